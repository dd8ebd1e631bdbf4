/*
 * Runs the screen where a user adds a bank account. The account number is checked as it is typed,
 * the account is verified with the server, and it is confirmed behind a PIN check. The view model
 * gets each user action and answers through the VCoinAddBank callbacks this activity implements.
 * The order is fixed: get the user info, validate the account, show the confirmation sheet, run
 * the verify_pin activity, then add the bank. Each failure callback closes the confirmation sheet
 * and shows its own error sheet.
 */
package sen.com.coin.pages.coinAddBank

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import id.co.brasaren.core.config.model.PopularBank
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent
import id.co.brasaren.base.layout.coin.view.ImprovedBulletSpan

class ACoinAddBank : CoinActivity(), VCoinAddBank {

    private val vm: VMCoinAddBank by viewModels()

    /**
     * Set only in onSuccessValidateBank and replaced on each successful validation, so it stays
     * null before the first one. Every dismiss on it is null-safe for that reason.
     */
    private var bottomSheetVerification: BottomSheetDialog? = null

    /**
     * Assigned in registerActivityResult during initView, so verifyPin must not run before
     * initView or this access throws.
     */
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>

    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.a_coin_add_bank

    /**
     * The view model is attached and the intent extras are copied into it before vm.onReady, so
     * its first work already has the bank id, name and swift code.
     */
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        initVar()

        getString(R.string.COIN_ADD_BANK_ACCOUNT_TITLE).also { setTitle(it) }
        setNote()
        initBottomSheetVerification()

        findViewById<Button>(R.id.btnVerification).onClick {
            vm.getUserInfo()
        }
        // The verification button starts disabled and only onAccountNumberValid enables it, so an
        // untouched field cannot start verification.
        disable(findViewById<Button>(R.id.btnVerification))
        // Every text change is sent to the view model, which answers with onAccountNumberValid or
        // onAccountNumberInvalid.
        findViewById<MajestyEditText>(R.id.etBankNumber).watchText {
            vm.validateAccountNumber(it)
        }

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this happens during initView and not in verifyPin.
        registerActivityResult()

