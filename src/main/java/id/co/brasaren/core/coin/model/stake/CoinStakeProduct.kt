/*
 * Maps one stake product from JSON: its interest and maximum interest as numbers and labels, plus
 * nested asset, config and tier objects.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

/**
 * A missing nested key leaves an empty object rather than null, but an explicit JSON null still
 * stores null.
 */
data class CoinStakeProduct(
    @SerializedName("interest")
    var interest: Double? = null,
    @SerializedName("interest_label")
    var interestLabel: String? = null,
    @SerializedName("max_interest")
    var maxInterest: Double? = null,
    @SerializedName("max_interest_label")
    var maxInterestLabel: String? = null,
    @SerializedName("asset_info")
    var assetInfo: CoinStakeProductsAssetInfo? = CoinStakeProductsAssetInfo(),
    @SerializedName("config")
    var config: CoinStakeProductsConfig? = CoinStakeProductsConfig(),
    @SerializedName("product_tier")
    var productTier: CoinStakeDataProductTier? = CoinStakeDataProductTier()
)
