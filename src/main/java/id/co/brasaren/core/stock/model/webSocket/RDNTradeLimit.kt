/*
 * Holds a trading limit and maximum fee parsed from JSON; absent keys keep 0.0, explicit null
 * gives null.
 */
package id.co.brasaren.core.stock.model.webSocket

import com.google.gson.annotations.SerializedName

data class RDNTradeLimit(
    @SerializedName("trading_limit")
    val tradingLimit: Double? = 0.0,

    @SerializedName("max_fee")
    val maxFee: Double? = 0.0
)
