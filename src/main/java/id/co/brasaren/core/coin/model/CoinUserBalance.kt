/*
 * Carries a trade limit as a number plus its display label, mapped from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserBalance(
    @SerializedName("trade_limit")
    var tradeLimit: Double,

    @SerializedName("trade_limit_label")
    var tradeLimitLabel: String
)
