/*
 * Loads the user's virtual account and the top-up fee for the channel given to setPaymentMethod.
 * Each request runs through the shared threading and network-error mapping, and results or errors
 * go to the attached view. The account request can be deferred, so the view can poll while the
 * status is pending.
 */
package id.co.brasaren.coin.feature.payment.pages.depositVA

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.coinDeposit.FeeAmount
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CoinPaymentCoinDepositVAPresenter @Inject constructor(
    private val manager: PaymentManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CoinPaymentCoinDepositVAView>() {
    /**
     * Milliseconds to wait before requesting the account again when polling a pending status.
     */
    private val delay = 3000L

    private lateinit var channel: CoinPaymentMethod

    fun setPaymentMethod(coinPaymentMethod: CoinPaymentMethod) {
        channel = coinPaymentMethod
    }

    override fun onReady() {
        getUserVA()
        getTopUpFee()
        v.setupPage(channel)
    }

    fun getUserVA(withDelay: Boolean = false) {
        // Delayed calls come from the pending branch, which already shows its own spinner, so only
        // immediate calls show the loading state.
        if (!withDelay) {
            v.showLoadingGetUserVA()
        }

        subscribe {
            // A null paymentRef is sent as an empty string.
            manager.getUserVA(channel.paymentRef.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .delaySubscription(if (withDelay) delay else 0L, TimeUnit.MILLISECONDS)
                .subscribe({
                    v.handleVAStatus(it.statusValue(), it.accountNumber)
                }, {
                    v.failedGetUserVA(it)
                })
        }
    }

    fun getTopUpFee() {
        v.showLoadingTopUpFee()

        subscribe {
            // The fee is requested for the top-up type with the fixed amount 100000.0.
            manager.getFeeAmount(FeeAmount.Type.TOP_UP, 100000.0)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successGetTopUpFee(it)
                }, {
                    v.failedGetTopUpFee(it.localizedMessage.orEmpty())
                })
        }
    }

    fun recordEventTrackingCopyVA() {
        analyticsManager.recordMixpanelEvent(
            "click_top_up_copy_account_number",
            "entry point",
            "Dana Kripto"
        )
    }
}
