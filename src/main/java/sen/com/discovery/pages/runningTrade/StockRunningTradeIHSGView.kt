/*
 * Callbacks through which the presenter reports each KYC outcome or a load failure.
 */
package sen.com.discovery.pages.runningTrade

import id.co.brasaren.base.android.base.BaseView

interface StockRunningTradeIHSGView : BaseView {
    fun showKYCError()
    fun showContactCS()
    fun showUserNotKYC()
    fun showUserKYCVerifying()
    fun failedLoadData(message: String)
}
