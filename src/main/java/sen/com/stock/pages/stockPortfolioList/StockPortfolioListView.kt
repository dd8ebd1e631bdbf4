/*
 * Callbacks the portfolio presenter drives; the activity implements them to switch list states,
 * show errors or navigate away.
 */
package sen.com.stock.pages.stockPortfolioList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockPortfolio

interface StockPortfolioListView : BaseView {
    fun setupPickerMode()
    fun showNoData()
    fun showLoadingPortfolio()
    fun successLoadPortfolio(portfolio: List<StockPortfolio>)
    fun failedLoadPortfolio(error: Throwable)
    fun toPortfolioDetails(code: String)
    fun toPreviousPage(code: String, name: String)
}
