/*
 * Runs the screen where a user withdraws money from a mutual fund, acting as a passive view for
 * MutualFundWithdrawPresenter. Fund figures arrive as intent extras and are handed to the
 * presenter, and every user action (amount typing, the withdraw-all switch, account picking, the
 * withdraw button) is forwarded to it. The presenter answers through the MutualFundWithdrawView
 * callbacks, which render amounts, accounts and errors or navigate elsewhere. PIN or password
 * confirmation comes back through two result launchers that call presenter.onConfirmed. The
 * launchers are lateinit, so they must be registered before the presenter asks for verification.
 */
package sen.com.payment.pages.fundWithdraw

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.navigation.utils.registerForActivityResult
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.payment.model.WithdrawAccount
import javax.inject.Inject
import kotlinx.android.synthetic.main.mutual_fund_withdraw_activity.*
import org.joda.time.DateTime
import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.fragments.withdrawAccountPicker.FWithdrawAccountPickerBoS

class MutualFundWithdrawActivity : PaymentActivity(), MutualFundWithdrawView {

    @Inject
    lateinit var presenter: MutualFundWithdrawPresenter

    private lateinit var verifyPinLauncher: ActivityResultLauncher<Intent>
    private lateinit var confirmPasswordLauncher: ActivityResultLauncher<Intent>

    private var onlyWithdrawAll = false
    /**
     * Built on first use and then reused, so every showErrorBottomSheetHasRDN call reconfigures
     * this same sheet instance rather than creating a new one.
     */
    private val errorBottomSheet: BrasarenBottomSheet by lazy {
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .withCustomPadding(16)
            .isCancelable(true)
    }

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.mutual_fund_withdraw_activity

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    /**
     * attachView runs first so the presenter has a view before setData, setOnlyWithdrawAll and
     * onReady can drive it. Missing extras fall back to 0 or 0.0, and each value is null only when
     * the intent itself is null.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setData(
            intent?.getIntExtra("user_theme_id", 0),
            intent?.getIntExtra("fund_id", 0),
            intent?.getDoubleExtra("fund_min_amount", 0.0),
            intent?.getDoubleExtra("fund_min_balance", 0.0),
            intent?.getDoubleExtra("fund_available", 0.0),
            intent?.getDoubleExtra("fund_unit", 0.0),
        )
        // The toolbar title and the presenter's fund name change only when a "fund_name" extra is
        // present.
        intent?.getStringExtra("fund_name")?.let {
            title = it
            presenter.setFundName(it)
        }
        presenter.setOnlyWithdrawAll(onlyWithdrawAll)

        etWithdraw.watchDouble() {
            presenter.onWithdrawAmountUpdated(it)
        }
        onClick(btnContactUs) {
            presenter.onContactUsClicked()
        }
        swWithdrawAll.setOnCheckedChangeListener { _, isChecked ->
            presenter.onWithdrawAllChecked(isChecked)
        }
        onClick(btnWithdraw) {
            presenter.onWithdrawClicked()
        }
        onClick(vBankInfo) {
            presenter.onBankInfoClicked()
        }
        // The launchers must exist before toVerifyPINPage or toVerifyPasswordPage run, or reading
        // the lateinit properties throws.
        registerLauncher()
        presenter.onReady()
    }

    private fun registerLauncher() {
        // Only a RESULT_OK result carrying a non-empty "PIN" extra reaches the presenter, so a
        // cancelled or empty result is ignored.
        verifyPinLauncher = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                val pin = it.data?.getStringExtra("PIN")
                if (!pin.isNullOrEmpty()) {
                    presenter.onConfirmed(pin)
                }
            }
        }
        // The password path calls onConfirmed with a null PIN, so the presenter tells the two
        // confirmation methods apart by which argument is set.
        confirmPasswordLauncher = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                val password = it.data?.getStringExtra("PWD")
                if (!password.isNullOrEmpty()) {
                    presenter.onConfirmed(null, password)
                }
            }
        }
    }

    override fun showDisclaimer(yesterday: DateTime, today: DateTime) {
        // Only the yesterday date appears in the disclaimer, formatted by Joda-Time, and today is
        // not used.
        tvDisclaimer.text = getString(R.string.WITHDRAW_DISCLAIMER, yesterday.toString("dd MMM YYYY"))
    }

    override fun showData(minAmount: Double?, available: Double?, unit: Double?) {
        etWithdraw.setHint("Minimal ${minAmount.toRupiah()}")
        tvMaxAmount.text = available.toRupiah()
        tvUnit.text = unit.format(2, 2)
    }

    /**
     * The loader and the account text views are always toggled opposite to each other, here and in
     * successLoadWithdrawAccount.
     */
    override fun showLoadingWithdrawAccount() {
        visible(vLoaderBankAccount)
        gone(tvAccountInfo, tvBankAccountHolder)
    }

