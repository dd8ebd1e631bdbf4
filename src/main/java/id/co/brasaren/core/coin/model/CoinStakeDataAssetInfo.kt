/*
 * Describes the staked asset by its identifier, name, price, currency symbol and logo, with each
 * value mapped from a snake_case JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinStakeDataAssetInfo(
  @SerializedName("id")
  var id: String? = null,
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("price")
  var price: Double? = null,
  @SerializedName("currency_symbol")
  var currencySymbol: String? = null,
  @SerializedName("logo")
  var logo: String? = null)
