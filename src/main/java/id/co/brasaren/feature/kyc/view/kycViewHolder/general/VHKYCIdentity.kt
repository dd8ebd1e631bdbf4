/*
 * Binds and validates one identity page of a KYC form, reading and writing the data object held by
 * the base view holder. bind wires each input so that an edit writes back into data, reruns that
 * field's check and hands data to onKYCDataFilled. It also sets which sections are shown from the
 * KTP and KTA files, the occupation, the simplify flag, the mode and the OCR result. validate runs
 * when the action button is pressed and decides whether onActionClick fires. Which fields are
 * shown and which birthplace input gets errors both follow isOCR, so display and checks rely on
 * the same OCR state.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.app.DatePickerDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import id.co.brasaren.base.android.dateInBetweenYearsAgo
import id.co.brasaren.base.android.isValidAddress
import id.co.brasaren.base.android.isValidName
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.isKycDateOfBirthEmpty
import id.co.brasaren.base.android.isKycDateZeroFormat
import id.co.brasaren.base.android.isLengthMoreThan
import id.co.brasaren.base.android.isStartWithZero
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidNIK
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.observeDate
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC
import id.co.brasaren.core.kyc.utils.KeyOccupation
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.utils.setError
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.utils.validateNotEmpty
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

class VHKYCIdentity(v: View) : BaseKYCViewHolder(v) {
    override val page: Page = Page.IDENTITY

    private val btnAction: Button? = v.findViewById(R.id.btnAction)

    // Identity Detail
    private val etNIK: MajestyEditText? = v.findViewById(R.id.etNIK)
    /**
     * Shown only in ModeKYC.MANUAL, but its fields are still bound and filled in every mode.
     */
    private val vSectionManualInput: View? = v.findViewById(R.id.vSectionManualInput)
    private val etFullName: MajestyEditText? = v.findViewById(R.id.etFullName)

    private val etPlaceOfBirth: MajestyEditText? = v.findViewById(R.id.etPlaceOfBirth)
    /**
     * Free-text birthplace input, used instead of the city-picker field etPlaceOfBirth while isOCR
     * is true; placeBirth picks between the two.
     */
    private val etPlaceOfBirthOther: MajestyEditText? = v.findViewById(R.id.etPlaceOfBirthOther)
    private val etDateOfBirth: MajestyEditText? = v.findViewById(R.id.etDateOfBirth)
    private val etAddress: MajestyEditText? = v.findViewById(R.id.etAddress)
    private val etCity: MajestyEditText? = v.findViewById(R.id.etCity)

    /**
     * vPicker and vDisplay are mutually exclusive: the picker shows while fileKTP is null and the
     * display once a file exists.
     */
    private val vPicker: View? = v.findViewById(R.id.vPicker)
    private val vDatePicker: ConstraintLayout? = v.findViewById(R.id.vDatePicker)
    private val vDisplay: View? = v.findViewById(R.id.vDisplay)
    private val ivImage: ImageView? = v.findViewById(R.id.ivImage)
    private val btnChange: Button? = v.findViewById(R.id.btnChange)

    // KTP
    private val tvKTPTitle: TextView? = v.findViewById(R.id.tvKTPTitle)
    private val vKTP: LinearLayout? = v.findViewById(R.id.vKTP)
    private val tvErrorKTP: TextView? = v.findViewById(R.id.tvErrorKTP)

    // KTA
    private val tvKtaSection: TextView? = v.findViewById(R.id.tvKtaSection)
    private val tvErrorKTA: TextView? = v.findViewById(R.id.tvErrorKTA)
    private val vKtaContainer: LinearLayout? = v.findViewById(R.id.vKtaContainer)
    private val btnChangeKTA: Button? = v.findViewById(R.id.btnChangeKTA)
    private val ivImageKTA: ImageView? = v.findViewById(R.id.ivImageKTA)
    /**
     * Same picker/display pair as for KTP, driven by fileKTA; only reachable when the occupation
     * is TNI_OR_POLRI and simplify mode is off.
     */
    private val vPickerKTA: View? = v.findViewById(R.id.vPickerKTA)
    private val vDisplayKTA: View? = v.findViewById(R.id.vDisplayKTA)

    private val etOccupation: MajestyEditText? = v.findViewById(R.id.etOccupation)
    private val etIncome: MajestyEditText? = v.findViewById(R.id.etIncome)

    private val vWarningError: View? = v.findViewById(R.id.vWarningMessage)
    private val tvWarningError: TextView? = v.findViewById(R.id.tvWarningMessage)
    /**
     * Scrolled to the top whenever a Dukcapil warning is shown, so the banner is in view.
     */
    private val nsv: NestedScrollView? = v.findViewById(R.id.nsv)
    private val ibCalendar: ImageButton? = v.findViewById(R.id.ibCalendar)

    override fun bind(mode: ModeKYC, pos: Int) {
        // clearFocus runs before validate, and onActionClick receives this holder's position and
        // page only when every check passed.
        btnAction?.onClick {
            clearFocus()
            if (validate(mode)) onActionClick?.invoke(pos, page)
        }
        // Identity
        etNIK?.let {
            it.setText(data?.ktpNumber)
            // The first lambda stores each edit; the second reruns the NIK check and saves, so the
            // error text follows the current input.
            it.observe({ value -> data?.ktpNumber = value }, {
                validateNIK()
                saveDataToLocal()
            })
        }
        // Runs before the KTA block below, because it may default data.occupation, which that
        // block reads.
        setupPositionField()
        etIncome?.let {
            setupChoices(
                it,
                R.array.KYC_OPTIONS_MONTHLY_INCOME,
                data?.monthIncome?.minus(1)
            ) { menu ->
                data?.apply {
                    // The stored income is the menu id plus one, and the preselection above
                    // subtracts one back, so a stored 3 selects menu id 2.
                    monthIncome = menu.id + 1
                    selectedMonthIncome = menu.title
                }
                saveDataToLocal()
            }
        }

        // Set after setupChoices so the field shows the saved title rather than whatever
        // setupChoices may have written.
        etIncome?.setText(data?.selectedMonthIncome)

        btnChange?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTP) }
        vPicker?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTP) }

        // A null fileKTP shows the picker and keeps tvErrorKTP available; a present file shows the
        // image and hides the error.
        ViewUtils.visibleOrGone(data?.fileKTP == null, vPicker)
        ViewUtils.visibleOrGone(data?.fileKTP != null, vDisplay)
        ViewUtils.goneIf(data?.fileKTP != null, tvErrorKTP)
        data?.fileKTP?.let { ivImage?.load(it) }

        btnChangeKTA?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTA) }
        vPickerKTA?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTA) }

        when {
            // Branch order matters: the simplify flag hides the KTA section even for TNI_OR_POLRI;
            // otherwise the section shows the picker or the image depending on fileKTA.
            KYCFormUtils.enableSimplifyKYC -> ViewUtils.gone(tvKtaSection, vKtaContainer)
            data?.occupation == KeyOccupation.TNI_OR_POLRI.id && data?.fileKTA == null -> {
                ViewUtils.visible(vPickerKTA, vKtaContainer, tvKtaSection)
                ViewUtils.gone(vDisplayKTA)
            }
            data?.occupation == KeyOccupation.TNI_OR_POLRI.id && data?.fileKTA != null -> {
                ViewUtils.visible(vDisplayKTA, vKtaContainer, tvKtaSection)
                ViewUtils.gone(vPickerKTA)
            }
            else -> ViewUtils.gone(vKtaContainer, tvKtaSection)
        }
        ViewUtils.goneIf(data?.fileKTA != null, tvErrorKTA)
        data?.fileKTA?.let { ivImageKTA?.load(it) }


        // Runs before validateGeneralForm, whose visibility calls must come last to override any
        // field this leaves visible.
        bindManualSection(mode, pos)

        val mHandler = Handler(Looper.getMainLooper())
        // Focus is dropped again 200 ms later on the main looper, after the current bind pass; any
        // exception is printed, not thrown.
        mHandler.postDelayed({
            try {
                clearFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)

        validateDukcapilStatus()
        validateGeneralForm()
        // In simplify mode occupation, city and income are hidden, matching validate, which skips
        // their checks in that mode.
        ViewUtils.visibleOrGone(!KYCFormUtils.enableSimplifyKYC, etOccupation, etCity, etIncome)
    }

    override fun validate(mode: ModeKYC): Boolean {
        var valid = true
        if (!KYCFormUtils.enableSimplifyKYC) {
            // Assigns, rather than combines with, valid; this is safe only because it is the first
            // check and valid still starts as true.
            valid = etIncome.validateChoice(
                data?.monthIncome,
                R.string.KYC_DUCK_EXP_ERROR_MONTH_INCOME_EMPTY
            )
            // A KTA file is required only for TNI_OR_POLRI; for any other occupation the KTA error
            // is cleared.
            if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id) {
                if (data?.fileKTA == null) {
                    ViewUtils.visible(tvErrorKTA)
                    tvErrorKTA?.setText(R.string.KYC_DUCK_DOC_ERROR_NO_PHOTO_KTA)
                    valid = false
                } else ViewUtils.gone(tvErrorKTA)
            } else ViewUtils.gone(tvErrorKTA)
        }

        // The KTP file is required in every mode, whether or not the simplify flag is set.
        if (data?.fileKTP == null) {
            ViewUtils.visible(tvErrorKTP)
            tvErrorKTP?.setText(R.string.KYC_DUCK_DOC_ERROR_NO_PHOTO)
            valid = false
        } else ViewUtils.gone(tvErrorKTP)

        if (mode == ModeKYC.MANUAL) {
            if (!KYCFormUtils.enableSimplifyKYC) {
                // The check call sits on the left of && so it always runs and paints its error,
                // even when an earlier check already failed.
                valid = etCity.validateNotEmpty(
                    data?.cityId,
                    R.string.KYC_DUCK_IDENTITY_ERROR_CITY_EMPTY
                ) && valid
            }

            valid = validateOcrField() && valid
        }

        return valid
    }

    private fun validateOcrField(): Boolean {
        var valid = true
        // When the OCR result is valid and OCR is active and verified, these fields are hidden by
        // validateGeneralForm, so none of them is checked.
        if (data?.kycOcrResult?.ocrResult?.isValid() == true && isOCR()) return valid
        // Each check is called before && valid so all five run and every failing field shows its
        // error at once.
        valid = validateNIK() && valid
        valid = validateName() && valid
        valid = validateAddress() && valid
        valid = validatePlaceOfBirth() && valid
        valid = validateDateOfBirth() && valid

        return valid
    }

    private fun validateDukcapilStatus() {
        // All three failing statuses show the same banner text; INVALID also marks each field the
        // OCR result flags, NOT_FOUND marks only the NIK, and LIMIT_EXCEED marks none.
        when (data?.dukcapilStatus) {
            DukcapilStatusKYC.VALID -> {
                ViewUtils.gone(vWarningError)
            }
            DukcapilStatusKYC.INVALID -> {
                ViewUtils.visible(vWarningError)
                tvWarningError?.text = getString(R.string.KYC_IDENTITY_ERROR_WARNING_INVALID)
                showDukcapilErrorText()
                nsv?.smoothScrollTo(0, 0)
            }
            DukcapilStatusKYC.LIMIT_EXCEED -> {
                ViewUtils.visible(vWarningError)
                tvWarningError?.text = getString(R.string.KYC_IDENTITY_ERROR_WARNING_INVALID)
                nsv?.smoothScrollTo(0, 0)
            }
            DukcapilStatusKYC.NOT_FOUND -> {
                ViewUtils.visible(vWarningError)
                tvWarningError?.text = getString(R.string.KYC_IDENTITY_ERROR_WARNING_INVALID)
                etNIK?.setError(R.string.KYC_IDENTITY_NIK_ERROR_WARNING_INVALID)
                nsv?.smoothScrollTo(0, 0)
            }
            else -> {
                ViewUtils.gone(vWarningError)
            }
        }
    }

    private fun showDukcapilErrorText() {
        // Only an explicit false marks a field; a null flag or a missing OCR result leaves it
        // untouched.
        if (data?.kycOcrResult?.ocrResult?.isIdNumberValid == false) {
            etNIK?.setError(getString(R.string.KYC_IDENTITY_NIK_ERROR_WARNING_INVALID))
        }
        if (data?.kycOcrResult?.ocrResult?.isFullNameValid == false) {
            etFullName?.setError(getString(R.string.KYC_IDENTITY_FULL_NAME_ERROR_WARNING_INVALID))
        }
        if (data?.kycOcrResult?.ocrResult?.isPlaceBirthValid == false) {
            // Goes through placeBirth, so the error lands on whichever birthplace input isOCR
            // currently shows.
            placeBirth?.setError(getString(R.string.KYC_IDENTITY_PLACE_BIRTH_ERROR_WARNING_INVALID))
        }
        if (data?.kycOcrResult?.ocrResult?.isDateOfBirthValid == false) {
            etDateOfBirth?.setError(getString(R.string.KYC_IDENTITY_DATE_OF_BIRTH_ERROR_WARNING_INVALID))
        }
    }

    private fun validateGeneralForm() {
        // Nothing changes when kycOcrResult is null, leaving the visibility set during bind.
        data?.kycOcrResult?.let { ocrData ->
            if (ocrData.ocrResult?.isValid() == true && isOCR()) {
                ViewUtils.gone(
                    tvKTPTitle, vKTP, etNIK, etFullName,
                    vDatePicker, etAddress
                )
            } else {
                ViewUtils.visible(
                    tvKTPTitle, vKTP, etNIK, etFullName,
                    vDatePicker, etAddress
                )
            }
            // Passes the same condition used above, so the birthplace inputs hide together with
            // the other KTP fields.
            validateBirthPlaceField(ocrData.ocrResult?.isValid() == true && isOCR())
        }
    }

    private fun setupPositionField() {
        etOccupation?.let {
            // With an empty list the default occupation and its title both become null.
            val listOccupation = KYCFormUtils.getOccupationList(data).orEmpty()
            var selectedOccupation = listOccupation.getOrNull(0)
            // A missing occupation defaults to the first list entry. A known id without a title
            // gets the title of its matching entry, or of the first entry if that id is not in the
            // list.
            if (data?.occupation == null) {
                data?.occupation = selectedOccupation?.id
                data?.selectedOccupation = selectedOccupation?.title

            } else if (data?.selectedOccupation == null) {
                val currentSelectedOccupation =
                    listOccupation.firstOrNull { menu -> data?.occupation == menu.id }
                if (currentSelectedOccupation != null) {
                    selectedOccupation = currentSelectedOccupation
                }
                data?.selectedOccupation = selectedOccupation?.title
            }

            it.setText(data?.selectedOccupation)

            setupChoices(
                it,
                listOccupation,
                data?.occupation
            ) { menu ->
                data?.occupation = menu.id
                data?.selectedOccupation = menu.title
                // Hides the KTA section and its error first, then shows the section again only for
                // TNI_OR_POLRI.
                ViewUtils.gone(tvKtaSection, vKtaContainer, tvErrorKTA)
                if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id) {
                    ViewUtils.visible(tvKtaSection, vKtaContainer)
                } else {
                    ViewUtils.gone(tvKtaSection, vKtaContainer, tvErrorKTA)
                }
                saveDataToLocal()
            }
        }
    }

    private fun bindManualSection(mode: ModeKYC, pos: Int) {
        ViewUtils.visibleOrGone(mode == ModeKYC.MANUAL, vSectionManualInput)

        etFullName?.let {
            it.setText(data?.name)
            it.observe({ value -> data?.name = value }, { validateName(); saveDataToLocal() })
        }

        // BirthPlace
        etPlaceOfBirth?.let {
            it.setText(data?.placeOfBirth)
            // This field is not edited directly: a tap asks the host for a city with
            // CityKYC.BIRTH, and the host is expected to fill data.
            it.onClick { onCityPicked?.invoke(pos, CityKYC.BIRTH) }
            // A non-empty placeOfBirthId means a city was picked, so any earlier error is cleared.
            if (data?.placeOfBirthId.isNullOrEmpty().not()) it.clearError()
        }
        etPlaceOfBirthOther?.let {
            it.setText(data?.placeOfBirth)
            it.observe({ value -> data?.placeOfBirth = value }, {
                validatePlaceOfBirth()
                saveDataToLocal()
            })
        }

        // Date Birth
        etDateOfBirth?.let {
            // Turns stored yyyy-MM-dd into dd/MM/yyyy: split on dashes, reverse, join with ", ",
            // drop spaces, then replace commas with slashes.
            val formattedDate = data?.dateOfBirth?.split("-")?.reversed()?.joinToString()
                ?.replace(" ", "")?.replace(",", "/")
            it.setText(formattedDate)
            it.observeDate(
                { value -> data?.dateOfBirth = value },
                {
                    validateDateOfBirth()
                    saveDataToLocal()
                }
            )

        }

        ibCalendar?.onClick {
            // The saved date preselects the dialog only if it parses and passes
            // dateInBetweenYearsAgo; otherwise null makes the dialog open on the latest allowed
            // year.
            val minDate = if (data?.dateOfBirth?.parseDate()?.dateInBetweenYearsAgo() == true) {
                data?.dateOfBirth.parseDate()
            } else {
                null
            }
            openDatePicker(selected = minDate)
        }

        // Address
        etAddress?.let {
            it.setText(data?.address)
            it.observe(
                { value -> data?.address = value },
                { validateAddress(); saveDataToLocal() }
            )
        }

        // City
        etCity?.let {
            it.setText(data?.city)
            it.onClick { onCityPicked?.invoke(pos, CityKYC.HOME) }
            // Same rule as the birthplace picker: a non-empty cityId clears the error left by a
            // past check.
            if (data?.cityId.isNullOrEmpty().not()) it.clearError()
        }
    }

    /**
     * A valid OCR result with OCR active and verified hides both birthplace inputs. OCR active without a valid result shows the
     * free-text field, and otherwise the city picker field is shown.
     */
    private fun validateBirthPlaceField(isOCRValid: Boolean) {
        if (isOCRValid) {
            ViewUtils.gone(etPlaceOfBirth, etPlaceOfBirthOther)
        } else {
            if (isOCR()) {
                ViewUtils.gone(etPlaceOfBirth)
                ViewUtils.visible(etPlaceOfBirthOther)
            } else {
                ViewUtils.gone(etPlaceOfBirthOther)
                ViewUtils.visible(etPlaceOfBirth)
            }
        }
    }

    private fun saveDataToLocal() {
        // Does nothing when data is null; otherwise hands the whole data object to
        // onKYCDataFilled.
        data?.let { onKYCDataFilled?.invoke(it) }
    }

    private fun openDatePicker(
        responseFormat: String = "yyyy-MM-dd",
        selected: DateTime? = null
    ) {
        val calendar = Calendar.getInstance()

        val year: Int
        val month: Int
        val day: Int

        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        // For current year Y, min is Y minus 100 and max is Y minus 17.
        val min = year - DEFAULT_MAX_AGE
        val max = year - DEFAULT_MIN_AGE

        val datePickerDialog = DatePickerDialog(itemView.context, { _, selectedYear, selectedMonth, selectedDay ->
            val formattedDate = Calendar.getInstance().apply {
                set(selectedYear, selectedMonth, selectedDay)
            }.let {
                // The default format yields yyyy-MM-dd, the form that the display conversion below
                // and the split on dashes expect.
                SimpleDateFormat(responseFormat, Locale.getDefault()).format(it.time)
            }

            data?.dateOfBirth = formattedDate

            // Reversing the dash-split parts gives dd/MM/yyyy for display.
            etDateOfBirth?.setText(formattedDate.split("-").reversed().joinToString("/"))
            validateDateOfBirth()
        }, selected?.year ?: max, selected?.monthOfYear?.minus(1) ?: month, selected?.dayOfMonth ?: day)

        // Month 11 is December, so the latest selectable day is 31 December of year max.
        calendar.set(max, 11, 31)
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis

        // The earliest selectable day is today's month and day in year min, reusing the same
        // calendar after maxDate was read.
        calendar.set(min, month, day)
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    private fun validateNIK(): Boolean {
        val listError = arrayListOf<Int>()

        val ktpNumberUnformatted = data?.ktpNumber.orEmpty()
        // The else-if chain reports only the first failing rule, so a 10-digit number starting
        // with 0 gets the start-zero error, not the size error.
        if (ktpNumberUnformatted.isEmpty()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_EMPTY)
        } else if (ktpNumberUnformatted.isStartWithZero()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_START_ZERO)
        } else if (!ktpNumberUnformatted.isValidLength(16)) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_SIZE_NOT_RIGHT)
        } else if (ktpNumberUnformatted.isValidLength(16) && !ktpNumberUnformatted.isValidNIK()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_END_ZERO)
        }

        // An empty list passed to setError is what clears an earlier NIK error.
        etNIK?.setError(listError)
        return listError.isEmpty()
    }

    private fun validateName(): Boolean {
        val listError = arrayListOf<Int>()

        val fullName = data?.name.orEmpty()
        if (fullName.isBlank()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_NAME_EMPTY)
        }
        // Blank and bad-format errors exclude each other, so at most one error is shown.
        if (fullName.isBlank().not() && !fullName.isValidName()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_FULLNAME_FORMAT)
        }

        etFullName?.setError(listError)
        return listError.isEmpty()
    }

    private fun validateDateOfBirth(): Boolean {
        val listError = arrayListOf<Int>()

        val dateOfBirth = data?.dateOfBirth.orEmpty()

        val day = dateOfBirth.parseDate()

        // A string that does not parse gets one error chosen by toErrorNullDate; a parsed date
        // gets one from toErrorDate unless that returns -1.
        if (day == null) {
            listError.add(dateOfBirth.toErrorNullDate())
        } else {
            val errorDate = day.toErrorDate()
            if (errorDate != -1) {
                listError.add(errorDate)
            }
        }

        etDateOfBirth?.setError(listError)
        return listError.isEmpty()
    }

    private fun String.toErrorNullDate(): Int {
        // Checked in order: empty input, then a zero-format date with its own info message, then a
        // generic invalid message.
        return if (this.isKycDateOfBirthEmpty()) {
            R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_EMPTY
        } else if (this.isKycDateZeroFormat()) {
            R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_INVALID_WITH_INFO
        } else {
            R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_INVALID
        }
    }

    private fun DateTime.toErrorDate(): Int {
        val calendar = Calendar.getInstance()
        // -1 means no error. Outside the allowed span, a date within the last 17 years up to now
        // gets the under-17 message; future or too-old dates get the generic one.
        return if (!this.dateInBetweenYearsAgo()) {
            if (this.toDate() > DateTime(calendar).minusYears(DEFAULT_MIN_AGE)
                    .toDate() && this.toDate() < calendar.time
            ) {
                R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_LESS_THAN_17
            } else {
                R.string.KYC_DUCK_IDENTITY_ERROR_DATE_OF_BIRTH_INVALID
            }
        } else {
            -1
        }
    }

    private fun validateAddress(): Boolean {
        val listError = arrayListOf<Int>()

        val address = data?.address.orEmpty()
        if (address.isBlank()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ADDRESS_EMPTY)
        }
        // Format and length are checked on their own, so an over-long malformed address can show
        // two errors at once.
        if (address.isBlank().not() && !address.isValidAddress()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ADDRESS_FORMAT)
        }
        if (address.isLengthMoreThan(70)) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ADDRESS_SIZE_NOT_RIGHT)
        }

        etAddress?.setError(listError)
        return listError.isEmpty()
    }

    private fun validatePlaceOfBirth(): Boolean {
        val listError = arrayListOf<Int>()

        val placeOfBirth = data?.placeOfBirth.orEmpty()
        if (placeOfBirth.isBlank()) {
            listError.add(R.string.KYC_DUCK_DOC_ERROR_EMPTY_PLACE_OF_BIRTH_EMPTY)
        }
        // Uses the address rules and the address format message; the length limit here is 100
        // instead of 70.
        if (placeOfBirth.isBlank().not() && !placeOfBirth.isValidAddress()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ADDRESS_FORMAT)
        }
        if (placeOfBirth.isLengthMoreThan(100)) {
            listError.add(R.string.KYC_DUCK_DOC_ERROR_EMPTY_PLACE_OF_BIRTH_OTHER_SIZE)
        }

        placeBirth?.setError(listError)

        return listError.isEmpty()
    }

    private fun isOCR(): Boolean {
        // Needs both OCR active and a verified status; a null kycOcrResult gives false.
        return (data?.kycOcrResult?.isOcrActive == true && data?.kycOcrResult?.isOCRStatusVerified() == true)
    }

    /**
     * A getter, so each access follows the current OCR state instead of the one seen at bind time.
     */
    private val placeBirth: MajestyEditText? get() = if (isOCR()) etPlaceOfBirthOther else etPlaceOfBirth

    companion object {
        /**
         * Bounds the date picker to ages 17 through 100 and drives the under-17 error in
         * toErrorDate.
         */
        private const val DEFAULT_MIN_AGE = 17
        private const val DEFAULT_MAX_AGE = 100
    }
}
