/*
 * Runs a stock detail page. On each resume it loads the stock's about data and trading statistics
 * as flows, checks trading hours, and checks KYC status before loading the portfolio. Results go
 * to observers through the LiveData fields and to other subscribers through RxBus events. Loading
 * flags keep about data and trading statistics from being fetched again once they succeed. A
 * performance trace stops only after both loads have ended. Account flags from the KYC checks
 * decide which portfolios are fetched and which sell or ODT path a click takes, so setStockCode
 * must run before onViewResume.
 */
package sen.com.stock.pages.stockDetailV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.isTrue
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.formatMB
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.android.utils.SingleLiveEvent
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.layout.stock.enum_.StockPortoType
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.AlertManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.StockDataChartCallback
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.webSocket.Type
import id.co.brasaren.core.stock.utils.StockDetailTabETF
import id.co.brasaren.core.stock.utils.StockDetailTabOrderSection
import id.co.brasaren.core.user.manager.UserManager

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sen.com.stock.R
import sen.com.stock.utils.StockODTUtils
import sen.com.stock.utils.StockRxEvent

import timber.log.Timber

class StockDetailViewModel : BaseViewModel<StockDetailView>() {
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var coreODTManager: CoreODTManager
    @Inject lateinit var odtMultiplierManager: CoreODTMultiplierManager
    @Inject lateinit var kycManager: KYCManager
    @Inject lateinit var stockManager: StockManager
    @Inject lateinit var streamManager: StreamManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var preference: BrasarenPreference
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var utilsManager: UtilsManager
    @Inject lateinit var stockAnalyticsManager: StockAnalyticManager
    @Inject lateinit var alertManager: AlertManager

    /**
     * Holds the code with any BONUS- marker removed. It stays blank until setStockCode runs, and
     * getData, loadPortfolio and streamPrice stop early while it is blank.
     */
    @JvmField var stockCode = ""
    private var source: String? = null
    private var section: String? = null
    /**
     * True when the code given to setStockCode contained BONUS-. It is only sent as the bonus
     * property of the buy and sell tap events.
     */
    private var isBonus = false
    /**
     * Read from utilsManager once, on first use, so a chart type change later in the session is
     * not seen by tracking.
     */
    private val chartType by lazy { utilsManager.getStockChartType() }
    /**
     * Built once from the saved chart settings with an empty last argument, and only passed to the
     * click tracking in getStockMultiplier.
     */
    private val chartData: StockDataChartCallback by lazy {
        StockDataChartCallback(
            utilsManager.getStockChartType(),
            utilsManager.getStockChartTimeInterval(),
            utilsManager.getStockChartTimePeriod(),
            utilsManager.getStockChartMainIndicator(),
            utilsManager.getStockChartSubIndicator(),
            ""
        )
    }

    /**
     * Set only on success. A failed about or trading statistics load is retried on the next
     * getData call, while a loaded one is never fetched again.
     */
    private var isLoadedAbout = false
    private var isLoadedTradeStats = false
    /**
     * Null means the multiplier list has not been read successfully. After a success it holds the
     * stock's multiplier or 0.0, and that stops further fetches.
     */
    private var multiplier: Double? = null
    var customProperties: Map<String, String>? = null

    private val _stockAboutLiveData = SingleLiveEvent<StockAbout>()
    val stockAboutLiveData: LiveData<StockAbout> get() = _stockAboutLiveData

    private val _stockTradeStatsLiveData = SingleLiveEvent<StockTradingStatistics>()
    val stockTradeStatsLiveData: LiveData<StockTradingStatistics> get() = _stockTradeStatsLiveData

