/*
 * Gson maps a user's staked amounts from JSON, pairing each value with its display label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * totalStakedQuantity is parsed as a number, but quantity stays a raw string.
 */
data class UserCoinPortfolioUserStake(
  @SerializedName("total_staked_quantity")
  var totalStakedQuantity: Double? = null,
  @SerializedName("total_staked_quantity_label")
  var totalStakedQuantityLabel: String? = null,
  @SerializedName("quantity")
  var quantity: String? = null,
  @SerializedName("quantity_label")
  var quantityLabel: String? = null
)
