package id.co.brasaren.core.stock.model.webSocket

import com.google.gson.annotations.SerializedName

/**
 * Gson writes method by the Type constant name, not its text.
 */
data class StockSubscribe(
    @SerializedName("method")
    val method: Type,

    @SerializedName("id")
    val id: Int,

    @SerializedName("stream")
    val stream: Stream,

    @SerializedName("streamObject")
    val streamObject: String?,

    @SerializedName("count")
    val count: Int? = 0
)
