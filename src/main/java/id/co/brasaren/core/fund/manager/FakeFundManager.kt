/*
 * Implements FundManager2 by handing back flows that a caller assigns, not by loading anything.
 * Three overrides return data. getThemeFundByCustomParamFromCachedFirst and
 * getThemeFundByCustomParam both return themeFundByCustomParamFlow, and getGroupCategories returns
 * getGroupCategoriesFlow; each ignores its arguments. Until they are reassigned, both properties
 * hold a flowOf with one value from Resource.loading(), so a collector receives that single item
 * and then completion. Each call returns whatever the property references at that moment, so the
 * wanted flow must be assigned before the call. Assigning a new one later does not change a flow
 * already handed out.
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
import id.co.brasaren.core.fund.model.fund.InvestManager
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
import kotlinx.coroutines.flow.flowOf

/**
 * Takes no constructor arguments and has no injection annotation. It is created with a plain
 * constructor call and configured only by assigning its two var properties.
 */
class FakeFundManager : FundManager2 {

    /**
     * One shared source for both custom-param theme fund queries, so setting it once affects the
     * cached-first variant and the plain variant alike. Any Flow of the declared type is accepted.
     * A caller can assign a flowOf with two Resource values to have collectors see two states in
     * order, followed by completion.
     */
    var themeFundByCustomParamFlow: Flow<Resource<BaseResponsePaginate<ThemeFund>>> =
        flowOf(Resource.loading())

    /**
     * Returned by getGroupCategories for every group string. Two groups can only get different
     * results if this is reassigned between the calls. The List<TopSectionCategory> type argument
     * of Resource.loading() is inferred from the declared property type.
     */
    var getGroupCategoriesFlow: Flow<Resource<List<TopSectionCategory>>> = flowOf(Resource.loading())

    override fun getThemeFundCategories(
        sort: String?,
        filter: FundFilter?
    ): Single<List<ThemeFundCategory>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundTypes(
        sort: String?,
        filter: FundFilter?
    ): Single<List<ThemeFundCategory>> {
        TODO("Not yet implemented")
    }