    private val _errorLiveData = SingleLiveEvent<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    val etfTabList: List<String> = StockDetailTabETF.values().map { it.toString() }
    private val defaultTabList: List<String> =
        StockDetailTabOrderSection.values().map { it.toString() }
    /**
     * Read once, on first access. The experiment config under the key replaces the default
     * StockDetailTabOrderSection order, and a null data field falls back to that default.
     */
    val tabSectionData: List<String> by lazy {
        val key = "STOCK_DETAIL_TAB_ORDER"
        var config = BaseResponseExperiment.default(data = defaultTabList)
        if (key.isNotBlank()) {
            val type = object : TypeToken<BaseResponseExperiment<List<String>>>() {}.type
            config = ConfigFacade.configWrapper.getConfig(key, type, config)
        }
        config.data ?: defaultTabList
    }
    /**
     * Evaluated once, so a config change after first use does not change whether checkTradingTime
     * starts streaming.
     */
    private val isPriceStreamEnabled by lazy { configManager.getSavedConfig().isPriceStreamEnabled() }

    /**
     * Replaced as a whole by updateHotNewsProperties, and forwarded to buy and sell tracking only
     * through handleHotNewsProperties.
     */
    private var hotNewsTrackerProperties: Map<String, String> = mutableMapOf()
    fun updateHotNewsProperties(customProperties: Map<String, String>) {
        hotNewsTrackerProperties = customProperties
    }

    private fun handleHotNewsProperties(): Map<String, String>? =
        if (hotNewsTrackerProperties["additional_component"] != null) {
            hotNewsTrackerProperties
        } else null

    /**
     * These flags are cached across resumes. Once regular KYC is verified, the summary call is
     * skipped. Once MT or ODT is active, the status fetch in checkDTAndMTStatus is skipped.
     */
    private var isRegularStatusActive = false
    private var isMTStatusActive = false
    private var isODTStatusActive = false
    /**
     * Stays Ready until the MT and ODT status fetch succeeds, so onDTMultiplierClicked takes the
     * intro path before then.
     */
    private var odtAccountType: CoreODTAccountType = CoreODTAccountType.Ready
    /**
     * Taken from the trading statistics returnPct, or 0.0 when it is missing. Other classes can
     * read it, but only this class writes it.
     */
    var priceChangePct = 0.0
        private set
    private var stockPrice = 0.0
    /**
     * Set when a load ends, by success or by error, and never reset. The trace therefore stops
     * once both loads have ended, whichever ends last.
     */
    private var finishLoadStockAbout = false
    private var finishLoadTradeStats = false

    private val traceStockDetail by lazy { stockAnalyticsManager.traceViewStockDetailPage() }
    private fun finishTraceStockDetail() {
        if (finishLoadStockAbout && finishLoadTradeStats) {
            traceStockDetail.stopPerformanceTrace()
        }
    }

    //region init data
    fun setStockCode(code: String) {
        // For example, BONUS-ABCD sets isBonus to true and stockCode to ABCD, while ABCD leaves
        // isBonus false and the code unchanged. The marker is matched anywhere in the string, and
        // every occurrence is removed.
        isBonus = code.contains("BONUS-")
        stockCode = code.replace("BONUS-", "")
    }

    fun setSource(source: String?, section: String?) {
        this.source = source
        this.section = section
    }

    /**
     * Starts all loads on each resume and then publishes the parent resume event. The loads are
     * asynchronous, so that event can arrive before any of them finish.
     */
    fun onViewResume() {
        getData()
        checkTradingTime()
        checkAccountStatus()
        RxBus.publish(StockRxEvent.EventSDPParentResume())
    }

    fun getData() {
        // A blank code stops every load here, because each request below is keyed by stockCode.
        if (stockCode.isBlank()) {
            v.fatalError(getString(R.string.STOCK_ERROR_STOCK_CODE_REQUIRED).orEmpty())
            return
        }

        if (!isLoadedAbout) getAbout()
        if (!isLoadedTradeStats) getTradeStats()

        // The multiplier and alert config are read on every call. getStockMultiplier itself skips
        // its request once a multiplier is known.
        getStockMultiplier()
        getAlertConfig()
    }

