/*
 * The view contract that PGlobalIndexChart drives: a screen loader and a chart loader, the graph
 * with open and previous close, price and change, detail statistics, and failures. The
 * detailsLoaded flags carry whether any load has already succeeded.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexChart

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph

interface VGlobalIndexChart : BaseView {
    fun showLoadingData(detailsLoaded: Boolean)
    fun openTradingView()
    fun resetHighlightChart()
    fun successLoadData(
        chartData: GlobalIndexGraph,
        open: Double,
        lastClose: Double,
        range: String
    )
    fun showLoadingChart()
    fun hideLoadingChart()
    /**
     * The presenter passes the details' volume as lot and tradedValue as value.
     */
    fun showDetails(
        open: Double,
        high: Double,
        low: Double,
        lot: Double,
        value: Double,
        frequency: Int
    )
    fun successLoadDetails(shownCode: String?, name: String?)
    fun updatePrice(price: Double, returns: Double, returnsPct: Double)
    fun failedLoadData(message: String, detailsLoaded: Boolean)
}
