/*
 * Binds the BCA form page of the KYC flow to the shared data object. bind fills each field from
 * data, attaches listeners that write edits back into data and run that field's check when typing
 * finishes, and wires the action button. Which fields are enabled, visible and titled depends on
 * data.occupation. The update functions that decide this run last in bind, after the fields are
 * filled, so a field they disable ends up empty and its data value is nulled. validate re-runs the
 * checks only for enabled fields and gates the action callback, while picking a business sector is
 * handed off through onBusinessSectorPick.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.bca

import android.view.View
import android.widget.Button
import android.widget.TextView
import id.co.brasaren.base.android.isLengthLessThan
import id.co.brasaren.base.android.isLengthMoreThan
import id.co.brasaren.base.android.isValidAddress
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidPhone
import id.co.brasaren.base.android.isNumeric
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.response.ResponseOccupation
import id.co.brasaren.core.kyc.utils.KeyOccupation
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.setError
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCBCAForm(v: View) : BaseKYCViewHolder(v) {

    /**
     * Keys of mandatoryField, matched by disableMandatoryFields and resetFieldValue, plus the
     * length limits that are passed both to the checks and to the error strings.
     */
    companion object {
        private const val OFFICE_NAME = "office_name"
        private const val OFFICE_ADDRESS = "office_address"
        private const val OFFICE_ZIP = "office_zip"
        private const val OFFICE_PHONE = "office_phone"
        private const val MAX_PHONE_CHAR = 15
        private const val MAX_COMP_NAME = 50
        private const val MAX_COMP_ADDRESS = 120
        private const val MIN_COMP_ADDRESS = 10
        private const val BUSINESS_SECTOR = "business_sector"
    }


    private val btnAction = v.findViewById<Button>(R.id.btnAction)
    private val etBusinessSector = v.findViewById<MajestyEditText>(R.id.etBusinessSector)
    private val etOfficeFieldOther = v.findViewById<MajestyEditText>(R.id.etOfficeFieldOther)
    private val etOfficeName = v.findViewById<MajestyEditText>(R.id.etOfficeName)
    private val etJobPosition = v.findViewById<MajestyEditText>(R.id.etJobPosition)
    private val tvOfficeNameInfo = v.findViewById<TextView>(R.id.tvOfficeNameInfo)
    private val etOfficeAddress = v.findViewById<MajestyEditText>(R.id.etOfficeAddress)
    private val etOfficeRT = v.findViewById<MajestyEditText>(R.id.etOfficeRT)
    private val etOfficeRW = v.findViewById<MajestyEditText>(R.id.etOfficeRW)
    private val etOfficeZip = v.findViewById<MajestyEditText>(R.id.etOfficeZip)
    private val etOfficePhone = v.findViewById<MajestyEditText>(R.id.etOfficePhone)
    /**
     * Maps each key to its field view, typed Any? and cast back to MajestyEditText when read. It
     * is refilled on every bind with the same five keys, so re-binding overwrites the entries
     * rather than adding new ones.
     */
    private val mandatoryField = mutableMapOf<String, Any?>()

    override val page: Page
        get() = Page.BCA_FORM

    override fun bind(mode: ModeKYC, pos: Int) {
        mandatoryField[BUSINESS_SECTOR] = etBusinessSector
        mandatoryField[OFFICE_NAME] = etOfficeName
        mandatoryField[OFFICE_ADDRESS] = etOfficeAddress
        mandatoryField[OFFICE_ZIP] = etOfficeZip
        mandatoryField[OFFICE_PHONE] = etOfficePhone

        // Focus is cleared first so any pending edit settles before validate reads data. For
        // housewife or freelance occupations the office address field is disabled, so the
        // residential address is copied into officeAddress. Tracking and the action callback fire
        // only when validation passes.
        btnAction?.onClick {
            clearFocus()
            if (validate(mode)) {
                data?.also {
                    when (it.occupation.orZero()) {
                        KeyOccupation.HOUSEWIFE.id,
                        KeyOccupation.FREELANCE.id -> {
                            data?.officeAddress = data?.address
                        }
                    }
                }

                // tracking
                onSendEventTracker?.invoke(page, 0, null)

                // displayAction
                onActionClick?.invoke(pos, page)
            }
        }


        etBusinessSector?.onClick {
            onBusinessSectorPick?.invoke(pos)
        }

        // The extra business sector text field shows only when officeField is 11 and officeFieldId
        // is not -1.
        ViewUtils.visibleOrGone(data?.officeField == 11 && data?.officeFieldId != -1, etOfficeFieldOther)
        etBusinessSector?.setText(data?.selectedOfficeField)
        etOfficeFieldOther?.clearError()
        etOfficeFieldOther?.setText(data?.officeFieldOther)
        // Each observe pair updates data on every keystroke and runs that field's check once
        // typing finishes.
        etOfficeFieldOther.observe(
            onTextChange = {
                data?.officeFieldOther = it
            },
            onTypeFinished = {
                validateFieldOther()
            }
        )

        etOfficeName?.setText(data?.officeName)
        etOfficeName.observe(
            onTextChange = {
                data?.officeName = it
            },
            onTypeFinished = {
                validateOfficeName()
            }
        )

        // Tapping the info label marks data as nonWorker and shows a list popup built from the
        // OFFICE_NAME_INFO array, with item clicks turned off.
        tvOfficeNameInfo?.onClick {
            data?.nonWorker = true

            BrasarenListPopUp(it.context)
                .withItemClickable(false)
                .withAlternateList(false)
                .withDivider(true)
                .withData(R.array.OFFICE_NAME_INFO) { _, _ -> }
                .show()
        }

        // setJobPosition runs before selectedJobPosition is read because it may pick the only
        // available position itself. The isEnabled check sees the state left from before this
        // bind, since updateMandatoryJobPosition runs at the end.
        etJobPosition?.also { etPosition ->
            etPosition.setText("")
            val occupation = data?.occupationData.orEmpty()
            data?.occupation?.also { setJobPosition(occupation, it) }
            data?.selectedJobPosition?.also {
                if (etPosition.isEnabled) {
                    etPosition.setText(it)
                } else {
                    etPosition.setText("")
                }
            }
        }

        etOfficeAddress?.setText(data?.officeAddress)
        etOfficeAddress.observe(
            onTextChange = {
                data?.officeAddress = it
            },
            onTypeFinished = {
                validateOfficeAddress()
            }
        )

        etOfficeRT?.setText(data?.officeRT?.toString())
        // toIntOrNull stores null for empty or non-numeric input, for example "" or "1a".
        etOfficeRT?.watchText {
            data?.officeRT = it.toIntOrNull()
        }

        etOfficeRW?.setText(data?.officeRW?.toString())
        etOfficeRW?.watchText {
            data?.officeRW = it.toIntOrNull()
        }

        etOfficeZip?.setText(data?.officeZip)
        etOfficeZip?.observe(
            onTextChange = {
                data?.officeZip = it
            },
            onTypeFinished = {
                validateOfficeZip()
            }
        )

        etOfficePhone?.setText(data?.officePhone)
        etOfficePhone?.observe(
            onTextChange = {
                data?.officePhone = it
            },
            onTypeFinished = {
                validateOfficePhone()
            }
        )

        // These run after all the setText calls so that the fields they disable are emptied last.
        // updateMandatoryBusinessSector must follow updateMandatoryField, because
        // updateMandatoryField is what leaves business sector disabled for housewife and
        // freelance.
        updateMandatoryField()
        updateTitleSectionName()
        updateMandatoryJobPosition()
        updateMandatoryBusinessSector()
    }

    private fun updateMandatoryField() {
        // Picks which keys to disable by occupation. An empty string matches no key, so TNI or
        // POLRI and any unlisted occupation end with all five fields enabled. Student disables
        // only business sector.
        when (data?.occupation.orZero()) {
            KeyOccupation.TNI_OR_POLRI.id -> disableMandatoryFields("")
            KeyOccupation.HOUSEWIFE.id,
            KeyOccupation.FREELANCE.id -> {
                disableMandatoryFields(
                    BUSINESS_SECTOR,
                    OFFICE_NAME,
                    OFFICE_ADDRESS,
                    OFFICE_ZIP,
                    OFFICE_PHONE
                )
            }
            KeyOccupation.STUDENT.id -> {
                disableMandatoryFields(
                    BUSINESS_SECTOR
                )
            }
            else -> {
                disableMandatoryFields(
                    ""
                )
            }
        }
    }

    /**
     * Students see institution titles on the four office fields; every other occupation, including
     * an unset one read as zero, sees office titles.
     */
    private fun updateTitleSectionName() {
        when (data?.occupation.orZero()) {
            KeyOccupation.STUDENT.id -> {
                etOfficeName?.setTitle(R.string.KYC_STOCK_INSTITUTION_NAME_SECTION)
                etOfficeAddress?.setTitle(R.string.KYC_STOCK_INSTITUTION_ADDRESS_SECTION)
                etOfficeZip?.setTitle(R.string.KYC_STOCK_INSTITUTION_ZIP_SECTION)
                etOfficePhone?.setTitle(R.string.KYC_STOCK_INSTITUTION_PHONE_SECTION)
            }
            else -> {
                etOfficeName?.setTitle(R.string.KYC_STOCK_OFFICE_NAME_SECTION)
                etOfficeAddress?.setTitle(R.string.KYC_STOCK_OFFICE_ADDRESS_SECTION)
                etOfficeZip?.setTitle(R.string.KYC_STOCK_OFFICE_ZIP_SECTION)
                etOfficePhone?.setTitle(R.string.KYC_STOCK_OFFICE_PHONE_SECTION)
            }
        }
    }

    /**
     * Enables each mapped field unless its key is in keyMandatory, and clears its error in both
     * cases. A disabled field is emptied and its data value is nulled through resetFieldValue, so
     * stale input from an earlier occupation is not submitted.
     */
    private fun disableMandatoryFields(vararg keyMandatory: String) {
        mandatoryField.forEach {
            val fields = it.value as MajestyEditText?
            val key = it.key
            fields?.also { field ->
                field.clearError()
                field.isEnabled = key !in keyMandatory
                field.setEnabledStyle(field.isEnabled)
                if (field.isEnabled.not()) {
                    field.setText("")
                    resetFieldValue(key)

                    // For the phone field, the hint is removed when its text is empty and set to
                    // the phone hint string otherwise.
                    if (it.key == OFFICE_PHONE) {
                        val editText = field.editText
                        val text = editText?.text
                        if (text.isNullOrEmpty()) {
                            editText?.hint = ""
                        } else {
                            editText?.hint = getString(R.string.KYC_STOCK_OFFICE_PHONE_HINT)
                        }
                    }
                }
            }
        }
    }

    /**
     * Business sector clears both its stored id and its display text; keys not listed here are
     * ignored.
     */
    private fun resetFieldValue(key: String) {
        when (key) {
            OFFICE_PHONE -> data?.officePhone = null
            OFFICE_NAME -> data?.officeName = null
            OFFICE_ZIP -> data?.officeZip = null
            BUSINESS_SECTOR -> {
                data?.officeField = null
                data?.selectedOfficeField = null
            }
            OFFICE_ADDRESS -> data?.officeAddress = null
        }
    }


    /**
     * Reports an error only when officeField and officeFieldId are both 11 and the extra text is
     * null or empty; every other case clears the error and passes.
     */
    private fun validateFieldOther(): Boolean {
        if (data?.officeField == 11) {
            if (data?.officeFieldId == 11 && data?.officeFieldOther.isNullOrEmpty()) {
                etOfficeFieldOther?.setError(R.string.KYC_STOCK_OFFICE_ERROR_EMPTY_FIELD)
                return false
            }
        }
        etOfficeFieldOther?.clearError()
        return true
    }

    /**
     * Unlike the address check, these checks are independent ifs, so one name can collect both the
     * over-50 error and the format error. A blank name gets only the occupation-specific empty
     * message.
     */
    private fun validateOfficeName(): Boolean {
        val errors = mutableListOf<String>()
        val officeName = data?.officeName.orEmpty()
        if (officeName.isBlank())
            errors.add(
                when (data?.occupation.orZero()) {
                    KeyOccupation.STUDENT.id -> getString(R.string.KYC_STOCK_INSTITUTION_ERROR_EMPTY_NAME)
                    else -> getString(R.string.KYC_STOCK_OFFICE_ERROR_EMPTY_NAME)
                }
            )
        if (officeName.isNotBlank() && officeName.isLengthMoreThan(MAX_COMP_NAME))
            errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_MAX_CHAR, MAX_COMP_NAME))
        if (officeName.isNotBlank() && officeName.isValidAddress().not()) {
            errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_FORMAT_NAME))
        }
        etOfficeName?.setError(errors)
        return errors.isEmpty()
    }

    private fun validateOfficeAddress(): Boolean {
        val errors = mutableListOf<String>()
        val officeAddress = data?.officeAddress.orEmpty()

        // when stops at the first match, so at most one error shows. A 5-character address gets
        // only the minimum-10 message, even if its format would also fail isValidAddress.
        when {
            officeAddress.isBlank() ->
                errors.add(
                    when (data?.occupation.orZero()) {
                        KeyOccupation.STUDENT.id -> getString(R.string.KYC_STOCK_INSTITUTION_ERROR_EMPTY_ADDRESS)
                        else -> getString(R.string.KYC_STOCK_OFFICE_ERROR_EMPTY_ADDRESS)
                    }
                )
            officeAddress.isNotBlank() && officeAddress.isLengthLessThan(MIN_COMP_ADDRESS) ->
                errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_ADDRESS_MIN_CHAR, MIN_COMP_ADDRESS))
            officeAddress.isNotBlank() && officeAddress.isLengthMoreThan(MAX_COMP_ADDRESS) ->
                errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_ADDRESS_MAX_CHAR, MAX_COMP_ADDRESS))
            officeAddress.isNotBlank() && officeAddress.isValidAddress().not() ->
                errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_ADDRESS_FORMAT))
        }
        etOfficeAddress?.setError(errors)
        return errors.isEmpty()
    }

    private fun validateOfficeZip(): Boolean {
        // Holds string resource ids rather than formatted text.
        val errors = mutableListOf<Int>()
        val officeZip = data?.officeZip.orEmpty()
        if (officeZip.isEmpty()) {
            errors.add(
                when (data?.occupation.orZero()) {
                    KeyOccupation.STUDENT.id -> R.string.KYC_STOCK_INSTITUTION_ERROR_EMPTY_ZIP_CODE
                    else -> R.string.KYC_STOCK_OFFICE_ERROR_EMPTY_ZIP
                }
            )
        } else {
            // Both checks run, so a non-empty zip can carry the not-numeric error and the size
            // error together.
            if (officeZip.isNumeric().not())
                errors.add(R.string.KYC_DUCK_IDENTITY_ERROR_ZIP_NOT_NUMBER)
            if (officeZip.isValidLength(5).not()) {
                errors.add(R.string.KYC_DUCK_IDENTITY_ERROR_ZIP_SIZE)
            }
        }
        etOfficeZip?.setError(errors)
        return errors.isEmpty()
    }

    private fun validateOfficePhone(): Boolean {
        val errors = mutableListOf<String>()
        val phone = data?.officePhone.orEmpty()
        // The else-if chain yields at most one error. isValidPhone(7) is checked before the length
        // cap, so the 15-character limit applies only to a phone that has already passed it.
        if (phone.isEmpty())
            errors.add(
                when (data?.occupation.orZero()) {
                    KeyOccupation.STUDENT.id -> getString(R.string.KYC_STOCK_INSTITUTION_ERROR_EMPTY_PHONE)
                    else -> getString(R.string.KYC_STOCK_OFFICE_ERROR_EMPTY_PHONE)
                }
            )
        else if (!phone.isValidPhone(7))
            errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_INVALID_PHONE))
        else if (phone.length > MAX_PHONE_CHAR)
            errors.add(getString(R.string.KYC_STOCK_OFFICE_ERROR_MAX_CHAR_PHONE, MAX_PHONE_CHAR))

        etOfficePhone?.setError(errors)
        return errors.isEmpty()
    }

    /**
     * Each check is written before && isValid so it always runs and shows its error, even after an
     * earlier failure; for example, an empty name and a bad zip are both marked in one tap.
     * Disabled fields are skipped, while validateFieldOther runs regardless.
     */
    override fun validate(mode: ModeKYC): Boolean {
        var isValid = true
        isValid = validateFieldOther() && isValid
        if (etBusinessSector?.isEnabled == true) {
            isValid = etBusinessSector.validateChoice(
                data?.officeField, R.string.KYC_STOCK_BUSINESS_SECTOR_ERROR_EMPTY_FIELD
            ) && isValid
        }
        if (etJobPosition?.isEnabled == true) {
            isValid = etJobPosition.validateChoice(
                data?.jobPosition, R.string.KYC_STOCK_POSITION_ERROR_EMPTY_FIELD
            ) && isValid
        }
        if (etOfficeName?.isEnabled == true) {
            isValid = validateOfficeName() && isValid
        }
        if (etOfficeAddress?.isEnabled == true) {
            isValid = validateOfficeAddress() && isValid
        }
        if (etOfficeZip?.isEnabled == true) {
            isValid = validateOfficeZip() && isValid
        }
        if (etOfficePhone?.isEnabled == true) {
            isValid = validateOfficePhone() && isValid
        }
        return isValid
    }

    /**
     * Builds the position choices for the selected occupation. first throws NoSuchElementException
     * when no entry matches, and that is caught and printed, leaving the choices unset. Positions
     * missing an id or a name are dropped. If exactly one remains, for example from [(3, A),
     * (null, B)], it is preselected as id 3 and title A before setupChoices gets the current
     * jobPosition.
     */
    private fun setJobPosition(occupationData: List<ResponseOccupation>, selected: Int) {
        try {
            val occupation = occupationData.first { it.occupationEnum == selected }
            val positions = occupation.positions.orEmpty()
            val mapped = positions.mapNotNull {
                val id = it.positionEnum
                val title = it.positionName
                if (id != null && title != null)
                    PopUpMenu(id, title)
                else
                    null
            }
            if (mapped.size == 1) {
                val jobPosition = mapped.getOrNull(0)
                data?.jobPosition = jobPosition?.id
                data?.selectedJobPosition = jobPosition?.title
            }

            // Picking from the choices writes both the id and the title back into data.
            etJobPosition?.setupChoices(mapped, data?.jobPosition) {
                data?.jobPosition = it.id
                data?.selectedJobPosition = it.title
            }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other occupation checks, this compares occupation without orZero, so a null
     * occupation takes the else branch and shows an enabled job position field. The listed
     * occupations hide the field and clear its text, so validate skips it.
     */
    private fun updateMandatoryJobPosition() {
        when (data?.occupation) {
            KeyOccupation.HOUSEWIFE.id,
            KeyOccupation.FREELANCE.id,
            KeyOccupation.STUDENT.id,
            KeyOccupation.ENTREPRENEUR.id,
            KeyOccupation.PENSIONER.id,
            KeyOccupation.LECTURER.id,
            KeyOccupation.PROFESSIONAL.id -> {
                etJobPosition?.also {
                    it.clearError()
                    it.isEnabled = false
                    it.setEnabledStyle(it.isEnabled)
                    it.setText("")
                    ViewUtils.gone(it)
                }
            }
            else -> {
                etJobPosition?.also {
                    it.isEnabled = true
                    it.setEnabledStyle(it.isEnabled)
                    ViewUtils.visible(it)
                }
            }
        }
    }

    /**
     * Student hides and disables the field. Housewife and freelance only make it visible and keep
     * the disabled state set by updateMandatoryField, so it shows empty and validate skips it.
     * Other occupations enable it.
     */
    private fun updateMandatoryBusinessSector() {
        when (data?.occupation) {
            KeyOccupation.STUDENT.id -> {
                etBusinessSector?.also {
                    it.clearError()
                    it.isEnabled = false
                    it.setEnabledStyle(it.isEnabled)
                    it.setText("")
                    ViewUtils.gone(it)
                }
            }
            KeyOccupation.HOUSEWIFE.id,
            KeyOccupation.FREELANCE.id -> {
                etBusinessSector?.also {
                    ViewUtils.visible(it)
                }
            }
            else -> {
                etBusinessSector?.also {
                    it.isEnabled = true
                    it.setEnabledStyle(it.isEnabled)
                    ViewUtils.visible(it)
                }
            }
        }
    }
}