    private fun getAbout() {
        v.showLoadingAbout(true)
        // Both loaders start the same trace, and finishTraceStockDetail stops it only after both
        // have ended.
        traceStockDetail.startPerformanceTrace()
        observeJob {
            // The flow runs upstream on the IO dispatcher and is collected in viewModelScope. Each
            // emitted Resource goes to handleStockAboutData.
            stockManager.getNewStockAboutAsFlow(stockCode)
                .onEach(::handleStockAboutData)
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    private fun getTradeStats() {
        v.showLoadingTradeStats(true)
        traceStockDetail.startPerformanceTrace()
        observeJob {
            // Collected the same way as the about flow, with each Resource going to
            // handleTradeStatsData.
            stockManager.getStockTradingStatisticsAsFlow(stockCode)
                .onEach(::handleTradeStatsData)
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    private fun handleStockAboutData(stockAbout: Resource<StockAbout>) {
        when (stockAbout.status) {
            Status.SUCCESS -> {
                finishLoadStockAbout = true
                isLoadedAbout = true
                finishTraceStockDetail()
                // A success with null data still marks the about data as loaded but posts nothing.
                stockAbout.data?.let { _stockAboutLiveData.postValue(it) }
            }
            Status.ERROR -> {
                // The error is posted to errorLiveData, but isLoadedAbout stays false, so the next
                // getData retries the load.
                stockAbout.error?.let(::handleErrorGetData)
                finishLoadStockAbout = true
                finishTraceStockDetail()
            }
            else -> {}
        }
    }

    private fun handleTradeStatsData(tradeStats: Resource<StockTradingStatistics>) {
        when (tradeStats.status) {
            Status.SUCCESS -> {
                isLoadedTradeStats = true
                finishLoadTradeStats = true
                finishTraceStockDetail()
                // Published before the LiveData post, with data that may be null, so bus
                // subscribers get the event even when nothing is posted.
                RxBus.publish(StockRxEvent.EventGetTradingStatisticSuccess(tradeStats.data))
                tradeStats.data?.let { _stockTradeStatsLiveData.postValue(it) }
                // A missing price or returnPct becomes 0.0, and onPriceAlertClicked then passes
                // that as the stock price.
                stockPrice = tradeStats.data?.price.orZero()
                priceChangePct = tradeStats.data?.returnPct.orZero()
            }
            Status.ERROR -> {
                RxBus.publish(StockRxEvent.EventGetTradingStatisticError(tradeStats.error))
                tradeStats.error?.let(::handleErrorGetData)
                finishLoadTradeStats = true
                finishTraceStockDetail()
            }
            // Only the trading statistics handler publishes LOADING. Any other status is ignored
            // in both handlers.
            Status.LOADING -> RxBus.publish(StockRxEvent.EventGetTradingStatisticLoading())
            else -> {}
        }
    }

    /**
     * Brasaren network errors post their nonField_2 message; any other error posts its localized
     * message, or an empty string if there is none.
     */
    private fun handleErrorGetData(throwable: Throwable) {
        NetworkErrorHandler(throwable)
            .whenBrasarenNetworkError { _, error: ErrorBrasaren ->
                _errorLiveData.postValue(error.nonField_2)
            }
            .whenOtherError {
                _errorLiveData.postValue(it.localizedMessage.orEmpty())
            }
            .execute()
    }

    private fun checkAccountStatus() {
        if (isRegularStatusActive) {
            checkDTAndMTStatus()
        } else {
            // Errors from the summary call are swallowed. If stock KYC is not VERIFIED, nothing
            // more runs, so the account flags and the portfolio stay as they were.
            subscribe {
                kycManager.getKYCSummary()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        if (it.stockKYCStatusType == KYCStatusType.VERIFIED) {
                            isRegularStatusActive = true
                            checkDTAndMTStatus()
                        }
                    }, { })
            }
        }
    }

    private fun checkDTAndMTStatus() {
        // When either flag is already true, the cached flags are reused. Otherwise both statuses
        // are fetched together, so a user with neither MT nor ODT triggers this fetch on every
        // resume.
        if (!isMTStatusActive && !isODTStatusActive) {
            subscribe {
                // pairWith combines the MT KYC summary with the local ODT status into one result,
                // read below as first and second.
                kycManager.getKYCSummary(KYCSummaryType.MT)
                    .pairWith(coreODTManager.getLocalStatus())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        odtAccountType = it.second
                        isMTStatusActive = it.first.mtKYCStatusType == KYCStatusType.VERIFIED
                        // For example, an MT summary of VERIFIED with ODT InProcess gives
                        // isMTStatusActive true, isODTStatusActive false and odtAccountType
                        // InProcess.
                        isODTStatusActive = (it.second == CoreODTAccountType.Active)
                        loadPortfolio()
                    }, { e ->
                        with(LogWrapper) {
                            // On failure the error is logged, with the LogWrapper tag when one has
                            // been set and without a tag otherwise, and loadPortfolio is not
                            // called.
                            val tag = LogWrapper.TAG
                            val message = cleanPercentageToEscapeFormatter(null)
                            if (hasSetTag(tag)) {
                                Timber.tag(tag.TAG).e(e, message)
                            } else {
                                Timber.e(e, message)
                            }
                        }
                    })
            }
        } else {
            loadPortfolio()
        }
    }
    //endregion

