/*
 * Screen callbacks that the share presenter drives: loading, success and failure for the referral
 * code and share options, display of code, price, average and return, and the Instagram
 * navigation.
 */
package sen.com.stock.pages.stockShare

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.share.ShareConfig

interface StockShareView : BaseView {
    fun showLoadingReferralCode()
    fun successLoadReferralCode(referralCode: String)
    fun failedLoadReferralCode(error: Throwable)

    fun showLoadingOptions()
    /**
     * The presenter passes small as true in portfolio mode and false in stock mode.
     */
    fun successLoadOptions(options: List<ShareConfig>, small: Boolean)
    fun failedLoadOptions(error: Throwable)
    fun updateShareOption(item: ShareConfig, small: Boolean)

    fun setupStockMode()
    fun showCode(code: String)
    fun showPrice(price: Double)
    fun showAvg(avg: Double)
    fun showReturn(returns: Double)
    fun showReturnDayTrade(returns: Double, multiplier: Double)

    fun toInstagramPostPage(code: String?)
}
