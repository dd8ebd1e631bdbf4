/*
 * Renders a numeric stepper: styled XML attributes set the bounds, step, start value, layout and
 * display format, and the start value is clamped into [min, max] before the layout is inflated.
 * Taps on the +/- buttons arrive through a CounterHandler listener, and typed text arrives through
 * a money or number watcher on the display field. All of these funnel into setValue, tagged with
 * an ActionMode. setValue clamps the value, stores currentValue, passes it to the CounterHandler,
 * notifies listeners, rewrites the display text and restyles the buttons. Buttons are styled by
 * tint or by a drawable swap, chosen once by use_drawable_state.
 */
package id.co.brasaren.base.layout.customView.numberPicker

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.android.formatString
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findImageView

/**
 * Custom View that provides a way to input numeric values
 * Layout for NumberPicker - It has increment and decrement buttons (+, -) and a user input field
 */
class NumberPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    // View components
    lateinit var root: ViewGroup
    /**
     * A value of 1 selects money formatting through toRupiah and watchMoney; any other value uses
     * plain number formatting and watchNumber.
     */
    private var format = 0
    /**
     * Watcher delay; 0 selects the watcher overload that takes no delay argument.
     */
    private var delay = 0

    // Constants
    private val DEFAULT_MIN = 0
    private val DEFAULT_MAX = 1_000_000_000
    /**
     * This default is still clamped in initialize, so a minimum of 5 turns a start value of 1 into
     * 5.
     */
    private val DEFAULT_VALUE = 1
    private val DEFAULT_UNIT = 1
    private val DEFAULT_FOCUSABLE = false
    private val DEFAULT_LAYOUT = R.layout.number_picker_layout

    // Variables
    private var minValue = 0
    private var maxValue = 0
    private var currentValue = 0
    private var unit = 0
    private var customLayout = 0

    /**
     * Pending value applied by [checkTempValue]
     */
    private var tempValue = 0
    /**
     * Handles the +/- taps; it is built from the range and step read at construction.
     */
    private var counterHandler: CounterHandler? = null
    lateinit var activity: Activity
    private var enableButtonColor = R.color.text_tertiary
    /**
     * Both defaults are the same colour, so tint alone shows no disabled look until
     * setButtonColorState supplies different colours.
     */
    private var disableButtonColor = R.color.text_tertiary

    /* Drawable state */
    private var useDrawableState = false
    /**
     * These drawables are used only when useDrawableState is true, and setButtonDrawableState can
     * replace them.
     */
    private var enableIncrementButtonRes = R.drawable.v3_ic_plus_default
    private var disableIncrementButtonRes = R.drawable.v3_ic_plus_disabled
    private var enableDecrementButtonRes = R.drawable.v3_ic_min_default
    private var disableDecrementButtonRes = R.drawable.v3_ic_min_disabled

    /**
     * Listeners notified on value changes, limit violations and invalid input.
     */
    var valueChangedListener: ((Int) -> Unit)? = null
    /**
     * Receives the same value as valueChangedListener plus the ActionMode that caused the change;
     * it can only be set through setValueActionChangedListener.
     */
    private var valueActionChangedListener: ((Int, ActionMode) -> Unit)? = null
    fun setValueActionChangedListener(listener: ((Int, ActionMode) -> Unit)?) { valueActionChangedListener = listener }
    /**
     * Both limit listeners receive the bound first, then the rejected value.
     */
    var maxLimitExceededListener: ((Int, Int) -> Unit)? = null
    var minLimitExceededListener: ((Int, Int) -> Unit)? = null
    /**
     * Called with null when the plain-number watcher reports unusable input; the money-format path
     * never calls it.
     */
    var invalidValueListener: ((Int?) -> Unit)? = null

    // Views
    private var displayEditText: EditText? = null

    /**
     * Buttons that were defined in xml layout from which this view is inflated (+,-)
     */
    private var decrementButton: ImageView? = null
    private var incrementButton: ImageView? = null
    private var mContext: Context? = null

    init {
        initialize(context, attrs)
    }

    /**
     * The order matters: read the attributes, clamp, inflate, look up views, then read the content
     * descriptions before a.recycle(), because a TypedArray must not be used after it is recycled.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.NumberPicker, 0, 0)
        minValue = a.getInteger(R.styleable.NumberPicker_min, DEFAULT_MIN)
        maxValue = a.getInteger(R.styleable.NumberPicker_max, DEFAULT_MAX)
        currentValue = a.getInteger(R.styleable.NumberPicker_value, DEFAULT_VALUE)
        unit = a.getInteger(R.styleable.NumberPicker_unit, DEFAULT_UNIT)
        customLayout = a.getResourceId(R.styleable.NumberPicker_custom_layout, DEFAULT_LAYOUT)
        // Sets the picker's own focusability; setDisplayFocusable below copies it to the display
        // field.
        isFocusable = a.getBoolean(R.styleable.NumberPicker_focusable, DEFAULT_FOCUSABLE)
        format = a.getInteger(R.styleable.NumberPicker_format, 0)
        delay = a.getInteger(R.styleable.NumberPicker_delay, 0)
        useDrawableState = a.getBoolean(R.styleable.NumberPicker_use_drawable_state, false)
        this.mContext = context

        // Make sure current value lies in bounds
        if (currentValue > maxValue) {
            currentValue = maxValue
        }
        if (currentValue < minValue) {
            currentValue = minValue
        }

        // Create layout for our custom view
        LayoutInflater.from(context).inflate(customLayout, this, true)

        // Get references to the above defined views
        decrementButton = findImageView(R.id.decrement)
        incrementButton = findImageView(R.id.increment)
        // A custom_layout must contain an EditText with id display, because setDisplayFocusable
        // dereferences it with !! during construction.
        displayEditText = findViewById<EditText?>(R.id.display)

        // Set content-description
        rootView.contentDescription =
            a.getString(R.styleable.NumberPicker_containerViewContentDescription)
        decrementButton?.contentDescription =
            a.getString(R.styleable.NumberPicker_decrementViewContentDescription)
        incrementButton?.contentDescription =
            a.getString(R.styleable.NumberPicker_incrementViewContentDescription)
        displayEditText?.contentDescription =
            a.getString(R.styleable.NumberPicker_inputViewContentDescription)
        a.recycle()

        // The builder receives the range and step as they are now. Later setMin and setMax calls
        // do not reach it, while setUnit forwards the step through updateUnit.
        counterHandler = CounterHandler.Builder().maxRange(maxValue)
            .minRange(minValue).decrementalView(decrementButton).incrementalView(incrementButton)
            .counterStep(unit)
            .listener(object : CounterHandler.CounterListener {
                // The handler reports a Long, which is narrowed with toInt() before setValue
                // checks it against the range.
                override fun onIncrement(view: View?, number: Long) {
                    setValue(number.toInt(), ActionMode.INCREASE)
                }

                override fun onDecrement(view: View?, number: Long) {
                    setValue(number.toInt(), ActionMode.DECREASE)
                }
            }).build()

        setDisplayFocusable(isFocusable)

        // Watch user input on the display field
        if (format == 1) { // with format
            // Typed money amounts go to setValue tagged CUSTOM; out-of-range entries are clamped
            // there and fire the limit listeners.
            if (delay == 0) {
                displayEditText?.watchMoney { number ->
                    setValue(value = number.toInt(), ActionMode.CUSTOM)
                }
            } else {
                displayEditText?.watchMoney(delay.toLong()) { number ->
                    setValue(value = number.toInt(), ActionMode.CUSTOM)
                }
            }
        } else { // without format
            if (delay == 0) {
                // A null from watchNumber goes to invalidValueListener, and currentValue stays
                // unchanged.
                displayEditText?.watchNumber { number ->
                    number?.let {
                        setValue(value = it, ActionMode.CUSTOM)
                    } ?: invalidValueListener?.invoke(number)
                }
            } else {
                displayEditText?.watchNumber(delay.toLong()) { number ->
                    number?.let {
                        setValue(value = it, ActionMode.CUSTOM)
                    } ?: invalidValueListener?.invoke(number)
                }
            }
        }

        // Writes the clamped start value into the display because setValue has not run yet; button
        // styling is first applied by setValue or setEnabled.
        refresh()
    }

    /**
     * Get reference to the button that was defined to decrement the value
     * @return [ImageView] Used to decrement the value
     */
    fun getDecrementView(): ImageView? {
        return decrementButton
    }

    /**
     * Get reference to the button that was defined to increment the value
     * @return [ImageView] Used to increment the value
     */
    fun getIncrementView(): ImageView? {
        return incrementButton
    }

    /**
     * Get reference to the button that was defined to display the value
     * @return [EditText] The display reference
     */
    fun getDisplayView(): EditText? {
        return displayEditText
    }
    val displayView: EditText? @JvmName("displayView") get() = displayEditText

    /**
     * Applies a pending tempValue with ActionMode.SYSTEM and then clears it; 0 means nothing is
     * pending, so a pending 0 is never applied.
     */
    fun checkTempValue() {
        if (tempValue != 0) {
            setValue(tempValue)
            tempValue = 0
        }
    }

    // Refresh the display
    fun refresh() {
        // With format 1 the text comes from toRupiah; otherwise formatString is called with 0 as
        // its second argument.
        displayEditText?.setText(
            if (format == 1) currentValue.toDouble().toRupiah() else formatString(
                currentValue.toDouble(),
                0
            )
        )
    }

    override fun clearFocus() {
        // Only the display field loses focus; super.clearFocus() is not called.
        displayEditText?.clearFocus()
    }

    // Returns true if value is within range
    private fun valueIsAllowed(value: Int): Boolean {
        // Both bounds are inclusive: with min 0 and max 10, the values 0 and 10 pass and 11 fails.
        return minValue <= value && value <= maxValue
    }

    // Get and set functions
    fun setMin(value: Int) {
        // Only changes the bound used by setValue and button styling; currentValue is not
        // re-clamped until the next setValue.
        minValue = value
    }

    fun setMax(value: Int) {
        maxValue = value
    }

    fun setUnit(unit: Int) {
        this.unit = unit
        // Keeps the CounterHandler step in line with this picker's unit.
        counterHandler?.updateUnit(unit)
    }

    fun getUnit() = unit

    fun getMin() = minValue

    fun getMax() = maxValue

    /**
     * Set the current value of the number picker
     * @param value intended value
     */
    fun setValue(value: Int, actionMode: ActionMode = ActionMode.SYSTEM) {
        // Worked example with min 0, max 10 and current 10: setValue(15) keeps currentValue at 10,
        // calls valueChangedListener(10) and the action listener, then calls
        // maxLimitExceededListener(10, 15).
        if (valueIsAllowed(value)) {
            // Setting an in-range value equal to the current one notifies nobody and leaves the
            // text alone, but the buttons are still restyled.
            if (currentValue != value) { // if intended value is allowed and does not match current value reflect value change occurred
                currentValue = value
                // Passes the accepted value to the CounterHandler as its start number before any
                // listener runs.
                counterHandler?.setStartNumber(currentValue)
                valueChangedListener?.invoke(currentValue)
                valueActionChangedListener?.invoke(currentValue, actionMode)
                refresh()
            }
            refreshButtonState()
        } else { // else value should lie within range
            // On the clamping path, listeners fire even when the clamped value equals the old
            // currentValue, and refreshButtonState() is not called.
            currentValue = when {
                value < minValue -> minValue
                value > maxValue -> maxValue
                else -> currentValue
            }
            counterHandler?.setStartNumber(currentValue)
            valueChangedListener?.invoke(currentValue)
            valueActionChangedListener?.invoke(currentValue, actionMode)
           // The limit listeners run after the value listeners, so by then currentValue already
           // holds the clamped bound.
           if (value<minValue){
               minLimitExceededListener?.invoke(minValue,value)
           }
           if (value>maxValue){
               maxLimitExceededListener?.invoke(maxValue,value)
           }
            refresh()
        }
    }

    fun getValue(): Int {
        return currentValue
    }
    val value: Int @JvmName("value") get() = currentValue
    fun setOnEditorActionListener(onEditorActionListener:TextView.OnEditorActionListener?) {
        // Delegates to the display field and throws if the layout has none.
        this.displayEditText!!.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Redirects the listener to the display field, so focus changes of the picker itself are not
     * reported to it.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        this.displayEditText!!.onFocusChangeListener = onFocusChangeListener
    }

    fun setDisplayFocusable(focusable: Boolean) {
        this.displayEditText!!.isFocusable = focusable
        // Passing false leaves isFocusableInTouchMode as it was; only true sets it.
        if (focusable) {
            this.displayEditText!!.isFocusableInTouchMode = true
        }
    }

    /**
     * The child views are toggled before refreshButtonState() because the styling reads each
     * button's isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        decrementButton?.isEnabled = enabled
        incrementButton?.isEnabled = enabled
        displayEditText?.isEnabled = enabled
        refreshButtonState()
        super.setEnabled(enabled)
    }

    private fun refreshButtonState() {
        // The use_drawable_state flag, read once from XML, decides whether the buttons swap
        // drawables or only change tint.
        if (useDrawableState) {
            refreshButtonDrawableState(currentValue)
        } else {
            refreshButtonColorState(currentValue)
        }
    }

    /**
     * Only stores the colours; they take effect on the next setValue or setEnabled.
     */
    fun setButtonColorState(@ColorRes enableColor: Int, @ColorRes disableColor: Int) {
        enableButtonColor = enableColor
        disableButtonColor = disableColor
    }

    private fun refreshButtonColorState(currentValue: Int) {
        // The decrement button looks active only when currentValue is strictly above minValue and
        // the button is enabled: with min 0, the value 0 gets the disabled colour and the value 1
        // the enabled one.
        decrementButton?.let { decrement ->
            if (minValue < currentValue && decrement.isEnabled) {
                decrement.updateTint(enableButtonColor)
            } else {
                decrement.updateTint(disableButtonColor)
            }
        }
        // Applies the same rule against maxValue: the button looks active only while currentValue
        // is strictly below it.
        incrementButton?.let { increment ->
            if (maxValue > currentValue && increment.isEnabled) {
                increment.updateTint(enableButtonColor)
            } else {
                increment.updateTint(disableButtonColor)
            }
        }
    }

    /**
     * Only stores the drawables; they appear on the next button refresh, and only when
     * useDrawableState is true.
     */
    fun setButtonDrawableState(@DrawableRes incEnableRes : Int,@DrawableRes incDisableRes: Int, @DrawableRes decEnableRes : Int, @DrawableRes decDisableRes: Int) {
        enableIncrementButtonRes = incEnableRes
        enableDecrementButtonRes = decEnableRes
        disableIncrementButtonRes = incDisableRes
        disableDecrementButtonRes = decDisableRes
    }

    /**
     * Uses the same strict-bound and isEnabled rule as refreshButtonColorState, but swaps images
     * instead of tinting.
     */
    private fun refreshButtonDrawableState(currentValue: Int) {
        decrementButton?.let { decrement ->
            if (minValue < currentValue && decrement.isEnabled) {
                decrement.setImageResource(enableDecrementButtonRes)
            } else {
                decrement.setImageResource(disableDecrementButtonRes)
            }
        }
        incrementButton?.let { increment ->
            if (maxValue > currentValue && increment.isEnabled) {
                increment.setImageResource(enableIncrementButtonRes)
            } else {
                increment.setImageResource(disableIncrementButtonRes)
            }
        }
    }

    fun setErrorState(isError: Boolean) {
        // Does nothing when the layout has no view with id parentView.
        val parentView = findViewById<View>(R.id.parentView) ?: return
        if (isError) {
            // The error and normal states differ only in the border colour used to tint
            // parentView's background.
            parentView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.v3_border_critical)
        } else {
            parentView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.v3_border_tertiary)
        }
    }
}
