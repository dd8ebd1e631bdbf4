/*
 * Pairs a warning type, which defaults to NONE rather than null, with an optional no-argument
 * callback.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.BuyFormWarningTypeEnum

data class BuyFormWarningParams(
    val warningState: BuyFormWarningTypeEnum = BuyFormWarningTypeEnum.NONE,
    val action: (() -> Unit)? = null
)
