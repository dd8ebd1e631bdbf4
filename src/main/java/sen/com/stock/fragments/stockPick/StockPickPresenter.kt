/*
 * Fetches stock picks from StockManager, converts each one to the adapter's StockPickModel and
 * passes the list to the attached StockPickView. The view must be attached before onReady, which
 * shows the loader first and then reports either the converted list or the error. Click handlers
 * record analytics events first and then ask the view to navigate.
 */
package sen.com.stock.fragments.stockPick

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockPick
import javax.inject.Inject

class StockPickPresenter @Inject constructor(
        private val manager: StockManager,
        private val analyticsManager: AnalyticsManager,
        private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<StockPickView>() {

    /**
     * Each load ends in one of successLoadData or failedLoadData. The fragment's error retry and
     * onRefresh both call this method again, and it restarts from the loader.
     */
    override fun onReady() {
        v.showLoadingData()
        subscribe {
            manager.getStockPick()
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({ list ->
                        v.successLoadData(list.toListOfStockPickModel())
                    }, { error ->
                        v.failedLoadData(error)
                    })
        }
    }

    private fun List<StockPick>.toListOfStockPickModel(): List<StockPickModel> {
        return map { it.toStockPickModel() }
    }

    /**
     * Missing tags become an empty string, which onPickSelected also reports as the card type.
     */
    private fun StockPick.toStockPickModel(): StockPickModel {
        return StockPickModel(
                id,
                iconUrl,
                tags.orEmpty(),
                code,
                change.orZero(),
                changePct.orZero()
        )
    }

    /**
     * Two events are recorded before the view opens the detail page for the pick's code: one sent
     * directly with entry point discovery, and one through the discovery tracker.
     */
    fun onPickSelected(item: StockPickModel) {
        analyticsManager.recordCleverTapEvent("click_stock_story_highlight", mapOf(
            "card_type" to item.tags.orEmpty(),
            "entry_point" to "discovery"
        ))
        recordClickStockStoryHighlightEvent(item.tags.orEmpty())
        v.toStockPickDetailPage(item.code)
    }

    fun onClickAnalisisSahamEntryFromDiscovery() {
        recordClickStockAnalysisEvent()
        v.onClickAnalisisSaham()
    }

    private fun recordClickStockAnalysisEvent() {
        discoveryAnalyticManager.sendClickStockAnalysisTracker()
    }

    private fun recordClickStockStoryHighlightEvent(cardType: String) {
        discoveryAnalyticManager.sendClickStockStoryHighlightTracker(cardType)
    }
}
