/*
 * Declares the coin trading HTTP API as a Retrofit interface, covering withdrawals, open and
 * closed order lists, trade info, user state, trade limits, fees, buying, selling, amending and
 * cancelling orders, portfolios and advanced orders. Every method sends the caller's token in the
 * Authorization header, so a token must be in hand before any request. Several endpoints are
 * declared twice against the same path: once as a suspend function that returns the body directly,
 * and once returning an RxJava Single. This lets coroutine callers and Rx callers share one
 * service. List endpoints take nullable page and page_size values and return BaseResponsePaginate
 * pages.
 */
package id.co.brasaren.core.coin.services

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
import id.co.brasaren.core.coin.model.WithdrawAmount
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendBody
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinTradeInfoV2

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. Single and Completable return types need an RxJava call
 * adapter, while the suspend methods rely on Retrofit's coroutine support.
 */
interface CoinTradingService {

    /**
     * The WithdrawAmount object is sent as the request body through whichever converter the
     * Retrofit instance was built with.
     */
    @POST("v1/coin-trading/withdraw")
    fun createCoinWithdraw(
        @Header("Authorization") token: String,
        @Body amount: WithdrawAmount
    ): Single<BaseResponse<CoinWithdrawResult>>

    /**
     * Retrofit leaves a null query value out of the URL, so passing null for page or pageSize
     * sends no paging parameter at all. The trailing slash is kept exactly as part of the path.
     */
    @GET("v2/coin-trading/order/status/open/")
    suspend fun getListCoinOrderOpen(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    /**
     * Closed counterpart of the open list above, with the same paging rules; note the path segment
     * is "close" here but "closed" in the order-summary endpoint further down.
     */
    @GET("v2/coin-trading/order/status/close/")
    suspend fun getListCoinOrderClose(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    /**
     * Unlike the plain open list, asset_id and category_type are non-null here and so are always
     * sent.
     */
    @GET("v1/coin-trading/order/status/open/pair")
    suspend fun getListCoinOrderOpenPair(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("asset_id") assetId: String,
        @Query("category_type") categoryType: String
    ): BaseResponse<BaseResponsePaginate<CoinOrderPair>>

    /**
     * Three trade-info versions share the asset_id path. This v1 form filters only by quote
     * currency, v2 adds side and order type, and v4 adds category_type; each returns its own
     * model.
     */
    @GET("v1/coin-trading/trade-info/{asset_id}")
    fun coinTradeInfo(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinTradeInfo>>

    @GET("v2/coin-trading/trade-info/{asset_id}")
    fun coinTradeInfoV2(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String,
        @Query("side") transactionType: String,
        @Query("type") transactionOrderType: String,
    ): Single<BaseResponse<CoinTradeInfoV2>>

    @GET("v4/coin-trading/trade-info/{asset_id}")
    fun coinTradeInfoV4(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String,
        @Query("category_type") categoryType: String
    ): Single<BaseResponse<CoinTradeInfoV4>>

    /**
     * The state name is substituted into the path, so it must be a valid path segment; Retrofit
     * URL-encodes it by default.
     */
    @GET("v1/coin-trading/user/state/{state_name}")
    fun getCoinUserStateByName(
        @Header("Authorization") token: String,
        @Path("state_name") stateName: String,
    ): Single<BaseResponse<CoinUserState>>

    /**
     * Trade limits are requested per quote currency only, with no asset filter.
     */
    @GET("v2/coin-trading/trade-limit")
    fun getCoinTradeLimit(
        @Header("Authorization") token: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinTradeLimit>>

    /**
     * force=true is fixed into the relative URL rather than passed as a parameter. Completable
     * reports only success or error, and any response body is ignored.
     */
    @POST("v1/coin-trading/user/state?force=true")
    fun saveCoinUserState(
        @Header("Authorization") token: String,
        @Body state: CoinUserStateBody
    ): Completable

    @GET("v1/coin-trading/withdrawable")
    fun getCoinUserWithdrawable(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinUserWithdrawable>>

    /**
     * The Kotlin parameter quoteCurrency is sent under the query name "currency", not
     * quote_currency. The amount and gross values are turned into query text by Retrofit's string
     * conversion.
     */
    @GET("v1/coin-trading/transaction/fee")
    fun getCoinFeeInfo(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("amount") amount: Double,
        @Query("gross") gross: Boolean,
        @Query("asset_id") assetId: String,
        @Query("currency") quoteCurrency: String
    ): Single<BaseResponse<CoinFeeInfo>>

    /**
     * Buy and sell both answer with CoinOrderDetails, so the two results can be handled by one
     * code path.
     */
    @POST("v1/coin-trading/order/buy")
    fun coinBuy(
        @Header("Authorization") token: String,
        @Body buyBody: CoinBuyBody
    ): Single<BaseResponse<CoinOrderDetails>>

    @POST("v1/coin-trading/order/sell")
    fun coinSell(
        @Header("Authorization") token: String,
        @Body sellBody: CoinSellBody
    ): Single<BaseResponse<CoinOrderDetails>>

    /**
     * Polled per asset; the response model is CoinOrderRefreshState.
     */
    @GET("v1/coin-trading/order/status/open/refresh-state/{asset_id}")
    fun getOrderRefreshState(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinOrderRefreshState>>

    /**
     * Served from the coin-experience path rather than coin-trading, and not filtered by asset.
     */
    @GET("v1/coin-experience/portfolio")
    fun getUserPortfolio(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinPortfolioExperience>>

    /**
     * Same endpoint as getUserPortfolioByAssetId below; this one returns a Single for Rx callers.
     */
    @GET("v2/coin-trading/portfolio/asset/{asset_id}")
    fun getCoinUserPortfolioByAssetId(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
    ): Single<BaseResponse<UserCoinPortfolios>>

    @GET("v2/coin-trading/portfolio/asset/{asset_id}")
    suspend fun getUserPortfolioByAssetId(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
    ): BaseResponse<UserCoinPortfolios>

    /**
     * v3 returns CoinOrderDetail from the coinTransaction package, a different model from the
     * CoinOrderDetails used by buy, sell and amend.
     */
    @GET("v3/coin-trading/order/{order_id}/")
    suspend fun getOrderByOrderId(
        @Header("Authorization") token: String,
        @Path("order_id") orderId: String,
    ): BaseResponse<CoinOrderDetail>


    /**
     * status and category_type are required strings, while paging stays optional.
     */
    @GET("v2/coin-trading/order/asset/{asset_id}")
    suspend fun getOrderByAsset(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("status") status: String,
        @Query("category_type") categoryType: String
    ): BaseResponse<BaseResponsePaginate<CoinOrder>>

    /**
     * Rx twin of getOrderByAsset, with identical path and parameters.
     */
    @GET("v2/coin-trading/order/asset/{asset_id}")
    fun getOrderByAssetNonSuspend(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("status") status: String,
        @Query("category_type") categoryType: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinOrder>>>

    /**
     * The body comes before the path parameter in the signature. Retrofit matches parameters by
     * annotation, so this order does not affect the URL.
     */
    @PUT("v1/coin-trading/order/{order_id}/amend")
    fun coinAmend(
        @Header("Authorization") token: String,
        @Body amendBody: CoinAmendBody,
        @Path("order_id") orderId: String
    ): Single<BaseResponse<CoinOrderDetails>>

    /**
     * Lists advanced orders from a separate advanced-order-summary path, filtered by type.
     */
    @GET("v1/coin-trading/advanced-order-summary/status/open")
    fun getCoinListAdvancedOrder(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    /**
     * Shares its path with getCoinListOpenOrderByAssetId; this variant sends no asset_id.
     */
    @GET("v2/coin-trading/order-summary/status/open")
    fun getCoinListOpenOrder(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    /**
     * Adds asset_id to the open order summary query to narrow it to one asset.
     */
    @GET("v2/coin-trading/order-summary/status/open")
    fun getCoinListOpenOrderByAssetId(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    /**
     * The closed summary uses "closed" in its path, unlike the v2 order list, which uses "close".
     */
    @GET("v2/coin-trading/order-summary/status/closed")
    fun getCoinListCloseOrder(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>>

    /**
     * Cancelling is a POST, not a DELETE. On a non-2xx reply the suspend call throws
     * HttpException, whose message can be read with
     * CoinResponseUtils.processErrorResponseErrorMessage.
     */
    @POST("v1/coin-trading/order/{order_id}/cancel")
    suspend fun cancelOrder(
        @Header("Authorization") token: String,
        @Path("order_id") orderId: String,
    ): BaseResponse<CoinOrder>

    /**
     * Rx twin of cancelOrder; a failed HTTP status arrives as an HttpException through the
     * Single's error path.
     */
    @POST("v1/coin-trading/order/{order_id}/cancel")
    fun cancelOrderNonSuspend(
        @Header("Authorization") token: String,
        @Path("order_id") orderId: String,
    ): Single<BaseResponse<CoinOrder>>

    /**
     * Replaces an advanced order's fields with the AdvancedOrderBody sent in a PUT.
     */
    @PUT("v1/coin-trading/advanced-order/{advanced_order_id}")
    suspend fun updateAdvancedOrder(
        @Header("Authorization") token: String,
        @Path("advanced_order_id") advancedOrderId: String,
        @Body body: AdvancedOrderBody
    ): BaseResponse<CoinOrder>

    /**
     * Rx twin of updateAdvancedOrder on the same path.
     */
    @PUT("v1/coin-trading/advanced-order/{advanced_order_id}")
    fun updateAdvancedOrderNonSuspend(
        @Header("Authorization") token: String,
        @Path("advanced_order_id") advancedOrderId: String,
        @Body body: AdvancedOrderBody
    ): Single<BaseResponse<CoinOrder>>

    /**
     * v3 detail lookup for advanced orders, returning the same CoinOrderDetail model as
     * getOrderByOrderId.
     */
    @GET("v3/coin-trading/advanced-order/{advanced_order_id}/")
    suspend fun getAdvancedOrderByOrderId(
        @Header("Authorization") token: String,
        @Path("advanced_order_id") advancedOrderId: String,
    ): BaseResponse<CoinOrderDetail>

    /**
     * Deletion answers with a Boolean payload inside BaseResponse rather than an order.
     */
    @DELETE("v1/coin-trading/advanced-order/{advanced_order_id}")
    suspend fun deleteAdvancedOrder(
        @Header("Authorization") token: String,
        @Path("advanced_order_id") advancedOrderId: String,
    ): BaseResponse<Boolean>

    /**
     * Rx twin of deleteAdvancedOrder.
     */
    @DELETE("v1/coin-trading/advanced-order/{advanced_order_id}")
    fun deleteAdvancedOrderNonSuspend(
        @Header("Authorization") token: String,
        @Path("advanced_order_id") advancedOrderId: String,
    ): Single<BaseResponse<Boolean>>
}
