/*
 * Holds asset metadata read from snake_case JSON keys, with every field required and non-null.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinAsset(
  @SerializedName("id")
  var id: String,
  @SerializedName("decimal_point")
  var decimalPoint: Int,
  @SerializedName("minimum_tick")
  var minTick: Double,
  @SerializedName("logo")
  var logo: String,
) : Serializable
