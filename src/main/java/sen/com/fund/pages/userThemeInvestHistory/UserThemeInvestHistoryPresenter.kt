/*
 * Loads a user's investment history for one fund bundle and passes it to the view, cut to the
 * first three entries when partial is set. The caller must set fundBundleID before onReady.
 * onReady rejects a bundle ID that is not positive, then loadData drives the view through loading,
 * empty, has-more and result states. The loading flag stops overlapping requests, and reload
 * clears that flag to force a new one.
 */
package sen.com.fund.pages.userThemeInvestHistory

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory
import javax.inject.Inject

class UserThemeInvestHistoryPresenter @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager,
): BasePresenter<UserThemeInvestHistoryView>() {

    /**
     * Set before the request and cleared in doFinally, so a loadData call made while a request is
     * in flight returns early.
     */
    private var loading: Boolean = false
    var partial = false
    /**
     * Stays at Int.MIN_VALUE unless set before onReady; zero or any negative value ends the page
     * through fatalError.
     */
    var fundBundleID = Int.MIN_VALUE

    override fun onReady() {
        if (fundBundleID <= 0) {
            v.fatalError("Invalid Fund Bundle ID")
            return
        }

        loadData()
    }

    fun loadData() {
        // Recorded on every call, including calls that the loading guard below then drops.
        analyticsManager.recordCleverTapEvent("visit_history")

        if (loading)
            return
        loading = true
        subscribe {
            v.showLoadingData()
            manager.getUserThemeInvestmentHistory(fundBundleID)
                .mapDefaultThreading()
                .doFinally { loading = false }
                .subscribe({
                    if (it.isNullOrEmpty())
                        v.showNoData()

                    // With partial set and 5 items, has-more is shown and only the first 3 are
                    // passed on; with exactly 3 items it is hidden. An empty list still reaches
                    // successLoadData after showNoData.
                    v.showHasMore(partial && it.count() > 3)

                    v.successLoadData(if (partial) it.take(3) else it)
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    fun reload() {
        // Clears the guard so a new request starts even if an earlier one has not finished.
        loading = false
        loadData()
    }

    fun onHistoryClicked(item: UserThemeInvestHistory) {
        // Items without an id or a name are ignored instead of opening the progress page.
        val id = item.id ?: return
        val name = item.name ?: return
        v.toTransactionProgressPage(item.type, id, name)
    }
}
