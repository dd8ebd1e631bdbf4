/*
 * Provides a custom view where the user enters a minimum and maximum number for one screener
 * filter section, or picks a predefined range chip. onViewStateChanged binds a
 * RangeIndicatorSection, which sets the data type, input type, title, chips, callback and starting
 * values. Each field keeps a committed value (inputted*) and a live value (currentInputted*). The
 * text watchers update the live value while the field has focus. Losing focus commits the text and
 * shows it formatted, and gaining focus shows the raw value again. Chips and typed values are kept
 * in sync both ways, and each change is reported to onValueChanged along with whether the live
 * values still match the baseline from the section's first bind.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.isGreaterThanOrEqual
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.EquivalentNumericType
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Option
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeIndicatorSection

internal class RangeIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BrasarenNavigationComponentView(
    context,
    attrs
) {
    private lateinit var etMinValue: MajestyEditText
    private lateinit var etMaxValue: MajestyEditText
    /**
     * Exposed internally so other code can read or change the chip selection; each chip's tag must
     * be a RangeFilter, because the listeners cast it without checking.
     */
    internal lateinit var cgPredefinedValue: ChipGroup
    private lateinit var tvTitle: TextView
    private lateinit var tvRangeError: TextView

    /**
     * Baseline for checkIfNotChanged. It is null until the first bind of a section and is reset
     * only when a section with a different name is bound.
     */
    private var firstInputtedMinValue: String? = null
    private var firstInputtedMaxValue: String? = null
    private var boundSectionName: CharSequence? = null
    /**
     * Committed values, updated on focus loss, on chip selection and on bind. The currentInputted*
     * values below follow every keystroke instead.
     */
    internal var inputtedMinValue = ""
    internal var inputtedMaxValue = ""
    internal var currentInputtedMinValue = ""
    internal var currentInputtedMaxValue = ""
    private var dataType = ""

    /**
     * Called with (unchanged-from-baseline flag, min, max). It is replaced on every bind with the
     * section's own callback.
     */
    internal var onValueChanged: ((Boolean, String, String) -> Unit)? = null

    private val options = mutableListOf<Option<RangeFilter>>()

    override fun viewLayout(): Int = R.layout.range_indicator_view

    override fun onViewInflated(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvRangeError = rootView.findViewById(R.id.tvRangeError)
        etMinValue = rootView.findViewById(R.id.etMinValue)
        etMaxValue = rootView.findViewById(R.id.etMaxValue)
        cgPredefinedValue = rootView.findViewById(R.id.cgPredefinedValue)
        setupEditText()
        setupChipGroup()
    }

    private fun setupChipGroup() {
        // A checkedId of -1 means the selection was cleared, so clearing a chip leaves the typed
        // values untouched.
        cgPredefinedValue.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId != -1) {
                val selectedChip = group.findViewById<Chip>(checkedId)

                // A chip pick overwrites both the committed and live values, so a later
                // checkIfNotChanged compares the chip's range against the baseline.
                inputtedMinValue = (selectedChip.tag as RangeFilter).from
                currentInputtedMinValue = inputtedMinValue
                inputtedMaxValue = (selectedChip.tag as RangeFilter).to
                currentInputtedMaxValue = inputtedMaxValue
                displayEditTextValue()
                onValueChanged?.invoke(checkIfNotChanged(), inputtedMinValue, inputtedMaxValue)
            }
        }
    }

    private fun setupEditText() {
        etMinValue.setMaxValue(19)
        etMinValue.editText?.apply {
            setOnFocusChangeListener { v, hasFocus ->
                val valueOnEditText = (v as EditText).text.toString()
                if (hasFocus) {
                    // Replaces the formatted display with the raw committed value, so editing
                    // starts from unformatted digits.
                    setText(inputtedMinValue)
                } else {
                    // The field text is committed before formatting. displayFormattedMinValue may
                    // then clear it if it cannot be formatted.
                    inputtedMinValue = valueOnEditText
                    displayFormattedMinValue()
                    KeyboardUtils.hide(this)
                }
            }

            watchText {
                // The watcher ignores programmatic setText calls made while the field is
                // unfocused, such as the formatted display, so those never overwrite the live
                // values.
                if (hasFocus()) {
                    // Typing something different from the current value drops any chip selection.
                    // checkIfTheValueSameWithOptions may then re-check a chip whose range matches
                    // exactly.
                    if (currentInputtedMinValue != it) cgPredefinedValue.clearCheck()
                    currentInputtedMinValue = it
                    // Reports the live min with the committed max. Inside this callback, the max
                    // being edited elsewhere counts only once it is committed.
                    onValueChanged?.invoke(checkIfNotChanged(), it, inputtedMaxValue)
                    checkIfTheValueSameWithOptions()
                    checkError()
                }
            }
        }

        etMaxValue.setMaxValue(19)
        etMaxValue.editText?.apply {
            setOnFocusChangeListener { v, hasFocus ->
                val valueOnEditText = (v as EditText).text.toString()
                if (hasFocus) {
                    setText(inputtedMaxValue)
                } else {
                    inputtedMaxValue = valueOnEditText
                    displayFormattedMaxValue()
                    KeyboardUtils.hide(this)
                }
            }

            watchText {
                if (hasFocus()) {
                    if (currentInputtedMaxValue != it) cgPredefinedValue.clearCheck()
                    currentInputtedMaxValue = it
                    // Mirrors the min watcher: the live max is paired with the committed min.
                    onValueChanged?.invoke(checkIfNotChanged(), inputtedMinValue, it)
                    checkIfTheValueSameWithOptions()
                    checkError()
                }
            }
        }
    }

    internal fun checkError() {
        // Partial input such as a lone "-" is not a number yet and shows no error
        val minValue = currentInputtedMinValue.toBigDecimalOrNull()
        val maxValue = currentInputtedMaxValue.toBigDecimalOrNull()
        val showError = minValue != null && maxValue != null
                && minValue.isGreaterThanOrEqual(maxValue)
        tvRangeError.isVisible = showError
        tvRangeError.text = with(tvRangeError.context) {
            getString(R.string.CUSTOM_SCREENER_ITEM_RANGE_INDICATOR_ERROR_MESSAGE)
        }
    }

    /**
     * Returns true when no baseline exists yet. Otherwise it is true only if both live values
     * equal the baseline strings exactly. With a baseline of "10"/"20", typing min "15" gives
     * false, and typing back "10" gives true again.
     */
    internal fun checkIfNotChanged(): Boolean {
        val min = firstInputtedMinValue
        val max = firstInputtedMaxValue
        return if (min != null && max != null) {
            min == currentInputtedMinValue
                    && max == currentInputtedMaxValue
        } else {
            true
        }
    }

    internal fun checkIfTheValueSameWithOptions() {
        // An existing chip selection wins, so this only auto-selects a chip when none is checked.
        if (cgPredefinedValue.checkedChipIds.isNotEmpty()) return
        cgPredefinedValue.children.firstOrNull {
            val chip = it.tag as RangeFilter
            chip.from == currentInputtedMinValue
                    && chip.to == currentInputtedMaxValue
        }?.let {
            // Checking a chip fires the listener in setupChipGroup, which re-sets both values from
            // the chip and calls onValueChanged again.
            cgPredefinedValue.clearCheck()
            cgPredefinedValue.check(it.id)
        }
    }

    private fun setupInputType() {
        etMinValue.editText?.inputType = mapInputType()
        etMaxValue.editText?.inputType = mapInputType()
    }

    /**
     * An empty or unrecognised dataType falls back to null, which maps to a plain unsigned integer
     * keyboard. For example, "DECIMAL_WITH_NEGATIVE" allows a decimal point and a sign, while
     * "CURRENCY" allows digits only.
     */
    private fun mapInputType(): Int {
        val dataType = if (dataType.isEmpty()) null else try {
            EquivalentNumericType.valueOf(dataType)
        } catch (e: IllegalArgumentException) {
            null
        }
        return when (dataType) {
            EquivalentNumericType.NUMERIC_WITH_NEGATIVE,
            EquivalentNumericType.PERCENTAGE_WITH_NEGATIVE -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            EquivalentNumericType.NUMERIC,
            EquivalentNumericType.PERCENTAGE, EquivalentNumericType.CURRENCY,
            null -> InputType.TYPE_CLASS_NUMBER
            EquivalentNumericType.DECIMAL -> InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            EquivalentNumericType.DECIMAL_WITH_NEGATIVE -> InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
    }

    /**
     * An unfocused field shows the formatted committed value. A focused field gets the raw value
     * with the cursor moved to the end, so the user keeps typing where they expect.
     */
    private fun displayEditTextValue() {
        etMinValue.editText?.apply {
            if (!hasFocus()) {
                displayFormattedMinValue()
            } else {
                etMinValue.setText(inputtedMinValue)
                etMinValue.placeCursorToLastChar()
            }
        }
        etMaxValue.editText?.apply {
            if (!hasFocus()) {
                displayFormattedMaxValue()
            } else {
                etMaxValue.setText(inputtedMaxValue)
                etMaxValue.placeCursorToLastChar()
            }
        }
    }

    /**
     * An empty committed value just empties the field and does not call onValueChanged.
     */
    private fun displayFormattedMinValue() {
        if (inputtedMinValue.isNotEmpty()) {
            val onInvalidFormat = mapFormattedValue(inputtedMinValue, etMinValue)
            // A value that could not be formatted is cleared
            if (!onInvalidFormat) {
                inputtedMinValue = ""
                currentInputtedMinValue = ""
                etMinValue.setText("")
                onValueChanged?.invoke(checkIfNotChanged(), inputtedMinValue, inputtedMaxValue)
            }
        } else {
            etMinValue.setText("")
        }
    }

    private fun displayFormattedMaxValue() {
        if (inputtedMaxValue.isNotEmpty()) {
            val onInvalidFormat = mapFormattedValue(inputtedMaxValue, etMaxValue)
            // A value that could not be formatted is cleared
            if (!onInvalidFormat) {
                inputtedMaxValue = ""
                currentInputtedMaxValue = ""
                etMaxValue.setText("")
                onValueChanged?.invoke(checkIfNotChanged(), inputtedMinValue, inputtedMaxValue)
            }
        } else {
            etMaxValue.setText("")
        }
    }

    /**
     * Returns true once the formatted text is set, and false when dataType is empty or
     * unrecognised or the value does not parse. The callers then clear the field. Percentages are
     * only suffixed with "%" and are never parsed, so they cannot fail here. NUMERIC uses toLong,
     * so "1.5" throws NumberFormatException, the chip selection is cleared and the result is
     * false.
     */
    private fun mapFormattedValue(inputtedValue: String, textInput: MajestyEditText): Boolean {
        val dataType = if (dataType.isEmpty()) null else try {
            EquivalentNumericType.valueOf(dataType)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (dataType == null) {
            false
        } else {
            try {
                when (dataType) {
                    EquivalentNumericType.NUMERIC,
                    EquivalentNumericType.NUMERIC_WITH_NEGATIVE -> {
                        textInput.setText(inputtedValue.toLong().formatMBT(2))
                    }
                    EquivalentNumericType.PERCENTAGE,
                    EquivalentNumericType.PERCENTAGE_WITH_NEGATIVE -> {
                        textInput.setText("$inputtedValue%")
                    }
                    EquivalentNumericType.CURRENCY -> {
                        textInput.setText(inputtedValue.toDouble().formatMBT(2, true))
                    }
                    EquivalentNumericType.DECIMAL, EquivalentNumericType.DECIMAL_WITH_NEGATIVE -> {
                        textInput.setText(inputtedValue.toDouble().formatMBT(2))
                    }
                }
                true
            } catch (e: NumberFormatException) {
                cgPredefinedValue.clearCheck()
                false
            }
        }
    }

    /**
     * Error states and any other states leave the view as it is.
     */
    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                (state.data as RangeIndicatorSection).let { item ->
                    dataType = item.dataType
                    setupInputType()
                    tvTitle.text = item.name
                    // Chips and options are rebuilt from scratch on each bind, so repeated binds
                    // do not pile up duplicate chips.
                    cgPredefinedValue.removeAllViews()
                    options.clear()
                    options.addAll(item.metaValue.options)
                    item.metaValue.options.forEach {
                        val chip =
                            LayoutInflater.from(context).inflate(
                                R.layout.custom_screener_indicator_chip,
                                cgPredefinedValue,
                                false
                            ) as Chip
                        chip.text = it.display
                        chip.tag = it.value
                        cgPredefinedValue.addView(chip)
                    }
                    onValueChanged = item.onValueChanged

                    // The first values are captured on the first bind of each section, so later
                    // binds of that section keep the original baseline for checkIfNotChanged.
                    if (boundSectionName != item.name) {
                        firstInputtedMinValue = null
                        firstInputtedMaxValue = null
                    }
                    boundSectionName = item.name
                    if (firstInputtedMinValue == null) {
                        firstInputtedMinValue = item.userIndicator.from
                    }
                    currentInputtedMinValue = item.userIndicator.from
                    if (firstInputtedMaxValue == null) {
                        firstInputtedMaxValue = item.userIndicator.to
                    }
                    currentInputtedMaxValue = item.userIndicator.to
                    inputtedMinValue = item.userIndicator.from
                    inputtedMaxValue = item.userIndicator.to
                    displayEditTextValue()
                    // Runs after the values are set, so a stored range that equals a predefined
                    // option shows as a checked chip.
                    checkIfTheValueSameWithOptions()
                }
            }
            is ViewState.WithError<*> -> {}
            else -> {}
        }
    }
}
