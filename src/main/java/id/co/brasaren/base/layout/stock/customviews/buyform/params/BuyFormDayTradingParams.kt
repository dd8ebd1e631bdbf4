/*
 * Bundles day trading options for the buy form: flags, an optional cross-sell callback, and
 * seekbar value, maximum and threshold guide. Every field defaults to null.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormDayTradingParams(
    val isDTPageEnabled: Boolean? = null,
    val isDTCrossSellEnabled: Boolean? = null,
    val crossSellAction: (() -> Unit)? = null,
    val isUsedPortfolioBadgeEnabled: Boolean? = null,
    val seekbarValue: Double? = null,
    val seekbarMaxValue: Double? = null,
    val seekbarThresholdGuideValue: Double? = null
)
