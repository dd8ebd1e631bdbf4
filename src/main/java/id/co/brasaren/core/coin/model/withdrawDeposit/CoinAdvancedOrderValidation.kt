/*
 * Holds the lower and upper percentage limits for an advanced order, each paired with an optional
 * display label.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinAdvancedOrderValidation(
  @SerializedName("max_percentage")
  var maxPercentage: Double? = 0.0,
  @SerializedName("max_percentage_label")
  var maxPercentageLabel: String? = null,
  @SerializedName("min_percentage")
  var minPercentage: Double? = 0.0,
  @SerializedName("min_percentage_label")
  var minPercentageLabel: String? = null,
) : Serializable
