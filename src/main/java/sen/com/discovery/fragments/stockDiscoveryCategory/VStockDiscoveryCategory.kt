/*
 * Callbacks through which the stock discovery category view model shows category and member
 * loading states and opens stock detail, buy and list pages.
 */
package sen.com.discovery.fragments.stockDiscoveryCategory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupMember

interface VStockDiscoveryCategory : BaseView {

    fun showLoadingCategories()
    fun failedLoadCategories(error: Throwable?)
    /**
     * selected is the tab index to highlight; the view model passes 0 when its remembered code is
     * not among the groups.
     */
    fun successLoadCategories(
        groups: List<StockGroup>,
        selected: Int
    )
    fun toStockDetailsPage(code: String, categoryCode: String?)
    fun toBuyPage(code: String, categoryCode: String?)
    fun successLoadData(data: List<StockGroupMember>)
    fun failedLoadData(error: Throwable?)
    fun showLoadingData()
    fun toStockListPage(code: String, name: String?)
    fun toODTBuyPage(code: String)

    fun toStockCatGroupListPage()
}
