/*
 * Binds and validates the beneficial-owner page of the KYC form inside a RecyclerView view holder.
 * bind fills a bullet list of info strings and restores each field from the inherited data object.
 * It attaches text observers and choice pickers that write edits straight back into data, and
 * shows or hides a warning card based on the Dukcapil status. The relationship choice drives the
 * other fields: status 1 hides and clears them, and any other non-zero status shows them. validate
 * runs from the action button and checks only fields that are currently visible; onActionClick
 * fires only when every check passes.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.isValidName
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.isStartWithZero
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidNIK
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC
import id.co.brasaren.core.kyc.utils.KeyOccupation
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.setError
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

/**
 * The form values live in the inherited data object, not in this class; the only state here is
 * view references, the adapter and mandatoryField.
 */
class VHKYCBeneficialOwner(private val v: View): BaseKYCViewHolder(v) {
    private val nsvBeneficialOwner = v.findViewById<NestedScrollView>(R.id.nsvBeneficialOwner)
    private val btnAction = v.findViewById<Button?>(R.id.btnAction)
    private val etBeneficialStatus = v.findViewById<MajestyEditText?>(R.id.etBeneficialStatus)
    private val etBeneficialName = v.findViewById<MajestyEditText?>(R.id.etBeneficialName)
    private val etBeneficialKTP = v.findViewById<MajestyEditText?>(R.id.etBeneficialKTP)
    private val etBeneficialJob = v.findViewById<MajestyEditText?>(R.id.etBeneficialJob)
    private val rvDesc = v.findViewById<RecyclerView>(R.id.rvDesc)
    private val etBeneficialIncome = v.findViewById<MajestyEditText?>(R.id.etBeneficialIncome)
    private val vDukcapilWarning = v.findViewById<MaterialCardView>(R.id.vDukcapilWarning)
    private val tvDukcapilWarningError = v.findViewById<AppCompatTextView>(R.id.tvDukcapilWarningError)

    override val page: Page
        get() = Page.BENEFICIAL_OWNER

    /**
     * The adapter is created once per holder and reused across binds, so its list is cleared
     * before new items are added to avoid duplicated bullets.
     */
    private val infoListAdapter: BulletStringAdapter by lazy { BulletStringAdapter().apply {
        setBullet(true)
    } }

