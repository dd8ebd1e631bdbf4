/*
 * A plain holder with no JSON mapping; image defaults to 0 and both strings to empty.
 */
package id.co.brasaren.core.coin.model.stake

data class CoinStakeSimulationPickerInfoItem(
    val image: Int = 0,
    val title: String = "",
    val desc: String = ""
)
