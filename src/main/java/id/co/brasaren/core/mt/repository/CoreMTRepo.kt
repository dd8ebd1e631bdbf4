/*
 * Declares the data calls for the MT feature: listing tradable stocks, placing, amending and
 * cancelling orders, moving collateral and cash, and reading portfolio, limits and history. Every
 * method except getFilterOrderListMT returns an RxJava Single, which gives each subscriber exactly
 * one value or one error. getFilterOrderListMT is a suspend function instead, so it must be called
 * from a coroutine. Results arrive either as bare models or wrapped in BaseResponse,
 * BaseListResponse or BaseResponsePaginate, and callers must unwrap each one to match.
 */
package id.co.brasaren.core.mt.repository

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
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

import io.reactivex.Single

interface CoreMTRepo {
    /**
     * The three lists share one item type. The caller picks a direction by choosing a method, not
     * by passing a parameter.
     */
    fun getTradeStockList(): Single<List<CoreMTTradeStockItem>>

    fun getTradeStockListRegularToMargin(): Single<List<CoreMTTradeStockItem>>

    fun getTradeStockListMarginToRegular(): Single<List<CoreMTTradeStockItem>>

    /**
     * Buying takes a whole request object, while sellMT takes its fields as separate arguments.
     * Both results are wrapped in BaseResponse.
     */
    fun buyMT(request: CoreMTBuyRequest): Single<BaseResponse<CoreMTBuyResponse>>

    fun sellMT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreMTSellResponse>>

    /**
     * Cancelling needs both the stock code and the order number, and its result comes back without
     * a BaseResponse wrapper.
     */
    fun cancelOrderMT(stockCode: String, orderNo: String): Single<CoreMTCancelOrder>

    fun getEligibility(): Single<CoreMTEligibility>

    fun setMarginLimitMT(request: CoreMTSetMarginRequest): Single<BaseResponse<CoreMTSetMarginResponse>>

    fun getTradeStatus(stockCode: String): Single<CoreMTTradeStatus>

    /**
     * The default null is declared on the interface, so callers may leave out stockCode. Kotlin
     * forbids overriding implementations from declaring a default of their own.
     */
    fun getMTPortfolio(stockCode: String? = null): Single<CoreMTPortfolio>

    /**
     * Unlike getMTPortfolio, stockCode here has no default, so callers must pass null explicitly.
     */
    fun getMTTradeLimit(stockCode: String?): Single<CoreMTTradeLimit>

    fun getMarginLimit(collateral: CoreMTCollateralRequest): Single<CoreMTMarginLimit>

    fun getMarginRatio(): Single<BaseResponse<CoreMTMarginRatio>>

    /**
     * Every filter and both paging values are nullable. The page of orders comes in
     * BaseResponsePaginate, which is itself wrapped in BaseResponse.
     */
    fun getHistoryOrderListMT(
        transactionType: String?,
        statusType: String?,
        periodType: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>>

    fun amendOrderMT(request: CoreMTAmendRequest): Single<CoreMTAmendResponse>

    fun getOrderDetailsMT(orderNo: String): Single<BaseResponse<BaseResponsePaginate<CoreMTOrder>>>

    /**
     * Unlike getOrderDetailsMT, this also takes startDate as a string and returns the paginated
     * body without the BaseResponse wrapper.
     */
    fun getHistoryOrderDetailsMT(
        orderNo: String,
        startDate: String
    ): Single<BaseResponsePaginate<CoreMTOrder>>

    /**
     * The page is a String here but an Int in getMutationHistories, and the result is a plain list
     * with no paging data.
     */
    fun getMTTransferHistory(page: String): Single<List<CoreMTTransferHistory>>

    fun createMarginAccount(collateral: CoreMTCollateralRequest): Single<BaseResponse<CoreMTMarginStatus>>

    fun getLatestMarginRatioMT(): Single<BaseResponse<CoreMTLatestMargin>>

    fun transferCollateralToRegular(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>>

    fun transferCollateralToMargin(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>>

    fun getRegistrableStatus(): Single<BaseResponse<CoreMTRegistrableStatus>>

    fun getMTWithdrawable(): Single<BaseResponse<CoreMTCashWithdrawable>>

    fun withdrawMTCash(
        amount: CoreMTCashTransferRequest
    ): Single<CoreMTCashTransferResponse>

    fun topUpMTCash(
        amount: CoreMTCashTransferRequest
    ): Single<CoreMTCashTransferResponse>

    /**
     * Takes the same filters as getHistoryOrderListMT except periodType. It suspends and returns
     * the response directly instead of through a Single.
     */
    suspend fun getFilterOrderListMT(
        transactionType: String?,
        statusType: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>

    /**
     * Overlaps getMTPortfolio, but stockCode has no default and the result is wrapped in
     * BaseResponse.
     */
    fun getPortfolio(stockCode: String?): Single<BaseResponse<CoreMTPortfolio>>

    fun getStatusMargin(): Single<BaseResponse<CoreMTMarginStatus>>

    fun getStockTransfer(type: String): Single<BaseResponse<CoreMTStockTransfer>>

    /**
     * Overloads getTradeStatus(stockCode). Without a stock code, the same model comes wrapped in
     * BaseResponse.
     */
    fun getTradeStatus(): Single<BaseResponse<CoreMTTradeStatus>>

    fun getMutationHistories(page: Int): Single<BaseResponsePaginate<CoreMTMutationHistory>>

    fun getInfoRDN(): Single<BaseResponse<CoreMTInfoRDN>>

    fun getMtLearnMoreGroups(): Single<BaseListResponse<CoreMTLearnMoreGroups>>

    /**
     * Both learn-more calls return BaseListResponse wrappers, and the detail is looked up by a
     * groupId string.
     */
    fun getMtLearnMoreGroupDetail(groupId: String): Single<BaseListResponse<CoreMTLearnMoreDetail>>
}
