/*
 * Implements the CoreMTRepo contract as a local source in which every operation throws an
 * Exception as soon as it is called, instead of returning a value or an error-emitting Single. The
 * throw happens synchronously, before any Single exists, so RxJava operators such as onErrorReturn
 * never see it. A caller must catch it directly or wrap the call in Single.defer. No method keeps
 * state between calls, so they can come in any order.
 */
package id.co.brasaren.core.mt.repository.source.local

import android.content.Context
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.storage.models.BrasarenPreference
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
import java.lang.ref.WeakReference

/**
 * The Context sits behind a WeakReference so this repository does not keep it from being garbage
 * collected, and get() may return null once it has been.
 */
class CoreMTLocalRepoImpl(
    private var context: WeakReference<Context>,
    private var preference: BrasarenPreference
) : CoreMTRepo {

    /**
     * This overload takes a stock code and yields a bare CoreMTTradeStatus. The no-argument
     * overload below wraps the same type in BaseResponse, and Kotlin chooses between them by
     * argument count.
     */
    override fun getTradeStatus(stockCode: String): Single<CoreMTTradeStatus> {
        throw Exception("No need implemented")
    }

    override fun getStockTransfer(type: String): Single<BaseResponse<CoreMTStockTransfer>> {
        throw Exception("Not yet implemented")
    }

    override fun getInfoRDN(): Single<BaseResponse<CoreMTInfoRDN>> {
        throw Exception("No need implemented")
    }

    /**
     * The page argument is never read because the throw comes first, so any page number, zero or
     * negative included, ends the same way.
     */
    override fun getMutationHistories(page: Int): Single<BaseResponsePaginate<CoreMTMutationHistory>> {
        throw Exception("No need implemented")
    }

    override fun getRegistrableStatus(): Single<BaseResponse<CoreMTRegistrableStatus>> {
        throw Exception("No need implemented")
    }

    override fun getTradeStatus(): Single<BaseResponse<CoreMTTradeStatus>> {
        throw Exception("No need implemented")
    }

    /**
     * A null stockCode and a real code reach the same throw. getMTPortfolio below takes the same
     * parameter but returns the portfolio without a BaseResponse wrapper.
     */
    override fun getPortfolio(stockCode: String?): Single<BaseResponse<CoreMTPortfolio>> {
        throw Exception("No need implemented")
    }

    override fun getTradeStockList(): Single<List<CoreMTTradeStockItem>> {
        throw Exception("No need implemented")
    }

    override fun getEligibility(): Single<CoreMTEligibility> {
        throw Exception("No need implemented")
    }

    /**
     * The margin-to-regular and regular-to-margin lists share the CoreMTTradeStockItem type with
     * getTradeStockList, and all three throw alike.
     */
    override fun getTradeStockListMarginToRegular(): Single<List<CoreMTTradeStockItem>> {
        throw Exception("No need implemented")
    }

    override fun getTradeStockListRegularToMargin(): Single<List<CoreMTTradeStockItem>> {
        throw Exception("No need implemented")
    }

    /**
     * The stockItems list is not inspected, so even an empty list throws rather than producing an
     * empty transfer result.
     */
    override fun transferCollateralToMargin(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>> {
        throw Exception("No need implemented")
    }

    override fun transferCollateralToRegular(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>> {
        throw Exception("No need implemented")
    }

    override fun getMarginLimit(collateral: CoreMTCollateralRequest): Single<CoreMTMarginLimit> {
        throw Exception("No need implemented")
    }

    /**
     * Withdraw and top-up take the same CoreMTCashTransferRequest, and the amount is never
     * examined, so a zero or negative amount gets the same exception as any other.
     */
    override fun withdrawMTCash(amount: CoreMTCashTransferRequest): Single<CoreMTCashTransferResponse> {
        throw Exception("No need implemented")
    }

    override fun topUpMTCash(amount: CoreMTCashTransferRequest): Single<CoreMTCashTransferResponse> {
        throw Exception("No need implemented")
    }

    /**
     * Both createMarginAccount and getMarginLimit accept a CoreMTCollateralRequest, and neither
     * reads it before throwing.
     */
    override fun createMarginAccount(collateral: CoreMTCollateralRequest): Single<BaseResponse<CoreMTMarginStatus>> {
        throw Exception("No need implemented")
    }

    override fun getStatusMargin(): Single<BaseResponse<CoreMTMarginStatus>> {
        throw Exception("No need implemented")
    }

    override fun getMTPortfolio(stockCode: String?): Single<CoreMTPortfolio> {
        throw Exception("No need implemented")
    }

    override fun getMTTradeLimit(stockCode: String?): Single<CoreMTTradeLimit> {
        throw Exception("No need implemented")
    }

    override fun buyMT(request: CoreMTBuyRequest): Single<BaseResponse<CoreMTBuyResponse>> {
        throw Exception("No need implemented")
    }

    /**
     * None of the five order fields is checked, because the call throws before any of them could
     * be validated.
     */
    override fun sellMT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreMTSellResponse>> {
        throw Exception("No need implemented")
    }

    /**
     * Because this is suspend, it throws inside the calling coroutine at the call site, so a
     * try/catch around the call catches it; no Single is involved.
     */
    override suspend fun getFilterOrderListMT(
        transactionType: String?,
        statusType: String?,
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoreMTStockOrder>> {
        throw Exception("No need implemented")
    }

    override fun getOrderDetailsMT(orderNo: String): Single<BaseResponse<BaseResponsePaginate<CoreMTOrder>>> {
        throw Exception("No need implemented")
    }

    override fun getHistoryOrderListMT(
        transactionType: String?,
        statusType: String?,
        periodType: String?,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoreMTStockOrder>>> {
        throw Exception("No need implemented")
    }

    /**
     * startDate is a raw String and is not parsed before the throw, so a malformed date causes no
     * separate error.
     */
    override fun getHistoryOrderDetailsMT(
        orderNo: String,
        startDate: String
    ): Single<BaseResponsePaginate<CoreMTOrder>> {
        throw Exception("No need implemented")
    }

    override fun getMarginRatio(): Single<BaseResponse<CoreMTMarginRatio>> {
        throw Exception("No need implemented")
    }

    /**
     * Cancelling and amending both throw before touching the order, so an unknown order number
     * gets the same exception as a known one.
     */
    override fun cancelOrderMT(stockCode: String, orderNo: String): Single<CoreMTCancelOrder> {
        throw Exception("No need implemented")
    }

    override fun amendOrderMT(request: CoreMTAmendRequest): Single<CoreMTAmendResponse> {
        throw Exception("No need implemented")
    }

    /**
     * Unlike the other paginated calls, page is a String here, and it is still never read.
     */
    override fun getMTTransferHistory(page: String): Single<List<CoreMTTransferHistory>> {
        throw Exception("No need implemented")
    }

    override fun getLatestMarginRatioMT(): Single<BaseResponse<CoreMTLatestMargin>> {
        throw Exception("No need implemented")
    }

    /**
     * The request goes unread and no Single is ever created, so nothing reaches a subscriber.
     */
    override fun setMarginLimitMT(request: CoreMTSetMarginRequest): Single<BaseResponse<CoreMTSetMarginResponse>> {
        throw Exception("No need implemented")
    }

    override fun getMtLearnMoreGroups(): Single<BaseListResponse<CoreMTLearnMoreGroups>> {
        throw Exception("No need implemented")
    }

    /**
     * Any groupId meets the same throw as getMtLearnMoreGroups above.
     */
    override fun getMtLearnMoreGroupDetail(groupId: String): Single<BaseListResponse<CoreMTLearnMoreDetail>> {
        throw Exception("No need implemented")
    }

    /**
     * This is the last member of the contract, and like every other override here it throws before
     * producing a Single.
     */
    override fun getMTWithdrawable(): Single<BaseResponse<CoreMTCashWithdrawable>> {
        throw Exception("No need implemented")
    }

}
