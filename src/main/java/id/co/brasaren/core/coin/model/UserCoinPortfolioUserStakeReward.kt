/*
 * Gson maps a user's unredeemed staking reward from JSON, as a raw string and its label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class UserCoinPortfolioUserStakeReward(
  @SerializedName("unredeemed_quantity")
  var unredeemedQuantity: String? = null,
  @SerializedName("unredeemed_quantity_label")
  var unredeemedQuantityLabel: String? = null
)
