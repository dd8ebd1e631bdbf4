/*
 * Fetches recent theme fund searches from the fund manager and hands the result or error to the
 * view. It also removes a single entry, and records an analytics event for each click or removal.
 * onReady starts every load, and each call is wrapped in subscribe so it is tracked in the shared
 * disposable.
 */
package sen.com.fund.fragments.recentFundSearch

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class PRecentFundSearch @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<VRecentFundSearch>() {


    override fun onReady() {
        loadData()
    }


    private fun loadData() {
        // Clearing drops any pending subscriptions before a new load, including an unfinished
        // removal, so only the latest request reaches the view.
        disposable.clear()

        v.showLoadingData()
        subscribe {
            manager.getRecentThemeFundSearch()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { v.successLoadData(it) },
                    { v.failedLoadData(it) }
                )
        }
    }


    fun onRecentRemoved(fund: ThemeFund, pos: Int) {
        subscribe {
            manager.removeRecentThemeFundSearch(fund.id)
                .subscribe({
                    analyticsManager.recordMixpanelEvent(
                        "click_search_history",
                        "fund name" to (fund.fundName ?: ""),
                        "remove history" to true
                    )
                    v.removeRecentSearch(pos)
                }, {})
        }
    }

    fun onItemClicked(item: ThemeFund) {
        // The same event name as removal, told apart by "remove history" being false, is recorded
        // before navigation.
        analyticsManager.recordMixpanelEvent(
            "click_search_history",
            "fund name" to (item.fundName ?: ""),
            "remove history" to false
        )

        v.toThemeFundDetailsPage(item.id)
    }
}
