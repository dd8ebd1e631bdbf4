/*
 * Wraps a remote margin-trading repository: most calls pass straight through, some unwrap the
 * repository's base response via mapBaseResponse, and others inspect a status or error code and
 * turn failures into errors. Order placement and lookups (buy, sell, amend, cancel, order details,
 * history list) are built the same way. They run a repository Single, then flatMap it, passing
 * success responses on unchanged and mapping everything else to Single.error whose message is the
 * server's status or error text, or DEFAULT_ERROR. The filtered order list is the one path exposed
 * as LiveData: a private suspend call is run through Fetcher.fresh. Entry-point visibility comes
 * from a feature config rather than the repository.
 */
package id.co.brasaren.core.mt.manager

import androidx.lifecycle.LiveData

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.network.objects.Resource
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

import retrofit2.HttpException

/**
 * This class supports communication between MT-Remote & Local Repository.
 * */
class CoreMTManager(
    private val remote: CoreMTRepo,
    private val local: CoreMTRepo
) {
    /**
     * Takes a stock code and returns the repository Single as is, without the mapBaseResponse
     * unwrapping that the parameterless getTradeStatus applies.
     */
    fun getMTTradeStatus(stockCode: String): Single<CoreMTTradeStatus> =
        remote.getTradeStatus(stockCode)


    fun getInfoRDN(): Single<CoreMTInfoRDN> = remote.getInfoRDN().mapBaseResponse()

    fun getMTStockTransfer(
        type: String
    ): Single<CoreMTStockTransfer> = remote.getStockTransfer(type).mapBaseResponse()

    fun getMutationHistories(page: Int): Single<BaseResponsePaginate<CoreMTMutationHistory>> =
        remote.getMutationHistories(page)

    fun getRegistrableStatus(): Single<CoreMTRegistrableStatus> = remote.getRegistrableStatus().mapBaseResponse()

    fun getTradeStatus(): Single<CoreMTTradeStatus> =
        remote.getTradeStatus().mapBaseResponse()

    /**
     * A null stockCode (the default) is forwarded to the repository unchanged, so the same call
     * serves both the whole portfolio and a single stock.
     */
    fun getPortfolio(stockCode: String? = null): Single<CoreMTPortfolio> =
        remote.getPortfolio(stockCode).mapBaseResponse()

    fun getMTEntryPointConfig(): Boolean {

        // Asks the shared feature config for this key, with defaultEnable set to true.
        val baseConfigModel: BaseResponseConfig<String> = ConfigFacade.getFeatureConfig(
            key = PLATFORM_SHOW_MT_ENTRYPOINT,
            defaultEnable = true
        )

        // A null isEnable also falls back to true, so the entry point is hidden only when the
        // config explicitly reports false.
        return baseConfigModel.isEnable ?: true
    }

    fun getTradeStockList(): Single<List<CoreMTTradeStockItem>> {
        return remote.getTradeStockList()
    }

    fun getEligibility(): Single<CoreMTEligibility> {
        return remote.getEligibility()
    }

    fun getTradeStockListMarginToRegular(): Single<List<CoreMTTradeStockItem>> {
        return remote.getTradeStockListMarginToRegular()
    }

    fun getTradeStockListRegularToMargin(): Single<List<CoreMTTradeStockItem>> {
        return remote.getTradeStockListRegularToMargin()
    }

    fun transferCollateralToMargin(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>> {
        return remote.transferCollateralToMargin(stockItems)
    }

    fun transferCollateralToRegular(stockItems: List<CoreMTStockItem>): Single<List<CoreMTCollateralTransfer>> {
        return remote.transferCollateralToRegular(stockItems)
    }

    fun getMarginLimit(collateral: CoreMTCollateralRequest): Single<CoreMTMarginLimit> {
        return remote.getMarginLimit(collateral)
    }

    fun withdrawMTCash(amount: CoreMTCashTransferRequest): Single<CoreMTCashTransferResponse> {
        return remote.withdrawMTCash(amount)
    }

    fun topUpMTCash(amount: CoreMTCashTransferRequest): Single<CoreMTCashTransferResponse> {
        return remote.topUpMTCash(amount)
    }

    fun createMarginAccount(collateral: CoreMTCollateralRequest): Single<BaseResponse<CoreMTMarginStatus>> {
        return remote.createMarginAccount(collateral)
    }

    fun getStatusMargin(): Single<BaseResponse<CoreMTMarginStatus>> {
        return remote.getStatusMargin()
    }

    fun getMTPortfolio(): Single<CoreMTPortfolio> {
        return remote.getMTPortfolio()
    }

    fun getMTPortfolioByStockCode(stockCode: String): Single<CoreMTPortfolio> {
        return remote.getMTPortfolio(stockCode)
    }

    /**
     * stockCode is optional; null is passed through to the repository as is.
     */
    fun getMTTradeLimit(stockCode: String? = null): Single<CoreMTTradeLimit> {
        return remote.getMTTradeLimit(stockCode)
    }

    fun buyMT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String,
        automationOrders: List<CoreMTBuyRequest.CoreMTBuyAutomationOrder>
    ): Single<BaseResponse<CoreMTBuyResponse>> {
        // The first constructor argument is passed positionally as null. takeIf turns an empty
        // automation-order list into null, so the request carries either a non-empty list or
        // nothing at all.
        return remote.buyMT(
            CoreMTBuyRequest(
                null,
                tickerCode = stockCode,
                price = price,
                lot = lot,
                board = board,
                period = period,
                automationOrders = automationOrders.takeIf { it.isNotEmpty() }
            )
        ).flatMap { response ->
            if (response.result?.status == "0") {
                Single.just(response)
            } else {
                // Message precedence is statusMessage, then errMessage, then DEFAULT_ERROR. For
                // example, status "1" with a null statusMessage and errMessage "X" fails with "X".
                Single.error(Throwable(response.result?.statusMessage ?: response.errMessage ?: DEFAULT_ERROR))
            }
        }
    }

    fun sellMT(
        stockCode: String,
        price: Double,
        lot: Int,
        board: String,
        period: String
    ): Single<BaseResponse<CoreMTSellResponse>> {
        // Unlike buyMT, the fields go to the repository individually rather than as a request
        // object, and there are no automation orders. The status check that follows is the same.
        return remote.sellMT(
            stockCode = stockCode,
            price = price,
            lot = lot,
            board = board,
            period = period
        ).flatMap { response ->
            if (response.result?.status == "0") {
                Single.just(response)
            } else {
                Single.error(Throwable(response.result?.statusMessage ?: response.errMessage ?: DEFAULT_ERROR))
            }
        }
    }

    /**
     * Suspending counterpart of the filtered order query. It unwraps the base response with
     * mapBaseResponse and is called only from the Fetcher.fresh block in getFilterOrderListMT.
     */
    private suspend fun getFilterOrderList(
        transactionType: String? = null,
        statusType: String? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): BaseResponsePaginate<CoreMTStockOrder> {

        return remote.getFilterOrderListMT(
            transactionType,
            statusType,
            page,
            pageSize
        ).mapBaseResponse()
    }

    /**
     * The only method here that returns LiveData instead of a Single. Fetcher.fresh runs the
     * suspend block and exposes its outcome as a LiveData of Resource, so callers observe the
     * result instead of subscribing.
     */
    fun getFilterOrderListMT(
        transactionType: String? = null,
        statusType: String? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<CoreMTStockOrder>>> = Fetcher.fresh {
        getFilterOrderList(transactionType, statusType, page, pageSize)
    }

    fun getOrderDetailsMT(orderNo: String): Single<CoreMTOrder> {
        return remote.getOrderDetailsMT(
            orderNo
        ).flatMap { response ->
            if (response.errCode == SUCCESS_CODE) {
                // A success code with a null result or an empty results list still fails, using
                // errMessage or DEFAULT_ERROR.
                response.result?.results?.firstOrNull()?.let { Single.just(it) }
                    ?: Single.error<CoreMTOrder>(Throwable(response.errMessage ?: DEFAULT_ERROR))
            } else {
                Single.error(
                    Throwable(
                        response.errMessage ?: DEFAULT_ERROR
                    )
                )
            }
        }
    }


    fun getTransactionHistoryListMT(
        transactionType: String? = null,
        statusType: String? = null,
        periodType: String,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<BaseResponsePaginate<CoreMTStockOrder>> {
        return remote.getHistoryOrderListMT(
            transactionType,
            statusType,
            periodType,
            page,
            pageSize
        ).flatMap { response ->
            if (response.errCode == SUCCESS_CODE) {
                // Orders with a null or empty status are rewritten to "2" in place, on the same
                // objects that are emitted. Orders that already have a status keep it.
                response.result?.results?.forEach {
                    if (it.status.isNullOrEmpty()) {
                        it.status = "2"
                    }
                }
                Single.just(response.result)
            } else {
                Single.error(
                    Throwable(
                        response.errMessage ?: DEFAULT_ERROR
                    )
                )
            }
        }
    }

    fun getTransactionHistoryDetailsMT(
        orderNo: String,
        startDate: String
    ): Single<BaseResponsePaginate<CoreMTOrder>> {
        // Returns the repository Single unmodified, with no errCode check, so callers must inspect
        // the response themselves.
        return remote.getHistoryOrderDetailsMT(
            orderNo,
            startDate
        )

    }

    fun getMarginRatio(): Single<BaseResponse<CoreMTMarginRatio>> {
        return remote.getMarginRatio()
    }

    fun amendOrderMT(
        stockCode: String,
        price: Double,
        lot: Int,
        idxNo: String,
        automationOrders: List<CoreMTAmendRequest.CoreMTAmendAutomationOrder>
    ): Single<CoreMTAmendResponse> {
        // Unlike buyMT, the automation orders are sent exactly as given, including an empty list.
        return remote.amendOrderMT(
            CoreMTAmendRequest(
                tickerCode = stockCode,
                price = price,
                lot = lot,
                idxno = idxNo,
                automationOrders = automationOrders
            )
        ).flatMap { response ->
            if (response.errCode == SUCCESS_CODE) {
                Single.just(response)
            } else {
                Single.error(
                    Throwable(
                        response.statusMessage ?: response.errMessage ?: DEFAULT_ERROR
                    )
                )
            }
        }
    }

    fun cancelOrderMT(
        stockCode: String,
        orderNo: String
    ): Single<CoreMTCancelOrder> {
        return remote.cancelOrderMT(stockCode, orderNo)
            .onErrorResumeNext {
                if (it is HttpException) {
                    Single.just(GsonUtils.fromJson(it.response()?.errorBody()?.string(), CoreMTCancelOrder::class.java))
                } else {
                    // Non-HTTP failures such as I/O errors propagate unchanged and skip the
                    // errCode check.
                    Single.error(it)
                }
            }.flatMap { response ->
                if (response.errCode == SUCCESS_CODE) {
                    Single.just(response)
                } else {
                    Single.error(
                        Throwable(
                            response.statusMessage ?: response.errMessage ?: DEFAULT_ERROR
                        )
                    )

                }
            }
    }


    /**
     * The page number is a String here, whereas getMutationHistories takes an Int.
     */
    fun getMTTransferHistory(page: String): Single<List<CoreMTTransferHistory>> =
        remote.getMTTransferHistory(page)

    fun getLatestMarginLimit(): Single<BaseResponse<CoreMTLatestMargin>> {
        return remote.getLatestMarginRatioMT()
    }

    fun setMarginLimit(marginLimit: Long): Single<BaseResponse<CoreMTSetMarginResponse>> {
        // Wraps the raw limit into the request model under its marginLimit field.
        return remote.setMarginLimitMT(CoreMTSetMarginRequest(marginLimit = marginLimit))
    }

    fun getMtLearnMoreGroups(): Single<BaseListResponse<CoreMTLearnMoreGroups>> {
        return remote.getMtLearnMoreGroups()
    }

    fun getMtLearnMoreGroupDetail(groupId: String): Single<BaseListResponse<CoreMTLearnMoreDetail>> {
        return remote.getMtLearnMoreGroupDetail(groupId)
    }

    fun getMTWithdrawable(): Single<BaseResponse<CoreMTCashWithdrawable>> {
        return remote.getMTWithdrawable()
    }


    companion object {
        /**
         * Feature-config key read by getMTEntryPointConfig.
         */
        const val PLATFORM_SHOW_MT_ENTRYPOINT = "PLATFORM_SHOW_MT_ENTRYPOINT"
        /**
         * User-facing fallback message, used when the server supplies neither a status message nor
         * an error message.
         */
        const val DEFAULT_ERROR = "Ada yang salah, cobalah beberapa saat lagi."
        /**
         * The errCode value that details, history, amend and cancel treat as success. Buy and sell
         * instead check result.status against "0".
         */
        const val SUCCESS_CODE = "EC0000000"
    }
}
