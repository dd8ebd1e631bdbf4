/*
 * Callbacks the presenter drives: loading, success and failure states for the allocation fetch and
 * the portfolio update, plus showing funds and risk and opening the pickers.
 */
package sen.com.investment.pages.userPortfolioProfile

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.portfolio.Risk

interface UserPortfolioProfileView : BaseView {
    fun showLoadingAllocation()

    fun failedLoadAllocation(msg: String)

    fun successLoadAllocation()

    fun onRiskUpdated(risk: Risk)

    fun onSeeFundList(type: String, fundID: Int)

    fun toRiskAllocationPickerPage(selectedRiskID: Int)

    fun successUpdatePortfolio(fundID: Int)

    fun failedUpdatePortfolio(msg: String)

    fun showUpdatingPortfolio()

    fun showFund(fundList: List<UserPortfolioFund>)
}