        vm.onReady()
    }

    /**
     * A missing bank id becomes 0. A missing name or swift code is skipped, so the view model
     * keeps whatever value it had.
     */
    private fun initVar() {
        intent?.let { it ->
            it.getIntExtra(KEY_BANK_ID, 0).let { bankId ->
                vm.setBankId(bankId)
            }
        }
        intent?.let { it ->
            it.getStringExtra(KEY_BANK_NAME)?.let { bankName ->
                vm.setBankName(bankName)
            }
        }
        intent?.let { it ->
            it.getStringExtra(KEY_SWIFT_CODE)?.let { swiftCode ->
                vm.setBankSwiftCode(swiftCode)
            }
        }
    }

    /**
     * Puts a bullet span on each of the two tip lines inside the full tips text. Each sub-string
     * must appear in the tips text, because indexOf returns -1 otherwise and setSpan rejects the
     * range. For example, if str1 starts at 12 and is 30 long, the span covers 12 to 42.
     */
    private fun setNote() {
        val str = getString(R.string.COIN_ADD_BANK_TIPS)
        val str1 = getString(R.string.COIN_ADD_BANK_TIPS_1)
        val str2 = getString(R.string.COIN_ADD_BANK_TIPS_2)
        val spannable = SpannableStringBuilder(str)

        spannable.setSpan(
            ImprovedBulletSpan(
                5,
                10,
                ContextCompat.getColor(this, R.color.v3_brasaren_blue_6)
            ),
            str.indexOf(str1),
            str.indexOf(str1) + str1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ImprovedBulletSpan(
                5,
                10,
                ContextCompat.getColor(this, R.color.v3_brasaren_blue_6)
            ),
            str.indexOf(str2),
            str.indexOf(str2) + str2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.tvNote).text = spannable
    }

    private fun initBottomSheetVerification() {
        BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.RoundedBottomSheetDialog)
            .withCustomView(R.layout.popup_brasaren_coin_add_bank_confirm) { v, dialog ->
                v.findViewById<ImageView>(R.id.ivClose)?.onClick {
                    dialog?.dismiss()
                }
                v.findViewById<Button>(R.id.btnAdd)?.onClick {
                    verifyPin()
                }
            }.withCustomPadding(0)
    }

    private fun registerActivityResult() {
        verifyPinResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    vm.addBank()
                } else {
                    // Any other result, including the user backing out of the PIN screen, is
                    // reported to the view model and shown as the general error with its default
                    // text.
                    vm.wrongPin()
                    showFailedGeneral(null)
                    bottomSheetVerification?.dismiss()
                }
            }
    }

    /**
     * The returned account is not read; reaching this callback is enough to close the screen.
     */
    override fun onSuccessAddBankAccount(coinAddBankAccount: CoinAddBankAccount) {
        setResult()
    }

    /**
     * The sheet shows the name, bank and number the view model holds after validation. Close and
     * Change only dismiss the sheet, so the user can edit the number and verify again.
     */
    override fun onSuccessValidateBank(coinValidateBankAccountResponse: CoinValidateBankAccountResponse) {
        bottomSheetVerification = BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.RoundedBottomSheetDialog)
            .withCustomView(R.layout.popup_brasaren_coin_add_bank_confirm) { v, dialog ->
                v.findViewById<TextView>(R.id.tvAccountName)?.text = vm.getAccountName()
                v.findViewById<TextView>(R.id.tvBankName)?.text = vm.getBankName()
                v.findViewById<TextView>(R.id.tvAccountNumber)?.text = vm.getAccountNumber()

                v.findViewById<ImageView>(R.id.ivClose)?.onClick {
                    dialog?.dismiss()
                }
                v.findViewById<Button>(R.id.btnChange)?.onClick {
                    dialog?.dismiss()
                }

                val btnAdd = v.findViewById<Button>(R.id.btnAdd)
                btnAdd?.onClick {
                    verifyPin()
                }
                // Add stays disabled until the approval box is checked, and unchecking it disables
                // Add again, so the PIN flow cannot start without consent.
                disable(btnAdd)

                v.findViewById<MaterialCheckBox>(R.id.cbApproval)?.setOnCheckedChangeListener { _, b->
                    if (b) {
                        enable(btnAdd)
                    } else {
                        disable(btnAdd)
                    }
                }
            }.withCustomPadding(0)
            .show()
    }

    override fun onSuccessGetUserInfo() {
        // Validation uses the number in the field now, which may differ from the last value that
        // passed the live check if the user edited it meanwhile.
        vm.validateAddBank(findViewById<MajestyEditText>(R.id.etBankNumber).getValue())
    }

    override fun onFailedGetUserInfo() {
        getString(R.string.COIN_ADD_BANK_ERROR_GENERAL_TITLE).let { title ->
            alert(title)
        }
    }

    /**
     * The positive button hands control to vm.changeWithdrawBank. The dismiss button reports the
     * support call and then opens the cs_chat activity. A null errorDesc falls back to the bundled
     * description.
     */
    override fun showFailedDifferentName(errorDesc: String?) {
        bottomSheetVerification?.dismiss()
        BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withTitle(getString(R.string.COIN_ADD_BANK_ERROR_DIFFERENT_NAME_TITLE))
            .withDescription(
                errorDesc ?: getString(R.string.COIN_ADD_BANK_ERROR_DIFFERENT_NAME_DESC)
            )
            .withImage(R.drawable.img_coin_kyc_fail)
            .withPositiveButton(getString(R.string.COIN_ADD_BANK_ERROR_DIFFERENT_NAME_BUTTON)) {
                vm.changeWithdrawBank()
            }
            .withDismissButton(getString(R.string.COIN_ADD_BANK_ERROR_DIFFERENT_NAME_CS)) {
                vm.callCS()
                openActivity("cs_chat", null, StartOptions(true))
            }
            .withCustomPadding(16)
            .show()
    }

    /**
     * No click handler is passed to the positive button, so it triggers no view-model action.
     */
    override fun showFailedNotValid(errorDesc: String?) {
        bottomSheetVerification?.dismiss()
        BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withTitle(getString(R.string.COIN_ADD_BANK_ERROR_NOT_VALID_TITLE))
            .withDescription(errorDesc ?: getString(R.string.COIN_ADD_BANK_ERROR_NOT_VALID_DESC))
            .withImage(R.drawable.img_coin_kyc_fail)
            .withPositiveButton(getString(R.string.COIN_ADD_BANK_ERROR_NOT_VALID_BUTTON))
            .withCustomPadding(16)
            .show()
    }

    override fun showFailedSystemError(errorDesc: String?) {
        bottomSheetVerification?.dismiss()
        BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withTitle(getString(R.string.COIN_ADD_BANK_ERROR_SYSTEM_ERROR_TITLE))
            .withDescription(
                errorDesc ?: getString(R.string.COIN_ADD_BANK_ERROR_SYSTEM_ERROR_DESC)
            )
            .withImage(R.drawable.img_system_maintenance)
            .withPositiveButton(getString(R.string.COIN_ADD_BANK_ERROR_SYSTEM_ERROR_BUTTON))
            .withCustomPadding(16)
            .show()
    }

    override fun showFailedGeneral(errorDesc: String?) {
        bottomSheetVerification?.dismiss()
        BrasarenBottomSheet(this@ACoinAddBank)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withTitle(getString(R.string.COIN_ADD_BANK_ERROR_GENERAL_TITLE))
            .withDescription(errorDesc ?: getString(R.string.COIN_ADD_BANK_ERROR_GENERAL_DESC))
            .withImage(R.drawable.img_system_maintenance)
            .withPositiveButton(getString(R.string.COIN_ADD_BANK_ERROR_GENERAL_BUTTON))
            .withCustomPadding(16)
            .show()
    }

    override fun onSuccessGetBanks(list: List<PopularBank>) {
        // A bank with a null id is listed with id 0 and one with a null name with an empty title.
        // The title, not the id, is what goes to onBankSelected.
        val items = list.map { PopUpMenu(it.id.orZero(), it.name ?: "") }
        findViewById<MajestyEditText>(R.id.etBankName).setupChoices(items, 0) {
            vm.onBankSelected(it.title)
        }
        // When the intent supplied a bank name, it is selected and shown as if the user had picked
        // it from the list.
        vm.getBankName()?.let { vm.onBankSelected(it) }
        findViewById<MajestyEditText>(R.id.etBankName).setText(vm.getBankName())
    }

    override fun onFailedGetBanks(throwable: Throwable) {
        // Even without the bank list, a bank name from the intent is still selected and shown, so
        // the flow can continue.
        vm.getBankName()?.let { vm.onBankSelected(it) }
        findViewById<MajestyEditText>(R.id.etBankName).setText(vm.getBankName())
    }

    /**
     * The button is disabled again here, so a number that was valid and is then edited into an
     * invalid one cannot be submitted.
     */
    override fun onAccountNumberInvalid() {
        getString(R.string.COIN_ADD_BANK_ACCOUNT_INVALID).let {
            findViewById<MajestyEditText>(R.id.etBankNumber).setError(it)
        }
        disable(findViewById<Button>(R.id.btnVerification))
    }

    override fun onAccountNumberValid() {
        findViewById<MajestyEditText>(R.id.etBankNumber).clearError()
        enable(findViewById<Button>(R.id.btnVerification))
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            showFullLoading()
        } else {
            hideFullLoading()
        }
    }

    /**
     * Launches verify_pin in verify mode through the launcher, whose callback decides between
     * vm.addBank and the failure path.
     */
    fun verifyPin() {
        openActivityWithLauncher("verify_pin", verifyPinResult, BundleAuth.verifyMode)
    }

    /**
     * Closes the confirmation sheet before finishing and returns RESULT_OK so the caller knows a
     * bank was added.
     */
    fun setResult() {
        bottomSheetVerification?.dismiss()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showToolbar(): Boolean = true

    companion object {
        /**
         * Intent extra keys read by initVar; callers must use these names to preset the bank.
         */
        const val KEY_BANK_ID = "BANK_ID"
        const val KEY_BANK_NAME = "BANK_NAME"
        const val KEY_SWIFT_CODE = "SWIFT_CODE"
        private const val MODE = "MODE"
        private const val VERIFY = "VERIFY"
    }
}
