/*
 * Holds a coin's staking details as read from JSON through Gson's SerializedName keys, with nested
 * objects for user input, asset info, estimation, config and product tier.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.stake.CoinStakeDataProductTier

/**
 * Every parameter has a default, so a no-argument constructor exists; when Gson builds through it,
 * a missing nested key leaves a fresh empty object instead of null, though an explicit JSON null
 * still sets null.
 */
data class CoinStakeData(
  @SerializedName("available_quantity")
  var availableQuantity: Double? = null,
  @SerializedName("available_quantity_label")
  var availableQuantityLabel: String? = null,
  @SerializedName("total_staked_quantity")
  var totalStakedQuantity: Double? = null,
  @SerializedName("total_global_staked_quantity")
  var totalGlobalStakedQuantity: Double? = null,
  @SerializedName("interest")
  var interest: Double? = null,
  @SerializedName("interest_label")
  var interestLabel: String? = null,
  @SerializedName("user_input")
  var userInput: CoinStakeDataUserInput? = CoinStakeDataUserInput(),
  @SerializedName("asset_info")
  var assetInfo: CoinStakeDataAssetInfo? = CoinStakeDataAssetInfo(),
  @SerializedName("estimation")
  var estimation: CoinStakeDataEstimation? = CoinStakeDataEstimation(),
  @SerializedName("config")
  var config: CoinStakeDataConfig? = CoinStakeDataConfig(),
  @SerializedName("product_tier")
  var productTier: CoinStakeDataProductTier? = CoinStakeDataProductTier())
