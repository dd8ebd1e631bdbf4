/*
 * Declares what a running-trade screen exposes to whatever drives it. It covers loading and play
 * or pause state, filter state, and alerts for empty data, KYC status and out-of-hours trading. It
 * also lets the driver push ticks into the trade list, read that list back, and open the stock
 * action sheet or the filter page.
 */
package sen.com.discovery.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions.StockRunningTradeOptionsModel

interface StockRunningTradeView : BaseView {

    fun showLoadingRunningTrade()
    fun setPauseView()
    fun setPlayView()
    fun setFilterActive()
    fun setFilterInactive()
    fun hideEmptyDataAlert()
    fun showEmptyDataAlert()
    fun hideNoFilterDataAlert()
    fun showNoFilterDataAlert()
    fun showKYCVerifying()
    fun showNotKYC()
    fun showKYCRejected()
    fun showErrorRunningTrade()
    fun failedLoadRunningTrade(error: Throwable)
    fun successLoadRunningTrade()
    fun showOutHoursAlert()
    fun hideOutHoursAlert()
    fun resetAlert()
    fun forceHideLoading()

    /**
     * The ticker is nullable, and both flags arrive with every tick, so the implementation decides
     * on each call how to show it.
     */
    fun updateTradeData(tradeTicker: StockTradeTicker?, isFilterEnabled: Boolean, isDataDisplayed: Boolean)
    fun clearAdapter()
    fun getAllListItems(): List<StockTradeTicker>

    fun showStockError()

    fun isViewVisible(): Boolean

    fun showBottomSheetStockAction(
        stockCode: String,
        portfolio: StockRunningTradeOptionsModel?
    )

    fun openFilterPage(
        isFilterEnabled: Boolean
    )
}
