/*
 * Pairs an AssetInfo with an interest value and its label for one available product.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * The nested asset_info object is parsed into an AssetInfo.
 */
data class AvailableProductsItem(

	@field:SerializedName("asset_info")
	val assetInfo: AssetInfo? = null,

	@field:SerializedName("interest")
	val interest: Double? = null,

	@field:SerializedName("interest_label")
	val interestLabel: String? = null
)
