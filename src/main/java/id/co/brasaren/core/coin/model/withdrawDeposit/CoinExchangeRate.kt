/*
 * Holds one rate between a base currency and a quote currency, with the value kept as a Double
 * amount.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinExchangeRate(
  @SerializedName("base_currency")
  var baseCurrency: String,
  @SerializedName("quote_currency")
  var quoteCurrency: String,
  @SerializedName("amount")
  var amount: Double,
) : Serializable
