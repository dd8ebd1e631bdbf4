/*
 * Declares the screen callbacks that UserPortfolioInvestPresenter drives, covering loading state,
 * headline figures, the fund list and allocation, the chart, modals and navigation. Each load
 * starts with showLoadingData. It then ends in either failedLoadData with the error, or
 * successLoadData followed by the figure and list calls.
 */
package sen.com.investment.pages.userPortfolioInvest

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.MainFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund

interface UserPortfolioInvestView : BaseView {
    fun showLoadingData()
    fun failedLoadData(it: Throwable)
    fun successLoadData()
    fun showTotalInvestment(value: Double)
    fun showReturns(value: Double)
    fun showDateComputed(dateString: String)
    fun showPendingDeposit(value: Double)
    fun showTitle(title: String)
    fun showFundList(listData: ArrayList<UserPortfolioFund>)
    fun showFundAllocation(listAllocation: ArrayList<MainFund>)
    fun showWithdrawModal(investmentId: Int, autoInvestType: String, amount: Double)
    fun showDepositModal(investmentId: Int, autoInvestType: String, min: Double, defaultAmount: Double, fundBundleIds: ArrayList<Int>, historicalReturn : Double)
    fun showChart(id: Int)
    fun toFundDetailsPage(fundId: Int)
}
