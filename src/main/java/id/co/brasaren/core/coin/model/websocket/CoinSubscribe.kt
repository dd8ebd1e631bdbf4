/*
 * Builds an outgoing subscribe or unsubscribe message that names a stream, an asset and a quote
 * currency. Gson writes each property under its serialized key.
 */
package id.co.brasaren.core.coin.model.websocket

import com.google.gson.annotations.SerializedName

data class CoinSubscribe(
    @SerializedName("stream_action") val type: Type,
    @SerializedName("stream_type") val stream: Stream,
    @SerializedName("asset_id") val code: String?,
    @SerializedName("quote_currency") val quoteCurrency: String?,
    @SerializedName("id") val id: String = "random-string",
    @SerializedName("source") val source: Source? = Source.COIN_DETAIL
)
