/*
 * Collects the marital-status part of a margin-trading KYC form: a status dropdown, spouse name,
 * spouse ID number, spouse birth date, number of dependents and a yes/no wealth-agreement
 * question. The chosen status (1, 2 or 3) is held in the fragment's view model and decides which
 * fields are shown and which are validated. When the action button is pressed, the inputs are
 * validated and packed into a RequestValidateMTData stored on the activity-scoped view model. The
 * flow then either sends that request for spouse ID validation or moves straight on. The view
 * model answers through the MTSlikFormView callbacks, which show loading, errors or dialogs, or
 * navigate to the video, phone or terms page.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.snackbar.AlertSnackBar
import id.co.brasaren.base.layout.snackbar.AlertType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.request.RequestValidateMTData
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AMTKYCActivation
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import id.co.brasaren.feature.kyc.utils.MTSlikHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.mt_slik_fragment.view.*
import org.joda.time.DateTime

class MTSlikFormFragment : KYCFragment(), MTSlikFormView {

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is built on first
     * use, in setupDropdownForm or a validation call.
     */
    private val helper by lazy { MTSlikHelper(requireContext()) }
    private val viewModel by viewModels<MTSlikFormViewModel>()
    /**
     * Scoped to the hosting activity, so kycData is shared with the other pages of the activation
     * flow and outlives this fragment; the form values are kept there between visits.
     */
    private val activityViewModel by activityViewModels<MTActivationViewModel>()

    override fun contentView(): Int = R.layout.mt_slik_fragment

    /**
     * Both the fragment and its view model are injected here, so the view model's dependencies are
     * ready before initView calls into it.
     */
    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
        component.inject(viewModel)
    }

    /**
     * The view is attached to the view model before setupView, so any callback the view model
     * fires reaches this fragment.
     */
    override fun initView() {
        viewModel.attachView(this)
        viewModel.setLifecycle(this)
        setupView()
    }

    private fun setupView() {
        setupDropdownForm()
        // Applies the status the view model already holds, so the visible fields match the
        // dropdown text that setupDropdownForm has just set.
        setupMarital(viewModel.status)

        requireView().etNik.apply {
            setTitle(getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_FIELD))
            // Typing any text clears the field's error; deleting the text does not bring the error
            // back before the next validation.
            watchText { text ->
                if (text.isNotEmpty()) setError("")
            }
        }

        requireView().etName.apply {
            setTitle(getString(R.string.KYC_MT_SLIK_NAME_SPOUSE_FIELD))
            watchText { text ->
                if (text.isNotEmpty()) setError("")
            }
        }

        requireView().etDependents.apply {
            setTitle(getString(R.string.KYC_MT_SLIK_NUMBER_DEPENDENTS_FIELD))
            watchText { text ->
                if (text.isNotEmpty()) setError("")
            }
        }

        setupDatePickerForm()
        setupCalendarForm()
        setupQuestionnaireForm()

        requireView().btnAction.onClick {
            actionClickButton()
        }
    }

    /**
     * Refills the form from a saved request. The status is written first because getTextMarried
     * reads it. A dependents count of 0 leaves the field blank, which getRequestValidateNik turns
     * back into 0.
     */
    private fun enableValue(data: RequestValidateMTData) {
        viewModel.status = data.maritalStatus

        // set dropdown value
        requireView().et_dropdown.setText(getTextMarried())
        requireView().etName.setText(data.spouseName)
        requireView().etNik.setText(data.spouseIdNumber)
        if (data.totalDependents > 0) {
            requireView().etDependents.setText(data.totalDependents.toString())
        }
        requireView().etDatePickerForm.setText(data.spouseDOB)

        setupMarital(viewModel.status)
    }

    /**
     * Runs after the view is created, so when the user comes back to this page the values saved on
     * the activity view model overwrite the widget state the framework restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val dataValidateNik = activityViewModel.kycData.dataValidateNik
        dataValidateNik?.let {
            enableValue(it)
        }
    }

    private fun setupDropdownForm() {
        val textInputLayout = requireView().et_dropdown
        textInputLayout.setTitle(getString(R.string.KYC_MT_SLIK_MARITAL_STATUS_FIELD))
        val listPopMenu = helper.choices.map {
            PopUpMenu(it.id, it.text)
        }
        textInputLayout.setText(getTextMarried())
        setupChoices(
            textInputLayout,
            listPopMenu,
            viewModel.status
        ) {
            // The choice is matched by its displayed title, not by its id, so these strings must
            // equal the titles in helper.choices; a title that matches none leaves the status and
            // the visible fields unchanged.
            when (it.title) {
                getString(R.string.KYC_MT_SLIK_CHOICE_NOT_MARRIED) -> setupMarital(1)
                getString(R.string.KYC_MT_SLIK_CHOICE_MARRIED) -> setupMarital(2)
                getString(R.string.KYC_MT_SLIK_CHOICE_DEVORCE) -> setupMarital(3)
            }
        }
    }

    private fun setupDatePickerForm() {
        requireView().etDatePickerForm.apply {
            setTitle(getString(R.string.KYC_MT_SLIK_DATE_BIRTH_SPOUSE_FIELD))
            // The soft keyboard is suppressed and gaining focus opens the date picker instead, so
            // the date is entered through the dialog.
            editText?.showSoftInputOnFocus = false
            editText?.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) return@setOnFocusChangeListener
                // The picker starts at the date already in the field when that text parses,
                // otherwise at today.
                openDatePicker(v, selected = getInputDateTime())
                hideKeyboard()
            }

            watchText {
                if (it.isNotEmpty()) setError("")
            }
        }
    }

    private fun setupCalendarForm() {
        requireView().ibCalendar.onClick {
            // Clearing focus first means a later tap on the text field counts as a new focus gain,
            // which opens the picker from there.
            requireView().etDatePickerForm.clearFocus()
            KeyboardUtils.hide(requireView().etDatePickerForm)
            openDatePicker(it, selected = getInputDateTime())
        }
    }

    private fun getInputDateTime(): DateTime? {
        val dateString = requireView().etDatePickerForm.editText?.text.toString()
        // Uses the same dd/MM/yyyy pattern that openDatePicker writes, so a picked date comes back
        // as the preselection the next time the picker opens.
        return if (dateString.isEmpty()) null else dateString.parseDate("dd/MM/yyyy")
    }

    private fun setupQuestionnaireForm() {
        requireView().qvForm.apply {
            setTitle(getString(R.string.KYC_MT_SLIK_DIVORCE_WEALTH_AGREEMENT_FIELD))
            val option1 = getString(R.string.KYC_MT_SLIK_CHOICE_YES)
            val option2 = getString(R.string.KYC_MT_SLIK_CHOICE_NO)
            // Option ids are 0 for yes and 1 for no; -1 is passed as the selection argument,
            // outside those ids.
            setOptionsText(
                listOf(
                    DynamicFormChoiceModel(0, option1),
                    DynamicFormChoiceModel(1, option2)
                ),
                -1
            )
            // Any tap on the question clears its error.
            setOnClickListener {
                qvForm.setError("")
            }
        }
    }

    /**
     * The spouse error banner is hidden on every press and only shown again by
     * showDialogErrorField.
     */
    private fun actionClickButton() {
        // hide error
        ViewUtils.gone(requireView().rl_error_spouse_message)
        // The values are saved to the activity view model before any validation request, so they
        // are restored on return even if validation fails.
        if (validateForm()) {
            // SAVE VALUE INPUT
            activityViewModel.kycData.dataValidateNik = getRequestValidateNik()
            // isPossibleToContinue is set by showDialogErrorField; once it is true, the next valid
            // press skips the spouse ID check and moves on.
            if (viewModel.isPossibleToContinue) {
                nextPage()
            } else {
                // Statuses 1, 2 and 3 all send the saved request for validation; any other status
                // does nothing on this press.
                if (viewModel.status == 1) { // not married
                    actionValidateNiK()
                } else if (viewModel.status == 3) { // divorced
                    actionValidateNiK()
                } else if (viewModel.status == 2) { // married
                    actionValidateNiK()
                }
            }
        }
    }

    private fun actionValidateNiK() {
        // Nothing is sent when no request has been saved; the same object is written back before
        // the view model validates it.
        activityViewModel.kycData.dataValidateNik?.let {
            this.setRequestValidMTData(it)
            viewModel.actionValidateNiK(it)
        }
    }

    /**
     * Builds the request from every field, visible or not. An empty dependents field becomes 0,
     * and non-numeric text makes toInt throw. The agreement flag is true only when the selected
     * option's text equals the yes string, so no selection gives false.
     */
    private fun getRequestValidateNik(): RequestValidateMTData {
        return requireView().run {
            RequestValidateMTData(
                etNik.getValue(),
                etName.getValue(),
                etDatePickerForm.getValue(),
                viewModel.status,
                if (etDependents.getValue().isNotEmpty()) etDependents.getValue().toInt() else 0,
                qvForm.getSelectedOption()?.text == getString(R.string.KYC_MT_SLIK_CHOICE_YES)
            )
        }
    }

    private fun setRequestValidMTData(data: RequestValidateMTData) {
        activityViewModel.kycData.dataValidateNik = data
    }

    private fun actionSubmitForm() {
        setRequestValidMTData(getRequestValidateNik())
        nextPage()
    }

    private fun nextPage() {
        // Track
        viewModel.trackSLIKEvent()
        // The first unmet step wins. A missing valid selfie goes to the video page even if the
        // phone is also unverified, and only with both done does the user reach terms and
        // conditions.
        when {
            // go to selfie validation
            !activityViewModel.isValidSelfie() -> {
                viewModel.navigateToTnCVideo()
            }

            // go to phone verification
            !activityViewModel.isValidPhoneNumber() -> {
                viewModel.navigateToPhone()
            }

            // go to terms and conditions
            else -> {
                viewModel.navigateToTnC()
            }
        }
    }

    /**
     * All five checks run before any result is read, so every invalid field shows its own error at
     * once.
     */
    private fun validateFormMarried(): Boolean {
        helper.checkDependentsForm(requireView().etDependents)
        helper.checkNameForm(requireView().etName)
        helper.checkDatePickerForm(requireView().etDatePickerForm)
        helper.checkNikForm(requireView().etNik)
        helper.checkQuestionForm(requireView().qvForm)

        // check is show alert
        if (
            requireView().etDependents.isErrorField() &&
            requireView().etNik.isErrorField() &&
            requireView().etDatePickerForm.isErrorField() &&
            requireView().etName.isErrorField() &&
            requireView().qvForm.isErrorField()
        ) {
            showAlertEmpty()
        }

        // True only when none of the five fields is in error.
        return !requireView().etDependents.isErrorField() &&
            !requireView().etNik.isErrorField() &&
            !requireView().etDatePickerForm.isErrorField() &&
            !requireView().etName.isErrorField() &&
            !requireView().qvForm.isErrorField()
    }

    private fun showAlertEmpty() {
        AlertSnackBar(requireView().snackbarContainer)
            .withMessage(getString(R.string.KYC_DUCK_IDENTITY_ERROR_ON_NEXT_BUTTON_CLICK))
            .withDuration(10000)
            .withType(AlertType.DANGER)
            .show()
    }

    /**
     * For divorced status only the dependents count is required: an empty field sets the error and
     * returns false, while a filled one clears it and returns true.
     */
    private fun validateFormDivorce(): Boolean {
        return if (requireView().etDependents.editText?.text.isNullOrEmpty()) {
            requireView().etDependents.setError(getString(R.string.KYC_MT_SLIK_NUMBER_DEPENDENTS_EMPTY_ERROR))
            false
        } else {
            requireView().etDependents.setError("")
            true
        }
    }

    /**
     * Status 1 needs no field, so it passes, and so does any status other than 2 or 3.
     */
    private fun validateForm(): Boolean {
        return when (viewModel.status) {
            2 -> validateFormMarried()
            3 -> validateFormDivorce()
            else -> true
        }
    }

    private fun getTextMarried(): String {
        // Any status other than 1 or 2, including 3 and an unset value, shows the divorce text.
        val getString = when (viewModel.status) {
            1 -> R.string.KYC_MT_SLIK_CHOICE_NOT_MARRIED
            2 -> R.string.KYC_MT_SLIK_CHOICE_MARRIED
            else -> R.string.KYC_MT_SLIK_CHOICE_DEVORCE
        }
        return getString(getString)
    }

    /**
     * Birth dates are limited to between DEFAULT_MAX_AGE and DEFAULT_MIN_AGE years before today.
     * If today is day d of month m in year Y, the earliest selectable date is d/m/(Y−100) and the
     * latest is d/m/(Y−17).
     */
    private fun openDatePicker(
        v: View,
        responseFormat: String = "dd/MM/yyyy",
        selected: DateTime? = null
    ) {
        // Current date
        val date: Calendar = Calendar.getInstance()
        val currentYear = date.get(Calendar.YEAR)

        val minYear = currentYear - DEFAULT_MAX_AGE
        val maxYear = currentYear - DEFAULT_MIN_AGE
        val month = date.get(Calendar.MONTH)
        val day = date.get(Calendar.DAY_OF_MONTH)
        val picker = DatePickerDialog(
            v.context,
            { picker, year, month, day ->
                val cal: Calendar = Calendar.getInstance()
                // cal keeps the current time of day; only the date part reaches the formatted
                // text.
                cal.set(year, month, day)

                // Translate to user format
                val fmt: SimpleDateFormat = SimpleDateFormat(
                    responseFormat,
                    Locale.getDefault()
                )
                val textDatePicker = fmt.format(cal.time)
                requireView().etDatePickerForm.setText(textDatePicker)
            },
            if (selected != null) selected.year else currentYear,
            if (selected != null) selected.monthOfYear.minus(1) else date.get(Calendar.MONTH),
            if (selected != null) selected.dayOfMonth else date.get(Calendar.DAY_OF_MONTH)
        )

        // month and day were captured above, so mutating date here does not change them; the same
        // Calendar is reset for each bound before its milliseconds are read.
        date.set(maxYear, month, day)
        picker.datePicker.maxDate = date.timeInMillis

        date.set(minYear, month, day)
        picker.datePicker.minDate = date.timeInMillis

        picker.show()
    }

    /**
     * Stores the status and shows the fields it needs: none for 1, all five for 2, only dependents
     * for 3. Any other value changes no visibility. Hidden fields keep their text.
     */
    private fun setupMarital(status: Int) {
        viewModel.status = status
        when {
            status == 1 -> { // not married
                ViewUtils.gone(
                    requireView().etName,
                    requireView().etNik,
                    requireView().etDependents,
                    requireView().cl_date_picker,
                    requireView().qvForm
                )
            }

            status == 2 -> { // married
                ViewUtils.visible(
                    requireView().etName,
                    requireView().etNik,
                    requireView().etDependents,
                    requireView().cl_date_picker,
                    requireView().qvForm
                )
            }

            status == 3 -> {
                ViewUtils.visible(requireView().etDependents)
                ViewUtils.gone(
                    requireView().etName,
                    requireView().etNik,
                    requireView().cl_date_picker,
                    requireView().qvForm
                )
            }
        }
    }

    override fun showLoadingSubmitKYC() {
        showFullLoading()
    }

    override fun hideLoadingSubmitKYC() {
        hideFullLoading()
    }

    /**
     * The result is stored on the shared data; only a valid ID moves on, while an invalid one
     * keeps the user on this page.
     */
    override fun validSpouseNIK(isValid: Boolean) {
        activityViewModel.kycData.isValidKTP = isValid
        if (isValid) {
            nextPage()
        }
    }

    /**
     * The bottom sheet's action closes the flow by casting the activity to AMTKYCActivation, so
     * this fragment must be hosted by that activity.
     */
    override fun showDialogLimitAccess() {
        KYCBottomSheet.showDukcapilLimit(
            requireContext(),
            getString(R.string.KYC_DUKCAPIL_VALIDATE_NIK_DATA_LIMIT_DESC),
            getString(R.string.KYC_DUKCAPIL_VALIDATE_NIK_DATA_LIMIT_BUTTON)
        ) {
            (activity as AMTKYCActivation).cancelPage()
        }
    }

    /**
     * Shows the error banner and a popup that lists every message as a bullet, one per line.
     * messages must not be empty, because first() throws on an empty list.
     */
    override fun showDialogErrorField(messages: List<String>) {
        ViewUtils.visible(requireView().rl_error_spouse_message)

        // The flag is true only when the first message is exactly this text; it lets the next
        // button press skip validation.
        viewModel.isPossibleToContinue = messages.first() == "Nama Suami/Istri"

        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_error_field_nik, null)
        val textView = dialogView.findViewById<TextView>(R.id.tvDescription2)
        val spannableStringBuilder = SpannableStringBuilder()
        messages.forEachIndexed { index, s ->
            spannableStringBuilder.append(if (index > 0) "\n• $s" else "• $s")
        }
        textView.text = spannableStringBuilder

        BrasarenPopUp(requireContext())
            .withCustomView(dialogView)
            .withPositiveButton(getString(R.string.KYC_IDENTITY_DATA_INVALID_BUTTON)) {
                // DO NOTHING
            }.show()
    }

    /**
     * An empty message leaves any current error on the field as it is.
     */
    override fun showErrorNik(message: String) {
        if (message.isNotEmpty())
            requireView().etNik.setError(message)
    }

    /**
     * Each of these three callbacks follows one fixed navigation action that leads away from this
     * form.
     */
    override fun toVideo() {
        navigateTo(R.id.form_to_tnc_video)
    }

    override fun toTnC() {
        navigateTo(R.id.form_to_tnc)
    }

    override fun toPhone() {
        navigateTo(R.id.form_to_phone)
    }

    /**
     * Ages in years that bound the spouse birth date in openDatePicker.
     */
    companion object {
        private const val DEFAULT_MIN_AGE = 17
        private const val DEFAULT_MAX_AGE = 100
    }
}
