/*
 * Gson-mapped record of one stake transaction, with nested objects for category_type, status and
 * reward_detail.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves a null field; created_at
 * arrives as a Long.
 */
data class CoinStakeTransactionHistory(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("created_at")
	val createdAt: Long? = null,

	@field:SerializedName("quantity_label")
	val quantityLabel: String? = null,

	@field:SerializedName("asset_id")
	val assetId: String? = null,

	@field:SerializedName("category_type")
	val categoryType: CoinStakeType? = null,

	@field:SerializedName("status")
	val status: CoinStakeStatus? = null,

	@field:SerializedName("reward_detail")
	val rewardDetail: CoinStakeRewardDetail? = null
)
