/*
 * A Double-valued stepper built on LinearLayout: it reads limits, step, start value, display
 * format and icons from the NumberPicker XML attributes, inflates a layout holding decrement and
 * increment buttons and an EditText, and wires the buttons to a CounterDoubleHandler. Button taps
 * arrive through the handler's listener, and text edits arrive through the watchers that setDigit
 * installs. Both paths end in setValue, which clamps to the inclusive [minValue, maxValue] range,
 * keeps the handler's start number in step, notifies listeners, redraws the text through refresh
 * and re-tints the buttons. Typing changes the value only after setDigit has attached a watcher.
 */
package id.co.brasaren.base.layout.customView.numberPicker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchDouble
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.extentions.watchPercentDouble
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView

/**
 * Every constructor ends in the three-argument one, so initialize runs exactly once per instance.
 */
class NumberDoublePicker:
    LinearLayout {
    private var startIcon: ImageView? = null
    private var endIcon: ImageView? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?):this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The property initializers declared below have already run at this point, so initialize
        // can read the DEFAULT_* values and then overwrite the field defaults.
        initialize(context, attrs)
    }

    private val DEFAULT_MIN = 0f
    /**
     * Limits come in as Float attributes and are widened to Double, so a Double-sized bound cannot
     * be given in XML.
     */
    private val DEFAULT_MAX = 1e16f
    private val DEFAULT_VALUE = 1f
    private val DEFAULT_UNIT = 1f
    private val DEFAULT_LAYOUT = R.layout.number_decimal_picker_layout
    private val DEFAULT_FOCUSABLE = false
    lateinit var root: ViewGroup

    // callback listeners
    var incrementListener: ((Double) -> Unit)? = null
    var decrementListener: ((Double) -> Unit)? = null
    var valueChangedListener: ((Double, Boolean) -> Unit)? = null
    private var valueChangedWithCounterTypeListener: ((Double, Boolean, CounterSign?) -> Unit)? = null
    fun setValueChangedWithCounterTypeListener(listener: ((Double, Boolean, CounterSign?) -> Unit)?) { valueChangedWithCounterTypeListener = listener }
    var minLimitExceededListener: ((Double, Double) -> Unit)? = null
    var maxLimitExceededListener: ((Double, Double) -> Unit)? = null
    var valueInvalidListener: ((Double) -> Unit)? = null

    private var minValue = 0.0
    private var maxValue = 1.0E18
    private var unit = 0.0
    private var currentValue = 0.0
    private var format = 0
    private var mContext: Context? = null
    private var layoutId = 0
    private var decrementButton: ImageView? = null
    private var incrementButton: ImageView? = null
    private var displayEditText: EditText? = null
    private var counterHandler: CounterDoubleHandler? = null
    /**
     * This field holds a pending value for checkTempValue; the local of the same name inside
     * initialize shadows it and leaves it untouched.
     */
    private var tempValue = 0.0
    /**
     * This is the decimal count refresh uses for the plain format until setDigit replaces it.
     */
    private var digit = 10
    /**
     * Both tints start out as the same color, so enabled and disabled buttons look alike until
     * setButtonColorState supplies different ones.
     */
    private var enableButtonColor = R.color.v3_text_primary
    private var disableButtonColor = R.color.v3_text_primary
    private var onlyInput = false
    private var startDrawableId = -1
    private var endDrawableId = -1
    lateinit var activity: Activity

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NumberPicker,
            0, 0
        )
        minValue = a.getFloat(R.styleable.NumberPicker_min, DEFAULT_MIN).toDouble()
        maxValue = a.getFloat(R.styleable.NumberPicker_max, DEFAULT_MAX).toDouble()
        currentValue = a.getFloat(R.styleable.NumberPicker_value, DEFAULT_VALUE).toDouble()
        unit = a.getFloat(R.styleable.NumberPicker_unit, DEFAULT_UNIT).toDouble()
        layoutId = a.getResourceId(R.styleable.NumberPicker_custom_layout, DEFAULT_LAYOUT)
        isFocusable = a.getBoolean(R.styleable.NumberPicker_focusable, DEFAULT_FOCUSABLE)
        format = a.getInteger(R.styleable.NumberPicker_format, 0)
        startDrawableId = a.getResourceId(R.styleable.NumberPicker_start_drawable, -1)
        endDrawableId = a.getResourceId(R.styleable.NumberPicker_end_drawable, -1)
        onlyInput = a.getBoolean(R.styleable.NumberPicker_onlyInput, false)
        mContext = context

        //check value and normalize
        var tempValue = currentValue
        // The clamp checks max first and then min, so with min 0, max 3 and value 5 the result is
        // 3, and if min is greater than max the min wins.
        if (tempValue > maxValue) {
            tempValue = maxValue
        }
        currentValue = tempValue
        tempValue = currentValue
        if (tempValue < minValue) {
            tempValue = minValue
        }
        currentValue = tempValue

        //inflate layout and setup view
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view, so the findViewById calls below search it; it must
        // contain R.id.display, because setDisplayFocusable dereferences that view with !!.
        inflater.inflate(layoutId, this, true)
        decrementButton = this.findViewById(R.id.decrement)
        incrementButton = this.findViewById(R.id.increment)
        displayEditText = this.findViewById(R.id.display)
        startIcon = findImageView(R.id.startIcon)
        endIcon = findImageView(R.id.endIcon)

        //setup style
        if(startDrawableId != -1){
            ViewUtils.gone(endIcon)
            ViewUtils.visible(startIcon)
            startIcon?.updateDrawable(startDrawableId)
        }
        if(endDrawableId != -1){
            ViewUtils.gone(startIcon)
            ViewUtils.visible(endIcon)
            endIcon?.updateDrawable(endDrawableId)
        }
        // In input-only mode both buttons are hidden and parentView loses its background, leaving
        // a bare text field.
        if (onlyInput) {
            ViewUtils.gone(incrementButton, decrementButton)
            findViewById<View>(R.id.parentView)?.let { parentView ->
                parentView.background = null
                parentView.setBackgroundColor(Color.TRANSPARENT)
                parentView.setBackgroundResource(0)
            }
        }

        // setup accessibility
        rootView.contentDescription = a.getString(R.styleable.NumberPicker_containerViewContentDescription)
        decrementButton?.contentDescription = a.getString(R.styleable.NumberPicker_decrementViewContentDescription)
        incrementButton?.contentDescription = a.getString(R.styleable.NumberPicker_incrementViewContentDescription)
        displayEditText?.contentDescription = a.getString(R.styleable.NumberPicker_inputViewContentDescription)
        // The typed array is recycled only after the last attribute read above it.
        a.recycle()
        // The handler receives the limits as they are now; setMin and setMax later change only
        // this view's fields, while setUnit forwards a new step through updateUnit.
        counterHandler = CounterDoubleHandler.Builder()
            .maxRange(maxValue)
            .minRange(minValue)
            .decrementalView(decrementButton)
            .incrementalView(incrementButton)
            .counterStep(unit)
            .listener(object : CounterDoubleHandler.CounterListener {
                override fun onIncrement(view: View, number: Double) {
                    // setValue runs first, so value listeners fire before incrementListener, and
                    // incrementListener receives the handler's number rather than the value after
                    // clamping.
                    setValue(number, true, CounterSign.INCREASE)
                    incrementListener?.invoke(number)
                }
                override fun onDecrement(view: View, number: Double) {
                    setValue(number, true, CounterSign.DECREASE)
                    decrementListener?.invoke(number)
                }
            }).build()
        // isFocusable was already set from the focusable attribute in initialize, so the EditText
        // takes that same setting.
        setDisplayFocusable(isFocusable)
        refresh()
    }

    fun getDecrementView(): ImageView? {
        return decrementButton
    }

    fun getIncrementView(): ImageView? {
        return incrementButton
    }

    fun getDisplayView(): EditText? {
        return displayEditText
    }
    val displayView: EditText? @JvmName("displayView") get() = displayEditText

    fun getCounterHandler(): CounterDoubleHandler? {
        return counterHandler
    }

    /**
     * Zero means nothing is pending: a nonzero value is applied as if typed and then cleared, and
     * a pending 0 is never applied.
     */
    fun checkTempValue() {
        if (tempValue != 0.0) {
            setValue(tempValue, true)
            tempValue = 0.0
        }
    }

    /**
     * The format value picks the text: 1 uses toRupiah, 2 uses toPercentFormat with two decimals,
     * and anything else uses format(digit), for example 10 decimals before setDigit is called.
     */
    fun refresh() {
        displayEditText?.let {
            it.setText(
                when(format) {
                    1 -> {
                        currentValue.toRupiah()
                    }
                    2 -> {
                        currentValue.toPercentFormat(2)
                    }
                    else -> {
                        currentValue.format(digit)
                    }
                }
            )
        }

    }


    /**
     * Only the EditText gives up focus; the container's own focus handling is not invoked.
     */
    override fun clearFocus() {
        displayEditText?.clearFocus()
    }

    /**
     * Both bounds are inclusive, so a value equal to min or max is accepted as is.
     */
    private fun valueIsAllowed(value: Double): Boolean {
        return minValue <= value && value <= maxValue
    }

    /**
     * Changing a limit neither re-clamps the current value nor re-tints the buttons; that happens
     * on the next setValue.
     */
    fun setMin(min: Double) {
        minValue = min
    }

    fun setMax(max: Double) {
        maxValue = max
    }

    /**
     * The step is forwarded to the handler so button taps use it, and the tints are refreshed for
     * the current value.
     */
    fun setUnit(unit: Double) {
        this.unit = unit
        counterHandler?.updateUnit(unit)
        refreshButtonColorState(currentValue)
    }

    fun getUnit(): Double {
        return unit
    }

    fun getMin(): Double {
        return minValue
    }

    fun getMax(): Double {
        return maxValue
    }

    /**
     * With min 0 and max 10, a call with 12 sets the value to 10, moves the handler's start to 10,
     * fires the change listeners with 10, then maxLimitExceededListener(10, 12), and finally
     * redraws and re-tints.
     */
    fun setValue(newValue: Double, isEdittextFocus: Boolean, counterType: CounterSign? = null) {
        if (!valueIsAllowed(newValue)) {
            when {
                newValue < minValue -> {
                    currentValue = minValue
                }
                newValue > maxValue -> {
                    currentValue = maxValue
                }
            }
            counterHandler?.setStartNumber(currentValue)
            valueChangedListener?.invoke(currentValue, isEdittextFocus)
            valueChangedWithCounterTypeListener?.invoke(currentValue, isEdittextFocus, counterType)
            when {
                newValue < minValue -> {
                    minLimitExceededListener?.invoke(minValue, newValue)
                }
                newValue > maxValue -> {
                    maxLimitExceededListener?.invoke(maxValue, newValue)
                }
            }
            refresh()
            refreshButtonColorState(currentValue)
            return
        }
        // When the value is unchanged, listeners still fire but refresh is skipped, so the
        // EditText keeps its text exactly as typed.
        if (currentValue == newValue) {
            valueChangedListener?.invoke(currentValue, isEdittextFocus)
            valueChangedWithCounterTypeListener?.invoke(currentValue, isEdittextFocus, counterType)
        } else {
            currentValue = newValue
            counterHandler?.setStartNumber(newValue)
            valueChangedListener?.invoke(currentValue, isEdittextFocus)
            valueChangedWithCounterTypeListener?.invoke(currentValue, isEdittextFocus, counterType)

            refresh()
        }
        // The tint uses newValue, which is already within range because out-of-range input
        // returned early.
        refreshButtonColorState(newValue)
    }

    fun getValue(): Double {
        return currentValue
    }
    /**
     * The JvmName annotations on this property and on displayView keep their JVM getters from
     * clashing with the explicit getValue and getDisplayView functions.
     */
    val value: Double @JvmName("value") get() = currentValue

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) {
        // This throws if the layout had no display view.
        displayEditText!!.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * The listener goes to the EditText, not to this container, so focus on the container itself
     * goes unreported.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        displayEditText!!.onFocusChangeListener = onFocusChangeListener
    }

    fun setDisplayFocusable(isFocusable: Boolean) {
        displayEditText!!.isFocusable = isFocusable
        if (isFocusable) {
            displayEditText!!.isFocusableInTouchMode = true
        }
    }

    fun setDisplayFocusEnd() {
        displayEditText?.let {
            // Placing the cursor after the last character lets typing continue at the end of the
            // formatted text.
            it.setSelection(it.length())
        }
    }

    /**
     * Children are enabled or disabled before re-tinting, because refreshButtonColorState reads
     * each button's isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        decrementButton?.isEnabled = enabled
        incrementButton?.isEnabled = enabled
        displayEditText?.isEnabled = enabled
        refreshButtonColorState(currentValue)
        super.setEnabled(enabled)
    }

    /**
     * These are color resource ids like the defaults; they only take effect on the next re-tint.
     */
    fun setButtonColorState(enableColor: Int, disableColor: Int) {
        enableButtonColor = enableColor
        disableButtonColor = disableColor
    }

    /**
     * A watcher matching format is attached to the EditText; each parsed number reaches setValue
     * along with whether the field has focus, so clamping and listeners behave as for button taps.
     */
    fun setDigit(digit: Int = 0) {
        this.digit = digit
        when(format) {
            1 -> {
                displayEditText?.let {
                    it.watchMoney({ number ->
                        displayEditText?.let {
                            val isDisplayFocused = it.isFocused
                            setValue(number, isDisplayFocused)
                        }
                    })
                }
            }
            2 -> {
                displayEditText?.let {
                    it.watchPercentDouble(digit, { number ->
                        displayEditText?.let {
                            val isDisplayFocused = it.isFocused
                            setValue(number, isDisplayFocused)
                        }
                    })
                }
            }
            else -> {
                displayEditText?.let {
                    // The plain-number watcher gets minValue as it is at this call, and numbers it
                    // rejects go to valueInvalidListener instead of setValue.
                    it.watchDouble(digit, minValue, { number ->
                        displayEditText?.let {
                            val isDisplayFocused = it.isFocused
                            setValue(number, isDisplayFocused)
                        }
                    }, { value ->
                        valueInvalidListener?.invoke(value)
                    })
                }
            }
        }
        // The text is redrawn so the new digit count shows immediately.
        refresh()
    }

    /**
     * A button gets the enabled tint only when it is enabled and a step in its direction stays
     * inside the range, for example with min 0 and value 0 decrement gets the disabled tint.
     */
    private fun refreshButtonColorState(number: Double) {
        decrementButton?.let {
            if (minValue < number && it.isEnabled) {
                it.updateTint(enableButtonColor)
            } else {
                it.updateTint(disableButtonColor)
            }
        }

        incrementButton?.let {
            if (maxValue > number && it.isEnabled) {
                it.updateTint(enableButtonColor)
            } else {
                it.updateTint(disableButtonColor)
            }
        }
    }

    /**
     * Without a parentView in the layout this does nothing; otherwise the tint is the critical
     * border on error, and either transparent or the tertiary border when clear.
     */
    fun setErrorState(isError: Boolean, isTransparent: Boolean = false) {
        val parentView = findViewById<View>(R.id.parentView) ?: return
        if (isError) {
            parentView.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.v3_border_critical)
        } else {
            parentView.backgroundTintList =
                if (isTransparent) ContextCompat.getColorStateList(
                    context,
                    R.color.transparent
                )
                else ContextCompat.getColorStateList(context, R.color.v3_border_tertiary)
        }
    }

    /**
     * Only the EditText's description changes; the buttons keep theirs from the XML attributes.
     */
    fun changeDisplayContentDesc(contentDescription: String) {
        displayEditText?.contentDescription = contentDescription
    }
}
