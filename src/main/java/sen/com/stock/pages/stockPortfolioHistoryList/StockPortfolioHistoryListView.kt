/*
 * Callbacks the presenter uses to drive the history screen: loading, trade and bonus results,
 * empty state, filter sheet and indicator, date errors, and opening trade details.
 */
package sen.com.stock.pages.stockPortfolioHistoryList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockOrder2

interface StockPortfolioHistoryListView : BaseView {
    fun showLoadingPortfolioHistoryList()
    fun successLoadPortfolioHistoryList(list: List<StockOrder2>)
    fun failedLoadPortfolioHistoryList(message: String)
    fun showNoData(show: Boolean, isFiltered: Boolean)
    fun successLoadBonus(list: ArrayList<BonusStockPortfolio>)
    fun hideFilter()
    fun updateFilterIndicator(isFiltered: Boolean)
    fun showFilterBottomSheet()
    fun showErrorDate(message: String)
    /**
     * type is the presenter's START_DATE or END_DATE constant.
     */
    fun setDate(type: Int, date: String?)
    fun toHistoryDetailsPage(idxTradeNo: String, date: String, isMargin: Boolean, isODT: Boolean)
}
