/*
 * Presenter that starts loading the latest investment once the view is ready, shows a loading
 * state, then hands the view either the loaded data or an error message; separately it records an
 * analytics event when re-order is tapped.
 */
package sen.com.investment.fragments.latestInvestment

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.InvestManager
import javax.inject.Inject

class PLatestInvestment @Inject constructor(
    private val manager: InvestManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VLatestInvestment>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingLatestInvestment()
        subscribe {
            // A failure without a localized message reaches the view as an empty string, never
            // null.
            manager.getLatestInvestment()
                .mapDefaultThreading()
                .subscribe(
                    { v.successLoadLatestInvestment(it) },
                    { v.failedLoadLatestInvestment(it.localizedMessage.orEmpty()) }
                )
        }
    }

    fun onReOrderClicked() {
        analyticsManager.recordCleverTapEvent("tap_quicktopup")
    }
}
