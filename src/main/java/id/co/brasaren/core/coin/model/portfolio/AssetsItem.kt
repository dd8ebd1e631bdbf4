/*
 * Holds one portfolio entry parsed by Gson, tying a BaseAsset to its amount, quantity, staking
 * data, symbols and text labels.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

data class AssetsItem(

	@field:SerializedName("quote_symbol")
	var quoteSymbol: String? = null,

	@field:SerializedName("amount")
	var amount: Amount? = null,

	@field:SerializedName("quantity")
	var quantity: Quantity? = null,

	@field:SerializedName("base_asset")
	var baseAsset: BaseAsset? = null,

	@field:SerializedName("base_symbol")
	var baseSymbol: String? = null,

	@field:SerializedName("category_type")
	var categoryType: String? = null,

	@field:SerializedName("user_stake")
	var userStake: UserStake? = null,

	@field:SerializedName("user_stake_reward")
	var userStakeReward: UserStakeReward? = null,

	@field:SerializedName("interest_label")
	var interestLabel: String? = null,

	@field:SerializedName("halt_info_text")
	var haltInfoText: String? = null
)
