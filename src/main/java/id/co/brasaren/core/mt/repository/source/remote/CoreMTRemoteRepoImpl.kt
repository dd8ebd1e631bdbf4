/*
 * Forwards margin trading requests from the CoreMTRepo interface to CoreMTService and adds the
 * value of token.get() as the first argument of every service call. Some methods hand back the
 * service's wrapper as is (BaseResponse, BaseListResponse or BaseResponsePaginate). Others pass it
 * through mapBaseResponse or mapBaseListResponse so callers get only the inner payload or a plain
 * List. token.get() runs when a method is called, not when the returned Single is subscribed, so a
 * Single built earlier keeps the token read at that moment. Every method returns an RxJava Single
 * except getFilterOrderListMT, which suspends and returns the response directly.
 */
package id.co.brasaren.core.mt.repository.source.remote

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.mt.repository.CoreMTRepo
import id.co.brasaren.core.mt.repository.model.CoreMTAmendRequest
import id.co.brasaren.core.mt.repository.model.CoreMTAmendResponse
import id.co.brasaren.core.mt.repository.model.CoreMTBuyRequest
import id.co.brasaren.core.mt.repository.model.CoreMTBuyResponse
import id.co.brasaren.core.mt.repository.model.CoreMTCancelOrder
import id.co.brasaren.core.mt.repository.model.CoreMTCashTransferRequest
import id.co.brasaren.core.mt.repository.model.CoreMTCashTransferResponse
import id.co.brasaren.core.mt.repository.model.CoreMTCashWithdrawable
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralRequest
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralTransfer
import id.co.brasaren.core.mt.repository.model.CoreMTCollateralTransferRequest
import id.co.brasaren.core.mt.repository.model.CoreMTEligibility
import id.co.brasaren.core.mt.repository.model.CoreMTInfoRDN
import id.co.brasaren.core.mt.repository.model.CoreMTLatestMargin
import id.co.brasaren.core.mt.repository.model.CoreMTLearnMoreDetail
import id.co.brasaren.core.mt.repository.model.CoreMTLearnMoreGroups
import id.co.brasaren.core.mt.repository.model.CoreMTMarginLimit
import id.co.brasaren.core.mt.repository.model.CoreMTMarginRatio
import id.co.brasaren.core.mt.repository.model.CoreMTMarginStatus
import id.co.brasaren.core.mt.repository.model.CoreMTMutationHistory
import id.co.brasaren.core.mt.repository.model.CoreMTOrder
import id.co.brasaren.core.mt.repository.model.CoreMTPortfolio
import id.co.brasaren.core.mt.repository.model.CoreMTRegistrableStatus
import id.co.brasaren.core.mt.repository.model.CoreMTSellResponse
import id.co.brasaren.core.mt.repository.model.CoreMTSetMarginRequest
import id.co.brasaren.core.mt.repository.model.CoreMTSetMarginResponse
import id.co.brasaren.core.mt.repository.model.CoreMTStockItem
import id.co.brasaren.core.mt.repository.model.CoreMTStockOrder
import id.co.brasaren.core.mt.repository.model.CoreMTStockTransfer
import id.co.brasaren.core.mt.repository.model.CoreMTTradeLimit
import id.co.brasaren.core.mt.repository.model.CoreMTTradeStatus
import id.co.brasaren.core.mt.repository.model.CoreMTTradeStockItem
import id.co.brasaren.core.mt.repository.model.CoreMTTransferHistory
import id.co.brasaren.core.mt.service.CoreMTService
import io.reactivex.Single

/**
 * Keeps no results or state of its own beyond the injected service and token, so every method call
 * goes straight to the service.
 */
