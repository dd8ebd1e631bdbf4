/*
 * Gson-read list of open orders plus its count, each null when its key is absent.
 */
package id.co.brasaren.core.stock.model.openOrder

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OpenOrderResponse (
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("orders")
    var orders: ArrayList<OpenOrder>? = null
)
