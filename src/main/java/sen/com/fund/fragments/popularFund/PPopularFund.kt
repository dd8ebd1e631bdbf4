/*
 * Loads five popular theme funds for VPopularFund and handles a tap on one. A tap records an
 * analytics event, saves the fund as a recent search and asks the view to open its details page.
 */
package sen.com.fund.fragments.popularFund

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class PPopularFund @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<VPopularFund>() {

    override fun onReady() {
        loadPopularSearch()
    }

    private fun loadPopularSearch() {
        v.showLoadingData()
        subscribe {
            manager.getPopularThemeFunds(5)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { v.successLoadData(it.results) },
                    { v.failedLoadData(it) }
                )
        }
    }

    fun onItemClicked(fund: ThemeFund) {
        // A null name or type is sent as an empty string.
        analyticsManager.recordMixpanelEvent(
            "click_popular_search",
            "fund name" to fund.fundName.orEmpty(),
            "fund type" to fund.type.orEmpty()
        )

        subscribe {
            // The save is not awaited and its result is not handled. The navigation below happens
            // at once, whatever the save does.
            manager.saveRecentThemeFundSearch(fund).subscribe()
        }

        v.toThemeFundDetailsPage(fund.id)
    }

}
