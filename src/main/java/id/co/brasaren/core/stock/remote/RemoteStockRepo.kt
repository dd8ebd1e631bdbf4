/*
 * Declares the remote contract for stock market data, account balances, portfolios and order
 * actions. It has no logic of its own: every member is abstract, and an implementation decides how
 * each call reaches its source. Results come back in three shapes. RxJava Single emits one value
 * or one error. Completable reports only success or failure. Suspend functions return the value
 * directly and must be called from a coroutine. Many members declare Kotlin default arguments, so
 * callers can omit paging, date or flag parameters and receive the values written here.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.RejaPaginateResponse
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
import id.co.brasaren.core.stock.model.ResponseTradeDetails
import id.co.brasaren.core.stock.model.ResponseTradeList
import id.co.brasaren.core.stock.model.ResponseUserHistoryTradeDetails
import id.co.brasaren.core.stock.model.Result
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
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOCompDetails
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOOrder
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import id.co.brasaren.core.stock.model.stockLogo.StockLogo
import id.co.brasaren.core.stock.model.webSocket.RDNTradeLimit
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * In Kotlin, defaults declared on an interface member also apply through every override, and an
 * override may not redeclare them. Changing a default here therefore changes behaviour for all
 * implementations and every call site that omits that argument.
 */
interface RemoteStockRepo {
    /**
     * Each Single-returning member emits exactly one value or one error per subscription. Callers
     * must handle onError, because there is no empty result.
     */
    fun getTradeLimit(): Single<RDNTradeLimit>
    fun getTDSettlementBalance(): Single<TDSettlementBalance>
    fun getRDNBalance(): Single<RDNBalance>
    fun getStockTechIndicator(code: String, type: String): Single<StockTechIndicator>
    /**
     * A suspend function, so it returns the paginated body directly instead of wrapping it in
     * Single. The paging parameters are nullable with non-null defaults. Omitting them yields page
     * 1 with 10 items, but passing null explicitly sends null, not the default.
     */
    suspend fun getStockCategories(
        code: String,
        page: Int? = 1,
        pageSize: Int? = 10
    ): BaseResponsePaginate<StockCategory>

    /**
     * Same paging shape and defaults as getStockCategories, but delivered asynchronously through
     * Single rather than by suspension.
     */
    fun getStockNews(
        code: String,
        page: Int? = 1,
        pageSize: Int? = 10
    ): Single<BaseResponsePaginate<StockNews>>

    fun getStockDetails(code: String): Single<StockDetails>
    /**
     * Completable carries no body. The caller learns only whether the update completed, and must
     * reload any data it wants to display afterward.
     */
    fun updateRDNBankAccount(accountNo: String, bankCode: String): Completable
    /**
     * The lot count is typed Double here, while sellStock and sellRightsIssue take an Int lot, so
     * values passed between these calls need conversion.
     */
    fun submitTIPOM(code: String, lot: Double): Completable
    fun getTIPODetails(code: String): Single<ResponseStockTIPOM>

    fun cancelTIPOM(code: String): Completable
    fun getStockAbout(code: String): Single<StockAbout>
    /**
     * The range is restricted to the ForeignActRange type, unlike getStockPriceGraph, which
     * accepts any String range.
     */
    fun getStockForeignActivity(
        code: String,
        range: ForeignActRange
    ): Single<StockForeignAct>

    fun getStockForeignActivityValue(code: String): Single<StockForeignActValue>
    fun getStockRanking(code: String): Single<List<StockRank>>
    fun getStockKeyStatistics(code: String): Single<StockKeyStatistics>
    fun getStockFinancialYears(code: String): Single<List<Int>>
    /**
     * All three filters are nullable but have no defaults, so every call must pass them, even if
     * only as null.
     */
    fun getStockFinancials(
        code: String,
        reportType: String?,
        year: String?,
        quarter: String?
    ): Single<StockFinancial>

    /**
     * The same filters as getStockFinancials, but defaulted to null, so getStockHistorical(code)
     * alone is a valid call.
     */
    fun getStockHistorical(
        code: String,
        reportType: String? = null,
        year: String? = null,
        quarter: String? = null
    ): Single<List<StockHistorical>>
    /**
     * The range uses the RangeType type, separate from ForeignActRange, so the two enumerations
     * cannot be swapped at a call site.
     */
    fun getStockPriceRange(code: String, range: RangeType): Single<StockPriceRange>

