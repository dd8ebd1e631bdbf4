/*
 * Plain value holder for a tooltip-click tracking event; the experiment and variant names default
 * to null so callers may leave them out.
 */
package id.co.brasaren.core.stock.model.tracker

data class TrackClickTooltipModel(
    val stockCode: String,
    val tradingAccountType: String,
    val orderType: String,
    val tooltipWidget: String,
    val experimentName: String? = null,
    val variantName: String? = null
)
