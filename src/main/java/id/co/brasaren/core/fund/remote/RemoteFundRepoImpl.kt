/*
 * Forwards fund and portfolio requests to FundService or FundUserService, passing an auth value
 * from the shared BrasarenToken as the first argument. Most methods hand back the service's
 * Single, Completable or suspend result unchanged. A few add client-side work. Batch lookups fan
 * out over ID lists with RxJava and collect one result per ID. Chart groups are stamped with their
 * fund ID. Portfolio detail responses are flattened into per-fund DetailsAllocation lists whose
 * amounts and shares are computed from units and prices.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponseObject
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.fund.model.Estimation
import id.co.brasaren.core.fund.model.FundWithdrawalProcess
import id.co.brasaren.core.fund.model.ResponseDeposit
import id.co.brasaren.core.fund.model.SimulationData
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyMFResponse
import id.co.brasaren.core.fund.model.autoBuy.AutoBuySubmitRequest
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyUpdateRequest
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.fund.HighlightFundSimulation
import id.co.brasaren.core.fund.model.fund.InvestManager
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory
import id.co.brasaren.core.fund.model.fund.UserThemeInvestment
import id.co.brasaren.core.fund.model.guru.ResponseGuruDeposit
import id.co.brasaren.core.fund.model.portfolio.CreatePortofolio
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import id.co.brasaren.core.fund.model.portfolio.FundsWithdraw
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import id.co.brasaren.core.fund.model.portfolio.RequestPortfolioWithdraw
import id.co.brasaren.core.fund.model.portfolio.RiskProfile
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory
import id.co.brasaren.core.fund.services.FundService
import id.co.brasaren.core.fund.services.FundUserService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injector of RemoteFundRepo shares the same instance and token.
 * The token is read when each method is invoked, not when the returned Single is subscribed, so a
 * request carries whatever the token held at call time.
 */
