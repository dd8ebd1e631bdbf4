/*
 * Presenter that loads payment guides from InvestManager. onReady triggers loadData, which first
 * reports loading, then subscribes and reports either the guide list or the error message.
 */
package sen.com.transaction.fragments.guidePayment

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.InvestManager
import javax.inject.Inject

class PaymentGuidePresenter @Inject constructor(
        private val manager: InvestManager
) : BasePresenter<PaymentGuideView>() {

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        v.showLoadingGuides()
        subscribe {
            // On success the list is passed on as received; an error with no localized message is
            // reported as an empty string.
            manager.getPaymentGuides()
                    .mapDefaultThreading()
                    .subscribe(
                            { v.successLoadGuides(it) },
                            { v.failedLoadGuides(it.localizedMessage ?: "") }
                    )
        }
    }
}
