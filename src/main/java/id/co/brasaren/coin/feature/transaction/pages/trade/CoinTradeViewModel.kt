/*
 * Runs the coin trade page: it settles which asset and quote pair to show, loads its data, picks
 * the Pro or Lite trade mode, manages the watchlist toggle and sends analytics. The pair comes
 * from the setters, or else from the saved last-opened history, falling back to BTC/IDR. Coin data
 * is loaded only after the user is coin-verified; otherwise the KYC status decides which blocking
 * view appears. After the page is set up, the mode is chosen in order: version config, then a
 * one-time bottom-sheet check, then the saved version. The callbacks share mutable fields (pair,
 * transactionType, version, watchlist and mode flags), so the order of calls decides what each
 * step sees.
 */
package id.co.brasaren.coin.feature.transaction.pages.trade

import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.layout.coin.utils.AnalyticHelper
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject
import timber.log.Timber

/**
 * Every injected manager must be set before onReady runs, because reading an unset lateinit field
 * throws.
 */
class CoinTradeViewModel : BaseViewModel<CoinTradeView>() {

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var coinTradingManager: CoinTradingManager

    @Inject
    lateinit var coinTransactionAnalyticsManager: CoinTransactionAnalyticsManager

    @Inject
    lateinit var coinSettingManager: CoinSettingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var analyticsCoinManager: AnalyticsCoinManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    /**
     * Stays null until setAssetId or the history lookup fills it; onReady treats null and empty
     * the same way.
     */
    private var assetId: String? = null

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    /**
     * Returns an empty string instead of null, so callers cannot tell an unset id from an empty
     * one.
     */
    fun getAssetId(): String = assetId.orEmpty()

    private var quoteCurrency: String? = null

    fun setQuoteCurrency(quoteCurrency: String?) {
        this.quoteCurrency = quoteCurrency
    }

    fun getQuoteCurrency(): String = quoteCurrency.orEmpty()

    /**
     * Decides which halt flag getHaltStatus reads and whether stop-loss and take-profit entries
     * are added to analytics; the history lookup can overwrite it.
     */
    var transactionType = CoinTransactionType.BUY

    var transactionOrderType = TransactionOrderType.MARKET

    /**
     * This flag and isAllTransactionHalt are written only by getHaltStatus, so they can be stale
     * until it is called again after coinDetails or transactionType change.
     */
    var isTransactionHalt = false

    var isAllTransactionHalt = false

    var source: String? = null

    /**
     * Becomes the inverse of the stored confirmation flag; for example, a stored "true" makes it
     * false. It stays true if that lookup fails.
     */
    var showConfirmBoS = true

    var coinDetails: CoinDetails? = null

    var coinInfo: CoinTradeInfoV4? = null

    var coinTransactionSetting: CoinTransactionSettingResponse? = null

    /**
     * The mode last pushed to the view, or null before any mode check; it is passed unchanged to
     * the mode selection bottom sheet.
     */
    var version: ProLiteSwitch.Version? = null

    /**
     * While false, checkLatestTradeVersion sends the view an unchanged version again.
     */
    var isTradeVersionLoaded: Boolean = false

    var categoryType: String = ""

    /**
     * Makes stopPerformanceTracer take effect only once.
     */
    private var isPerformanceTrackFinished = false

    private var isWatchListed = false

    /**
     * Set after the first bottom-sheet check, whether it succeeds or fails, so
     * checkLatestTradeVersion runs that check only once per view model.
     */
    private var isTradeVersionBottomSheetShowed = false

    /**
     * Starts true so the mode flow runs before checkCoinVersionConfig answers; false forces PRO.
     */
    private var isTradeVersionConfigActive = true

    private var coinTransactionTrackerData = CoinTransactionTrackerData()

    private var coinAdvancedOrderTrackerData = CoinAdvancedOrderTrackerData()

