/*
 * Serves as the single entry point for coin trading data, forwarding each request to either the
 * remote trading repository or the local coin repository. Calls return in one of two styles:
 * LiveData of Resource, built by wrapping a suspend call in Fetcher, or an RxJava Single or
 * Completable returned straight from the repository. Many responses pass through mapBaseResponse
 * before reaching the caller, while others are handed back exactly as the repository produced
 * them. Only the first page of closed orders combines a remote load with the local cache, and the
 * manager itself keeps no state beyond its two injected repositories.
 */
package id.co.brasaren.core.coin.manager

import androidx.lifecycle.LiveData

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.error.BaseErrorStrategy
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.local.LocalCoinRepo
import id.co.brasaren.core.coin.model.AdvancedOrderBody
import id.co.brasaren.core.coin.model.CoinBuyBody
import id.co.brasaren.core.coin.model.CoinFeeInfo
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinOrderDetails
import id.co.brasaren.core.coin.model.CoinOrderPair
import id.co.brasaren.core.coin.model.CoinOrderRefreshState
import id.co.brasaren.core.coin.model.CoinPortfolioExperience
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfo
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTradeLimit
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.CoinUserWithdrawable
import id.co.brasaren.core.coin.model.CoinWithdrawResult
import id.co.brasaren.core.coin.model.UserCoinPortfolios
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendBody
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinTradeInfoV2
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Each public method delegates independently to one repository, so no call order between methods
 * is required and nothing is shared between calls except the repositories themselves.
 */