class CoreMTRemoteRepoImpl(
    private var service: CoreMTService,
    private var token: BrasarenToken
) : CoreMTRepo {
    /**
     * This overload returns the service's CoreMTTradeStatus directly with no wrapper and no
     * mapping. The parameterless overload below calls a different service endpoint and keeps the
     * BaseResponse wrapper.
     */
    override fun getTradeStatus(stockCode: String): Single<CoreMTTradeStatus> {
        return service.getMTTradeStatus(token.get(), stockCode)
    }

    /**
     * The type string is passed through unchanged, so any filtering by type is left to the
     * service.
     */
    override fun getStockTransfer(type: String): Single<BaseResponse<CoreMTStockTransfer>> {
        return service.getMTStockTransferList(token.get(), type)
    }


    override fun getInfoRDN(): Single<BaseResponse<CoreMTInfoRDN>> {
        return service.getInfoRDN(token.get())
    }

    /**
     * The page number is forwarded as given, and the result stays in its paginated wrapper for the
     * caller to read paging data.
     */
    override fun getMutationHistories(
        page: Int
    ): Single<BaseResponsePaginate<CoreMTMutationHistory>> {
        return service.getMutationHistories(token.get(), page)
    }

    override fun getRegistrableStatus(): Single<BaseResponse<CoreMTRegistrableStatus>> {
        return service.getRegistrableStatus(token.get())
    }

    /**
     * Unlike the stock-specific overload above, this one returns the BaseResponse wrapper from
     * getTradeStatus rather than a bare status.
     */
    override fun getTradeStatus(): Single<BaseResponse<CoreMTTradeStatus>> {
        return service.getTradeStatus(token.get())
    }

    /**
     * Makes the same service call as getMTPortfolio further down but keeps the BaseResponse
     * wrapper. The nullable stockCode is forwarded, null included.
     */
    override fun getPortfolio(stockCode: String?): Single<BaseResponse<CoreMTPortfolio>> {
        return service.getMTPortfolio(token.get(), stockCode)
    }

    /**
     * mapBaseListResponse turns the wrapped list response into a plain List, so callers never see
     * the wrapper.
     */
    override fun getTradeStockList(): Single<List<CoreMTTradeStockItem>> {
        return service.getMarginTradeStocks(token.get()).mapBaseListResponse()
    }

    override fun getEligibility(): Single<CoreMTEligibility> {
        return service.getEligibility(token.get()).mapBaseResponse()
    }

    /**
     * This method and the next differ only in the service endpoint they call, one for each
     * transfer direction between margin and regular.
     */
    override fun getTradeStockListMarginToRegular(): Single<List<CoreMTTradeStockItem>> {
        return service.getTradeStockListMarginToRegular(token.get()).mapBaseListResponse()
    }

    override fun getTradeStockListRegularToMargin(): Single<List<CoreMTTradeStockItem>> {
        return service.getTradeStockListRegularToMargin(token.get()).mapBaseListResponse()
    }

    /**
     * The stock items are wrapped in a CoreMTCollateralTransferRequest body. The result is
     * unwrapped to a plain list of transfer results.
     */
    override fun transferCollateralToMargin(
        stockItems: List<CoreMTStockItem>
    ): Single<List<CoreMTCollateralTransfer>> {
        return service.transferCollateralToMargin(
            token.get(),
            CoreMTCollateralTransferRequest(stockItems)
        ).mapBaseListResponse()
    }

    /**
     * Builds the same request body type as transferCollateralToMargin; only the service endpoint
     * sets the direction.
     */
    override fun transferCollateralToRegular(
        stockItems: List<CoreMTStockItem>
    ): Single<List<CoreMTCollateralTransfer>> {
        return service.transferCollateralToRegular(
            token.get(),
            CoreMTCollateralTransferRequest(stockItems)
        ).mapBaseListResponse()
    }

    /**
     * Reads the limit through the service's checkAvailableLimit endpoint with the caller's
     * collateral and unwraps it to CoreMTMarginLimit.
     */
    override fun getMarginLimit(
        collateral: CoreMTCollateralRequest
    ): Single<CoreMTMarginLimit> {
        return service.checkAvailableLimit(
            token.get(),
            collateral
        ).mapBaseResponse()
    }

    /**
     * Withdrawal and top-up below take the same CoreMTCashTransferRequest type; which endpoint is
     * called decides the direction.
     */
    override fun withdrawMTCash(amount: CoreMTCashTransferRequest):
            Single<CoreMTCashTransferResponse> {
        return service.withdrawCashMT(token.get(), amount).mapBaseResponse()
    }

    override fun topUpMTCash(amount: CoreMTCashTransferRequest):
            Single<CoreMTCashTransferResponse> {
        return service.topUpCashMT(token.get(), amount).mapBaseResponse()
    }

    /**
     * Calls createMarginTradingAccountWithSilk and returns the status still inside its
     * BaseResponse wrapper.
     */
    override fun createMarginAccount(
        collateral: CoreMTCollateralRequest
    ): Single<BaseResponse<CoreMTMarginStatus>> {
        return service.createMarginTradingAccountWithSilk(token.get(), collateral)
    }

    override fun getStatusMargin(): Single<BaseResponse<CoreMTMarginStatus>> {
        return service.getStatusMargin(token.get())
    }

    /**
     * Same call as getPortfolio, but mapBaseResponse strips the wrapper and yields CoreMTPortfolio
     * alone.
     */
    override fun getMTPortfolio(stockCode: String?):
            Single<CoreMTPortfolio> {
        return service.getMTPortfolio(token.get(), stockCode).mapBaseResponse()
    }

    override fun getMTTradeLimit(stockCode: String?):
            Single<CoreMTTradeLimit> {
        return service.getMTTradeLimit(token.get(), stockCode).mapBaseResponse()
    }

    /**
     * Buy takes a ready-built request object, while sellMT below takes separate parameters.
     */
    override fun buyMT(request: CoreMTBuyRequest): Single<BaseResponse<CoreMTBuyResponse>> {
        return service.buyMT(token.get(), request)
    }

    override fun sellMT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreMTSellResponse>> {
        // Named arguments tie each value to its service parameter, so reordering here cannot mix
        // up price, lot, board and period.
        return service.sellMT(
            token = token.get(),
            stockCode = stockCode,
            price = price,
            lot = lot,
            board = board,
            period = period
        )
    }

    override suspend fun getFilterOrderListMT(
        transactionType: String?,
        statusType: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoreMTStockOrder>> {
        // orderNo is always sent as null, so this path never filters by order number. The nullable
        // paging values are forwarded, null included.
        return service.getFilterOrderListMT(
            token = token.get(),
            orderNo = null,
            transactionType = transactionType,
            statusType = statusType,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * A single order's details arrive in a paginated wrapper inside a BaseResponse, and both
     * layers are returned.
     */
    override fun getOrderDetailsMT(orderNo: String):
            Single<BaseResponse<BaseResponsePaginate<CoreMTOrder>>> {
        return service.getOrderDetailsMT(token.get(), orderNo)
    }

    override fun getHistoryOrderListMT(
        transactionType: String?,
        statusType: String?,
        periodType: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>> {
        // These arguments are passed by position, so their order here has to follow the service
        // method's parameter order: transaction type, status type, period type, page, then page
        // size.
        return service.getHistoryOrderListMT(
            token.get(), transactionType, statusType, periodType, page, pageSize
        )
    }

    override fun getHistoryOrderDetailsMT(
        orderNo: String,
        startDate: String
    ): Single<BaseResponsePaginate<CoreMTOrder>> {
        // orderNo and startDate are both forwarded. The outer wrapper is removed, leaving the
        // paginated order list.
        return service.getHistoryOrderDetailsMT(token.get(), orderNo, startDate).mapBaseResponse()
    }

    override fun getMarginRatio(): Single<BaseResponse<CoreMTMarginRatio>> {
        return service.getMarginRatio(token.get())
    }

    /**
     * Both the stock code and the order number go to the service, and the result is unwrapped to
     * CoreMTCancelOrder.
     */
    override fun cancelOrderMT(stockCode: String, orderNo: String): Single<CoreMTCancelOrder> {
        return service.cancelOrderMT(token.get(), stockCode, orderNo).mapBaseResponse()
    }

    override fun amendOrderMT(request: CoreMTAmendRequest): Single<CoreMTAmendResponse> {
        return service.amendOrderMT(token.get(), request).mapBaseResponse()
    }

    /**
     * The page value is a String here, unlike the Int pages used elsewhere. It is forwarded as is,
     * and the list is unwrapped.
     */
    override fun getMTTransferHistory(page: String): Single<List<CoreMTTransferHistory>> {
        return service.getMTTransferHistory(token.get(), page).mapBaseListResponse()
    }

    /**
     * Despite the ratio wording, this calls the service's getLatestMarginLimit and keeps the
     * BaseResponse wrapper.
     */
    override fun getLatestMarginRatioMT(): Single<BaseResponse<CoreMTLatestMargin>> {
        return service.getLatestMarginLimit(token.get())
    }

    override fun setMarginLimitMT(
        request: CoreMTSetMarginRequest
    ): Single<BaseResponse<CoreMTSetMarginResponse>> {
        return service.setMarginLimit(token.get(), request)
    }

    /**
     * The learn-more groups and their details stay in BaseListResponse wrappers rather than being
     * mapped to plain lists.
     */
    override fun getMtLearnMoreGroups(): Single<BaseListResponse<CoreMTLearnMoreGroups>> {
        return service.getMtLearnMoreGroups(token.get())
    }

    override fun getMtLearnMoreGroupDetail(groupId: String): Single<BaseListResponse<CoreMTLearnMoreDetail>> {
        return service.getMtLearnMoreGroupDetail(token.get(), groupId)
    }

    override fun getMTWithdrawable(): Single<BaseResponse<CoreMTCashWithdrawable>> {
        return service.getMTwithdrawable(token.get())
    }
}
