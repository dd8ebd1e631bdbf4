/*
 * Callbacks the history presenter drives: a loading state, an empty-state toggle, results for the
 * order or bonus path, a shared failure signal and navigation to trade detail or the full list.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockOrder2

interface StockPortfolioHistoryListView : BaseView {
    fun showLoadingData()
    fun showNoData(show: Boolean)
    fun successLoadData(data: List<StockOrder2>)
    fun successLoadBonus(data: ArrayList<BonusStockPortfolio>)
    fun failedLoadData()
    fun toHistoryTradePage(idxTradeNo: String, date: String?, isODT: Boolean)
    fun goToPortfolioHistoryList()
}
