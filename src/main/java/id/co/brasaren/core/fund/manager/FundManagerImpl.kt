/*
 * Gives one entry point for fund data and actions by wrapping a remote repository, a local
 * repository and string resources. Most list reads build a remote Single that stores its result
 * through thenSave, then give it to fallback with a lambda that reads the matching local copy
 * instead. The coroutine variants use Fetcher flows and choose a cache-first flow when the fresh
 * fetch reports an error. Writes, deposits, withdrawals and watchlist changes go straight to the
 * remote repository. The filter and sort metadata is the one read with an age check: it is cached
 * with a 06:00 timestamp and fetched again once a full day has passed.
 */
package id.co.brasaren.core.fund.manager

import android.content.Context
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.fund.R
import id.co.brasaren.core.fund.local.LocalFundRepo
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
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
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
import id.co.brasaren.core.fund.remote.RemoteFundRepo
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds the two repositories and a Context. It keeps no mutable state of its
 * own, so every cached value lives in LocalFundRepo.
 */
@Singleton
class FundManagerImpl @Inject constructor(
    private val repo: RemoteFundRepo,
    private val local: LocalFundRepo,
    private val context: Context
) : FundManager2 {

    /**
     * Category results are saved whole, with no key for sort or filter. The local read after a
     * failure returns whatever the last successful call stored, even if that call used a different
     * sort or filter.
     */
    override fun getThemeFundCategories(
        sort: String?,
        filter: FundFilter?
    ): Single<List<ThemeFundCategory>> {
        // Only the type and min-amount parameters of FundFilter are sent. A null filter sends null
        // for both.
        val remote = repo.getThemeFundCategories(sort, filter?.typeParams, filter?.minAmountParams).thenSave {
            local.saveThemeFundCategories(it)
        }
        // The lambda gets the Throwable from fallback but ignores it, so every kind of remote
        // error ends in the same local read.
        val cache: (Throwable) -> Single<List<ThemeFundCategory>> = {
            local.getThemeFundCategories()
        }
        return fallback(remote, cache)
    }

    /**
     * Follows the same remote-save-then-fallback path as getThemeFundCategories, but uses the
     * separate type storage in LocalFundRepo.
     */
    override fun getThemeFundTypes(sort: String?, filter: FundFilter?): Single<List<ThemeFundCategory>> {
        val remote =
            repo.getThemeFundTypes(sort, filter?.typeParams, filter?.minAmountParams).thenSave {
                local.saveThemeFundTypes(it)
            }
        val cache: (Throwable) -> Single<List<ThemeFundCategory>> = {
            local.getThemeFundTypes()
        }
        return fallback(remote, cache)
    }

    /**
     * Not cached; a network failure reaches the caller unchanged.
     */
    override fun getFundManagers(page: Int, pageSize: Int): Single<BaseResponsePaginate<InvestManager>> {
        return repo.getFundManagers(page, pageSize)
    }

    /**
     * The cache is keyed only by typeID. Any page that loads overwrites the stored list for that
     * type, and the fallback reads back up to pageSize items no matter which page was asked for.
     */
    override fun getThemeFundByType(
        typeID: Int,
        sort: String?,
        filter: FundFilter?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        // Only the results list is saved, not the paging data around it. The local read has to
        // build the BaseResponsePaginate again.
        val remote = repo.getThemeFundByType(typeID, page, pageSize, sort, filter?.typeParams, filter?.minAmountParams).thenSave {
            local.saveThemeFundListByType(typeID, it.results)
        }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListByType(typeID, pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Shares the typeID cache key with getThemeFundByType. A filtered result therefore replaces
     * the unfiltered list stored for that type, and the other way round. typeID is used only for
     * the cache key and is not sent to the remote call.
     */
    override fun getThemeFundFilterSort(
        typeID: Int,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundFilterSort(page, pageSize, filterSort).thenSave {
                local.saveThemeFundListByType(typeID, it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListByType(typeID, pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Top performers use one cache slot with no key. The plain call and the filter/sort call below
     * both write to it and read from it.
     */
    override fun getThemeFundByTopPerformers(
        filter: FundFilter?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundTopPerformers(page, pageSize, filter?.typeParams, filter?.minAmountParams).thenSave {
                local.saveThemeFundListTopPerformers(it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListTopPerformers(pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Same pattern with its own same-day-redemption slot. It takes no filter, so the cache matches
     * the request except for the page number.
     */
    override fun getThemeFundBySameDayRedemption(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundSameDayRedemption(page, pageSize).thenSave {
                local.saveThemeFundListSameDayRedemption(it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListSameDayRedemption(pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Writes to the same top-performer slot as getThemeFundByTopPerformers. Whichever call
     * succeeded last decides what the fallback shows.
     */
    override fun getThemeFundTopPerformerFilterSort(
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundTopPerformerFilterSort(page, pageSize, filterSort).thenSave {
                local.saveThemeFundListTopPerformers(it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListTopPerformers(pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Cached under managerShortName. The sort value is sent to the server but is not part of the
     * cache key.
     */
    override fun getThemeFundByManager(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        sort: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundByManager(managerShortName, page, pageSize, sort).thenSave {
                local.saveThemeFundListByManager(managerShortName, it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListByManager(managerShortName, pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Shares the managerShortName slot with getThemeFundByManager, so filtered and unfiltered
     * lists for one manager replace each other.
     */
    override fun getThemeFundByManagerFilterSort(
        managerShortName: String,
        page: Int,
        pageSize: Int,
        filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote =
            repo.getThemeFundByManagerFilterSort(managerShortName, page, pageSize, filterSort).thenSave {
                local.saveThemeFundListByManager(managerShortName, it.results)
            }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListByManager(managerShortName, pageSize)
        }
        return fallback(remote, cache)
    }

    /**
     * Cache-first variant. The fetch lambda always calls the server. For page 1, Fetcher also gets
     * a local read and a save step under groupKey; for page 2 and later it gets null for both, so
     * those pages depend only on the network.
     */
    override fun getThemeFundByCustomParamFromCachedFirst(
        groupKey: String,
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>> {
        // Only the first page is read from and written to the local cache
        return Fetcher.fetchAsFlow<BaseResponsePaginate<ThemeFund>>(
            fetch = {
                repo.getThemeFundByCustomParam(params, page, pageSize)
            },
            groupKey = groupKey,
            db = if (page == 1) {
                // The read ignores the key that Fetcher passes in and uses the captured groupKey.
                // The explicit function types let each if branch produce a value of the nullable
                // lambda type that Fetcher expects.
                val read: suspend (String) -> BaseResponsePaginate<ThemeFund> =
                    { _: String -> local.getThemeFundListByGroupKey(groupKey, pageSize) }
                read
            } else null,
            saveToLocal = if (page == 1) {
                // Unlike the read, the write uses the key Fetcher supplies. Only paginate.results
                // is stored, so the paging fields are not written to local storage.
                val write: suspend (String, BaseResponsePaginate<ThemeFund>) -> Unit =
                    { key: String, paginate: BaseResponsePaginate<ThemeFund> ->
                        local.saveThemeFundListByGroupKey(key, paginate.results)
                    }
                write
            } else null
        )
    }

    /**
     * Network-first variant: it asks for fresh data alone and uses the cache only when that fails.
     * A Resource with ERROR status and an exception thrown in the upstream flow both switch to the
     * cache-first flow.
     */
    override fun getThemeFundByCustomParam(
        groupKey: String,
        params: Map<String, String>,
        page: Int,
        pageSize: Int
    ): Flow<Resource<BaseResponsePaginate<ThemeFund>>> {
        // flatMapLatest cancels the flow picked for an earlier emission when a new one arrives, so
        // only the newest fresh result decides between the fresh data and the cache.
        return Fetcher.freshAsFlow(remote = {
            repo.getThemeFundByCustomParam(params, page, pageSize)
        }).flatMapLatest { freshData ->
            if (freshData.status == Status.ERROR) {
                // The cache-first flow has its own fetch lambda, so after an error the server is
                // called a second time along with the local read for page 1.
                getThemeFundByCustomParamFromCachedFirst(groupKey, params, page, pageSize)
            } else {
                flowOf(freshData) // Keep freshData if the status is not an error
            }
        }.catch {
            // catch only sees exceptions from upstream; an exception thrown inside the emitAll
            // flow itself is not caught here.
            emitAll(getThemeFundByCustomParamFromCachedFirst(groupKey, params, page, pageSize))
        }
    }

    /**
     * Always asks for page 1 with no sort, so the category cache always holds the first page of
     * that category.
     */
    override fun getThemeFundByCategory(
        categoryID: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>> {
        val remote = repo.getThemeFundByCategory(categoryID, 1, pageSize, null).thenSave {
            local.saveThemeFundListByCategory(categoryID, it.results)
        }
        val cache: (Throwable) -> Single<BaseResponsePaginate<ThemeFund>> = {
            local.getThemeFundListByCategory(categoryID, pageSize)
        }
        return fallback(remote, cache)
    }

    override fun getPopularThemeFunds(pageSize: Int): Single<BaseResponsePaginate<ThemeFund>> {
        // Uses fixed category id 2, page 1 and no sort, and does not cache. A failure goes
        // straight to the caller, unlike getThemeFundByCategory.
        return repo.getThemeFundByCategory(2, 1, pageSize, null)
    }

    override fun searchThemeFund(
        page: Int,
        pageSize: Int,
        keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>> {
        return repo.searchThemeFund(page, pageSize, keyWords)
    }

    /**
     * Recent searches are kept only on the device. This read and the save and remove calls below
     * never contact the server.
     */
    override fun getRecentThemeFundSearch(): Single<List<ThemeFund>> {
        return local.getRecentThemeFundSearch()
    }

    override fun removeRecentThemeFundSearch(fundID: Int): Completable {
        return local.removeRecentThemeFundSearch(fundID)
    }

    override fun saveRecentThemeFundSearch(themeFund: ThemeFund): Completable {
        return local.saveRecentThemeFundSearch(themeFund)
    }

    /**
     * Read from resources on every call. The displayed labels and the keys below come from two
     * separate arrays.
     */
    override fun getThemeSortOptions(): Array<String> {
        return context.resources.getStringArray(R.array.SORT_FUND_OPTIONS)
    }

    override fun getThemeSortOptionsKeys(): Array<String> {
        return context.resources.getStringArray(R.array.SORT_FUND_OPTIONS_KEYS)
    }

    override fun getHighlightThemeFund(): Single<BaseResponsePaginate<ThemeFund>> {
        return repo.getHighlightThemeFund()
    }

    override fun getThemeFundById(themeFundID: Int): Single<ThemeFund> {
        return repo.getThemeFundById(themeFundID)
    }

    override fun getThemeFundByIds(themeFundIDs: List<Int>): Single<List<ThemeFund>> {
        return repo.getThemeFundByIds(themeFundIDs)
    }

    /**
     * THEME and THEME_APY both call getChart; THEME_APY adds "apy" as a second argument. PORTFOLIO
     * uses the portfolio endpoint. A null type or any other value returns an error Single, and no
     * request is sent.
     */
    override fun getChart(fundID: Int, type: MutualFundType?): Single<List<ChartGroup>> {
        return when (type) {
            MutualFundType.THEME -> repo.getChart(fundID)
            MutualFundType.THEME_APY -> repo.getChart(fundID, "apy")
            MutualFundType.PORTFOLIO -> repo.getPortfolioChart(fundID)
            else -> Single.error(Throwable("Invalid Type"))
        }
    }

    /**
     * Batch form of getChart, returning one chart group list per requested id. It has branches
     * only for THEME and PORTFOLIO, so THEME_APY and null both produce the "Invalid Type" error.
     */
    override fun getCharts(
        fundID: List<Int>,
        type: MutualFundType?
    ): Single<List<List<ChartGroup>>> {
        return when (type) {
            MutualFundType.THEME -> {
                repo.getCharts(fundID)
            }
            MutualFundType.PORTFOLIO -> {
                repo.getPortfolioCharts(fundID)
            }
            else -> Single.error(Throwable("Invalid Type"))
        }
    }

    override fun getFundDetails(fundID: Int): Single<Fund> {
        return repo.getFundDetails(fundID)
    }

    override fun submitThemeDeposit(
        amount: Double,
        fundID: Int,
        fundBundleID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseDeposit> {
        return repo.submitThemeDeposit(amount, fundID, fundBundleID, promoCode, remind)
    }

    override fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<List<ResponseDeposit>> {
        return repo.submitPortfolioDeposit(amount, planID, promoCode, remind)
    }

    override fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        promoCode: String?,
        remind: Boolean
    ): Single<ResponseGuruDeposit> {
        return repo.submitGuruDeposit(amount, fgID, promoCode, remind)
    }

    /**
     * This overload sends no account type. The overload below adds accountType and passes all of
     * its other arguments through in the same order.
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
        return repo.submitThemeWithdraw(themeFundID, full, reason, amount, fundID, pin, pwd)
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
        return repo.submitThemeWithdraw(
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

    /**
     * Each remote item goes through an Observable so it can be turned into a UserThemeInvest one
     * at a time. The items are then gathered back into a list, saved, and given a local fallback.
     */
    override fun getUserThemeInvestment(
        sortType: String?,
        sortOrder: String?
    ): Single<List<UserThemeInvest>> {
        val remote =
            repo.getUserThemeInvestment(sortType, sortOrder).toObservable().flatMapIterable { it }
                .map {
                    val themeInvest = UserThemeInvest()
                    // A new UserThemeInvest is created and filled through mapData, so the stored
                    // and returned objects are this app's model and not the raw response items.
                    themeInvest.mapData(it)
                    themeInvest
                }.toList().thenSave {
                    local.saveUserThemeInvestment(it)
                }
        // On any remote failure, the last saved list of investments is returned.
        val cache = { _: Throwable -> local.getUserThemeInvestment() }
        return fallback(remote, cache)
    }

    /**
     * No dedicated endpoint is used. The whole investment list is loaded (with the local fallback
     * from getUserThemeInvestment), and the first entry whose id matches is returned. If none
     * matches, firstOrError fails with NoSuchElementException.
     */
    override fun getUserThemeInvestmentDetails(investmentID: Int): Single<UserThemeInvest> {
        // Calls getUserThemeInvestment with no arguments, which relies on the default sort values
        // declared on the interface.
        val remote =
            getUserThemeInvestment().toObservable().flatMapIterable { it }.filter { data ->
                data.id == investmentID
            }.firstOrError()
        return remote
    }

    override fun getUserThemeInvestmentHistory(fundBundleID: Int): Single<List<UserThemeInvestHistory>> {
        return repo.getUserThemeInvestmentHistory(fundBundleID)
    }

    override fun submitPortfolioWithdraw(
        planID: Int,
        fullWithdrawal: Boolean,
        reason: String,
        withdrawals: List<FundsWithdraw>?,
        pin: String?,
        pwd: String?
    ): Completable {
        return repo.submitPortfolioWithdraw(planID, fullWithdrawal, reason, withdrawals, pin, pwd)
    }

    override fun submitGuruWithdraw(
        fgID: Int,
        reason: String,
        fullWithdrawal: Boolean,
        pin: String?,
        pwd: String?
    ): Completable {
        return repo.submitGuruWithdraw(fgID, reason, fullWithdrawal, pin, pwd)
    }

    override fun getFunds(): Single<List<Fund>> {
        return repo.getFunds()
    }

    override fun getRecommendedFund(): Single<BaseResponsePaginate<ThemeFund>> {
        return repo.getRecommendedFund()
    }

    override fun getUserAllocation(): Single<RiskProfile> {
        return repo.getUserAllocation()
    }

    /**
     * Picks the moderate risk profile from the full allocation response.
     */
    override fun getDefaultUserAllocation(): Single<Risk> {
        val remote = repo.getUserAllocation().map {
            // If riskModerat is null, the !! throws inside map, and RxJava turns that into an
            // error on the returned Single, not a crash.
            it.riskModerat!!
        }
        return remote
    }

    override fun getPortfolioHome(): Single<List<PortfolioHome>> {
        return repo.getPortfolioHome()
    }

    override fun getSimulationData(fundID: Int): Single<SimulationData> {
        return repo.getSimulationData(fundID)
    }

    override fun getHighlightFundSimulations(): Single<List<HighlightFundSimulation>> {
        return repo.getHighlightFundSimulations()
    }

    override fun getDetailsAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        return repo.getDetailsAllocations(portfolioID)
    }

    override fun getDepositAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        return repo.getDepositAllocations(portfolioID)
    }

    override fun getWithdrawAllocations(portfolioID: Int): Single<List<DetailsAllocation>> {
        return repo.getWithdrawAllocations(portfolioID)
    }

    override fun createFinancialPlan(type: Int, age: Int, investingDuration: Int): Single<CreatePortofolio> {
        return repo.createFinancialPlan(type, age, investingDuration)
    }

    override fun sendFactSheet(fundID: Int): Completable {
        return repo.sendFactSheet(fundID)
    }

    override fun sendProspectus(fundID: Int): Completable {
        return repo.sendProspectus(fundID)
    }

    override fun getUserWatchlist(): Single<BaseResponsePaginate<ThemeFund>> {
        return repo.getUserWatchlist()
    }

    override fun addWatchlist(fundBundleID: Int): Completable {
        return repo.addWatchlist(fundBundleID)
    }

    override fun removeWatchlist(fundBundleID: Int): Completable {
        return repo.removeWatchlist(fundBundleID)
    }

    override fun getWithdrawEstimation(): Single<List<Estimation>> {
        return repo.getWithdrawEstimation()
    }

    override fun getFundWithdrawalProcess(fundId: Int): Single<FundWithdrawalProcess> {
        return repo.getFundWithdrawalProcess(fundId)
    }

    override fun getDepositEstimation(): Single<List<Estimation>> {
        return repo.getDepositEstimation()
    }

    override fun getTopSectionCategories(): Single<BaseListResponse<TopSectionCategory>> {
        return repo.getTopSectionCategories()
    }

    /**
     * Goes through Fetcher with a local read and a save step, both keyed by the group name. Unlike
     * the custom-param flow, this flow always caches, because there is no page argument.
     */
    override fun getGroupCategories(group: String): Flow<Resource<List<TopSectionCategory>>> {
        return Fetcher.fetchAsFlow(
            fetch = { repo.getGroupCategories(group) },
            db = {
                local.getGroupCategories(group)
            },
            saveToLocal = { key, categories ->
                local.saveGroupCategories(key, categories)
            },
            groupKey = group
        )
    }

    override fun getTopSectionCategory(categoryID: Int): Single<BaseResponse<TopSectionCategory>> {
        return repo.getTopSectionCategory(categoryID)
    }

    /**
     * This flag and the first-time guidance flag further down are stored only in LocalFundRepo.
     */
    override fun saveAutoBuyBottomNoteState(isClose: Boolean): Completable {
        return local.saveAutoBuyBottomNoteState(isClose)
    }

    override fun getAutoBuyBottomNoteState(): Single<Boolean> {
        return local.getAutoBuyBottomNoteState()
    }

    override fun getAutoBuyTransaction(
        page: Int,
        pageSize: Int
    ): Single<List<AutoBuyMFResponse>> {
        return repo.getAutoBuyTransaction(page, pageSize)
    }

    override fun submitMutualFundAutoOrder(autoBuySubmitRequest: AutoBuySubmitRequest): Single<List<AutoBuyMFResponse>> {
        return repo.submitMutualFundAutoOrder(autoBuySubmitRequest)
    }

    override fun deleteMutualFundAutoOrder(autoBuyID: Int): Single<List<AutoBuyMFResponse>> {
        return repo.deleteMutualFundAutoOrder(autoBuyID)
    }

    override fun updateMutualFundAutoOrder(autoBuyUpdateRequest: AutoBuyUpdateRequest): Single<List<AutoBuyMFResponse>> {
        return repo.updateMutualFundAutoOrder(autoBuyUpdateRequest)
    }

    override fun saveAutoBuyFirstTimeGuidanceState(isShown: Boolean): Completable {
        return local.saveAutoBuyFirstTimeGuidanceState(isShown)
    }

    override fun getAutoBuyFirstTimeGuidanceState(): Single<Boolean> {
        return local.getAutoBuyFirstTimeGuidanceState()
    }

    /**
     * Returns the stored filter and sort data while it is less than one whole day old, and
     * otherwise fetches it again. For example, data stamped 06:00 on one day is still used at
     * 05:59 the next day (0 whole days), but is fetched again from 06:00 on (1 day).
     */
    fun getFundFilterSortData(): Single<FundFilterSortResponse> {
        // The new val shadows the local property only after this line; the initializer still calls
        // the LocalFundRepo.
        val local = local.getFundFilterSortData()
            .flatMap {
                // parseDate reads the stored string back. Days.daysBetween counts only complete
                // days, so any gap under 24 hours gives 0 and keeps the cached copy.
                if (Days.daysBetween(
                        it.date.parseDate(),
                        DateTime.now()).days >= 1
                ) {
                    logDebug("Fetch data remote: after or 06.00")
                    fetchFundFilterSortData()
                } else {
                    logDebug("Fetch data local")
                    Single.just(it)
                }
            }
            .onErrorResumeNext {
                // Catches every error in the chain: a missing cache, a date that will not parse,
                // and also a failed remote fetch from the stale branch. In that last case the
                // server is called a second time.
                logDebug("Fetch data remote: local null")
                fetchFundFilterSortData()
            }
        return local
    }

    @Suppress("MagicNumber")
    private fun fetchFundFilterSortData(): Single<FundFilterSortResponse> {
        // Takes the server response, changes its date field, passes it to LocalFundRepo, and
        // returns the same object.
        return repo.getFundFilterSortData()
            .flatMap {
                // Stamp the cached data with 06:00 of today so it is refreshed a day later
                val dateTime = DateTime().withTime(6, 0, 0, 0)
                // The stamp is 06:00 today in the default zone, whatever the time of the fetch. A
                // fetch at 23:00 is stamped seven hours before the fetch time and expires at 06:00
                // the next morning. A fetch at 04:00 is stamped two hours later than the fetch
                // time and lasts until 06:00 the following day.
                it.date = dateTime.toString()
                local.saveFundFilterSortData(it)
                Single.just(it)
            }
    }

    /**
     * Sends messages through LogWrapper's tag setup, using the class-wide TAG.
     */
    private fun logDebug(message: String) {
        val tag = LogWrapper.tag(TAG)
        // The message goes through cleanPercentageToEscapeFormatter twice before it reaches
        // Timber.
        val cleanMessage = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
        if (hasSetTag(tag)) {
            // Casting null to Throwable? selects Timber's d(Throwable?, String, vararg) overload,
            // with the cleaned text as the message. When no tag has been set, the branch below
            // logs through Timber's default tag.
            Timber.tag(LogWrapper.getTAG(tag)).d(null as Throwable?, cleanMessage)
        } else {
            Timber.d(null as Throwable?, cleanMessage)
        }
    }

    companion object {
        private const val TAG = "FundManagerImpl"
    }
}
