/*
 * Holds a single nullable enable flag, so null differs from false.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormEnableInputParams(
    val isEnabled: Boolean? = null
)
