/*
 * The contract the presenter uses to drive the detail screen: loading-state callbacks, two display
 * methods that take already-derived numbers, a withdraw enable toggle, and navigation calls.
 * setupPage is called last in a successful load, after the display methods.
 */
package sen.com.fund.pages.userThemeInvestDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.UserThemeInvest

interface UserThemeInvestDetailsView : BaseView {

    /** Loading */

    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData(message: String)

    /** Fund Bundle Item */

    fun showFundDetails(
        name: String,
        themeName: String,
        price: Double,
        returns: Double,
        logo: String
    )

    /**
     * total is the current value and invested is total minus returns, both as computed by the
     * presenter.
     */
    fun showInvestment(
        unit: Double,
        total: Double,
        invested: Double,
        returns: Double,
        returnPercentage: Double,
        pendingInvestment: Double,
        averagePrice: Double
    )

    /** actions */

    fun toDepositPage(investment: UserThemeInvest)
    /**
     * show is true only when the investment amount is above 0.
     */
    fun enableWithdraw(show: Boolean)
    fun toWithdrawPage(investment: UserThemeInvest)
    fun toThemeFundDetails(id: Int)
    fun toHistoryPage(id: Int, name: String)

    fun setupPage(fundBundleId: Int, title: String, subtitle: String)
}
