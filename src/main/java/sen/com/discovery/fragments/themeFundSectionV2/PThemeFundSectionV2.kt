/*
 * Loads top performer funds for FThemeFundSectionV2 and records analytics for its taps. onReady
 * runs on the first setup and on each refresh. It shows the loader, requests a page of three,
 * converts the results to ThemeFundModel and hands them to the view, or passes the error to
 * failedLoadList. Each click handler records its event before telling the view to navigate.
 */
package sen.com.discovery.fragments.themeFundSectionV2

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import javax.inject.Inject
import sen.com.discovery.mappers.toThemeFundModels

class PThemeFundSectionV2 @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VThemeFundSectionV2>() {

    override fun onReady() {
        loadTopPerformers()
    }

    private fun loadTopPerformers() {
        getV().showLoadingList()
        // take(3) keeps at most three results even if the service returns more, and a shorter list
        // passes through unchanged.
        subscribe {
            manager.getThemeFundByTopPerformers(pageSize = 3)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        getV().successLoadList(data.results.take(3).toThemeFundModels())
                    },
                    {
                        getV().failedLoadList(it)
                    }
                )
        }
    }

    /**
     * Navigation uses item.id, while the analytics event reports item.fundID.
     */
    fun onThemeFundClicked(item: ThemeFundModel, pos: Int) {
        sendTopPerformerClickedAnalytics(item)
        getV().toThemeFundDetailsPage(item.id)
    }

    fun onSeeMoreClicked() {
        sendMoreAnalytics()
        getV().toThemeFundListPage()
    }

    private fun sendMoreAnalytics() {
        analyticsManager.recordMixpanelEvent(
            "click_top_performer_all",
            "entry point" to "discovery",
            "tab" to "mutual fund"
        )
    }

    fun sendTooltipAnalytics() {
        analyticsManager.recordMixpanelEvent("click_top_performer_tooltip")
    }

    /**
     * Null name, manager and type fields are sent as empty strings through orEmpty.
     */
    private fun sendTopPerformerClickedAnalytics(item: ThemeFundModel) {
        analyticsManager.recordMixpanelEvent(
            "click_top_performer_funds",
            "fund id" to item.fundID,
            "fund name" to item.fundName.orEmpty(),
            "fund manager" to item.managerShortName.orEmpty(),
            "fund type" to item.type.orEmpty()
        )
    }
}
