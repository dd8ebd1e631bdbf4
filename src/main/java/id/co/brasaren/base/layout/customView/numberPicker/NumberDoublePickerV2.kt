/*
 * A compound LinearLayout that shows an editable decimal number between minus and plus buttons,
 * taking its range, start value, step, layout, display format and icons from XML attributes.
 * initialize inflates the layout, finds the child views by id, clamps the start value into range
 * and builds a CounterDoubleHandler whose increment and decrement callbacks feed back into
 * setValue. setValue clamps the value, stores it as both currentValue and currentValueText,
 * notifies listeners, redraws through refresh and retints the buttons. Within this class, typed
 * text reaches setValue only through the watcher that setDigit attaches for the current format.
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
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toPlainString
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.coinWatchDouble
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.extentions.watchPercentDouble
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView

/**
 * Constructor overloads let XML inflation pass attrs while code can pass only a Context.
 */
class NumberDoublePickerV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var incrementButton: ImageView? = null
    private var decrementButton: ImageView? = null
    private var displayEditText: EditText? = null
    private var startIcon: ImageView? = null
    private var endIcon: ImageView? = null
    var counterHandler: CounterDoubleHandler? = null
        private set
    private var minValue: Double = 0.0
    /**
     * initialize replaces this initial value with the attribute or DEFAULT_MAX, so 1E18 is never
     * the range limit after construction.
     */
    private var maxValue: Double = 1E18
    private var currentValue: Double = 0.0
    /**
     * checkTempValue treats 0.0 as nothing pending.
     */
    private var tempValue: Double = 0.0
    private var unit: Double = 0.0
    private var customLayout: Int = 0
    private var DEFAULT_MIN = 0f
    private val DEFAULT_MAX = 1E16f
    private val DEFAULT_VALUE = 1.0f
    private val DEFAULT_UNIT = 1.0f
    private val DEFAULT_LAYOUT = R.layout.number_decimal_picker_layout
    private var DEFAULT_FOCUSABLE = false
    private var mContext: Context? = null
    /**
     * Plain text of the current value with any '.' or '$' turned into ','; a value whose plain
     * string is "2.5" is kept as "2,5". setValue compares against it, and refresh shows it in the
     * default format.
     */
    private var currentValueText = "0.0"
    /**
     * 1 selects rupiah, 2 selects percentage, and any other value selects the plain text; both
     * refresh and setDigit switch on it.
     */
    private var format: Int = 0
    /**
     * Passed to the percentage and default watchers in setDigit.
     */
    private var digit: Int = 10
    lateinit var root: ViewGroup
    lateinit var activity: Activity
    private var startDrawableId: Int = -1
    private var endDrawableId: Int = -1
    private var onlyInput: Boolean = false
    private var hideCounterView: Boolean = false
    /**
     * Both colours start equal, so the enabled and disabled tints look the same until
     * setButtonColorState is called.
     */
    private var enableButtonColor: Int = R.color.v3_text_primary
    private var disableButtonColor: Int = R.color.v3_text_primary

    /**
     * Both limit listeners receive the limit first and the rejected input second.
     */
    var minLimitExceededListener: ((Double, Double) -> Unit)? = null
    var maxLimitExceededListener: ((Double, Double) -> Unit)? = null
    var decrementListener: ((Double) -> Unit)? = null
    var incrementListener: ((Double) -> Unit)? = null
    var valueChangedListener: ((Double, Boolean) -> Unit)? = null
    /**
     * Fired only by the default-format watcher, with the parsed number, focus state and raw text.
     */
    var valueInvalidListener: ((Double, Boolean, String) -> Unit)? = null
    var valueChangedWithCounterTypeListener: ((Double, Boolean, CounterSign?) -> Unit)? = null

    /**
     * Neither this setter nor the max setter re-clamps currentValue or retints the buttons; that
     * waits for the next setValue, setUnit or setEnabled.
     */
    var min: Double
        get() = minValue
        set(min) {
            minValue = min
        }

    var max: Double
        get() = maxValue
        set(max) {
            maxValue = max
            // Keeps the handler's upper bound in step so button taps stop at the new maximum.
            counterHandler?.updateMaxRange(max)
        }

    val value: Double
        get() = currentValue

    val decrementView: ImageView?
        get() = decrementButton

    val incrementView: ImageView?
        get() = incrementButton

    val displayView: EditText?
        get() = displayEditText

    init {
        initialize(context, attrs)
    }

    private fun initialize(
        context: Context,
        attrs: AttributeSet?
    ) {
        // The typed array is read until the content descriptions are set, and is recycled only
        // after that.
        val styles = context.theme.obtainStyledAttributes(
            attrs, R.styleable.NumberPicker, 0, 0
        )

        // Attributes are read as floats, so large limits keep only about seven significant digits
        // before widening to Double.
        minValue =
            styles.getFloat(R.styleable.NumberPicker_min, DEFAULT_MIN).toDouble()
        maxValue =
            styles.getFloat(R.styleable.NumberPicker_max, DEFAULT_MAX).toDouble()
        currentValue =
            styles.getFloat(R.styleable.NumberPicker_value, DEFAULT_VALUE).toDouble()
        unit = styles.getFloat(R.styleable.NumberPicker_unit, DEFAULT_UNIT).toDouble()
        customLayout =
            styles.getResourceId(R.styleable.NumberPicker_custom_layout, DEFAULT_LAYOUT)
        isFocusable = styles.getBoolean(R.styleable.NumberPicker_focusable, DEFAULT_FOCUSABLE)
        format = styles.getInteger(R.styleable.NumberPicker_format, 0)
        startDrawableId = styles.getResourceId(R.styleable.NumberPicker_start_drawable, -1)
        endDrawableId = styles.getResourceId(R.styleable.NumberPicker_end_drawable, -1)
        onlyInput = styles.getBoolean(R.styleable.NumberPicker_onlyInput, false)
        hideCounterView = styles.getBoolean(R.styleable.NumberPicker_hideCounterView, false)
        mContext = context

        // Max is checked before min, so min wins if the range is inverted: min 5, max 3, value 4
        // gives 3, then 5.
        currentValue = if (currentValue > maxValue) maxValue else currentValue
        currentValue = if (currentValue < minValue) minValue else currentValue
        currentValueText = currentValue.toPlainString()
            .replace("[$.]".toRegex(), ",")
        // Inflated with attachToRoot true, so the ids below are found as children of this view.
        LayoutInflater.from(context).inflate(customLayout, this, true)
        decrementButton = findViewById(R.id.decrement)
        incrementButton = findViewById(R.id.increment)
        displayEditText = findViewById(R.id.display)
        startIcon = findImageView(R.id.startIcon)
        endIcon = findImageView(R.id.endIcon)

        // If both icons are given, the end block runs second, hiding the start icon and leaving
        // only the end icon visible.
        if (startDrawableId != -1) {
            ViewUtils.gone(endIcon)
            ViewUtils.visible(startIcon)
            startIcon?.updateDrawable(startDrawableId)
        }

        if (endDrawableId != -1) {
            ViewUtils.gone(startIcon)
            ViewUtils.visible(endIcon)
            endIcon?.updateDrawable(endDrawableId)
        }

        // onlyInput hides the buttons and clears the parentView background; hideCounterView hides
        // the buttons but keeps the background.
        if (onlyInput) {
            ViewUtils.gone(incrementButton, decrementButton)
            // Without a parentView, only the background reset is skipped.
            findViewById<View>(R.id.parentView)?.let { parentView ->
                parentView.background = null
                parentView.setBackgroundColor(Color.TRANSPARENT)
                parentView.setBackgroundResource(0)
            }
        } else {
            if (hideCounterView) {
                ViewUtils.gone(incrementButton, decrementButton)
            }
        }

        // rootView is the topmost ancestor at call time; during construction, before this view is
        // attached, that is this view itself.
        rootView.contentDescription =
            styles.getString(R.styleable.NumberPicker_containerViewContentDescription)
        decrementButton?.contentDescription =
            styles.getString(R.styleable.NumberPicker_decrementViewContentDescription)
        incrementButton?.contentDescription =
            styles.getString(R.styleable.NumberPicker_incrementViewContentDescription)
        displayEditText?.contentDescription =
            styles.getString(R.styleable.NumberPicker_inputViewContentDescription)
        styles.recycle()

        // The handler copies the range at build time. The max setter hands it a new maximum; the
        // min setter does not reach it.
        counterHandler = CounterDoubleHandler.Builder()
            .maxRange(maxValue)
            .minRange(minValue)
            .decrementalView(decrementButton)
            .incrementalView(incrementButton)
            .counterStep(unit)
            .listener(object : CounterDoubleHandler.CounterListener {
                // Value listeners fire inside setValue, before incrementListener, and the focus
                // flag is passed as true for button taps.
                override fun onIncrement(view: View?, number: Double) {
                    setValue(number, true, CounterSign.INCREASE)
                    incrementListener?.invoke(number)
                }

                override fun onDecrement(view: View?, number: Double) {
                    setValue(number, true, CounterSign.DECREASE)
                    decrementListener?.invoke(number)
                }
            })
            .build()

        // Uses the focusable attribute read into this layout's own isFocusable at the start of
        // initialize.
        setDisplayFocusable(isFocusable)
        // Draws the clamped start value; button tints are not set here and wait for the first
        // setValue, setUnit or setEnabled.
        refresh()
    }

    /**
     * Replays a pending value through setValue with focus true and then clears it; because zero
     * means empty, a pending 0.0 is never applied.
     */
    fun checkTempValue() {
        if (tempValue != 0.0) {
            setValue(tempValue, true)
            tempValue = 0.0
        }
    }

    /**
     * Format 1 shows rupiah and format 2 shows a percentage with two decimals. Any other format
     * shows the stored text of the current value.
     */
    fun refresh() {
        displayEditText?.setText(
            when (format) {
                1 -> currentValue.toRupiah()
                2 -> currentValue.toPercentFormat(2)
                else -> currentValueText
            }
        )
    }

    /**
     * Only the display field loses focus; super.clearFocus is not called.
     */
    override fun clearFocus() {
        displayEditText?.clearFocus()
    }

    /**
     * Both bounds are inclusive, so a value equal to min or max takes the in-range path.
     */
    private fun valueIsAllowed(value: Double): Boolean {
        return value <= maxValue && minValue <= value
    }

    /**
     * Pushes the new step to the handler and retints at the current value.
     */
    fun setUnit(unit: Double) {
        this.unit = unit
        counterHandler?.updateUnit(unit)
        refreshButtonColorState(currentValue)
    }

    fun getUnit(): Double {
        return unit
    }

    /**
     * textValue lets a watcher keep the text exactly as typed, such as trailing zeros, in place of
     * the text generated from value.
     */
    fun setValue(
        value: Double,
        isEdittextFocus: Boolean,
        counterType: CounterSign? = null,
        textValue: String? = null
    ) {
        // This branch stores the clamped number as currentValueText, so in the default format
        // refresh() redraws the clamped number.
        if (valueIsAllowed(value).not()) {
            // A NaN input fails both comparisons, so currentValue stays as it was while the
            // listeners still fire.
            if (value < minValue) {
                currentValue = minValue
            } else if (value > maxValue) {
                currentValue = maxValue
            }
            // Resets the handler so the next tap steps from the clamped value and not from the
            // rejected one.
            counterHandler?.setStartNumber(currentValue)
            valueChangedListener?.invoke(
                currentValue,
                isEdittextFocus
            )
            valueChangedWithCounterTypeListener?.invoke(
                currentValue,
                isEdittextFocus,
                counterType
            )

            // Limit listeners fire after the change listeners have already seen the clamped value.
            if (value < minValue) {
                minLimitExceededListener?.invoke(
                    minValue,
                    value
                )
            }
            if (value > maxValue) {
                maxLimitExceededListener?.invoke(
                    maxValue,
                    value
                )
            }
            currentValueText = currentValue.toPlainString()
                .replace("[$.]".toRegex(), ",")
            refresh()
            refreshButtonColorState(currentValue)
            return
        }
        val valueText =
            value.toPlainString()
                .replace("[$.]".toRegex(), ",")
        // s is textValue, or through orDefault the generated text, and is what gets compared and
        // stored.
        val s = textValue.orDefault(valueText)
        // When the text matches, only the listeners fire; the handler and the display are left
        // alone, so repeated watcher callbacks with the same text do not rewrite the field.
        if (currentValueText != s) {
            currentValueText = s
            currentValue = value
            counterHandler?.setStartNumber(value)
            valueChangedListener?.invoke(
                currentValue,
                isEdittextFocus
            )
            valueChangedWithCounterTypeListener?.invoke(
                currentValue,
                isEdittextFocus,
                counterType
            )
            refresh()
        } else {
            valueChangedListener?.invoke(
                currentValue,
                isEdittextFocus
            )
            valueChangedWithCounterTypeListener?.invoke(
                currentValue,
                isEdittextFocus,
                counterType
            )
        }
        // Tints use the incoming value, which on this path equals currentValue whenever the text
        // changed.
        refreshButtonColorState(value)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) {
        displayEditText?.setOnEditorActionListener(onEditorActionListener)
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        displayEditText?.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Passing false does not touch isFocusableInTouchMode here.
     */
    fun setDisplayFocusable(focusable: Boolean) {
        displayEditText?.isFocusable = focusable

        if (focusable) {
            displayEditText?.isFocusableInTouchMode = true
        }
    }

    fun setDisplayFocusEnd() {
        displayEditText?.run {
            // Puts the cursor after the last character of the current text.
            setSelection(length())
        }
    }

    /**
     * The children are enabled first so that refreshButtonColorState reads their new isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        decrementButton?.isEnabled = enabled
        incrementButton?.isEnabled = enabled
        displayEditText?.isEnabled = enabled
        refreshButtonColorState(currentValue)
        super.setEnabled(enabled)
    }

    /**
     * Takes effect at the next retint; the current tints are not redrawn.
     */
    fun setButtonColorState(enableColor: Int, disableColor: Int) {
        enableButtonColor = enableColor
        disableButtonColor = disableColor
    }

    /**
     * The default parameter is 0, not the field's starting 10. The default-format watcher gets
     * minValue as it is at call time, so a later min change does not reach it.
     */
    fun setDigit(digit: Int = 0) {
        this.digit = digit
        when (format) {
            1 -> {
                displayEditText?.watchMoney {
                    displayEditText?.isFocused?.let { isFocused ->
                        setValue(it, isFocused)
                    }
                }
            }
            2 -> {
                displayEditText?.watchPercentDouble(digit) {
                    displayEditText?.isFocused?.let { isFocused ->
                        setValue(it, isFocused)
                    }
                }
            }
            else -> {
                displayEditText?.coinWatchDouble(
                    digit,
                    minValue,
                    { output, textValue ->
                        displayEditText?.isFocused?.let { isFocused ->
                            setValue(output, isFocused, textValue = textValue)
                        }
                    },
                    { output, textValue ->
                        displayEditText?.isFocused?.let { isFocused ->
                            valueInvalidListener?.invoke(output, isFocused, textValue)
                        }
                    }
                )
            }
        }
        refresh()
    }

    /**
     * Each button uses strict comparisons: with min 0 and value 0 the minus button gets the
     * disabled tint, and it gets the enabled tint from any value above 0 while enabled.
     */
    private fun refreshButtonColorState(value: Double) {
        decrementButton?.apply {
            if (minValue < value && this.isEnabled) {
                updateTint(enableButtonColor)
            } else {
                updateTint(disableButtonColor)
            }
        }

        incrementButton?.apply {
            if (maxValue > value && this.isEnabled) {
                updateTint(enableButtonColor)
            } else {
                updateTint(disableButtonColor)
            }
        }
    }

    fun setErrorState(isError: Boolean, isTransparent: Boolean = false) {
        // Without a parentView nothing changes; otherwise only the background tint is swapped, and
        // the background itself is kept.
        val parentView = findViewById<View>(R.id.parentView) ?: return
        if (isError) {
            parentView.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.v3_border_critical)
        } else {
            if (isTransparent)
                parentView.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.transparent)
            else
                parentView.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.v3_border_tertiary)
        }
    }

    fun changeDisplayContentDesc(contentDescription: String) {
        // Replaces the description read from the inputViewContentDescription attribute.
        displayEditText?.contentDescription = contentDescription
    }

    fun updateStartIcon(icon: Int) {
        // Changes the drawable only; the start icon's visibility is left as initialize set it.
        startIcon?.updateDrawable(icon)
    }
}
