/*
 * Loads the data needed to amend an existing limit order and then submits the amendment. `onReady`
 * starts two requests at once: the saved confirmation-checkbox preference and the trade info. When
 * the trade info arrives, the flow branches on `transactionType`. BUY fetches the quote-currency
 * trade limit, SELL fetches the asset portfolio, and each hands a balance to the view. `initData`
 * must run before `onReady`, because every load reads `initialData`. The page performance trace is
 * stopped at most once, on the first load success or failure.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendBody
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.toCoinAmendBuyBody
import id.co.brasaren.core.coin.model.toCoinAmendSellBody
import javax.inject.Inject

class CoinTransactionAmendOrderPresenter @Inject constructor(
    private val coinTradingManager: CoinTradingManager,
    private val coinExperienceManager: CoinExperienceManager,
    private val analyticsManager: AnalyticsManager,
    private val analyticsCoinManager: AnalyticsCoinManager
) : BasePresenter<CoinTransactionAmendOrderView>() {

    /**
     * Written once the trade info loads and read by both balance callbacks; while it is null the
     * view gets no data.
     */
    var coinInfo: CoinTradeInfoV4? = null
    var initialData: CoinAmendOrderInitialData? = null
    /**
     * Guards `stopPerformanceTracer` so that a later success or failure cannot stop the trace a
     * second time.
     */
    private var isPerformanceTrackFinished = false
    var transactionType: CoinTransactionType? = null
    /**
     * `pageName` and `txnType` are set from outside and copied as-is into both analytics events;
     * they stay empty strings if never set.
     */
    var pageName = ""
    var txnType = ""
    /**
     * Stays true when the preference request fails, because the error callback does nothing.
     */
    var showConfirmBoS = true

    /**
     * Lazy, so the trace object is created on the first start or stop call.
     */
    private val traceTradePage by lazy { analyticsCoinManager.traceViewAmendPage() }

    override fun onReady() {
        getCoinUserConfirmationState()
        getCoinTradeInfo()
    }

    fun initData(data: CoinAmendOrderInitialData) {
        this.initialData = data
        // A null type leaves the previous `transactionType` in place; `valueOf` throws
        // `IllegalArgumentException` if the value is not the exact name of an enum constant.
        data.transactionType?.value?.let {
            this.transactionType = CoinTransactionType.valueOf(it)
        }
    }

    private fun getCoinUserConfirmationState() {
        subscribe {
            // This key must match the one written by `updateConfirmationState`.
            coinTradingManager.getCoinUserState("TRANSACTION_CONFIRMATION_CHECK_BOX")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // `toBoolean` yields true only for "true", ignoring case. A stored "true"
                    // therefore hides the confirmation sheet, and any other value shows it.
                    showConfirmBoS = !it.value.toBoolean()
                }, {})
        }
    }

    private fun getCoinTradeInfo() {
        // Without an asset code nothing is requested, so neither the view nor the performance
        // trace hears back.
        this.initialData?.initialAssetCode?.let { assetCode ->
            subscribe {
                coinTradingManager.getCoinTradeV4(
                    assetCode,
                    this.initialData?.initialQuoteCurrency.orEmpty(),
                    this.initialData?.categoryType.orEmpty()
                ).mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        coinInfo = it
                        // A null `transactionType` loads no balance and leaves the trace running.
                        when (transactionType) {
                            CoinTransactionType.BUY -> getCoinBalance()
                            CoinTransactionType.SELL -> getCoinPortfolio()
                            else -> {}
                        }
                    }, {
                        v?.failedLoadData(it.localizedMessage.orEmpty())
                        stopPerformanceTracer(true)
                    })
            }
        }
    }

    private fun getCoinBalance() {
        subscribe {
            // A buy spends quote currency, so the limit is asked for in the initial quote
            // currency.
            coinTradingManager.getCoinTradeLimit(this.initialData?.initialQuoteCurrency.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ coinLimit ->
                    // Spendable amount includes the total already reserved by the order being amended
                    val balance =
                        coinLimit.tradeLimit.orZero() + initialData?.initialTotal.orZero()
                    // The view is called only when `coinInfo`, `transactionType` and `initialData`
                    // are all present. For example, a trade limit of 500,000 plus an initial total
                    // of 100,000 passes a balance of 600,000.
                    coinInfo?.let { info ->
                        transactionType?.let { type ->
                            initialData?.let { data ->
                                v?.onCoinDataLoaded(
                                    initialAmendData = data,
                                    coinInfo = info,
                                    balance = balance,
                                    transactionType = type,
                                    transactionOrderType = TransactionOrderType.LIMIT,
                                    isPortfolioEmpty = false,
                                    isTransactionHalt = false,
                                    categoryType = data.categoryType,
                                    coinOrderTypeList = CoinTransactionOrderType()
                                )
                            }
                        }
                    }
                    // Marks the load as successful even when a null value above kept the view from
                    // being updated.
                    stopPerformanceTracer(false)
                }, {
                    v?.failedLoadData(it.localizedMessage.orEmpty())
                    stopPerformanceTracer(true)
                })
        }
    }

    private fun getCoinPortfolio() {
        this.initialData?.initialAssetCode?.let { assetCode ->
            subscribe {
                // A sell spends the asset itself, so the available quantity comes from the user's
                // portfolio for this asset.
                coinExperienceManager.getCoinUserPortfolioDetailByAssetId(
                    assetCode,
                    this.initialData?.categoryType.orEmpty()
                ).mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ userPortfolioDetail ->
                        coinInfo?.let { coinInfo ->
                            // Sellable quantity includes the quantity already reserved by the order being amended
                            val balance =
                                userPortfolioDetail.portfolioAsset.quantity.available.orZero() + initialData?.initialQty.orZero()
                            // For example, 2.5 available plus an initial quantity of 1.0 passes a
                            // balance of 3.5. The order type is always LIMIT, and an empty
                            // order-type list is sent.
                            transactionType?.let { type ->
                                initialData?.let { data ->
                                    v?.onCoinDataLoaded(
                                        initialAmendData = data,
                                        coinInfo = coinInfo,
                                        balance = balance,
                                        transactionType = type,
                                        transactionOrderType = TransactionOrderType.LIMIT,
                                        isPortfolioEmpty = false,
                                        isTransactionHalt = false,
                                        categoryType = data.categoryType,
                                        coinOrderTypeList = CoinTransactionOrderType()
                                    )
                                }
                            }
                        }
                        stopPerformanceTracer(false)
                    }, {
                        v?.failedLoadData(it.localizedMessage.orEmpty())
                        stopPerformanceTracer(true)
                    })
            }
        }
    }

    /**
     * Both public entry points convert their screen payload into the shared `CoinAmendBody` and
     * share a single submit path.
     */
    fun doAmendBuy(coinBuyData: CoinBuyData) {
        doAmend(coinAmendBody = coinBuyData.toCoinAmendBuyBody())
    }

    fun doAmendSell(coinSellBody: CoinSellBody) {
        doAmend(coinAmendBody = coinSellBody.toCoinAmendSellBody())
    }

    private fun doAmend(coinAmendBody: CoinAmendBody) {
        // The loading state is shown before the request is subscribed, and is replaced by either
        // the success or the failure callback.
        v?.showLoadAmend()
        subscribe {
            // The amendment targets the original order id, which becomes an empty string if
            // `initialData` is missing.
            coinTradingManager.amendOrder(
                coinAmendBody,
                this.initialData?.initialOrderId.orEmpty()
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v?.showSuccessAmend()
                    // The result label is passed to the analytics event as "success" or "failed".
                    trackAmendConfirmation("success")
                }, {
                    v?.showFailedAmend(it.localizedMessage.orEmpty())
                    trackAmendConfirmation("failed")
                })
        }
    }

    /**
     * Saves the checkbox as "true" or "false" under the same key that
     * `getCoinUserConfirmationState` reads. `showConfirmBoS` is not updated here, and both success
     * and errors are ignored.
     */
    fun updateConfirmationState(state: Boolean) {
        val bodySaveCoinUserState = CoinUserStateBody(
            listOf(
                CoinUserState(
                    "TRANSACTION_CONFIRMATION_CHECK_BOX",
                    state.toString()
                )
            )
        )
        subscribe {
            coinTradingManager.saveCoinUserState(bodySaveCoinUserState)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({

                }, {

                })
        }
    }

    /**
     * Builds `asset_code` as asset/quote; if `initialData` is null, string templating produces
     * "null/null".
     */
    private fun trackAmendConfirmation(result: String) {
        analyticsManager.recordMixpanelEvent(
            "click_amend_confirmation",
            mapOf(
                Pair("source_app", "Example Crypto App"),
                Pair("page_name", pageName),
                Pair("asset_code", "${initialData?.initialAssetCode}/${initialData?.initialQuoteCurrency}"),
                Pair("order_type", "Limit"),
                Pair("txn_type", txnType),
                Pair("result", result)
            )
        )
    }

    /**
     * Sends the same fields as the confirmation event, but with the pressed button label in place
     * of a result.
     */
    fun onTrackSkipPageConfirmation(actionButton: String) {
        analyticsManager.recordMixpanelEvent(
            "click_amend_skip_confirmation",
            mapOf(
                Pair("source_app", "Example Crypto App"),
                Pair("page_name", pageName),
                Pair("asset_code", "${initialData?.initialAssetCode}/${initialData?.initialQuoteCurrency}"),
                Pair("order_type", "Limit"),
                Pair("txn_type", txnType),
                Pair("action_button", actionButton)
            )
        )
    }

    /**
     * With `isFailure` null, the trace stops without a `load_result` attribute; true or false are
     * mapped through `TraceAttrValue`.
     */
    fun stopPerformanceTracer(
        isFailure: Boolean? = null
    ) {
        if (isPerformanceTrackFinished) return
        isPerformanceTrackFinished = true
        if (isFailure != null) {
            traceTradePage.putAttribute(
                "load_result",
                TraceAttrValue.getLoadResultValue(isFailure)
            )
        }
        traceTradePage.stopPerformanceTrace()
    }

    /**
     * Has no guard, so calling it again after a stop is passed straight to the trace object.
     */
    fun startPerformanceTracer() {
        traceTradePage.startPerformanceTrace()
    }
}
