/*
 * Holds a currency's id, display symbol and decimal places, with all fields required and non-null.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinCurrency(
  @SerializedName("id")
  var id: String,
  @SerializedName("symbol")
  var symbol: String,
  @SerializedName("decimal_point")
  var decimalPoint: Int,
) : Serializable
