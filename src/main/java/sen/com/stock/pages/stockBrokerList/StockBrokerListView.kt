/*
 * Callbacks that report loading, success and failure separately for the category row and the
 * broker list.
 */
package sen.com.stock.pages.stockBrokerList

import id.co.brasaren.base.android.base.BaseView

interface StockBrokerListView : BaseView {
    fun showLoadingCategories()
    fun successLoadCategories()
    fun failedLoadCategories(error: Throwable)
    fun showLoadingList()
    fun successLoadList()
    fun failedLoadList(error: Throwable)
}
