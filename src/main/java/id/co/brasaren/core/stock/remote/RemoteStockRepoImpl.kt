/*
 * Forwards stock requests from the RemoteStockRepo interface to a StockService, attaching the
 * current value from a BrasarenToken to every call. One lazily created instance must receive the
 * service and the token through init before any other method runs, since every method reads both.
 * Each method calls token.get(), passes that value as the service call's first argument, and then
 * either returns the service result unchanged or passes it through one of the base mapping
 * extensions. Most methods return RxJava Single or Completable values; a few are suspend functions
 * that return results directly. The little logic of its own is flat-line trimming of price graphs,
 * default filling for the RDN balance, and some argument conversions.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.extentions.mapAndrewResponse
import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse2
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.objects.RejaPaginateResponse
import id.co.brasaren.base.core.model.BrasarenToken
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
import id.co.brasaren.core.stock.model.stockDetails.CorpActionType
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
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.webSocket.RDNTradeLimit
import id.co.brasaren.core.stock.services.StockService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps no per-call state beyond the two injected dependencies, so every caller of the singleton
 * shares the same service and token.
 */
class RemoteStockRepoImpl private constructor() : RemoteStockRepo {
    companion object {
        /**
         * Created on first access under Kotlin's default synchronized lazy mode, so concurrent
         * first accesses still get one instance; creating it does not call init.
         */
        val instance by lazy { RemoteStockRepoImpl() }
    }

    /**
     * Both fields are lateinit, so any repository method invoked before init throws
     * UninitializedPropertyAccessException when it reads them.
     */
    private lateinit var service: StockService
    private lateinit var token: BrasarenToken

    /**
     * Assigns both dependencies. Calling it again replaces them for all later calls, including
     * calls made through references to instance that callers already hold.
     */
    fun init(service: StockService, token: BrasarenToken) {
        this.service = service
        this.token = token
    }

    /**
     * token.get() runs when this method is called, not when the Single is subscribed, so
     * resubscribing the returned Single sends the same token value. Every Single- and
     * Completable-returning method below works the same way.
     */
    override fun searchStock(query: String, page: Int, pageSize: Int): Single<BaseResponsePaginate<StockSearchResult>> =
        service.searchStock(token.get(), query, page, pageSize)

    /**
     * mapBaseResponse turns the service result into the bare TradingTime that callers see. Methods
     * without such a helper hand the service type straight through.
     */
    override fun getTradingTime(): Single<TradingTime> =
        service.getTradingTime(token.get()).mapBaseResponse()

    /**
     * The date strings are forwarded without formatting or validation.
     */
    override fun getTradingDay(startDate: String, endDate: String): Single<List<TradingDay>> =
        service.getTradingDay(token.get(), startDate, endDate).mapBaseListResponse()

    override fun getStockDetails(code: String): Single<StockDetails> =
        service.getStockDetails(token.get(), code)

    override fun getStockAbout(code: String): Single<StockAbout> =
        service.getStockAbout(token.get(), code)

    override fun getStockPrice(code: String): Single<StockPrice> =
        service.getStockPrice(token.get(), code)

    /**
     * Suspend variant: the call runs in the caller's coroutine, and a failure is thrown to the
     * caller rather than delivered through a Single.
     */
    override suspend fun getStockTradingStatistics(code: String): StockTradingStatistics =
        service.getStockTradingStatistics(token.get(), code)

    override fun getStockKeyStatistics(code: String): Single<StockKeyStatistics> =
        service.getStockKeyStatistics(token.get(), code)

    override fun getStockRankedKeyStatistics(code: String): Single<StockRankedKeyStatistics> =
        service.getStockRankedKeyStatistics(token.get(), code)

    override fun getStockTechIndicator(code: String, type: String): Single<StockTechIndicator> =
        service.getStockTechIndicator(token.get(), code, type).mapBaseResponse()