    override fun getFundManagers(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<InvestManager>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundByType(
        typeID: Int,
        sort: String?,
        filter: FundFilter?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundFilterSort(
        typeID: Int,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundByTopPerformers(
        filter: FundFilter?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundTopPerformerFilterSort(
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundBySameDayRedemption(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundByManager(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        sort: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundByManagerFilterSort(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    /**
     * Reads none of groupKey, params, page or pageSize and returns the current
     * themeFundByCustomParamFlow reference. There is no separate cache stage, so a request for
     * page 1 and a request for page 2 yield the same emissions.
     */
    override fun getThemeFundByCustomParamFromCachedFirst(
        groupKey: String,
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>> {
        return themeFundByCustomParamFlow
    }

    /**
     * Returns the very same object as getThemeFundByCustomParamFromCachedFirst. With the default
     * flowOf, collecting either result emits one item. Collecting the same returned flow twice
     * emits that item again each time, because flowOf is cold.
     */
    override fun getThemeFundByCustomParam(
        groupKey: String,
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>> {
        return themeFundByCustomParamFlow
    }

    override fun getThemeFundByCategory(categoryID: Int, pageSize: Int): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getPopularThemeFunds(pageSize: Int): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun searchThemeFund(
        page: Int,
        pageSize: Int,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getRecentThemeFundSearch(): Single<List<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun removeRecentThemeFundSearch(fundID: Int): Completable {
        TODO("Not yet implemented")
    }

    override fun saveRecentThemeFundSearch(themeFund: ThemeFund): Completable {
        TODO("Not yet implemented")
    }

    override fun getThemeSortOptions(): Array<String> {
        TODO("Not yet implemented")
    }

    override fun getThemeSortOptionsKeys(): Array<String> {
        TODO("Not yet implemented")
    }

    override fun getHighlightThemeFund(): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundById(themeFundID: Int): Single<ThemeFund> {
        TODO("Not yet implemented")
    }

    override fun getThemeFundByIds(themeFundIDs: List<Int>): Single<List<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getChart(fundID: Int, type: MutualFundType?): Single<List<ChartGroup>> {
        TODO("Not yet implemented")
    }

    override fun getCharts(fundID: List<Int>, type: MutualFundType?): Single<List<List<ChartGroup>>> {
        TODO("Not yet implemented")
    }

    override fun getFundDetails(fundID: Int): Single<Fund> {
        TODO("Not yet implemented")
    }

    override fun submitThemeDeposit(
        amount: Double,
        fundID: Int,
        fundBundleID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseDeposit> {
        TODO("Not yet implemented")
    }

    override fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<List<ResponseDeposit>> {
        TODO("Not yet implemented")
    }

    override fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseGuruDeposit> {
        TODO("Not yet implemented")
    }

    override fun submitThemeWithdraw(
        themeFundID: Int,
        full: Boolean,
        reason: String,
        amount: Double,
        fundID: Int,
        pin: String?,
        pwd: String?
    ): Completable {
        TODO("Not yet implemented")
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
        TODO("Not yet implemented")
    }

    override fun getUserThemeInvestment(
        sortType: String?,
        sortOrder: String?
    ): Single<List<UserThemeInvest>> {
        TODO("Not yet implemented")
    }

    override fun getUserThemeInvestmentDetails(fundBundleID: Int): Single<UserThemeInvest> {
        TODO("Not yet implemented")
    }

    override fun getUserThemeInvestmentHistory(fundBundleID: Int): Single<List<UserThemeInvestHistory>> {
        TODO("Not yet implemented")
    }

    override fun submitPortfolioWithdraw(
        planID: Int,
        fullWithdrawal: Boolean,
        reason: String,
        withdrawals: List<FundsWithdraw>?,
        pin: String?,
        pwd: String?
    ): Completable {
        TODO("Not yet implemented")
    }

    override fun submitGuruWithdraw(
        fgID: Int,
        reason: String,
        fullWithdrawal: Boolean,
        pin: String?,
        pwd: String?
    ): Completable {
        TODO("Not yet implemented")
    }

    override fun getFunds(): Single<List<Fund>> {
        TODO("Not yet implemented")
    }

    override fun getRecommendedFund(): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun getUserAllocation(): Single<RiskProfile> {
        TODO("Not yet implemented")
    }

    override fun getDefaultUserAllocation(): Single<Risk> {
        TODO("Not yet implemented")
    }

    override fun getPortfolioHome(): Single<List<PortfolioHome>> {
        TODO("Not yet implemented")
    }

    override fun getSimulationData(fundID: Int): Single<SimulationData> {
        TODO("Not yet implemented")
    }

    override fun getHighlightFundSimulations(): Single<List<HighlightFundSimulation>> {
        TODO("Not yet implemented")
    }

    override fun getDetailsAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        TODO("Not yet implemented")
    }

    override fun getDepositAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        TODO("Not yet implemented")
    }

    override fun getWithdrawAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        TODO("Not yet implemented")
    }

    override fun createFinancialPlan(
        type: Int,
        age: Int,
        investingDuration: Int
    ): Single<CreatePortofolio> {
        TODO("Not yet implemented")
    }

    override fun sendFactSheet(fundID: Int): Completable {
        TODO("Not yet implemented")
    }

    override fun sendProspectus(fundID: Int): Completable {
        TODO("Not yet implemented")
    }

    override fun getUserWatchlist(): Single<BaseResponsePaginate<ThemeFund>> {
        TODO("Not yet implemented")
    }

    override fun addWatchlist(fundBundleID: Int): Completable {
        TODO("Not yet implemented")
    }

    override fun removeWatchlist(fundBundleID: Int): Completable {
        TODO("Not yet implemented")
    }

    override fun getWithdrawEstimation(): Single<List<Estimation>> {
        TODO("Not yet implemented")
    }

    override fun getFundWithdrawalProcess(fundId: Int): Single<FundWithdrawalProcess> {
        TODO("Not yet implemented")
    }

    override fun getDepositEstimation(): Single<List<Estimation>> {
        TODO("Not yet implemented")
    }

    override fun getTopSectionCategories(): Single<BaseListResponse<TopSectionCategory>> {
        TODO("Not yet implemented")
    }

    /**
     * The group argument is never read. With the default field, two calls with different group
     * keys both emit only the value from Resource.loading().
     */
    override fun getGroupCategories(group: String): Flow<Resource<List<TopSectionCategory>>> {
        return getGroupCategoriesFlow
    }

    override fun getTopSectionCategory(categoryID: Int): Single<BaseResponse<TopSectionCategory>> {
        TODO("Not yet implemented")
    }

    override fun saveAutoBuyBottomNoteState(isClose: Boolean): Completable {
        TODO("Not yet implemented")
    }

    override fun getAutoBuyBottomNoteState(): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getAutoBuyTransaction(
        page: Int,
        pageSize: Int
    ): Single<List<AutoBuyMFResponse>> {
        TODO("Not yet implemented")
    }

    override fun submitMutualFundAutoOrder(autoBuySubmitRequest: AutoBuySubmitRequest): Single<List<AutoBuyMFResponse>> {
        TODO("Not yet implemented")
    }

    override fun deleteMutualFundAutoOrder(id: Int): Single<List<AutoBuyMFResponse>> {
        TODO("Not yet implemented")
    }

    override fun updateMutualFundAutoOrder(autoBuyUpdateRequest: AutoBuyUpdateRequest): Single<List<AutoBuyMFResponse>> {
        TODO("Not yet implemented")
    }

    override fun saveAutoBuyFirstTimeGuidanceState(isShown: Boolean): Completable {
        TODO("Not yet implemented")
    }

    override fun getAutoBuyFirstTimeGuidanceState(): Single<Boolean> {
        TODO("Not yet implemented")
    }
}
