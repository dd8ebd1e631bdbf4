/*
 * Carries one optional flag saying whether the MT badge is visible.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormMarginTradingParams(
    val isMTBadgeVisible: Boolean? = null,
)
