/*
 * A custom view for editing one screener criterion, which is a value typed into a text field or
 * picked from predefined chips, plus a comparison operator chosen in a radio group. Data enters
 * through onViewStateChanged, which rebuilds the chips, records a baseline value and comparison
 * for the bound section, and shows the stored pair. The text field, the chips and the radio group
 * each write the shared fields currentInputtedValue and inputtedComparison, then report to
 * onValueChanged whether the pair still equals the baseline. Chip selection follows the pair: a
 * differing typed value unchecks a chip, and a pair equal to some chip's checks it. The field
 * shows the raw value while focused and a form chosen by dataType once focus is lost.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.EquivalentNumericType
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Option
import timber.log.Timber

class DropDownIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BrasarenNavigationComponentView(context, attrs) {

    override fun viewLayout() = R.layout.dropdown_indicator_view

    private lateinit var etValue: MajestyEditText
    private lateinit var tvTitle: TextView
    private lateinit var rgOperator: RadioGroup
    internal lateinit var cgPredefinedValue: ChipGroup
    /**
     * Holds the name of an EquivalentNumericType entry; a null, empty or unknown name gives plain
     * number input and leaves the value unformatted.
     */
    private var dataType: String? = ""
    /**
     * The committed value, set by binding, by a chip, or when the field loses focus; it is what
     * gets formatted and what the field shows again on focus.
     */
    private var inputtedValue = ""
    /**
     * Defaults to "<", the same fallback used by mapIdToComparison.
     */
    internal var inputtedComparison = "<"
    /**
     * Baseline pair, null until the first bind; while either is null, checkIfNotChanged reports
     * true.
     */
    private var firstInputtedValue: String? = null
    private var firstInputtedComparison: String? = null
    /**
     * Name of the last bound section; binding a section with another name resets the baseline.
     */
    private var boundSectionName: CharSequence? = null
    /**
     * Follows every keystroke while focused, unlike inputtedValue; chip matching and change
     * detection use this field.
     */
    internal var currentInputtedValue = ""
    /**
     * Receives checkIfNotChanged(), the value and the comparison; it is replaced on every bind.
     */
    internal var onValueChanged: ((savedState: Boolean, value: String, comparison: String) -> Unit)? =
        null
    private val options = mutableListOf<Option<DropdownFilter>>()

    /**
     * The listeners are set only after all four views are found, because each listener touches
     * other views.
     */
    override fun onViewInflated(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        etValue = rootView.findViewById(R.id.etValue)
        rgOperator = rootView.findViewById(R.id.rgOperator)
        cgPredefinedValue = rootView.findViewById(R.id.cgPredefinedValue)
        setupEditText()
        setupChipGroup()
        setupRadioGroup()
    }

    private fun setupRadioGroup() {
        rgOperator.setOnCheckedChangeListener { _, checkedId ->
            inputtedComparison = mapIdToComparison(checkedId)
            // Reports first, then unchecks the chip chosen for the old comparison and checks any
            // chip matching the new pair, so a chip stays checked only while its pair holds.
            onValueChanged?.invoke(checkIfNotChanged(), currentInputtedValue, inputtedComparison)
            cgPredefinedValue.clearCheck()
            checkIfTheValueSameWithOptions()
        }
    }

    private fun setupChipGroup() {
        cgPredefinedValue.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != View.NO_ID) {
                val chip = group.findViewById<Chip>(checkedId)
                // The tag is the DropdownFilter stored when the chip was built during binding.
                inputtedValue = (chip.tag as DropdownFilter).value.trim()
                currentInputtedValue = inputtedValue
                inputtedComparison = (chip.tag as DropdownFilter).comparison.trim()
                displayEditTextValue()
                // Checking a different radio button here also fires the radio listener, which
                // clears the chips and then re-checks this one, since its pair now matches.
                displayRadioGroupValue()
                onValueChanged?.invoke(checkIfNotChanged(), inputtedValue, inputtedComparison)
            }
        }
    }

    private fun setupEditText() {
        etValue.setMaxValue(19)
        etValue.editText?.let { editText ->
            // Raw value while editing, formatted value once focus is lost
            editText.setOnFocusChangeListener { v, hasFocus ->
                val inputted = (v as EditText).text.toString()
                if (hasFocus) {
                    // Gaining focus swaps the formatted text back to the raw value, so the user
                    // edits the number itself and not its formatted form.
                    etValue.setText(inputtedValue)
                } else {
                    // The typed text becomes the committed value only when focus leaves, and it is
                    // then formatted.
                    inputtedValue = inputted.trim()
                    displayFormattedValue()
                    KeyboardUtils.hide(editText)
                }
            }

            editText.watchText { text ->
                if (editText.hasFocus()) {
                    // A chip's own setText reaches this watcher with the same text, e.g. "100", so
                    // that chip stays checked; typing "1000" differs and unchecks it.
                    if (currentInputtedValue != text.trim()) {
                        cgPredefinedValue.clearCheck()
                    }
                    currentInputtedValue = text.trim()
                    onValueChanged?.invoke(checkIfNotChanged(), text.trim(), inputtedComparison)
                    checkIfTheValueSameWithOptions()
                }
            }
        }
    }

    // Checks the predefined chip that matches the current value and comparison, if none is checked
    internal fun checkIfTheValueSameWithOptions() {
        // A chip that is already checked is left alone; matching compares exact trimmed strings,
        // so "100" does not match "100.0".
        if (cgPredefinedValue.checkedChipIds.isEmpty()) {
            cgPredefinedValue.children.firstOrNull {
                (it.tag as DropdownFilter).value == currentInputtedValue &&
                        (it.tag as DropdownFilter).comparison == inputtedComparison
            }?.id?.let {
                cgPredefinedValue.clearCheck()
                cgPredefinedValue.check(it)
            }
        }
    }

    private fun displayEditTextValue() {
        etValue.editText?.let { editText ->
            if (!editText.hasFocus()) {
                displayFormattedValue()
            } else {
                etValue.setText(inputtedValue)
                etValue.placeCursorToLastChar()
            }
        }
    }

    private fun displayRadioGroupValue() {
        // An empty comparison keeps the current radio selection instead of falling back to
        // lessThan.
        if (inputtedComparison.isEmpty()) {
            return
        }
        val id = mapComparisonToId(inputtedComparison)
        rgOperator.check(id)
    }

    private fun setupInputType() {
        etValue.editText?.let { editText ->
            val dataType = this.dataType
            // valueOf matches names exactly and throws for unknown ones, which are caught and
            // treated like a missing type.
            val equivalentNumericType = if (dataType.isNullOrEmpty()) {
                null
            } else {
                try {
                    EquivalentNumericType.valueOf(dataType)
                } catch (_: IllegalArgumentException) {
                    null
                }
            }
            // For example, DECIMAL_WITH_NEGATIVE allows both a minus sign and a decimal point,
            // while NUMERIC, PERCENTAGE and CURRENCY allow digits only.
            val inputType = when (equivalentNumericType) {
                EquivalentNumericType.NUMERIC,
                EquivalentNumericType.PERCENTAGE,
                EquivalentNumericType.CURRENCY,
                -> InputType.TYPE_CLASS_NUMBER

                EquivalentNumericType.NUMERIC_WITH_NEGATIVE,
                EquivalentNumericType.PERCENTAGE_WITH_NEGATIVE,
                -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED

                EquivalentNumericType.DECIMAL
                -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                EquivalentNumericType.DECIMAL_WITH_NEGATIVE
                -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL

                else -> InputType.TYPE_CLASS_NUMBER
            }
            editText.inputType = inputType
        }
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                // Any other data type in WithData throws ClassCastException here.
                val dropdown = state.data as DropdownIndicatorSection
                dataType = dropdown.dataType
                setupInputType()
                tvTitle.text = dropdown.name
                // Chips are rebuilt from scratch on each bind, so binding again does not duplicate
                // them.
                cgPredefinedValue.removeAllViews()
                options.clear()
                options.addAll(dropdown.metaValue.options)
                dropdown.metaValue.options.forEach { option ->
                    val chip =
                        LayoutInflater.from(context).inflate(
                            R.layout.custom_screener_indicator_chip,
                            cgPredefinedValue,
                            false,
                        ) as Chip
                    chip.text = option.display
                    chip.tag = option.value
                    cgPredefinedValue.addView(chip)
                }
                // Set before the values are shown, so if the bound comparison differs from the
                // checked radio button, the radio listener reports the bound pair to this new
                // callback.
                onValueChanged = dropdown.onValueChanged
                // The baseline is captured on the first bind of each section, so later rebinds of
                // that section still compare against the original value and comparison.
                if (boundSectionName != dropdown.name) {
                    firstInputtedValue = null
                    firstInputtedComparison = null
                }
                boundSectionName = dropdown.name
                if (firstInputtedValue == null) {
                    firstInputtedValue = dropdown.userIndicator.value.trim()
                }
                // Updated before anything is displayed, so listeners fired by the display calls
                // see the bound value.
                currentInputtedValue = dropdown.userIndicator.value.trim()
                if (firstInputtedComparison == null) {
                    firstInputtedComparison = dropdown.userIndicator.comparison.trim()
                }
                inputtedValue = dropdown.userIndicator.value.trim()
                inputtedComparison = dropdown.userIndicator.comparison.trim()
                // If the field is focused during a bind, the raw value is set and the text watcher
                // reports it.
                displayEditTextValue()
                displayRadioGroupValue()
            }

            else -> {}
        }
    }

    // True while the value and comparison still equal the first ones received
    internal fun checkIfNotChanged(): Boolean {
        // With baseline "100" and "<", switching to ">" gives false and switching back to "<"
        // gives true again.
        return if (firstInputtedValue == null || firstInputtedComparison == null) true else {
            firstInputtedValue == currentInputtedValue && firstInputtedComparison == inputtedComparison
        }
    }

    /**
     * R.id.lessThan and any unknown id both map to "<".
     */
    private fun mapIdToComparison(id: Int): String {
        return when (id) {
            R.id.lessThanAndEqual -> "<="
            R.id.equal -> "="
            R.id.greaterThan -> ">"
            R.id.greaterThanAndEqual -> ">="
            else -> "<"
        }
    }

    private fun mapComparisonToId(value: String): Int {
        return when (value) {
            "<=" -> R.id.lessThanAndEqual
            ">" -> R.id.greaterThan
            ">=" -> R.id.greaterThanAndEqual
            "=" -> R.id.equal
            else -> R.id.lessThan
        }
    }

    private fun displayFormattedValue() {
        // An empty value clears the field without any parsing.
        if (inputtedValue.isEmpty()) {
            etValue.setText("")
            return
        }
        val dataType = this.dataType
        val equivalentNumericType = if (dataType.isNullOrEmpty()) {
            null
        } else {
            try {
                EquivalentNumericType.valueOf(dataType)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
        equivalentNumericType?.let {
            try {
                when (it) {
                    EquivalentNumericType.NUMERIC,
                    EquivalentNumericType.NUMERIC_WITH_NEGATIVE,
                    -> {
                        // toLong rejects decimals, so "1.5" under NUMERIC goes to the failure path
                        // below.
                        val formatted = inputtedValue.toLong().formatMBT(2)
                        etValue.setText(formatted)
                    }

                    EquivalentNumericType.PERCENTAGE,
                    EquivalentNumericType.PERCENTAGE_WITH_NEGATIVE,
                    -> {
                        // Percentages are not parsed, so "12.5" simply becomes "12.5%" and never
                        // fails.
                        val formatted = "$inputtedValue%"
                        etValue.setText(formatted)
                    }

                    EquivalentNumericType.CURRENCY -> {
                        // Currency is parsed as a Double, so decimal text such as "2500.75" is
                        // accepted.
                        etValue.setText(inputtedValue.toDouble().formatMBT(2, true))
                    }

                    EquivalentNumericType.DECIMAL,
                    EquivalentNumericType.DECIMAL_WITH_NEGATIVE,
                    -> {
                        etValue.setText(inputtedValue.toDouble().formatMBT(2))
                    }
                }
            } catch (ex: NumberFormatException) {
                val logTag = LogWrapper.tag("Custom-Screener")
                val message = cleanPercentageToEscapeFormatter(null)
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(ex, message)
                } else {
                    Timber.e(ex, message)
                }
                cgPredefinedValue.clearCheck()
                inputtedValue = ""
                currentInputtedValue = ""
                etValue.setText("")
                onValueChanged?.invoke(checkIfNotChanged(), currentInputtedValue, inputtedComparison)
            }
        }
    }
}
