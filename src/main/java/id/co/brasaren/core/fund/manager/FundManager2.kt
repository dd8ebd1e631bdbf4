/*
 * Declares the contract for mutual fund work: deposits and withdrawals for portfolios, guru plans
 * and theme funds, theme fund listings with filter, sort and paging, watchlist and recent
 * searches, charts, document sending and auto-buy orders. Lookups and submissions that yield data
 * return an RxJava Single, and actions with no payload return a Completable. The group category
 * and custom-param lookups return a Flow of Resource instead, so those callers collect rather than
 * subscribe. Paged calls take page and pageSize, whose defaults differ by method (50, 30, 20, or 3
 * for popular funds).
 */
package id.co.brasaren.core.fund.manager

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.fund.model.Estimation
import id.co.brasaren.core.fund.model.FundFilter
import id.co.brasaren.core.fund.model.FundWithdrawalProcess
import id.co.brasaren.core.fund.model.MutualFundType
import id.co.brasaren.core.fund.model.ResponseDeposit
import id.co.brasaren.core.fund.model.SimulationData
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyMFResponse
import id.co.brasaren.core.fund.model.autoBuy.AutoBuySubmitRequest
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyUpdateRequest
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.fund.HighlightFundSimulation
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory
import id.co.brasaren.core.fund.model.guru.ResponseGuruDeposit
import id.co.brasaren.core.fund.model.portfolio.CreatePortofolio
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import id.co.brasaren.core.fund.model.portfolio.FundsWithdraw
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import id.co.brasaren.core.fund.model.portfolio.Risk
import id.co.brasaren.core.fund.model.portfolio.RiskProfile
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface FundManager2 {

    /**
     * Read side of the bottom note flag written by saveAutoBuyBottomNoteState.
     */
    fun getAutoBuyBottomNoteState(): Single<Boolean>

    fun saveAutoBuyBottomNoteState(isClose: Boolean): Completable

    /**
     * Read side of the first-time guidance flag written by saveAutoBuyFirstTimeGuidanceState.
     */
    fun getAutoBuyFirstTimeGuidanceState(): Single<Boolean>

    fun saveAutoBuyFirstTimeGuidanceState(isShown: Boolean): Completable

    /**
     * The fullWithdrawal flag and the withdrawals list are separate inputs; the list, pin and pwd
     * are each nullable.
     */
    fun submitPortfolioWithdraw(
        planID: Int,
        fullWithdrawal: Boolean,
        reason: String,
        withdrawals: List<FundsWithdraw>?,
        pin: String?,
        pwd: String?
    ): Completable

    /**
     * Unlike submitPortfolioWithdraw, reason comes before fullWithdrawal here, so positional
     * callers must keep this order.
     */
    fun submitGuruWithdraw(
        fgID: Int,
        reason: String,
        fullWithdrawal: Boolean,
        pin: String?,
        pwd: String?
    ): Completable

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
     * Overload of the method above that adds only accountType; Kotlin picks it by the extra
     * trailing argument.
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

    /**
     * promoCode defaults to null but remind after it has no default, so a caller that skips
     * promoCode must pass remind by name.
     */
    fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        promoCode: String? = null,
        remind: Boolean
    ): Single<ResponseGuruDeposit>

    fun getWithdrawEstimation(): Single<List<Estimation>>

    fun getWithdrawAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    /**
     * Returns one ResponseDeposit, while the portfolio deposit below returns a list of them.
     */
    fun submitThemeDeposit(
        amount: Double,
        fundID: Int,
        fundBundleID: Int,
        promoCode: String?,
        remind: Boolean = false
    ): Single<ResponseDeposit>

    /**
     * remind defaults to false here and in submitThemeDeposit, but has no default in
     * submitGuruDeposit.
     */
    fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        promoCode: String?,
        remind: Boolean = false
    ): Single<List<ResponseDeposit>>

    fun getDefaultUserAllocation(): Single<Risk>

    fun getUserAllocation(): Single<RiskProfile>

    fun getDepositEstimation(): Single<List<Estimation>>

    fun getDepositAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    fun getDetailsAllocations(portfolioID: Int): Single<List<DetailsAllocation>>

    /**
     * Labels and keys come back as two separate arrays from getThemeSortOptions and
     * getThemeSortOptionsKeys.
     */
    fun getThemeSortOptions(): Array<String>

    fun getThemeSortOptionsKeys(): Array<String>

    /**
     * filterSort is an optional map of string pairs; with all defaults this asks for page 1 of 50.
     */
    fun getThemeFundFilterSort(
        typeID: Int,
        page: Int = 1,
        pageSize: Int = 50,
        filterSort: Map<String, String>? = null
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * filter is a FundFilter object, unlike the string map taken by
     * getThemeFundTopPerformerFilterSort.
     */
    fun getThemeFundByTopPerformers(
        filter: FundFilter? = null,
        page: Int = 1,
        pageSize: Int = 50
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundTopPerformerFilterSort(
        page: Int = 1,
        pageSize: Int = 50,
        filterSort: Map<String, String>? = null
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getUserThemeInvestmentHistory(fundBundleID: Int): Single<List<UserThemeInvestHistory>>

    fun getThemeFundById(themeFundID: Int): Single<ThemeFund>

    /**
     * Takes several IDs in one call and returns a list, as against the single-ID getThemeFundById.
     */
    fun getThemeFundByIds(themeFundIDs: List<Int>): Single<List<ThemeFund>>

    fun getFundWithdrawalProcess(fundId: Int): Single<FundWithdrawalProcess>

    fun getUserThemeInvestmentDetails(id: Int): Single<UserThemeInvest>

    fun getUserThemeInvestment(
        sortType: String? = null,
        sortOrder: String? = null
    ): Single<List<UserThemeInvest>>

    /**
     * Default pageSize is 20 here, not the 50 used by the type and top performer listings.
     */
    fun getThemeFundByManagerFilterSort(
        managerShortName: String,
        page: Int = 1,
        pageSize: Int = 20,
        filterSort: Map<String, String>? = null
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getFunds(): Single<List<Fund>>

    fun getFundDetails(id: Int): Single<Fund>

    /**
     * The return type names the model InvestManager by its full package because a manager class
     * named InvestManager sits in this same package.
     */
    fun getFundManagers(
        page: Int = 1,
        pageSize: Int = 50
    ): Single<BaseResponsePaginate<id.co.brasaren.core.fund.model.fund.InvestManager>>

    /**
     * Takes one nullable sort string, whereas getThemeFundByManagerFilterSort takes a map.
     */
    fun getThemeFundByManager(
        managerShortName: String,
        page: Int = 1,
        pageSize: Int = 20,
        sort: String? = null
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundBySameDayRedemption(
        page: Int = 1,
        pageSize: Int = 50
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Has no page argument, only a size that defaults to 3.
     */
    fun getPopularThemeFunds(
        pageSize: Int = 3
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Shares its optional sort and filter parameters and its return type with getThemeFundTypes.
     */
    fun getThemeFundCategories(
        sort: String? = null,
        filter: FundFilter? = null
    ): Single<List<ThemeFundCategory>>

    fun getThemeFundTypes(
        sort: String? = null,
        filter: FundFilter? = null
    ): Single<List<ThemeFundCategory>>

    fun createFinancialPlan(
        type: Int,
        age: Int,
        investingDuration: Int
    ): Single<CreatePortofolio>

    /**
     * Adds paging to the sort and filter pair, with page 1 and size 50 by default.
     */
    fun getThemeFundByType(
        typeID: Int,
        sort: String? = null,
        filter: FundFilter? = null,
        page: Int = 1,
        pageSize: Int = 50
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Neither argument has a default, so every caller must give a pageSize.
     */
    fun getThemeFundByCategory(
        categoryID: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getRecommendedFund(): Single<BaseResponsePaginate<ThemeFund>>

    fun getSimulationData(fundID: Int): Single<SimulationData>

    fun removeWatchlist(fundBundleID: Int): Completable

    fun addWatchlist(fundBundleID: Int): Completable

    fun searchThemeFund(
        page: Int,
        pageSize: Int,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    fun getUserWatchlist(): Single<BaseResponsePaginate<ThemeFund>>

    fun saveRecentThemeFundSearch(themeFund: ThemeFund): Completable

    fun removeRecentThemeFundSearch(fundID: Int): Completable

    fun getRecentThemeFundSearch(): Single<List<ThemeFund>>

    /**
     * type is nullable, so a caller may request a chart without a MutualFundType.
     */
    fun getChart(
        fundID: Int,
        type: MutualFundType?
    ): Single<List<ChartGroup>>

    fun getHighlightThemeFund(): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Returns a Flow, which may emit several Resource values over one collection.
     */
    fun getGroupCategories(
        group: String
    ): Flow<Resource<List<TopSectionCategory>>>

    fun getHighlightFundSimulations(): Single<List<HighlightFundSimulation>>

    fun getTopSectionCategory(
        id: Int
    ): Single<BaseResponse<TopSectionCategory>>

    fun getTopSectionCategories(): Single<BaseListResponse<TopSectionCategory>>

    /**
     * Shares its parameters, defaults and return type with getThemeFundByCustomParam; the method
     * chosen is all that tells them apart to callers.
     */
    fun getThemeFundByCustomParamFromCachedFirst(
        groupKey: String,
        params: Map<String, String>,
        page: Int = 1,
        pageSize: Int = 30
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>>

    fun getThemeFundByCustomParam(
        groupKey: String,
        params: Map<String, String>,
        page: Int = 1,
        pageSize: Int = 30
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>>

    fun getPortfolioHome(): Single<List<PortfolioHome>>

    fun sendFactSheet(id: Int): Completable

    fun sendProspectus(id: Int): Completable

    // <--- start mutual fund auto buy flow
    fun getCharts(
        fundID: List<Int>,
        type: MutualFundType?
    ): Single<List<List<ChartGroup>>>

    /**
     * The submit, update, list and delete auto-buy calls all return a list of AutoBuyMFResponse,
     * even the delete.
     */
    fun submitMutualFundAutoOrder(
        autoBuySubmitRequest: AutoBuySubmitRequest
    ): Single<List<AutoBuyMFResponse>>

    fun updateMutualFundAutoOrder(
        autoBuyUpdateRequest: AutoBuyUpdateRequest
    ): Single<List<AutoBuyMFResponse>>

    /**
     * page and pageSize have no defaults here, unlike the theme fund listings.
     */
    fun getAutoBuyTransaction(
        page: Int,
        pageSize: Int
    ): Single<List<AutoBuyMFResponse>>

    fun deleteMutualFundAutoOrder(
        id: Int
    ): Single<List<AutoBuyMFResponse>>
    // <--- end mutual fund auto buy flow
}