    override fun successLoadWithdrawAccount(account: WithdrawAccount) {
        visible(tvAccountInfo, tvBankAccountHolder)
        gone(vLoaderBankAccount)
        updateWithdrawAccount(account)
    }

    /**
     * The retry action given to handleDefaultError reloads the withdraw account through the
     * presenter.
     */
    override fun failedLoadWithdrawAccount(error: Throwable) {
        handleDefaultError(error) {
            presenter.loadWithdrawAccount()
        }
    }

    override fun updateWithdrawAccount(account: WithdrawAccount) {
        tvLabelBankAccount.text = getString(R.string.WITHDRAW_ACCOUNT_TYPE, account.accountTypeDisplay())
        tvAccountInfo.text = getString(
            R.string.WITHDRAW_SECTION_WITHDRAW_ACCOUNT_INFO,
            account.bankAccountName,
            account.accountNo
        )
        tvBankAccountHolder.text = account.accountName
        // The RDN information box is shown only when the account reports isAccountBank().
        ViewUtils.visibleOrGone(account.isAccountBank(), vInformationBoxRDN)
    }

    override fun updateAmount(amount: Double) {
        etWithdraw.setText(amount.toMoney())
    }

    override fun updateTotal(withdrawAmount: Double, withdrawAmountValid: Boolean) {
        tvBottomTotalWithdraw.text = withdrawAmount.toRupiah()
        // The withdraw button is enabled exactly when the presenter reports the amount as valid.
        ViewUtils.enableIf(withdrawAmountValid, btnWithdraw)
    }

