/*
 * Holds one stock order as read from JSON through Gson, with each property bound by
 * @SerializedName to a lowercase wire key, such as "doneshares" for doneShares; it carries no
 * logic of its own.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all nineteen constructor properties; side,
 * status and statusDescription are the only nullable ones, and only statusDescription and
 * totalPrice are read-only.
 */
data class StockOrder(
    @SerializedName("board")
    var board: String,
    @SerializedName("done")
    var done: Int,
    @SerializedName("doneshares")
    var doneShares: Int,
    @SerializedName("exectime")
    var execTime: String,
    @SerializedName("idx")
    var idx: String,
    @SerializedName("idxorder")
    var idxOrder: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("open")
    var open: Int,
    @SerializedName("openshares")
    var openShares: Int,
    @SerializedName("orderno")
    var orderNo: String,
    @SerializedName("ordertime")
    var orderTime: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("side")
    var side: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("status_description")
    val statusDescription: String? = null,
    @SerializedName("stock")
    var stock: String,
    @SerializedName("volume")
    var volume: Int,
    @SerializedName("volumeshares")
    var volumeShares: Int,
    @SerializedName("totalprice")
    val totalPrice: Double
) {
}
