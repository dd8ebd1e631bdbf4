/*
 * Holds one tier row's data; active is a var because the adapter sets it while binding in detail
 * mode.
 */
package id.co.brasaren.base.layout.coin.view.earnTierCalculationView

data class EarnTierModel(
    val name: String = "",
    val nameLabel: String = "",
    val minIndicator: Double = 0.0,
    val maxIndicator: Double? = null,
    val value: Double = 0.0,
    val valueLabel: String,
    var indicatorLabel: String = "",
    var active: Boolean = false,
    var estimation: String = "",
    var amount: Double = 0.0,
)