    /**
     * The nullable reportType, year and quarter filters are forwarded as they are, with no
     * defaults chosen here.
     */
    override fun getStockFinancials(code: String, reportType: String?, year: String?, quarter: String?): Single<StockFinancial> =
        service.getStockFinancials(token.get(), code, reportType, year, quarter)

    override fun getStockFinancialYears(code: String): Single<List<Int>> =
        service.getStockFinancialYears(token.get(), code).mapBaseListResponse()

    /**
     * After mapBaseResponse, the records list is extracted, and a null records value becomes an
     * empty list, so subscribers never receive null.
     */
    override fun getStockHistorical(code: String, reportType: String?, year: String?, quarter: String?): Single<List<StockHistorical>> =
        service.getStockHistorical(token.get(), code, reportType, year, quarter)
            .mapBaseResponse().map { it.records.orEmpty() }

    /**
     * Suspend call that returns the paginated wrapper itself; a null page or pageSize is passed
     * through unchanged.
     */
    override suspend fun getStockCategories(
        code: String,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<StockCategory> = service.getStockCategories(
        token.get(),
        code,
        page,
        pageSize
    )

    override fun getStockNews(
        code: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<StockNews>> =
        service.getStockNews(
            token.get(),
            code,
            page,
            pageSize
        )

    /**
     * net is nullable and forwarded as it is; the start and end date strings are not checked here.
     */
    override fun getStockBrokerSummary(code: String, net: Boolean?, startDate: String, endDate: String): Single<ResponseBrokerSummary> =
        service.getStockBrokerSummary(token.get(), code, net, startDate, endDate).mapBaseResponse()

    override fun getStockBrokerCategory(): Single<List<StockBrokerCategory>> =
        service.getStockBrokerCategory(token.get()).mapBaseListResponse()

    override fun getStockBrokerList(categoryID: Int?): Single<List<StockBroker>> =
        service.getStockBrokerList(token.get(), categoryID).mapBaseListResponse()

    override fun getStockQuotes(code: String): Single<StockOrderBookQuotes> =
        service.getStockQuotes(token.get(), code)

    override fun getStockCorpAction(code: String): Single<StockCorpAction> =
        service.getStockCorpAction(token.get(), code)

    /**
     * Each of the four corporate-action methods below pins a different CorpActionType constant's
     * type value as the third service argument, so callers cannot choose the category.
     */
    override fun getStockCADividend(code: String): Single<List<StockDividend>> =
        service.getStockCADividend(token.get(), code, CorpActionType.DIVIDEND.type).mapBaseListResponse()

    override fun getStockCARUPS(code: String): Single<List<StockRUPS>> =
        service.getStockCARUPS(token.get(), code, CorpActionType.RUPS.type).mapBaseListResponse()

    override fun getStockCASplit(code: String): Single<List<StockSplit>> =
        service.getStockCASplit(token.get(), code, CorpActionType.SPLIT.type).mapBaseListResponse()

    override fun getStockCABonus(code: String): Single<List<StockCABonus>> =
        service.getStockCABonus(token.get(), code, CorpActionType.BONUS.type).mapBaseListResponse()

    override fun getStockCAAnnouncement(
        code: String,
        startDate: String,
        endDate: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<StockCAAnnounce>> =
        service.getStockCAAnnouncement(token.get(), code, startDate, endDate, page, pageSize)

    /**
     * Returns the service's list directly, with no mapping helper, unlike the list calls around
     * it.
     */
    override fun getStockRanking(code: String): Single<List<StockRank>> =
        service.getStockRanking(token.get(), code)

    /**
     * range.name sends the enum constant's declared name, so renaming a ForeignActRange constant
     * changes the value the request carries.
     */
    override fun getStockForeignActivity(code: String, range: ForeignActRange): Single<StockForeignAct> =
        service.getStockForeignActivity(token.get(), code, range.name).mapBaseResponse()

    override fun getStockForeignActivityValue(code: String): Single<StockForeignActValue> =
        service.getStockForeignActivityValue(token.get(), code).mapBaseResponse()

    /**
     * Adapted with mapBaseResponse rather than mapBaseListResponse, although the result type is a
     * list.
     */
    override fun getStockPriceMovement(code: String): Single<List<StockPriceMovement>> =
        service.getStockPriceMovement(token.get(), code).mapBaseResponse()

    /**
     * As with foreign activity, the RangeType is sent by constant name.
     */
    override fun getStockPriceRange(code: String, range: RangeType): Single<StockPriceRange> =
        service.getStockPriceRange(token.get(), code, range.name).mapBaseResponse()

    /**
     * sortType and sortOrder are optional and forwarded unchanged.
     */
    override fun getUserPortfolio(sortType: String?, sortOrder: String?): Single<StockUserDetails> =
        service.getUserPortfolio(token.get(), sortType, sortOrder).mapBaseResponse()

    override fun getPortfolioDetails(code: String): Single<StockPortfolio> =
        service.getPortfolioDetails(token.get(), code).mapBaseResponse()

    /**
     * Margin counterpart of getPortfolioDetails: it has the same result type but calls a different
     * service endpoint.
     */
    override fun getMTPortfolioDetails(code: String): Single<StockPortfolio> =
        service.getMTPortfolioDetails(token.get(), code).mapBaseResponse()

    /**
     * Trimming runs inside map on the emitted graph: it rewrites that object's points field in
     * place and re-emits the same object.
     */
    override fun getStockPriceGraph(code: String, range: String, trimFlatLines: Boolean): Single<StockPriceGraph> =
        service.getStockPriceGraph(token.get(), code, range).map {
            if (!trimFlatLines) return@map it

            // Keep only points whose price differs from the last kept one, skipping equal-price pairs
            val list = mutableListOf<StockPriceTicker>()
            // Starts as null, so the first point is kept whenever its price is not null.
            var lastItem: Double? = null
            // With no points, both the loop bound and the tail check fail, which leaves an empty
            // list; with one point, only the tail check runs, and it keeps that point.
            var i = 0
            // Each step reads points[i + 1], so the bound stops one short of the end to keep that
            // index in range. Example with prices [10, 10, 11, 12, 12, 13]: keep 10 and jump to
            // index 2, keep 11, keep 12 and jump to index 5, then stop; the last point is checked
            // after the loop, keeping 13. The result is [10, 11, 12, 13].
            while (i < it.points.size - 1) {
                if (it.points[i].price != lastItem) {
                    list.add(it.points[i])
                    lastItem = it.points[i].price
                }
                // Skipping point i + 1 loses nothing, because its price equals point i's, which
                // was either just kept or already equals lastItem. For [10, 10, 10]: keep 10 and
                // jump to index 2, the loop ends, and the tail check finds 10 equal to lastItem,
                // giving [10].
                if (it.points[i].price == it.points[i + 1].price) i += 2
                else i++
            }
            // The loop bound leaves the last point unexamined unless a jump passed it.
            if (i == it.points.size - 1 && it.points[i].price != lastItem) list.add(it.points[i])

            // Replaces points with a read-only copy of the kept points, which requires points to
            // be a var on StockPriceGraph; the original instance is returned.
            it.points = list.toList()
            it
        }

    /**
     * Adapted with mapBaseResponse, whereas the line graph above applies a plain map to the raw
     * service result.
     */
    override fun getStockPriceCandlestickGraph(
        code: String,
        range: String
    ): Single<StockPriceGraphCandlestick> = service.getStockPriceCandlestickGraph(
        token.get(),
        code,
        range
    ).mapBaseResponse()

    /**
     * The request object is forwarded as it is, and the ResponseStockBuy comes back without a
     * mapping helper, so callers read its contents themselves.
     */
    override fun buyStock(request: RequestStockBuy): Single<ResponseStockBuy> =
        service.buyStock(token.get(), request)

    /**
     * affiliateId may be null; price, lot, board and period go to the service exactly as given.
     */
    override fun sellStock(stockCode: String, price: Double, lot: Int, board: String, period: String, affiliateId: String?): Single<ResponseStockSell> =
        service.sellStock(token.get(), stockCode, price, lot, board, period, affiliateId)

    /**
     * Suspend call that returns the full BaseResponse wrapper and leaves status handling to the
     * caller; getMTUserOrderList below has the same shape against the margin endpoint.
     */
    override suspend fun getUserOrderList(
        transactionType: String?,
        statusType: String?,
        code: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrder2>> = service.getUserOrderList(
        token.get(),
        transactionType,
        statusType,
        code,
        page,
        pageSize
    )

    /**
     * Unlike getUserOrderList, this call requires accountType, while status and side are optional.
     */
    override suspend fun getStockOrderList(
        accountType: String,
        status: String?,
        side: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrderList>> = service.getStockOrderList(
        token.get(),
        accountType,
        status,
        side,
        page,
        pageSize
    )

    override suspend fun getMTUserOrderList(
        transactionType: String?,
        statusType: String?,
        code: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<StockOrder2>> = service.getMTUserOrderList(
        token.get(),
        transactionType,
        statusType,
        code,
        page,
        pageSize
    )

    override fun getUserTradeList(): Single<ResponseTradeList> =
        service.getUserTradeList(token.get())

    /**
     * Calls the service's getHistoryTradeDetails and passes the one date for both of that call's
     * date arguments.
     */
    override fun getUserTradeDetails(idxOrder: String, date: String): Single<ResponseTradeDetails> =
        service.getHistoryTradeDetails(token.get(), idxOrder, date, date)

    /**
     * All seven filters are nullable and forwarded unchanged; the MT variant below differs only in
     * the service endpoint it calls.
     */
    override fun getUserHistoryTradeList(
        transactionType: String?,
        periodType: String?,
        code: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>> = service.getUserHistoryTradeList(
        token.get(),
        transactionType,
        periodType,
        code,
        startDate,
        endDate,
        page,
        pageSize
    )

    override fun getMTUserHistoryTradeList(
        transactionType: String?,
        periodType: String?,
        code: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<StockOrder2>>> = service.getMTUserHistoryTradeList(
        token.get(),
        transactionType,
        periodType,
        code,
        startDate,
        endDate,
        page,
        pageSize
    )

    /**
     * Sends only a start date, unlike getUserTradeDetails, which sends the same date twice.
     */
    override fun getUserHistoryTradeDetails(
        idxTradeOrder: String,
        startDate: String
    ): Single<ResponseUserHistoryTradeDetails> = service.getUserHistoryTradeDetails(
        token.get(),
        idxTradeOrder,
        startDate
    )

    override fun getTradeDetailsInfo(
        accountType: String,
        idxTradeOrder: String
    ): Single<BaseResponse<TradeDetailsInfo>> = service.getTradeDetailsInfo(
        token.get(),
        accountType,
        idxTradeOrder
    )

    /**
     * The margin variant returns a paginated Result wrapper instead of
     * ResponseUserHistoryTradeDetails.
     */
    override fun getMTUserHistoryTradeDetails(
        idxTradeOrder: String,
        startDate: String
    ): Single<BaseResponse<BaseResponsePaginate<Result>>> = service.getMTUserHistoryTradeDetails(
        token.get(),
        idxTradeOrder,
        startDate
    )

    override fun getOrderDetails(orderNo: String): Single<ResponseOrderDetails> =
        service.getOrderDetails(token.get(), orderNo)

    /**
     * accounttype is passed before orderNo, matching this method's parameter order.
     */
    override fun getOrderDetailsV2(
        accounttype: String,
        orderNo: String
    ): Single<BaseResponse<OrderV2>> = service.getOrderDetailsV2(
        token.get(),
        accounttype,
        orderNo
    )

    override fun getMTOrderDetails(orderNo: String): Single<BaseResponse<BaseResponsePaginate<MarginOrderDetails>>> =
        service.getMTOrderDetails(token.get(), orderNo)

    /**
     * Both amend calls take the same CoreStockAmendRequest and differ only in endpoint and
     * response type; the two cancel calls below follow the same pattern with stockCode and
     * orderNo.
     */
    override fun amendOrder(request: CoreStockAmendRequest): Single<ResponseAmendOrder> =
        service.amendOrder(token.get(), request)

    override fun amendMTOrder(request: CoreStockAmendRequest): Single<BaseResponse<MTAmendOrder>> =
        service.amendMTOrder(token.get(), request)

    override fun cancelOrder(stockCode: String, orderNo: String): Single<ResponseCancelOrder> =
        service.cancelOrder(token.get(), stockCode, orderNo)

    override fun cancelMTOrder(stockCode: String, orderNo: String): Single<BaseResponse<MTCancelOrder>> =
        service.cancelMTOrder(token.get(), stockCode, orderNo)

    /**
     * mapAndrewError runs first; the map then reads the response wrapper's result and errCode
     * fields and emits only the balance.
     */
    override fun getRDNBalance(): Single<RDNBalance> =
        service.getRDNBalance(token.get()).mapAndrewError().map {
            // Putting an empty RDNBalance in place of a null result keeps the later non-null
            // assertion from throwing, so a missing result still yields a balance.
            if (it.result == null) it.result = RDNBalance()
            // hasAccount is false only when errCode equals this exact code; any other code, or a
            // null errCode, gives true. The flag is written onto the result object itself.
            it.result?.hasAccount = it.errCode != "EC0009001"

            it.result!!
        }

    /**
     * Passes the service result through mapAndrewResponse, a different helper from the
     * mapAndrewError used for the balance.
     */
    override fun getTradeLimit(): Single<RDNTradeLimit> = service.getRDNTradeLimit(token.get()).mapAndrewResponse()

    override fun getRDNTransferHistory(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String
    ): Single<RejaPaginateResponse<DepositoHistory>> {
        // This method takes page and pageSize first, but the service receives the two dates first.
        // The map then unwraps result; a null result makes the map throw, and RxJava delivers that
        // as an error on the returned Single.
        return service.getRDNTransferHistory(
            token.get(),
            startDate,
            endDate,
            page,
            pageSize
        ).map { it.result!! }
    }

    /**
     * type may be null, and amount is sent as a string with no parsing here; completion comes
     * straight from the service Completable.
     */
    override fun doRDNTransfer(amount: String, type: String?): Completable =
        service.doRDNTransfer(token.get(), amount, type)

    override fun updateRDNBankAccount(accountNo: String, bankCode: String): Completable =
        service.updateRDNBankAccount(token.get(), accountNo, bankCode)

    /**
     * keyword and sort are optional filters, forwarded unchanged along with the nullable paging
     * values.
     */
    override fun getDiscoveryGroupMember(
        code: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        sort: String?
    ): Single<BaseResponsePaginate<StockIndexMember>> = service.getDiscoveryGroupMember(
        token.get(),
        code,
        page,
        pageSize,
        keyword,
        sort
    )

    /**
     * collectGraph is nullable and forwarded as it is.
     */
    override fun getDiscoveryGroup(
        type: String,
        collectGraph: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<StockIndex>> = service.getDiscoveryGroup(
        token.get(),
        type,
        collectGraph,
        page,
        pageSize
    )

    /**
     * The IPO and e-IPO reads below adapt list results with mapBaseListResponse and single objects
     * with mapBaseResponse.
     */
    override fun getIPOList(): Single<List<StockFutureIPO>> =
        service.getIPOList(token.get())
            .mapBaseListResponse()

    override fun getEIPOList(): Single<List<StockFutureEIPO>> =
        service.getEIPOList(token.get())
            .mapBaseListResponse()

    override fun getIPODetails(code: String): Single<StockFutureIPO> =
        service.getIPODetails(token.get(), code)
            .mapBaseResponse()

    override fun getEIPOTimeline(code: String): Single<List<StockEIPOTimeline>> =
        service.getEipoTimeline(token.get(), code)
            .mapBaseListResponse()

    override fun getEIPOUserEligibility(code: String): Single<StockEIPOEligibility> =
        service.getEIPOUserEligibility(token.get(), code)
            .mapBaseResponse()

    override fun getEIPOCompDetails(code: String): Single<StockEIPOCompDetails> =
        service.getEIPOCompDetails(token.get(), code)
            .mapBaseResponse()

    override fun getEIPOOrder(code: String): Single<StockEIPOOrder> =
        service.getEIPOOrder(token.get(), code).mapBaseResponse()

    override fun getTIPODetails(code: String): Single<ResponseStockTIPOM> =
        service.getTIPODetails(token.get(), code).mapBaseResponse()

    /**
     * toInt truncates lot toward zero before sending, so 2.9 lots go out as 2 and 0.5 as 0;
     * cancelTIPOM below likewise finishes with mapBaseError.
     */
    override fun submitTIPOM(code: String, lot: Double): Completable =
        service.submitTIPOM(token.get(), code, lot.toInt()).mapBaseError()

    override fun cancelTIPOM(code: String): Completable =
        service.cancelTIPOM(token.get(), code).mapBaseError()

    override fun getStockPick(full: Boolean): Single<List<StockPick>> =
        service.getStockPick(token.get(), full).mapBaseListResponse()

    override fun getStockPickDetails(code: String): Single<StockPick> =
        service.getStockPickDetails(token.get(), code).mapBaseResponse()

    /**
     * Returns the service list directly, without a mapping helper.
     */
    override fun getShareConfig(): Single<List<ShareConfig>> =
        service.getShareConfig(token.get())

    override fun getMTEligibility(): Single<MTEligibility> =
        service.getMTEligibility(token.get()).mapBaseResponse()

    /**
     * Rights-issue reads use mapBaseListResponse or mapBaseResponse, while the exercise and sell
     * actions below return Completable through mapBaseError.
     */
    override fun getRightPortfolioList(): Single<List<RightsIssuePortfolio>> =
        service.getRightsPortfolioList(token.get()).mapBaseListResponse()

    override fun getRightsIssueDetails(code: String): Single<RightsIssueDetails> =
        service.getRightsIssueDetails(token.get(), code).mapBaseResponse()

    override fun getRightsIssuePortfolioDetails(code: String): Single<RightsIssuePortfolio> =
        service.getRightsIssuePortfolioDetails(token.get(), code).mapBaseResponse()

    override fun exerciseRightsIssue(code: String, lot: Int): Completable =
        service.exerciseRightsIssue(token.get(), code, lot).mapBaseError()

    /**
     * lot and price are forwarded without conversion, unlike the TIPOM and e-IPO submits, which
     * truncate Double values to Int.
     */
    override fun sellRightsIssue(code: String, lot: Int, price: Double): Completable =
        service.sellRightsIssue(token.get(), code, lot, price).mapBaseError()

    /**
     * The request is paged by page and pageSize, but mapBaseListResponse yields a plain list, so
     * the return type carries no page metadata.
     */
    override fun getRightsIssueHistory(
        code: String,
        page: Int?,
        pageSize: Int?
    ): Single<List<RightsIssueHistory>> =
        service.getRightsIssueHistory(token.get(), code, page, pageSize).mapBaseListResponse()

    /**
     * Uses mapBaseResponse2 rather than mapBaseResponse and calls the service's
     * getTransactionDepositSettlementBalance.
     */
    override fun getTDSettlementBalance(): Single<TDSettlementBalance> =
        service.getTransactionDepositSettlementBalance(token.get()).mapBaseResponse2()

    /**
     * toInt truncates both lot and price, and the service receives lot before price: price 1250.75
     * with lot 3.0 goes out as lot 3, price 1250. isFeeEnable passes unchanged, and the service
     * Completable is returned without mapBaseError.
     */
    override fun createEIPOOrder(
        tickerCode: String,
        price: Double,
        lot: Double,
        isFeeEnable: Boolean
    ): Completable = service.createEIPOOrder(
        token.get(),
        tickerCode,
        lot.toInt(),
        price.toInt(),
        isFeeEnable
    )

    /**
     * Returns the full BaseResponse wrapper, unmapped.
     */
    override fun getEIPOConfigs(): Single<BaseResponse<ResponseEIPOConfigs>> =
        service.getEIPOConfigs(token.get())

    override fun getPricePrediction(tickerCode: String): Single<ResponsePricePrediction> =
        service.getPricePrediction(token.get(), tickerCode)

    /**
     * tickers is passed as a named argument, so its position in the service signature does not
     * matter; a null value is forwarded.
     */
    override fun getStockLogo(tickers: String?): Single<BaseResponse<List<StockLogo>>> =
        service.getStockLogo(token.get(), tickers = tickers)

    /**
     * types may be null or hold several type strings; the BaseResponse wrapper is kept, and only
     * mapBaseError is applied.
     */
    override fun getSLTPData(
        orderNo: String?,
        idxOrderNo: String?,
        types: Array<String>?,
        date: String?
    ): Single<BaseResponse<ResponseAutomationOrderDetail>> {
        return service.getSLTPData(
            token.get(),
            orderNo,
            idxOrderNo,
            types,
            date,
        ).mapBaseError()
    }

    override fun editSLTPData(request: EditSLTPRequest): Completable =
        service.editSLTPData(token.get(), request)

    override fun deleteSLTPData(id: Int): Completable =
        service.deleteSLTPData(token.get(), id)

    override fun getSLTPHistoryList(
        page: Int?,
        pageSize: Int?,
        tradingType: String?
    ): Single<BaseResponse<BaseResponsePaginate<SLTPHistoryResponse>>> {
        // The service takes tradingType first, then pageSize before page, the reverse of this
        // method's page, pageSize order.
        return service.getSLTPHistory(token.get(), tradingType, pageSize, page)
    }

    /**
     * type and range are forwarded as given, and the response keeps its BaseResponse wrapper.
     */
    override fun getPNLTotalRealized(type: String, range: String): Single<BaseResponse<PNLTotalRealized>> {
        return service.getPNLTotalRealized(
            token.get(),
            type,
            range
        )
    }

    /**
     * The profit-and-loss list calls return the service wrappers as they are, with no mapping
     * helper.
     */
    override fun getPNLMonthlyRealizedList(
        type: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<PNLMonthlyRealized>> {
        return service.getPNLMonthlyRealizedList(token.get(), type, page, pageSize)
    }

    /**
     * Returns a BaseListResponse rather than a paginated wrapper; only type and date select the
     * rows.
     */
    override fun getPNLDailyRealizedList(
        type: String,
        date: String
    ): Single<BaseListResponse<PNLDailyRealized>> {
        return service.getPNLDailyRealizedList(
            token.get(),
            type,
            date
        )
    }

    /**
     * Paginated detail for a single date; it calls the service's getPNLRealizedListDailyDetails.
     */
    override fun getPNLRealizedListDailyDetail(
        type: String,
        date: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<PNLRealizedDailyDetail>> {
        return service.getPNLRealizedListDailyDetails(
            token.get(),
            type,
            date,
            page,
            pageSize
        )
    }

    /**
     * Returns the service result with no mapping helper.
     */
    override fun getHotNews(tickerCode: String): Single<StockHotNews> = service.getHotNews(
        token.get(),
        tickerCode
    )

    /**
     * Both filters are nullable, so callers may request open orders without narrowing them by
     * account type or stock code.
     */
    override fun getOpenOrders(
        accountType: String?,
        stockCode: String?
    ): Single<BaseResponse<OpenOrderResponse>> = service.getOpenOrders(
        token.get(),
        accountType,
        stockCode
    )

    /**
     * The BaseResponse wrapper is returned unmapped, as in getOpenOrders.
     */
    override fun getMarketOrderInfo(tickerCode: String): Single<BaseResponse<StockMarketOrderInfo>> =
        service.getMarketOrderInfo(
            token.get(),
            tickerCode,
        )
}
