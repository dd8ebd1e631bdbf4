/*
 * Renders a stop-loss/take-profit section of a stock order form and relays every user edit to an
 * SLTPSectionAction callback, which receives the edits rather than applying them here. The action
 * owner is expected to compute new values and push them back through onViewStateChanged as
 * SLTPSectionViewParams, which rewrites pickers, descriptions and error texts. initialize() must
 * run before user input is handled, because it attaches all switch, checkbox and picker listeners.
 * The last accepted params are kept in sltpState and read by isValidSLTPData. The switch and
 * checkboxes are the on/off state that checkSLActive, checkTPActive and the spotlight tour read or
 * drive.
 */
package id.co.brasaren.base.layout.stock.customviews.sltp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.extentions.watchFocus
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePicker
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.multipleSpotlightNew
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.constants.SLTPConstant
import id.co.brasaren.base.layout.stock.utils.StockBuyUtils
import id.co.brasaren.base.style.utils.ViewUtils

class SLTPSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    /**
     * Receiver of all user events; every call goes through a safe call, so events are dropped
     * while it is null.
     */
    private var sltpSectionAction: SLTPSectionAction? = null
    /**
     * Last params accepted in onViewStateChanged; stays null until the first WithData state with
     * SLTPSectionViewParams arrives, which keeps isValidSLTPData false.
     */
    private var sltpState: SLTPSectionViewParams? = null

    /**
     * Groups whose visibility follows the stop-loss and take-profit checkboxes; null until
     * onViewInflated looks them up.
     */
    private var groupSLField: Group? = null
    private var groupTPField: Group? = null

    override fun viewLayout(): Int {
        return R.layout.stock_sltp_section_view
    }

    override fun onViewInflated(rootView: View) {
        groupSLField = rootView.findViewById(R.id.groupSLActiveField)
        groupTPField = rootView.findViewById(R.id.groupTPActiveField)
    }

    /**
     * Only WithData states carrying SLTPSectionViewParams touch the UI; any other state or payload
     * type is ignored and sltpState keeps its previous value.
     */
    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                (state.data as? SLTPSectionViewParams)?.let { data ->
                    sltpState = data
                    // updating ui
                    findViewById<NumberPicker>(R.id.npStopLossPrice).apply {
                        // limit is the upper bound of the stop-loss price and, below, the lower
                        // bound of the take-profit price; prices are truncated by toInt, so 1234.9
                        // becomes 1234, and the step is recomputed from the current price on each
                        // push.
                        setMax(data.limit.toInt())
                        setValue(data.slPrice.toInt())
                        setUnit(StockBuyUtils.getValueStep(data.slPrice))
                    }
                    findViewById<NumberPicker>(R.id.npTakeProfitPrice).apply {
                        setMin(data.limit.toInt())
                        setValue(data.tpPrice.toInt())
                        setUnit(StockBuyUtils.getValueStep(data.tpPrice))
                    }
                    findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).apply {
                        setValue(data.slPercentage, false)
                    }
                    // Descriptions are rebuilt on every push, with the price formatted by toRupiah
                    // and the amount passed through as given.
                    updateSLDesc(data.slPrice.toRupiah(), data.slAmount, data.slPercentage)

                    findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).apply {
                        setValue(data.tpPercentage, false)
                    }
                    updateTPDesc(data.tpPrice.toRupiah(), data.tpAmount, data.tpPercentage)
                    // Error state for each side is reapplied on every push, so a later valid state
                    // clears an earlier error.
                    checkErrorSLField(data.isInvalidSLPrice, data.slPrice)
                    checkErrorTPField(data.isInvalidTPPrice, data.tpPrice)

                    // The CTA refresh is requested only while the switch is on; with it off, no
                    // CTA callback is made from here.
                    val isSLTPChecked = findViewById<Switch>(R.id.switchSLTP).isChecked

                    if (isSLTPChecked) {
                        sltpSectionAction?.onUpdateCtaButtonState()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Listeners exist only after this runs; calling it again replaces the switch and checkbox
     * listeners.
     */
    fun initialize() {
        initNumberPickers()
        initCheckBoxes()

        findViewById<ImageButton>(R.id.ivInfoSLTP).onClick {
            sltpSectionAction?.onSLTPInfo()
        }

        // Android fires a checkbox listener only when its checked state actually changes, so
        // turning the switch on usually triggers both checkbox callbacks, including the
        // default-percentage requests, before onSwitchSLTP is called.
        findViewById<Switch>(R.id.switchSLTP).setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.visibleOrGone(!isChecked, findViewById<TextView>(R.id.tvSLTPSubtitle))
            ViewUtils.visibleOrGone(isChecked, findViewById<LinearLayout>(R.id.vSLTPContent))

            /* set default value checked when switch SLTP active */
            findViewById<CheckBox>(R.id.cbStopLoss).isChecked = isChecked
            findViewById<CheckBox>(R.id.cbTakeProfit).isChecked = isChecked

            sltpSectionAction?.onSwitchSLTP(isActive = isChecked)
        }
    }

    /**
     * Passing null detaches the callback, after which all user events are dropped.
     */
    fun setAction(action: SLTPSectionAction?) {
        this.sltpSectionAction = action
    }

    /**
     * Price pickers forward every change except ActionMode.CUSTOM ones; the watchFocus block is
     * the other route, reporting the value, hiding the keyboard and clearing focus.
     */
    private fun initNumberPickers() {
        findViewById<NumberPicker>(R.id.npStopLossPrice).apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            // CUSTOM changes are skipped here, so for them the report comes from the watchFocus
            // block below.
            setValueActionChangedListener { value, actionMode ->
                if(actionMode != ActionMode.CUSTOM) {
                    sltpSectionAction?.onNumberPickerSLPrice(price = value)
                }
            }

            displayView?.watchFocus {
                sltpSectionAction?.onNumberPickerSLPrice(price = this.value)
                KeyboardUtils.hide(this)
                this.clearFocus()
            }
        }

        findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).apply {
            // Two digits and a 0.1 unit are set on both percentage pickers, so the stop-loss and
            // take-profit pickers behave alike.
            setDigit(digit = 2)
            setUnit(unit = 0.1)
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            // Only click changes with a non-null counterSign are forwarded, together with that
            // sign; the focus path below sends the value without a sign.
            setValueChangedWithCounterTypeListener { value, isClick, counterSign ->
                if(isClick && counterSign != null) {
                    sltpSectionAction?.onNumberPickerSLPercentage(price = value, getSign = counterSign)
                }
            }

            displayView?.watchFocus {
                sltpSectionAction?.onNumberPickerSLPercentage(price = this.value)
                KeyboardUtils.hide(this)
                this.clearFocus()
            }
        }

        findViewById<NumberPicker>(R.id.npTakeProfitPrice).apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            setValueActionChangedListener { value, actionMode ->
                if(actionMode != ActionMode.CUSTOM) {
                    sltpSectionAction?.onNumberPickerTPPrice(price = value)
                }
            }

            displayView?.watchFocus {
                sltpSectionAction?.onNumberPickerTPPrice(price = this.value)
                KeyboardUtils.hide(this)
                this.clearFocus()
            }
        }

        findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).apply {
            setDigit(digit = 2)
            setUnit(unit = 0.1)
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            setValueChangedWithCounterTypeListener { value, isClick, counterSign ->
                if(isClick && counterSign != null) {
                    sltpSectionAction?.onNumberPickerTPPercentage(price = value, getSign = counterSign)
                }
            }

            displayView?.watchFocus {
                sltpSectionAction?.onNumberPickerTPPercentage(price = this.value)
                KeyboardUtils.hide(this)
                this.clearFocus()
            }
        }
    }

    /**
     * Each checkbox shows or hides its field group and swaps its label; checking also requests
     * SLTP_DEFAULT_PERCENTAGE so the action owner can push a fresh state, and that request
     * precedes the onCheckBoxSL or onCheckBoxTP call.
     */
    private fun initCheckBoxes() {
        findViewById<CheckBox>(R.id.cbStopLoss).apply {
            this.setOnCheckedChangeListener { _, isChecked ->
                ViewUtils.visibleOrGone(isChecked, groupSLField)

                if(isChecked) {
                    this.setText(R.string.STOCK_STOP_LOSS_ACTIVATION_PRICE_TITLE)
                    sltpSectionAction?.onNumberPickerSLPercentage(price = SLTPConstant.SLTP_DEFAULT_PERCENTAGE)
                } else {
                    this.setText(R.string.STOCK_STOP_LOSS_NON_ACTIVE_TITLE)
                    // Unchecking hides only the error text; the pickers' error state stays until
                    // the next state push resets it.
                    ViewUtils.gone(this@SLTPSectionView.findViewById<TextView>(R.id.tvStopLossError))
                }

                sltpSectionAction?.onCheckBoxSL(isActive = isChecked)
            }
        }
        findViewById<CheckBox>(R.id.cbTakeProfit).apply {
            this.setOnCheckedChangeListener { _, isChecked ->
                ViewUtils.visibleOrGone(isChecked, groupTPField)

                if(isChecked) {
                    this.setText(R.string.STOCK_TAKE_PROFIT_ACTIVATION_PRICE_TITLE)
                    sltpSectionAction?.onNumberPickerTPPercentage(price = SLTPConstant.SLTP_DEFAULT_PERCENTAGE)
                } else {
                    this.setText(R.string.STOCK_TAKE_PROFIT_NON_ACTIVE_TITLE)
                    ViewUtils.gone(this@SLTPSectionView.findViewById<TextView>(R.id.tvTakeProfitError))
                }

                sltpSectionAction?.onCheckBoxTP(isActive = isChecked)
            }
        }
    }

    /**
     * True only when the switch is on, a state has arrived and neither invalid flag is true; the
     * checkboxes are not consulted, so an invalid stop-loss flag still yields false with the
     * stop-loss checkbox off.
     */
    fun isValidSLTPData(): Boolean {
        val isSLTPChecked = findViewById<Switch>(R.id.switchSLTP).isChecked

        return isSLTPChecked &&
                sltpState != null &&
                sltpState?.isInvalidSLPrice != true &&
                sltpState?.isInvalidTPPrice != true
    }

    /**
     * Both the switch and the stop-loss checkbox must be on; checkTPActive applies the same rule
     * to take-profit.
     */
    fun checkSLActive() : Boolean {
        val isSLTPChecked = findViewById<Switch>(R.id.switchSLTP).isChecked
        val isSLChecked = findViewById<CheckBox>(R.id.cbStopLoss).isChecked

        return isSLTPChecked && isSLChecked
    }

    fun checkTPActive() : Boolean {
        val isSLTPChecked = findViewById<Switch>(R.id.switchSLTP).isChecked
        val isTPChecked = findViewById<CheckBox>(R.id.cbTakeProfit).isChecked

        return isSLTPChecked && isTPChecked
    }

    /**
     * The switch, both checkboxes and all four pickers are enabled or disabled together; the info
     * button is left as it is.
     */
    fun enableDisableInputs(isEnable: Boolean) {
        ViewUtils.enableIf(isEnable,
            findViewById<Switch>(R.id.switchSLTP),
            findViewById<CheckBox>(R.id.cbStopLoss),
            findViewById<CheckBox>(R.id.cbTakeProfit),

            findViewById<NumberPicker>(R.id.npStopLossPrice),
            findViewById<NumberDoublePicker>(R.id.npStopLossPercentage),
            findViewById<NumberPicker>(R.id.npTakeProfitPrice),
            findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage)
        )
    }

    /**
     * Both stop-loss pickers get the same error flag, and the message is chosen by value: exactly
     * 0.0 gives the zero-price text, anything else the general one; the text is set even while it
     * is hidden.
     */
    private fun checkErrorSLField(invalid: Boolean, value: Double) {
        findViewById<NumberPicker>(R.id.npStopLossPrice).setErrorState(invalid)
        findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).setErrorState(invalid)

        ViewUtils.visibleOrGone(invalid, findViewById<TextView>(R.id.tvStopLossError))
        findViewById<TextView>(R.id.tvStopLossError).setText(if (value == 0.0) {
            R.string.STOCK_STOP_LOSS_ERROR_PRICE_ZERO_TITLE
        } else {
            R.string.STOCK_STOP_LOSS_ERROR_TITLE
        })
    }

    /**
     * Same rule as checkErrorSLField, applied to the take-profit pickers and error text.
     */
    private fun checkErrorTPField(invalid: Boolean, value: Double) {
        findViewById<NumberPicker>(R.id.npTakeProfitPrice).setErrorState(invalid)
        findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).setErrorState(invalid)

        ViewUtils.visibleOrGone(invalid, findViewById<TextView>(R.id.tvTakeProfitError))
        findViewById<TextView>(R.id.tvTakeProfitError).setText(if (value == 0.0) {
            R.string.STOCK_TAKE_PROFIT_ERROR_PRICE_ZERO_TITLE
        } else {
            R.string.STOCK_TAKE_PROFIT_ERROR_TITLE
        })
    }

    /**
     * The resource string is filled with price, amount and percentage in that order, and the bold
     * span runs from the last "Rp" to the end, so if the text ends with "Rp X", "Rp X" is bold;
     * the text must contain "Rp", otherwise lastIndexOf gives -1 and substring(-1) throws.
     */
    private fun updateSLDesc(price: String, amount: String, percentage: Double) {
        val strSLDesc = String.format(
            context.getString(R.string.STOCK_STOP_LOSS_SIMULATION_DESC),
            price,
            amount,
            percentage
        )
        val strSLBold = strSLDesc.substring(strSLDesc.lastIndexOf("Rp"))

        findViewById<TextView>(R.id.tvStopLossDesc).apply {
            text = strSLDesc.dynamicSpanWithColor(
                context = context,
                style = R.style.V3_Metadata_Regular_12,
                color = ContextCompat.getColor(context, R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    text = strSLBold,
                    textColor = ContextCompat.getColor(context, R.color.v3_text_primary),
                    style = R.style.V3_Metadata_Bold_12
                )
            )
        }
    }

    /**
     * Same formatting and bolding as updateSLDesc, using the take-profit string and text view.
     */
    private fun updateTPDesc(price: String, amount: String, percentage: Double) {
        val strTPDesc = String.format(
            context.getString(R.string.STOCK_TAKE_PROFIT_SIMULATION_DESC),
            price,
            amount,
            percentage
        )
        val strTPBold = strTPDesc.substring(strTPDesc.lastIndexOf("Rp"))

        findViewById<TextView>(R.id.tvTakeProfitDesc).apply {
            text = strTPDesc.dynamicSpanWithColor(
                context = context,
                style = R.style.V3_Metadata_Regular_12,
                color = ContextCompat.getColor(context, R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    text = strTPBold,
                    textColor = ContextCompat.getColor(context, R.color.v3_text_primary),
                    style = R.style.V3_Metadata_Bold_12
                )
            )
        }
    }

    /**
     * Runs a three-step spotlight over the header, stop-loss and take-profit areas; the first
     * step's action turns the switch on so the later areas are shown, with the checkbox and action
     * callbacks that follow from it.
     */
    fun showSpotlightStopLoss(
        fragmentActivity: FragmentActivity,
        onActionClick: (() -> Unit)? = null
    ) {
        fragmentActivity.multipleSpotlightNew(
            items = listOf(
                SpotlightItem().apply {
                    view = findViewById<ConstraintLayout>(R.id.vSLTPHeaderSection)
                    titleRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_STOP_LOSS_TITLE
                    descRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_STOP_LOSS_DESC
                    buttonSkip = context.getString(R.string.TUTUP)
                    buttonActionOnClickListener = {
                        findViewById<Switch>(R.id.switchSLTP).isChecked = true
                    }
                },
                SpotlightItem().apply {
                    view = findViewById<ConstraintLayout>(R.id.vSLContent)
                    titleRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_PRICE_TITLE
                    descRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_PRICE_DESC
                    buttonSkip = context.getString(R.string.TUTUP)
                },
                SpotlightItem().apply {
                    view = findViewById<ConstraintLayout>(R.id.vTPContent)
                    titleRes = R.string.STOCK_TAKE_PROFIT_SPOTLIGHT_TITLE
                    descRes = R.string.STOCK_TAKE_PROFIT_SPOTLIGHT_DESC
                    buttonSkip = context.getString(R.string.TUTUP)
                    buttonComplete = context.getString(R.string.SPOTLIGHT_FINISH_LEARN)
                    // Finishing turns the switch off before calling onActionClick, and closing the
                    // tour also turns it off, so the tour leaves the section inactive either way.
                    buttonActionOnClickListener = {
                        findViewById<Switch>(R.id.switchSLTP).isChecked = false
                        onActionClick?.invoke()
                    }
                }
            ),
            customTag = this@SLTPSectionView.javaClass.name + "_Spotlight_SL",
            closeListener = {
                findViewById<Switch>(R.id.switchSLTP).isChecked = false
            }
        )
    }
}
