/*
 * Carries staking configuration: a cutoff time kept as an unparsed string, plus decimal precision
 * settings.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinStakeDataConfig(
  @SerializedName("cutoff_time")
  var cutoffTime: String? = null,
  @SerializedName("decimal_point")
  var decimalPoint: CoinStakeDataDecimalPoint? = CoinStakeDataDecimalPoint())
