package sen.com.coin.view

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
import id.co.brasaren.base.android.formatString
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.layout.customView.numberPicker.CounterHandler
import id.co.brasaren.base.style.utils.findImageView
import sen.com.coin.R

class NumberPickerFocusStatus
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Defines all the callbacks
    var valueChangedListener: ((value: Int, isEdittextFocus: Boolean) -> Unit)? = null
    var maxLimitExceededListener: ((max: Int, value: Int) -> Unit)? = null
    var minLimitExceededListener: ((min: Int, value: Int) -> Unit)? = null

    // Define your views here
    private var incrementButton: ImageView? = null
    private var decrementButton: ImageView? = null
    private var displayEditText: EditText? = null

    // Immutable default value
    private val DEFAULT_MAX: Int = 1000000000
    private val DEFAULT_VALUE: Int = 1
    private val DEFAULT_MIN:Int = 0
    private val DEFAULT_UNIT: Int = 1
    private val DEFAULT_LAYOUT: Int = R.layout.number_picker_layout
    private val DEFAULT_FOCUSABLE: Boolean = false
    private var enableButtonColor: Int = R.color.text_tertiary
    private var disableButtonColor: Int = R.color.text_tertiary
    // Declare your mutable values here
    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var currentValue: Int = 0

    var unit: Int = 0
        set(value) {
            field = value
            counterHandler?.updateUnit(value)

            refreshButtonColorState(value)
        }

    private var layoutId: Int = 0
    private var format: Int = 0

    private var mContext: Context? = null

    private var counterHandler: CounterHandler? = null

    lateinit var activity: Activity

    private var tempValue: Int = 0

    lateinit var root: ViewGroup

    /**
     * If a temporary value is pending, apply it as the current value
     * */
    fun checkTempValue() {
        // Zero means nothing is pending, so a pending value of 0 is never applied.
        if (tempValue != 0) {
            setValue(tempValue, true)
            tempValue = 0
        }
    }

    init {

        // Retrieve the styleable attributes from XML
        val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NumberPicker, 0, 0)

        minValue = attributes.getInteger(R.styleable.NumberPicker_min, DEFAULT_MIN)

        maxValue = attributes.getInteger(R.styleable.NumberPicker_max, DEFAULT_MAX)

        currentValue = attributes.getInteger(R.styleable.NumberPicker_value, DEFAULT_VALUE)
        // The setter runs here before counterHandler and the buttons exist, so it neither updates
        // the handler nor tints anything. The step reaches the handler through counterStep below.
        unit = attributes.getInteger(R.styleable.NumberPicker_unit, DEFAULT_UNIT)
        layoutId = attributes.getResourceId(R.styleable.NumberPicker_custom_layout, DEFAULT_LAYOUT)
        isFocusable = attributes.getBoolean(R.styleable.NumberPicker_focusable, DEFAULT_FOCUSABLE)
        format = attributes.getInteger(R.styleable.NumberPicker_format, 0)
        attributes.recycle()

        mContext = context

        // Process the value
        if (currentValue > maxValue) currentValue = maxValue
        // The min clamp runs last, so if min exceeds max the value ends at min.
        if (currentValue < minValue) currentValue = minValue

        // Attaches the layout
        val view: View = LayoutInflater.from(context).inflate(layoutId, this, true)

        // assign the button and editText
        decrementButton = view.findImageView(R.id.decrement)
        incrementButton = view.findImageView(R.id.increment)
        displayEditText = view.findViewById(R.id.display)

        // Register Handler
        counterHandler = CounterHandler.Builder()
          .maxRange(maxValue)
          .minRange(minValue)
          .decrementalView(decrementButton)
          .incrementalView(incrementButton)
          .counterStep(unit)
          .listener(object : CounterHandler.CounterListener {
              override fun onIncrement(view: View, number: Long) {
                  //Handle increment View
                  setValue(number.toInt(), true)

              }

              override fun onDecrement(view: View, number: Long) {
                  //Handle decrement View
                  setValue(number.toInt(), true)
              }
          })
          .build()

        // Must follow the EditText lookup, since setDisplayFocusable dereferences it with !!.
        setDisplayFocusable(isFocusable)

        // Format 1 parses and displays money (Rupiah); any other value uses plain numbers. A
        // missing EditText skips the update.
        if (format == 1) {
            displayEditText?.watchMoney { d ->
                setValue(d.toInt(), displayEditText?.isFocused ?: return@watchMoney)
            }
        } else {
            displayEditText?.watchNumber { i -> setValue(i?.toInt() ?: return@watchNumber, displayEditText?.isFocused ?: return@watchNumber) }
        }

        refresh()
    }

    /**
     * Return decrement Button
     * */
    fun getDecrementView() = decrementButton

    /**
     * Return increment Button
     * */
    fun getIncrementView() = incrementButton

    /**
     * Return EditText
     * */
    fun getDisplayView() = displayEditText

    /**
     * Set maximum value
     *
     * @param value maximum value
     */
    fun setMax(value: Int) {
        // Does not clamp currentValue or retint; the next setValue applies the new bound, and the
        // increment button steps up to it.
        maxValue = value
        counterHandler?.updateMaxRange(value)
    }

    /**
     * Set minimum value
     *
     * @param value minimum value
     */
    fun setMin(value: Int) {
        minValue = value
    }

    /**
     * get minimum value
     */
    fun getMin(): Int = minValue

    /**
     * get maximum value
     */
    fun getMax(): Int = maxValue

    /**
     * get current value in int type
     *
     * @return current value in int type
     */
    fun getValue(): Int = currentValue

    /**
     * refresh the text view
     * */
    fun refresh() {
        displayEditText?.setText(when (format) {
            1 -> currentValue.toDouble().toRupiah()
            else -> currentValue.toDouble().formatString(0)
        })
    }

    /**
     * Clear focus of the text view
     * */
    override fun clearFocus() {
        displayEditText?.clearFocus()
    }

    /**
     * Method for determining whether the limit is reached
     * */
    private fun valueIsAllowed(value: Int): Boolean = value <= maxValue && minValue <= value

    /**
     * Change the value of the EditText as well as firing the listener callback
     * This method should be called when ever you've processed the operation
     *
     */
    fun setValue(value: Int, isEdittextFocus: Boolean) {
        // An out-of-range value is clamped and the counter resynced. valueChangedListener gets the
        // clamped value, then the limit listener gets the rejected one. refresh() overwrites the
        // typed text, and the early return skips retinting.
        if (valueIsAllowed(value).not()) {
            when {
                value < minValue -> currentValue = minValue
                value > maxValue -> currentValue = maxValue
            }

            counterHandler?.setStartNumber(currentValue)

            valueChangedListener?.invoke(currentValue, isEdittextFocus)

            if (value < minValue) minLimitExceededListener?.invoke(minValue, value)
            if (value > maxValue) maxLimitExceededListener?.invoke(maxValue, value)
            refresh()
            return
        } else {
            // refresh() rewrites the text, which can re-enter here through the text watcher; this
            // equality check ends that loop.
            if (currentValue != value) {
                currentValue = value

                counterHandler?.setStartNumber(value)

                valueChangedListener?.invoke(currentValue, isEdittextFocus)
                refresh()
            }

        }
        // Tints follow the value passed in, not a clamped one.
        refreshButtonColorState(value)
    }

    /**
     * Set on edit text Action listener
     * */
    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) {
        displayEditText!!.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Set on edit focus listener
     * */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        // The listener goes on the EditText, not on this layout.
        displayEditText!!.setOnFocusChangeListener(onFocusChangeListener)
    }

    /**
     * Set edit text focusable
     * @param focusable is focus able or not
     * */
    fun setDisplayFocusable(focusable: Boolean) {

        // Throws if the inflated layout has no R.id.display view.
        displayEditText!!.isFocusable = focusable
        if (focusable) {
            displayEditText!!.isFocusableInTouchMode = true
        }
    }

    /**
     * Set enable or disable
     * @param enabled true or false
     * */
    override fun setEnabled(enabled: Boolean) {
        decrementButton?.isEnabled = enabled
        incrementButton?.isEnabled = enabled
        displayEditText?.isEnabled = enabled

        // Must follow the button updates, because the tint reads each button's isEnabled.
        refreshButtonColorState(currentValue)

        super.setEnabled(enabled)
    }

    /**
     * Set button color
     * */
    fun setButtonColorState(enableColor: Int, disableColor: Int) {
        // Only stored; takes effect on the next retint.
        this.enableButtonColor = enableColor
        this.disableButtonColor = disableColor
    }

    /**
     * Refresh button color
     * */
    private fun refreshButtonColorState(value: Int?) {
        // Decrement is tinted as enabled only while the value is above min and the button is
        // enabled. A null value leaves both tints unchanged.
        decrementButton?.let { btn ->
            if (minValue < (value ?: return@let) && btn.isEnabled) {
                btn.updateTint(enableButtonColor)
            } else {
                btn.updateTint(disableButtonColor)
            }
        }
        incrementButton?.let { btn ->
            if (maxValue > (value ?: return@let) && btn.isEnabled) {
                btn.updateTint(enableButtonColor)
            } else {
                btn.updateTint(disableButtonColor)
            }
        }
    }
}
