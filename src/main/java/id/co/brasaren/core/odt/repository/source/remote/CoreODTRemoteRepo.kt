/*
 * Declares the remote contract for the ODT feature: moving cash in and out, reading balances and
 * loan ratio, placing, amending and cancelling orders, reading order and transaction history, and
 * checking account and stock eligibility. Every method except getFilterOrderListODT returns an
 * RxJava Single. getFilterOrderListODT is a suspend function, so it must be called from a
 * coroutine. Some results keep the BaseResponse or BasePagingResponse envelope for the caller to
 * open, while others expose the payload type directly.
 */
package id.co.brasaren.core.odt.repository.source.remote

import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponse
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
import io.reactivex.Single

/**
 * Parameters carry only business inputs. The session token is added by the implementation, so
 * callers never pass it.
 */
interface CoreODTRemoteRepo {

    /**
     * Withdrawal and top-up share one request type and one response type. Which method is called
     * decides which service endpoint receives the request.
     */
    fun withdrawODTCash(amount: CoreODTCashTransferRequest): Single<CoreODTTransferCashResponse>

    fun topUpODTCash(amount: CoreODTCashTransferRequest): Single<CoreODTTransferCashResponse>

    fun getODTBalance(): Single<CoreODTBalanceResponse>

    /**
     * stockCode may be null and is forwarded unchanged to the service's haircut query.
     */
    fun getODTBalanceHaircut(stockCode: String?): Single<CoreODTBalanceResponse>

    /**
     * Returns the whole BaseResponse envelope rather than the bare payload, so the caller reads
     * the payload out of it.
     */
    fun buyODT(request: CoreODTBuyRequest): Single<BaseResponse<CoreODTBuyResponse>>

    /**
     * Sell takes separate fields instead of a request object. stockCode, board and period are all
     * Strings, so swapping two of them still compiles.
     */
    fun sellODT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreODTSellResponse>>

    /**
     * The null default lets callers omit the stock code. Overriding implementations inherit this
     * default and, in Kotlin, may not restate it.
     */
    fun getPortfolio(stockCode: String? = null): Single<BaseResponse<CoreODTPortfolioResponse>>

    /**
     * This is the only suspend method here, and every filter and paging argument is nullable.
     */
    suspend fun getFilterOrderListODT(
        transactionType: String?,
        statusType: String?,
        stockCode: String?,
        page: Int?,
        pageSize: Int?
    ): BasePagingResponse<CoreODTOrderResponse>

    /**
     * Even a single order's details come back in a paging envelope.
     */
    fun getOrderDetailsODT(orderNo: String): Single<BasePagingResponse<CoreODTOrderResponse>>

    fun getHistoryOrderListODT(
        params: CoreODTTrxHistoryListRequest,
        page: Int?,
        pageSize: Int?
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>>

    fun getHistoryOrderDetailsODT(
        orderNo: String,
        startDate: String
    ): Single<BasePagingResponse<CoreODTStockOrderResponse>>

    fun cancelOrderODT(
        stockCode: String,
        orderNo: String
    ): Single<CoreODTCancelOrderResponse>

    fun amendODT(
        request: CoreODTAmendRequest
    ): Single<CoreODTAmendResponse>

    fun getODTLoanRatio(): Single<CoreODTLoanRatioResponse>

    /**
     * Paged by a nullable cursor id rather than by page and pageSize.
     */
    fun getTransactionHistory(cursorId: Int?): Single<CoreODTTransactionHistoryResponse>

    fun getAccountStatus(): Single<CoreODTAccountStatus>

    fun registerAccount(): Single<BaseResponse<CoreODTAccountActivationResponse>>

    fun checkStockTradable(tickerCode: String): Single<CoreODTStockEligibilityResponse>

    fun checkODTSystemParam(keyParam: String): Single<CoreODTSystemParamResponse>

    fun requestWhitelistAccount(): Single<CoreODTAccountWhitelistResponse>

    /**
     * All three arguments default to null, so a call with no arguments is valid.
     */
    fun getStockTradeableDiscovery(
        page: Int? = null,
        pageSize: Int? = null,
        stockCode: String? = null
    ): Single<BasePagingResponse<CoreODTStockTradeableDiscoveryResponse>>

    fun getStockODTMultiplier(
        stockCode: String
    ): Single<BaseResponse<CoreODTStockMultiplier>>

    fun registerAccountOnDemand(
        trfAmount: Double
    ): Single<CoreODTAccountStatus>

    /**
     * Returns a bare map from String keys to Double values rather than an envelope.
     */
    fun getMultiplierList(): Single<Map<String, Double>>

    fun getODTPromoFirstTradeEligibility(): Single<CoreODTFirstTradeEligibilityResponse>
}
