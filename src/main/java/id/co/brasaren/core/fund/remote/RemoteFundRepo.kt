/*
 * Declares the remote calls for the fund features: charts, theme fund listings and search, the
 * watchlist, portfolios, deposits and withdrawals, allocations, top section categories and mutual
 * fund auto orders. Most calls return an RxJava Single for a result, or a Completable when only
 * success or failure matters. getGroupCategories and getThemeFundByCustomParam are suspend
 * functions, so the interface serves both reactive and coroutine callers. Every call that takes
 * page and pageSize wraps its result in BaseResponsePaginate, except getAutoBuyTransaction.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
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
import id.co.brasaren.core.fund.model.portfolio.RiskProfile
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteFundRepo {

    /**
     * type defaults to null. Defaults declared in an interface apply to every implementation, and
     * overrides cannot restate them, so a caller that omits it always sends null.
     */
    fun getChart(fundID: Int, type: String? = null): Single<List<ChartGroup>>

    /**
     * Batch form of getChart that takes several fund IDs and yields a nested list of ChartGroup
     * lists. getPortfolioCharts does the same for plan IDs.
     */
    fun getCharts(fundID: List<Int>): Single<List<List<ChartGroup>>>

    fun getPortfolioChart(planID: Int): Single<List<ChartGroup>>

    fun getPortfolioCharts(planID: List<Int>): Single<List<List<ChartGroup>>>

    fun sendProspectus(id: Int): Completable

    fun sendFactSheet(id: Int): Completable

    /**
     * getFundManagers is paged: the caller picks the page and pageSize, and the result comes back
     * wrapped in BaseResponsePaginate.
     */
    fun getFundManagers(page: Int, pageSize: Int): Single<BaseResponsePaginate<InvestManager>>

    fun getThemeFundByManager(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        sort: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Same listing as getThemeFundByManager, but filters and sort go as a key–value map instead of
     * a single sort string. The map may be null.
     */
    fun getThemeFundByManagerFilterSort(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundFilterSort(
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getRecommendedFund(): Single<BaseResponsePaginate<ThemeFund>>

    fun getUserWatchlist(): Single<BaseResponsePaginate<ThemeFund>>

    fun addWatchlist(fundBundleID: Int): Completable

    fun removeWatchlist(fundBundleID: Int): Completable

    /**
     * Both sort arguments are nullable and have no defaults, so callers must pass them, even as
     * null.
     */
    fun getUserThemeInvestment(
        sortType: String?,
        sortOrder: String?
    ): Single<List<UserThemeInvestment>>

    fun getUserThemeInvestmentHistory(fundBundleID: Int): Single<List<UserThemeInvestHistory>>

    /**
     * type is an Int here but a String in getThemeFundByCategory, getThemeFundCategories and
     * getThemeFundTypes, so a value can't be passed between them without converting it. page and
     * pageSize have no defaults after a defaulted type, so callers that skip type must name them.
     */
    fun getThemeFundByType(
        type: Int? = null,
        page: Int,
        pageSize: Int,
        sort: String? = null,
        minInvest: String? = null,
        keyWords: String? = null
    ):
            Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundByCategory(
        categoryID: Int,
        page: Int,
        pageSize: Int,
        sort: String? = null,
        type: String? = null,
        minInvest: String? = null,
        keyWords: String? = null
    ):
            Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundTopPerformers(
        page: Int,
        pageSize: Int,
        minInvest: String? = null,
        keyWords: String? = null
    ):
            Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundTopPerformerFilterSort(page: Int, pageSize: Int, filterSort: Map<String, String>?):
            Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundSameDayRedemption(page: Int, pageSize: Int):
            Single<BaseResponsePaginate<ThemeFund>>

    /**
     * The result type is CreatePortofolio, spelled as the model class is.
     */
    fun createFinancialPlan(
        type: Int,
        age: Int,
        investingDuration: Int
    ): Single<CreatePortofolio>

    fun getThemeFundCategories(
        sort: String? = null,
        type: String? = null,
        minInvest: String? = null
    ):
            Single<List<ThemeFundCategory>>

    fun getThemeFundTypes(
        sort: String? = null,
        type: String? = null,
        minInvest: String? = null
    ):
            Single<List<ThemeFundCategory>>

    fun searchThemeFund(
        page: Int,
        pageSize: Int,
        keyWords: String? = null
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundByIds(themeFundID: List<Int>): Single<List<ThemeFund>>

    fun getSimulationData(fundID: Int): Single<SimulationData>

    fun getThemeFundById(themeFundID: Int): Single<ThemeFund>

    fun getHighlightThemeFund(): Single<BaseResponsePaginate<ThemeFund>>

    fun getPortfolioHome(): Single<List<PortfolioHome>>

    fun getHighlightFundSimulations(): Single<List<HighlightFundSimulation>>

    fun getFunds(): Single<List<Fund>>

    fun getFundDetails(id: Int): Single<Fund>

    fun getDepositEstimation(): Single<List<Estimation>>

    fun getWithdrawEstimation(): Single<List<Estimation>>

    /**
     * Unlike the withdraw calls, a theme deposit returns a ResponseDeposit body. promoCode may be
     * null but has no default here.
     */
    fun submitThemeDeposit(
        amount: Double,
        fundID: Int,
        fundBundleID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseDeposit>

    /**
     * Both submitThemeWithdraw overloads share these seven parameters, and pin and pwd are each
     * nullable. Overload resolution picks this one when no accountType is given.
     */
    fun submitThemeWithdraw(
        themeFundID: Int,
        full: Boolean,
        reason: String,
        amount: Double,
        fundID: Int,
        pin: String?,
        pwd: String?
    ): Completable

    /**
     * Same as the overload above, with one more argument, accountType.
     */
    fun submitThemeWithdraw(
        themeFundID: Int,
        full: Boolean,
        reason: String,
        amount: Double,
        fundID: Int,
        pin: String?,
        pwd: String?,
        accountType: String
    ): Completable

    fun getDetailsAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    fun getDepositAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    fun getWithdrawAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    /**
     * A portfolio deposit yields a list of ResponseDeposit, where a theme deposit yields one.
     */
    fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<List<ResponseDeposit>>

    /**
     * withdrawals is a nullable list of FundsWithdraw, passed alongside the fullWithdrawal flag.
     */
    fun submitPortfolioWithdraw(
        planID: Int,
        fullWithdrawal: Boolean,
        reason: String,
        withdrawals: List<FundsWithdraw>?,
        pin: String?,
        pwd: String?
    ): Completable

    fun getUserAllocation(): Single<RiskProfile>

    /**
     * promoCode defaults to null here, while submitThemeDeposit and submitPortfolioDeposit require
     * it to be passed explicitly.
     */
    fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        promoCode: String? = null,
        remind: Boolean
    ): Single<ResponseGuruDeposit>

    fun submitGuruWithdraw(
        fgID: Int,
        reason: String,
        fullWithdrawal: Boolean,
        pin: String?,
        pwd: String?
    ): Completable

    /**
     * These two wrap their results in BaseListResponse and BaseResponse, while getGroupCategories
     * returns a plain list.
     */
    fun getTopSectionCategories(): Single<BaseListResponse<TopSectionCategory>>

    fun getTopSectionCategory(id: Int): Single<BaseResponse<TopSectionCategory>>

    /**
     * Being suspend, this must be called from a coroutine, and failures arrive as thrown
     * exceptions, not as an onError signal.
     */
    suspend fun getGroupCategories(group: String): List<TopSectionCategory>

    fun getFundFilterSortData(): Single<FundFilterSortResponse>

    fun getFundWithdrawalProcess(fundId: Int): Single<FundWithdrawalProcess>

    /**
     * Also suspend: the caller supplies the query parameters as a map, and gets the paged result
     * directly instead of through a Single.
     */
    suspend fun getThemeFundByCustomParam(
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<ThemeFund>

    /**
     * All four auto-order calls, delete and update included, return
     * Single<List<AutoBuyMFResponse>>. getAutoBuyTransaction takes page and pageSize but returns a
     * plain list, not BaseResponsePaginate.
     */
    fun submitMutualFundAutoOrder(autoBuySubmitRequest: AutoBuySubmitRequest): Single<List<AutoBuyMFResponse>>
    fun getAutoBuyTransaction(page: Int, pageSize: Int): Single<List<AutoBuyMFResponse>>
    fun deleteMutualFundAutoOrder(id: Int): Single<List<AutoBuyMFResponse>>
    fun updateMutualFundAutoOrder(autoBuyUpdateRequest: AutoBuyUpdateRequest): Single<List<AutoBuyMFResponse>>
}