    /**
     * The trace object is created on first use by either the start or the stop call.
     */
    private val traceTradePage: FirebasePerformanceConfig by lazy {
        analyticsCoinManager.traceViewTradePage()
    }

    /**
     * If either part of the pair is missing, the saved pair is loaded and this method is called
     * again; the history values then replace both fields, even a supplied assetId. With both parts
     * present, the pair is saved as history, the data is loaded and the watchlist status is
     * fetched.
     */
    override fun onReady() {
        if (assetId.isNullOrEmpty() || quoteCurrency.isNullOrEmpty()) {
            getTradeOpenedHistory()
        } else {
            setTradeOpenedHistory()
            reloadCoinAndData()
            checkWatchlistStatus()
        }
    }

    fun setType(type: CoinTransactionType) {
        transactionType = type
    }

    /**
     * With remoteRefresh false, the page is redrawn from cached coinDetails and coinInfo, and
     * nothing happens if either is null. Otherwise the saved user status decides: verified users
     * load data at once, and others first fetch their status from the network.
     */
    fun reloadCoinAndData(remoteRefresh: Boolean = true) {
        if (remoteRefresh) {
            if (userManager.getSavedUserStatus().coinVerified) {
                getCoinDetailInfo()
                getCoinUserConfirmationState()
            } else {
                loadUserStatus()
            }
        } else {
            coinDetails?.let { assetDetail ->
                coinInfo?.let { assetInfo ->
                    v.setupPage(assetDetail, assetInfo)
                }
            }
        }
    }

