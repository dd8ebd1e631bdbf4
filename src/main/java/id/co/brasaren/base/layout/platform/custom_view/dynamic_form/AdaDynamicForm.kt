/*
 * Renders a list of form models as RecyclerView rows, where each row is a text input, a
 * questionnaire, a date picker or an empty cell, chosen by the model's form type number. Binding
 * wires each row's input back into its model in `items`, so that list holds the live form state.
 * Picking a questionnaire choice splices that choice's sub-forms into the list directly after the
 * question and removes the sub-forms of the other choices. `addData` loads the forms.
 * `validateForm` then runs every model's rules and shows errors by rebinding the failing rows.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.dateInBetweenYearsAgo
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.observeDate
import id.co.brasaren.base.layout.customView.majestyEditText.unObserve
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormModel
import id.co.brasaren.base.layout.utils.DynamicFormInputType
import id.co.brasaren.base.layout.utils.DynamicFormType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.joda.time.DateTime

class AdaDynamicForm : RecyclerView.Adapter<AdaDynamicForm.ViewHolder>() {

    /**
     * The text row in which typing last started; questionnaire taps and calendar clicks clear its
     * focus. It stays null until typing starts in some text row.
     */
    private var textForm: MajestyEditText? = null
    /**
     * The list that questionnaire choices mutate and that `allItems` hands out as-is, so it is the
     * single source of row state.
     */
    private val items = mutableListOf<DynamicFormModel>()

    private val types = DynamicFormType.values()
    private fun getItem(pos: Int) = items[pos]

    /**
     * The view type is the form type's `typeNumber`, and `getItemLayout` maps that number back to
     * a layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getFormType().typeNumber

    private fun getItemLayout(viewType: Int): Int {
        // A number that matches no `DynamicFormType` falls back to the empty-cell layout.
        return when (types.firstOrNull { it.typeNumber == viewType } ?: DynamicFormType.EMPTY) {
            DynamicFormType.EMPTY -> R.layout.cell_dynamic_form_empty
            DynamicFormType.TEXT -> R.layout.cell_dynamic_form_edit_text
            DynamicFormType.QUESTIONNAIRE -> R.layout.cell_dynamic_form_questionnaire
            DynamicFormType.DATE_PICKER -> R.layout.cell_dynamic_form_date_picker
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                getItemLayout(viewType), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val formModel = getItem(position)
        when (formModel.getFormType()) {
            // An empty row has no input, so binding marks its model as not required.
            DynamicFormType.EMPTY -> formModel.required = false
            DynamicFormType.TEXT -> setupTextLayout(holder.v, formModel)
            DynamicFormType.QUESTIONNAIRE -> setupQuestionnaireLayout(holder.v, formModel)
            DynamicFormType.DATE_PICKER -> setupDatePickerLayout(holder.v, formModel)
        }
    }

    /**
     * Rows are recycled, so old listeners are removed before new ones are added; otherwise edits
     * would keep writing into a previously bound model.
     */
    private fun setupTextLayout(
        v: View,
        model: DynamicFormModel
    ) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.let { majestyEditText ->
            val formInputType = model.getFormInputType()
            // Every bind sets the filters afresh, so a recycled row drops the length or percentage
            // filter of its previous model.
            majestyEditText.setMaxValue(model.maxChar ?: 0)
            majestyEditText.setTitle(model.title)
            majestyEditText.setToggleable(false)
            // Select-all on focus is enabled only while the model has no value.
            majestyEditText.setSelectAllOnFocus(model.value.isEmpty())
            majestyEditText.unObserve()
            majestyEditText.observe(
                onTextChange = {
                    majestyEditText.setSelectAllOnFocus(it.isEmpty() && formInputType != DynamicFormInputType.MONEY)
                    when {
                        // A money field that is cleared shows "0" again. The model is updated only
                        // by `watchMoney`, not here.
                        it.isEmpty() && formInputType == DynamicFormInputType.MONEY -> {
                            val zeroValue = ZERO_VALUE
                            majestyEditText.setText(zeroValue)
                        }
                        it.isNotEmpty() && formInputType == DynamicFormInputType.NUMERIC_PCT -> {
                            validateDecimalPercentage(it, majestyEditText, model)
                        }
                        // Money edits reach the model through the `watchMoney` callback set in
                        // `setupFormInputType`, so this listener leaves the model alone.
                        formInputType == DynamicFormInputType.MONEY -> {
                        }
                        else -> model.value = it
                    }
                },
                onTypeFinished = {
                    majestyEditText.clearFocus()
                    this.validateSpecificForm(model)
                },
                onTypeStarted = {
                    textForm = majestyEditText
                }
            )
            setupFormInputType(majestyEditText, formInputType, model)
            majestyEditText.setError(model.errorMessage)
            // An empty model value shows "0" for money fields and blank text for every other input
            // type.
            majestyEditText.setText(model.value.ifEmpty {
                if (formInputType == DynamicFormInputType.MONEY) {
                    ZERO_VALUE
                } else {
                    ""
                }
            })
            majestyEditText.setHint(model.hint)
        }
    }

    /**
     * Normalises percentage text. A leading dot gets a zero (".5" becomes "0.5"), and the integer
     * part is re-parsed to drop leading zeros ("05.2" becomes "5.2", "007" becomes "7"). If
     * parsing throws, the result stays empty, which clears the model and the field unless the
     * model is already empty.
     */
    fun validateDecimalPercentage(value: String, majestyEditText: MajestyEditText, model: DynamicFormModel) {
        var percentageValue = ""
        try {
            if (value[0] == '.') {
                val sb = StringBuilder(value)
                sb.insert(0, "0")
                percentageValue = sb.toString()
            } else if(value.contains(".")) {
                val parser: List<String> = value.split(".")
                if(parser.isNotEmpty()) {
                    val input = value.split(".")
                    percentageValue = "${input[0].toInt()}.${input[1]}"
                }
            } else {
                percentageValue = value.toInt().toString()
            }
        } catch (e: Exception) {
        }
        // `setText` fires `onTextChange` again. This inequality stops the repeat once the text
        // equals the normalised value, and the cursor is then moved to the end.
        if (percentageValue != model.value) {
            model.value = percentageValue
            majestyEditText.setText(percentageValue)
            majestyEditText.editText?.setSelection(percentageValue.length)
        }
    }

    private fun setupFormInputType(
        majestyEditText: MajestyEditText,
        formInputType: DynamicFormInputType,
        model: DynamicFormModel
    ) {
        majestyEditText.editText?.apply {
            gravity = Gravity.CENTER_VERTICAL
            setLines(1)
            when (formInputType) {
                DynamicFormInputType.TEXT -> {
                    // Key listeners limit typing to the companion character sets; TEXT accepts
                    // only letters and space.
                    keyListener = DigitsKeyListener.getInstance(ALPHA)
                    inputType = InputType.TYPE_CLASS_TEXT
                }
                DynamicFormInputType.NUMERIC -> {
                    keyListener = DigitsKeyListener.getInstance(NUMERIC)
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
                DynamicFormInputType.NUMERIC_PCT -> {
                    keyListener = DigitsKeyListener.getInstance(NUMERIC_DECIMAL)
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_NUMBER_FLAG_SIGNED
                    val pattern = Pattern.compile(NUMERIC_PCT_FILTER)
                    // The filter tests the text already in the field (`dest`), before the edit is
                    // applied. If that text fails the pattern, it returns "" and the edit is
                    // dropped; returning null keeps the edit.
                    val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                        val matcher: Matcher = pattern.matcher(dest)
                        if (!matcher.matches()) "" else null
                    }
                    // Assigning `filters` replaces every filter already on the field.
                    filters = arrayOf(inputFilter)
                }
                DynamicFormInputType.ALPHANUMERIC -> {
                    keyListener = DigitsKeyListener.getInstance(ALPHANUMERIC)
                    inputType = InputType.TYPE_CLASS_TEXT
                }
                DynamicFormInputType.MONEY -> {
                    keyListener = DigitsKeyListener.getInstance(NUMERIC)
                    inputType = InputType.TYPE_CLASS_NUMBER
                    majestyEditText.watchMoney {
                        // A watched amount of 0.0 stores an empty value. Any other amount is
                        // stored as plain digits, e.g. 1500.0 becomes "1500", and a null amount
                        // becomes "0".
                        model.value = if (it.toString() == "0.0") {
                            ""
                        } else {
                            BigDecimal(it ?: 0.0).toPlainString()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun setupQuestionnaireLayout(v: View, model: DynamicFormModel) {
        v.findViewById<QuestionnaireView>(R.id.qvForm)?.apply {
            setError(model.errorMessage)
            setTitle(model.title)
            setFooter(model.footer)
            setOptionsText(model.choices, model.selectedChoiceId)
            // A tap clears text focus and this row's error, records the choice in the model, then
            // adds or removes sub-forms.
            setOnClickListener {
                textForm?.clearFocus()
                it?.let {
                    this.setError("")
                    // The index is looked up at tap time because earlier insertions or removals
                    // may have shifted the question.
                    updateQuestionnaireForm(items.indexOf(model), it)
                    validateQuestionnaireFormChoice(it, model)
                }
            }
            // Re-runs the choice handling on every bind so the sub-forms of a stored selection are
            // present without a tap; it is posted because the list cannot be notified during layout.
            model.choices.firstOrNull { model.selectedChoiceId == it.id }?.let {
                post { validateQuestionnaireFormChoice(it, model) }
            }
        }
    }

    /**
     * Removal matches sub-forms by key anywhere in the list. The removal notice reports them as
     * `counter` rows directly after the question, which is where the insertion below places them.
     */
    private fun validateQuestionnaireFormChoice(
        result: DynamicFormChoiceModel,
        dynamicFormModel: DynamicFormModel
    ) {
        try {
            // The other choices' sub-forms are removed first, so only the chosen one's stay.
            dynamicFormModel.choices.filter { it != result }.forEach {
                val pos = items.indexOf(dynamicFormModel) + 1
                if (it.dynamicForms.isNotEmpty()) {
                    var counter = 0
                    it.dynamicForms.forEach { form ->
                        items.firstOrNull { json -> json.key == form.key }?.let { m ->
                            items.remove(m)
                            counter++
                        }
                    }
                    notifyItemRangeRemoved(pos, counter)
                }
            }
            if (result.dynamicForms.isNotEmpty()) {
                var counter = 0
                val pos = items.indexOf(dynamicFormModel) + 1
                var index = pos
                result.dynamicForms.forEach {
                    // Sub-forms whose key is already listed are skipped, so the re-run posted on
                    // every bind never inserts duplicates. `index` advances only on inserts, which
                    // keeps the new rows in the choice's order. Example: for sub-forms A and B
                    // with A already present, only B is inserted, at `pos`.
                    if (items.firstOrNull { js -> js.key == it.key } == null) {
                        items.add(index, it)
                        counter++
                        index++
                    }
                }
                notifyItemRangeInserted(pos, counter)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The model stores dates as year-month-day with dashes. For display, the parts are reversed
     * and joined with slashes, so yyyy-MM-dd appears as dd/MM/yyyy.
     */
    private fun setupDatePickerLayout(v: View, model: DynamicFormModel) {
        val etDatePicker = v.findViewById<MajestyEditText>(R.id.etDatePickerForm)?.apply{
            this.setTitle(model.title)
            this.setError(model.errorMessage)
            this.unObserve()

            this.setText(
                model.value.split("-")
                    .reversed()
                    .joinToString()
                    .replace(" ", "")
                    .replace(",", "/")
            )

            this.observeDate(
                { value -> model.value = if (value.contains("Y") || value.contains("M") || value.contains("D")) "" else value },
                {
                    this.clearFocus()
                    validateSpecificForm(model)
                }
            )
        }
        v.findViewById<ImageView>(R.id.ibCalendar)?.onClick {
            textForm?.clearFocus()
            etDatePicker?.clearFocus()
            KeyboardUtils.hide(it)
            // The stored date preselects the dialog only when `dateInBetweenYearsAgo` accepts it;
            // otherwise the dialog opens on today.
            val selectedDate = model.value.parseDate()
            openDatePicker(
                v,
                model,
                selected = if (selectedDate?.dateInBetweenYearsAgo() == true) {
                    model.value.parseDate()
                } else {
                    null
                }
            )
        }
    }

    /**
     * Opens a dialog limited to the range from today back to `DEFAULT_MAX_AGE` years. The picked
     * date is formatted with `responseFormat` in the default locale, written to the model at its
     * current index with the error cleared, and the row is rebound.
     */
    private fun openDatePicker(
        v: View,
        model: DynamicFormModel,
        responseFormat: String = "yyyy-MM-dd",
        selected: DateTime? = null
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)

        val minYear = year - DEFAULT_MAX_AGE

        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // date picker dialog
        val datePicker =
            DatePickerDialog(
                v.context,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val datePickerCalendar = Calendar.getInstance()
                    datePickerCalendar.set(year, monthOfYear, dayOfMonth)
                    val formatter = SimpleDateFormat(responseFormat, Locale.getDefault())
                    val formattedDate = formatter.format(datePickerCalendar.time)
                    val pos = items.indexOf(model)
                    items[pos].let {
                        it.value = formattedDate
                        it.errorMessage = ""
                    }
                    notifyItemChanged(pos)
                },
                selected?.year ?: year,
                selected?.monthOfYear?.minus(1) ?: calendar.get(Calendar.MONTH),
                selected?.dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH)
            )
        // The maximum date is today. The same `Calendar` is then moved to the current year minus
        // 100 for the minimum.
        calendar.set(year, month, day)
        datePicker.datePicker.maxDate = calendar.timeInMillis

        calendar.set(minYear, month, day)
        datePicker.datePicker.minDate = calendar.timeInMillis
        datePicker.show()
    }

    /**
     * Stores the chosen choice's result and id in the question's model and clears its error.
     */
    private fun updateQuestionnaireForm(pos: Int, result: DynamicFormChoiceModel) {
        items[pos].let {
            it.errorMessage = ""
            it.value = getQuestionnaireResult(result)
            it.selectedChoiceId = result.id
        }
    }

    private fun getQuestionnaireResult(result: DynamicFormChoiceModel): String {
        // A choice's own value wins. Without one, "Ya" maps to "Y", "Tidak" to "N", and any other
        // text is used as-is.
        val value = result.value.ifEmpty {
            when (result.text) {
                "Ya" -> {
                    "Y"
                }
                "Tidak" -> {
                    "N"
                }
                else -> {
                    result.text
                }
            }
        }
        return value
    }

    /**
     * Rules are checked in order, and the first failure sets `errorMessage`, rebinds the row and
     * returns false. When every rule passes, `errorMessage` ends empty from the last rule, but the
     * row is not rebound here. A model with no rules keeps its old message and returns true.
     */
    fun validateSpecificForm(form: DynamicFormModel): Boolean {
        when (form.getFormType()) {
            DynamicFormType.EMPTY -> {
                return true
            }
            else -> form.let {
                form.validationRules.forEachIndexed { index, specificPattern ->
                    it.errorMessage = validateRule(specificPattern, index, form)
                    if (it.errorMessage.isNotEmpty()) {
                        this.notifyItemChanged(items.indexOf(form))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * `errorMessages` is indexed in step with `validationRules`. A rule containing "equals" means
     * a value equal to the text after "|" is an error, e.g. "equals|0" rejects "0". Any other rule
     * is a regex that the whole value must match.
     */
    private fun validateRule(
        specificPattern: String,
        index: Int,
        form: DynamicFormModel
    ): String {
        var message = ""

        // A percentage ending in a dot is trimmed before matching, so "12." is checked as "12".
        this.checkValueBeforeValidate(form)
        if (specificPattern.contains("equals")) {
            val pattern = specificPattern.split("|")
            if (form.value == pattern[1]) {
                message = form.errorMessages[index]
            }
        } else if (!form.value.matches(specificPattern.toRegex())) {
            message = form.errorMessages[index]
        }
        return message
    }

    private fun checkValueBeforeValidate(form: DynamicFormModel) {
        try {
            when (form.getFormInputType()) {
                //NUMERIC_PCT
                DynamicFormInputType.NUMERIC_PCT -> {
                    val indexLastChar = form.value.lastIndex
                    if (form.value.isNotEmpty()) {
                        if (form.value[indexLastChar] == '.') {
                            form.value = form.value.substring(0, indexLastChar)
                            this.notifyItemChanged(items.indexOf(form))
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Every item is validated even after a failure, so all error messages show at once. The result
     * is false if any item fails.
     */
    fun validateForm(): Boolean {
        var validation = true
        items.forEach {
            if (validation) {
                validation = this.validateSpecificForm(it)
            } else {
                this.validateSpecificForm(it)
            }
        }
        return validation
    }
    /**
     * Replaces the whole list and rebinds all rows, dropping any sub-forms inserted by earlier
     * choices.
     */
    fun addData(forms: List<DynamicFormModel>) {
        this.items.clear()
        this.items.addAll(forms)
        this.notifyDataSetChanged()
    }

    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Returns the live backing list rather than a copy, so outside changes also need an adapter
     * notification.
     */
    val allItems: MutableList<DynamicFormModel> get () = items

    companion object {
        private const val NUMERIC = "1234567890"
        private const val SPACE = " "
        private const val ALPHA_LOWER = "abcdefghijklmnopqrstuvwxyz"
        private const val ALPHA_UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private const val ALPHA = ALPHA_UPPER + ALPHA_LOWER + SPACE
        private const val ALPHANUMERIC = ALPHA_UPPER + ALPHA_LOWER + SPACE + NUMERIC + SPACE
        private const val NUMERIC_DECIMAL = NUMERIC + "."
        /**
         * Matches up to two digits optionally followed by a dot and at most one digit, or a lone
         * dot, or empty text; "12.5" matches, "123" does not.
         */
        private const val NUMERIC_PCT_FILTER = "\\d{0,2}+((\\.\\d?)?)|(\\.)?"
        private const val DEFAULT_MAX_AGE = 100
        /**
         * Text shown in an empty money field.
         */
        private const val ZERO_VALUE = "0"
    }
}
