/*
 * Defines the callbacks that the stock category screen implements: loading, success and failure
 * states for the category strip and the stock list, navigation to stock details and buy pages,
 * category-change updates, and the two day-trading bottom sheets.
 */
package sen.com.discovery.pages.stockCategoryGroupList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.model.StockDiscoveryMemberModel
import id.co.brasaren.core.discovery.model.StockGroup

interface StockCategoryGroupListView : BaseView {
    fun showLoadingCategories()
    /**
     * selected is the index into groups that should start highlighted.
     */
    fun successLoadCategories(groups: List<StockGroup>, selected: Int)
    fun failedLoadCategories(error: Throwable?)
    fun showLoadingData()
    fun successLoadData(data: List<StockDiscoveryMemberModel>)
    fun failedLoadData(error: Throwable?)
    fun toStockDetailsPage(code: String, categoryCode: String?, multiplier: Double)
    fun toBuyPage(code: String, categoryCode: String?)
    fun toODTBuyPage(code: String)
    fun toODTBuyingPowerPage(loadNewDTDashboard: Boolean)
    fun onCategoryUpdated(categoryCode: String)
    fun showOdtIntroBoS()
    fun showOdtWaitingBoS()
}
