/*
 * Shows the user's cash balance and crypto trading limit, and hands every tap to an injected
 * presenter that decides what to show or open. initView attaches the presenter with the fragment's
 * lifecycle, wires the click handlers and disables the action views. onResume then asks the
 * presenter to load. The presenter answers through the view callbacks: showLoadingBalance first,
 * then successLoadAllBalance or successLoadBalance, or failedLoadBalance, whose retry repeats
 * onReady. The remaining callbacks show info pop-ups, describe an unverified crypto account or
 * open the top-up, withdraw, history and pending-detail screens.
 */
package brasaren.co.id.fragments.balance

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import brasaren.co.id.fragments.deposit.FTopUpBoS

import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.user.model.UserStatus

import javax.inject.Inject

import kotlinx.android.synthetic.main.f_account_balance.*

class AccountBalanceFragment : AppFragment(), AccountBalanceView {
    // Set by component.inject in injectComponent; as a lateinit property, reading it in initView
    // or onResume before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: AccountBalancePresenter

    override fun contentView(): Int = R.layout.f_account_balance

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        with(presenter) {
            setLifecycle(this@AccountBalanceFragment.lifecycle)
            attachView(this@AccountBalanceFragment)
        }

        vCash.onClick {
            presenter.onInfoCashClicked()
        }

        vCryptoPower.onClick {
            presenter.onInfoCryptoPowerClicked()
        }

        vTopUp.onClick {
            presenter.onTopUpClicked()
        }

        vWithdraw.onClick {
            presenter.onWithdrawClicked()
        }

        vHistory.onClick {
            presenter.onHistoryClicked()
        }

        // Cash, top-up, withdraw and history stay disabled until successLoadBalance enables them,
        // so they cannot be used before a balance has arrived.
        ViewUtils.disable(vCash, vTopUp, vWithdraw, vHistory)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance reloads whenever the user comes back from a screen
        // this fragment opened.
        presenter.onReady()
    }

    override fun showRDNStatus(show: Boolean) {
        ViewUtils.visibleOrGone(show, vParent)
    }

    override fun showLoadingBalance() {
        hideError()
        ViewUtils.disable(vCash, vTopUp, vWithdraw, vHistory)
        // A loader shows only while its field has no text. On the first load tvCash is empty, so
        // vLoaderCash is visible and tvCash is invisible but keeps its space. On a reload the old
        // amount stays on screen and the loader stays gone.
        ViewUtils.visibleOrGone(tvCash.text.isEmpty(), vLoaderCash)
        ViewUtils.visibleOrGone(tvCryptoPower.text.isEmpty(), vLoaderCryptoPower)
        ViewUtils.visibleOrInvisible(tvCash.text.isNotEmpty(), tvCash)
        ViewUtils.visibleOrInvisible(tvCryptoPower.text.isNotEmpty(), tvCryptoPower)

        tvCash.isEnabled = false
        tvCryptoPower.isEnabled = false
    }

    override fun successLoadAllBalance(cash: Double, cryptoTradingLimit: Double) {
        // Reuses the cash path, which also enables the action views, then fills in the crypto
        // limit.
        successLoadBalance(cash)
        val powerView = tvCryptoPower
        ViewUtils.gone(vLoaderCryptoPower)
        ViewUtils.visible(powerView)
        powerView.text = cryptoTradingLimit.toRupiah()
        powerView.isEnabled = true
    }

    override fun successLoadBalance(cash: Double) {
        ViewUtils.enable(vCash, vTopUp, vWithdraw, vHistory)
        val cashView = tvCash
        ViewUtils.gone(vLoaderCash)
        ViewUtils.visible(cashView)
        cashView.text = cash.toRupiah()
        cashView.isEnabled = true
        // The crypto field is enabled here, but its loader, visibility and text are left as they
        // are.
        tvCryptoPower.isEnabled = true
    }

    override fun failedLoadBalance(message: String) {
        ViewUtils.disable(vCash, vTopUp, vWithdraw, vHistory)
        // The retry action clears the error and calls onReady, the same load path as onResume.
        showError(message) {
            hideError()
            presenter.onReady()
        }
    }

    override fun showCashInfo() {
        BrasarenPopUp(requireContext())
                .withTitle(R.string.STOCK_RDN_POPUP_CASH_TITLE)
                .withImage(R.drawable.img_money_bags)
                .withPositiveButton(R.string.STOCK_RDN_POPUP_CASH_BUTTON)
                .withDescription(R.string.STOCK_RDN_POPUP_CASH_DESC)
                .show()
    }

    override fun showPowerInfo() {
        BrasarenPopUp(requireContext())
                .withTitle(R.string.STOCK_RDN_POPUP_LIMIT_TITLE)
                .withImage(R.drawable.img_money_bags)
                .withPositiveButton(R.string.STOCK_RDN_POPUP_LIMIT_BUTTON)
                .withDescription(R.string.STOCK_RDN_POPUP_LIMIT_DESC)
                .show()
    }

    override fun showCryptoPowerInfo() {
        BrasarenPopUp(requireContext())
                .withTitle(R.string.TOPUP_LIST_COIN_POPUP_LIMIT_TITLE)
                .withImage(R.drawable.img_coin_info)
                .withPositiveButton(R.string.STOCK_RDN_POPUP_LIMIT_BUTTON)
                .withDescription(R.string.TOPUP_LIST_COIN_POPUP_LIMIT_DESC)
                .show()
    }

    // A rejected status is checked before verifying, so it wins if both are set. Those two
    // branches show a coloured status and remove the click. Any other status shows the inactive
    // text, and a tap opens KYC submission with "topup".
    override fun showCryptoNotVerified(userStatus: UserStatus) {
        when {
            userStatus.coinRejected -> {
                with(tvCryptoPower) {
                    text = getString(R.string.TOPUP_LIST_COIN_KYC_REJECTED_DESC)
                    updateTextColor(R.color.rdn_status_failed)
                    removeOnClick()
                }
            }
            userStatus.coinVerifying -> {
                with(tvCryptoPower) {
                    text = getString(R.string.TOPUP_LIST_COIN_KYC_VERIFYING_DESC)
                    updateTextColor(R.color.yellowPrimaryDark)
                    removeOnClick()
                }
            }
            else -> {
                tvCryptoPower.apply {
                    text = getString(R.string.TOPUP_LIST_COIN_KYC_INACTIVE_DESC)
                    onClick { this@AccountBalanceFragment.navigateToSubmitKYC("topup") }
                }
            }
        }
    }

    override fun toTopUpPage() {
        // Shown on the activity's fragment manager under the tag "TOP_UP_LIST".
        FTopUpBoS().show(requireActivity().supportFragmentManager, "TOP_UP_LIST")
    }

    override fun toWithdrawPage() {
        openActivity("crypto_withdraw")
    }

    override fun toHistoryPage() {
        openActivity("deposit_history")
    }

    override fun toPendingDetails() {
        startActivity("deposito_details")
    }
}
