/*
 * Callbacks a stock-categories screen implements: toggling empty state, loading, success and
 * failure results, and navigating to a category's stock list.
 */
package sen.com.stock.fragments.stockDetails.stockCategories

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockDetails.StockCategory

interface StockCategoriesView : BaseView {
    fun showNoData(hasNoData: Boolean)
    fun showLoadingCategories()
    fun successLoadCategories(categories: List<StockCategory>)
    fun failedLoadCategories(error: Throwable?)
    fun toStockListPage(code: String, title: String)
}
