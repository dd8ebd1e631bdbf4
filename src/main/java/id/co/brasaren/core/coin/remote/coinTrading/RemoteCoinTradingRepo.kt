/*
 * Declares the remote trading operations for coins: fee and trade info lookups, trade limits,
 * withdrawals, buy, sell and amend orders, paged order lists, advanced-order edits, order lookups,
 * portfolios and saved user state. Several operations come in two forms, an RxJava Single form
 * (often suffixed NonSuspend) and a suspend form returning the BaseResponse directly, so callers
 * pick the one matching their threading model. Some Single methods emit an unwrapped model while
 * others keep the BaseResponse wrapper for callers to unpack.
 */
package id.co.brasaren.core.coin.remote.coinTrading

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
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
import io.reactivex.Completable
import io.reactivex.Single

interface RemoteCoinTradingRepo {

    /**
     * The withdraw result stays wrapped in BaseResponse, unlike the fee lookup below, which emits
     * CoinFeeInfo directly.
     */
    fun createCoinWithdraw(amount: Double, type: String): Single<BaseResponse<CoinWithdrawResult>>

    fun getCoinFeeInfo(
        type: String,
        amount: Double,
        gross: Boolean,
        assetId: String,
        currency: String
    ): Single<CoinFeeInfo>

    /**
     * Three trade-info versions exist side by side, each with its own return type: V4 adds a
     * category type, while V2 takes transaction and order types instead.
     */
    fun getCoinTradeInfo(
        code: String,
        quoteCurrency: String
    ): Single<CoinTradeInfo>

    fun getCoinTradeInfoV4(
        code: String,
        quoteCurrency: String,
        categoryType: String
    ): Single<CoinTradeInfoV4>

    fun getCoinTradeInfoV2(
        code: String,
        quoteCurrency: String,
        transactionType: String,
        transactionOrderType: String,
    ): Single<CoinTradeInfoV2>

    fun getCoinTradeLimit(
        quoteCurrency: String
    ): Single<CoinTradeLimit>

    fun getCoinUserWithdrawable(): Single<CoinUserWithdrawable>

    fun getCoinUserPortfolioByAssetId(
        assetId: String
    ): Single<UserCoinPortfolios>

    fun coinBuy(buyBody: CoinBuyBody): Single<CoinOrderDetails>

    fun coinSell(sellBody: CoinSellBody): Single<CoinOrderDetails>

    fun coinAmend(amendBody: CoinAmendBody, orderId: String): Single<CoinOrderDetails>

    /**
     * Each paged list takes nullable page and pageSize so callers may leave them unset; results
     * come as a BaseResponse around a BaseResponsePaginate page.
     */
    fun getCoinListAdvancedOrder(
        type: String,
        page : Int?,
        pageSize : Int?,
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    fun getCoinListOpenOrder(
        type: String,
        page : Int?,
        pageSize : Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    fun getCoinListCloseOrder(
        type: String,
        page : Int?,
        pageSize : Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    fun getCoinListOpenOrderByAssetId(
        assetId: String,
        type: String,
        page : Int?,
        pageSize : Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    /**
     * This Single form pairs with the suspend updateAdvancedOrder below; the delete pair differs
     * in shape, since deleteAdvancedOrderNonSuspend emits a bare Boolean while deleteAdvancedOrder
     * returns BaseResponse<Boolean>.
     */
    fun updateAdvancedOrderNonSuspend(
        advancedOrderId: String,
        body: AdvancedOrderBody
    ): Single<BaseResponse<CoinOrder>>

    fun deleteAdvancedOrderNonSuspend(advancedOrderId: String): Single<Boolean>

    fun cancelOrderNonSuspend(
        orderId: String
    ): Single<BaseResponse<CoinOrder>>

    fun getOrderByAssetNonSuspend(
        assetId: String,
        status: String,
        page : Int?,
        pageSize : Int?,
        categoryType : String
    ): Single<BaseResponse<BaseResponsePaginate<CoinOrder>>>

    /**
     * Suspend counterpart of getCoinUserPortfolioByAssetId: it must be called from a coroutine and
     * returns the BaseResponse-wrapped portfolio instead of emitting the bare model.
     */
    suspend fun getUserPortfolioByAssetId(
        assetId: String
    ): BaseResponse<UserCoinPortfolios>

    /**
     * This Single form has no suspend twin here, and its result type CoinPortfolioExperience
     * differs from the per-asset UserCoinPortfolios.
     */
    fun getUserPortfolio(): Single<BaseResponse<CoinPortfolioExperience>>

    suspend fun deleteAdvancedOrder(advancedOrderId: String): BaseResponse<Boolean>

    suspend fun updateAdvancedOrder(
        advancedOrderId: String,
        body: AdvancedOrderBody
    ): BaseResponse<CoinOrder>

    suspend fun cancelOrder(
        orderId: String
    ): BaseResponse<CoinOrder>

    suspend fun getOrderByAsset(
        assetId: String,
        status: String,
        page : Int?,
        pageSize : Int?,
        categoryType : String
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    suspend fun getOrderByOrderId(
        orderId: String
    ): BaseResponse<CoinOrderDetail>

    suspend fun getAdvancedOrderByOrderId(
        advancedOrderId: String
    ): BaseResponse<CoinOrderDetail>

    suspend fun getOrderOpen(
        page : Int?,
        pageSize : Int?,
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    /**
     * Unlike getOrderOpen, this variant filters by asset and category and returns CoinOrderPair
     * items rather than CoinOrder.
     */
    suspend fun getOrderOpenPair(
        page : Int?,
        pageSize : Int?,
        assetId : String,
        categoryType: String
    ): BaseResponse<BaseResponsePaginate<CoinOrderPair>>

    suspend fun getOrderClose(
        page : Int?,
        pageSize : Int?,
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    fun getOrderRefreshState(assetId: String): Single<CoinOrderRefreshState>

    fun getCoinUserState(
        stateName: String
    ): Single<CoinUserState>

    /**
     * Returns a Completable, so callers learn only of completion or failure; nothing from the save
     * is read back.
     */
    fun saveCoinUserState(
        coinUserStateBody: CoinUserStateBody
    ): Completable

}
