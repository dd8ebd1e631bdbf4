/*
 * Gives callers one entry point to investment plan data, reading payment guides from the local
 * repo and everything else from the remote repo. Each method returns the repo's Single or
 * Completable as is, with no mapping or error handling.
 */
package id.co.brasaren.core.fund.manager

import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo
import id.co.brasaren.core.fund.model.investmentPlan.LatestInvestment
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide
import id.co.brasaren.core.fund.model.investmentPlan.ResponseInvestSummary
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Both repos come from injection; only getPaymentGuides touches the local one.
 */
class InvestManager @Inject constructor(
    private val repo: RemoteInvestRepo,
    private val local: LocalInvestRepo
) {
    /**
     * Served by LocalInvestRepo, so this is the only method here that does not call
     * RemoteInvestRepo.
     */
    fun getPaymentGuides(): Single<List<PaymentGuide>> {
        return local.getPaymentGuides()
    }

    fun getUserInvestSummary(): Single<ResponseInvestSummary> {
        return repo.getUserInvestSummary()
    }

    /**
     * Same return type as getUserInvestSummary but backed by a separate repo call.
     */
    fun getUserAutoInvestSummary(): Single<ResponseInvestSummary> {
        return repo.getUserAutoInvestSummary()
    }

    fun getUserPortfolioInvestmentDetails(
        portfolioID: Int
    ): Single<UserPortfolioInvestment> {
        return repo.getUserPortfolioInvestmentDetails(portfolioID)
    }

    fun getLatestInvestment(): Single<LatestInvestment> {
        return repo.getLatestInvestment()
    }

    fun getUserPortfolioInvestmentMainFund(portfolioID: Int): Single<List<UserPortfolioFund>> {
        return repo.getUserPortfolioInvestmentMainFund(portfolioID)
    }

    /**
     * Only portfolioID and chosenRiskProfile are required. Each target and fund ID may be null
     * and is passed to the repo as given, null included.
     */
    fun updateFinancialPlan(
        portfolioID: Int,
        chosenRiskProfile: Int,
        equityTarget: Double?,
        bondsTarget: Double?,
        moneyMarketTarget: Double?,
        equityFund: Int?,
        bondsFund: Int?,
        moneyMarketFund: Int?
    ): Completable {
        // Arguments are passed in the order they are declared; changing the repo's parameter order
        // would silently swap targets and fund IDs of the same type.
        return repo.updateFinancialPlan(
            portfolioID,
            chosenRiskProfile,
            equityTarget,
            bondsTarget,
            moneyMarketTarget,
            equityFund,
            bondsFund,
            moneyMarketFund
        )
    }
}
