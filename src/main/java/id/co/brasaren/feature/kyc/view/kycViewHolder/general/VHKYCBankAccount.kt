/*
 * Binds the bank account step of the KYC flow to a list row and checks its input. bind copies bank
 * name, account number and, only while the bank check API is down, the account holder from the
 * shared data object into the fields. Observers write each edit back into that data and re-run the
 * matching check. The action button and the confirm button of the bottom sheet both go through
 * onClickValidation, which calls onActionClick only when validate passes. One-shot flags on data
 * (sheet request, server error message) are consumed and reset in bind, so they take effect on a
 * single bind.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.adapters.BulletImageAdapter
import id.co.brasaren.base.android.isLengthLessThan
import id.co.brasaren.base.android.isValidName
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.setError
import id.co.brasaren.feature.kyc.utils.validateNotEmpty
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

@Suppress("MaxLineLength")
class VHKYCBankAccount(v: View) : BaseKYCViewHolder(v) {
    private val btnAction = v.findViewById<Button>(R.id.btnAction)

    private val tvDisclaimerBCA = v.findViewById<TextView>(R.id.tvDisclaimerBCA)
    private val etBankName = v.findViewById<MajestyEditText>(R.id.etBankName)
    private val etAccountHolder = v.findViewById<MajestyEditText>(R.id.etAccountHolder)
    private val etAccountNumber = v.findViewById<MajestyEditText>(R.id.etAccountNumber)
    private val tvGeneralDisclaimer = v.findViewById<TextView>(R.id.tvGeneralDisclaimer)

    private val rvInfoList = v.findViewById<RecyclerView>(R.id.rvInfoList)

    private val infoListAdapter by lazy { BulletImageAdapter(R.layout.simple_image_bullet_list_item_kyc) }

    private val context = v.context

    /**
     * Copied from data at each bind; while true the account holder field is shown and checked, and
     * the bottom sheet hides its alert and name rows.
     */
    private var isValidateBankAPIDown = false

    override val page: Page = Page.BANK_ACCOUNT

    override fun bind(mode: ModeKYC, pos: Int) {
        // Each bind resets the confirmation, so the user must confirm again through the bottom
        // sheet after any rebind.
        data?.let {
            it.bankAccountConfirmed = false
        }

        isValidateBankAPIDown = data?.isValidateBankAPIDown ?: false
        // Cleared before items are added so that repeated binds do not stack duplicate bullet
        // lines.
        infoListAdapter.clear()
        rvInfoList?.let {
            ViewUtils.setupRecyclerView(it, infoListAdapter, false)
            infoListAdapter.context = context
            infoListAdapter.imgeSrc = R.drawable.ic_referral_checked_list_item
            infoListAdapter.addItems(
                it.context.resources.getTextArray(R.array.KYC_BANK_INFO_LIST).toList()
            )
        }

        btnAction?.onClick {
            clearFocus()
            onClickValidation(mode, pos)
        }

        // With no bank chosen, the hint string is put in as field text; the bank check in validate
        // reads data.bankCode, not this text, so the placeholder still fails the empty check.
        if (data?.bankName.isNullOrEmpty()) {
            etBankName?.setText(getString(R.string.KYC_DUCK_DOC_BANK_NAME_HINT))
        } else {
            etBankName?.setText(data?.bankName)
            etBankName?.clearError()
        }

        // The bank name field is not typed into; a tap hands the row position to onBankPick.
        etBankName?.onClick {
            onBankPick?.invoke(pos)
        }

        // "CENAIDJA" is the bank code of BCA
        ViewUtils.visibleOrGone(data?.bankCode == "CENAIDJA", tvDisclaimerBCA)
        ViewUtils.visibleOrGone(isValidateBankAPIDown, tvGeneralDisclaimer)

        if (isValidateBankAPIDown) {
            ViewUtils.visible(etAccountHolder)

            etAccountHolder?.observe(
                { data?.accountHolder = it },
                { validateAccountHolder() }
            )

            // Prefills the holder with data.name when no holder is stored yet, otherwise keeps the
            // stored holder.
            etAccountHolder?.setText(
                if (data?.accountHolder.isNullOrEmpty()) {
                    data?.name
                } else {
                    data?.accountHolder
                }
            )
        } else {
            // This also hides the BCA disclaimer, overriding the bank code check above whenever
            // the API is up.
            ViewUtils.gone(tvGeneralDisclaimer, etAccountHolder, tvDisclaimerBCA)
        }

        etAccountNumber?.setText(data?.accountNumber)
        etAccountNumber?.observe(
            { data?.accountNumber = it },
            { validateAccountNumber() }
        )

        // The flag is cleared before the sheet opens, so a later rebind does not open it a second
        // time.
        if (data?.isShowBottomSheetConfirmation == true) {
            data?.isShowBottomSheetConfirmation = false
            showBottomSheetConfirmation(mode, pos)
        }

        // Any old error is cleared first; a pending server message is then shown and nulled, so it
        // appears on this bind only.
        etAccountNumber?.setError("")
        data?.validateBankErrorMessage?.let { message ->
            etAccountNumber?.setError(message)
            data?.validateBankErrorMessage = null
        }
    }

    /**
     * Returns true with no checks while the API is up, because the holder field is hidden then;
     * when down, the blank and format checks exclude each other, so at most one reason is set.
     */
    private fun validateAccountHolder(): Boolean {
        if (isValidateBankAPIDown) {
            val errorReasonList = arrayListOf<Int>()

            val accountHolderText = data?.accountHolder ?: ""

            if (accountHolderText.isBlank()) {
                errorReasonList.add(R.string.KYC_BANK_ACCOUNT_ERROR_ACCOUNT_HOLDER_EMPTY)
            }

            if (accountHolderText.isNotBlank() && !accountHolderText.isValidName()) {
                errorReasonList.add(R.string.KYC_BANK_ACCOUNT_ERROR_ACCOUNT_HOLDER_FORMAT)
            }

            etAccountHolder.setError(errorReasonList)
            return errorReasonList.isEmpty()
        }

        return true
    }

    /**
     * An empty number gives only the empty reason; otherwise both checks can add, e.g. a
     * four-character value such as 12a4 fails TextUtils.isDigitsOnly and, being shorter than six,
     * the length check, giving two reasons.
     */
    private fun validateAccountNumber(): Boolean {
        val errorReasonList = arrayListOf<Int>()
        val accountNumber = data?.accountNumber ?: ""

        if (accountNumber.isEmpty()) {
            errorReasonList.add(R.string.KYC_BANK_ACCOUNT_ERROR_ACCOUNT_NUMBER_EMPTY)
        } else {
            if (!TextUtils.isDigitsOnly(accountNumber)) {
                errorReasonList.add(R.string.KYC_DUCK_DOC_ERROR_ACCOUNT_NUMBER_NOT_NUMERIC)
            }

            if (accountNumber.isLengthLessThan(6)) {
                errorReasonList.add(R.string.KYC_DUCK_DOC_ERROR_ACCOUNT_NUMBER_INVALID_LENGTH)
            }
        }

        etAccountNumber?.setError(errorReasonList)
        return errorReasonList.isEmpty()
    }

    override fun validate(mode: ModeKYC): Boolean {
        // every check runs so that each field shows its own error
        val isAccountHolderValid = validateAccountHolder()
        // The bank name check reads data.bankCode; because isAccountValid is already computed, the
        // short-circuit at the return skips no field check.
        val isAccountValid = validateAccountNumber() && isAccountHolderValid
        return etBankName.validateNotEmpty(
            data?.bankCode,
            R.string.KYC_BANK_ACCOUNT_ERROR_BANK_NAME_EMPTY
        ) && isAccountValid
    }

    /**
     * A new sheet is built on every call; its fields are filled from data when the view is
     * created.
     */
    private fun showBottomSheetConfirmation(mode: ModeKYC, pos: Int) {
        BrasarenBottomSheet(context)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(
                R.layout.f_bottom_sheet_bank_account_verification,
                { v, bottomSheetDialog ->

                    val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                    val btnAction = v.findViewById<MaterialButton>(R.id.btnConfirm)

                    val rlAlert = v.findViewById<RelativeLayout>(R.id.rlAlert)
                    val tvName = v.findViewById<TextView>(R.id.tvName)
                    val tvNameLabel = v.findViewById<TextView>(R.id.tvNameLabel)
                    val tvBankAccountName = v.findViewById<TextView>(R.id.tvBankAccountName)
                    val tvBankName = v.findViewById<TextView>(R.id.tvBankName)
                    val tvAccountNumber = v.findViewById<TextView>(R.id.tvAccountNumber)

                    val textTnc = v.findViewById<TextView>(R.id.text_tnc)
                    val cbTnc = v.findViewById<MaterialCheckBox>(R.id.cb_tnc)

                    ivClose.onClick {
                        bottomSheetDialog?.dismiss()
                    }

                    // Confirming marks the account confirmed and drops the stored error code, then
                    // re-runs validation, which moves on through onActionClick only if all fields
                    // pass.
                    btnAction.onClick {
                        data?.bankAccountConfirmed = true
                        data?.kycBankValidationErrorCode = null
                        onClickValidation(mode, pos)
                        bottomSheetDialog?.dismiss()
                    }

                    // In coin mode only the terms text is shown and the button stays enabled;
                    // otherwise the checkbox gates the button, and any toggle resets the
                    // confirmation until confirm is pressed.
                    if (KYCConfig.config.isKYCCoin) {
                        ViewUtils.visible(textTnc)
                    } else {
                        btnAction.isEnabled = false
                        ViewUtils.visible(cbTnc)

                        cbTnc.setOnCheckedChangeListener { _, isChecked ->
                            btnAction.isEnabled = isChecked
                            data?.bankAccountConfirmed = false
                        }
                    }

                    // Three cases: the error code matches while the API is up, so the alert and
                    // name rows show and the holder turns red; the API is down, so alert and name
                    // rows hide; any other case shows the name rows without the alert.
                    data?.let {
                        // "EC0007002" is the validation error code that shows the alert
                        val primaryColor = if (it.kycBankValidationErrorCode == "EC0007002" &&
                            !isValidateBankAPIDown
                        ) {
                            ViewUtils.visible(rlAlert, tvName, tvNameLabel)
                            R.color.red_900
                        } else if (isValidateBankAPIDown) {
                            ViewUtils.gone(rlAlert, tvName, tvNameLabel)
                            R.color.neutral_900
                        } else {
                            ViewUtils.visible(tvName, tvNameLabel)
                            ViewUtils.gone(rlAlert)
                            R.color.neutral_900
                        }

                        tvBankAccountName.setTextColor(ContextCompat.getColor(context, primaryColor))
                        tvName.text = it.name
                        tvBankAccountName.text = it.accountHolder
                        tvBankName.text = it.bankName
                        tvAccountNumber.text = it.accountNumber
                    }
                }
            )
            .isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    /**
     * Shared entry point for the action button and the sheet confirm; onActionClick gets the row
     * position and Page.BANK_ACCOUNT only after validate returns true.
     */
    fun onClickValidation(mode: ModeKYC, pos: Int) {
        if (validate(mode)) {
            onActionClick?.let {
                it(pos, page)
            }
        }
    }
}
