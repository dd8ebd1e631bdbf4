package id.co.brasaren.base.layout.stock.customviews.sltp

import id.co.brasaren.base.layout.customView.numberPicker.CounterSign

interface SLTPSectionAction {
    fun onSwitchSLTP(isActive: Boolean)
    fun onNumberPickerSLPrice(price: Int)
    /**
     * getSign defaults to null, so implementations must handle calls that pass only the value.
     */
    fun onNumberPickerSLPercentage(price: Double, getSign: CounterSign? = null)
    fun onCheckBoxSL(isActive: Boolean)
    fun onNumberPickerTPPrice(price: Int)
    fun onNumberPickerTPPercentage(price: Double, getSign: CounterSign? = null)
    fun onCheckBoxTP(isActive: Boolean)
    fun onSLTPInfo()
    fun onUpdateCtaButtonState()
}