@Singleton
class RemoteFundRepoImpl @Inject constructor(
        private val fundService: FundService,
        private val fundUserService: FundUserService,
        private val token: BrasarenToken
) : RemoteFundRepo{

    override fun createFinancialPlan(
        type: Int,
        age: Int,
        investingDuration: Int
    ): Single<CreatePortofolio> {
        return fundService.createFinancialPlan(token.get(), type, age, investingDuration)
    }

    override fun getThemeFundCategories(sort: String?, type: String?, minInvest: String?): Single<List<ThemeFundCategory>>{
        // The exist() check lets this endpoint be called signed-out with a null auth value; the
        // second service argument is always null here.
        return fundService.getThemeFundCategories(if (token.exist()) token.get() else null, null, type, minInvest, sort)
    }

    override fun getThemeFundTypes(sort: String?, type: String?, minInvest: String?): Single<List<ThemeFundCategory>> {
        return fundService.getThemeFundTypes(if (token.exist()) token.get() else null, null, type, minInvest, sort)
    }

    /**
     * Unlike the catalogue lookups, this calls token.get() with no exist() check, so it is meant
     * for signed-in use.
     */
    override fun getFundManagers(page: Int, pageSize: Int): Single<BaseResponsePaginate<InvestManager>> {
        return fundService.getFundManagers(token.get(), page, pageSize)
    }

    override fun getThemeFundByCategory(
        categoryID: Int,
        page: Int,
        pageSize: Int,
        sort: String?,
        type: String?,
        minInvest: String?,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        return fundService.getThemeFundByCategory(if (token.exist()) token.get() else null, categoryID, page, pageSize, sort, type, minInvest, keyWords)
    }

    override fun getThemeFundByType(
        type: Int?,
        page: Int,
        pageSize: Int,
        sort: String?,
        minInvest: String?,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        return fundService.getThemeFundByType(if (token.exist()) token.get() else null, type, page, pageSize, sort, minInvest, keyWords)
    }

    override fun getThemeFundFilterSort(
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        // The filter and sort map is forwarded as given; a null map is passed through unchanged.
        return fundService.getThemeFundFilterSort(if (token.exist()) token.get() else null, page, pageSize, filterSort)
    }

    override fun getThemeFundTopPerformers(
        page: Int,
        pageSize: Int,
        minInvest: String?,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        // The sort value is fixed to "desc_score" here, so callers cannot choose the ordering of
        // top performers.
        return fundService.getThemeFundTopPerformers(if (token.exist()) token.get() else null, page, pageSize, "desc_score", minInvest, keyWords)
    }

    override fun getThemeFundTopPerformerFilterSort(
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        return fundService.getThemeFundTopPerformerFilterSort(if (token.exist()) token.get() else null, page, pageSize, filterSort)
    }

    override fun getThemeFundSameDayRedemption(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        // The fixed "15" argument is not exposed to callers; changing it means changing this line.
        return fundService.getThemeFundSameDayRedemption(if (token.exist()) token.get() else null, page, pageSize, "15")
    }

    override fun getThemeFundByManager(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        sort: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        // Uses token.get() directly, unlike the category and type lookups that fall back to null
        // when no token exists.
        return fundService.getThemeFundByManager(token.get(), managerShortName, page, pageSize, sort)
    }

    override fun getThemeFundByManagerFilterSort(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        return fundService.getThemeFundByManagerFilterSort(token.get(), managerShortName, page, pageSize, filterSort)
    }

    override suspend fun getThemeFundByCustomParam(
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<ThemeFund> {
        // Suspend variant that returns the page directly instead of a Single, so it must be called
        // from a coroutine.
        return fundService.getThemeFundByCustomParam(token.get(), params, page, pageSize)
    }

    override fun searchThemeFund(page: Int, pageSize: Int, keyWords: String?): Single<BaseResponsePaginate<ThemeFund>> {
        // Search reuses the category endpoint with a null category and null sort, type and
        // minimum-investment filters, so only keyWords narrows the results.
        return fundService.getThemeFundByCategory(if (token.exist()) token.get() else null, null, page, pageSize, null, null, null, keyWords)
    }

    override fun getHighlightThemeFund(): Single<BaseResponsePaginate<ThemeFund>> {
        return fundService.getHighlightThemeFund(token.get())
    }

    override fun getThemeFundById(themeFundID: Int): Single<ThemeFund> {
        return fundService.getMFFundBundleById(if (token.exist()) token.get() else null, themeFundID)
    }

    override fun getThemeFundByIds(themeFundID: List<Int>): Single<List<ThemeFund>> {
        // Each ID becomes one detail request; a failed request yields an empty ThemeFund instead
        // of failing the whole list. flatMapSingle merges results as they complete, so order can
        // differ from the input IDs when the requests run asynchronously.
        return Observable.just(themeFundID)
                .flatMapIterable { it }
                .flatMapSingle { getThemeFundById(it).onErrorReturnItem(ThemeFund()) }
                .toList()
                .map {
                    // Pad the result with empty funds up to three items
                    while (it.size < 3)it.add(ThemeFund())
                    // Example: IDs [4, 9] where the request for 9 fails gives [fund 4, empty,
                    // empty], with one empty from the error and one from padding. Lists of three
                    // or more IDs are neither padded nor trimmed.
                    it
                }
    }

    override fun getChart(fundID: Int, type: String?): Single<List<ChartGroup>> {
        // Each returned ChartGroup is mutated to carry the requested fundID. This keeps groups
        // traceable to their fund once getCharts has collected several funds' lists together.
        return fundService.getMFChart(token.get(), fundID, type).map {
            it.map {
                it.fundId = fundID
                it
            }
        }
    }

    override fun getPortfolioChart(planID: Int): Single<List<ChartGroup>> {
        return fundService.getPortFolioChart(token.get(), planID)
    }

    override fun getCharts(fundID: List<Int>): Single<List<List<ChartGroup>>> {
        return Observable.just(fundID)
                .flatMapIterable { it }
                .flatMapSingle {
                    // A failing chart becomes an empty list, so one bad fund does not fail the
                    // whole batch; callers see an empty entry for it.
                    getChart(it).onErrorReturn { emptyList() }}
                .toList()
    }

    /**
     * There is no error fallback here, so any single plan's chart failure fails the whole Single.
     */
    override fun getPortfolioCharts(planID: List<Int>): Single<List<List<ChartGroup>>> {
        return Observable.just(planID)
                .flatMapIterable { it }
                .flatMapSingle { getPortfolioChart(it)}
                .toList()
    }

    override fun getFundDetails(fundID: Int): Single<Fund> {
        return fundService.getFundDetails(token.get(), fundID)
    }

    override fun getFunds(): Single<List<Fund>> {
        return fundService.getFunds(token.get())
    }

    override fun getRecommendedFund(): Single<BaseResponsePaginate<ThemeFund>> {
        // The second argument is fixed at 25 and is not a caller parameter.
        return fundService.getRecommendedFund(token.get(), 25)
    }

    override fun submitThemeDeposit(
        amount: Double,
        fundID: Int,
        fundBundleID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseDeposit> {
        return fundService.submitThemeDeposit(
            token.get(),
            amount,
            fundID,
            fundBundleID,
            promoCode,
            remind
        )
    }

    override fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<List<ResponseDeposit>> {
        // A single plan deposit returns a list of ResponseDeposit rather than one object.
        return fundService.submitPortfolioDeposit(
            token.get(),
            amount,
            planID,
            promoCode,
            remind
        )
    }

    override fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseGuruDeposit> {
        return fundService.submitGuruDeposit(token.get(), amount, fgID, promoCode, remind)
    }

    /**
     * Overload without accountType; the other overload takes the same arguments plus accountType
     * as the last one.
     */
    override fun submitThemeWithdraw(
        themeFundID: Int,
        full: Boolean,
        reason: String,
        amount: Double,
        fundID: Int,
        pin: String?,
        pwd: String?
    ): Completable {
        return fundService.submitThemeWithdraw(
            "jwt $token",
            themeFundID,
            full,
            reason,
            amount,
            fundID,
            pin,
            pwd
        )
    }

    override fun submitThemeWithdraw(
        themeFundID: Int,
        full: Boolean,
        reason: String,
        amount: Double,
        fundID: Int,
        pin: String?,
        pwd: String?,
        accountType: String
    ): Completable {
        return fundService.submitThemeWithdraw(
                token.get(),
                themeFundID,
                full,
                reason,
                amount,
                fundID,
                pin,
                pwd,
                accountType
        )
    }

    override fun getUserThemeInvestment(sortType: String?, sortOrder: String?): Single<List<UserThemeInvestment>> {
        return fundUserService.getUserThemeInvestment(token.get(), sortType, sortOrder)
    }

    override fun getUserThemeInvestmentHistory(fundBundleID: Int): Single<List<UserThemeInvestHistory>> {
        return fundUserService.getUserThemeInvestmentHistory(token.get(), fundBundleID)
    }

    override fun submitPortfolioWithdraw(
        planID: Int,
        fullWithdrawal: Boolean,
        reason: String,
        withdrawals: List<FundsWithdraw>?,
        pin: String?,
        pwd: String?
    ): Completable {
        // The withdrawal is sent as one request body. Fields are copied directly, so a null
        // withdrawals list, pin or password is carried into the body as is.
        val withdraw = RequestPortfolioWithdraw()
        withdraw.planID = planID
        withdraw.fullWithdrawal = fullWithdrawal
        withdraw.reason = reason
        withdraw.pin = pin
        withdraw.password = pwd
        withdraw.withdrawals = withdrawals
        return fundService.submitPortfolioWithdraw(token.get(), withdraw)
    }

    override fun submitGuruWithdraw(
        fgID: Int,
        reason: String,
        fullWithdrawal: Boolean,
        pin: String?,
        pwd: String?
    ): Completable {
        // The service takes reason and fullWithdrawal before fgID, which differs from this
        // method's parameter order. Keep that order when editing the call.
        return fundService.submitGuruWithdraw(token.get(), reason, fullWithdrawal, fgID, pin, pwd)
    }

    override fun getUserAllocation(): Single<RiskProfile> {
        return fundService.getUserAllocation(token.get())
    }

    override fun getPortfolioHome(): Single<List<PortfolioHome>> {
        return fundService.getPortFolioHome(token.get())
    }

    override fun getSimulationData(fundID: Int): Single<SimulationData> {
        return fundService.getSimulatorData(token.get(), fundID)
    }

    override fun getHighlightFundSimulations(): Single<List<HighlightFundSimulation>> {
        return fundService.getHighlightFundSimulations(token.get())
    }

    override fun getDetailsAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        // For each user fund type, amount is the sum of units times latestPrice over its detail
        // entries, or 0.0 when there are none. Allocated is that amount divided by the portfolio
        // total. Types with a positive share contribute their entries with positive units.
        return fundService.getPortfolioDetails(token.get(), portfolioID).map {
            val detailsAllocations = arrayListOf<DetailsAllocation>()
            it.userFund?.forEach { allocation ->
                allocation.amount = allocation.detailsAllocations?.sumByDouble { a -> a.units * a.latestPrice} ?: 0.0
                // Example: entries of 10 units at 1500 and 5 units at 2000 give amount 25000; with
                // a total of 100000 allocated is 0.25. Because amount is a Double, a zero total
                // gives Infinity or NaN rather than an exception, and NaN fails the > 0 check
                // below.
                allocation.allocated =  allocation.amount / it.investmentAmount.total
                if (allocation.allocated > 0) {
                    allocation.detailsAllocations?.forEach { a ->
                        if (a.units > 0) {
                            // Parent values are copied onto each child entry so the flattened list
                            // still carries its type's share, name and percentage.
                            a.allocated = allocation.allocated
                            a.typeName = allocation.name
                            a.percentage = allocation.percentage
                            detailsAllocations.add(a)
                        }
                    }
                }
            }
            // Order follows userFund order, then each type's detail order; types and entries that
            // fail the checks are simply absent.
            detailsAllocations
        }
    }

    override fun getWithdrawAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        // Same amount and share computation as getDetailsAllocations, but each kept entry also
        // gets a distributed share of the portfolio total.
        return fundService.getPortfolioDetails(token.get(), portfolioID).map {
            val detailsAllocations = arrayListOf<DetailsAllocation>()
            it.userFund?.forEach { allocation ->
                allocation.amount = allocation.detailsAllocations?.sumByDouble { a -> a.units * a.latestPrice} ?: 0.0
                allocation.allocated =  allocation.amount / it.investmentAmount.total
                if (allocation.allocated > 0) {
                    allocation.detailsAllocations?.forEach { a ->
                        if ((a.isMain == true && a.units > 0) || a.units > 0) {
                            a.allocated = allocation.allocated
                            a.typeName = allocation.name
                            a.percentage = allocation.percentage
                            // Example: totalFundAmount 30000 with a total of 120000 gives
                            // distributed 0.25.
                            a.distributed = a.totalFundAmount / it.investmentAmount.total
                            detailsAllocations.add(a)
                        }
                    }
                }
            }
            detailsAllocations
        }
    }

    override fun getDepositAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        // Deposit variant: it still computes amount and allocated, but selects types by their
        // percentage and keeps only main entries.
        return fundService.getPortfolioDetails(token.get(), portfolioID).map {
            val detailsAllocations = arrayListOf<DetailsAllocation>()
            it.userFund?.forEach { allocation ->
                allocation.amount = allocation.detailsAllocations?.sumByDouble { a -> a.units * a.latestPrice} ?: 0.0
                allocation.allocated =  allocation.amount / it.investmentAmount.total
                // Filtering on percentage rather than allocated means a type with a target
                // percentage but no current holdings is still included.
                if (allocation.percentage > 0) {
                    allocation.detailsAllocations?.forEach { a ->
                        if (a.isMain == true) {
                            a.allocated = allocation.allocated
                            a.typeName = allocation.name
                            a.percentage = allocation.percentage
                            detailsAllocations.add(a)
                        }
                    }
                }
            }
            detailsAllocations
        }
    }

    override fun sendFactSheet(fundID: Int): Completable {
        return fundService.sendFactSheet(token.get(), fundID)
    }

    override fun sendProspectus(fundID: Int): Completable {
        return fundService.sendProspectus(token.get(), fundID)
    }

    override fun getUserWatchlist(): Single<BaseResponsePaginate<ThemeFund>> {
        // The second argument is fixed at 100 and is not exposed to callers.
        return fundService.getUserWatchlist(token.get(), 100)
    }

    override fun addWatchlist(fundBundleID: Int): Completable {
        return fundService.addWatchlist(token.get(), fundBundleID)
    }

    override fun removeWatchlist(fundBundleID: Int): Completable {
        return fundService.removeWatchlist(token.get(), fundBundleID)
    }

    override fun getWithdrawEstimation(): Single<List<Estimation>> {
        // The raw service result is passed through mapNonFieldError to produce the plain
        // estimation list declared here.
        return mapNonFieldError(fundService.getWithdrawEstimation(token.get()))
    }

    override fun getFundWithdrawalProcess(fundId: Int): Single<FundWithdrawalProcess> {
        // mapBaseResponse turns the service result into the bare FundWithdrawalProcess this method
        // declares.
        return mapBaseResponse(fundService.getFundWithdrawalProcess(token.get(), fundId))
    }

    override fun getDepositEstimation(): Single<List<Estimation>> {
        return mapNonFieldError(fundService.getDepositEstimation(token.get()))
    }

    override fun getTopSectionCategories(): Single<BaseListResponse<TopSectionCategory>> {
        return fundService.getTopSectionCategories(token.get())
    }

    override suspend fun getGroupCategories(group: String): List<TopSectionCategory> {
        // Suspend form of mapBaseListResponse, returning the category list directly instead of a
        // Single.
        return mapBaseListResponse(fundService.getGroupCategories(token.get(), group))
    }

    override fun getTopSectionCategory(categoryId: Int): Single<BaseResponse<TopSectionCategory>> {
        return fundService.getTopSectionCategory(token.get(), categoryId)
    }

    override fun getAutoBuyTransaction(page: Int, pageSize: Int): Single<List<AutoBuyMFResponse>> {
        // Only pageSize is forwarded with the token, and mapBaseListResponse yields the plain list
        // of auto-order entries.
        return mapBaseListResponse(fundService.getMutualFundAutoOrder(token.get(), pageSize))
    }

    override fun submitMutualFundAutoOrder(autoBuySubmitRequest: AutoBuySubmitRequest): Single<List<AutoBuyMFResponse>> {
        // Submit, delete and update of auto orders all return the resulting auto-order list
        // through mapBaseListResponse.
        return mapBaseListResponse(fundService.submitMutualFundAutoOrder(token.get(), autoBuySubmitRequest))
    }

    override fun deleteMutualFundAutoOrder(id: Int): Single<List<AutoBuyMFResponse>> {
        return mapBaseListResponse(fundService.deleteMutualFundAutoOrder(token.get(), id))
    }

    override fun updateMutualFundAutoOrder(autoBuyUpdateRequest: AutoBuyUpdateRequest): Single<List<AutoBuyMFResponse>> {
        return mapBaseListResponse(fundService.updateMutualFundAutoOrder(token.get(), autoBuyUpdateRequest))
    }

    override fun getFundFilterSortData(): Single<FundFilterSortResponse> {
        // mapBaseResponseObject produces the bare FundFilterSortResponse from the service result.
        return mapBaseResponseObject(fundService.getFundFilterSortData(token.get()))
    }
}
