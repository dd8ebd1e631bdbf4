/*
 * Callbacks the running-trade presenter uses to show KYC states, loading, errors, the header code
 * and streamed trade tickers.
 */
package sen.com.stock.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker

interface StockRunningTradeView : BaseView {

    fun showErrorRunningTrade()

    fun showLoadingRunningTrade()

    fun successLoadRunningTrade()

    fun failedLoadRunningTrade(error: Throwable)

    fun showNotKYC()

    fun showKYCVerifying()

    fun showKYCRejected()

    /**
     * Declared nullable, though the presenter passes only items whose ticker is non-null.
     */
    fun updateTradeData(tradeTicker: StockTradeTicker?)

    fun setHeader(stockCode: String)

    fun isViewVisible():Boolean

    fun pauseView()

    fun showNoData(show: Boolean)

    fun forceHideLoading()

    fun showStockError()
}
