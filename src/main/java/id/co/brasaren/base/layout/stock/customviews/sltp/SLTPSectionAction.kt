package id.co.brasaren.base.layout.stock.customviews.sltp

import id.co.brasaren.base.layout.customView.numberPicker.CounterSign

interface SLTPSectionAction {
    fun onSwitchSLTP(checked: Boolean)
    fun onNumberPickerSLPrice(value: Double)
    /**
     * counterSign defaults to null, so implementations must handle calls that pass only the value.
     */
    fun onNumberPickerSLPercentage(value: Double, counterSign: CounterSign? = null)
    fun onCheckBoxSL(checked: Boolean)
    fun onNumberPickerTPPrice(value: Double)
    fun onNumberPickerTPPercentage(value: Double, counterSign: CounterSign? = null)
    fun onCheckBoxTP(checked: Boolean)
    fun onSLTPInfo()
    fun onUpdateCtaButtonState()
}
