/*
 * ResponseAmendOrder holds an amend-order reply read by Gson, which uses camelCase keys.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseAmendOrder : AndrewResponse() {
    /**
     * A missing price or volume stays 0.0, and Gson sets these fields directly despite the private
     * setters.
     */
    @SerializedName("price")
    var price: Double = 0.0
        private set

    @SerializedName("statusMessage")
    var statusMessage: String? = null
        private set

    @SerializedName("volume")
    var volume: Double = 0.0
        private set

    @SerializedName("orderNo")
    val orderNo: String = ""

    @SerializedName("status")
    val status: String = ""
}
