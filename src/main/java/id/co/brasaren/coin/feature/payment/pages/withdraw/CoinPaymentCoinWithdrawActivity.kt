/*
 * Runs the screen where a user withdraws coin balance to a bank account, acting as the view side
 * of a presenter pair: it forwards amount edits, clicks and confirmations to the injected
 * presenter and draws whatever the presenter pushes back through the view callbacks. The flow
 * starts in initView, which attaches the presenter and calls onReady to load the balance. Amount
 * validity toggles the submit button, then a fee is loaded and shown in a confirmation sheet. A
 * PIN check returns through an activity-result launcher whose OK result calls doWithdraw. The
 * presenter holds both the account list and the chosen destination.
 */
package id.co.brasaren.coin.feature.payment.pages.withdraw

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.google.android.material.checkbox.MaterialCheckBox

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.utils.CurrencyEditText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.setMargins
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentActivity
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount
import kotlinx.android.synthetic.main.coin_payment_coin_withdraw_activity.*

import javax.inject.Inject

class CoinPaymentCoinWithdrawActivity : InjectionCoinPaymentActivity(),
    CoinPaymentCoinWithdrawView {

    @Inject
    lateinit var otcBanner: OtcBanner

    @Inject
    lateinit var presenter: CoinPaymentCoinWithdrawPresenter

    /**
     * Assigned in registerLauncher at the end of initView and used by toVerifyPINPage, so it has
     * to be registered before any PIN request is opened.
     */
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>

    /**
     * Draws the withdraw rules as a bullet list; this screen supplies its own text colour.
     */
    private val adapter: BulletStringAdapter = object : BulletStringAdapter() {

        override var isBullet: Boolean = true
        override var textColor: Int? = R.color.v3_text_info

        override fun onBindView(holder: VH, item: CharSequence, pos: Int) {
            super.onBindView(holder, item, pos)
            // Runs after super so that the zero margin and padding replace whatever spacing the
            // base binding applied.
            holder.tvBullet.setMargins(0, 0, 0, 0)
            holder.vParent.setPadding(0, 0, 0, 0)
        }

    }

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun showToolbar(): Boolean = true

    override fun contentView(): Int = R.layout.coin_payment_coin_withdraw_activity

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.transparent

    override fun initView() {
        setTitle(R.string.CRYPTO_WITHDRAW_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Null when the launching intent has no SOURCE extra.
        presenter.source = intent.getStringExtra("SOURCE")

        // Empty text is reported as 0.0 with an explicit false. Any other text is parsed with
        // formatDouble and sent with the presenter's default second argument.
        etWithdraw.currencyTextWatcher.setListener { amount ->
            if (amount.isNullOrEmpty()) {
                presenter.onWithdrawAmountUpdated(0.0, false)
            } else {
                presenter.onWithdrawAmountUpdated(amount.formatDouble())
            }
        }

        ivBankInfo.onClick {
            showRdnDestinationInfo()
        }

        tvBankDestination.onClick {
            showWithdrawalAccountDestination()
        }

        btnEdit.onClick {
            presenter.onEditClicked()
        }

        ViewUtils.setupRecyclerView(rvList, adapter)

        btnSubmit.onClick {
            presenter.onSubmitClicked()
        }
        // Starts the balance load that ends in successLoadBalance or failedLoadBalance; the retry
        // in failedLoadBalance calls it again.
        presenter.onReady()

        // Besides the PIN launcher, this also places the OTC banner fragment, built for PAGE_NAME,
        // into flOtcBanner.
        registerLauncher()
    }

    private fun registerLauncher() {
        verifyPinResult = registerForActivityResult {
            // Only RESULT_OK continues to the withdrawal; any other result leaves the screen
            // unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                presenter.doWithdraw()
            }
        }
        loadFragment(otcBanner.createFragment(null, PAGE_NAME), R.id.flOtcBanner)
    }

    override fun setMinAmount(minAmount: Double) {
        etWithdraw.hint = getString(R.string.CRYPTO_WITHDRAW_HINT, minAmount.toRupiah())
    }

    override fun getWithdrawAmount(): Double {
        // Uses the same formatDouble parsing as the text watcher, so both read the field the same
        // way.
        return etWithdraw.text.toString().formatDouble()
    }

    override fun showLoadingBalance() {
        showFullLoading()
    }

    override fun successLoadBalance(withdrawalBankAccounts: ArrayList<CoinWithdrawalAccount>) {
        hideFullLoading()
        // The destination picker link shows only when there is more than one account to choose
        // from. The list must not be empty, because its first entry is read without a check.
        ViewUtils.visibleOrGone(withdrawalBankAccounts.size > 1, tvBankDestination)

        // untuk saat ini selalu default pertama
        onWithdrawalDestinationAccountSelected(withdrawalBankAccounts[0])
    }

    override fun failedLoadBalance(message: String) {
        hideFullLoading()
        // The retry action reloads by calling onReady again.
        alertOrBack(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showCashAvailable(cash: Double) {
        tvCash.text = cash.toRupiah()
        // Tapping the balance fills the field with the whole amount. It also passes the raw cash
        // value straight to the presenter rather than relying on the field text.
        tvCash.onClick {
            etWithdraw.setText(cash.format())
            presenter.onWithdrawAmountUpdated(cash)
        }
    }

    override fun showWithdrawRules(rules: Array<String>) {
        // Clearing first makes a repeated call replace the rules instead of appending to them.
        adapter.clear()
        adapter.addItems(rules.asList())
    }

    override fun updateWithdrawValid(valid: Boolean) {
        btnSubmit.isEnabled = valid
    }

    override fun showInvalidSubmit() {
        val message = getString(R.string.CRYPTO_WITHDRAW_ERROR_TRY_AGAIN)
        alert(message)
        etWithdraw.setText("")
    }

    override fun showMaintenance(message: String) {
        alert(message)
    }

    override fun showWithdrawing() {
        showFullLoading()
    }

    override fun successWithdraw() {
        hideFullLoading()
        BrasarenBottomSheet(this, R.layout.coin_payment_coin_bottom_sheet)
            .withImage(R.drawable.v3_illustration_success)
            .withTitle(R.string.CRYPTO_WITHDRAW_POPUP_SUCCESS_WITHDRAW_DESC)
            .isCancelable(false)
            .withPositiveButton(R.string.BACK) {
                // The sheet cannot be cancelled, so this button is the only way out; it reports
                // RESULT_OK and closes the screen.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .show()
    }

    override fun showError(show: Boolean, message: String?) {
        ViewUtils.visibleOrGone(show, tvError)
        tvError.text = message
    }

    override fun failedWithdraw(message: String) {
        hideFullLoading()

        BrasarenBottomSheet(this)
            .withImage(R.drawable.img_failed_red)
            .withColorMode(ColorMode.RED)
            .withTitle(message)
            .isCancelable(true)
            .withPositiveButton(R.string.TRY_AGAIN) {
                // Retry calls doWithdraw directly and does not repeat the PIN step.
                presenter.doWithdraw()
            }
            .show()
    }

    override fun toEditPage(bankName: String, bankAccount: String) {
        // Skip bikin edit page
    }

    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        // Closes any full-screen loading that was opened by the balance, fee or withdraw paths.
        hideFullLoading()
    }

    override fun showLoadingFee() {
        showFullLoading()
    }

    override fun failedToLoadFee(error: Throwable) {
        hideFullLoading()
        // A null error message becomes an empty string. Retry calls onSubmitClicked again, which
        // repeats the step that ended here.
        alertOrBack(error.message ?: "", getString(R.string.TRY_AGAIN)) {
            presenter.onSubmitClicked()
        }
    }

    /**
     * Builds the confirmation sheet from the amount, fee and chosen account. Withdrawal proceeds
     * only through its submit button, which the checkbox enables.
     */
    override fun showConfirmWithdraw(
        withdrawAmount: Double,
        fee: Double,
        coinWithdrawalAccount: CoinWithdrawalAccount?,
    ) {
        hideFullLoading()
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_16)
            .withCustomView(
                R.layout.coin_payment_coin_withdraw_confirm_fragment
            ) { v, dialog ->
                val closeIcon = v.findViewById<ImageView>(R.id.ivClose)
                val amount = v.findViewById<TextView>(R.id.tvAmount)
                val bank = v.findViewById<TextView>(R.id.tvBank)
                val bankOwner = v.findViewById<TextView>(R.id.tvBankOwner)
                val tvFee = v.findViewById<TextView>(R.id.tvFee)
                val tvTotal = v.findViewById<TextView>(R.id.tvTotal)
                val withdrawalType = v.findViewById<TextView>(R.id.tvWithdrawalType)
                val cbConfirm = v.findViewById<MaterialCheckBox>(R.id.cbConfirm)
                val submit = v.findViewById<Button>(R.id.btnSubmit)
                submit.onClick {
                    // Tells the presenter the withdrawal is confirmed, then dismisses the sheet;
                    // dialog may be null, so the dismiss is skipped in that case.
                    presenter.onWithdrawConfirmed()
                    dialog?.dismiss()
                }
                closeIcon.onClick { dialog?.dismiss() }

                val colorState = ContextCompat.getColorStateList(
                    this, R.color.check_box_color_state
                )
                CompoundButtonCompat.setButtonTintList(cbConfirm, colorState)
                // The checkbox state both enables submit and is reported to the presenter, so the
                // two stay in step.
                cbConfirm.setOnCheckedChangeListener { _, isChecked ->
                    presenter.onClickConfirmButton(isChecked)
                    submit.isEnabled = isChecked
                }
                // The total is the amount minus the fee. For example, 100000 minus 5000 shows
                // 95000, while 5000 minus 5000 gives 0 and shows the FREE string instead.
                val totalAmount = withdrawAmount - fee
                amount.text = withdrawAmount.toRupiah()
                tvFee.text = fee.toRupiah()
                tvTotal.text = if (totalAmount > 0) totalAmount.toRupiah() else getString(R.string.FREE)
                // The isNew flag picks the label. A null account, or one that is not new, gets the
                // deposito label.
                withdrawalType.text = getString(
                    if (coinWithdrawalAccount?.isNew == true) R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_RDN
                    else R.string.coin_payment_deposito_withdraw_to
                )
                // Missing account fields become empty strings in the format and in the owner line.
                bank.text = getString(
                    R.string.coin_payment_coin_withdraw_rdn_bank_format,
                    coinWithdrawalAccount?.bankName.orEmpty(),
                    coinWithdrawalAccount?.accountNumber.orEmpty()
                )
                bankOwner.text = coinWithdrawalAccount?.accountName.orEmpty()
            }
            .isCancelable(true)
            .isShowPeek(true)
            .show()
    }

    override fun showWithdrawError(errCode: String, limit: Int) {
        hideFullLoading()
        // Only the two listed codes get suspend texts. Every other code, including unknown ones,
        // falls to the limit title and description.
        val title = getString(
            when (errCode) {
                "EC0007010" -> R.string.coin_payment_bottom_sheet_global_suspend_title
                "EC0007009" -> R.string.coin_payment_bottom_sheet_user_suspend_title
                else -> R.string.coin_payment_bottom_sheet_limit_title
            }
        )
        val msg = if (errCode == "EC0007010") {
            getString(R.string.coin_payment_bottom_sheet_global_suspend_desc)
        } else if (errCode == "EC0007009") {
            getString(R.string.coin_payment_bottom_sheet_user_suspend_desc)
        } else {
            // The limit is formatted into the description only in this fallback branch.
            getString(R.string.coin_payment_bottom_sheet_limit_desc, limit)
        }

        val sheet = BrasarenBottomSheet(this, R.layout.coin_payment_coin_bottom_sheet)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_16)
            .withTitle(title)
            .withImage(R.drawable.illustration_failed)
            .withDescription(msg)
            .withDismissButton(R.string.UNDERSTAND, ColorMode.BLUE) {}

        // The contact-support button is added for every code except EC0007010.
        if (errCode != "EC0007010") {
            sheet.withNegativeButton(getString(R.string.coin_payment_bottom_sheet_call_cs)) {
                openActivity("cs_chat")
            }
        }
        sheet.show()
    }

    override fun toVerifyPINPage() {
        // The result comes back to the callback set up in registerLauncher.
        openActivityWithLauncher(
            "verify_pin",
            verifyPinResult,
            BundleAuth.verifyMode
        )
    }

    private fun onWithdrawalDestinationAccountSelected(data: CoinWithdrawalAccount) {
        // The choice is stored on the presenter first, so later presenter steps act on this
        // account.
        presenter.selectedCoinWithdrawalAccount = data
        // New accounts show the RDN group. Others make it invisible rather than gone, so the
        // layout keeps its space.
        if (data.isNew) { // data RDN BOS
            tvBankTitle.text = getString(R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_RDN)
            ViewUtils.visible(gRdnBankDestination)
        } else { // data account BOS
            tvBankTitle.text = getString(R.string.coin_payment_deposito_withdraw_to)
            ViewUtils.invisible(gRdnBankDestination)
        }
        setupBankInfo(
            bankName = data.bankName.orEmpty(),
            bankAccount = data.accountNumber.orEmpty(),
            bankHolder = data.accountName.orEmpty()
        )
    }

    private fun setupBankInfo(bankName: String, bankAccount: String, bankHolder: String) {
        // Both the main screen and the confirmation sheet use the same format resource for bank
        // name and account number.
        tvBank.text = getString(
            R.string.coin_payment_coin_withdraw_rdn_bank_format,
            bankName,
            bankAccount
        )
        tvBankOwner.text = bankHolder
    }

    /**
     * Shows a fixed explanatory sheet with left-aligned title and text; it does not change any
     * state.
     */
    private fun showRdnDestinationInfo() {
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_16)
            .withTitle(R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_RDN, Gravity.START)
            .withDescription(R.string.CRYPTO_WITHDRAW_ACCOUNT_BOS_RDN_DESC, Gravity.START)
            .withPositiveButton(R.string.UNDERSTAND)
            .show()
    }

    private fun showWithdrawalAccountDestination() {
        // The picker is given the presenter's account list. A pick goes through the same selection
        // path as the default in successLoadBalance.
        CoinPaymentWithdrawalAccountBoSFragment.getInstance(presenter.coinWithdrawalAccountList) {
            onWithdrawalDestinationAccountSelected(it)
        }.show(supportFragmentManager, CoinPaymentWithdrawalAccountBoSFragment::class.java.canonicalName)
    }

    companion object {
        /**
         * Passed to the OTC banner fragment when it is created.
         */
        private const val PAGE_NAME: String = "coin_withdraw_page"
    }
}
