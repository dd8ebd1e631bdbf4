/*
 * Callbacks a page receives while the user's stock KYC status loads: a loading state, one screen
 * per status, then success or failure.
 */
package sen.com.stock.pages.stockRunningTradeIHSG

import id.co.brasaren.base.android.base.BaseView

interface StockRunningTradeIHSGView: BaseView {
    fun showLoadData()
    fun showUserKYCVerifying()
    fun showUserNotKYC()
    fun showContactCS()
    fun showKYCError()
    fun successLoadData()
    fun failedLoadData(message: String)
}
