/*
 * Declares the screen callbacks that AutoBuyMutualFundPresenter drives: loading and clearing the
 * list, empty and loading states, delete-failure messages, and navigation to the detail, update
 * and option views for an order.
 */
package sen.com.transaction.pages.autoBuy

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel

import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.model.MAutoBuyMF

interface AutoBuyMutualFundView : BaseView {

    fun loadList(list: List<MAutoBuyMF>)
    fun clearData()
    fun failedToLoadList(error: Throwable)
    fun showEmptyState()
    fun hideEmptyState()
    fun showLoading()
    fun hideLoading()
    fun onDeleteAutoOrderFailed(message: String)
    /**
     * Navigation callbacks receive the cached AutoBuyMF, not the MAutoBuyMF display model.
     */
    fun toOpenAutoBuyDetail(autoBuy: AutoBuyMF)
    fun showUpdateAutoOrderPage(autoBuy: AutoBuyMutualFundUpdateModel)
    fun toOpenOptionButton(autoBuy: AutoBuyMF)
}
