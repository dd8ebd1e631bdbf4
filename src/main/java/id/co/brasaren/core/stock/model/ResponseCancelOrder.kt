/*
 * ResponseCancelOrder holds a cancel-order reply read by Gson. An absent orderNo or status stays
 * an empty string, and statusMessage stays null.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseCancelOrder : AndrewResponse() {
    @SerializedName("statusMessage")
    var statusMessage: String ?= null
        private set

    @SerializedName("orderNo")
    val orderNo: String = ""

    @SerializedName("status")
    val status: String = ""
}