    /**
     * Shows loading, then requests details, setting and trade info for the same pair together.
     * When assetId is null, no request is made.
     */
    private fun getCoinDetailInfo() {
        v.showLoadData()

        assetId?.let {
            val detailObs = coinDataManager.getCoinDetails(it, quoteCurrency.orEmpty(), categoryType)
            val settingObs = coinSettingManager.getCoinSettingConfig(it, quoteCurrency.orEmpty(), categoryType)
            val infoObs = coinTradingManager.getCoinTradeV4(it, quoteCurrency.orEmpty(), categoryType)

            // Results arrive as first, second and third in the order detailObs, settingObs,
            // infoObs, which matches the types assigned below.
            subscribe {
            detailObs.threeSomeWith(settingObs, infoObs)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        coinDetails = it.first
                        coinTransactionSetting = it.second
                        coinInfo = it.third

                        // The page is set up and the mode check started only when both details and
                        // info are non-null; the setting may be null.
                        coinDetails?.also { assetDetail ->
                            coinInfo?.also { assetInfo ->
                                v.setupPage(assetDetail, assetInfo)
                                checkLatestTradeVersion()
                            }
                        }
                    },
                    {
                        // The trace is stopped directly rather than through stopPerformanceTracer,
                        // so isPerformanceTrackFinished stays false.
                        traceTradePage.stopPerformanceTrace()
                        // A message containing "\n(error 002)" goes to the network error view. Any
                        // other error, including one with a null message, shows the generic
                        // failure, with an empty string as the fallback text.
                        if (it.localizedMessage?.contains("\n(error 002)") == true) {
                            v.onNetworkError(it.localizedMessage)
                        } else {
                            v.failedLoadData(it.localizedMessage ?: "")
                        }
                    }
                )
            }
        }
    }

    /**
     * Reads the three saved history values together. Empty values fall back to BTC, IDR and BUY,
     * and any error uses all three defaults. Both paths call onReady again, and the pair is then
     * non-empty, so the loading branch runs.
     */
    private fun getTradeOpenedHistory() {
        subscribe {
            coinTradingManager.getCoinTradeOpenedHistoryAssetId()
                .threeSomeWith(
                    coinTradingManager.getCoinTradeOpenedHistoryQuoteCurrency(),
                    coinTradingManager.getCoinTradeOpenedHistoryTradeType()
                )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        assetId = it.first.ifEmpty { DEFAULT_ASSET_ID }
                        quoteCurrency = it.second.ifEmpty { DEFAULT_QUOTE_CURRENCY }
                        // Only an exact "BUY" or an empty value gives BUY; any other text, for
                        // example "buy" or "SELL", gives SELL.
                        val coinTransactionType = if (it.third == "BUY" || it.third.isEmpty()) {
                            CoinTransactionType.BUY
                        } else {
                            CoinTransactionType.SELL
                        }
                        transactionType = coinTransactionType
                        onReady()
                    },
                    {
                        assetId = DEFAULT_ASSET_ID
                        quoteCurrency = DEFAULT_QUOTE_CURRENCY
                        transactionType = CoinTransactionType.BUY
                        onReady()
                    }
                )
        }
    }

    /**
     * Used when the saved status is not coin-verified; it fetches the current status and passes it
     * to handleKYCStatus. Errors follow the same handling as the data load.
     */
    private fun loadUserStatus() {
        v.showLoadData()

        subscribe {
            userManager.getUserStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        handleKYCStatus(it)
                    },
                    {
                        traceTradePage.stopPerformanceTrace()
                        if (it.localizedMessage?.contains("\n(error 002)") == true) {
                            v.onNetworkError(it.localizedMessage)
                        } else {
                            v.failedLoadData(it.localizedMessage ?: "")
                        }
                    }
                )
        }
    }

    /**
     * A coinKYCVerified() result of true loads the data. Otherwise, neither verifying nor verified
     * means KYC was never done, and verifying but not verified shows the in-progress view. Any
     * remaining state, where coinVerified is true but coinKYCVerified() is false, shows the
     * contact-support view.
     */
    private fun handleKYCStatus(userStatus: UserStatus) {
        val isCoinKYCVerified = userStatus.coinKYCVerified()
        if (isCoinKYCVerified) {
            getCoinDetailInfo()
            getCoinUserConfirmationState()
        } else if (userStatus.coinVerifying.not() && !userStatus.coinVerified) {
            onShowUserNotKYC()
        } else if (userStatus.coinVerifying && !userStatus.coinVerified) {
            v.showUserKYCVerifying()
        } else {
            v.showContactCS()
        }
    }

    /**
     * Only sets showConfirmBoS; errors are ignored and the default stays.
     */
    private fun getCoinUserConfirmationState() {
        subscribe {
            coinTradingManager.getCoinUserState("TRANSACTION_CONFIRMATION_CHECK_BOX")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { isConfirm ->
                        showConfirmBoS = !isConfirm.value.toBoolean()
                    },
                    {}
                )
        }
    }

    /**
     * Caches the result in isWatchListed, and onWatchListClicked uses that cached value to choose
     * between add and delete.
     */
    fun checkWatchlistStatus() {
        subscribe {
            coinDataManager.getCoinWatchlistStatus(assetId.orEmpty(), quoteCurrency.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    isWatchListed = it
                    v.onWatchlistStatusFetched(isWatchListed)
                }, {
                    v.onWatchlistFailedFetched()
                })
        }
    }

    /**
     * Pairs the config flag with the saved trade version. Only the flag is stored, for
     * checkLatestTradeVersion. On error the failure is only logged and the previous flag stays.
     */
    fun checkCoinVersionConfig() {
        subscribe {
            coinSettingManager.getCoinVersionConfig()
                .pairWith(coinSettingManager.getCoinTradeVersion())
                .mapDefaultThreading()
                .subscribe({
                    isTradeVersionConfigActive = it.first
                    v.showProLiteSwitch(it.first, it.second)
                }, {
                    val message = cleanPercentageToEscapeFormatter(null)
                    if (LogWrapper.hasSetTag()) {
                        Timber.tag(LogWrapper.getTAG(LogWrapper)).e(it, message)
                    } else {
                        Timber.e(it, message)
                    }
                })
        }
    }

    /**
     * Checks run in a fixed order. An inactive config forces PRO and returns. Until the
     * bottom-sheet check has run once, that check runs instead. Only after that is the saved
     * version compared with version.
     */
    fun checkLatestTradeVersion() {
        if (!isTradeVersionConfigActive) {
            v.setTradeVersion(ProLiteSwitch.Version.PRO)
            return
        }

        if (!isTradeVersionBottomSheetShowed) {
            checkModeSelectionBottomSheet()
            return
        }

        subscribe {
            coinSettingManager.getCoinTradeVersion()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // A name that typeOf cannot resolve falls back to PRO. Example: version is
                        // null and the saved name resolves to any mode, so that mode is set on the
                        // view and stored. If it equals version, the view is updated only while
                        // isTradeVersionLoaded is false.
                        val current = ProLiteSwitch.Version.typeOf(it.name) ?: ProLiteSwitch.Version.PRO
                        if (current != version) {
                            v.setTradeVersion(current)
                            version = current
                        } else if (!isTradeVersionLoaded) {
                            version?.let { version ->
                                v.setTradeVersion(version)
                            }
                        }
                        // hideLoadData is reached only on this success path.
                        v.hideLoadData()
                    },
                    {
                        val message = cleanPercentageToEscapeFormatter(null)
                        if (LogWrapper.hasSetTag()) {
                            Timber.tag(LogWrapper.getTAG(LogWrapper)).e(it, message)
                        } else {
                            Timber.e(it, message)
                        }
                        // Called with no argument, so no load_result attribute is added before the
                        // trace stops.
                        stopPerformanceTracer()
                    }
                )
        }
    }

    /**
     * A missing coinDetails or haltConfig counts as disabled, so both flags become true. Example:
     * buy enabled, sell disabled and type SELL give isTransactionHalt true and
     * isAllTransactionHalt false.
     */
    fun getHaltStatus(): Boolean {
        val isBuyEnable = coinDetails?.haltConfig?.isBuyEnabled ?: false
        val isSellEnable = coinDetails?.haltConfig?.isSellEnabled ?: false

        isTransactionHalt = if (transactionType == CoinTransactionType.BUY) !isBuyEnable else !isSellEnable
        isAllTransactionHalt = !isBuyEnable && !isSellEnable
        return isTransactionHalt
    }

    /**
     * On success the sheet is shown with the current version. On failure the flag is set first,
     * then checkLatestTradeVersion runs again; because the flag is already set, it goes straight
     * to the saved-version comparison instead of looping.
     */
    private fun checkModeSelectionBottomSheet() {
        v.showLoadData()

        subscribe {
            utilsManager.checkModeSelectionBottomSheet()
                .mapDefaultThreading()
                .subscribe({
                    isTradeVersionBottomSheetShowed = true
                    v.showModeSelectionBottomSheet(version)
                }, {
                    isTradeVersionBottomSheetShowed = true
                    checkLatestTradeVersion()
                })
        }
    }

    /**
     * Fire-and-forget save with no result handling. The saved type value is read back by
     * getTradeOpenedHistory, where only "BUY" or empty means BUY.
     */
    private fun setTradeOpenedHistory() {
        subscribe {
            coinTradingManager.saveCoinTradeOpenedHistory(
                assetId.orDefault(DEFAULT_ASSET_ID),
                quoteCurrency.orDefault(DEFAULT_QUOTE_CURRENCY),
                transactionType.value
            ).subscribe()
        }
    }

    /**
     * The request is chosen from the cached flag at click time. On success the flag flips and the
     * new state is tracked. On failure the flag is unchanged, and the attempted action is tracked
     * as failed; for example, a listed coin reports a failed delete.
     */
    fun onWatchListClicked() {
        val observable = if (isWatchListed) {
            coinDataManager.deleteCoinWatchlistItem(assetId = assetId.orEmpty(), quoteCurrency = quoteCurrency.orEmpty())
        } else {
            coinDataManager.saveCoinWatchlistItem(assetId = assetId.orEmpty(), quoteCurrency = quoteCurrency.orEmpty())
        }

        subscribe {
            observable.mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    isWatchListed = !isWatchListed
                    v.successWatchListAction(isWatchListed)
                    if (isWatchListed) {
                        onTrackAddWatchlist(true)
                    } else {
                        onTrackDeleteWatchlist(true)
                    }
                }, {
                    v.failedWatchListAction(it.message ?: "")
                    if (isWatchListed) {
                        onTrackDeleteWatchlist(false)
                    } else {
                        onTrackAddWatchlist(false)
                    }
                })
        }
    }

    private fun saveCoinTradeVersion(version: String) {
        subscribe {
            coinSettingManager.saveCoinTradeVersion(version)
                .mapDefaultThreading()
                .subscribe()
        }
    }

    /**
     * The analytics event is sent before the not-KYC view is shown.
     */
    private fun onShowUserNotKYC() {
        coinTransactionAnalyticsManager.sendCoinBuyNotKyc(source.orEmpty())
        v.showUserNotKYC()
    }

    // region Analytics
    fun onGotoKYCPage() {
        coinTransactionAnalyticsManager.sendCoinToKyc()
    }

    /**
     * The version is stored, saved by name and pushed to the view, so a later
     * checkLatestTradeVersion finds the saved name equal to version.
     */
    fun updateTradeVersion(version: ProLiteSwitch.Version) {
        this.version = version
        saveCoinTradeVersion(version.name)
        v.updateTradeVersion(version)
    }

    /**
     * The selection is tracked before the mode changes.
     */
    fun onTradeModeSelected(mode: ProLiteSwitch.Version) {
        sendClickTradeMode(mode)
        updateTradeVersion(mode)
    }

    /**
     * Null arguments are replaced by empty trackers, so getCommonAnalyticsData never reads null
     * tracker objects.
     */
    fun setTransactionTracker(
        coinTransactionTrackerData: CoinTransactionTrackerData?,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData?
    ) {
        this.coinTransactionTrackerData = coinTransactionTrackerData ?: CoinTransactionTrackerData()
        coinTransactionTrackerData?.transactionType = transactionType.value
        this.coinAdvancedOrderTrackerData = coinAdvancedOrderTrackerData ?: CoinAdvancedOrderTrackerData()
    }

    /**
     * Builds one map: six common keys, plus three stop-loss and three take-profit keys only for
     * BUY, plus input_percentage when requested. Example: SELL with withInputPercentage true gives
     * 7 entries, and BUY with false gives 12.
     */
    private fun getCommonAnalyticsData(withInputPercentage: Boolean = false): Map<String, Any> {
        val commonData = mapOf(
            "source_app" to "Demo Crypto",
            "asset_code" to "$assetId/$quoteCurrency",
            "order_type" to AnalyticHelper.getOrderType(transactionOrderType),
            "harga_value" to coinTransactionTrackerData.price.orZero(),
            "total_quantity_value" to coinTransactionTrackerData.qty.orZero(),
            "total_amount" to coinTransactionTrackerData.total.orZero()
        )

        val stoplossAdditionalData = if (transactionType == CoinTransactionType.BUY) {
            mapOf(
                "has_stop_loss" to if (coinAdvancedOrderTrackerData.stopLossToggled) "Y" else "N",
                "stop_loss_price" to coinAdvancedOrderTrackerData.stopLossPrice.orZero(),
                "stop_loss_percentage" to coinAdvancedOrderTrackerData.stopLossPercentage.orZero()
            )
        } else {
            emptyMap()
        }

        val takeprofitAdditionalData = if (transactionType == CoinTransactionType.BUY) {
            mapOf(
                "has_take_profit" to if (coinAdvancedOrderTrackerData.takeProfitToggled) "Y" else "N",
                "take_profit_price" to coinAdvancedOrderTrackerData.takeProfitPrice.orZero(),
                "take_profit_percentage" to coinAdvancedOrderTrackerData.takeProfitPercentage.orZero()
            )
        } else {
            emptyMap()
        }

        val optionalData = if (withInputPercentage) {
            mapOf(
                "input_percentage" to coinTransactionTrackerData.inputPercentage.orZero()
            )
        } else {
            emptyMap()
        }

        // No key appears in more than one part, so joining them loses no values.
        return commonData + stoplossAdditionalData + takeprofitAdditionalData + optionalData
    }

    private fun sendClickTradeMode(mode: ProLiteSwitch.Version) {
        coinTransactionAnalyticsManager.sendClickTradeMode(source.orEmpty(), mode.label)
    }

    /**
     * The side is sent as "Buy" or "Sell" from transactionType, together with the pair and the
     * label of the mode.
     */
    fun sendClickLiteProToggle(version: ProLiteSwitch.Version) {
        coinTransactionAnalyticsManager.sendClickLiteProToggle(
            "$assetId/$quoteCurrency",
            if (transactionType == CoinTransactionType.BUY) "Buy" else "Sell",
            version.label
        )
    }

    /**
     * Uses the common data without input_percentage, and the page name derived from the
     * transaction type.
     */
    fun onTrackSuccessMessageShown() {
        val params = getCommonAnalyticsData()
        val pageName = AnalyticHelper.getPageName(transactionType.value)
        coinTransactionAnalyticsManager.trackViewSuccessMessage(params, pageName, source.orEmpty())
    }

    fun onTrackClickTransactionDetail() {
        coinTransactionAnalyticsManager.sendClickTransactionDetail(
            getCommonAnalyticsData(),
            AnalyticHelper.getPageName(transactionType.value)
        )
    }

    private fun onTrackAddWatchlist(isSuccess: Boolean) {
        coinTransactionAnalyticsManager.sendClickAddToWatchlist(
            AnalyticHelper.getPageName(transactionType.value),
            "$assetId/$quoteCurrency",
            AnalyticHelper.getOrderType(transactionOrderType),
            if (isSuccess) "success" else "failed"
        )
    }

    private fun onTrackDeleteWatchlist(isSuccess: Boolean) {
        coinTransactionAnalyticsManager.sendClickRemoveFromWatchlist(
            AnalyticHelper.getPageName(transactionType.value),
            "$assetId/$quoteCurrency",
            AnalyticHelper.getOrderType(transactionOrderType),
            if (isSuccess) "success" else "failed"
        )
    }

    fun onTrackClickSearch() {
        coinTransactionAnalyticsManager.sendClickSwitchButton(
            AnalyticHelper.getPageName(transactionType.value),
            "$assetId/$quoteCurrency",
            AnalyticHelper.getOrderType(transactionOrderType)
        )
    }
    // endregion

    // region PerformanceTrack
    fun stopPerformanceTracer(isFailure: Boolean? = null) {
        // Later calls return early. A non-null isFailure adds load_result before the trace stops;
        // null adds nothing.
        if (isPerformanceTrackFinished) return
        isPerformanceTrackFinished = true
        isFailure?.let {
            traceTradePage.putAttribute(
                "load_result",
                TraceAttrValue.getLoadResultValue(it)
            )
        }
        traceTradePage.stopPerformanceTrace()
    }

    /**
     * The first call here also creates the lazy trace.
     */
    fun startPerformanceTracer() {
        traceTradePage.startPerformanceTrace()
    }
    // endregion

    companion object {
        /**
         * Used when no pair was supplied and the history is empty or cannot be read, and as a
         * fallback when saving the history.
         */
        const val DEFAULT_ASSET_ID = "BTC"
        const val DEFAULT_QUOTE_CURRENCY = "IDR"
    }
}
