/*
 * Holds integer decimal-place counts for quantity and amount values, each null when the JSON omits
 * it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinStakeDataDecimalPoint(
  @SerializedName("quantity")
  var quantity: Int? = null,
  @SerializedName("amount")
  var amount: Int? = null)
