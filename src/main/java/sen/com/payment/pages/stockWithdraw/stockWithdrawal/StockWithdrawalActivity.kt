/*
 * Runs the stock withdrawal screen as a thin view. Every user action on the amount field, the
 * withdraw-all switch, the balance info and the submit button is forwarded to the injected
 * presenter. The overridden StockWithdrawalView methods then render what comes back: bank info,
 * balance, rules, field errors, maintenance state and error sheets. Submitting can lead to
 * toTransferMethod, which opens TransferMethodActivity through an activity-result launcher. An OK
 * result closes this screen, and a cancelled result that carries an error message is handed back
 * to the presenter.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawal

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.platform.fragments.PendingSettlementInfoBoS
import id.co.brasaren.base.layout.utils.showFailedBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import sen.com.payment.R
import sen.com.payment.di.InjectionPaymentActivity
import sen.com.payment.di.PaymentSubComponent
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData
import sen.com.payment.pages.stockWithdraw.transferMethod.TransferMethodActivity
import sen.com.payment.utils.PaymentBottomSheet

class StockWithdrawalActivity : InjectionPaymentActivity(), StockWithdrawalView {
    @Inject
    lateinit var pendingSettlementInfoBoS: PendingSettlementInfoBoS

    @Inject
    lateinit var presenter: StockWithdrawalPresenter

    /**
     * Assigned only in setupViews, so toTransferMethod must not run before initView, or the
     * lateinit read throws.
     */
    private lateinit var selectTransferMethod: ActivityResultLauncher<Intent>

    /**
     * Built on first access, which is when setupViews binds it to the recycler view; showRulesInfo
     * later refills this same instance.
     */
    private val rulesAdapter by lazy {
        BulletStringAdapter(R.layout.simple_string_bullet_list_item_no_padding).apply {
            isBullet = true
        }
    }

    override fun injectComponent(component: PaymentSubComponent) = component.inject(this)

    override fun contentView() = R.layout.stock_withdrawal_activity

    override fun toolbarColor() = R.color.v3_surface_primary

    override fun tintColor() = R.color.text

    override fun showToolbar() = true

    /**
     * Order matters: the presenter gets the lifecycle and this view before the listeners exist,
     * and onReady runs last, once every view it may update has been set up.
     */
    override fun initView() {
        setTitle(R.string.STOCK_WITHDRAWAL_PAGE_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupViews()
        presenter.onReady()
    }

    private fun setupViews() {
        findViewById<MajestyEditText>(R.id.etWithdrawalAmount)?.watchMoney {
            presenter.onWithdrawAmountUpdated(it)
        }

        onClick(
            findViewById<AppCompatImageView>(R.id.ivBalanceInfo),
            findViewById<AppCompatTextView>(R.id.tvBalanceInfo)
        ) {
            presenter.onBalanceInfoClicked()
        }

        findViewById<SwitchCompat>(R.id.swWithdrawAll)?.setOnCheckedChangeListener { _, checked ->
            presenter.onWithdrawAllChanged(checked)
        }

        setupRecyclerView(findViewById<RecyclerView>(R.id.rvInfoList), rulesAdapter)

        findViewById<MaterialButton>(R.id.btnSubmit)?.onClick {
            presenter.onSubmitClicked()
        }

        // Reading value forces the lazy at once, so the result callback is registered during
        // initView rather than at the first launch.
        selectTransferMethod = registerSelectorTransferMethodToActivityForResult().value
    }

    override fun setupMinAmount(minAmount: Double) {
        findViewById<MajestyEditText>(R.id.etWithdrawalAmount)?.setHint(
            getString(R.string.STOCK_WITHDRAWAL_AMOUNT_HINT, minAmount.toRupiah()))
    }

    /**
     * Shimmers replace the balance and bank texts while loading. The texts are made invisible
     * rather than gone, so they keep their space. showUserBankInfo and
     * showWithdrawalBalanceAvailable each hide only their own loader, so the two can finish in
     * either order.
     */
    override fun showLoadingUserBankInfo() {
        visible(
            findViewById<ShimmerFrameLayout>(R.id.vBalanceAmountLoader),
            findViewById<ShimmerFrameLayout>(R.id.vBankInfoLoader)
        )

        ViewUtils.invisible(
            findViewById<AppCompatTextView>(R.id.tvBalanceAmount),
            findViewById<AppCompatTextView>(R.id.tvBankInfo),
            findViewById<AppCompatTextView>(R.id.tvBankHolder)
        )
    }

    /**
     * The retry action calls onReady again, repeating the whole initial load.
     */
    override fun failedLoadUserData(errorMessage: String) {
        alertOrBack(errorMessage, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun showUserBankInfo(bankName: String, accountNumber: String, accountName: String) {
        visible(
            findViewById<AppCompatTextView>(R.id.tvBankInfo),
            findViewById<AppCompatTextView>(R.id.tvBankHolder)
        )

        ViewUtils.gone(findViewById<ShimmerFrameLayout>(
            R.id.vBankInfoLoader
        ))

        findViewById<AppCompatTextView>(R.id.tvBankInfo)?.text =
            getString(R.string.STOCK_WITHDRAWAL_BANK_INFO, bankName, accountNumber)
        findViewById<AppCompatTextView>(R.id.tvBankHolder)?.text = accountName
    }

    override fun showWithdrawalBalanceAvailable(availableBalance: Double) {
        visible(findViewById<AppCompatTextView>(R.id.tvBalanceAmount))

        ViewUtils.gone(findViewById<ShimmerFrameLayout>(
            R.id.vBalanceAmountLoader
        ))

        findViewById<AppCompatTextView>(R.id.tvBalanceAmount)?.text = availableBalance.toRupiah()

        // The withdraw-all label reuses the same balance, formatted as rupiah like the amount
        // above it.
        findViewById<AppCompatTextView>(R.id.tvWithdrawalAll)?.text =
            getString(R.string.STOCK_WITHDRAWAL_ALL_TITLE, availableBalance.toRupiah())
    }

    /**
     * Clearing first keeps repeated calls, such as after a retry through onReady, from appending
     * duplicate rules.
     */
    override fun showRulesInfo(rules: Array<String>) {
        rulesAdapter.clear()
        rulesAdapter.addItems(rules.asList())
    }

    /**
     * Maintenance shows the info panel and disables input, submit and the switch together.
     * setEnabledStyle(false) also applies the custom field's disabled look, which disable alone
     * does not set here.
     */
    override fun showMaintenance(message: String) {
        visible(findViewById<LinearLayoutCompat>(R.id.vWithdrawalInfo))
        disable(
            findViewById<MajestyEditText>(R.id.etWithdrawalAmount),
            findViewById<MaterialButton>(R.id.btnSubmit),
            findViewById<SwitchCompat>(R.id.swWithdrawAll)
        )

        findViewById<MajestyEditText>(R.id.etWithdrawalAmount)?.setEnabledStyle(false)

        findViewById<AppCompatTextView>(R.id.tvWithdrawalInfo)?.text = message

    }

    override fun updateWithdrawAmount(amount: Double) {
        findViewById<MajestyEditText>(R.id.etWithdrawalAmount)?.setText(amount.toMoney())
    }

    /**
     * Null or empty clears the field error and enables submit; any other text shows it and
     * disables submit. For example, "" gives isError false, so the button is enabled.
     */
    override fun showWithdrawError(errorMessage: String?) {
        val isError = !errorMessage.isNullOrEmpty()
        findViewById<MajestyEditText>(R.id.etWithdrawalAmount).setError(errorMessage)
        updateSubmitButton(isError.not())
    }

    override fun updateWithdrawAll(withdrawAll: Boolean) {
        findViewById<SwitchCompat>(R.id.swWithdrawAll)?.isChecked = withdrawAll
    }

    private fun updateSubmitButton(enable: Boolean) {
        findViewById<MaterialButton>(R.id.btnSubmit)?.isEnabled = enable
    }

    override fun showBalanceDetails(
        cashAvailable: Double,
        cashAvailableRaw: Double,
        totalPendingPositiveSettlement: Double,
        cashLog: String
    ) {
        // createFragment may return null, in which case nothing is shown; the tag names the sheet
        // in the fragment manager.
        pendingSettlementInfoBoS.createFragment(
            cashAvailable,
            cashAvailableRaw,
            totalPendingPositiveSettlement,
            cashLog
        )?.show(supportFragmentManager, "PENDING_SETTLEMENT_INFO")
    }

    /**
     * The withdrawal data, which may be null, travels to TransferMethodActivity under the
     * STOCK_WITHDRAWAL_DATA key; its result arrives in validateResultCode.
     */
    override fun toTransferMethod(data: StockWithdrawalData?) {
        selectTransferMethod.launch(
            generateIntent(
                TransferMethodActivity::class.java,
                bundleOf("STOCK_WITHDRAWAL_DATA" to data)
            )
        )
    }

    /**
     * The sheet's action opens the "cs_chat" screen; the same happens for the suspended sheet,
     * while the global-suspended sheet takes no action.
     */
    override fun showWithdrawalExceedLimitError(time: String) {
        PaymentBottomSheet.showWithdrawalExceedLimitBottomSheet(this, time) {
            openActivity("cs_chat")
        }
    }

    override fun showWithdrawalGlobalSuspendedError() {
        PaymentBottomSheet.showWithdrawalGlobalSuspendedBottomSheet(this)
    }

    override fun showWithdrawalSuspendedError() {
        PaymentBottomSheet.showWithdrawalSuspendedBottomSheet(this) {
            openActivity("cs_chat")
        }
    }

    /**
     * The failure title is a fixed string resource; only the message varies.
     */
    override fun showWithdrawGeneralError(errorMessage: String) {
        showFailedBottomSheet(
            getString(R.string.DEPOSIT_RDN_TO_DANA_CRYPTO_FAILED_TITLE),
            errorMessage
        )
    }

    /**
     * Returns a Lazy, so registration happens only when value is read in setupViews.
     */
    private fun registerSelectorTransferMethodToActivityForResult() = lazy {
        registerForActivityResult { result ->
            validateResultCode(result)
        }
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored and the
     * screen stays open.
     */
    internal fun validateResultCode(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                finish()
            }

            RESULT_CANCELED -> {
                onResultCancelled(result.data)
            }
        }
    }

    /**
     * let on the nullable intent runs even when data is null, so the safe calls inside do the null
     * handling. validateError is called only when an ERROR_MESSAGE_ extra exists, and
     * withdrawalData may still be null then.
     */
    private fun onResultCancelled(data: Intent?) {
        data.let {
            val errorMessage = data?.getStringExtra("ERROR_MESSAGE_")
            val withdrawalData = data?.getStringExtra("STOCK_WITHDRAWAL_DATA")
            errorMessage?.let {
                presenter.validateError(errorMessage, withdrawalData)
            }
        }
    }
}
