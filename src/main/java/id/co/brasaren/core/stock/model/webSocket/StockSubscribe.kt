/*
 * Describes a websocket request: type goes out as method, channel as id, and code as streamObject.
 */
package id.co.brasaren.core.stock.model.webSocket

import com.google.gson.annotations.SerializedName

/**
 * code may be null, and count is 0 unless the caller sets it.
 */
data class StockSubscribe(
    @SerializedName("method")
    val type: Type,

    @SerializedName("id")
    val channel: Int,

    @SerializedName("stream")
    val stream: Stream,

    @SerializedName("streamObject")
    val code: String?,

    @SerializedName("count")
    val count: Int? = 0
)