class CoinTradingManager @Inject constructor(
    private val remote: RemoteCoinTradingRepo,
    private val local: LocalCoinRepo,
) {

    /**
     * Open orders are never cached here; a null page or pageSize is forwarded to the remote call
     * unchanged.
     */
    fun getCoinOrderOpenList(
        page: Int? = null,
        pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<CoinOrder>>> {
        return Fetcher.fresh {
            getOrderOpen(page, pageSize)
        }
    }

    private suspend fun getOrderOpen(page: Int?, pageSize: Int?): BaseResponsePaginate<CoinOrder> {
        return remote.getOrderOpen(page, pageSize).mapBaseResponse()
    }

    /**
     * assetId is required, while categoryType defaults to an empty string that is forwarded
     * unchanged to the remote query.
     */
    fun getCoinOrderOpenPairList(
        page: Int? = null,
        pageSize: Int? = null,
        assetId: String,
        categoryType: String = ""
    ): LiveData<Resource<BaseResponsePaginate<CoinOrderPair>>> {
        return Fetcher.fresh {
            getOrderOpenPair(page, pageSize, assetId, categoryType)
        }
    }

    private suspend fun getOrderOpenPair(
        page: Int?,
        pageSize: Int?,
        assetId: String,
        categoryType: String
    ): BaseResponsePaginate<CoinOrderPair> {
        return remote.getOrderOpenPair(page, pageSize, assetId, categoryType).mapBaseResponse()
    }

    fun getCoinOrderCloseList(
        page: Int? = null,
        pageSize: Int? = null
    ): LiveData<Resource<BaseResponsePaginate<CoinOrder>>> {
        // Only the first page is backed by the local cache
        return if (page.orZero() <= 1) {
            // Three blocks are handed to Fetcher: the remote loader, a local loader that wraps the
            // stored order list with BaseResponsePaginate.create, and a save block that stores
            // only the results list of the remote response, not its paging data.
            Fetcher.fetch(
                remote = {
                    getOrderClose(page, pageSize)
                },
                local = {
                    BaseResponsePaginate.create(local.getCoinOrders())
                },
                save = {
                    local.saveCoinOrders(it.results)
                })
        } else {
            // No save block is passed for later pages, so a call with page 3 (3 <= 1 is false)
            // neither reads nor overwrites the cached first page.
            Fetcher.fresh {
                getOrderClose(page, pageSize)
            }
        }
    }

    private suspend fun getOrderClose(page: Int?, pageSize: Int?): BaseResponsePaginate<CoinOrder> {
        return remote.getOrderClose(page, pageSize).mapBaseResponse()
    }

    /**
     * The Rx variants for transaction orders forward type, page and pageSize as given, and apply
     * mapBaseResponse inside the Single chain rather than inside a Fetcher block.
     */
    fun getCoinListOpenOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<CoinTransactionOrder>> {
        return remote.getCoinListOpenOrder(type, page, pageSize)
            .mapBaseResponse()
    }

    fun getCoinListOpenOrderByAssetId(
        assetId: String,
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<CoinTransactionOrder>> {
        return remote.getCoinListOpenOrderByAssetId(assetId, type, page, pageSize)
            .mapBaseResponse()
    }

    fun getCoinListCloseOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<CoinTransactionOrder>> {
        return remote.getCoinListCloseOrder(type, page, pageSize)
            .mapBaseResponse()
    }

    fun getCoinListAdvancedOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<CoinTransactionOrder>> {
        return remote.getCoinListAdvancedOrder(type, page, pageSize)
            .mapBaseResponse()
    }

    /**
     * This is the only Fetcher.fresh call in this class that passes an explicit BaseErrorStrategy;
     * the other LiveData methods rely on whatever Fetcher uses by default.
     */
    fun getCoinOrderByOrderId(orderId: String): LiveData<Resource<CoinOrderDetail>> {
        return Fetcher.fresh(BaseErrorStrategy()) {
            remote.getOrderByOrderId(orderId).mapBaseResponse()
        }
    }

    /**
     * The remote result is not passed through mapBaseResponse, so observers receive the whole
     * BaseResponse wrapper around the cancelled order.
     */
    fun cancelOrder(orderId: String): LiveData<Resource<BaseResponse<CoinOrder>>> {
        return Fetcher.fresh {
            remote.cancelOrder(orderId)
        }
    }

    fun getOrderByAsset(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?,
        categoryType: String = ""
    ): LiveData<Resource<BaseResponsePaginate<CoinOrder>>> {
        return Fetcher.fresh {
            remote.getOrderByAsset(
                assetId,
                status,
                page,
                pageSize,
                categoryType
            ).mapBaseResponse()
        }
    }

    /**
     * Buy and sell return the remote Single untouched, and nothing here refreshes the local
     * closed-order cache, so that cache only changes on a later first-page getCoinOrderCloseList
     * call.
     */
    fun coinBuy(buyBody: CoinBuyBody): Single<CoinOrderDetails> {
        return remote.coinBuy(buyBody)
    }

    fun coinSell(sellBody: CoinSellBody): Single<CoinOrderDetails> {
        return remote.coinSell(sellBody)
    }

    fun getOrderRefreshState(assetId: String): Single<CoinOrderRefreshState> {
        return remote.getOrderRefreshState(assetId)
    }

    /**
     * Same shape as getCoinOrderByOrderId, but it uses the advanced-order endpoint and Fetcher's
     * default error handling.
     */
    fun getAdvancedCoinOrderByOrderId(advancedOrderId: String): LiveData<Resource<CoinOrderDetail>> {
        return Fetcher.fresh {
            remote.getAdvancedOrderByOrderId(advancedOrderId).mapBaseResponse()
        }
    }

    fun updateAdvancedOrder(
        advancedOrderId: String,
        body: AdvancedOrderBody
    ): LiveData<Resource<CoinOrder>> {
        return Fetcher.fresh {
            remote.updateAdvancedOrder(advancedOrderId, body).mapBaseResponse()
        }
    }

    fun deleteAdvancedOrder(advancedOrderId: String): LiveData<Resource<Boolean>> {
        return Fetcher.fresh {
            remote.deleteAdvancedOrder(advancedOrderId).mapBaseResponse()
        }
    }

    /**
     * The NonSuspend methods are Rx counterparts of the LiveData advanced-order and cancel calls;
     * update maps its response here, while delete and cancel return the remote Single as it is.
     */
    fun updateAdvancedOrderNonSuspend(
        advancedOrderId: String,
        body: AdvancedOrderBody
    ): Single<CoinOrder> {
        return remote.updateAdvancedOrderNonSuspend(advancedOrderId, body).mapBaseResponse()
    }

    fun deleteAdvancedOrderNonSuspend(advancedOrderId: String): Single<Boolean> {
        return remote.deleteAdvancedOrderNonSuspend(advancedOrderId)
    }

    fun cancelOrderNonSuspend(
        orderId: String
    ): Single<BaseResponse<CoinOrder>> {
        return remote.cancelOrderNonSuspend(orderId)
    }

    /**
     * The whole-portfolio call is mapped here, while the per-asset Rx call below returns the
     * remote Single directly, unlike its LiveData sibling, which maps inside Fetcher.
     */
    fun getUserPortfolio(): Single<CoinPortfolioExperience> {
        return remote.getUserPortfolio()
            .mapBaseResponse()
    }

    fun getUserPortfolioByAssetId(assetId: String): LiveData<Resource<UserCoinPortfolios>> {
        return Fetcher.fresh {
            remote.getUserPortfolioByAssetId(assetId).mapBaseResponse()
        }
    }

    fun getCoinUserPortfolioByAssetId(assetId: String): Single<UserCoinPortfolios> {
        return remote.getCoinUserPortfolioByAssetId(assetId)
    }

    /**
     * The sort key lives only in local storage; it is wrapped in Fetcher.fresh so screens observe
     * it through the same LiveData Resource type as network data.
     */
    fun getCoinPortfolioSortKey(): LiveData<Resource<String>> {
        return Fetcher.fresh {
            local.getCoinPortfolioSortKey()
        }
    }

    fun saveCoinPortfolioSortKey(key: String): LiveData<Resource<Unit>> {
        return Fetcher.fresh {
            local.saveCoinPortfolioSortKey(key)
        }
    }

    fun clearCoinPortfolioSortKey(): LiveData<Resource<Unit>> {
        return Fetcher.fresh {
            local.clearCoinPortfolioSortKey()
        }
    }

    /**
     * quoteCurrency defaults to IDR here and in the V2, V4, limit and fee calls; V2 also needs
     * transaction and order types, and V4 a category type.
     */
    fun getCoinTrade(
        code: String,
        quoteCurrency: String = "IDR"
    ): Single<CoinTradeInfo> {
        return remote.getCoinTradeInfo(code, quoteCurrency)
    }

    fun getCoinTradeV2(
        code: String,
        quoteCurrency: String = "IDR",
        transactionType: String,
        transactionOrderType: String
    ): Single<CoinTradeInfoV2> {
        return remote.getCoinTradeInfoV2(
            code,
            quoteCurrency,
            transactionType,
            transactionOrderType
        )
    }

    fun getCoinTradeV4(
        code: String,
        quoteCurrency: String = "IDR",
        categoryType: String
    ): Single<CoinTradeInfoV4> {
        return remote.getCoinTradeInfoV4(
            code,
            quoteCurrency,
            categoryType
        )
    }

    fun getCoinTradeLimit(
        quoteCurrency: String = "IDR"
    ): Single<CoinTradeLimit> {
        return remote.getCoinTradeLimit(quoteCurrency)
    }

    /**
     * stateName is passed by name to the remote call, so a reordering of that repository's
     * parameters cannot silently swap arguments.
     */
    fun getCoinUserState(
        stateName: String
    ): Single<CoinUserState> {
        return remote.getCoinUserState(stateName = stateName)
    }

    fun saveCoinUserState(
        coinUserStateBody: CoinUserStateBody
    ): Completable {
        return remote.saveCoinUserState(coinUserStateBody)
    }

    fun getCoinUserWithdrawable(): Single<CoinUserWithdrawable> {
        return remote.getCoinUserWithdrawable()
    }

    /**
     * Like cancelOrder, withdrawal returns the full BaseResponse, leaving any unwrapping to the
     * caller.
     */
    fun createCoinWithdraw(
        amount: Double,
        type: String
    ): Single<BaseResponse<CoinWithdrawResult>> {
        return remote.createCoinWithdraw(amount, type)
    }

    /**
     * All five arguments, including the gross flag and the defaulted currency, are passed to the
     * remote fee query in the order received.
     */
    fun getCoinFeeInfo(
        type: String,
        amount: Double,
        gross: Boolean,
        assetId: String,
        currency: String = "IDR"
    ): Single<CoinFeeInfo> {
        return remote.getCoinFeeInfo(
            type,
            amount,
            gross,
            assetId,
            currency
        )
    }

    /**
     * Rx twin of getOrderByAsset, with the same arguments and empty default categoryType, mapped
     * with mapBaseResponse in the Single chain.
     */
    fun getOrderByAssetNonSuspend(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?,
        categoryType: String = ""
    ): Single<BaseResponsePaginate<CoinOrder>> {
        return remote.getOrderByAssetNonSuspend(assetId, status, page, pageSize, categoryType)
            .mapBaseResponse()
    }

    /**
     * The trade-opened history is kept only locally; check and save complete or fail as
     * Completables, and tradeType may be null by default.
     */
    fun checkCoinTradeOpenedHistory(
        assetId: String,
        quoteCurrency: String,
        tradeType: String? = null,
    ): Completable {
        return local.checkCoinTradeOpenedHistory(assetId, quoteCurrency, tradeType)
    }

    fun saveCoinTradeOpenedHistory(
        assetId: String,
        quoteCurrency: String,
        tradeType: String? = null,
    ): Completable {
        return local.saveCoinTradeOpenedHistory(assetId, quoteCurrency, tradeType)
    }

    /**
     * The stored history is read back one field at a time, so a caller needing asset id, quote
     * currency and trade type must combine three separate Singles.
     */
    fun getCoinTradeOpenedHistoryAssetId(): Single<String> {
        return local.getCoinTradeOpenedHistoryAssetId()
    }

    fun getCoinTradeOpenedHistoryQuoteCurrency(): Single<String> {
        return local.getCoinTradeOpenedHistoryQuoteCurrency()
    }

    fun getCoinTradeOpenedHistoryTradeType(): Single<String> {
        return local.getCoinTradeOpenedHistoryTradeType()
    }

    /**
     * The caller passes the body before orderId, and the arguments are forwarded in that same
     * order to coinAmend, whose response is returned unmapped.
     */
    fun amendOrder(
        amendBody: CoinAmendBody,
        orderId: String,
    ): Single<CoinOrderDetails> {
        return remote.coinAmend(amendBody, orderId)
    }
}
