/*
 * Bundles optional settings for a price input; unlike the lot input, value and bounds are Doubles
 * while stepper stays an Int.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum

data class BuyFormInputPriceParams(
    val isVisible: Boolean? = null,
    val isEnabled: Boolean? = null,
    val stepper: Int? = null,
    val value: Double? = null,
    val inputType: NumberPickerActionTypeEnum? = null,
    val maxValue: Double? = null,
    val minValue: Double? = null,
)
