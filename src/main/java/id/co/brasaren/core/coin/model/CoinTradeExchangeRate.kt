/*
 * Base currency, quote currency and amount read from JSON; all three fields are nullable.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTradeExchangeRate(
    @SerializedName("base_currency")
    val baseCurrency: String?,
    @SerializedName("quote_currency")
    val quoteCurrency: String?,
    @SerializedName("amount")
    val amount: Double?
)