    override fun bind(mode: ModeKYC, pos: Int) {
        // Re-put on every bind; the fixed keys overwrite the previous views instead of adding
        // entries.
        mandatoryField[BENEFICIAL_STATUS] = etBeneficialStatus
        mandatoryField[BENEFICIAL_NAME] = etBeneficialName
        mandatoryField[BENEFICIAL_KTP] = etBeneficialKTP
        mandatoryField[BENEFICIAL_JOB] = etBeneficialJob
        mandatoryField[BENEFICIAL_INCOME] = etBeneficialIncome

        // Cleared even when rvDesc is null, so no stale bullets remain in the adapter.
        infoListAdapter.clear()
        rvDesc?.apply {
            ViewUtils.setupRecyclerView(this, infoListAdapter, false)
            infoListAdapter.clear()
            infoListAdapter.addItems(
                v.context.resources.getStringArray(R.array.BENEFICIAL_OWNER_INFORMATION).toList()
            )
        }

        // Focus is cleared before validating; validate checks the values already written into
        // data, not the widget text.
        btnAction?.onClick {
            clearFocus()

            if(validate(mode)) {
                onActionClick?.invoke(pos, page)
            }
        }

        etBeneficialKTP?.apply {
            // The stored text is restored before observe is attached, so restoring it is not
            // recorded as an edit.
            setText(data?.beneficialKTPNumber)
            observe(
                onTextChange = { ktpNumber ->
                    data?.beneficialKTPNumber = ktpNumber
                },
                onTypeFinished = {
                    validateNIK()
                }
            )
        }
        etBeneficialName?.apply {
            setText(data?.beneficialName)
            observe(
                onTextChange = { name ->
                    data?.beneficialName = name
                },
                onTypeFinished = {
                    validateName()
                }
            )

        }

        // An empty list yields no menu entries, and the status picker then has nothing to offer.
        val listRelationship = data?.relationshipData ?: listOf()
        // Menu ids are 1-based positions in the relationship list
        val relationship = listRelationship.mapIndexedNotNull { idx, relationship ->
            relationship.relationshipName?.let {
                // mapIndexedNotNull keeps the original index, so entries with null names leave
                // gaps: for [A, null, C] the menu ids are 1 and 3, and id 3 maps back to
                // listRelationship[2].
                PopUpMenu(idx+1, it)
            }
        }

        etBeneficialStatus?.apply {
            setupChoices(relationship, data?.beneficialStatus) { selected ->
                data?.apply {
                    beneficialStatus = selected.id
                    // Converts the 1-based menu id back to a list index; this relies on ids being
                    // built as idx+1.
                    selectedBeneficialStatus = listRelationship[selected.id-1].relationshipEnum
                    validateRelationshipField()
                }
            }
            // Also run at bind time, so a restored status re-applies the show/hide state; with a
            // null or 0 status it returns and leaves visibility unchanged.
            validateRelationshipField()
            // The stored status must lie between 1 and the list size, because it is used directly
            // as status-1 to index the list.
            data?.beneficialStatus?.let { status ->
                val statusName = listRelationship[status-1].relationshipName ?: ""
                setText(statusName)
            }
        }

        // orZero turns a null enum into 0, so those entries pass this filter and are then dropped
        // by mapNotNull below.
        val listOccupation = data?.occupationData?.filter {
                orZero(it.occupationEnum) != KeyOccupation.STUDENT.id
                        && orZero(it.occupationEnum) != KeyOccupation.HOUSEWIFE.id
        } ?: listOf()
        // Here the menu id is the occupation enum itself, not a position, so beneficialOccupation
        // stores that enum value.
        val occupation = listOccupation.mapNotNull { occupation ->
            occupation.occupationEnum?.let { id ->
                occupation.occupationName?.let { name ->
                    PopUpMenu(id, name)
                }
            }
        }

        etBeneficialJob?.apply {
            setupChoices(occupation, data?.beneficialOccupation) { selected ->
                data?.apply {
                    beneficialOccupation = selected.id
                    selectedBeneficialOccupation = selected.title
                }
            }
            setText(data?.selectedBeneficialOccupation)
        }

        // Income options are 0-based, stored values are 1-based
        etBeneficialIncome?.apply {
            // Example: a stored 3 preselects option index 2, and picking index 0 stores 1; a null
            // income stays null through ?.minus.
            setupChoices(R.array.KYC_OPTIONS_MONTHLY_INCOME, data?.beneficialIncome?.minus(1)) { selected ->
                data?.apply {
                    beneficialIncome = selected.id + 1
                    selectedBeneficialIncome = selected.title
                }
            }
            setText(data?.selectedBeneficialIncome)
        }

        // INVALID and NOT_FOUND both show the card and scroll to the top; only NOT_FOUND also
        // marks the KTP field. Null or any other status hides the card.
        when(data?.beneficialDukcapilStatus) {
            DukcapilStatusKYC.INVALID -> {
                ViewUtils.visible(vDukcapilWarning)
                tvDukcapilWarningError?.setText(getString(R.string.KYC_BO_IDENTITY_ERROR_WARNING_INVALID))
                nsvBeneficialOwner?.smoothScrollTo(0, 0)
            }
            DukcapilStatusKYC.NOT_FOUND -> {
                ViewUtils.visible(vDukcapilWarning)
                tvDukcapilWarningError?.setText(getString(R.string.KYC_IDENTITY_ERROR_WARNING_INVALID))
                etBeneficialKTP?.setError(R.string.KYC_IDENTITY_NIK_ERROR_WARNING_INVALID)
                nsvBeneficialOwner?.smoothScrollTo(0, 0)
            }
            else -> {
                ViewUtils.gone(vDukcapilWarning)
            }
        }
    }

