/*
 * Implements RemoteInvestRepo by reading the token from BrasarenToken on each call and forwarding
 * it to InvestService. Most methods return the service result unchanged.
 * getUserPortfolioInvestmentMainFund reshapes the nested portfolio response into a flat list of
 * funds.
 */
package id.co.brasaren.core.fund.remote.financialPlan

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.fund.model.investmentPlan.LatestInvestment
import id.co.brasaren.core.fund.model.investmentPlan.ResponseInvestSummary
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment
import id.co.brasaren.core.fund.services.InvestService

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class RemoteInvestRepoImpl @Inject constructor(
    private val service: InvestService,
    private val token: BrasarenToken
) : RemoteInvestRepo {

    override fun getUserInvestSummary(): Single<ResponseInvestSummary> {
        return service.getUserInvestSummary(token.get())
    }

    override fun getUserAutoInvestSummary(): Single<ResponseInvestSummary> {
        return service.getUserInvestSummary(token.get())
    }

    /**
     * Uses the same details endpoint as the main-fund method below, but with false as the third
     * argument, and returns the portfolio as received.
     */
    override fun getUserPortfolioInvestmentDetails(id: Int) : Single<UserPortfolioInvestment> {
       return service.getUserPortfolioInvestmentDetails(token.get(), id, false)
    }

    /**
     * Flattens each group in userFund into one list and stamps the group's name and percentage,
     * plus the portfolio's returns, onto its funds. Example: groups A(name "Equity", percentage
     * 60, funds [f1, f2]) and B(funds null) give [f1, f2], both with typeName "Equity", percentage
     * 60 and the portfolio's returns. B adds nothing because orEmpty turns its null list into an
     * empty one. The fund objects are changed in place.
     */
    override fun getUserPortfolioInvestmentMainFund(id: Int): Single<List<UserPortfolioFund>> {
        return service.getUserPortfolioInvestmentDetails(token.get(), id, true)
            .map { portfolio ->
                portfolio.userFund
                    .flatMap { portfolioFund ->
                        portfolioFund.funds?.map {
                            it.typeName = portfolioFund.name
                            it.percentage = portfolioFund.percentage
                            it.returns = portfolio.returns
                            it
                        }.orEmpty()
                    }.toList()
            }
    }

    override fun getLatestInvestment(): Single<LatestInvestment> =
        service.getLatestTransaction(token.get())

    /**
     * Renames bondsTarget and bondsFund to the service's bondTarget and bondFund parameters.
     */
    override fun updateFinancialPlan(
        id: Int,
        chosenRiskProfile: Int,
        equityTarget: Double?,
        bondsTarget: Double?,
        moneyMarketTarget: Double?,
        equityFund: Int?,
        bondsFund: Int?,
        moneyMarketFund: Int?
    ): Completable =
        service.updateFinancialPlan(
            token = token.get(),
            id = id,
            chosenRiskProfile = chosenRiskProfile,
            equityTarget = equityTarget,
            bondTarget = bondsTarget,
            moneyMarketTarget = moneyMarketTarget,
            equityFund = equityFund,
            bondFund = bondsFund,
            moneyMarketFund = moneyMarketFund
        )
}
