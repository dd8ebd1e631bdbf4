/*
 * Contract between the trend view model and its fragment: loading, result, empty and error states,
 * the section title, and navigation to the details, buy and group pages.
 */
package sen.com.discovery.fragments.stockDiscoveryTrend

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockGroupMember

interface VStockDiscoveryTrend: BaseView{
    fun showLoadingGroupMembers()
    fun showLoadingGroupMembers(lastItemCount: Int?)
    fun successGroupMembers(members: List<StockGroupMember>)
    fun failedGroupMembers(error: Throwable?)
    fun toStockDetailsPage(code: String, pos: Int)
    fun toStockBuyPage(code: String)
    fun toStockGroupPage(code: String, title: String?)
    fun showNoData(show: Boolean)
    fun showCode(code: String)
    fun setSectionName(title: String?)
}
