/*
 * Holds the settings for one advanced order type: whether it is allowed, its default percentage,
 * and its percentage bounds.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinAdvancedOrderData(
  @SerializedName("allowed")
  var allowed: Boolean? = false,
  @SerializedName("default_percentage")
  var defaultPercentage: Double? = 0.0,
  @SerializedName("validation")
  var validation: CoinAdvancedOrderValidation? = CoinAdvancedOrderValidation(),
) : Serializable
