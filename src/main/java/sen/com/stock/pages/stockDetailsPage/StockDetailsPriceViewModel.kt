/*
 * Drives a stock price details screen. setCode must run first with a non-empty code, or onReady
 * reports a fatal error instead of loading. onReady then observes trading statistics from the
 * stock manager and maps each state to a view call: loading, success or failure. On success the
 * statistics become a price header plus a list of label and formatted-value pairs. Buy and sell
 * taps record analytics events and then navigate using the stored code.
 */
package sen.com.stock.pages.stockDetailsPage

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.formatMB
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import javax.inject.Inject
import sen.com.stock.R

class StockDetailsPriceViewModel : BaseViewModel<StockDetailsPriceView>() {
    @Inject
    lateinit var manager: StockManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var stockAnalyticManager: StockAnalyticManager

    var enableSell: Boolean = false

    private var stockCode: String? = null
    /**
     * True when the code contains "BONUS-" anywhere, not just at the start; it is sent with both
     * tap events.
     */
    private var bonus = false

    fun setCode(code: String?) {
        // A null code is ignored, so the previous code and bonus flag stay as they were.
        if (code == null) return
        stockCode = code
        bonus = code.contains("BONUS-")
        v.setupCode(code)
    }

    override fun onReady() {
        // An empty string gets past setCode but stops here, so no statistics request is made.
        if (stockCode.isNullOrEmpty()) {
            v.fatalError("Stock Code Required")
            return
        }

        loadTradeStatistics()
    }

    private fun loadTradeStatistics() {
        observe {
            // The non-null assertion relies on onReady having checked the code before this call.
            manager.getStockTradingStatistics(stockCode!!).observe(getLifecycle(), { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        v.successLoadTradeStatistics()
                        // Success is assumed to carry data; a null payload would throw here.
                        val stat = resource.data!!
                        processTradeStatistics(stat)
                    }
                    Status.ERROR -> {
                        // An error state with no throwable attached leaves the view unchanged.
                        resource.error?.let {
                            NetworkErrorHandler(it)
                                .whenBrasarenNetworkError { _, err ->
                                    v.failedLoadTradeStatistics(err.nonField_2)
                                }
                                .whenOtherError {
                                    // A blank message is shown when the error has no localized
                                    // message.
                                    v.failedLoadTradeStatistics(it.localizedMessage ?: "")
                                }
                                .execute()
                        }
                    }
                    Status.LOADING -> {
                        v.showLoadingTradeStatistics()
                    }
                    else -> {}
                }
            })
        }
    }

    private fun processTradeStatistics(stat: StockTradingStatistics) {
        v.showPrice(stat.price, stat.returnAmount, stat.returnPct)
        // Each label resource is paired with its formatted value in display order. Price fields
        // call formatMBT without a precision argument, while volume, market cap, foreign values,
        // turnover and tradable shares pass 2.
        v.showDetails(
            listOf(
                R.string.STOCK_DETAILS_OPEN to stat.open.formatMBT(),
                R.string.STOCK_DETAILS_VOL to stat.volume.formatMB(2),
                R.string.STOCK_DETAILS_HIGH to stat.high.formatMBT(),
                R.string.STOCK_DETAILS_MARKET_CAP to stat.marketCap.formatBT(2),
                R.string.STOCK_DETAILS_LOW to stat.low.formatMBT(),
                R.string.STOCK_DETAILS_FOREIGN_BUY to stat.foreignBuyValue.formatMBT(2),
                R.string.STOCK_DETAILS_CLOSE to stat.close.formatMBT(),
                R.string.STOCK_DETAILS_FOREIGN_SELL to stat.foreignSellValue.formatMBT(2),
                R.string.STOCK_DETAILS_52_WK_HIGH to stat.high52Wk.formatMBT(),
                R.string.STOCK_DETAILS_TURNOVER_PCT to stat.turnoverPct.toPercent(2),
                R.string.STOCK_DETAILS_52_WK_LOW to stat.low52Wk.formatMBT(),
                R.string.STOCK_DETAILS_TRADABLE to stat.tradableShares.formatMBT(2),
            )
        )
    }

    fun onBuyClicked() {
        // A missing code is reported as an empty string so the event is still recorded.
        analyticsManager.recordCleverTapEvent("tap_buy_button", Pair("source", "Stock Detail"),
            Pair("code", stockCode ?: ""), Pair("bonus", bonus))
        stockAnalyticManager.trackClickBuyButton("details price", stockCode ?: "")
        // Analytics are recorded even when no code is set, but navigation happens only with a
        // code.
        stockCode?.let { v.toBuyPage(it) }
    }

    fun onSellClicked() {
        analyticsManager.recordCleverTapEvent("tap_sell_button", Pair("source", "Stock Detail"),
            Pair("code", stockCode ?: ""), Pair("bonus", bonus))
        // Unlike buy, sell also records a Mixpanel event directly instead of going through
        // stockAnalyticManager.
        analyticsManager.recordMixpanelEvent("click_sell_button",
            mapOf("entry point" to "details price", "stock code" to (stockCode ?: "")))
        stockCode?.let { v.toSellPage(it) }
    }
}