    fun getStockCorpAction(code: String): Single<StockCorpAction>

    fun getStockRankedKeyStatistics(code: String): Single<StockRankedKeyStatistics>

    fun getStockQuotes(code: String): Single<StockOrderBookQuotes>
    /**
     * net is nullable and may be passed as null, while both dates are required Strings. Their
     * format is not fixed by this signature and must match what the implementation sends on.
     */
    fun getStockBrokerSummary(
        code: String,
        net: Boolean?,
        startDate: String,
        endDate: String
    ): Single<ResponseBrokerSummary>

    fun getStockPrice(code: String): Single<StockPrice>
    /**
     * trimFlatLines defaults to true. A caller wanting the unmodified series must pass false
     * explicitly.
     */
    fun getStockPriceGraph(
        code: String,
        range: String,
        trimFlatLines: Boolean = true
    ): Single<StockPriceGraph>

    fun getStockPriceCandlestickGraph(
        code: String,
        range: String
    ): Single<StockPriceGraphCandlestick>

    fun getStockPriceMovement(
        code: String
    ): Single<List<StockPriceMovement>>

    fun getStockBrokerCategory(): Single<List<StockBrokerCategory>>
    /**
     * categoryID is nullable with no default, so a caller must still pass it, possibly as null.
     */
    fun getStockBrokerList(categoryID: Int?): Single<List<StockBroker>>

    fun getStockCADividend(code: String): Single<List<StockDividend>>

    fun getStockCARUPS(code: String): Single<List<StockRUPS>>

    fun getEIPOList(): Single<List<StockFutureEIPO>>

    fun getIPOList(): Single<List<StockFutureIPO>>

    fun getEIPOCompDetails(code: String): Single<StockEIPOCompDetails>

    fun getIPODetails(code: String): Single<StockFutureIPO>

    fun getEIPOUserEligibility(code: String): Single<StockEIPOEligibility>

    fun getEIPOTimeline(code: String): Single<List<StockEIPOTimeline>>

    fun getEIPOOrder(code: String): Single<StockEIPOOrder>

    /**
     * Completable, so the created order is not returned. getEIPOOrder with the same code is the
     * member that returns a StockEIPOOrder.
     */
    fun createEIPOOrder(
        tickerCode: String,
        price: Double,
        lot: Double,
        isFeeEnable: Boolean
    ): Completable

    /**
     * Both sort arguments are nullable and undefaulted. Passing null for either is allowed by the
     * type.
     */
    fun getUserPortfolio(sortType: String?, sortOrder: String?): Single<StockUserDetails>

    fun getUserTradeList(): Single<ResponseTradeList>

    fun getUserTradeDetails(idxOrder: String, date: String): Single<ResponseTradeDetails>

    fun getPortfolioDetails(code: String): Single<StockPortfolio>

    /**
     * Buying takes a single RequestStockBuy object, while sellStock below takes its fields as
     * separate arguments. The two cannot share a request builder.
     */
    fun buyStock(request: RequestStockBuy): Single<ResponseStockBuy>
    /**
     * lot is an Int and affiliateId the only optional field. The other five arguments must be
     * supplied on every sell.
     */
    fun sellStock(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String,
        affiliateId: String?
    ): Single<ResponseStockSell>

