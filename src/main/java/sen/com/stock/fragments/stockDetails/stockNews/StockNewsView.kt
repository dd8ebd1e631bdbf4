/*
 * Callbacks that a stock news tab view implements for news loading results, loading and empty
 * states, and opening a stock page or a news link.
 */
package sen.com.stock.fragments.stockDetails.stockNews

import id.co.brasaren.core.stock.model.stockDetails.StockNews
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

interface StockNewsView : BaseStockDetailsTabView {
    fun successLoadNews(news: ArrayList<StockNews>?)
    fun failedLoadNews(message: String?)
    fun showLoadingNews()

    fun toStockPage(code: String)
    fun showNoData(show: Boolean)
    fun showNewsDetails(link: String)
}
