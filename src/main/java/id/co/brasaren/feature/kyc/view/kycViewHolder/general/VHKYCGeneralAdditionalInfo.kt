/*
 * Binds one KYC form page that collects zip code, education, religion, marital status, mother's
 * name and source of income into the data object inherited from BaseKYCViewHolder. Free-text
 * fields copy each change into data, then validate and persist once typing finishes. Choice fields
 * open pop-up menus whose picks write both an id and a display title. When a choice is absent,
 * bind writes a default into data. The action button runs validate and, only on success, fires the
 * tracker before onActionClick.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import id.co.brasaren.base.android.isNumeric
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidName
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.snackbar.AlertSnackBar
import id.co.brasaren.base.layout.snackbar.AlertType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KeyEducation
import id.co.brasaren.feature.kyc.utils.KeyMaritalStatus
import id.co.brasaren.feature.kyc.utils.KeyReligion
import id.co.brasaren.feature.kyc.utils.KeySourceIncome
import id.co.brasaren.feature.kyc.utils.setError
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCGeneralAdditionalInfo(v: View) : BaseKYCViewHolder(v) {
    private val btnAction = v.findViewById<Button>(R.id.btnAction)
    private val etZip = v.findViewById<MajestyEditText>(R.id.etZip)
    private val etEducation =
        v.findViewById<MajestyEditText>(R.id.etEducation)
    private val etReligion = v.findViewById<MajestyEditText>(R.id.etReligion)
    private val etMaritalStatus =
        v.findViewById<MajestyEditText>(R.id.etMaritalStatus)
    private val etMotherName =
        v.findViewById<MajestyEditText>(R.id.etMotherName)
    private val etSourceIncome =
        v.findViewById<MajestyEditText>(R.id.etSourceIncome)
    private val snackbarContainer =
        v.findViewById<CoordinatorLayout>(R.id.snackbarContainer)

    override val page: Page
        get() = Page.GENERAL_ADDITIONAL_INFO

    /**
     * The click listener captures pos and mode from this bind call, so validation and the action
     * click use the mode the page was last bound with.
     */
    override fun bind(mode: ModeKYC, pos: Int) {
        btnAction?.onClick {
            clearFocus()
            if (validate(mode)) {
                onSendEventTracker?.invoke(page, 0, null)
                onActionClick?.invoke(pos, page)
            }
        }
        etZip?.run {
            // The field is filled from data before the observer is attached. onTextChange only
            // mirrors text into zipCode, while the error check and saving wait for onTypeFinished.
            setText(data?.zipCode)
            observe(onTextChange = {
                data?.zipCode = it
            }, onTypeFinished = {
                validateZip()
                saveDataToLocal()
            })
        }

        etEducation?.run {
            val choices = KeyEducation.values().map {
                PopUpMenu(it.id, getString(it.title))
            }
            // The current id passed here is read before the default on the next lines is applied.
            // On a first bind with no stored education, the menu therefore receives null even
            // though S1 is then shown.
            setupChoices(this, choices, data?.education) {
                data?.education = it.id
                data?.selectedEducation = it.title
                saveDataToLocal()
            }
            // Id and title default independently: a null education becomes KeyEducation.S1.id, and
            // a null title becomes the S1 string resource, so a stored id keeps its stored title.
            data?.education = data?.education ?: KeyEducation.S1.id
            data?.selectedEducation =
                data?.selectedEducation ?: getString(KeyEducation.S1.title)
            setText(data?.selectedEducation)
        }

        etReligion?.run {
            val choices = KeyReligion.values().map {
                PopUpMenu(it.id, getString(it.title))
            }
            setupChoices(this, choices, data?.religion) {
                data?.religion = it.id
                data?.selectedReligion = it.title
                saveDataToLocal()
            }
            data?.religion = data?.religion ?: KeyReligion.ISLAM.id
            data?.selectedReligion =
                data?.selectedReligion ?: getString(KeyReligion.ISLAM.title)
            setText(data?.selectedReligion)
        }

        etMaritalStatus?.run {
            val choices = KeyMaritalStatus.values().map {
                PopUpMenu(it.id, getString(it.title))
            }
            setupChoices(this, choices, data?.maritalStatus) {
                data?.maritalStatus = it.id
                data?.selectedMaritalStatus = it.title
                saveDataToLocal()
            }
            data?.maritalStatus = data?.maritalStatus ?: KeyMaritalStatus.SINGLE.id
            data?.selectedMaritalStatus =
                data?.selectedMaritalStatus ?: getString(KeyMaritalStatus.SINGLE.title)
            setText(data?.selectedMaritalStatus)
        }

        // The mother's name field is shown only in MANUAL mode, matching validate, which checks
        // mother's name and zip only in that mode.
        ViewUtils.visibleOrGone(mode == ModeKYC.MANUAL, etMotherName)
        etMotherName?.run {
            setText(data?.motherName)
            observe(onTextChange = {
                data?.motherName = it
            }, onTypeFinished = {
                validateMotherName()
                saveDataToLocal()
            })
        }

        val choices = KeySourceIncome.values().map {
            PopUpMenu(it.id, getString(it.title))
        }
        // Unlike the other choices, the default is set before setupChoices, so the menu receives
        // SALARY's id on first bind. The title is filled only together with a missing id, so a
        // stored id with a null title leaves the field text empty.
        if (data?.sourceIncome == null) {
            data?.sourceIncome = KeySourceIncome.SALARY.id
            data?.selectedSourceIncome = getString(KeySourceIncome.SALARY.title)
        }
        etSourceIncome?.run {
            setupChoices(this, choices, data?.sourceIncome) {
                data?.sourceIncome = it.id
                data?.selectedSourceIncome = it.title
                saveDataToLocal()
            }
        }
        etSourceIncome?.setText(data?.selectedSourceIncome)
    }

    /**
     * Education is required in every mode.
     */
    override fun validate(mode: ModeKYC): Boolean {
        var isValid = etEducation.validateChoice(
            data?.education, R.string.KYC_DUCK_IDENTITY_ERROR_EDUCATION_EMPTY
        )
        if (mode == ModeKYC.MANUAL) {
            // Each validator is called before the && with isValid, so it always runs and marks its
            // own field even after an earlier failure. Swapping the operands would short-circuit
            // and leave later fields unmarked.
            isValid = validateMotherName() && isValid
            isValid = validateZip() && isValid
        }
        if (!isValid) {
            // A single snackbar summarises all failures, whatever number of fields failed.
            snackbarContainer?.run {
                AlertSnackBar(this)
                    .withMessage(getString(R.string.KYC_DUCK_IDENTITY_ERROR_ON_NEXT_BUTTON_CLICK))
                    .withDuration(10000)
                    .withType(AlertType.DANGER)
                    .show()
            }
        }
        return isValid
    }

    /**
     * Nothing is reported when data is null.
     */
    private fun saveDataToLocal() {
        data?.let { onKYCDataFilled?.invoke(it) }
    }

    /**
     * Collects message resource ids and hands the whole list to setError, so an empty list is
     * passed when the value is valid. A blank value such as three spaces yields only the
     * empty-name message; the format check runs only on non-blank text.
     */
    private fun validateMotherName(): Boolean {
        val listError = mutableListOf<Int>()
        val value = data?.motherName ?: ""
        if (value.isBlank()) {
            listError.add(R.string.KYC_DUCK_DOC_ERROR_EMPTY_MOTHER_NAME)
        }
        if (value.isNotBlank()) {
            if (!value.isValidName()) {
                listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_FULLNAME_FORMAT)
            }
        }
        etMotherName?.setError(listError)
        return listError.isEmpty()
    }

    /**
     * Uses isEmpty rather than isBlank, so a value of spaces skips the empty message and goes to
     * the number and length checks. Those checks both add, so a value failing isNumeric and
     * isValidLength(5) shows two messages.
     */
    private fun validateZip(): Boolean {
        val listError = mutableListOf<Int>()
        val value = data?.zipCode ?: ""
        if (value.isEmpty()) {
            listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ZIP_EMPTY)
        } else {
            if (!value.isNumeric()) {
                listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ZIP_NOT_NUMBER)
            }
            if (!value.isValidLength(5)) {
                listError.add(R.string.KYC_DUCK_IDENTITY_ERROR_ZIP_SIZE)
            }
        }
        etZip?.setError(listError)
        return listError.isEmpty()
    }
}
