/*
 * Bundles optional settings for a lot input: visibility, enabled state, step size, integer value,
 * input type and bounds.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum

data class BuyFormInputLotParams(
    val isVisible: Boolean? = null,
    val isEnabled: Boolean? = null,
    val stepper: Int? = null,
    val value: Int? = null,
    val inputType: NumberPickerActionTypeEnum? = null,
    val maxValue: Int? = null,
    val minValue: Int? = null,
)
