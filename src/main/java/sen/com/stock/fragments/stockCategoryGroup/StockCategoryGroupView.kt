/*
 * Callbacks the category presenter uses: a loading state, a failure carrying the error, the loaded
 * groups, and opening one group's stock list.
 */
package sen.com.stock.fragments.stockCategoryGroup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockIndex
import java.util.ArrayList

interface StockCategoryGroupView : BaseView {

    fun showLoadingCategories()

    fun failedLoadCategories(error: Throwable)

    fun successLoadCategories(groups: ArrayList<StockIndex>)

    fun toStockListPage(code: String, name: String?, source: String)
}
