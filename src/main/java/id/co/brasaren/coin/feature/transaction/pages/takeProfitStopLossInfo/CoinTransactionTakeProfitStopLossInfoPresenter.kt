/*
 * Holds the funnel source and asset code that the activity sets, answers onReady by asking the
 * view to build its tabs, and records Mixpanel events tagged with this page's name, the source and
 * the tab the caller passes.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class CoinTransactionTakeProfitStopLossInfoPresenter @Inject constructor(
    val analyticsManager: AnalyticsManager
) : BasePresenter<CoinTransactionTakeProfitStopLossInfoView>() {
    var source = "Info Banner"
    var assetCode: String? = null

    override fun onReady() {
        v.setupTab()
    }

    /**
     * The source is read at call time, so events carry whatever value the activity last assigned.
     */
    fun trackInfoTab(eventName: String, activeTab: String) {
        analyticsManager.recordMixpanelEvent(
            eventName,
            mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", "SL/TP Tooltip Page"),
                Pair("funnel_source", source),
                Pair("active_section", activeTab)
            )
        )
    }
}
