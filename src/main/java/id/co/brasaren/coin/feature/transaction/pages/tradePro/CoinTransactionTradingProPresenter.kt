/*
 * Drives a coin trading page for one asset and quote currency: it settles which asset, side (buy
 * or sell) and order type to show, loads the data and pushes it to the view. It also places buy
 * and sell orders, then picks which success screen follows. onReady is the entry point. When the
 * asset or quote currency is missing, it first restores the last opened trade and calls itself
 * again. Otherwise it chains order-type resolution, trade info and a combined portfolio-plus-limit
 * request, and ends in onCoinDataLoaded. The order type, balances, halt flags and high-risk state
 * live in mutable fields shared by the loading code, the buy flow, the coachmark checks and the
 * analytics maps.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionHighRisk
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.model.toCoinBuyBody
import id.co.brasaren.core.coin.utils.CoinCalculationUtils

import org.joda.time.DateTime
import org.joda.time.Days

import timber.log.Timber

import javax.inject.Inject

/**
 * Two BrasarenPreference instances are injected. pref is only used for the cached ORDER_TYPE,
 * while brasarenPreference holds the staking-flow flags and the map of earn-prompt dates.
 */
@Suppress("TooManyFunctions", "LargeClass")
class CoinTransactionTradingProPresenter @Inject constructor(
    private val coinSettingManager: CoinSettingManager,
    private val coinTradingManager: CoinTradingManager,
    private val coinExperienceManager: CoinExperienceManager,
    private val coinTransactionAnalyticsManager: CoinTransactionAnalyticsManager,
    private val pref: BrasarenPreference,
    private val utilsManager: UtilsManager,
    private val brasarenPreference: BrasarenPreference
) : BasePresenter<CoinTransactionTradingProView>() {

    /**
     * Created on first use and kept for the presenter's lifetime, so the 30-day earn check and the
     * date stored by updateAndShowEarnPrompt use the same instant.
     */
    private val currentDate by lazy { DateTime.now() }
    private var assetId: String? = null
    private var quoteCurrency: String? = null
    var categoryType: String = ""
    var transactionType: CoinTransactionType = CoinTransactionType.BUY
    var transactionOrderType: TransactionOrderType = TransactionOrderType.MARKET
    /**
     * One-shot override of the cached order type; loadOrderTypeCache clears it after applying it
     * once.
     */
    private var forcedTransactionOrderType = ""
    private var isEarnAssetAvailable = false
    /**
     * Replaced by setTransactionTracker; its price, qty, total and inputPercentage feed the
     * analytics maps.
     */
    private var coinTransactionTrackerData = CoinTransactionTrackerData()

    private var coinAdvancedOrderTrackerData = CoinAdvancedOrderTrackerData()

    var isCoachmarkNeedToBeShown = true

    /**
     * Replaced with the setting's highRisk on every getCoinDetail; isAgreed is set to true only
     * after a successful acknowledgement call.
     */
    var highRiskStatus = CoinTransactionHighRisk()

    companion object {
        const val MARKET = "MARKET"
        const val ORDER_TYPE = "ORDER_TYPE"
    }

    /**
     * Returns an empty string when no asset has been set yet.
     */
    fun getAssetId() = assetId.orDefault("")

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    fun getQuoteCurrency() = quoteCurrency.orDefault("")

    fun setQuoteCurrency(quoteCurrency: String?) {
        this.quoteCurrency = quoteCurrency
    }

    fun setType(type: CoinTransactionType) {
        transactionType = type
    }

    fun setForcedTransactionOrderType(orderType: String) {
        forcedTransactionOrderType = orderType
    }

    /**
     * Saves the current asset, quote currency and side, falling back to BTC and IDR, so
     * getTradeOpenedHistory can restore them the next time the page opens without ids. The save
     * result is not observed.
     */
    private fun setTradeOpenedHistory() {
        subscribe {
            coinTradingManager.saveCoinTradeOpenedHistory(
                assetId.orDefault("BTC"),
                quoteCurrency.orDefault("IDR"),
                transactionType.value
            ).subscribe()
        }
    }

    /**
     * Stores the tracker data that later analytics events read from. A null argument is replaced
     * by an empty default object.
     */
    fun setTransactionTracker(
        coinTransactionTrackerData: CoinTransactionTrackerData?,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData?
    ) {
        this.coinTransactionTrackerData = coinTransactionTrackerData ?: CoinTransactionTrackerData()
        // When a tracker is passed, it is the same object just stored, so this stamps the
        // presenter's current side onto it. When the argument is null, the fresh default keeps its
        // own transactionType.
        coinTransactionTrackerData?.transactionType = transactionType.value
        this.coinAdvancedOrderTrackerData = coinAdvancedOrderTrackerData ?: CoinAdvancedOrderTrackerData()
    }

    /**
     * Entry point. It returns early without loading when either id is missing.
     * getTradeOpenedHistory then always assigns non-empty values on both its success and error
     * paths, so the second call to onReady proceeds past this check.
     */
    override fun onReady() {
        if (assetId.isNullOrEmpty() || quoteCurrency.isNullOrEmpty()) {
            getTradeOpenedHistory()
            return
        }
        getEarnAssetAvailability()
        setTradeOpenedHistory()
        // Must run before reloadCoinAndData, because getCoinDetail validates this order type
        // against the side's allowed list.
        loadOrderTypeCache()
        reloadCoinAndData()
        v.updateDataFromParent()
    }

    /**
     * With remoteRefresh it goes through the loading path. Without it, it re-renders from cached
     * fields, e.g. after the side or order type changed locally, and recomputes isLimitEnabled for
     * the current side.
     */
    fun reloadCoinAndData(remoteRefresh: Boolean = true) {
        if (remoteRefresh) {
            loadCoinDetails()
        } else {
            isLimitEnabled = checkIsLimitEnabled()
            // The view is only updated when details, trade info and the order-type list are all
            // cached; updateParentData is called either way.
            if (coinDetails != null && coinInfo != null && coinOrderTypeList != null) {
                v.onCoinDataLoaded(
                    coinDetails!!,
                    coinInfo!!,
                    getBalance(),
                    transactionType,
                    transactionOrderType,
                    isPortfolioEmpty,
                    getHaltStatus(),
                    categoryType,
                    coinOrderTypeList!!
                )
            }
            v.updateParentData()
        }
    }

    /**
     * A forced type wins and is consumed; otherwise the last saved name is used, with MARKET when
     * nothing is stored. Either string must name a TransactionOrderType constant for valueOf.
     */
    private fun loadOrderTypeCache() {
        transactionOrderType = if (forcedTransactionOrderType.isNotEmpty()) {
            TransactionOrderType.valueOf(forcedTransactionOrderType).also {
                forcedTransactionOrderType = ""
            }
        } else {
            TransactionOrderType.valueOf(pref.getString(ORDER_TYPE).ifEmpty { MARKET })
        }
    }

    fun setCoinTradeInfo() {
        coinInfo = v.getCoinInfo()
    }

    /**
     * Persists the order type only when LIMIT is offered for the current side, so the cache is not
     * overwritten on assets where the user cannot choose.
     */
    fun setLastOrderType() {
        if (isLimitEnabled) pref.putData(ORDER_TYPE, transactionOrderType.name)
    }

    /**
     * Buy shows the quote-currency trade limit; sell shows the available asset quantity.
     */
    fun getBalance() = if (transactionType == CoinTransactionType.BUY) balanceBuy else balanceSell

    /**
     * Besides returning the halt flag for the current side, it updates both halt fields. Example:
     * buy enabled and sell disabled gives false for BUY and true for SELL, and
     * isAllTransactionHalt stays false. A missing haltConfig defaults both to false, so everything
     * counts as halted.
     */
    fun getHaltStatus(): Boolean {
        val isBuyEnabled = coinDetails?.haltConfig?.isBuyEnabled.orDefault(false)
        val isSellEnabled = coinDetails?.haltConfig?.isSellEnabled.orDefault(false)
        isTransactionHalt = if (transactionType == CoinTransactionType.BUY) !isBuyEnabled else !isSellEnabled
        isAllTransactionHalt = !isBuyEnabled && !isSellEnabled
        return isTransactionHalt
    }

    private fun loadCoinDetails() {
        v.showLoadData()
        getCoinDetail()
    }

    var isHighRiskErrorShouldSkip: Boolean = false

    /**
     * Reads details and settings from the view, not the network. Loading continues to trade info
     * and balances only when an asset id is set and the view returns a setting.
     */
    private fun getCoinDetail() {
        coinDetails = v.getCoinDetails()
        assetId?.let {
            val coinTransactionSetting = v.getCoinTransactionSetting()
            coinTransactionSetting?.apply {
                // Inside apply, transactionType is the setting's order-type list; the presenter's
                // own side has to be reached through the qualified this below.
                coinOrderTypeList = transactionType
                highRiskStatus = highRisk
                isLimitEnabled = checkIsLimitEnabled()
                if (this@CoinTransactionTradingProPresenter.transactionType == CoinTransactionType.BUY) {
                    val hasOrderType = coinOrderTypeList?.buy?.any { s ->
                        s.value == transactionOrderType.value
                    }.orDefault(false)

                    // The current order type is replaced by the first allowed one when only one
                    // type exists or the current one is not allowed. Example: the buy list holds
                    // only LIMIT and the current type is MARKET, so it becomes LIMIT. An unknown
                    // value leaves the current type in place.
                    if ((coinOrderTypeList?.buy?.size == 1) || !hasOrderType) {
                        val buyType = coinOrderTypeList?.buy?.firstOrNull()?.value.orEmpty()
                        if (buyType.isNotEmpty()) {
                            try {
                                transactionOrderType = TransactionOrderType.valueOf(buyType)
                            } catch (e: IllegalArgumentException) {
                                // unknown order types keep the current one
                            }
                        }
                    }
                } else if (this@CoinTransactionTradingProPresenter.transactionType == CoinTransactionType.SELL) {
                    val hasOrderType = coinOrderTypeList?.sell?.any { s ->
                        s.value == transactionOrderType.value
                    }.orDefault(false)

                    // Same rule as the buy branch, applied to the sell list.
                    if ((coinOrderTypeList?.sell?.size == 1) || !hasOrderType) {
                        val sellType = coinOrderTypeList?.sell?.firstOrNull()?.value.orEmpty()
                        if (sellType.isNotEmpty()) {
                            try {
                                transactionOrderType = TransactionOrderType.valueOf(sellType)
                            } catch (e: IllegalArgumentException) {
                                // unknown order types keep the current one
                            }
                        }
                    }
                }
                // Runs after the possible replacement above, so the stored ORDER_TYPE reflects the
                // type actually shown.
                setLastOrderType()
                getCoinTradeInfo()
            }
        }
    }

    private fun getCoinTradeInfo() {
        setCoinTradeInfo()
        getCoinBalanceAndPortfolio()
    }

    private fun getCoinBalanceAndPortfolio() {
        // Fetches the asset portfolio and the trade limit together and handles them as one pair
        // result. If either request fails, the error branch runs.
        assetId?.run {
            val assetPortfolioObservable =
                coinExperienceManager.getCoinUserPortfolioDetailByAssetId(this, categoryType, quoteCurrency.orEmpty())
            val balanceObservable = coinTradingManager.getCoinTradeLimit(quoteCurrency.orEmpty())

            subscribe {
            assetPortfolioObservable.pairWith(balanceObservable)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { result ->
                        balanceBuy = result.second.tradeLimit.orZero()
                        balanceSell = result.first.portfolioAsset.quantity.available.orZero()
                        // A null or zero total quantity marks the portfolio as empty, even when a
                        // separate available quantity was set above.
                        isPortfolioEmpty = result.first.portfolioAsset.quantity.total.isNullOrZero()
                        if (coinDetails != null && coinInfo != null && coinOrderTypeList != null) {
                            v.onCoinDataLoaded(
                                coinDetails!!,
                                coinInfo!!,
                                getBalance(),
                                transactionType,
                                transactionOrderType,
                                isPortfolioEmpty,
                                getHaltStatus(),
                                categoryType,
                                coinOrderTypeList!!
                            )
                            // The tracer is stopped as successful only when data was actually
                            // delivered to the view.
                            v.stopPerformanceTracer(false)
                        }
                    },
                    { t ->
                        balanceBuy = 0.0
                        balanceSell = 0.0
                        v.failedLoadData(t.localizedMessage.orEmpty())
                        v.stopPerformanceTracer(true)
                    }
                )
            }
        }
    }

    /**
     * Saves the confirmation checkbox state as the text "true" or "false"; both success and error
     * are ignored.
     */
    fun updateConfirmationState(state: Boolean) {
        val body = CoinUserStateBody(
            listOf(CoinUserState("TRANSACTION_CONFIRMATION_CHECK_BOX", state.toString()))
        )
        subscribe {
            coinTradingManager.saveCoinUserState(body)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {},
                    {}
                )
        }
    }

    /**
     * Reads the last opened asset, quote currency and side in one combined call, fills in
     * defaults, then reruns onReady. Any error falls back to BTC/IDR/BUY, so the page can always
     * load.
     */
    private fun getTradeOpenedHistory() {
        subscribe {
            val assetObservable = coinTradingManager.getCoinTradeOpenedHistoryAssetId()
            val quoteCurrencyObservable = coinTradingManager.getCoinTradeOpenedHistoryQuoteCurrency()
            val transactionTypeObservable = coinTradingManager.getCoinTradeOpenedHistoryTradeType()
            assetObservable.threeSomeWith(
                quoteCurrencyObservable,
                transactionTypeObservable
            ).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Stored empty values fall back to the defaults, which guarantees that
                        // onReady does not come back here.
                        assetId = it.first.ifEmpty { "BTC" }
                        quoteCurrency = it.second.ifEmpty { "IDR" }
                        // any non-empty trade type other than BUY is treated as SELL
                        transactionType = when {
                            it.third == "BUY" -> CoinTransactionType.BUY
                            it.third.isNotEmpty() -> CoinTransactionType.SELL
                            else -> CoinTransactionType.BUY
                        }
                        onReady()
                    },
                    {
                        assetId = "BTC"
                        quoteCurrency = "IDR"
                        transactionType = CoinTransactionType.BUY
                        onReady()
                    }
                )
        }
    }

    /**
     * A successful sell shows the order id and then reloads from remote, so balances reflect the
     * sale. On failure, the message goes to the view and the error is logged, with the LogWrapper
     * tag when one is set.
     */
    fun doCoinSell(coinSellBody: CoinSellBody) {
        v.showLoadData()
        subscribe {
            coinTradingManager.coinSell(coinSellBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.showSuccessSell(it.id)
                        reloadCoinAndData()
                    },
                    {
                        v.showFailedTrading(it.localizedMessage.orEmpty())
                        val message = cleanPercentageToEscapeFormatter(null)
                        if (LogWrapper.hasSetTag()) {
                            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(it, message)
                        } else {
                            Timber.e(it, message)
                        }
                    }
                )
        }
    }

    /**
     * The trailing delta is converted by getTrailingDeltaRoundedValue before sending.
     */
    fun doCoinBuy(coinBuyData: CoinBuyData) {
        val coinBuyBody = coinBuyData.toCoinBuyBody()
        coinBuyBody.trailingDelta?.let {
            coinBuyBody.trailingDelta = getTrailingDeltaRoundedValue(it)
        }
        v.showLoadData()
        subscribe {
            coinTradingManager.coinBuy(coinBuyBody)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // First case: the user came from the staking flow for this same asset with
                        // a market order. The staking cache is cleared and the staking success is
                        // shown. The and operator evaluates all three conditions.
                        if (brasarenPreference.getBoolean("KEY_COIN_IS_FROM_STAKING_FLOW") and
                            (brasarenPreference.getString("KEY_COIN_STAKING_ASSET") == assetId) and
                            (transactionOrderType == TransactionOrderType.MARKET)
                        ) {
                            deleteStakingCacheOnSuccess()
                            v.showSuccessStakingBuy()
                            reloadCoinAndData()
                        } else if (transactionOrderType == TransactionOrderType.MARKET && isEarnAssetAvailable) {
                            if (brasarenPreference.getString("KEY_COIN_STAKING_ASSET") != assetId) {
                                deleteStakingCacheOnSuccess()
                            }
                            checkPromptEarnLastShown(it.id)
                        } else {
                            v.showSuccessBuy(it.id)
                            if (brasarenPreference.getString("KEY_COIN_STAKING_ASSET") != assetId) {
                                deleteStakingCacheOnSuccess()
                            }
                            reloadCoinAndData()
                        }
                    },
                    {
                        v.showFailedTrading(it.localizedMessage.orEmpty())
                        val message = cleanPercentageToEscapeFormatter(null)
                        if (LogWrapper.hasSetTag()) {
                            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(it, message)
                        } else {
                            Timber.e(it, message)
                        }
                    }
                )
        }
    }

    /**
     * Looks up when the earn prompt was last shown for this asset in the stored map. A missing
     * entry, or one at least 30 days old, shows the prompt and records today. Example: an entry
     * from 35 days earlier gives 35 >= 30, so the prompt is shown; one from 10 days earlier shows
     * the plain success instead. A read error also shows the plain success, and every path reloads
     * the data.
     */
    private fun checkPromptEarnLastShown(orderId: String) {
        assetId?.let { coinId ->
            v.showLoadData()
            subscribe {
                brasarenPreference.fetchMapObject("KEY_LIST_OF_EARN_ASSETS")
                    .mapDefaultThreading()
                    .subscribe(
                        {
                            val hashMap = it.orEmpty().toMutableMap()
                            val assetDate = hashMap[coinId]
                            if (assetDate != null) {
                                if (Days.daysBetween(assetDate.parseDate(), currentDate).days >= 30) {
                                    updateAndShowEarnPrompt(hashMap)
                                } else {
                                    v.showSuccessBuy(orderId)
                                }
                            } else {
                                updateAndShowEarnPrompt(hashMap)
                            }
                            reloadCoinAndData()
                        },
                        {
                            v.showSuccessBuy(orderId)
                            reloadCoinAndData()
                        }
                    )
            }
        }
    }

    /**
     * Records currentDate under the asset id and writes the whole map back, so the next check
     * counts days from now.
     */
    private fun updateAndShowEarnPrompt(earnAssets: MutableMap<String, String>) {
        assetId?.let { coinId ->
            earnAssets[coinId] = currentDate.toString()
            brasarenPreference.putData("KEY_LIST_OF_EARN_ASSETS", earnAssets)
            v.showSuccessStakingBuy()
        }
    }

    /**
     * Fills isEarnAssetAvailable in the background. Until it answers, or if it fails, the flag
     * stays false and a market buy takes the plain success path.
     */
    private fun getEarnAssetAvailability() {
        assetId?.let { coinId ->
            subscribe {
                coinExperienceManager.getEarnAssetStatus(coinId)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe(
                        {
                            isEarnAssetAvailable = it.stake?.isAvailable.orDefault(false)
                        },
                        {}
                    )
            }
        }
    }

    /**
     * Both outcomes notify the view. Success marks the risk as agreed, so
     * checkShowHighRiskBottomSheet turns false. Failure sets the skip flag, so the high-risk
     * coachmark is suppressed while the sheet check itself is unchanged.
     */
    fun updateHighRiskAcknowledgeStatus() {
        assetId?.let { coinId ->
            subscribe {
            coinSettingManager.updateCoinHighRiskAcknowledgeStatus(
                coinId,
                quoteCurrency.orEmpty()
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        highRiskStatus.isAgreed = true
                        v.onHighRiskStatusUpdated()
                    },
                    {
                        isHighRiskErrorShouldSkip = true
                        v.onHighRiskStatusUpdated()
                    }
                )
            }
        }
    }

    fun trackPageLoaded() {
        // The asset pair is formatted as asset/quote; a null id appears as the text null.
        val pageName = getPageName(transactionType.value)

        coinTransactionAnalyticsManager
            .trackCoinTradePageLoaded(
                pageName,
                "$assetId/$quoteCurrency",
                source.orEmpty()
            )
    }

    fun onTrackBuyClicked() {
        coinTransactionAnalyticsManager.sendCoinBuyClicked(getCommonAnalyticsData(true))
    }

    fun onTrackSellClicked() {
        coinTransactionAnalyticsManager.sendCoinSellClicked(getCommonAnalyticsData(true))
    }

    fun onTrackConfirmationBottomSheetShown() {
        coinTransactionAnalyticsManager
            .trackCoinTradeConfirmationBottomSheet(
                getCommonAnalyticsData(true),
                getPageName(transactionType.value)
            )
    }

    fun onTrackSkipPageConfirmation(actionButton: String) {
        coinTransactionAnalyticsManager
            .sendCoinTradeSkipConfirmation(
                getCommonAnalyticsData(true),
                getPageName(transactionType.value),
                actionButton
            )
    }

    fun onTrackTotalTooltipClicked() {
        coinTransactionAnalyticsManager.sendCoinClickTooltip(
            getPageName(transactionType.value),
            "$assetId/$quoteCurrency",
            getOrderType(transactionOrderType)
        )
    }

    fun onTrackSuccessMessageShown() {
        coinTransactionAnalyticsManager.trackViewSuccessMessage(
            getCommonAnalyticsData(false),
            getPageName(transactionType.value),
            source.orEmpty()
        )
    }

    /**
     * Uses the side stored in the tracker data rather than the presenter's current side.
     */
    fun onTrackClickTransactionDetail() {
        coinTransactionAnalyticsManager.sendClickTransactionDetail(
            getCommonAnalyticsData(false),
            getPageName(coinTransactionTrackerData.transactionType)
        )
    }

    fun onTrackClickSearch() {
        coinTransactionAnalyticsManager.sendClickSwitchButton(
            getPageName(coinTransactionTrackerData.transactionType),
            "$assetId/$quoteCurrency",
            getOrderType(transactionOrderType)
        )
    }

    /**
     * Builds the shared event properties. Stop-loss and take-profit fields are added only for BUY,
     * and input_percentage only when asked for. The key sets do not overlap, so the + merge keeps
     * every entry.
     */
    private fun getCommonAnalyticsData(withInputPercentage: Boolean = false): Map<String, Any> {
        val baseMap = mapOf(
            "source_app" to "Brasaren Kripto",
            "asset_code" to "$assetId/$quoteCurrency",
            "order_type" to getOrderType(transactionOrderType),
            "harga_value" to coinTransactionTrackerData.price.orZero(),
            "total_quantity_value" to coinTransactionTrackerData.qty.orZero(),
            "total_amount" to coinTransactionTrackerData.total.orZero()
        )

        val stopLossMap = if (transactionType == CoinTransactionType.BUY) {
            mapOf(
                "has_stop_loss" to if (coinAdvancedOrderTrackerData.stopLossToggled) "Y" else "N",
                "stop_loss_price" to coinAdvancedOrderTrackerData.stopLossPrice.orZero(),
                "stop_loss_percentage" to coinAdvancedOrderTrackerData.stopLossPercentage.orZero()
            )
        } else {
            mapOf()
        }

        val takeProfitMap = if (transactionType == CoinTransactionType.BUY) {
            mapOf(
                "has_take_profit" to if (coinAdvancedOrderTrackerData.takeProfitToggled) "Y" else "N",
                "take_profit_price" to coinAdvancedOrderTrackerData.takeProfitPrice.orZero(),
                "take_profit_percentage" to coinAdvancedOrderTrackerData.takeProfitPercentage.orZero()
            )
        } else {
            mapOf()
        }

        val inputPercentageMap =
            if (withInputPercentage) mapOf("input_percentage" to coinTransactionTrackerData.inputPercentage.orZero())
            else mapOf()

        return baseMap + stopLossMap + takeProfitMap + inputPercentageMap
    }

    /**
     * Only the BUY value gives the buy page name; any other string, including an empty one, counts
     * as sell.
     */
    private fun getPageName(transactionType: String): String {
        return if (transactionType == CoinTransactionType.BUY.value) "Buy Order Page" else "Sell Order Page"
    }

    private fun getOrderType(orderType: TransactionOrderType): String {
        // Every type other than MARKET is reported as Limit.
        return if (orderType == TransactionOrderType.MARKET) "Market" else "Limit"
    }

    // region coachmark
    var showConfirmBoS = true // flag to indicate that confirmation bottom sheet has not showed yet
    /**
     * Set by the view's coachmark code; not read in this presenter.
     */
    var isCoachmarkFirstTimeAlreadyShown = false

    var isLimitEnabled = false // flag to indicate that limit order type is enabled

    // start: flag to check if coachmark can be shown
    fun checkIsOrderTypeMoreThanOne(): Boolean {
        val orderTypeList = if (transactionType == CoinTransactionType.BUY) {
            coinOrderTypeList?.buy
        } else {
            coinOrderTypeList?.sell
        }
        return orderTypeList?.size.orDefault(0) > 1
    }

    fun checkCoachmarkTradeSLTPEdu(): Boolean {
        return utilsManager.getSpotlightCoinTradeSLTPEdu()
    }

    fun setCoachmarkTradeSLTPEduTriggered() {
        subscribe {
            utilsManager.saveSpotlightCoinTradeSLTPEdu()
                .mapDefaultThreading()
                .subscribe(
                    {},
                    {}
                )
        }
    }

    fun checkCoachmarkTradeOrderTypeEduEligible(): Boolean {
        // The and operator evaluates the order-type count even when the saved flag is already
        // false.
        return utilsManager.getSpotlightCoinTradeOrderTypeEdu() and checkIsOrderTypeMoreThanOne()
    }

    // end: flag to check if coachmark can be shown
    fun checkShowHighRiskBottomSheet(): Boolean {
        // The sheet is needed when high risk is enabled for the asset and not yet agreed.
        return highRiskStatus.isEnabled and !highRiskStatus.isAgreed
    }

    fun checkIfCoachmarkHighRiskCanBeShown(): Boolean {
        return checkShowHighRiskBottomSheet() and !isHighRiskErrorShouldSkip
    }

    /**
     * The stop-loss/take-profit coachmark applies only to buys with a MARKET or LIMIT order type,
     * and only while the saved flag allows it.
     */
    fun checkIfCoachmarkSLTPCanBeShown(): Boolean {
        return checkCoachmarkTradeSLTPEdu() and
            (transactionType == CoinTransactionType.BUY) and
            (transactionOrderType == TransactionOrderType.MARKET || transactionOrderType == TransactionOrderType.LIMIT)
    }

    // endregion
    fun isIdrQuoteCurrency() = quoteCurrency.equals("IDR", ignoreCase = true)

    /**
     * Resets both staking-flow keys so a later purchase is no longer treated as part of that flow.
     */
    private fun deleteStakingCacheOnSuccess() {
        brasarenPreference.putData("KEY_COIN_IS_FROM_STAKING_FLOW", false)
        brasarenPreference.putData("KEY_COIN_STAKING_ASSET", "")
    }

    /**
     * Looks for LIMIT in the current side's allowed list; it is false until getCoinDetail has
     * loaded that list.
     */
    fun checkIsLimitEnabled(): Boolean {
        val list = if (transactionType == CoinTransactionType.BUY) {
            coinOrderTypeList?.buy
        } else {
            coinOrderTypeList?.sell
        }
        return list?.any { s ->
            s.value == TransactionOrderType.LIMIT.value
        } ?: false
    }

    override fun viewOnDetach() {
        // Leaving the page ends any staking flow before the base class detaches the view.
        deleteStakingCacheOnSuccess()
        super.viewOnDetach()
    }

    /**
     * The value is divided by 100, and the precision is the asset's trailing-delta decimals plus 2
     * to cover that division. Example: 1.2345 with decimalPoint 2 allows 4 places, so 0.012345
     * becomes 0.0123.
     */
    fun getTrailingDeltaRoundedValue(trailingDelta: Double): Double {
        val decimalPoint = 2.plus(coinInfo?.trailingDelta?.decimalPoint.orZero())
        return CoinCalculationUtils.roundDown(
            trailingDelta.div(100),
            decimalPoint
        )
    }

    var coinTransactionSetting: CoinTransactionSettingResponse? = null
    /**
     * Set from the view's transaction setting in getCoinDetail; null until then. It drives the
     * order-type checks and gates onCoinDataLoaded.
     */
    var coinOrderTypeList: CoinTransactionOrderType? = null
    var coinDetails: CoinDetails? = null

    /**
     * Both balances are written by getCoinBalanceAndPortfolio and read through getBalance
     * according to the side.
     */
    var balanceBuy: Double = 0.0
    var balanceSell: Double = 0.0
    var isTransactionHalt: Boolean = false
    var isAllTransactionHalt: Boolean = false
    var isPortfolioEmpty: Boolean = false
    var coinInfo: CoinTradeInfoV4? = null
    var currencyDecimalPoint: Int = 0
    var priceDecimalPoint: Int = 0
    /**
     * Passed to the page-loaded and success-message analytics events, with an empty string when
     * null.
     */
    var source: String? = null
}
