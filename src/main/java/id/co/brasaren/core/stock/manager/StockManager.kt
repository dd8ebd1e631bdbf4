/*
 * Fronts the stock features (market data, portfolios, orders, cash balance, IPO, rights issues,
 * stop-loss/take-profit and realized profit-and-loss) with one shared object that forwards to a
 * remote repository and, where shown, a local one. Most methods return the remote RxJava Single or
 * Completable unchanged. Some also write results to the local store and read them back: through
 * Fetcher as LiveData or Flow, through thenSave and fallback, or through onErrorResumeNext.
 * Order-placing, amending, cancelling and trade-history calls turn a non-success code in the
 * response body into Single.error with the server's message or a default one. init must run on
 * instance before any call that touches repo or local, because both are lateinit and set only
 * there.
 */
package id.co.brasaren.core.stock.manager

import android.content.Context

import androidx.lifecycle.LiveData

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.RejaPaginateResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.stock.local.LocalStockRepo
import id.co.brasaren.core.stock.model.MTAmendOrder
import id.co.brasaren.core.stock.model.MTCancelOrder
import id.co.brasaren.core.stock.model.MTEligibility
import id.co.brasaren.core.stock.model.MarginOrderDetails
import id.co.brasaren.core.stock.model.OrderV2
import id.co.brasaren.core.stock.model.RDNBalance
import id.co.brasaren.core.stock.model.RequestStockBuy
import id.co.brasaren.core.stock.model.ResponseAmendOrder
import id.co.brasaren.core.stock.model.ResponseAutomationOrderDetail
import id.co.brasaren.core.stock.model.ResponseCancelOrder
import id.co.brasaren.core.stock.model.ResponseEIPOConfigs
import id.co.brasaren.core.stock.model.ResponseOrderDetails
import id.co.brasaren.core.stock.model.ResponsePricePrediction
import id.co.brasaren.core.stock.model.ResponseStockBuy
import id.co.brasaren.core.stock.model.ResponseStockSell
import id.co.brasaren.core.stock.model.ResponseStockTIPOM
import id.co.brasaren.core.stock.model.ResponseUserHistoryTradeDetails
import id.co.brasaren.core.stock.model.Result
import id.co.brasaren.core.stock.model.StockAutomationOrder
import id.co.brasaren.core.stock.model.StockFutureEIPO
import id.co.brasaren.core.stock.model.StockFutureIPO
import id.co.brasaren.core.stock.model.StockIndex
import id.co.brasaren.core.stock.model.StockIndexMember
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.model.StockOrderList
import id.co.brasaren.core.stock.model.StockPick
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import id.co.brasaren.core.stock.model.StockUserDetails
import id.co.brasaren.core.stock.model.TradeDetailsInfo
import id.co.brasaren.core.stock.model.TradingDay
import id.co.brasaren.core.stock.model.TradingTime
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import id.co.brasaren.core.stock.model.deposito.TDSettlementBalance
import id.co.brasaren.core.stock.model.deposito.WithdrawMethodDetails
import id.co.brasaren.core.stock.model.openOrder.OpenOrderResponse
import id.co.brasaren.core.stock.model.pnl.PNLDailyRealized
import id.co.brasaren.core.stock.model.pnl.PNLMonthlyRealized
import id.co.brasaren.core.stock.model.pnl.PNLRealizedDailyDetail
import id.co.brasaren.core.stock.model.pnl.PNLTotalRealized
import id.co.brasaren.core.stock.model.request.CoreStockAmendRequest
import id.co.brasaren.core.stock.model.request.EditSLTPRequest
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueDetails
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssuePortfolio
import id.co.brasaren.core.stock.model.share.ShareConfig
import id.co.brasaren.core.stock.model.sltp.SLTPHistoryResponse
import id.co.brasaren.core.stock.model.stockDetails.ForeignActRange
import id.co.brasaren.core.stock.model.stockDetails.RangeType
import id.co.brasaren.core.stock.model.stockDetails.ResponseBrokerSummary
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockBroker
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerCategory
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounce
import id.co.brasaren.core.stock.model.stockDetails.StockCABonus
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.model.stockDetails.StockCorpAction
import id.co.brasaren.core.stock.model.stockDetails.StockDetails
import id.co.brasaren.core.stock.model.stockDetails.StockDividend
import id.co.brasaren.core.stock.model.stockDetails.StockFinancial
import id.co.brasaren.core.stock.model.stockDetails.StockForeignAct
import id.co.brasaren.core.stock.model.stockDetails.StockForeignActValue
import id.co.brasaren.core.stock.model.stockDetails.StockHistorical
import id.co.brasaren.core.stock.model.stockDetails.StockHotNews
import id.co.brasaren.core.stock.model.stockDetails.StockKeyStatistics
import id.co.brasaren.core.stock.model.stockDetails.StockMarketOrderInfo
import id.co.brasaren.core.stock.model.stockDetails.StockNews
import id.co.brasaren.core.stock.model.stockDetails.StockOrderBookQuotes
import id.co.brasaren.core.stock.model.stockDetails.StockPrice
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraph
import id.co.brasaren.core.stock.model.stockDetails.StockPriceGraphCandlestick
import id.co.brasaren.core.stock.model.stockDetails.StockPriceMovement
import id.co.brasaren.core.stock.model.stockDetails.StockPriceRange
import id.co.brasaren.core.stock.model.stockDetails.StockRUPS
import id.co.brasaren.core.stock.model.stockDetails.StockRank
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatistics
import id.co.brasaren.core.stock.model.stockDetails.StockSplit
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicator
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicatorCount
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicatorItem
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOCompDetails
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOOrder
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import id.co.brasaren.core.stock.model.webSocket.RDNTradeLimit
import id.co.brasaren.core.stock.remote.RemoteStockRepo
import id.co.brasaren.core.stock.utils.PNLEnum
import id.co.brasaren.core.stock.utils.StockUtils

