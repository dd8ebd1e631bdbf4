/*
 * Callbacks the presenter drives: showLoadingData, then successLoadData or failedLoadData for each
 * load, plus label setters and updateAmount for the entered amount.
 */
package sen.com.transaction.pages.portfolioWithdraw

import id.co.brasaren.base.android.base.BaseView

interface PortfolioWithdrawView : BaseView {

    fun showSubTitle(title: String)

    fun showLoadingData()

    fun successLoadData()

    fun failedLoadData(message: String)

    fun showMinHolding(min: Double)

    fun showMaxAmount(total: Double)

    fun showAmountUpdated(amount: Double)

    fun updateAmount(total: Double)
}
