/*
 * Implements the ODT remote contract by delegating each call to CoreODTService, with the value of
 * token.get() as the first argument. Calls whose declared result is a bare payload pass through
 * mapBaseResponse, or through mapBaseResponse3 for the two cash transfers. Calls whose declared
 * result is a BaseResponse or BasePagingResponse return the service result untouched. The two
 * constructor fields are only read, and nothing is kept between calls.
 */
package id.co.brasaren.core.odt.repository.source.remote

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse3
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.odt.repository.model.request.CoreODTAmendRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTBuyRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTCashTransferRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTTrxHistoryListRequest
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountActivationResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountStatus
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountWhitelistResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTAmendResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTBalanceResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTBuyResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTCancelOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTLoanRatioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSellResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockMultiplier
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockTradeableDiscoveryResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTTransactionHistoryResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTTransferCashResponse
import id.co.brasaren.core.odt.service.CoreODTService
import io.reactivex.Single

/**
 * token.get() is evaluated as an argument while each Single is built, so the token is read when
 * the method is invoked, not when the Single is subscribed. A Single created before the token
 * changes and subscribed afterwards still carries the earlier value.
 */
class CoreODTRemoteRepoImpl constructor(
    private var service: CoreODTService,
    private var token: BrasarenToken
) : CoreODTRemoteRepo {

    override fun withdrawODTCash(amount: CoreODTCashTransferRequest): Single<CoreODTTransferCashResponse> {
        // Cash transfers use mapBaseResponse3 instead of mapBaseResponse. Top-up below follows the
        // same path, so a change to how transfers are unwrapped must be made in both methods.
        return mapBaseResponse3(service.withdrawCashODT(token.get(), amount))
    }

    override fun topUpODTCash(amount: CoreODTCashTransferRequest): Single<CoreODTTransferCashResponse> {
        return mapBaseResponse3(service.topUpCashODT(token.get(), amount))
    }

    override fun getODTBalance(): Single<CoreODTBalanceResponse> {
        // mapBaseResponse yields the bare CoreODTBalanceResponse that the interface promises. The
        // haircut variant below returns the same type by the same route.
        return mapBaseResponse(service.getODTBalance(token.get()))
    }

    override fun getODTBalanceHaircut(stockCode: String?): Single<CoreODTBalanceResponse> {
        return mapBaseResponse(service.getODTBalanceHaircut(token.get(), stockCode))
    }

    override fun buyODT(request: CoreODTBuyRequest): Single<BaseResponse<CoreODTBuyResponse>> {
        // Passed through without unwrapping, which matches the BaseResponse return type declared
        // in the interface.
        return service.buyODT(token.get(), request)
    }

    override fun sellODT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreODTSellResponse>> {
        // Arguments follow the token by position. The service's parameter order must stay
        // stockCode, price, lot, board, period, because a swap among the three Strings would not
        // be caught by the compiler.
        return service.sellODT(token.get(), stockCode, price, lot, board, period)
    }

    override fun getPortfolio(stockCode: String?): Single<BaseResponse<CoreODTPortfolioResponse>> {
        // No default is written here; the null default comes from the interface declaration.
        return service.getPortfolio(token.get(), stockCode)
    }

    override suspend fun getFilterOrderListODT(
        transactionType: String?,
        statusType: String?,
        stockCode: String?,
        page: Int?,
        pageSize: Int?
    ): BasePagingResponse<CoreODTOrderResponse> {
        // Returns the suspend service call's result directly, and any exception it throws
        // propagates to the calling coroutine.
        return service.getFilterOrderListODT(
            this.token.get(),
            transactionType,
            statusType,
            stockCode,
            page,
            pageSize
        )
    }

    override fun getOrderDetailsODT(orderNo: String): Single<BasePagingResponse<CoreODTOrderResponse>> {
        return service.getOrderDetailsODT(this.token.get(), orderNo)
    }

    override fun getHistoryOrderListODT(
        params: CoreODTTrxHistoryListRequest,
        page: Int?,
        pageSize: Int?
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>> {
        // queryMap() flattens the history filter object into query parameters, while page and
        // pageSize are passed as separate arguments.
        return service.getHistoryOrderListODT(
            this.token.get(),
            params.queryMap(),
            page,
            pageSize
        )
    }

    override fun getHistoryOrderDetailsODT(
        orderNo: String,
        startDate: String
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>> {
        // The lookup needs both the order number and a start date.
        return service.getHistoryOrderDetailsODT(
            this.token.get(),
            orderNo,
            startDate
        )
    }

    override fun cancelOrderODT(
        stockCode: String,
        orderNo: String
    ): Single<CoreODTCancelOrderResponse> {
        // Cancelling needs both the stock code and the order number, and the response is unwrapped
        // to the bare cancel result.
        return mapBaseResponse(service.cancelOrderODT(this.token.get(), stockCode, orderNo))
    }

    override fun amendODT(request: CoreODTAmendRequest): Single<CoreODTAmendResponse> {
        return mapBaseResponse(service.amendODT(token.get(), request))
    }

    override fun getODTLoanRatio(): Single<CoreODTLoanRatioResponse> {
        return mapBaseResponse((service.getODTLoanRatio(token.get())))
    }

    override fun getTransactionHistory(cursorId: Int?): Single<CoreODTTransactionHistoryResponse> {
        // A null cursorId is forwarded as is.
        return mapBaseResponse(service.getTransactionHistory(token.get(), cursorId))
    }

    override fun getAccountStatus(): Single<CoreODTAccountStatus> {
        return mapBaseResponse(service.getAccountStatus(token.get()))
    }

    override fun registerAccount(): Single<BaseResponse<CoreODTAccountActivationResponse>> {
        // Keeps the activation envelope, whereas registerAccountOnDemand below unwraps its result
        // to CoreODTAccountStatus.
        return service.registerAccount(token.get())
    }

    override fun checkStockTradable(tickerCode: String): Single<CoreODTStockEligibilityResponse> {
        return mapBaseResponse(service.checkStockTradable(token.get(), tickerCode))
    }

    override fun checkODTSystemParam(keyParam: String): Single<CoreODTSystemParamResponse> {
        return mapBaseResponse(service.checkODTSystemParam(token.get(), keyParam))
    }

    override fun requestWhitelistAccount(): Single<CoreODTAccountWhitelistResponse> {
        // The interface name requestWhitelistAccount maps to the service method requestWhitelist.
        return mapBaseResponse(service.requestWhitelist(token.get()))
    }

    override fun getStockTradeableDiscovery(
        page: Int?,
        pageSize: Int?,
        stockCode: String?
    ): Single<BasePagingResponse<CoreODTStockTradeableDiscoveryResponse>> {
        // With the interface defaults, a call with no arguments sends page, pageSize and stockCode
        // all as null.
        return service.getStockTradeableDiscovery(token.get(), page, pageSize, stockCode)
    }

    override fun getStockODTMultiplier(stockCode: String): Single<BaseResponse<CoreODTStockMultiplier>> {
        return service.getStockODTMultiplier(token.get(), stockCode)
    }

    override fun registerAccountOnDemand(trfAmount: Double): Single<CoreODTAccountStatus> {
        // The transfer amount goes to the service, and the unwrapped result is the same
        // CoreODTAccountStatus type that getAccountStatus returns.
        return mapBaseResponse(service.registerAccountOnDemand(token.get(), trfAmount))
    }

    override fun getMultiplierList(): Single<Map<String, Double>> {
        // Backed by the service's getStockMultiplierList, and unwrapped to the String-to-Double
        // map.
        return mapBaseResponse(service.getStockMultiplierList(token.get()))
    }

    override fun getODTPromoFirstTradeEligibility(): Single<CoreODTFirstTradeEligibilityResponse> {
        // Like the other bare-payload calls, it reaches the caller only after mapBaseResponse.
        return mapBaseResponse(service.getODTPromoFirstTradeEligibility(token.get()))
    }
}