    private fun validateRelationshipField() {
        // Does nothing when there is no data to update.
        val d = data ?: return

        if(d.beneficialStatus.isNullOrZero()) return

        // Status 1 means the user is their own beneficial owner
        if(d.beneficialStatus != 1) {
            d.selfBeneficialDukcapil = false
            ViewUtils.visible(etBeneficialName, etBeneficialKTP, etBeneficialJob, etBeneficialIncome)
        } else {
            d.selfBeneficialDukcapil = true
            d.apply {
                // Clears the owner's values so the hidden fields carry no stale entries; the text
                // fields become empty strings and the choices become null.
                beneficialName = ""
                beneficialKTPNumber = ""
                beneficialOccupation = null
                selectedBeneficialOccupation = null
                beneficialIncome = null
                selectedBeneficialIncome = null
            }
            ViewUtils.gone(etBeneficialName, etBeneficialKTP, etBeneficialJob, etBeneficialIncome)
        }
    }

    private fun validateNIK(): Boolean {
        val errors = mutableListOf<Int>()
        val data = data?.beneficialKTPNumber ?: ""
        // The when stops at the first failing rule, so at most one error is shown. The checks run
        // in order: empty, leading zero, length 16, isValidNIK, and finally equality with the
        // applicant's own ktpNumber. For example, a number starting with 0 reports the
        // leading-zero error even if its length is also wrong.
        when {
            data.isEmpty() -> errors.add(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_NO_ERROR_EMPTY)
            data.isStartWithZero() -> errors.add(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_ERROR_NIK_START_ZERO)
            !data.isValidLength(16) -> errors.add(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_INVALID_LENGTH)
            data.isValidLength(16) && !data.isValidNIK() -> errors.add(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_ERROR_NIK_END_ZERO)
            else -> {
                if (data == this.data?.ktpNumber) {
                    errors.add(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_NO_ERROR_SAME_NO)
                }
            }
        }

        // When valid, an empty list is passed here.
        etBeneficialKTP?.setError(errors)

        return errors.isEmpty()
    }

    private fun validateName(): Boolean {
        val errors = mutableListOf<Int>()
        val data = data?.beneficialName ?: ""
        // A blank name adds only the empty error; the format check below runs only for non-blank
        // names, so the two errors never appear together.
        when {
            data.isBlank() -> errors.add(R.string.KYC_BENEFICIAL_OWNER_NAME_ERROR_EMPTY)
        }

        if(data.isNotBlank() && !isValidName(data)) {
            errors.add(R.string.KYC_DUCK_IDENTITY_ERROR_FULLNAME_FORMAT)
        }

        etBeneficialName?.setError(errors)

        return errors.isEmpty()
    }

    /**
     * Each check is evaluated before && isValid, so every check runs and shows its own error
     * instead of stopping at the first failure.
     */
    override fun validate(mode: ModeKYC): Boolean {
        var isValid = true

        // Status is always checked; the other fields are checked only while visible, so they are
        // skipped when status 1 has hidden them.
        isValid = etBeneficialStatus.validateChoice(data?.beneficialStatus, R.string.KYC_BENEFICIAL_OWNER_STATUS_ERROR_EMPTY) && isValid

        etBeneficialName?.takeIf { field -> field.visibility == View.VISIBLE }?.let {
            isValid = validateName() && isValid
        }
        etBeneficialKTP?.takeIf { field -> field.visibility == View.VISIBLE }?.let {
            isValid = validateNIK() && isValid
        }
        etBeneficialJob?.takeIf { field -> field.visibility == View.VISIBLE }?.let {
            isValid = etBeneficialJob.validateChoice(data?.beneficialOccupation, R.string.KYC_BENEFICIAL_OWNER_JOB_ERROR_EMPTY) && isValid
        }
        etBeneficialIncome?.takeIf { field -> field.visibility == View.VISIBLE }?.let {
            isValid = etBeneficialIncome.validateChoice(data?.beneficialIncome, R.string.KYC_BENEFICIAL_OWNER_INCOME_ERROR_EMPTY) && isValid
        }

        return isValid
    }

    /**
     * Initialized during construction, before bind can be called, even though it is declared after
     * the methods that use it.
     */
    private val mandatoryField = mutableMapOf<String, Any?>()

    companion object {
        // Keys under which bind stores the field views in mandatoryField.
        private const val BENEFICIAL_STATUS = "beneficial_status"
        private const val BENEFICIAL_NAME = "beneficial_name"
        private const val BENEFICIAL_KTP = "beneficial_ktp"
        private const val BENEFICIAL_JOB = "beneficial_job"
        private const val BENEFICIAL_INCOME = "beneficial_income"
    }
}