    override fun updateWithdrawAll(withdrawAll: Boolean) {
        // Detach the listener so the programmatic change is not reported back to the presenter
        swWithdrawAll.setOnCheckedChangeListener(null)
        swWithdrawAll.isChecked = withdrawAll
        swWithdrawAll.apply {
            text = context.getString(
                if (withdrawAll) R.string.WITHDRAW_SECTION_WITHDRAW_ALL_SWITCH_CHECKED_TEXT
                else R.string.WITHDRAW_SECTION_WITHDRAW_ALL_SWITCH_UNCHECKED_TEXT
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (withdrawAll) R.color.v3_interactive_enabled else R.color.v3_text_primary,
                )
            )
        }
        // Reattaches the same handler that initView installed, so later user taps still reach the
        // presenter.
        swWithdrawAll.setOnCheckedChangeListener { _, isChecked ->
            presenter.onWithdrawAllChecked(isChecked)
        }
    }

    /**
     * The picker reports its choice back through presenter.onWithdrawAccountSelected, and the
     * current account is passed in so the picker can preselect it.
     */
    override fun onShowWithdrawAccount(account: WithdrawAccount?, fundId: Int) {
        FWithdrawAccountPickerBoS().apply {
            this.fundId = fundId
            onWithdrawAccountSelected = {
                this@MutualFundWithdrawActivity.presenter.onWithdrawAccountSelected(it)
            }
            selectedWithdrawAccount = account
        }.show(supportFragmentManager, "PAYMENT_CHANNEL")
    }

    /**
     * Unlike updateWithdrawAll, the listener stays attached here, so if the switch was off,
     * checking it also calls presenter.onWithdrawAllChecked(true).
     */
    override fun showErrorOnlyWithdrawAll() {
        alert(getString(R.string.WITHDRAW_ERROR_ONLY_WITHDRAW_ALL))
        swWithdrawAll.isChecked = true
    }

    /**
     * Disabling the button blocks repeat submits while the request runs. It is re-enabled in
     * onFailedWithdraw and showErrorBottomSheet, but not on success.
     */
    override fun showLoadingWithdraw() {
        ViewUtils.disable(btnWithdraw)
        showFullLoading()
    }

    override fun onSuccessWithdraw() {
        hideFullLoading()
        // The success sheet cannot be cancelled, so its positive button, which opens the mutual
        // fund order portfolio route, is the way forward.
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .roundingTopCorner()
            .isCancelable(false)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withTitle(R.string.WITHDRAW_SUCCESS_POPUP_TITLE)
            .withDescription(R.string.WITHDRAW_SUCCESS_POPUP_DESCRIPTION)
            .withPositiveButton(R.string.WITHDRAW_SUCCESS_POPUP_BUTTON_POSITIVE) {
                openActivity("main/portfolio/ORDER/MF")
            }
            .withImage(R.drawable.v3_illustration_success)
            .show()
    }

    override fun onFailedWithdraw(message: String) {
        ViewUtils.enable(btnWithdraw)
        alert(message)
        hideFullLoading()
    }

    /**
     * The known codes "MINIMUM_AMOUNT" and "BALANCE_NOT_VALID" become localized messages filled
     * with the presenter's minimum amount or minimum balance. Any other value is passed to
     * setError as it stands.
     */
    override fun showErrorAmount(error: String?) {
        when (error) {
            "MINIMUM_AMOUNT" -> etWithdraw.setError(
                getString(
                    R.string.WITHDRAW_SECTION_WITHDRAW_AMOUNT_MINIMUM_ERROR,
                    presenter.minimumAmount.toRupiah()
                )
            )

            "BALANCE_NOT_VALID" -> etWithdraw.setError(
                getString(
                    R.string.WITHDRAW_SECTION_WITHDRAW_AMOUNT_BALANCE_ERROR,
                    presenter.minimumBalance.toRupiah()
                )
            )

            else -> etWithdraw.setError(error)
        }
    }

    /**
     * Restores the button and hides the loader that showLoadingWithdraw set before showing the
     * error sheet.
     */
    override fun showErrorBottomSheet(errorMessage: String, hasRDN: Boolean) {
        ViewUtils.enable(btnWithdraw)
        hideFullLoading()
        showErrorBottomSheetHasRDN(hasRDN, errorMessage)
    }

    override fun mailTo(emailSupport: String) {
        IntentUtils.email(this, emailSupport)
    }

    override fun successLoadEstimationData(redemptionRules: String?) {
        tvRedemptionRules.text = redemptionRules
        // Hidden only when the rules are null, so an empty string keeps the view visible with no
        // text.
        ViewUtils.visibleOrGone(redemptionRules != null, tvRedemptionRules)
    }

    override fun failedLoadEstimationData(error: String) {
        gone(tvRedemptionRules)
    }

    /**
     * By default the sheet offers only a send-email action. With hasRDN the positive button
     * changes to selling into the RDN account, and a dismiss button is added that opens the user
     * profile to change the bank number.
     */
    private fun showErrorBottomSheetHasRDN(hasRDN: Boolean, messageDescription: String) {
        var positiveButtonText = getString(R.string.MF_WITHDRAW_ERROR_BOTTOM_SHEET_CTA_SEND_EMAIL)
        var positiveButtonAction = { presenter.onSendEmail() }
        var dismisButtonText: String? = null
        var dismisButtonAction: (() -> Unit)? = null
        if (hasRDN) {
            positiveButtonText = getString(R.string.MF_WITHDRAW_ERROR_BOTTOM_SHEET_CTA_SELL_TO_RDN)
            positiveButtonAction = { presenter.onPickRDNAccount() }
            dismisButtonText = getString(R.string.MF_WITHDRAW_ERROR_BOTTOM_SHEET_CTA_CHANGE_BANK_NUMBER)
            dismisButtonAction = { openActivity("user_profile") }
        }
        errorBottomSheet
            .withTitle(R.string.MF_WITHDRAW_ERROR_BOTTOM_SHEET_TITLE)
            .withDescription(messageDescription)
            .withImage(R.drawable.v3_illustration_failed)
            .withPositiveButton(positiveButtonText) { positiveButtonAction() }
            .apply {
                if (hasRDN) {
                    // These are non-null here because both were assigned in the same hasRDN branch
                    // above.
                    val dismissText = dismisButtonText!!
                    val dismissAction = dismisButtonAction!!
                    withDismissButton(dismissText) { dismissAction() }
                }
            }
        errorBottomSheet.show()
    }

    override fun toChatPage() {
        openActivity("cs_chat")
    }

    override fun toVerifyPINPage() {
        // BundleAuth.inputOnlyMode is passed to the verification screen, and its result comes back
        // to the verifyPinLauncher callback set up in registerLauncher.
        openActivityWithLauncher("verify_pin", verifyPinLauncher, BundleAuth.inputOnlyMode)
    }

    override fun toVerifyPasswordPage() {
        // The confirmed password returns through confirmPasswordLauncher as the "PWD" extra.
        openActivityWithLauncher("confirm_password", confirmPasswordLauncher, BundleAuth.inputOnlyMode)
    }

    override fun showToolbar(): Boolean = true
}
