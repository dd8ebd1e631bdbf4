/*
 * Drives one KYC page that records the applicant's marital status and, when relevant, the spouse's
 * details. On bind it first restores saved values and spouse errors from dataMT.dataValidateNik,
 * then wires the fields, the date picker and the action button. The private status field is shared
 * state: the marital dropdown writes it through setupMarital, which also shows or hides the spouse
 * fields. Validation, request building and the choice of callback all read it. On a valid click
 * the form is packed into a RequestValidateMTData and stored back on dataMT. Only then is
 * onValidateNik or onActionClick invoked.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolderMT

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.QuestionnaireView
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.snackbar.AlertSnackBar
import id.co.brasaren.base.layout.snackbar.AlertType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.KYCMTActivation
import id.co.brasaren.core.kyc.model.request.RequestValidateMTData
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.MTSlikHelper
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

/**
 * ViewHolder to show the MT_SLIK page for MT KYC.
 *
 */
@Deprecated(message = "use fragment instead")
class VHKYCMTSlik(v: View) : BaseKYCViewHolder(v) {

    /**
     * Marital status codes stored as maritalStatus in the request and compared against the value
     * restored from it. DEFAULT_MAX_AGE is how many years back the date picker may go.
     */
    companion object {
        private const val DIVORCE = 3
        private const val MARRIED = 2
        private const val NOT_MARRIED = 1
        private const val DEFAULT_MAX_AGE = 100
    }

    private val helper = MTSlikHelper(v.context)
    /**
     * Starts as NOT_MARRIED and stays so when there is no saved data, which hides every spouse
     * field.
     */
    private var status = NOT_MARRIED

    override val page: Page
        get() = Page.MT_SLIK

    /**
     * The order matters: restoring first sets status before setupDropdownForm reads it for the
     * dropdown's initial text and selection.
     */
    override fun bind(mode: ModeKYC, pos: Int) {
        initialExistingValue()
        setupView(pos)
    }

    /**
     * Returns early when either dataMT or its dataValidateNik is null, leaving the fields and
     * status untouched.
     */
    private fun initialExistingValue() {
        val data = dataMT ?: return
        val dataValidateNik = data.dataValidateNik ?: return
        status = dataValidateNik.maritalStatus

        itemView.apply {
            // A spouse NIK error takes priority and is shown on the NIK field. A name error is
            // shown only when there is no NIK error, and it appears as the separate banner rather
            // than as a field error.
            if (dataMT?.spouseError.isNullOrEmpty().not()) {
                if (dataMT?.spouseError?.get("nik").isNullOrEmpty().not()) {
                    findViewById<MajestyEditText>(R.id.etNik).setError(
                        dataMT?.spouseError?.get("nik").orEmpty()
                    )
                } else if (dataMT?.spouseError?.get("name").isNullOrEmpty().not()) {
                    ViewUtils.visible(findViewById<RelativeLayout>(R.id.rl_error_spouse_message))
                }
            }
            findViewById<MajestyEditText>(R.id.etName).setText(dataValidateNik.spouseName)
            findViewById<MajestyEditText>(R.id.etNik).setText(dataValidateNik.spouseIdNumber)
            // A saved count of 0 is shown as "0", not left blank.
            findViewById<MajestyEditText>(R.id.etDependents).setText(dataValidateNik.totalDependents.toString())
            findViewById<MajestyEditText>(R.id.etDatePickerForm).setText(dataValidateNik.spouseDOB)
            // Applies field visibility for the restored status, before any user interaction.
            setupMarital(status)
        }
    }

