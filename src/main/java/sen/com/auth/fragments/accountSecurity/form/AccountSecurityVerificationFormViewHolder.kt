/*
 * Renders one trusted-device verification question as an editable form field. The field behaves as
 * an identity number, city, date or plain text input depending on the item's type. bind first
 * settles the error display, then a setup method configures the shared MajestyEditText and wires
 * how input flows back into the item. Typed text and date picks are written into item.value and
 * followed by onDataChanged, while a city tap only calls onCityFieldClick. Every setup method
 * calls unObserve, so a recycled holder drops the text watcher left by its previous binding.
 */
package sen.com.auth.fragments.accountSecurity.form

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.unObserve
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import id.co.brasaren.core.auth.utils.AuthVerificationFormType
import sen.com.auth.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AccountSecurityVerificationFormViewHolder(val v: View) :
    BaseViewHolder<ResponseTrustedDeviceQuestions>(v) {

    private val editText by lazy { v.findViewById<MajestyEditText>(R.id.et_form) }
    /**
     * The city field has no text watcher and only shows item.value at bind time, so a chosen city
     * appears only after the item is updated and bound again.
     */
    var onCityFieldClick: () -> Unit = {}
    /**
     * Fired after each change written into item.value, whether from typing or from the date
     * picker.
     */
    var onDataChanged: () -> Unit = {}

    override fun bind(item: ResponseTrustedDeviceQuestions) {
        super.bind(item)
        val question = item.question.orEmpty()
        editText.editText?.onClick {

        }

        editText.onClick {
        }

        editText.clearFocus()

        // Error precedence: a message is shown when present; otherwise isWrongData outlines the
        // box without text; otherwise an empty error clears any earlier state.
        if (item.errorMessage.isNullOrZero().not()) {
            editText.setError(item.errorMessage)
        } else {
            if (item.isWrongData) {
                editText.setErrorBoxStrokeOnly()
            } else {
                editText.setError("")
            }
        }
        // Any type other than NIK, CITY or DATE is treated as plain text.
        when (item.getType()) {
            AuthVerificationFormType.NIK -> {
                setupIdentityField(editText, question, item)
            }
            AuthVerificationFormType.CITY -> {
                setupCityField(editText, question, item)
            }
            AuthVerificationFormType.DATE -> {
                setupDateField(editText, question, item)
            }
            else -> {
                setupDefaultField(editText, question, item)
            }
        }
    }

    private fun setupIdentityField(
        text: MajestyEditText,
        title: String,
        item: ResponseTrustedDeviceQuestions
    ) {
        text.setTitle(title)
        text.setToggleable(false)
        text.let {
            text.editText?.let { editText ->
                text.isFocusable = true
                text.isEnabled = true
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                editText.isFocusableInTouchMode = true
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // A numeric keyboard plus this filter caps the input at 16 digits.
                editText.filters = arrayOf(InputFilter.LengthFilter(16))
                // The old watcher must be removed before adding a new one, or edits would also be
                // written into the item this holder showed before.
                text.unObserve()
                text.observe({ data ->
                    item.value = data
                    onDataChanged.invoke()
                }, {})
            }
        }
    }

    private fun setupDefaultField(
        text: MajestyEditText,
        title: String,
        item: ResponseTrustedDeviceQuestions
    ) {
        text.setTitle(title)
        text.setToggleable(false)
        text.let {
            text.editText?.let { editText ->
                text.isFocusable = true
                text.isEnabled = true
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                editText.isFocusableInTouchMode = true
                editText.inputType = InputType.TYPE_CLASS_TEXT
                // An empty filter array removes the 16-character limit that an earlier identity
                // binding may have left on this recycled view.
                editText.filters = arrayOf()
                text.unObserve()
                text.observe({ data ->
                    item.value = data
                    onDataChanged.invoke()
                }, {})
            }
        }
    }

    private fun setupDateField(
        text: MajestyEditText,
        title: String,
        item: ResponseTrustedDeviceQuestions
    ) {
        text.setTitle(title)
        text.setToggleable(true, R.drawable.v3_ic_calendar_filled)
        text.editText?.let {
            // With no input type and no focus, the keyboard never opens, so the value can only
            // come from the picker.
            it.inputType = InputType.TYPE_NULL
            it.isFocusable = false
            setupDatePickerListener(text, item)
        }
        text.unObserve()
    }

    private fun setupDatePickerListener(
        text: MajestyEditText,
        item: ResponseTrustedDeviceQuestions
    ) {
        // The stored date is parsed once, when the listener is registered, not on each click.
        val time = if (item.value.isNullOrEmpty()) null else item.value.parseDate()
        text.onClick {
            val calendar = Calendar.getInstance()
            val year = time?.year ?: calendar.get(Calendar.YEAR)
            // The parsed month is 1-based but Calendar months are 0-based, so a stored month of 3
            // opens the picker at index 2.
            val month = time?.monthOfYear?.minus(1) ?: calendar.get(Calendar.MONTH)
            val dayOfMonth = time?.dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH)
            val datePicker = DatePickerDialog(
                text.context, { _, y, m, d ->
                    val cal = Calendar.getInstance()
                    cal.set(y, m, d)
                    val date =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
                    // Shown as dd/MM/yyyy, stored as yyyy-MM-dd
                    text.setText(date.split("-").reversed().joinToString("/"))
                    text.clearError()
                    item.value = date
                    onDataChanged.invoke()
                    // Re-registering captures the newly stored date, so the next dialog opens on
                    // the last pick rather than the value present at bind time.
                    setupDatePickerListener(text, item)
                },
                year,
                month,
                dayOfMonth
            )
            // Limiting the maximum to the current moment keeps future dates out of the picker.
            datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
            datePicker.show()
        }
    }

    private fun setupCityField(
        text: MajestyEditText, title: String,
        item: ResponseTrustedDeviceQuestions
    ) {
        text.setTitle(title)
        text.setToggleable(true)
        text.onClick {
            onCityFieldClick.invoke()
        }
        text.unObserve()
        text.editText?.let {
            it.isFocusable = false
            // Clears any length filter left from an earlier identity binding before the city name
            // is shown.
            it.filters = arrayOf()
            it.setText(item.value)
        }
    }
}
