/*
 * Declares the screen callbacks that CoinTransactionOrdersListViewModel drives: tab setup,
 * loading, KYC prompts, paged order results (isPreviousItemEmpty is true when the response has no
 * previous page link), empty and error states, and navigation to regular or advanced order
 * details.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.OrderSummaryTabs

interface CoinTransactionOrdersListView : BaseView {
    fun setupTab(categoryList: List<OrderSummaryTabs>, selectedTab: Int)
    fun onFetchCategoryListError(errorMessage: String)
    fun showLoadingOrderList()
    fun showMustKYC()
    fun showKYCVerifying()
    fun successLoadOrderList(orders : List<CoinTransactionOrder>, isPreviousItemEmpty:Boolean)
    fun toOrderDetailsPage(orderNo : String, pos : Int)
    fun toAdvancedOrderDetailsPage(advancedOrderNo : String, pos : Int)
    fun failedLoadOrderList(error: Throwable?)
    fun showNoData(show: Boolean, isFiltered: Boolean)
}