    //region loadPortfolio
    val portfolioList = arrayListOf<SDPPortfolioViewParams>()
    /**
     * Fills portfolioList in REG, MT, DT order, with at most one entry per type. onSellClicked
     * reads that list to choose a sell path.
     */
    private fun loadPortfolio() {
        if (stockCode.isBlank()) return
        // refreshButtonSell is called first with whether the list kept from the previous load is
        // non-empty, before the new results arrive.
        v.refreshButtonSell(!portfolioList.isEmpty(), false)

        // Each source falls back to an empty result on error, and the sources for inactive
        // accounts are empty from the start, so one failing source does not stop the others from
        // being shown.
        val regPorto = stockManager.getPortfolioDetails(stockCode)
            .onErrorResumeNext(Single.just(StockPortfolio()))

        val mtPorto = if (isMTStatusActive) {
            stockManager.getMTPortfolioDetails(stockCode)
                .onErrorResumeNext(Single.just(StockPortfolio()))
        } else Single.just(StockPortfolio())

        val odtPorto = if (isODTStatusActive) {
            coreODTManager.getPortfolioDetails(stockCode).onErrorResumeNext(
                Single.just(
                    CoreODTPortfolioResponse(emptyList())
                )
            )
        } else Single.just(CoreODTPortfolioResponse(emptyList()))

        subscribe {
            // threeSomeWith combines the three results, which are read below as first, second and
            // third in that order.
            regPorto.threeSomeWith(mtPorto, odtPorto)
                .minWait(300L)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The list is cleared only on success. On error the previous entries stay and
                    // the second refreshButtonSell call is skipped.
                    portfolioList.clear()
                    // Only the first item of each response is used. For example, a regular holding
                    // plus an ODT holding gives two entries, REG then DT, so onSellClicked takes
                    // the option path.
                    val regPortoData = it.first.portfolioList.firstOrNull()
                    val mtPortoData = it.second.portfolioList.firstOrNull()
                    val odtPortoData = it.third.portfolio.firstOrNull()
                    regPortoData?.let { data ->
                        portfolioList.add(data.mapToPortoViewParams(StockPortoType.REG))
                    }
                    mtPortoData?.let { data ->
                        portfolioList.add(data.mapToPortoViewParams(StockPortoType.MT))
                    }
                    // Each ODT item is first converted by StockODTUtils into the regular portfolio
                    // detail shape, then mapped with type DT.
                    odtPortoData?.let { data ->
                        portfolioList.add(
                            StockODTUtils.mapODTPortoItemToStockPortoDetail(
                                data
                            ).mapToPortoViewParams(StockPortoType.DT)
                        )
                    }
                    v.refreshButtonSell(!portfolioList.isEmpty())
                    RxBus.publish(StockRxEvent.EventSDPPortfolio(portfolioList))
                }, { /* ignore error */
                })
        }
    }
    //endregion

    //region multiplier
    private fun getStockMultiplier() {
        //access only once
        if (multiplier == null) {
            // A failed request leaves multiplier null, so the next getData tries again and tracks
            // the detail click again.
            subscribe {
                odtMultiplierManager.getMultiplierList()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .doFinally {
                        // doFinally sits after the subscribe callback in the chain, so on success
                        // the multiplier is already set when tracking runs. The value is sent as
                        // text, or as null when it is still null or is 0.0; for example, 2.5 is
                        // sent as "2.5" and 0.0 as null.
                        stockAnalyticsManager.trackClickStockDetail(
                            stockCode,
                            source.orEmpty(),
                            section.orEmpty(),
                            if (multiplier.isNullOrZero()) null else multiplier.toString(),
                            chartType,
                            customProperties,
                            chartData
                        )
                    }
                    .subscribe({
                        // A missing list or a missing stock entry gives 0.0. That still counts as
                        // loaded and is the value passed to showDTMultiplierLabel.
                        multiplier = it?.getMultiplier(stockCode).orZero()
                        v.showDTMultiplierLabel(multiplier.orZero())
                    }, { /* ignore error */ })
            }
        }
    }

    fun trackClickStockDetailTab(tabName: String) {
        stockAnalyticsManager.trackClickStockDetailTab(stockCode, tabName)
    }
    //endregion

    //region price alert
    private fun getAlertConfig() {
        // Checked on every getData call. When the config is not enabled nothing is called, so
        // showAlertButton from an earlier call is not undone here.
        val isEnable = isTrue(alertManager.getAlertConfig().isEnable)
        if (isEnable) v.showAlertButton()
    }
    //endregion

    fun onDTMultiplierClicked() {
        stockAnalyticsManager.trackClickDTLabel()
        // Uses the account type from the last successful status fetch. Ready, or any type other
        // than Active and InProcess, goes to showOdtIntroBoS.
        when (odtAccountType) {
            CoreODTAccountType.Active -> {
                v.navToODTBuyPage(stockCode)
            }
            CoreODTAccountType.InProcess -> {
                v.showOdtWaitingBoS()
            }
            else -> {
                v.showOdtIntroBoS()
            }
        }
    }

    //Overview Driver
    fun getListTradeSummary(): List<Pair<Int, String>> = _stockTradeStatsLiveData.value?.run {
        // Reads the current LiveData value, which postValue sets later on the main thread. It
        // returns an empty list until trading statistics have been delivered.
        listOf(
            Pair(R.string.STOCK_DETAILS_52_WK_HIGH, high52Wk.formatMBT()),
            Pair(R.string.STOCK_DETAILS_52_WK_LOW, low52Wk.formatMBT()),
            Pair(R.string.STOCK_DETAILS_VOL, volume.formatMB(2)),
            Pair(R.string.STOCK_DETAILS_MARKET_CAP, marketCap.formatBT(2)),
            Pair(R.string.STOCK_DETAILS_TURNOVER_PCT, turnoverPct.toPercent(2)),
            Pair(R.string.STOCK_DETAILS_TRADABLE, tradableShares.formatMBT(2))
        )
    } ?: emptyList()

    //Analytic
    fun setCustomProperties(customProperties: CustomProperties?) {
        // Keeps only the properties map, or null when no properties are given.
        this.customProperties = customProperties?.properties
    }
    fun onBuyClicked() {
        val hotNewsProperties = handleHotNewsProperties()
        analyticsManager.recordCleverTapEvent("tap_buy_button", Pair(
            "source",
            "Stock Detail"
        ), Pair("code", stockCode), Pair("bonus", isBonus))
        stockAnalyticsManager.trackClickBuyButton("stock details", stockCode, hotNewsProperties)
        v.navToBuyPage(stockCode)
    }

    fun onSellClicked() {
        val hotNewsProperties = handleHotNewsProperties()
        analyticsManager.recordCleverTapEvent("tap_sell_button", Pair(
            "source",
            "Stock Detail"
        ), Pair("code", stockCode), Pair("bonus", isBonus))
        stockAnalyticsManager.trackClickSellButton("stock details", stockCode, hotNewsProperties)

        val regEnum = portfolioList.first().portoType
        // More than one holding type passes every entry to showSellOptionBoS. A single entry
        // routes by its type, and REG or any type other than MT and DT goes to navToSellPage.
        if (portfolioList.size > 1) {
            v.showSellOptionBoS(stockCode, portfolioList)
        } else when (regEnum) {
            StockPortoType.MT -> v.navToMTSellPage(stockCode)
            StockPortoType.DT -> v.navToODTSellPage(stockCode)
            else -> v.navToSellPage(stockCode)
        }
    }

    fun onPriceAlertClicked() {
        stockAnalyticsManager.trackClickPriceAlert(stockCode)
        // Passes the price from the last trading statistics and the name from the last about
        // value. The name is empty if the about data has not been delivered.
        v.navToPriceAlert(stockCode, stockPrice.orZero(), stockAboutLiveData.value?.name.orEmpty())
    }

    fun onWatchlistClicked() {
        v.showWatchlistBoS(stockCode)
    }

    fun onSearchClicked() {
        v.navToSuperSearch("stock detail page")
    }

    fun onWatchlistUpdated(watchlisted: Boolean) {
        v.refreshWatchlist(watchlisted)
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        stockAnalyticsManager.trackOpenDtActivationInProcessBottomSheet()
    }

    fun trackClickOverview() {
        stockAnalyticsManager.trackClickOverview(stockCode)
    }

    private fun checkTradingTime() {
        subscribe {
            stockManager.getTradingTime()
                .minWait(400L)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Streaming starts only when trading is open and the config allows it. The
                    // open state is published either way, and errors are ignored.
                    if (it.tradingOpen() && isPriceStreamEnabled) streamPrice()
                    RxBus.publish(StockRxEvent.EventGetTradingTime(it.tradingOpen()))
                }, { })
        }
    }

    private fun streamPrice() {
        if (stockCode.isBlank()) return

        // streamPrice on the manager may return null, and in that case nothing is subscribed.
        val disposable = streamManager.streamPrice(stockCode)
            ?.mapDefaultThreading()
            ?.subscribe({
                it?.run {
                    // Updates for another ticker, or updates with no ticker, are dropped before
                    // anything is updated or published.
                    if (ticker != null && ticker == stockCode) {
                        v.updateHeaderSection(
                            price.orZero(), change.orZero(), changePct.orZero()
                        )
                        RxBus.publish(StockRxEvent.EventPriceUpdate(it))
                        RxBus.publish(StockRxEvent.EventPriceChangePctUpdate(changePct?.orZero().orZero()))
                    }
                }
            }, { })

        // The disposable is handed to subscribe so it is held with the other subscriptions that
        // clearDisposable handles.
        disposable?.let { subscribe { it } }
    }

    fun terminatePrice() {
        // Any exception is logged, not rethrown. clearDisposable runs even if the TERMINATE call
        // throws.
        try {
            streamManager.subscribePrice(stockCode, Type.TERMINATE)
        } catch (t: Exception) {
            v.log("Error UNSUBSCRIBE ${t.localizedMessage.orEmpty()}")
        } finally {
            clearDisposable()
        }
    }
}
