/*
 * Models a terminate request that pairs a numeric id with a free-form method string.
 */
package id.co.brasaren.core.stock.model.webSocket

import com.google.gson.annotations.SerializedName

data class StockTerminate(
    @SerializedName("id")
    val id: Int,

    @SerializedName("method")
    val method: String
)
