/*
 * Loads the top-up guide for one source and reports the result to the view. setSource must run
 * before onReady. onReady fetches the payment method details through the manager, then passes
 * their howToPay list to the view on success or an error message on failure.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinPaymentManager
import javax.inject.Inject

class CoinPaymentCoinDepositCoinTopUpGuidePresenter @Inject constructor(
    private val coinPaymentManager: CoinPaymentManager,
) : BasePresenter<CoinPaymentCoinDepositCoinTopUpGuideView>() {

    var guideSource: String? = null

    fun setSource(guideSource: String?) {
        // A null source is ignored, so an earlier value stays in place.
        if (guideSource != null) {
            this.guideSource = guideSource
        }
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        val source = guideSource
        if (source != null) {
            v.showLoadingGuide()
            subscribe {
                coinPaymentManager.getCoinPaymentMethodDetails(source).mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        v.successLoadGuide(it.howToPay)
                    }, {
                        v.failedLoadGuide(it.localizedMessage ?: "")
                    })
            }
        } else {
            // With no source set, no request is made and the view gets a fatal error instead.
            v.fatalError("Source Required")
        }
    }
}