    private fun setupView(pos: Int) {
        itemView.apply {
            setupDropdownForm()

            findViewById<MajestyEditText>(R.id.etNik).apply {
                setTitle(getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_FIELD))
                // Clears the field error as soon as any text is entered; emptying the field does
                // not bring the error back.
                watchText {
                    if (it.isNotEmpty()) setError("")
                }
            }
            findViewById<MajestyEditText>(R.id.etName).apply {
                setTitle(getString(R.string.KYC_MT_SLIK_NAME_SPOUSE_FIELD))
                watchText {
                    if (it.isNotEmpty()) setError("")
                }
            }
            findViewById<MajestyEditText>(R.id.etDependents).apply {
                setTitle(getString(R.string.KYC_MT_SLIK_NUMBER_DEPENDENTS_FIELD))
                watchText {
                    if (it.isNotEmpty()) setError("")
                }
            }
            setupDatePickerForm()
            setupCalendarForm()
            setupQuestionnaireForm()
            findViewById<MaterialButton>(R.id.btnAction).apply {
                onClick { actionClickButton(pos) }
            }
        }
    }

    private fun setupDropdownForm() {
        itemView.findViewById<MajestyEditText>(R.id.et_dropdown).apply {
            setTitle(getString(R.string.KYC_MT_SLIK_MARITAL_STATUS_FIELD))
            // Choices come from the helper, and the current status is passed as the preselected
            // value.
            val listServer = helper.choices.map {
                PopUpMenu(it.id, it.text)
            }
            setText(getTextMarried())
            setupChoices(listServer, status) {
                // The selection is matched by its displayed title, not its id. A title equal to
                // none of the three strings leaves status and visibility unchanged.
                when (it.title) {
                    getString(R.string.KYC_MT_SLIK_CHOICE_NOT_MARRIED) -> {
                        setupMarital(NOT_MARRIED)
                    }
                    getString(R.string.KYC_MT_SLIK_CHOICE_MARRIED) -> {
                        setupMarital(MARRIED)
                    }
                    getString(R.string.KYC_MT_SLIK_CHOICE_DEVORCE) -> {
                        setupMarital(DIVORCE)
                    }
                }
            }
            if (dataMT?.spouseError.isNullOrEmpty().not()) {
                removeFocusChanged()
            }
        }
    }

    private fun setupDatePickerForm() {
        itemView.findViewById<MajestyEditText>(R.id.etDatePickerForm).apply {
            setTitle(getString(R.string.KYC_MT_SLIK_DATE_BIRTH_SPOUSE_FIELD))
            // The soft keyboard is suppressed so that focusing the field opens the date picker
            // instead, preselected from the current text.
            editText?.showSoftInputOnFocus = false
            editText?.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openDatePicker(v, selected = getInputDateTime())
                }
            }
            watchText {
                if (it.isNotEmpty()) setError("")
            }
        }
    }

    private fun setupCalendarForm() {
        itemView.apply {
            // Clearing focus first means a later tap on the field gains focus again and fires the
            // focus listener that reopens the picker.
            findViewById<ImageButton>(R.id.ibCalendar).onClick {
                findViewById<MajestyEditText>(R.id.etDatePickerForm).clearFocus()
                KeyboardUtils.hide(findViewById<MajestyEditText>(R.id.etDatePickerForm))
                openDatePicker(this@apply, selected = getInputDateTime())
            }
        }
    }

    /**
     * Empty text gives null, so the picker opens on today. Otherwise the text is parsed with the
     * same pattern openDatePicker writes, e.g. "05/03/1990".
     */
    private fun getInputDateTime(): DateTime? {
        val etFormInput = itemView.findViewById<MajestyEditText>(R.id.etDatePickerForm).editText
        val inputDate = etFormInput?.text.toString()
        return if (inputDate.isEmpty()) null else parseDate(inputDate, "dd/MM/yyyy")
    }

    private fun setupQuestionnaireForm() {
        itemView.findViewById<QuestionnaireView>(R.id.qvForm).apply {
            setTitle(getString(R.string.KYC_MT_SLIK_DIVORCE_WEALTH_AGREEMENT_FIELD))
            val choiceList = mutableListOf<DynamicFormChoiceModel>()
            // "Yes" has id 0 and "No" has id 1. isSplitAsset is later derived from the selected
            // option's text, not from these ids.
            choiceList.add(DynamicFormChoiceModel(id = 0, text = getString(R.string.KYC_MT_SLIK_CHOICE_YES)))
            choiceList.add(DynamicFormChoiceModel(id = 1, text = getString(R.string.KYC_MT_SLIK_CHOICE_NO)))
            setOptionsText(choiceList, -1)
            // Restores the saved split-asset answer only when one exists.
            dataMT?.dataValidateNik?.isSplitAsset?.let { findViewById<QuestionnaireView>(R.id.qvForm).setOption(it) }
            setOnClickListener {
                findViewById<QuestionnaireView>(R.id.qvForm).setError("")
            }
        }
    }

    /**
     * Hides the spouse error banner before validating, so a stale server error does not stay
     * visible.
     */
    private fun actionClickButton(pos: Int) {
        itemView.apply {
            ViewUtils.gone(findViewById<RelativeLayout>(R.id.rl_error_spouse_message))
        }
        if (validateForm()) {
            // When dataMT says continuing is possible, NIK validation is skipped whatever the
            // status. Otherwise only MARRIED goes through NIK validation. Any status outside the
            // three codes does nothing on click.
            if (dataMT?.isPossibleToContinue == true) {
                actionSubmitForm(pos)
            } else {
                when (status) {
                    MARRIED -> {
                        actionValidateNiK(pos)
                    }
                    DIVORCE, NOT_MARRIED -> {
                        actionSubmitForm(pos)
                    }
                }
            }
        }
    }

    /**
     * The request is stored on dataMT before the callback runs, so whoever handles onValidateNik
     * can read it from there.
     */
    private fun actionValidateNiK(pos: Int) {
        dataMT?.dataValidateNik = getRequestValidateNik()
        onValidateNik?.invoke(pos)
    }

    private fun getRequestValidateNik(): RequestValidateMTData {
        itemView.apply {
            // Values are read from all fields even when they are hidden. Text typed before
            // switching status is therefore still sent.
            val totalDependents = findViewById<MajestyEditText>(R.id.etDependents).getValue()
            val questionSplitAsset = findViewById<QuestionnaireView>(R.id.qvForm).getSelectedOption()
            return RequestValidateMTData(
                spouseIdNumber = findViewById<MajestyEditText>(R.id.etNik).getValue(),
                spouseName = findViewById<MajestyEditText>(R.id.etName).getValue(),
                spouseDOB = findViewById<MajestyEditText>(R.id.etDatePickerForm).getValue(),
                maritalStatus = status,
                totalDependents = if (totalDependents.isNotEmpty()) totalDependents.toInt() else 0,
                isSplitAsset = questionSplitAsset?.text.equals(getString(R.string.KYC_MT_SLIK_CHOICE_YES))
            )
        }
    }

    /**
     * Same storage step as NIK validation, then hands this page to onActionClick so the caller can
     * move on.
     */
    private fun actionSubmitForm(pos: Int) {
        dataMT?.dataValidateNik = getRequestValidateNik()
        onActionClick?.invoke(pos, page)
    }

    /**
     * All five checks run before any result is read, so every invalid field shows its error in the
     * same pass instead of stopping at the first.
     */
    private fun validateFormMarried(): Boolean {
        var isValid = true
        itemView.apply {
            val etTotalDependent = findViewById<MajestyEditText>(R.id.etDependents)
            helper.checkDependentsForm(etTotalDependent)

            val etName = findViewById<MajestyEditText>(R.id.etName)
            helper.checkNameForm(etName)

            val etDatePicker = findViewById<MajestyEditText>(R.id.etDatePickerForm)
            helper.checkDatePickerForm(etDatePicker)

            val etNik = findViewById<MajestyEditText>(R.id.etNik)
            helper.checkNikForm(etNik)

            val qvForm = findViewById<QuestionnaireView>(R.id.qvForm)
            helper.checkQuestionForm(qvForm)

            // The snackbar appears only when all five fields are in error at once. With just the
            // name missing, for example, only that field's error shows.
            if (etTotalDependent.isErrorField() && etNik.isErrorField() &&
                etDatePicker.isErrorField() && etName.isErrorField() && qvForm.isErrorField()
            ) {
                showAlertEmpty()
            }

            // Valid only when none of the five fields is in error.
            isValid =
                !etTotalDependent.isErrorField() && !etNik.isErrorField() &&
                !etDatePicker.isErrorField() && !etName.isErrorField() && !qvForm.isErrorField()
        }
        return isValid
    }

    private fun showAlertEmpty() {
        itemView.apply {
            val alert = AlertSnackBar(findViewById<CoordinatorLayout>(R.id.snackbarContainer))
            alert.withMessage(getString(R.string.KYC_DUCK_IDENTITY_ERROR_ON_NEXT_BUTTON_CLICK))
                .withDuration(10000).withType(AlertType.DANGER).show()
        }
    }

    /**
     * A divorced applicant must fill in only the dependents count; any non-empty text passes and
     * clears the error.
     */
    private fun validateFormDivorce(): Boolean {
        var isValid = false
        itemView.apply {
            val etInputNumberDepended = findViewById<MajestyEditText>(R.id.etDependents)
            if (etInputNumberDepended.editText?.text.isNullOrEmpty()) {
                etInputNumberDepended.setError(getString(R.string.KYC_MT_SLIK_NUMBER_DEPENDENTS_EMPTY_ERROR))
            } else {
                etInputNumberDepended.setError("")
                isValid = true
            }
        }
        return isValid
    }

    /**
     * NOT_MARRIED, and any unknown status, passes without checks.
     */
    private fun validateForm(): Boolean {
        var isValid = false
        when (status) {
            MARRIED -> isValid = validateFormMarried()
            DIVORCE -> isValid = validateFormDivorce()
            else -> isValid = true
        }
        return isValid
    }

    /**
     * Any status other than NOT_MARRIED or MARRIED falls back to the divorce text.
     */
    private fun getTextMarried(): String {
        var textMarried: Int = R.string.KYC_MT_SLIK_CHOICE_DEVORCE
        if (status == NOT_MARRIED) {
            textMarried = R.string.KYC_MT_SLIK_CHOICE_NOT_MARRIED
        } else if (status == MARRIED) {
            textMarried = R.string.KYC_MT_SLIK_CHOICE_MARRIED
        }
        return getString(textMarried)
    }

    /**
     * Allows dates from the same day DEFAULT_MAX_AGE years ago up to now. The chosen date is
     * written back to the field in responseFormat using the default locale.
     */
    private fun openDatePicker(v: View, responseFormat: String = "dd/MM/yyyy", selected: DateTime? = null) {
        val cal = Calendar.getInstance()
        val y = cal.get(Calendar.YEAR)
        val startY = y - DEFAULT_MAX_AGE
        val m = cal.get(Calendar.MONTH)
        val d = cal.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            v.context,
            { view, year, month, dayOfMonth ->
                val nCal = Calendar.getInstance()
                nCal.set(year, month, dayOfMonth)
                val formatter = SimpleDateFormat(responseFormat, Locale.getDefault())
                val formattedDate = formatter.format(nCal.time)
                itemView.findViewById<MajestyEditText>(R.id.etDatePickerForm).setText(formattedDate)
            },
            selected?.year ?: y,
            selected?.monthOfYear?.minus(1) ?: cal.get(Calendar.MONTH),
            selected?.dayOfMonth ?: cal.get(Calendar.DAY_OF_MONTH)
        )
        // The same Calendar is reused: first set to today for the upper bound, then moved back by
        // DEFAULT_MAX_AGE years for the lower bound. Setting the date keeps the current time of
        // day, so the upper bound is the present moment.
        cal.set(y, m, d)
        datePickerDialog.datePicker.maxDate = cal.timeInMillis

        cal.set(startY, m, d)
        datePickerDialog.datePicker.minDate = cal.timeInMillis

        datePickerDialog.show()
    }

    /**
     * Stores the new status before toggling views, since validation and request building read the
     * field, not this parameter.
     */
    private fun setupMarital(status: Int) {
        this.status = status
        when (status) {
            NOT_MARRIED -> {
                itemView.apply {
                    ViewUtils.gone(
                        findViewById<MajestyEditText>(R.id.etName),
                        findViewById<MajestyEditText>(R.id.etNik),
                        findViewById<MajestyEditText>(R.id.etDependents),
                        findViewById<ConstraintLayout>(R.id.cl_date_picker),
                        findViewById<QuestionnaireView>(R.id.qvForm)
                    )
                }
            }
            MARRIED -> {
                itemView.apply {
                    ViewUtils.visible(
                        findViewById<MajestyEditText>(R.id.etName),
                        findViewById<MajestyEditText>(R.id.etNik),
                        findViewById<MajestyEditText>(R.id.etDependents),
                        findViewById<ConstraintLayout>(R.id.cl_date_picker),
                        findViewById<QuestionnaireView>(R.id.qvForm)
                    )
                }
            }
            // For DIVORCE only the dependents field stays visible, matching validateFormDivorce,
            // which checks only that field.
            DIVORCE -> {
                itemView.apply {
                    ViewUtils.visible(findViewById<MajestyEditText>(R.id.etDependents))
                    ViewUtils.gone(
                        findViewById<MajestyEditText>(R.id.etName),
                        findViewById<MajestyEditText>(R.id.etNik),
                        findViewById<ConstraintLayout>(R.id.cl_date_picker),
                        findViewById<QuestionnaireView>(R.id.qvForm)
                    )
                }
            }
        }
    }

    /**
     * Always passes; the real checks run in validateForm when the action button is clicked.
     */
    override fun validate(mode: ModeKYC): Boolean {
        return true
    }
}
