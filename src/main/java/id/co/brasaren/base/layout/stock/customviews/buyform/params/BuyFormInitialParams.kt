/*
 * Carries optional starting values for a buy form; every field defaults to null.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

import id.co.brasaren.base.layout.stock.enum_.StockPeriodType

data class BuyFormInitialParams(
    val initOrderTypeTitle: String? = null,
    val initPeriodType: StockPeriodType? = null,
    val isMarketOrderEnabled: Boolean? = null
)
