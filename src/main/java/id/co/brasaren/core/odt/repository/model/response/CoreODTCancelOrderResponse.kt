/*
 * Models a cancel-order reply that Gson fills by reflection from three JSON keys.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

class CoreODTCancelOrderResponse {
    @SerializedName("statusMessage")
    var statusMessage: String? = null
        /**
         * Callers cannot reassign statusMessage, but Gson still writes its backing field.
         */
        private set

    @SerializedName("orderNo")
    val orderNo: String = ""

    @SerializedName("status")
    val status: String = ""
}
