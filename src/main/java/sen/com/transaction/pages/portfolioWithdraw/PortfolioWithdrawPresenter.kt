/*
 * Holds the state of one withdrawal screen: the investment ID set by the activity, the loaded
 * investment and its total, and the last typed amount. onReady clears the amount and then fetches
 * the investment details. On success it reports the investment total and a fixed minimum holding
 * to the view.
 */
package sen.com.transaction.pages.portfolioWithdraw

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.InvestManager
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment
import javax.inject.Inject

class PortfolioWithdrawPresenter @Inject constructor(
    private val investManager: InvestManager
) : BasePresenter<PortfolioWithdrawView>() {

    private var investmentId: Int = Int.MIN_VALUE
    private var maxAmount = 0.0
    private var withdrawAmount = 0.0
    private var investment: UserPortfolioInvestment? = null

    fun setID(investmentId: Int) {
        this.investmentId = investmentId
    }

    fun setTitle(title: String) {
        v.showSubTitle(title)
    }

    override fun onReady() {
        v.updateAmount(0.0)
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            investManager.getUserPortfolioInvestmentDetails(investmentId)
                .mapDefaultThreading()
                .subscribe({ investment ->
                    this.investment = investment
                    maxAmount = investment.investmentAmount.total
                    v.successLoadData()
                    // The minimum holding is a fixed constant, not a field of the loaded
                    // investment.
                    v.showMinHolding(400000.0)
                    v.showMaxAmount(investment.investmentAmount.total)
                }, { e ->
                    v.failedLoadData(e.localizedMessage.orEmpty())
                })
        }
    }

    fun onAmountUpdated(amount: Double) {
        withdrawAmount = amount
        v.showAmountUpdated(amount)
    }

    fun onWithdrawAllUpdated(checked: Boolean) {
        // When checked, this sends the loaded total, for example 1500000.0. It sends 0.0 when
        // unchecked or before the load completes, which also disables the button.
        v.updateAmount(if (checked) investment?.investmentAmount?.total ?: 0.0 else 0.0)
    }
}
