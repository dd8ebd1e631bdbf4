/*
 * An EditText that holds a numeric value, keeps it within minValue..maxValue, shows it as plain or
 * money text and marks low or high threshold hits by switching its background. The watcher
 * installed in setDecimalDigits parses typed text and feeds setValue, which clamps, stores mValue,
 * notifies listeners and redraws through updateText. reset zeroes the value and raises a one-shot
 * flag so the text change it causes is not handled as input. Styled attributes read during
 * construction supply the initial range, value, format and digit count.
 */
package id.co.brasaren.base.layout.customView.numberEditText

import android.content.Context
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.extentions.watchDouble
import id.co.brasaren.base.layout.R

class DecimalEditText
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EditText(context, attrs, defStyleAttr) {
    // Kept in range by init and setValue, but the zero path of the watcher callback and reset
    // store 0.0 directly without a range check.
    private var mValue: Double = 0.0
    var minValue: Double = DEFAULT_MIN
    var maxValue: Double = DEFAULT_MAX
    // setValue tests the high threshold first with >= and the low one second with <=, so a value
    // equal to both reports high only; with the default 0.0, setValue(0.0) sets the error flag.
    var lowValueTreshold: Double = 0.0
    var highValueTreshold: Double = DEFAULT_MAX
    private var valueThresholdError: Boolean = false

    private var mDecimalDigits = DEFAULT_DECIMAL_DIGITS
    private var mTextWatcher: TextWatcher? = null
    private var format: Format = Format.GENERIC

    fun getFormat(): Format {
        return format
    }

    fun setFormat(format: Format) {
        this.format = format
    }

    var minLimitExceededListener: ((Double, Double) -> Unit)? = null
    var maxLimitExceededListener: ((Double, Double) -> Unit)? = null
    var valueChangedListener: ((Double, Boolean) -> Unit)? = null
    var valueInvalidListener: ((Double) -> Unit)? = null
    var onResetListener: (() -> Unit)? = null
    var lowThresholdExceededListener: ((Double, Double) -> Unit)? = null
    var highThresholdExceededListener: ((Double, Double) -> Unit)? = null
    var onErrorStateChanged: ((Boolean) -> Unit)? = null

    // One-shot flag raised by reset and cleared by the next watcher callback.
    private var resetIsGross = false

    enum class Format constructor(val value: Int) {
        GENERIC(0),
        MONEY(1);

        companion object {
            private val VALUES = values()

            /**
             * Linear search over the enum constants; an unknown int gives null, which init turns
             * into GENERIC.
             */
            fun getByValue(value: Int): Format? {
                val size = VALUES.size
                for (i in 0 until size) {
                    val target = VALUES[i]
                    if (target.value == value) {
                        return target
                    }
                }

                return null
            }
        }
    }

    companion object {
        const val DEFAULT_MIN = 0.0
        const val DEFAULT_MAX = 1e16
        const val DEFAULT_VALUE = 0.0
        const val DEFAULT_DECIMAL_DIGITS = 10
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DecimalEditText, 0, 0)

        try {
            minValue = a
                .getFloat(R.styleable.DecimalEditText_det_min_value, DEFAULT_MIN.toFloat())
                .toDouble()
            // When inflated, the default upper bound is Float.MAX_VALUE rather than DEFAULT_MAX,
            // and every bound is read as a Float, so large values lose precision.
            maxValue = a
                .getFloat(R.styleable.DecimalEditText_det_max_value, Float.MAX_VALUE)
                .toDouble()
            mValue = a
                .getFloat(R.styleable.DecimalEditText_det_value, DEFAULT_VALUE.toFloat())
                .toDouble()
            // The max check runs first, so if min exceeds max the stored value ends at minValue.
            if (mValue > maxValue) mValue = maxValue
            if (mValue < minValue) mValue = minValue

            val formatInt = a.getInteger(
                R.styleable.DecimalEditText_det_format,
                Format.GENERIC.value
            )
            format = Format.getByValue(formatInt) ?: Format.GENERIC

            mDecimalDigits = a
                .getInteger(
                    R.styleable.DecimalEditText_det_decimal_digits,
                    DEFAULT_DECIMAL_DIGITS
                )
        } finally {
            a.recycle()
        }

        // Both comma and dot are accepted as input; how they are parsed is left to watchDouble.
        setKeyListener(DigitsKeyListener.getInstance("0123456789,."))
        setFocusable(true)
        setFocusableInTouchMode(true)
        setMaxLines(1)

        // Installs the text watcher for the digit count read from the attributes.
        setDecimalDigits(mDecimalDigits)
    }

    fun updateText() {
        val text = when (format) {
            Format.GENERIC -> mValue.format(mDecimalDigits)
            Format.MONEY -> mValue.toMoney(null, false, mDecimalDigits)
        }
        setText(text)
        if (valueThresholdError) {
            setErrorState()
        } else {
            clearErrorState()
        }
    }

    fun setValueThresholdError(error: Boolean) {
        valueThresholdError = error
        if (error) {
            setErrorState()
        } else {
            clearErrorState()
        }
    }

    fun setErrorState() {
        setBackgroundResource(R.drawable.bg_v3_border_critical_stroke_rounded_4)
    }

    fun clearErrorState() {
        setBackgroundResource(R.drawable.bg_v3_border_tertiary_stroke_rounded_4)
    }

    private fun valueIsAllowed(value: Double): Boolean {
        return value <= maxValue && minValue <= value
    }

    fun setValue(value: Double, isEdittextFocus: Boolean) {
        // For out-of-range input, the change listener receives the clamped value and the limit
        // listener receives the bound together with the original input, for example (0.0, -5.0).
        // The method then returns before the threshold checks run.
        if (!valueIsAllowed(value)) {
            when {
                value < minValue -> mValue = minValue
                value > maxValue -> mValue = maxValue
            }
            valueChangedListener?.invoke(mValue, isEdittextFocus)
            if (value < minValue) minLimitExceededListener?.invoke(minValue, value)
            if (value > maxValue) maxLimitExceededListener?.invoke(maxValue, value)
            updateText()
            return
        }

        // setText notifies the installed watcher, so rewriting the text only when the value
        // differs stops an equal parsed value from writing the text again.
        if (mValue != value) {
            mValue = value
            valueChangedListener?.invoke(mValue, isEdittextFocus)
            updateText()
        } else {
            valueChangedListener?.invoke(mValue, isEdittextFocus)
        }

        when {
            (value >= highValueTreshold) -> {
                highThresholdExceededListener?.invoke(highValueTreshold, value)
                valueThresholdError = true
            }
            (value <= lowValueTreshold) -> {
                lowThresholdExceededListener?.invoke(lowValueTreshold, value)
                valueThresholdError = true
            }
            else -> valueThresholdError = false
        }
        // Only the flag is recomputed and reported here; the background follows it on the next
        // updateText or setValueThresholdError call.
        onErrorStateChanged?.invoke(valueThresholdError)
    }

    fun getValue(): Double = mValue

    fun setDecimalDigits(digit: Int = 0) {
        mDecimalDigits = digit
        // The old watcher is removed first so that two watchers never parse the same change.
        mTextWatcher?.let { removeTextChangedListener(it) }
        val onValue: (d: Double) -> Unit = { d ->
            if (resetIsGross) {
                // the text change caused by reset() is ignored once
                resetIsGross = false
            } else if (d == 0.0) {
                // Zero is stored without range checks, threshold checks or a text rewrite.
                mValue = d
                valueChangedListener?.invoke(mValue, isFocused)
            } else {
                setValue(d, isFocused)
            }
        }
        val onInvalid: (d: Double) -> Unit = { d ->
            valueInvalidListener?.invoke(d)
        }
        // minValue is passed by value at this point, so a later setMinimumValue reaches the
        // watcher only if this method is called again.
        mTextWatcher = this.watchDouble(digit, minValue, onValue, onInvalid)
    }

    // Does not re-clamp the current value.
    fun setMinimumValue(min: Double) {
        minValue = min
    }

    fun setMaximumValue(max: Double) {
        maxValue = max
    }

    fun reset() {
        // The value is zeroed directly, so valueChangedListener is not notified; only
        // onResetListener is.
        mValue = 0.0
        resetIsGross = true
        clearErrorState()
        setText("")
        onResetListener?.invoke()
    }
}
