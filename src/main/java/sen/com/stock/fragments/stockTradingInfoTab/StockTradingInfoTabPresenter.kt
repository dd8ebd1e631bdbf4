/*
 * Sends an analytics event when a trading info tab is selected, choosing the buy or sell tracker
 * from the page source in trackerConfigs.
 */
package sen.com.stock.fragments.stockTradingInfoTab

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import javax.inject.Inject

class StockTradingInfoTabPresenter @Inject constructor(
    private val stockAnalyticManager: StockAnalyticManager
) : BasePresenter<StockTradingInfoTabView>() {
    var trackerConfigs: StockTradingInfoArgs.TrackerConfigs? = null
    var stockCode: String = ""

    /**
     * Only the two exact page source names send anything. A null trackerConfigs or any other name
     * does nothing, and a null trading account is sent as an empty string.
     */
    fun trackEventTabSelected(tabName: String) {
        trackerConfigs?.also {
            when (it.pageSourceName) {
                "Buy Order Page" -> {
                    stockAnalyticManager.trackBuyTradingInfoTab(stockCode, it.tradingAccount.orEmpty(), tabName)
                }

                "Sell Order Page" -> {
                    stockAnalyticManager.trackSellTradingInfoTab(stockCode, it.tradingAccount.orEmpty(), tabName)
                }
            }
        }
    }
}
