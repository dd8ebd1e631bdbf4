/*
 * Gives the coin trading feature a repository backed by CoinTradingService, turning each
 * repository call into one service call with the current credential. Methods come in two styles:
 * suspend functions that return the service's BaseResponse directly, and RxJava methods returning
 * Single or Completable. Some Single methods hand back the whole BaseResponse, while others pass
 * through mapBaseResponse so callers receive only the model type. Several operations, such as
 * fetching orders by asset, cancelling, and updating or deleting advanced orders, exist in both
 * styles so coroutine and Rx callers each have a variant. No state is held beyond the two injected
 * dependencies.
 */
package id.co.brasaren.core.coin.remote.coinTrading

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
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
import id.co.brasaren.core.coin.services.CoinTradingService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Forwards every call to CoinTradingService and adds the credential from BrasarenToken as the first
 * argument. The token is read on each call rather than stored at construction, so a request uses
 * whatever token is current when the method runs.
 */
class RemoteCoinTradingRepoImpl @Inject constructor(
    private val service: CoinTradingService,
    private val token: BrasarenToken
) : RemoteCoinTradingRepo {
    /**
     * This suspend variant returns the raw paginated response; page and pageSize are forwarded
     * unchanged, null included, with no defaulting done here.
     */
    override suspend fun getOrderOpen(
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoinOrder>> =
        service.getListCoinOrderOpen(token.get(), page, pageSize)

    /**
     * Lists open orders narrowed to one asset and category; the service receives the paging values
     * before assetId and categoryType.
     */
    override suspend fun getOrderOpenPair(
        page: Int?,
        pageSize: Int?,
        assetId: String,
        categoryType: String
    ): BaseResponse<BaseResponsePaginate<CoinOrderPair>> =
        service.getListCoinOrderOpenPair(
            token.get(),
            page, pageSize,
            assetId,
            categoryType
        )

    /**
     * Closed-order counterpart of getOrderOpen, with the same paging pass-through.
     */
    override suspend fun getOrderClose(
        page: Int?,
        pageSize: Int?
    ): BaseResponse<BaseResponsePaginate<CoinOrder>> =
        service.getListCoinOrderClose(token.get(), page, pageSize)

    /**
     * In Rx variants, token.get() runs when this method builds the Single, not when it is
     * subscribed, so a Single stored and subscribed later still carries the token read at build
     * time.
     */
    override fun getCoinListOpenOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>> =
        service.getCoinListOpenOrder(token.get(), type, page, pageSize)

    /**
     * The filter is passed as assetId then type, matching this method's parameter order.
     */
    override fun getCoinListOpenOrderByAssetId(
        assetId: String,
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>> =
        service.getCoinListOpenOrderByAssetId(token.get(), assetId, type, page, pageSize)

    override fun getCoinListCloseOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>> =
        service.getCoinListCloseOrder(token.get(), type, page, pageSize)

    override fun getCoinListAdvancedOrder(
        type: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinTransactionOrder>>> =
        service.getCoinListAdvancedOrder(token.get(), type, page, pageSize)

    /**
     * Order detail lookup; getAdvancedOrderByOrderId below returns the same CoinOrderDetail type
     * for an advanced order id.
     */
    override suspend fun getOrderByOrderId(orderId: String): BaseResponse<CoinOrderDetail> =
        service.getOrderByOrderId(token.get(), orderId)

    override suspend fun cancelOrder(orderId: String): BaseResponse<CoinOrder> =
        service.cancelOrder(token.get(), orderId)

    /**
     * The parameter order differs from the service call: status comes second here but is sent
     * after page and pageSize, so ("a", "s", 1, 20, "c") becomes (token, "a", 1, 20, "s", "c").
     * Keep this reordering in step if either signature changes.
     */
    override suspend fun getOrderByAsset(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?,
        categoryType: String
    ): BaseResponse<BaseResponsePaginate<CoinOrder>> =
        service.getOrderByAsset(token.get(), assetId, page, pageSize, status, categoryType)

    /**
     * mapBaseResponse turns the result into Single<CoinOrderDetails>, so callers get the order
     * model instead of the BaseResponse wrapper; coinSell and coinAmend return the same type.
     */
    override fun coinBuy(buyBody: CoinBuyBody): Single<CoinOrderDetails> =
        service.coinBuy(token.get(), buyBody).mapBaseResponse()

    override fun coinSell(sellBody: CoinSellBody): Single<CoinOrderDetails> =
        service.coinSell(token.get(), sellBody).mapBaseResponse()

    override fun getOrderRefreshState(assetId: String): Single<CoinOrderRefreshState> =
        service.getOrderRefreshState(token.get(), assetId).mapBaseResponse()

    override suspend fun getAdvancedOrderByOrderId(advancedOrderId: String): BaseResponse<CoinOrderDetail> =
        service.getAdvancedOrderByOrderId(token.get(), advancedOrderId)

    /**
     * Suspend update; updateAdvancedOrderNonSuspend sends the same id and body but keeps the
     * BaseResponse inside a Single.
     */
    override suspend fun updateAdvancedOrder(
        advancedOrderId: String,
        body: AdvancedOrderBody): BaseResponse<CoinOrder> =
        service.updateAdvancedOrder(token.get(), advancedOrderId, body)

    override suspend fun deleteAdvancedOrder(advancedOrderId: String): BaseResponse<Boolean> =
        service.deleteAdvancedOrder(token.get(), advancedOrderId)

    /**
     * Unlike the suspend deleteAdvancedOrder, which returns BaseResponse<Boolean>, this variant is
     * mapped to a bare Single<Boolean>.
     */
    override fun deleteAdvancedOrderNonSuspend(advancedOrderId: String):  Single<Boolean> =
        service.deleteAdvancedOrderNonSuspend(token.get(), advancedOrderId).mapBaseResponse()

    /**
     * Not mapped: the caller receives the full BaseResponse<CoinOrder>, the same payload shape as
     * the suspend cancelOrder.
     */
    override fun cancelOrderNonSuspend(orderId: String): Single<BaseResponse<CoinOrder>> =
        service.cancelOrderNonSuspend(token.get(), orderId)

    override fun updateAdvancedOrderNonSuspend(
        advancedOrderId: String,
        body: AdvancedOrderBody): Single<BaseResponse<CoinOrder>> =
        service.updateAdvancedOrderNonSuspend(token.get(), advancedOrderId, body)

    /**
     * Takes no arguments besides the token and returns the wrapper unmapped.
     */
    override fun getUserPortfolio(): Single<BaseResponse<CoinPortfolioExperience>> =
        service.getUserPortfolio(token.get())

    override suspend fun getUserPortfolioByAssetId(assetId: String): BaseResponse<UserCoinPortfolios> =
        service.getUserPortfolioByAssetId(token.get(), assetId)

    /**
     * Both getUserPortfolioByAssetId (suspend, wrapped) and this Rx method (mapped) yield
     * UserCoinPortfolios for one asset.
     */
    override fun getCoinUserPortfolioByAssetId(assetId: String): Single<UserCoinPortfolios> =
        service.getCoinUserPortfolioByAssetId(token.get(), assetId).mapBaseResponse()

    /**
     * Calls the service method coinTradeInfo; the V2 and V4 methods below use differently named
     * service methods with extra filters and their own result types.
     */
    override fun getCoinTradeInfo(code: String, quoteCurrency: String): Single<CoinTradeInfo> =
        service.coinTradeInfo(token.get(), code, quoteCurrency).mapBaseResponse()

    /**
     * Adds transactionType and transactionOrderType to the request and maps the result to
     * CoinTradeInfoV2.
     */
    override fun getCoinTradeInfoV2(
        code: String,
        quoteCurrency: String,
        transactionType: String,
        transactionOrderType: String
    ): Single<CoinTradeInfoV2> =
        service.coinTradeInfoV2(
            token.get(), code, quoteCurrency, transactionType, transactionOrderType
        ).mapBaseResponse()

    override fun getCoinTradeInfoV4(
        code: String,
        quoteCurrency: String,
        categoryType: String
    ): Single<CoinTradeInfoV4> {

        // Same shape as V2 but filtered by categoryType instead of the transaction types.
        return service.coinTradeInfoV4(token.get(), code, quoteCurrency, categoryType)
            .mapBaseResponse()
    }


    override fun getCoinTradeLimit(quoteCurrency: String): Single<CoinTradeLimit> =
        service.getCoinTradeLimit(token.get(), quoteCurrency).mapBaseResponse()

    override fun getCoinUserState(stateName: String): Single<CoinUserState> =
        service.getCoinUserStateByName(token.get(), stateName).mapBaseResponse()

    /**
     * Returns the service Completable as is, so callers learn only of completion or error, with no
     * payload.
     */
    override fun saveCoinUserState(coinUserStateBody: CoinUserStateBody): Completable =
        service.saveCoinUserState(token.get(), coinUserStateBody)

    override fun getCoinUserWithdrawable(): Single<CoinUserWithdrawable> =
        service.getCoinUserWithdrawable(token.get()).mapBaseResponse()

    /**
     * amount and type are packed into a WithdrawAmount body; the response stays wrapped in
     * BaseResponse rather than mapped.
     */
    override fun createCoinWithdraw(
        amount: Double,
        type: String
    ): Single<BaseResponse<CoinWithdrawResult>> =
        service.createCoinWithdraw(token.get(), WithdrawAmount(amount, type))

    /**
     * The gross flag is forwarded untouched, and the argument order here matches the service call
     * one to one.
     */
    override fun getCoinFeeInfo(
        type: String,
        amount: Double,
        gross: Boolean,
        assetId: String,
        currency: String
    ): Single<CoinFeeInfo> =
        service.getCoinFeeInfo(token.get(), type, amount, gross, assetId, currency)
            .mapBaseResponse()

    /**
     * Rx twin of getOrderByAsset, with the same move of status behind page and pageSize.
     */
    override fun getOrderByAssetNonSuspend(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?,
        categoryType: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinOrder>>> =
        service.getOrderByAssetNonSuspend(token.get(), assetId, page, pageSize, status, categoryType)

    /**
     * The body is passed before orderId, mirroring this method's parameter order, and the result
     * is mapped to CoinOrderDetails like coinBuy and coinSell.
     */
    override fun coinAmend(amendBody: CoinAmendBody, orderId: String): Single<CoinOrderDetails> =
        service.coinAmend(token.get(), amendBody, orderId).mapBaseResponse()
}
