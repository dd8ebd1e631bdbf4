/*
 * Screen contract for the theme investment history page: the presenter drives loading, empty,
 * error and result states and the has-more flag, and opens the transaction progress page.
 */
package sen.com.fund.pages.userThemeInvestHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory

interface UserThemeInvestHistoryView: BaseView {
    fun toTransactionProgressPage(type: String, id: String, name: String)
    fun toDepositConfirmPage(id: String, type: String, name: String, fundType: String)
    fun toDepositVAConfirmPage(orderID: String, type: String, name: String)
    fun showLoadingData()
    fun successLoadData(results: List<UserThemeInvestHistory>)
    fun showNoData()
    fun failedLoadData(message: String)
    fun showHasMore(show: Boolean)
}
