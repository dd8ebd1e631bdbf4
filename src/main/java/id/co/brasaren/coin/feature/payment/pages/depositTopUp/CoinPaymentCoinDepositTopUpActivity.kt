/*
 * Shows a deposit top-up page for one payment method taken from the launching intent's
 * PAYMENT_METHOD extra. initView attaches the presenter to the lifecycle and this view, gives it
 * the method, then calls onReady, and the presenter answers by calling setupPage. setupPage loads
 * the virtual account fragment and the guide fragment into their containers. The virtual account
 * fragment reports copy taps back through onCopied, which copies the number and shows the outcome
 * in a snackbar.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUp

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentActivity
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import javax.inject.Inject

class CoinPaymentCoinDepositTopUpActivity : InjectionCoinPaymentActivity(), CoinPaymentCoinDepositTopUpView,
    CoinPaymentCoinDepositVAFragment.OnVANumberListener {

    @Inject
    lateinit var presenter: CoinPaymentCoinDepositTopUpPresenter

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_top_up_activity

    override fun initView() {
        // The lifecycle and view must be attached before onReady, because onReady calls back into
        // setupPage through the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        intent.let {
            // API 33 added the type-safe overload; older versions need a checked cast
            val method = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("PAYMENT_METHOD", CoinPaymentMethod::class.java)
            } else {
                it.getSerializableExtra("PAYMENT_METHOD") as? CoinPaymentMethod
            }
            // If the extra is missing or is not a CoinPaymentMethod, no method is passed to the
            // presenter.
            method?.let { channel ->
                presenter.setPaymentMethod(channel)
            }
        }
        presenter.onReady()
    }

    override fun setupPage(channel: CoinPaymentMethod) {
        title = channel.name
        // This activity is passed as the fragment's OnVANumberListener, so copy taps in the
        // fragment arrive at onCopied.
        loadFragment(CoinPaymentCoinDepositVAFragment.newInstance(channel, this), R.id.flCoinVA)
        // The guide fragment receives the method's paymentRef under the SOURCE argument key.
        val btnFgmt = CoinPaymentCoinDepositCoinTopUpGuideFragment().apply {
            val bundle = Bundle().apply {
                putString("SOURCE", channel.paymentRef)
            }
            arguments = bundle
        }
        loadFragment(btnFgmt, R.id.flGuide)

        findViewById<View>(R.id.vFooter).let {
            // The footer is visible only when appSettings reports that this is not the coin app.
            it.visibility = if (!appSettings.isCoinApp()) View.VISIBLE else View.GONE
        }
    }

    override fun onCopied(vaNumber: String) {
        copyToClipboard(
            vaNumber,
            onSuccess = {
                showSnackBar(getString(R.string.coin_payment_deposit_top_up_coin_deposit_copied))
            },
            onError = {
                showSnackBar(getString(R.string.coin_payment_deposit_top_up_coin_deposit_copied_failed))
        })
    }

    private fun showSnackBar(message: String) {
        // Both the success and failure copy messages use this snackbar, placed in the
        // snackbarContainer coordinator layout.
        snackbar(
            message = message,
            snackBarContainer = findViewById<CoordinatorLayout>(R.id.snackbarContainer),
            bgResource = R.drawable.bg_blue_snackbar_rounded,
            textColorResource = R.color.white,
        )
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun showToolbar(): Boolean = true
}
