/*
 * Contract the theme investment list presenter uses to show totals, loading, results or errors,
 * and to open a bundle's details or the theme list.
 */
package sen.com.fund.pages.userThemeInvestList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.UserThemeInvest

interface VUserThemeInvestList: BaseView {
    fun showTotal(total: Double)
    fun showReturns(returns: Double)
    fun showLoadingInvestment()
    fun successLoadInvestment(investment: List<UserThemeInvest>)
    fun failedLoadInvestment(error: Throwable)
    fun toDetailsPage(id: Int, name: String, data: String)
    fun toThemeListPage()
}
