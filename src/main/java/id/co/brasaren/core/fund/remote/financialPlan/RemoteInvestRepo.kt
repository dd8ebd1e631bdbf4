/*
 * Declares the network calls for a user's investment plans: the latest investment, summaries,
 * portfolio breakdowns and plan updates. Each read returns an RxJava Single, and the update
 * returns a Completable.
 */
package id.co.brasaren.core.fund.remote.financialPlan

import id.co.brasaren.core.fund.model.investmentPlan.LatestInvestment
import id.co.brasaren.core.fund.model.investmentPlan.ResponseInvestSummary
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteInvestRepo {
    fun getLatestInvestment(): Single<LatestInvestment>
    fun getUserInvestSummary(): Single<ResponseInvestSummary>
    fun getUserAutoInvestSummary(): Single<ResponseInvestSummary>
    fun getUserPortfolioInvestmentMainFund(id: Int): Single<List<UserPortfolioFund>>
    fun getUserPortfolioInvestmentDetails(id: Int): Single<UserPortfolioInvestment>
    /**
     * The allocation targets and fund ids are nullable, while id and chosenRiskProfile must always
     * be given.
     */
    fun updateFinancialPlan(
        id: Int,
        chosenRiskProfile: Int,
        equityTarget: Double?,
        bondsTarget: Double?,
        moneyMarketTarget: Double?,
        equityFund: Int?,
        bondsFund: Int?,
        moneyMarketFund: Int?
    ): Completable
}
