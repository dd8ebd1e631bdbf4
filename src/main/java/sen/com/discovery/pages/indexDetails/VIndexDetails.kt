/*
 * Lists the calls the view model makes to the index detail screen: header text, chart loading
 * states, member list paging and navigation to stock pages.
 */
package sen.com.discovery.pages.indexDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph

interface VIndexDetails : BaseView {
    fun updateTitle(title: String)
    fun setStockCount(count: Int, code: String)
    fun setPrice(price: Double, change: Double, changePct: Double)

    /**
     * Chart calls come in pairs: showLoadingChart, then one of successLoadChart or
     * failedLoadChart.
     */
    fun showLoadingChart()
    fun successLoadChart(chartData: GlobalIndexGraph, open: Double)
    fun failedLoadChart(error: Throwable)
    fun resetHighlightChart()

    fun showHasMore(show: Boolean)
    fun showLoadingData()
    fun successLoadData(data: List<StockGroupMember>)
    fun failedLoadData(error: Throwable?)
    fun toStockDetailsPage(code: String)
    fun toODTBuyPage(code: String)
}
