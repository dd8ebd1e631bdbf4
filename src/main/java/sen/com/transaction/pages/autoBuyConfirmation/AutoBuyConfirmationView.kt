/*
 * Callbacks the presenter uses to fill the summary, toggle loading, and report how the auto-buy
 * submission turned out.
 */
package sen.com.transaction.pages.autoBuyConfirmation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel

interface AutoBuyConfirmationView: BaseView {
    fun setupViews(data: AutoBuyMutualFundConfirmationModel)
    fun onCreateAutoBuySucceed(description: String)
    fun onCreateAutoBuyFailed()
    fun showLoadingPage()
    fun hideLoadingPage()
}
