/*
 * Declares what a screen for one auto-buy order must do: show its data, confirm and report
 * deletion, show loading while deleting, and open the update page.
 */
package sen.com.transaction.pages.autoBuyDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import sen.com.transaction.model.AutoBuyMF

interface AutoBuyDetailView :BaseView {
    fun setupViews(data: AutoBuyMF)
    fun showDeleteWarningDialog()
    fun onDeleteAutoOrderSucceed()
    fun showUpdateAutoOrderPage(autoBuyMutualFundUpdateModel: AutoBuyMutualFundUpdateModel)
    fun showDeleteLoading()
    fun hideDeleteLoading()
    fun onDeleteAutoOrderFailed(message: String)
}
