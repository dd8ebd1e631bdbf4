/*
 * Declares what the stock summary tab can show: portfolio entries, notations, chart education
 * sheets, either of two chart versions, a price prediction and a hot news item. Several of these
 * have paired show and hide calls.
 */
package sen.com.stock.fragments.stockDetails.stockSummary

import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView
import sen.com.stock.pages.stockDetails.StockPricePredictionStatus

interface StockSummaryView : BaseStockDetailsTabView {
    fun loadPortfolioTabs(tabs: List<SDPPortfolioViewParams>)
    fun loadSinglePortfolio(item: SDPPortfolioViewParams)
    fun hidePortfolioSection()

    fun showNotations(notations: List<StockNotationModel>)
    fun showAccBoard()
    fun showChartEducationBoS(vpData: ArrayList<ChartEducationBottomSheetModel>)
    fun navToTradingView(stockCode: String)
    /**
     * This chart version receives cookies, headers and a URL, while showV1Chart takes only a flag
     * about observing trade stats.
     */
    fun showV2Chart(cookies: List<String>, header: Map<String, String>, url: String)
    fun showV1Chart(isObserveTradeStats: Boolean)
    fun showPricePrediction(
        status: StockPricePredictionStatus,
        price: Double,
        volume: Double
    )

    fun hidePricePrediction()
    fun showHotNews(title: String, url: String)
    fun hideHotNews()
    fun updateHotNewsCustomProperties(customProperties: Map<String, String>)
}
