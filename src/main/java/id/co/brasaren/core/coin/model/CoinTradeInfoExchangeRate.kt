/*
 * Maps an exchange rate from JSON: a base currency, a quote currency and a numeric amount, all
 * nullable and null by default.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoExchangeRate(
    @SerializedName("base_currency")
    var baseCurrency: String? = null,

    @SerializedName("quote_currency")
    var quoteCurrency: String? = null,

    @SerializedName("amount")
    var amount: Double? = null
) : Serializable
