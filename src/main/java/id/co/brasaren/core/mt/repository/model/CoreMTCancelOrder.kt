/*
 * Holds a cancel-order reply that extends AndrewResponse. Each field starts null and stays null
 * when its key is absent.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class CoreMTCancelOrder : AndrewResponse() {
    @SerializedName("orderNo")
    var orderNo: String? = null
        /**
         * Private setters keep outside code from assigning these fields, while Gson still sets
         * them by reflection.
         */
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("statusMessage")
    var statusMessage: String? = null
        private set
}