import io.reactivex.Completable
import io.reactivex.Single

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await

import retrofit2.HttpException

/**
 * The constructor is internal, so code outside this module reaches the class only through
 * instance. That one object keeps the repo, local store and context references that init sets.
 */
class StockManager internal constructor() {

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still
         * create only one StockManager.
         */
        val instance: StockManager by lazy { StockManager() }
        private const val ACCOUNT_TYPE_REGULAR = "REG"
        private const val ACCOUNT_TYPE_MARGIN = "MARGIN"
        private const val ACCOUNT_TYPE_ODT = "ODT"
        /**
         * Filled into history trade rows whose status is null or empty, so each row from the
         * history list methods has a status value.
         */
        private const val STATUS_MATCHED = "2"
    }

    /**
     * The success value of errCode, checked by the history list, amend and cancel methods. Buy and
     * sell check status == "0" instead.
     */
    private val SUCCESS_CODE = "EC0000000"
    /**
     * The user-facing message of last resort, used when a failed response has neither
     * statusMessage nor errMessage, or when a cancel error body cannot be parsed.
     */
    private val DEFAULT_ERROR = "Ada yang salah, cobalah beberapa saat lagi."

    /**
     * Held weakly, so this long-lived singleton does not keep a Context, such as an Activity, from
     * being garbage collected.
     */
    private var context: WeakReference<Context>? = null
    /**
     * lateinit: any method reaching repo before init throws UninitializedPropertyAccessException.
     * The same holds for local below.
     */
    private lateinit var repo: RemoteStockRepo
    private lateinit var local: LocalStockRepo

    /**
     * Call once, early, on instance. A second call replaces all three references, and later calls
     * use the new repositories.
     */
    fun init(repo: RemoteStockRepo, local: LocalStockRepo, context: Context) {
        this.repo = repo
        this.local = local
        this.context = WeakReference(context)
    }

    /**
     * Pages through remote search results, ten per page unless the caller passes another pageSize.
     * Nothing is cached.
     */
    fun searchStock(
        query: String,
        page: Int,
        pageSize: Int = 10,
    ): Single<BaseResponsePaginate<StockSearchResult>> = repo.searchStock(query, page, pageSize)

    fun getRecentStockSearch(): Single<List<StockSearchResult>> = local.getRecentStockSearch()

    /**
     * Both the item and its list position go to the local store, so the caller passes the position
     * the item has in the list it got from getRecentStockSearch.
     */
    fun removeRecentStockSearch(
        toRemove: StockSearchResult,
        pos: Int,
    ): Completable = local.removeRecentStockSearch(toRemove, pos)

    /**
     * max is the bound handed to the local store for the recent-search list, 5 by default.
     */
    fun saveRecentStockSearch(
        result: StockSearchResult,
        max: Int = 5,
    ): Completable = local.saveRecentStockSearch(result, max)

    fun getTradingTime(): Single<TradingTime> = repo.getTradingTime()

    fun getTradingDay(startDate: String, endDate: String): Single<List<TradingDay>> = repo.getTradingDay(startDate, endDate)

    fun getStockDetails(code: String): Single<StockDetails> = repo.getStockDetails(code)

    fun getStockAbout(code: String): Single<StockAbout> = repo.getStockAbout(code)

    /**
     * Hands Fetcher three lambdas: a remote read that suspends on the Single with await, a local
     * read by code, and a save of the fetched value. The result is observed as LiveData of
     * Resource.
     */
    fun getNewStockAbout(code: String): LiveData<Resource<StockAbout>> {
        return Fetcher.fetch(
            remote = { repo.getStockAbout(code).await() },
            local = { local.getStockAbout(code) },
            save = { local.saveStockAbout(it) }
        )
    }

    /**
     * Same remote, local and save lambdas as getNewStockAbout, but uses Fetcher's Flow variant,
     * for coroutine collectors rather than LiveData observers.
     */
    fun getNewStockAboutAsFlow(code: String): Flow<Resource<StockAbout>> {
        return Fetcher.fetchFlow(
            remote = { repo.getStockAbout(code).await() },
            local = { local.getStockAbout(code) },
            save = { local.saveStockAbout(it) }
        )
    }

    fun getStockPrice(code: String): Single<StockPrice> = repo.getStockPrice(code)

    /**
     * Unlike the about lambdas, the remote lambda calls repo directly with no await. The save
     * lambda passes code together with the data, and the local read uses the same code.
     */
    fun getStockTradingStatistics(code: String): LiveData<Resource<StockTradingStatistics>> {
        return Fetcher.fetch(
            remote = { repo.getStockTradingStatistics(code) },
            local = { local.getStockTradingStatistics(code) },
            save = { data -> local.saveStockTradingStatistics(code, data) }
        )
    }

    /**
     * Flow counterpart of getStockTradingStatistics, with the same three lambdas.
     */
    fun getStockTradingStatisticsAsFlow(code: String): Flow<Resource<StockTradingStatistics>> {
        return Fetcher.fetchFlow(
            remote = { repo.getStockTradingStatistics(code) },
            local = { local.getStockTradingStatistics(code) },
            save = { data -> local.saveStockTradingStatistics(code, data) }
        )
    }

    fun getStockKeyStatistics(code: String): Single<StockKeyStatistics> = repo.getStockKeyStatistics(code)

    fun getStockRankedKeyStatistics(code: String): Single<StockRankedKeyStatistics> = repo.getStockRankedKeyStatistics(code)

    /**
     * The map step mutates the fetched object in place. Each of its three indicator lists is
     * tallied into the matching counter, and the same instance is emitted. A missing list leaves
     * its counter untouched.
     */
    fun getStockTechIndicator(code: String, type: String): Single<StockTechIndicator> {
        return repo.getStockTechIndicator(code, type).map {
            populateCount(it.indicatorMA, it.countMA)
            populateCount(it.indicatorPPI, it.countPPI)
            populateCount(it.indicatorTI, it.countOthers)
            it
        }
    }

    /**
     * Adds to the counter's existing values and never resets them. Starting from zero, actions
     * BUY, BUY, SELL and null give buy 2, sell 1, neutral 0, none 1.
     */
    private fun populateCount(list: List<StockTechIndicatorItem>?, counter: StockTechIndicatorCount) {
        list?.forEach {
            // Any action that is not BUY, SELL or NEUTRAL, including null, counts as none.
            when (it.action) {
                StockUtils.IndicatorAction.BUY -> counter.buy++
                StockUtils.IndicatorAction.SELL -> counter.sell++
                StockUtils.IndicatorAction.NEUTRAL -> counter.neutral++
                else -> counter.none++
            }
        }
    }

    fun getStockFinancials(code: String, reportType: String?, year: String?, quarter: String?): Single<StockFinancial> {
        return repo.getStockFinancials(code, reportType, year, quarter)
    }

    /**
     * Only the order changes. A remote list [2021, 2022, 2023] is emitted as [2023, 2022, 2021].
     */
    fun getStockFinancialYears(code: String): Single<List<Int>> {
        return repo.getStockFinancialYears(code).map { it.reversed() }
    }

    /**
     * All three filters default to null and are forwarded as is, so the remote side decides what
     * an unfiltered request returns.
     */
    fun getStockHistorical(
        code: String,
        reportType: String? = null,
        year: String? = null,
        quarter: String? = null,
    ): Single<List<StockHistorical>> {
        return repo.getStockHistorical(code, reportType, year, quarter)
    }

    /**
     * The remote lambda keeps only the results list of the paginated response. The local read
     * takes page and pageSize too, while the save takes only code and that list.
     */
    fun getStockCategories(code: String,
                                   page: Int? = 1,
                                   pageSize: Int? = 20): LiveData<Resource<List<StockCategory>>> {
        return Fetcher.fetch(
            remote = { repo.getStockCategories(code, page, pageSize).results },
            local = { local.getStockCategories(code, page, pageSize) },
            save = { local.saveStockCategories(code, it) }
        )
    }

    fun getStockNews(code: String,
                     page: Int? = 1,
                     pageSize: Int? = 20
    ): Single<BaseResponsePaginate<StockNews>> {
        return repo.getStockNews(code, page, pageSize)
    }

    /**
     * net may be null. The date range is passed as strings in whatever format the remote API
     * expects.
     */
    fun getStockBrokerSummary(code: String, net: Boolean?, startDate: String, endDate: String)
        : Single<ResponseBrokerSummary> {
        return repo.getStockBrokerSummary(code, net, startDate, endDate)
    }

    fun getStockBrokerCategory(): Single<List<StockBrokerCategory>> {
        return repo.getStockBrokerCategory()
    }

    fun getStockBrokerList(categoryID: Int?): Single<List<StockBroker>> {
        return repo.getStockBrokerList(categoryID)
    }

    fun getStockQuotes(code: String): Single<StockOrderBookQuotes> {
        return repo.getStockQuotes(code)
    }

    fun getStockCorpAction(code: String): Single<StockCorpAction> {
        return repo.getStockCorpAction(code)
    }

    fun getStockCADividend(code: String): Single<List<StockDividend>> {
        return repo.getStockCADividend(code)
    }

    fun getStockCARUPS(code: String): Single<List<StockRUPS>> {
        return repo.getStockCARUPS(code)
    }

    fun getStockCASplit(code: String): Single<List<StockSplit>> {
        return repo.getStockCASplit(code)
    }

    fun getStockCABonus(code: String): Single<List<StockCABonus>> {
        return repo.getStockCABonus(code)
    }

    /**
     * Paginated announcements for one stock within a date range, page 1 and 20 per page by
     * default.
     */
    fun getStockCAAnnouncement(code: String,
                               startDate: String,
                               endDate: String,
                               page: Int = 1,
                               pageSize: Int = 20): Single<BaseResponsePaginate<StockCAAnnounce>> {
        return repo.getStockCAAnnouncement(code, startDate, endDate, page, pageSize)
    }

    fun getStockRanking(code: String): Single<List<StockRank>> {
        return repo.getStockRanking(code)
    }

    fun getStockForeignActivity(code: String, range: ForeignActRange): Single<StockForeignAct> {
        return repo.getStockForeignActivity(code, range)
    }

    fun getStockForeignActivityValue(code: String): Single<StockForeignActValue> {
        return repo.getStockForeignActivityValue(code)
    }

    fun getStockPriceMovement(code: String): Single<List<StockPriceMovement>> {
        return repo.getStockPriceMovement(code)
    }

    fun getStockPriceRange(code: String, range: RangeType): Single<StockPriceRange> {
        return repo.getStockPriceRange(code, range)
    }

    /**
     * The remote Single goes to thenSave with a lambda that stores the portfolio locally, and then
     * to fallback with a lambda that reads the stored portfolio. The sort arguments reach only the
     * remote call.
     */
    fun getUserPortfolio(sortType: String? = null, sortOrder: String? = null): Single<StockUserDetails> {
        return thenSave(repo.getUserPortfolio(sortType, sortOrder)) { local.saveUserPortfolio(it) }
            .fallback { local.getUserPortfolio() }
    }

    /**
     * Same thenSave and fallback chain as getUserPortfolio, with the save and the local read keyed
     * by code.
     */
    fun getPortfolioDetails(code: String): Single<StockPortfolio> {
        return thenSave(repo.getPortfolioDetails(code)) { local.savePortfolioDetails(code, it) }
            .fallback { local.getPortfolioDetails(code) }
    }

    /**
     * Margin counterpart of getPortfolioDetails. It uses separate remote and local methods, so
     * regular and margin details are stored apart.
     */
    fun getMTPortfolioDetails(code: String): Single<StockPortfolio> {
        return thenSave(repo.getMTPortfolioDetails(code)) { local.saveMTPortfolioDetails(code, it) }
            .fallback { local.getMTPortfolioDetails(code) }
    }

    /**
     * Single.zip emits only when both requests succeed and fails if either fails. The graph's
     * close is then overwritten with close from the price call, so the graph ends on the price
     * endpoint's close.
     */
    fun getStockPriceGraph(code: String, range: String, trimFlatLines: Boolean = false): Single<StockPriceGraph> {
        return Single.zip(
            repo.getStockPriceGraph(code, range, trimFlatLines),
            repo.getStockPrice(code)
        ) { graph, price -> graph.apply { close = price.close } }
    }

    /**
     * Same zip-and-overwrite as getStockPriceGraph, for candlestick data.
     */
    fun getStockPriceCandlestickGraph(code: String, range: String): Single<StockPriceGraphCandlestick> {
        return Single.zip(
            repo.getStockPriceCandlestickGraph(code, range),
            repo.getStockPrice(code)
        ) { graph, price -> graph.apply { close = price.close } }
    }
    
    /**
     * Wraps the arguments in a RequestStockBuy and rejects any response whose status is not "0". A
     * rejected order arrives as onError with a Throwable carrying the chosen message, never as
     * onSuccess.
     */
    fun buyStock(stockCode: String,
                 price: Double,
                 lot: Int,
                 board: String,
                 period: String,
                 affiliateId: String?,
                 automationOrder: List<StockAutomationOrder>
    ): Single<ResponseStockBuy> {
        // An empty automation list is sent as null rather than as an empty list.
        return repo.buyStock(
            RequestStockBuy(
                affiliateId, board, lot, period, price, stockCode, automationOrder.ifEmpty { null }
            )
        ).flatMap {
            // Buy and sell judge success by status "0", unlike amend, cancel and history, which
            // compare errCode with SUCCESS_CODE.
            if(it.status == "0"){
                Single.just(it)
            } else {
                // Message priority is statusMessage, then errMessage, then DEFAULT_ERROR. With
                // statusMessage null and errMessage "X", the error carries "X".
                val errMessage =
                    if(it.statusMessage != null){
                        it.statusMessage
                    } else if(it.errMessage != null){
                        it.errMessage
                    } else{
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    /**
     * Same status "0" check and message priority as buyStock. The arguments go to the repository
     * as separate parameters, and there is no automation list.
     */
    fun sellStock(stockCode: String, price: Double, lot: Int, board: String, period: String, affiliateId: String?)
        : Single<ResponseStockSell> {
        return repo.sellStock(stockCode, price, lot, board, period, affiliateId).flatMap {
            if(it.status == "0"){
                Single.just(it)
            } else {
                val errMessage =
                    if(it.statusMessage != null){
                        it.statusMessage
                    } else if(it.errMessage != null){
                        it.errMessage
                    } else{
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    /**
     * Suspending helper behind the order list methods. It unwraps the remote response through
     * mapBaseResponse into a paginated list of StockOrder2.
     */
    private suspend fun getOrderList(transactionType: String? = null,
                                     statusType: String? = null,
                                     code: String? = null,
                                     page: Int? = null,
                                     pageSize: Int? = null,
    ): BaseResponsePaginate<StockOrder2> {
        return mapBaseResponse(repo.getUserOrderList(transactionType, statusType, code, page, pageSize))
    }

    /**
     * Helper for getUserOrderList2. accountType is required, and status and side are optional
     * filters.
     */
    private suspend fun getStockOrderList(
        accountType: String,
        status: String? = null,
        side: String? = null,
        page: Int? = null,
        pageSize: Int? = null,
    ): BaseResponsePaginate<StockOrderList> {
        return mapBaseResponse(repo.getStockOrderList(accountType, status, side, page, pageSize))
    }

    /**
     * Margin-account version of getOrderList, calling the MT remote endpoint.
     */
    private suspend fun getMTOrderList(transactionType: String? = null,
                                       statusType: String? = null,
                                       code: String? = null,
                                       page: Int? = null,
                                       pageSize: Int? = null
    ): BaseResponsePaginate<StockOrder2> {
        return mapBaseResponse(repo.getMTUserOrderList(transactionType, statusType, code, page, pageSize))
    }

    fun getUserOrderList(transactionType: String? = null,
                         statusType: String? = null,
                         page: Int? = null,
                         pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<StockOrder2>>> {
        // Only the first page is cached locally; later pages are always fetched fresh.
        return if (orZero(page) <= 1) {
            // code is always null here. The cached copy is chosen only by transactionType and
            // statusType, and only the results list is saved, so the cached first page is rebuilt
            // with BaseResponsePaginate.create rather than restored with its paging fields.
            Fetcher.fetch(
                remote = { getOrderList(transactionType, statusType, null, page, pageSize) },
                local = { BaseResponsePaginate.create(local.getStockOrders(transactionType, statusType)) },
                save = { local.saveStockOrders(it.results) }
            )
        } else {
            // Any page beyond the first is fetched with no local read or save, so those pages are
            // never stored.
            Fetcher.fresh {
                getOrderList(transactionType, statusType, null, page, pageSize)
            }
        }
    }

    /**
     * Always fresh, never cached. This list is keyed by account type and uses StockOrderList
     * rather than StockOrder2.
     */
    fun getUserOrderList2(
        accounttype: String,
        status: String? = null,
        side: String? = null,
        page: Int? = null,
        pageSize: Int? = null
    ) : LiveData<Resource<BaseResponsePaginate<StockOrderList>>> {
        return Fetcher.fresh { getStockOrderList(accounttype, status, side, page, pageSize) }
    }

    /**
     * Declared suspend but only builds the LiveData, so callers must be in a coroutine. The status
     * filter is fixed to OPEN, code narrows to one stock, and transactionType is left unset.
     */
    suspend fun getPortfolioOrderList(code: String? = null,
                                              page: Int? = null,
                                              pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<StockOrder2>>> {
        return Fetcher.fresh { getOrderList(statusType = StockUtils.StatusType.OPEN.value, code = code, page = page, pageSize = pageSize) }
    }

    /**
     * Margin counterpart of getPortfolioOrderList, with the same fixed OPEN status.
     */
    suspend fun getMTPortfolioOrderList(code: String? = null,
                                                page: Int? = null,
                                                pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<StockOrder2>>> {
        return Fetcher.fresh { getMTOrderList(statusType = StockUtils.StatusType.OPEN.value, code = code, page = page, pageSize = pageSize) }
    }

    fun getUserTradeDetails(idxOrder: String, date: String): Single<ResponseUserHistoryTradeDetails> {
        return repo.getUserHistoryTradeDetails(idxOrder, date)
    }

    /**
     * The remote response is unwrapped through mapBaseResponse to the bare TradeDetailsInfo.
     */
    fun getTradeDetailsInfo(accountType: String, idxOrder: String): Single<TradeDetailsInfo> {
        return mapBaseResponse(repo.getTradeDetailsInfo(accountType, idxOrder))
    }

    /**
     * Returns the full BaseResponse wrapper unchecked, so the caller must inspect errCode itself.
     */
    fun getMTUserTradeDetails(idxOrder: String, date: String): Single<BaseResponse<BaseResponsePaginate<Result>>>{
        return repo.getMTUserHistoryTradeDetails(idxOrder, date)
    }

    /**
     * Shared by the regular history list methods. A response whose errCode is not SUCCESS_CODE
     * becomes an error with errMessage or DEFAULT_ERROR. A successful one has blank statuses
     * filled in and is unwrapped.
     */
    private fun getHistoryTradeList(transactionType: String? = null,
                                    periodType: String? = null,
                                    code: String? = null,
                                    startDate: String? = null,
                                    endDate: String? = null,
                                    page: Int? = null,
                                    pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockOrder2>>{
        return repo.getUserHistoryTradeList(transactionType, periodType, code, startDate, endDate, page, pageSize)
            .flatMap {
                if(it.errCode == SUCCESS_CODE){
                    // Rows are changed in place. A row with status null or "" becomes
                    // STATUS_MATCHED, and any other status is kept.
                    it.result?.results?.forEach { result ->
                        if(result.status.isNullOrEmpty()){
                            result.status = STATUS_MATCHED
                        }
                    }
                    // A successful response with a null result emits an empty BaseResponsePaginate
                    // instead of failing.
                    Single.just(it.result ?: BaseResponsePaginate())
                } else {
                    val errMessage = it.errMessage ?: DEFAULT_ERROR
                    Single.error(Throwable(errMessage))
                }
            }
    }

    /**
     * Same rules as getHistoryTradeList against the margin endpoint. Here the results list is read
     * without a null-safe call.
     */
    private fun getMTHistoryTradeList(transactionType: String? = null,
                                      periodType: String? = null,
                                      code: String? = null,
                                      startDate: String? = null,
                                      endDate: String? = null,
                                      page: Int? = null,
                                      pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockOrder2>>{
        return repo.getMTUserHistoryTradeList(transactionType, periodType, code, startDate, endDate, page, pageSize)
            .flatMap {
                if(it.errCode == SUCCESS_CODE){
                    val result = it.result ?: BaseResponsePaginate()
                    result.results.forEach { res ->
                        if(res.status.isNullOrEmpty()){
                            res.status = STATUS_MATCHED
                        }
                    }
                    Single.just(result)
                } else {
                    val errMessage = it.errMessage ?: DEFAULT_ERROR
                    Single.error(Throwable(errMessage))
                }
            }
    }

    /**
     * Only type, period and paging are passed. code, startDate and endDate stay null.
     */
    fun getUserHistoryTradeList(transactionType: String? = null,
                                periodType: String? = null,
                                page: Int? = null,
                                pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockOrder2>> {
        return getHistoryTradeList(transactionType, periodType, page = page, pageSize = pageSize)
    }

    /**
     * Forwards every filter, including code and the date range, to the regular history helper.
     */
    fun getPortfolioHistoryTradeList(code: String? = null,
                                     transactionType: String? = null,
                                     periodType: String? = null,
                                     startDate: String? = null,
                                     endDate: String? = null,
                                     page: Int? = null,
                                     pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockOrder2>> {
        return getHistoryTradeList(transactionType, periodType, code, startDate, endDate, page, pageSize)
    }

    /**
     * Margin counterpart of getPortfolioHistoryTradeList.
     */
    fun getMTPortfolioHistoryTradeList(code: String? = null,
                                       transactionType: String? = null,
                                       periodType: String? = null,
                                       startDate: String? = null,
                                       endDate: String? = null,
                                       page: Int? = null,
                                       pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockOrder2>> {
        return getMTHistoryTradeList(transactionType, periodType, code, startDate, endDate, page, pageSize)
    }

    fun getOrderDetails(orderNo: String): Single<ResponseOrderDetails> {
        return repo.getOrderDetails(orderNo)
    }

    /**
     * Returns the BaseResponse wrapper unchecked, selected by account type and order number.
     */
    fun getOrderDetailsV2(accounttype: String,orderNo: String): Single<BaseResponse<OrderV2>> {
        return repo.getOrderDetailsV2(accounttype,orderNo)
    }

    fun getMTOrderDetails(orderNo: String): Single<BaseResponse<BaseResponsePaginate<MarginOrderDetails>>> {
        return repo.getMTOrderDetails(orderNo)
    }

    /**
     * Unlike buy and sell, success here means errCode equals SUCCESS_CODE. On failure the message
     * priority is statusMessage, then errMessage, then DEFAULT_ERROR.
     */
    fun amendOrder(stockCode: String, price: Double, lot: Int, idxNo: String, automationOrders: List<StockAutomationOrder>?): Single<ResponseAmendOrder> {
        return repo.amendOrder(CoreStockAmendRequest(stockCode, price, lot, idxNo, automationOrders)).flatMap {
            if (it.errCode == SUCCESS_CODE) {
                Single.just(it)
            } else {
                val errMessage =
                    if (it.statusMessage != null) {
                        it.statusMessage
                    } else if (it.errMessage != null) {
                        it.errMessage
                    } else {
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    /**
     * On failure statusMessage is read from the nested result, not from the wrapper, and is
     * followed by the wrapper's errMessage and then DEFAULT_ERROR. On success the whole
     * BaseResponse is emitted.
     */
    fun amendMTOrder(stockCode: String, price: Double, lot: Int, idxNo: String, automationOrders: List<StockAutomationOrder>?): Single<BaseResponse<MTAmendOrder>> {
        return repo.amendMTOrder(CoreStockAmendRequest(stockCode, price, lot, idxNo, automationOrders)).flatMap {
            if (it.errCode == SUCCESS_CODE) {
                Single.just(it)
            } else {
                val result = it.result
                val errMessage =
                    if (result?.statusMessage != null) {
                        result.statusMessage
                    } else if (it.errMessage != null) {
                        it.errMessage
                    } else {
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    fun cancelOrder(stockCode: String, orderNo: String): Single<ResponseCancelOrder> {
        // An HttpException is not passed on as is. Its error body is parsed as a
        // ResponseCancelOrder and goes through the same errCode check below, so the server's own
        // statusMessage or errMessage reaches the caller. An empty or unreadable body yields
        // DEFAULT_ERROR. Any other throwable is passed through
        // unchanged. The error body can be read only once, so nothing else may call string() on
        // it.
        return repo.cancelOrder(stockCode, orderNo).onErrorResumeNext {
            // HTTP errors carry the cancel response in their error body
            if(it is HttpException) {
                val response = it.response()
                val errorBody = response?.errorBody()?.string()
                val result = GsonUtils.fromJson<ResponseCancelOrder>(errorBody)
                    ?: return@onErrorResumeNext Single.error(Throwable(DEFAULT_ERROR))
                return@onErrorResumeNext Single.just(result)
            }
            // Non-HTTP failures, such as a network exception, skip the parsing and reach the
            // caller unchanged.
            return@onErrorResumeNext Single.error(it)
        }.flatMap {
            // Normal responses and parsed HTTP error bodies meet here. A parsed error body whose
            // errCode equals SUCCESS_CODE is therefore emitted as success.
            if(it.errCode == SUCCESS_CODE){
                Single.just(it)
            } else {
                val errMessage =
                    if(it.statusMessage != null){
                        it.statusMessage
                    } else if(it.errMessage != null){
                        it.errMessage
                    } else{
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    /**
     * Has no HttpException handling, unlike cancelOrder, so an HTTP failure reaches the caller as
     * the original exception. The errCode check and the nested statusMessage rule match
     * amendMTOrder.
     */
    fun cancelMTOrder(stockCode: String, orderNo: String): Single<BaseResponse<MTCancelOrder>> {
        return repo.cancelMTOrder(stockCode, orderNo).flatMap {
            if(it.errCode == SUCCESS_CODE){
                Single.just(it)
            } else {
                val result = it.result
                val errMessage =
                    if(result?.statusMessage != null){
                        result.statusMessage
                    } else if(it.errMessage != null){
                        it.errMessage
                    } else{
                        DEFAULT_ERROR
                    }
                Single.error(Throwable(errMessage))
            }
        }
    }

    /**
     * Rebuilds methods from the four boolean flags in a fixed order: ONLINE, LLG, OB, RTGS. With
     * online and rtgs true and the rest false, methods becomes [ONLINE, RTGS]. With all four false
     * it becomes an empty list.
     */
    fun getRDNBalance(): Single<RDNBalance> {
        return repo.getRDNBalance().map {
            val list = arrayListOf<WithdrawMethodDetails>()
            if (it.online) {
                list.add(WithdrawMethodDetails("ONLINE"))
            }
            if (it.llg) {
                list.add(WithdrawMethodDetails("LLG"))
            }
            if (it.overbook) {
                list.add(WithdrawMethodDetails("OB"))
            }
            if (it.rtgs) {
                list.add(WithdrawMethodDetails("RTGS"))
            }
            // Assigned on each fetch, replacing whatever methods the parsed response held.
            it.methods = list
            it
        }
    }

    fun getTradeLimit(): Single<RDNTradeLimit> {
        return repo.getTradeLimit()
    }

    fun getRDNTransferHistory(page: Int, pageSize: Int): Single<RejaPaginateResponse<DepositoHistory>> {
        return repo.getRDNTransferHistory(page, pageSize)
    }

    /**
     * The amount is sent as a string exactly as given. type may be null.
     */
    fun doRDNTransfer(amount: String, type: String?): Completable {
        return repo.doRDNTransfer(amount, type)
    }

    fun updateRDNBankAccount(accountNo: String, bankCode: String): Completable {
        return repo.updateRDNBankAccount(accountNo, bankCode)
    }

    /**
     * The sort key, the chart setting, the last-visited pages and the PNL period and tab below are
     * stored only locally and never sent to the remote repository.
     */
    fun getStockPortfolioSortKey(): Single<String> = local.getStockPortfolioSortKey()

    fun saveStockPortfolioSortKey(key: String): Completable = local.saveStockPortfolioSortKey(key)

    fun clearStockPortfolioSortKey(): Completable = local.clearStockPortfolioSortKey()

    /**
     * All filters except code are optional and forwarded unchanged.
     */
    fun getDiscoveryGroupMember(code: String,
                                page: Int? = null,
                                pageSize: Int? = null,
                                keyword: String? = null,
                                sort: String? = null
    ): Single<BaseResponsePaginate<StockIndexMember>> {
        return repo.getDiscoveryGroupMember(code, page, pageSize, keyword, sort)
    }

    fun getDiscoveryGroup(type: String,
                          collectGraph: Boolean? = null,
                          page: Int? = null,
                          pageSize: Int? = null
    ): Single<BaseResponsePaginate<StockIndex>> {
        return repo.getDiscoveryGroup(type, collectGraph, page, pageSize)
    }

    fun getStockChartSettingKey(): Single<String> = local.getStockChartSettingKey()

    fun saveStockChartSettingKey(key: String): Completable = local.saveStockChartSettingKey(key)

    fun getIPOList(): Single<List<StockFutureIPO>> = repo.getIPOList()

    fun getEIPOList(): Single<List<StockFutureEIPO>> = repo.getEIPOList()

    fun getIPODetails(code: String): Single<StockFutureIPO> = repo.getIPODetails(code)

    fun getEIPOTimeline(code: String): Single<List<StockEIPOTimeline>> = repo.getEIPOTimeline(code)

    fun getEIPOUserEligibility(code: String): Single<StockEIPOEligibility> = repo.getEIPOUserEligibility(code)

    fun getEIPOCompDetails(code: String): Single<StockEIPOCompDetails> = repo.getEIPOCompDetails(code)

    fun getEIPOOrder(code: String): Single<StockEIPOOrder> = repo.getEIPOOrder(code)

    fun getTIPODetails(code: String) : Single<ResponseStockTIPOM> = repo.getTIPODetails(code)

    fun submitTIPOM(code: String, lot: Double) : Completable = repo.submitTIPOM(code, lot)

    fun cancelTIPOM(code: String) : Completable = repo.cancelTIPOM(code)

    /**
     * Differs from getStockPick only in the boolean passed to the repository: true here, false
     * there.
     */
    fun getFullStockPick(): Single<List<StockPick>> {
        return repo.getStockPick(true)
    }

    fun getStockPick(): Single<List<StockPick>> {
        return repo.getStockPick(false)
    }

    fun getStockPickDetails(code: String): Single<StockPick> {
        return repo.getStockPickDetails(code)
    }

    /**
     * The local Single is built as soon as this method runs, but onErrorResumeNext subscribes to
     * it only when the remote call fails. Any remote error, HTTP or not, yields the saved config.
     * Nothing here stores the remote result.
     */
    fun getShareConfig(): Single<List<ShareConfig>> {
        return repo.getShareConfig()
            .onErrorResumeNext(
                local.getSavedShareConfig()
            )
    }

    fun getMTEligibility(): Single<MTEligibility> {
        return repo.getMTEligibility()
    }

    fun getRightPortfolioList(): Single<List<RightsIssuePortfolio>> {
        return repo.getRightPortfolioList()
    }

    fun getRightsIssueDetails(code: String): Single<RightsIssueDetails> {
        return repo.getRightsIssueDetails(code)
    }

    fun getRightsIssuePortfolioDetails(code: String): Single<RightsIssuePortfolio> {
        return repo.getRightsIssuePortfolioDetails(code)
    }

    fun getRightsIssueHistory(code: String, page: Int? = 1, pageSize: Int? = 100): Single<List<RightsIssueHistory>> {
        return repo.getRightsIssueHistory(code)
    }

    fun exerciseRightsIssue(code: String, lot: Int): Completable {
        return repo.exerciseRightsIssue(code, lot)
    }

    fun sellRightsIssue(code: String, lot: Int, price: Double): Completable {
        return repo.sellRightsIssue(code, lot, price)
    }

    fun getTDSettlementBalance(): Single<TDSettlementBalance> {
        return repo.getTDSettlementBalance()
    }

    /**
     * lot is a Double and isFeeEnable is forwarded as given. Completion carries no order details.
     */
    fun createEIPOOrder(tickerCode: String, price: Double, lot: Double, isFeeEnable: Boolean): Completable {
        return repo.createEIPOOrder(tickerCode, price, lot, isFeeEnable)
    }

    /**
     * Unwraps the remote response through mapBaseResponse first, then applies the same thenSave
     * and fallback chain as the portfolio methods, using the local EIPO config setter and getter.
     */
    fun getEIPOConfigs(): Single<ResponseEIPOConfigs> {
        return thenSave(mapBaseResponse(repo.getEIPOConfigs())) { local.setEIPOConfigs(it) }
            .fallback { local.getEIPOConfigs() }
    }

    fun getPricePrediction(tickerCode: String): Single<ResponsePricePrediction> {
        return repo.getPricePrediction(tickerCode)
    }

    fun getLastVisitBuyPage(): Single<String> = local.getLastVisitBuyPage()

    fun getLastVisitSellPage(): Single<String> = local.getLastVisitSellPage()

    fun saveLastVisitBuyPage(type: String): Completable = local.saveLastVisitBuyPage(type)

    fun saveLastVisitSellPage(type: String): Completable = local.saveLastVisitSellPage(type)

    /**
     * All filters are optional. A response with a null result yields a default-constructed
     * ResponseAutomationOrderDetail, so subscribers get an object rather than an error.
     */
    fun getSLTPData(orderNo: String? = null,
                    types: List<String>? = null,
                    idxOrderNo: String? = null,
                    orderDate: String? = null
    ): Single<ResponseAutomationOrderDetail> {
        // The repository takes idxOrderNo before the types, and the types as an array, so the
        // arguments are reordered and converted here. A null list stays null.
        return repo.getSLTPData(orderNo, idxOrderNo, types?.toTypedArray(), orderDate)
            .flatMap { Single.just(it.result ?: ResponseAutomationOrderDetail()) }
    }

    /**
     * The three values are packed into an EditSLTPRequest for the remote call.
     */
    fun editSLTPData(id: Int, triggerPrice: Double, triggerEndDate: String): Completable {
        return repo.editSLTPData(
            EditSLTPRequest(id, triggerPrice, triggerEndDate)
        )
    }

    fun deleteSLTPData(id: Int): Completable = repo.deleteSLTPData(id)

    /**
     * tradingType comes first here but last in the repository call. The response is unwrapped
     * through mapBaseResponse.
     */
    fun getSLTPHistoryList(tradingType: String, page: Int? = null, pageSize: Int? = null)
        : Single<BaseResponsePaginate<SLTPHistoryResponse>> {
        return mapBaseResponse(repo.getSLTPHistoryList(page, pageSize, tradingType))
    }

    /**
     * Each enum is sent as its declared constant name, so renaming a constant changes the value
     * sent to the server.
     */
    fun getPNLTotalRealized(type: PNLEnum.PNLType, range: PNLEnum.PNLRange): Single<BaseResponse<PNLTotalRealized>> {
        return repo.getPNLTotalRealized(type.name, range.name)
    }

    fun getPNLMonthlyRealizedList(
        type: PNLEnum.PNLType,
        page: Int,
        pageSize: Int,
    ): Single<BaseResponsePaginate<PNLMonthlyRealized>> {
        return repo.getPNLMonthlyRealizedList(type.name, page, pageSize)
    }

    /**
     * Returns the BaseListResponse wrapper as received for the given date.
     */
    fun getPNLDailyRealizedList(type: PNLEnum.PNLType, date: String): Single<BaseListResponse<PNLDailyRealized>> {
        return repo.getPNLDailyRealizedList(type.name, date)
    }

    /**
     * Takes type as a plain string, unlike the other PNL calls, which derive it from PNLEnum.
     */
    fun getPNLRealizedListDailyDetail(
        type: String,
        date: String,
        page: Int,
        pageSize: Int,
    ): Single<BaseResponsePaginate<PNLRealizedDailyDetail>> {
        return repo.getPNLRealizedListDailyDetail(type, date, page, pageSize)
    }

    fun getPNLTotalRealizedPeriod(): Single<String> = local.getPNLTotalRealizedPeriod()

    fun savePNLTotalRealizedPeriod(range: String): Completable = local.savePNLTotalRealizedPeriod(range)

    fun getPNLDashboardTab(): Single<String> = local.getPNLDashboardTab()

    fun savePNLDashboardTab(tab: String): Completable = local.savePNLDashboardTab(tab)

    fun getHotNews(tickerCode: String): Single<StockHotNews> {
        return repo.getHotNews(tickerCode)
    }

    /**
     * Both filters are optional. The response is unwrapped through mapBaseResponse to the bare
     * OpenOrderResponse.
     */
    fun getOpenOrders(accountType: String? = null, stockCode: String? = null): Single<OpenOrderResponse> {
        return mapBaseResponse(repo.getOpenOrders(accountType, stockCode))
    }

    /**
     * Unwrapped through mapBaseResponse to the bare StockMarketOrderInfo for the ticker.
     */
    fun getMarketOrderInfo(tickerCode: String): Single<StockMarketOrderInfo> {
        return mapBaseResponse(repo.getMarketOrderInfo(tickerCode))
    }
}
