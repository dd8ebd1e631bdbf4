/*
 * Declares the screen operations that a coin chart presenter drives. These cover two chart setup
 * variants, loading, success and failure states for price and chart, price display from a live
 * ticker or from values, and line or candlestick rendering from graph models.
 */
package sen.com.coin.fragments.coinChart

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinPriceCandleStickGraph
import id.co.brasaren.core.coin.model.CoinPriceLineGraph
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker

interface VCoinChart: BaseView {


    fun updateChartSetting(data: String)
    fun openTradingView(assetId: String, quoteCurrency: String)
    fun openChartIndicatorSetting()

    fun showChartSetting()

    fun setupChartV1()
    /**
     * Only this setup takes cookies, headers and a url; setupChartV1 takes none.
     */
    fun setupChartV2(
        assetId: String,
        quoteCurrency: String,
        cookies: List<String>,
        header: Map<String, String>,
        url: String
    )
    fun hideChart()

    fun showUpdatedPrice(priceTicker: CoinPriceTicker)
    /**
     * showPrice takes values already formatted as strings, while showHeaderPrice takes raw doubles
     * and leaves the formatting to the implementation.
     */
    fun showPrice(price: String, returns: String, percentage: String, priceInIdr: String)

    fun showHeaderPrice(price: Double, returns: Double, percentage: Double)

    fun showLoadingPrice()
    fun showLoadingChart()
    fun successLoadChart()

    /**
     * The error may be null, so implementations must handle a failure that carries no Throwable.
     */
    fun failedLoadPrice(error: Throwable?)
    fun failedLoadChart(error: Throwable?)

    fun showLineChart(chartData: CoinPriceLineGraph)
    fun showCandlestickChart(chartData: CoinPriceCandleStickGraph)
}
