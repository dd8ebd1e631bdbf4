/*
 * Wraps a remote and a local repository for ODT trading: placing, amending and cancelling orders,
 * portfolio, order and history lists, cash transfers, account status, multipliers and promo
 * eligibility. Many methods pass straight through to the remote repo. The order methods turn a
 * returned status or error code into either the response or an error Throwable, whose message is
 * the server text or a fixed Indonesian fallback. Account status, portfolio details, the default
 * multiplier and promo eligibility are written to the local repo after a remote call, and some are
 * read from it first.
 */
package id.co.brasaren.core.odt.manager

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBasePagingResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse3
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.odt.repository.model.request.CoreODTAmendRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTAutomationOrder
import id.co.brasaren.core.odt.repository.model.request.CoreODTBuyRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTCashTransferRequest
import id.co.brasaren.core.odt.repository.model.request.CoreODTTrxHistoryListRequest
import id.co.brasaren.core.odt.repository.model.response.CoreODTCancelOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.odt.utils.account.CoreODTOTradeType
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Days
import retrofit2.HttpException
import timber.log.Timber

/**
 * Holds no state beyond the two repositories, so every cached value lives in the local repo.
 */
class CoreODTManager (
    private val repo: CoreODTRemoteRepo,
    private val local: CoreODTLocalRepo
) {
    fun getODTBalance() = repo.getODTBalance()
    fun getODTBalanceHaircut(stockCode: String? = null) = repo.getODTBalanceHaircut(stockCode)
    /**
     * An empty automation list is sent as null. Success needs result.status equal to "0", so a
     * missing result also fails. The error message is taken from result.statusMessage, then
     * errMessage, then the fixed text.
     */
    fun buyODT(stockCode: String, price: Double, lot: Int, board: String, period: String, automationOrders: List<CoreODTAutomationOrder>) =
        repo.buyODT(CoreODTBuyRequest(board, lot, period, price, stockCode, automationOrders.ifEmpty { null })).flatMap {
            if (it.result?.status == "0") Single.just(it)
            else Single.error(Throwable(it.result?.statusMessage ?: it.errMessage  ?: "Ada yang salah, cobalah beberapa saat lagi."))
        }

    /**
     * Uses the same "0" status check as buyODT, but passes the fields to the repo directly instead
     * of building a request object.
     */
    fun sellODT(stockCode: String, price: Double, lot: Int, board: String, period: String) =
        repo.sellODT(stockCode, price, lot, board, period).flatMap {
            if (it.result?.status == "0") Single.just(it)
            else Single.error(Throwable(it.result?.statusMessage ?: it.errMessage  ?: "Ada yang salah, cobalah beberapa saat lagi."))
        }

    /**
     * Unlike buyODT, the automation list is sent even when empty. The status and message are read
     * from the top level of the response.
     */
    fun amendODT(stockCode: String, price: Double, lot: Int, idxNo: String, automationOrders: List<CoreODTAutomationOrder>) =
        repo.amendODT(CoreODTAmendRequest(stockCode, price, lot, idxNo, automationOrders)).flatMap{
            if (it.status == "0") Single.just(it)
            else Single.error(Throwable(it.statusMessage  ?: "Ada yang salah, cobalah beberapa saat lagi."))
        }

    fun getPortfolio() = repo.getPortfolio().mapBaseResponse()

    fun getPortfolioByStockCode(stockCode: String) = repo.getPortfolio(stockCode).mapBaseResponse()

    fun getPortfolioSortKey() = local.getPortfolioSortKey()

    fun savePortfolioSortKey(key: String) = local.savePortfolioSortKey(key)

    /**
     * Saves and reads under the same code, so the fallback returns the details last stored for
     * that stock.
     */
    fun getPortfolioDetails(code: String) = repo.getPortfolio(code).mapBaseResponse().thenSave { portfolio ->
        local.savePortfolioDetails(code, portfolio)
    }.fallback { local.getPortfolioDetails(code) }

    private suspend fun getFilterOrderList(transactionType: String? = null,
                                           statusType: String? = null,
                                           stockCode: String? = null,
                                           page: Int? = null,
                                           pageSize: Int? = null) = repo.getFilterOrderListODT(transactionType, statusType,
        stockCode, page, pageSize).mapBasePagingResponse()

    /**
     * Forwards every filter unchanged, nulls included, to the private paging call inside
     * Fetcher.fresh.
     */
    suspend fun getFilterOrderListODT(transactionType: String? = null,
                                      statusType: String? = null,
                                      stockCode: String? = null,
                                      page: Int? = null,
                                      pageSize: Int? = null) = Fetcher.fresh {
        getFilterOrderList(transactionType, statusType,
            stockCode, page, pageSize)
    }

    fun withdrawODTCash(amount: CoreODTCashTransferRequest) = repo.withdrawODTCash(amount)
    fun topUpODTCash(amount: CoreODTCashTransferRequest) = repo.topUpODTCash(amount)

    /**
     * "EC0000000" is the only success code. Only the first result is emitted, and a success with
     * an empty results list still fails with errMessage or the fallback text.
     */
    fun getOrderDetailsODT(orderNo: String) = repo.getOrderDetailsODT(orderNo).flatMap {
        if (it.errCode == "EC0000000") {
            it.results.firstOrNull()?.let { result -> Single.just(result) }
                ?: Single.error(Throwable(it.errMessage  ?: "Ada yang salah, cobalah beberapa saat lagi."))
        } else {
            Single.error(Throwable(it.errMessage  ?: "Ada yang salah, cobalah beberapa saat lagi."))
        }
    }

    fun getTransactionHistoryListODT(params: CoreODTTrxHistoryListRequest, page: Int? = null, pageSize: Int? = null): Single<BasePagingResponse<CoreODTStockOrderResponse>> {
        return repo.getHistoryOrderListODT(params, page, pageSize).flatMap { res ->

            if (res.errCode == "EC0000000") {
                // map is used only for its side effect: each result is changed in place, and the
                // same response object is emitted. For example, statuses [null, "", "1"] become
                // ["2", "2", "1"].
                res.results.map {
                    if (it.status.isNullOrEmpty()) it.status  = "2"
                }
                Single.just(res)
            } else {
                Single.error(Throwable(res.errMessage ?: "Ada yang salah, cobalah beberapa saat lagi."))
            }
        }
    }


    fun getTransactionHistoryDetailsODT(orderNo: String, startDate: String) =
        repo.getHistoryOrderDetailsODT(orderNo, startDate).mapBasePagingResponse()

    /**
     * An HTTP error body is parsed as a cancel response, so the server's status and message still
     * reach the status check below. Any other error is passed on unchanged.
     */
    fun cancelOrderODT(stockCode: String, orderNo: String) =
        repo.cancelOrderODT(stockCode, orderNo).onErrorResumeNext {
            if (it is HttpException) {
                val body = it.response()?.errorBody()?.string()
                Single.just(
                    GsonUtils.fromJson(body, CoreODTCancelOrderResponse::class.java)
                )
            } else {
                Single.error(it)
            }
        }.flatMap {
            if (it.status == "0") Single.just(it)
            else Single.error(Throwable(it.statusMessage ?: "Ada yang salah, cobalah beberapa saat lagi."))
        }


    fun getODTLoanRatio() = repo.getODTLoanRatio()
    fun getTransactionHistory(cursorId: Int?) = repo.getTransactionHistory(cursorId)

    //region ODT Account Activation
    fun getAccountStatus() = repo.getAccountStatus().thenSave { local.saveAccountStatus(it) }

    fun getLocalAccountStatus() = local.getAccountStatus()

    /**
     * Converts the stored odtStatus through CoreODTAccountType.findByKey. The buy and sell
     * variants below do the same with the trade statuses and CoreODTOTradeType.
     */
    fun getLocalStatus() = local.getAccountStatus().map {
        CoreODTAccountType.findByKey(it.odtStatus)
    }

    fun getLocalBuyStatus() = local.getAccountStatus().map {
        CoreODTOTradeType.findByKey(it.tradeBuyStatus)
    }

    fun getLocalSellStatus() = local.getAccountStatus().map {
        CoreODTOTradeType.findByKey(it.tradeSellStatus)
    }

    /**
     * Only "ACTIVE" succeeds. Any other status becomes the error message itself.
     */
    @Deprecated("deprecated since activation moved to on demand")
    fun registerAccount() = repo.registerAccount().mapBaseResponse3().flatMap {
        if(it.odtStatus == "ACTIVE") Single.just(it)
        else Single.error(Throwable(it.odtStatus))
    }


    fun checkStockTradable(tickerCode: String) = repo.checkStockTradable(tickerCode)

    fun checkODTSystemParam(keyParam: String) = repo.checkODTSystemParam(keyParam)

    /**
     * Any failure reading the local value, including an empty cache, falls through to a remote
     * fetch.
     */
    fun getDefaultDTMultiplier() = local.getDefaultDTMultiplier().flatMap {
        Single.just(it)
    }.onErrorResumeNext {
        fetchDefaultDTMultiplier()
    }

    fun fetchDefaultDTMultiplier(): Single<CoreODTSystemParamResponse> {
        // The response is saved locally before it is emitted, so later calls to
        // getDefaultDTMultiplier can read it without the network.
        return repo.checkODTSystemParam("DEFAULT_CASH_MULTIPLIER").flatMap {
                local.saveDefaultDTMultiplier(it)
                Single.just(it)
            }.onErrorReturn { CoreODTSystemParamResponse(null, null, "7") }
    }

    @Deprecated("deprecated since activation moved to on demand")
    fun requestWhitelistAccount() = repo.requestWhitelistAccount()

    fun getStockTradeableDiscovery(page: Int? = null, pageSize: Int? = null, stockCode: String? = null) =
        repo.getStockTradeableDiscovery(page, pageSize, stockCode)

    fun getStockODTMultiplier(stockCode: String) = repo.getStockODTMultiplier(stockCode).mapBaseResponse()

    /**
     * The response is emitted only after saving its status completes. A failed save fails the
     * whole Single.
     */
    fun registerAccountOnDemand(trfAmount: Double) = repo.registerAccountOnDemand(trfAmount).flatMap {
        local.saveAccountStatus(it).toSingleDefault(it)
    }

    //endregion

    //region ODT Promo
    fun getODTPromoFirstTradeEligibility() = local.getODTPromoFirstTradeEligibility()
        .flatMap {
            val parsedDate = parseDate(it.date)
            val current = DateTime.now()
            // The cached date is always stamped at 06:00 (see fetchODTPromoFirstTradeEligibility).
            // For example, with a cache stamped 06:00 yesterday, a call at 05:59 today gives 0
            // days and uses the cache, while a call at 06:00 gives 1 and refetches.
            val days = Days.daysBetween(parsedDate, current).days
            // Cached eligibility is stamped at 06:00 and refetched once a day has passed
            if (days >= 1) {
                logDebug("Fetch ODTPromo remote: after or 06.00")
                fetchODTPromoFirstTradeEligibility()
            } else {
                logDebug("From ODTPromo local")
                Single.just(it)
            }
        }
        .onErrorResumeNext {
            logDebug("Fetch ODTPromo: local null")
            fetchODTPromoFirstTradeEligibility()
        }

    private fun fetchODTPromoFirstTradeEligibility(): Single<CoreODTFirstTradeEligibilityResponse> =
        repo.getODTPromoFirstTradeEligibility()
            .flatMap {
                // The stamp is today at 06:00, whatever the real fetch time. A fetch at 23:00 or
                // at 02:00 both expire at 06:00 the next day.
                it.date = DateTime()
                    .withTime(6, 0, 0, 0)
                    .toString()
                local.saveODTPromoFirstTradeEligibility(it)
                Single.just(it)
            }.onErrorReturn { CoreODTFirstTradeEligibilityResponse() }
    //endregion

    private fun logDebug(message: String) {
        val logTag = LogWrapper.tag(TAG)
        // Timber treats the message as a format string, so percent signs are escaped before
        // logging.
        val cleanMessage = message.cleanPercentageToEscapeFormatter().cleanPercentageToEscapeFormatter()
        if (logTag.hasSetTag()) {
            // Logs under the LogWrapper tag when one is set, and otherwise under Timber's default
            // tag.
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, cleanMessage)
        } else {
            Timber.d(null as Throwable?, cleanMessage)
        }
    }

    companion object {
        private const val TAG = "CoreODTManager"
    }
}
