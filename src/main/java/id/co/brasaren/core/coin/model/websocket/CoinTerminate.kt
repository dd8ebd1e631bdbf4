/*
 * An outgoing message that pairs a numeric id with a method name.
 */
package id.co.brasaren.core.coin.model.websocket

import com.google.gson.annotations.SerializedName

data class CoinTerminate(
    @SerializedName("id") val id: Int,
    @SerializedName("method") val method: String
)