    /**
     * Seven nullable filters with no defaults, all mandatory at the call site. Named arguments
     * keep the many same-typed String parameters from being passed in the wrong order.
     */
    fun getUserHistoryTradeList(
        transactionType: String?,
        periodType: String?,
        code: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>>

    /**
     * Suspend counterpart of the order listing, with the same parameter list and return type as
     * getMTUserOrderList.
     */
    suspend fun getUserOrderList(
        transactionType: String?,
        statusType: String?,
        code: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrder2>>

    suspend fun getStockTradingStatistics(
        code: String
    ): StockTradingStatistics

    /**
     * Returns the plain detail type, while getMTUserHistoryTradeDetails with the same parameters
     * wraps its rows in BaseResponse and pagination.
     */
    fun getUserHistoryTradeDetails(
        idxTradeOrder: String,
        startDate: String
    ): Single<ResponseUserHistoryTradeDetails>

    fun getStockCASplit(code: String): Single<List<StockSplit>>

    fun getStockCABonus(code: String): Single<List<StockCABonus>>

    fun getTradingDay(startDate: String, endDate: String): Single<List<TradingDay>>

    fun getTradingTime(): Single<TradingTime>

    fun getPricePrediction(tickerCode: String): Single<ResponsePricePrediction>

    fun getMarketOrderInfo(tickerCode: String): Single<BaseResponse<StockMarketOrderInfo>>

    /**
     * Takes the same arguments as cancelMTOrder, but returns a bare response type, whereas the MT
     * variant wraps its result in BaseResponse.
     */
    fun cancelOrder(stockCode: String, orderNo: String): Single<ResponseCancelOrder>

    /**
     * Both amend calls take the same CoreStockAmendRequest. The member chosen, not the request
     * type, decides which result type comes back.
     */
    fun amendOrder(request: CoreStockAmendRequest): Single<ResponseAmendOrder>

    fun cancelMTOrder(stockCode: String, orderNo: String): Single<BaseResponse<MTCancelOrder>>

    fun amendMTOrder(request: CoreStockAmendRequest): Single<BaseResponse<MTAmendOrder>>

    fun exerciseRightsIssue(
        code: String,
        lot: Int
    ): Completable

    fun getRightsIssueDetails(
        code: String
    ): Single<RightsIssueDetails>

    fun getRightPortfolioList(): Single<List<RightsIssuePortfolio>>

    fun getRightsIssuePortfolioDetails(
        code: String
    ): Single<RightsIssuePortfolio>

    /**
     * Accepts page and pageSize with defaults of 1 and 10, yet returns a plain List. Any paging
     * metadata therefore does not reach the caller.
     */
    fun getRightsIssueHistory(
        code: String,
        page: Int? = 1,
        pageSize: Int? = 10
    ): Single<List<RightsIssueHistory>>

    /**
     * Completable, so no sale record is returned. getRightsIssueHistory is the member that returns
     * history entries.
     */
    fun sellRightsIssue(
        code: String,
        lot: Int,
        price: Double
    ): Completable

    /**
     * The amount is passed as a String rather than a number, so formatting it is left to the
     * caller.
     */
    fun doRDNTransfer(
        amount: String,
        type: String?
    ): Completable

    /**
     * The date defaults are evaluated on each call that omits them, using Joda's current time in
     * the JVM default zone, and are formatted as yyyy-MM-dd. startDate is one year before now and
     * endDate is one day after it. In a span without 29 February, the two defaults are 366 days
     * apart.
     */
    fun getRDNTransferHistory(
        page: Int,
        pageSize: Int,
        startDate: String = DateTime.now().minusYears(1).toString("yyyy-MM-dd"),
        endDate: String = DateTime.now().plusDays(1).toString("yyyy-MM-dd")
    ): Single<RejaPaginateResponse<DepositoHistory>>

    suspend fun getMTUserOrderList(
        transactionType: String?,
        statusType: String?,
        code: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrder2>>

    fun getShareConfig(): Single<List<ShareConfig>>

    /**
     * Takes only an order number. getOrderDetailsV2 additionally requires an account type.
     */
    fun getMTOrderDetails(orderNo: String): Single<BaseResponse<BaseResponsePaginate<MarginOrderDetails>>>

    fun getMTUserHistoryTradeList(
        transactionType: String?,
        periodType: String?,
        code: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>>

    fun getMTUserHistoryTradeDetails(
        idxTradeOrder: String,
        startDate: String
    ): Single<BaseResponse<BaseResponsePaginate<Result>>>

    /**
     * Takes no arguments, so eligibility is resolved by the implementation without caller input.
     */
    fun getMTEligibility(): Single<MTEligibility>

    fun getMTPortfolioDetails(code: String): Single<StockPortfolio>

    /**
     * page is required, while pageSize defaults to 10. A search call must always state which page
     * it wants.
     */
    fun searchStock(
        query: String,
        page: Int,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<StockSearchResult>>

    fun getHotNews(tickerCode: String): Single<StockHotNews>

    fun getTradeDetailsInfo(
        accountType: String,
        idxTradeOrder: String
    ): Single<BaseResponse<TradeDetailsInfo>>

    /**
     * full defaults to true. Callers pass false to request the alternative listing.
     */
    fun getStockPick(full: Boolean = true): Single<List<StockPick>>

    fun getStockPickDetails(code: String): Single<StockPick>

    /**
     * The date range is required, while page and pageSize are non-null Ints defaulting to 1 and
     * 10, so null cannot be passed for them.
     */
    fun getStockCAAnnouncement(
        code: String,
        startDate: String,
        endDate: String,
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<StockCAAnnounce>>

    /**
     * Both filters are nullable and undefaulted, unlike getStockOrderList, which requires a
     * non-null accountType.
     */
    fun getOpenOrders(
        accountType: String?,
        stockCode: String?
    ): Single<BaseResponse<OpenOrderResponse>>

    fun getEIPOConfigs(): Single<BaseResponse<ResponseEIPOConfigs>>

    /**
     * collectGraph defaults to null rather than false, so an omitted flag is sent as null.
     */
    fun getDiscoveryGroup(
        type: String,
        collectGraph: Boolean? = null,
        page: Int? = 1,
        pageSize: Int? = 10
    ): Single<BaseResponsePaginate<StockIndex>>

    /**
     * keyword and sort have no defaults and follow the defaulted paging parameters. A caller
     * relying on the paging defaults must therefore pass keyword and sort by name.
     */
    fun getDiscoveryGroupMember(
        code: String,
        page: Int? = 1,
        pageSize: Int? = 10,
        keyword: String?,
        sort: String?
    ): Single<BaseResponsePaginate<StockIndexMember>>

    /**
     * Returns BaseListResponse, a non-paginated wrapper, while the monthly and daily-detail P&L
     * calls below return BaseResponsePaginate.
     */
    fun getPNLDailyRealizedList(
        type: String,
        date: String
    ): Single<BaseListResponse<PNLDailyRealized>>

    fun getPNLTotalRealized(
        type: String,
        range: String
    ): Single<BaseResponse<PNLTotalRealized>>

    fun getPNLMonthlyRealizedList(
        type: String,
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<PNLMonthlyRealized>>

    fun getPNLRealizedListDailyDetail(
        type: String,
        date: String,
        page: Int = 1,
        pageSize: Int = 10
    ): Single<BaseResponsePaginate<PNLRealizedDailyDetail>>

    /**
     * A suspend function like getUserOrderList, but it returns StockOrderList items and requires a
     * non-null accountType.
     */
    suspend fun getStockOrderList(
        accountType: String,
        status: String?,
        side: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrderList>>

    fun getOrderDetails(orderNo: String): Single<ResponseOrderDetails>

    /**
     * The V2 variant needs the account type as well as the order number, and wraps OrderV2 in
     * BaseResponse. getOrderDetails returns its response type directly.
     */
    fun getOrderDetailsV2(
        accounttype: String,
        orderNo: String
    ): Single<BaseResponse<OrderV2>>

    /**
     * tickers is one nullable String, defaulting to null, rather than a list, so requesting
     * several logos means encoding them into that single value.
     */
    fun getStockLogo(
        tickers: String? = null
    ): Single<BaseResponse<List<StockLogo>>>

    /**
     * Every argument is nullable, including the types array. The signature therefore lets a caller
     * identify an entry by orderNo, idxOrderNo or date, or by any combination of them.
     */
    fun getSLTPData(
        orderNo: String?,
        idxOrderNo: String?,
        types: Array<String>?,
        date: String?
    ): Single<BaseResponse<ResponseAutomationOrderDetail>>

    /**
     * All three arguments default to null, so getSLTPHistoryList() with no arguments is a valid
     * call.
     */
    fun getSLTPHistoryList(
        page: Int? = null,
        pageSize: Int? = null,
        tradingType: String? = null
    ): Single<BaseResponse<BaseResponsePaginate<SLTPHistoryResponse>>>

    /**
     * The order number is typed Int here, unlike the String order numbers taken by the other order
     * members. Callers holding a String must convert it first.
     */
    fun deleteSLTPData(
        orderNo: Int
    ): Completable

    /**
     * Completable. Callers that show the edited entry must fetch it again, for example through
     * getSLTPData.
     */
    fun editSLTPData(
        request: EditSLTPRequest
    ): Completable
}
