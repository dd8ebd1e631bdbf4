/*
 * Shows a coin balance screen with a crypto trading limit and top-up, withdraw and history
 * actions, all driven by a presenter. The fragment attaches itself to the presenter in initView
 * and asks it to reload on every onResume. The presenter answers through the VCoinBalance
 * callbacks: loading, the loaded limit, an error with retry, or a KYC status message. The three
 * action rows are enabled only by a successful load. Adding a bank chains two result launchers:
 * the bank picker's result opens the add-bank screen, whose success opens withdrawal.
 */
package brasaren.co.id.fragments.coinBalance

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils.disable
import id.co.brasaren.base.style.utils.ViewUtils.enable
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrInvisible
import id.co.brasaren.core.user.model.UserStatus
import kotlinx.android.synthetic.main.f_coin_balance.*
import javax.inject.Inject

class FCoinBalance : AppFragment(), VCoinBalance {
    @Inject
    lateinit var presenter: PCoinBalance

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_coin_balance
    }

    override fun initView() {
        // The presenter gets the lifecycle and this view before any click listener below can call
        // into it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        requireView().findViewById<TextView>(R.id.vCryptoPower)
                .onClick { presenter.onInfoCryptoPowerClicked() }
        requireView().findViewById<LinearLayout>(R.id.vTopUp)
                .onClick { presenter.onTopUpClicked() }
        requireView().findViewById<LinearLayout>(R.id.vWithdraw)
                .onClick { presenter.onWithdrawClicked() }
        requireView().findViewById<LinearLayout>(R.id.vHistory)
                .onClick { presenter.onHistoryClicked() }
        // Rows start disabled and stay so until successLoadAllBalance enables them, so no action
        // runs before a balance has loaded.
        disable(vTopUp, vWithdraw, vHistory)

        // AndroidX requires launchers to be registered before the fragment reaches STARTED, so
        // this cannot move into a click handler.
        registerActivityResult()
    }

    /**
     * Both launchers are assigned in registerActivityResult; pickBankResult's callback reads
     * addBankResult, which is set by the time any result arrives.
     */
    private lateinit var pickBankResult: ActivityResultLauncher<Intent>
    private lateinit var addBankResult: ActivityResultLauncher<Intent>

    // A picked bank is forwarded to the add-bank screen; a successfully added bank opens withdrawal.
    private fun registerActivityResult() {
        pickBankResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // Extras missing from the picker result become null values in the bundle
                    // passed on to the add-bank screen.
                    val bankId = it.data?.getStringExtra("ID")
                    val bankName = it.data?.getStringExtra("NAME")
                    val swiftCode = it.data?.getStringExtra("CODE")
                    openActivityWithLauncher(addBankResult, "coin_add_bank", Bundle().apply {
                        putString("BANK_ID", bankId)
                        putString("BANK_NAME", bankName)
                        putString("SWIFT_CODE", swiftCode)
                    })
                }
            }

        addBankResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    toWithdrawPage()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including when returning from the top-up, withdraw or history
        // screens.
        presenter.onReady()
    }

    override fun showLoadingBalance() {
        hideError()
        disable(vTopUp, vWithdraw, vHistory)
        visible(vParent)
        // The loader shows only while the limit text is still empty, as on the first load; on a
        // reload the old amount stays visible but disabled.
        visibleOrGone(tvCryptoPower.text.isEmpty(), vLoaderCryptoPower)
        visibleOrInvisible(tvCryptoPower.text.isNotEmpty(), tvCryptoPower)
        tvCryptoPower.isEnabled = false
    }

    override fun successLoadAllBalance(cryptoTradingLimit: Double) {
        enable(vTopUp, vWithdraw, vHistory)
        // The limit is formatted as rupiah before the loader is hidden.
        tvCryptoPower.text = cryptoTradingLimit.toRupiah()
        hideLoadingBalance()
    }

    private fun hideLoadingBalance() {
        gone(vLoaderCryptoPower)
        visible(tvCryptoPower)
        tvCryptoPower.isEnabled = true
    }

    override fun failedLoadBalance(message: String) {
        disable(vTopUp, vWithdraw, vHistory)
        // The retry action clears the error and asks the presenter to load again.
        showError(message) {
            hideError()
            presenter.onReady()
        }
    }

    override fun showCryptoPowerInfo() {
        BrasarenPopUp(requireContext())
                .withTitle(R.string.TOPUP_LIST_COIN_POPUP_LIMIT_TITLE)
                .withImage(R.drawable.img_coin_info)
                .withPositiveButton(R.string.STOCK_RDN_POPUP_LIMIT_BUTTON)
                .withDescription(R.string.TOPUP_LIST_COIN_POPUP_LIMIT_DESC)
                .show()
    }

    override fun showCryptoNotVerified(userStatus: UserStatus) {
        hideLoadingBalance()
        disable(vTopUp, vWithdraw, vHistory)
        // The whole balance area is hidden unless coin KYC is verified.
        visibleOrGone(userStatus.coinVerified, vParent)
        // Rejected is checked before verifying, so a status flagged as both shows the rejected
        // text; anything else gets the inactive text.
        when {
            userStatus.coinRejected -> {
                tvCryptoPower.text = getString(R.string.TOPUP_LIST_COIN_KYC_REJECTED_DESC)
                tvCryptoPower.updateTextColor(R.color.rdn_status_failed)
                // Clears any KYC link an earlier call set in the else branch, so the message
                // cannot be tapped.
                tvCryptoPower.removeOnClick()
            }
            userStatus.coinVerifying -> {
                tvCryptoPower.text = getString(R.string.TOPUP_LIST_COIN_KYC_VERIFYING_DESC)
                tvCryptoPower.updateTextColor(R.color.yellowPrimaryDark)
                tvCryptoPower.removeOnClick()
            }
            else -> {
                tvCryptoPower.text = getString(R.string.TOPUP_LIST_COIN_KYC_INACTIVE_DESC)
                // Tapping the inactive message opens KYC submission with "topup" as its source.
                tvCryptoPower.onClick { navigateToSubmitKYC("topup") }
            }
        }
    }

    override fun toTopUpPage() {
        val bundle = Bundle().apply {
            putString("SOURCE", "profile")
        }
        openActivity("payment_coin", bundle)
    }

    override fun toWithdrawPage() {
        val bundle = Bundle().apply {
            putString("SOURCE", "FWithdrawBos")
        }
        openActivity("crypto_withdraw", bundle)
    }

    override fun toHistoryPage() {
        openActivity("deposit_history")
    }

    override fun toPendingDetails() {
        startActivity("deposito_details")
    }

    override fun toAddBankAccount() {
        // The picked bank comes back through pickBankResult, which continues to the add-bank
        // screen.
        openActivityWithLauncher(pickBankResult, "coin_bank_picker")
    }

    override fun showAddBank() {
        BrasarenBottomSheet(requireContext())
            .roundingTopCorner()
            .withTitle(getString(R.string.COIN_ADD_BANK_ACCOUNT_EMPTY))
            .withDescription(getString(R.string.COIN_ADD_BANK_ACCOUNT_EMPTY_DESC))
            .withImage(R.drawable.img_coin_bank_not_found)
            .withPositiveButton(getString(R.string.COIN_ADD_BANK_ACCOUNT_EMPTY_BUTTON)) {
                // The button routes through the presenter, which decides whether to call back into
                // toAddBankAccount.
                presenter.toAddBankAccount()
            }
            .withDismissButton(getString(R.string.COIN_ADD_BANK_ACCOUNT_EMPTY_BUTTON_LATER))
            .withCustomPadding(16)
            .show()
    }
}
