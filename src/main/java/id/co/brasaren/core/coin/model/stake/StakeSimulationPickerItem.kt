/*
 * A plain holder with no JSON mapping; its nullable strings default to empty rather than null.
 */
package id.co.brasaren.core.coin.model.stake

data class StakeSimulationPickerItem(
    val assetId: String? = "",
    val assetLogo: String? = "",
    val assetName: String? = ""
)
