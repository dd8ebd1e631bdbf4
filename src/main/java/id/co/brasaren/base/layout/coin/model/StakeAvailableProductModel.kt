/*
 * Holds label strings for one staking product; built without arguments, every field is null and
 * isEmptyState is true.
 */
package id.co.brasaren.base.layout.coin.model

data class StakeAvailableProductModel(
    val assetId: String? = null,
    val assetName: String? = null,
    val assetLogo: String? = null,
    val assetInterestPercentageLabel: String? = null,
    val totalStakedQtyLabel: String? = null,
    val unredeemedQtyLabel: String? = null,
    val isEmptyState: Boolean = true
)
