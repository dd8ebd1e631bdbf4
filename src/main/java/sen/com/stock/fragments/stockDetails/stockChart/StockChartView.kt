/*
 * Callbacks the stock chart screen implements: drawing a line or candlestick chart, live ticker
 * price updates, separate loading, success and failure states for the chart and the price, and
 * opening the chart settings or trading view for a stock code.
 */
package sen.com.stock.fragments.stockDetails.stockChart

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraph
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraphCandlestick
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker

interface StockChartView: BaseView {

    fun showLineChart(chartData: StockPriceGraph, rangeCode: String)

    fun showCandlestickChart(chartData: StockPriceGraphCandlestick)

    fun showUpdatedPrice(priceTicker: StockPriceTicker)

    fun showLoadingChart()

    fun successLoadChart()

    fun failedLoadChart(error: Throwable)

    fun showLoadingPrice()

    fun showPrice(price: Double, returns: Double, percentage: Double)

    /**
     * Unlike failedLoadChart, this accepts a null error.
     */
    fun failedLoadPrice(error: Throwable?)

    fun showChartSetting()

    fun showTradingViewSpotLight()

    fun openTradingView(stockCode: String)
}
