/*
 * Drives a stock detail screen for one stock code. After setStockCode and onReady, loadData starts
 * separate requests for trading time, the about section, trading statistics, account status, price
 * prediction and alert config, then shows either the v1 chart or a v2 chart whose URL is built
 * from locally saved chart settings. Trading statistics are republished on RxBus as loading,
 * success and error events, and listenGetTradingStatisticRxEvent turns those events back into
 * price updates. The account checks run in a chain from stock KYC to MT KYC plus local ODT status,
 * and the result decides which portfolio sources are combined and which sell page a sell tap
 * opens. The loaded flags, chart data, multiplier, portfolioList and hotNewsTrackerProperties are
 * shared state that later taps and analytics calls read.
 */
package sen.com.stock.pages.stockDetails

import android.os.Build
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.formatBT
import id.co.brasaren.base.android.formatMB
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.AlertManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.StockDataChartCallback
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.webSocket.Type
import id.co.brasaren.core.user.manager.UserManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.utils.StockODTUtils
import sen.com.stock.utils.StockRxEvent

/**
 * All state lives in mutable fields, so calls must follow the screen's order: setStockCode before
 * onReady, setSource before setMedium, and setSource, setMedium and setCustomProperties before the
 * analytics calls that read their values.
 */
@Deprecated("Deprecated - Use Stock Detail v2")
class StockDetailsViewModel : BaseViewModel<StockDetailsView>() {

    @Inject
    lateinit var manager: StockManager

    @Inject
    lateinit var stockAnalyticsManager: StockAnalyticManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var generateUniqueIdUtils: GenerateUniqueIdUtils

    @Inject
    lateinit var kycManager: KYCManager

    /**
     * The raw token values are read each time showV2Chart runs and go into its name=value cookie
     * list.
     */
    @Inject
    lateinit var token: BrasarenToken

    @Inject
    lateinit var refreshToken: RefreshToken

    @Inject
    lateinit var pinRefreshToken: PinRefreshToken

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var coreMTManager: CoreMTManager

    @Inject
    lateinit var odtManager: CoreODTManager

    @Inject
    lateinit var odtMultiplierManager: CoreODTMultiplierManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Stores the chart settings (type, time interval, time period, main and sub indicator).
     * getChartDataFromLocal reads them and setChartDataToLocal writes them.
     */
    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * Supplies the live price ticks for streamPrice and receives the TERMINATE message from
     * terminatePrice.
     */
    @Inject
    lateinit var streamManager: StreamManager

    @Inject
    lateinit var preference: BrasarenPreference

    /**
     * Holds the code without the "BONUS-" marker. onReady refuses to load while this is null or
     * empty.
     */
    private var stockCode: String? = ""
    /**
     * Becomes true on the first successful statistics result. After that, loadData skips
     * loadDetails, so refresh does not fetch statistics again.
     */
    var loadedDetails = false
    /**
     * Set only on a successful about result. Until then, every loadData call requests the about
     * data again.
     */
    private var loadedAbout = false
    /**
     * Set on every successful portfolio result. A failed load leaves the previous value.
     */
    var loadedPortfolio = false
    /**
     * Gates getStockMultiplier in checkDTAndMTStatus. A failed fetch leaves it false, so the next
     * account check tries again and fires the detail tracking again.
     */
    private var loadedODTMultiplier = false
    /**
     * Latest statistics price, passed to the price alert landing. It is zero there until
     * statistics have loaded.
     */
    private var stockPrice: Double? = null

    /**
     * True when the code passed to setStockCode contained "BONUS-". It is sent with the buy and
     * sell tap events.
     */
    private var bonus: Boolean = false
    private var source: String? = null
    private var customProperties: Map<String, String>? = null

    private var tradingTimeDisposable: Disposable? = null
    private var isObservingRxEvent = false
    /**
     * Holds the three RxBus listeners. In RxJava, a CompositeDisposable that has been disposed
     * also disposes anything added later, so listeners registered after detachView never receive
     * events.
     */
    private var statisticDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Uses the keys "source" (setMedium), "pct_price" (setPriceChanged) and "additional_component"
     * (getHotNews). The hot news trackers read these keys, and buy and sell taps pass the whole
     * map.
     */
    private val hotNewsTrackerProperties: MutableMap<String, String> = mutableMapOf()

    private var hasPortfolio: Boolean? = null
    private var isMTUserEligible: Boolean = false
    private var isODTEligible: Boolean = false
    private var isSourceFromMarginTrading = false
    /**
     * Read from feature config on first use and then cached for the lifetime of this instance. A
     * null isEnable counts as off.
     */
    private val chartV2Enabled by lazy {
        ConfigFacade.getFeatureConfig<Any>(KEY_CHART_V2).isEnable ?: false
    }
    /**
     * Lazy as well, so a config change after first use is not seen by this instance.
     */
    private val priceStreamEnabled by lazy { configManager.getSavedConfig().isPriceStreamEnabled() }
    /**
     * Guards against overlapping portfolio loads. It is cleared on both success and error.
     */
    private var loadingPortfolio = false
    private var companyName: String? = null
    /**
     * Inserted into the v2 chart URL as the theme parameter. setChartTheme has to run before
     * loadData for a new theme to take effect.
     */
    private var chartTheme = "light"
    /**
     * Null until getStockMultiplier succeeds. The detail tracking sends null when this is null or
     * zero.
     */
    private var multiplier: Double? = null

    // tracker property
    private var section: String? = null
    /**
     * Replaced by the saved chart type in loadData when the v2 chart is on, then reported by
     * trackClickStockDetail.
     */
    private var chartType = "light"
    /**
     * Snapshot of the saved chart settings taken in loadData. It is reported with the detail
     * tracking but is not updated when the user changes the chart.
     */
    private var chartData: StockDataChartCallback? = null

    /**
     * Rebuilt on each portfolio success with at most three entries, in the order Regular,
     * MarginTrading, OneDayTrading. onSellClicked branches on its size and first entry.
     */
    var portfolioList: MutableList<StockPortfolioDetailsView> = arrayListOf()

    fun setIsObservingRxEvent(isObserving: Boolean) {
        this.isObservingRxEvent = isObserving
    }

    fun setChartTheme(theme: String) {
        chartTheme = theme
    }

    /**
     * For example, "BONUS-ABCD" sets bonus to true and the code to "ABCD". The check and the
     * removal both match "BONUS-" anywhere in the string, not only at the start.
     */
    fun setStockCode(stockCode: String, isSourceFromMarginTrading: Boolean) {
        this.bonus = stockCode.contains("BONUS-")
        this.stockCode = stockCode.replace("BONUS-", "")
        this.isSourceFromMarginTrading = isSourceFromMarginTrading
        v.showStockCode(this.stockCode.orEmpty())
    }

    fun showV1Chart() {
        v.showV1Chart(stockCode.orEmpty(), false)
    }


    /**
     * Each query value is a string template, so a null field in data appears as the text "null".
     * For example, mode "line" with chartTheme "dark" yields type=line and theme=dark.
     */
    private fun showV2Chart(data: StockDataChartCallback) {
        val url =
            "https://chart.stockapp.example/stock?type=${data.mode}" +
                    "&theme=$chartTheme" +
                    "&code=${stockCode ?: ""}" +
                    "&time_period=${data.timePeriod}" +
                    "&time_interval=${data.timeInterval}" +
                    "&main_indicator=${data.mainIndicator}" +
                    "&sub_indicator=${data.subIndicator}"

        // getUniqueId is called twice: once for this header and once for the hashed_email cookie.
        val headers = mapOf(
            "X-Android-Ver-ID" to generateUniqueIdUtils.getUniqueId(),
            "X-Product" to "stock-mf",
            "X-Platform" to "ANDROID",
            "X-Android-Ver-Name" to appVersion.versionNameWithCode,
            "X-Android-Ver-Code" to appVersion.versionCode.toString(),
        )

        // running method to get data trading statistic from event bus
        listenGetTradingStatisticRxEvent()
        // The cookie values are taken from the injected token holders at this moment, so they
        // match the tokens that are current when the chart opens.
        v.showV2Chart(
            stockCode.orEmpty(),
            listOf(
                "access_token=${token.raw()}",
                "refresh_token=${refreshToken.raw}",
                "pin_token=${pinRefreshToken.raw}",
                "hashed_email=${generateUniqueIdUtils.getUniqueId()}",
                "OS=${Build.VERSION.SDK_INT}",
                "webview_agent=Android"
            ), headers, url
        )

        // Any value emitted by the spotlight lookup triggers checkCoachmark, whatever its content.
        // Errors are ignored and no sheet is shown.
        subscribe {
            utilsManager.getSpotlightStockChart()
                .subscribe({
                    checkCoachmark()
                }, {

                })
        }
    }

    /**
     * Persists the chart type and ignores both the result and any error.
     */
    fun updateChartType(type: String) {
        subscribe {
            utilsManager.saveStockChartType(type)
                .subscribe({
                    // Do nothing
                }, {
                })
        }
    }

    /**
     * Builds the four education pages in a fixed display order, each from a drawable and a title
     * and body string resource.
     */
    private fun checkCoachmark() {
        val arrangedData = arrayListOf(
            ChartEducationBottomSheetModel(
                R.drawable.img_stock_chart_edu_1,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_1),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_1)
            ),
            ChartEducationBottomSheetModel(
                R.drawable.img_stock_chart_edu_2,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_2),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_2)
            ),
            ChartEducationBottomSheetModel(
                R.drawable.img_asset_chart_indicator,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_3),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_3)
            ),
            ChartEducationBottomSheetModel(
                R.drawable.img_asset_expand_chart,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_4),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_4)
            )
        )

        v.showPopupEducation(arrangedData)
    }

    /**
     * Cancels the current observables and then registers the statistic listeners again, so price
     * events keep reaching the screen after a refresh.
     */
    fun refreshData() {
        cancelObservables()
        listenGetTradingStatisticRxEvent()
    }

    /**
     * Clearing first keeps exactly one listener per event type, even though both showV2Chart and
     * refreshData call this method.
     */
    private fun listenGetTradingStatisticRxEvent() {
        statisticDisposable.clear()
        statisticDisposable.add(
            RxBus.listen(StockRxEvent.EventGetTradingStatisticSuccess::class.java).subscribe {
                // The success event carries the same statistics that loadDetails publishes.
                // Missing fields reach showPrice as zeros.
                v.showPrice(
                    chartV2Enabled, it.data?.price.orZero(),
                    it.data?.returnAmount.orZero(), it.data?.returnPct.orZero()
                )
            }
        )
        statisticDisposable.add(
            RxBus.listen(StockRxEvent.EventGetTradingStatisticError::class.java).subscribe {
                v.failedLoadPrice(it.error)
            }
        )
        statisticDisposable.add(
            RxBus.listen(StockRxEvent.EventGetTradingStatisticLoading::class.java).subscribe {
                v.showLoadingPrice()
            }
        )
    }

    override fun detachView() {
        // Disposed before the base detach so that no RxBus listener fires after the view is
        // released.
        statisticDisposable.dispose()
        super.detachView()
    }

    /**
     * Get trading time information.
     */
    private fun getTradingTime() {
        // Starts the live price stream only when trading is open and both the v2 chart and price
        // stream flags are on. The open flag is published on RxBus after any stream has started.
        // On error nothing is published.
        subscribe {
            manager.getTradingTime()
                .minWait(400)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ tradingTime ->
                    if (tradingTime.tradingOpen() && chartV2Enabled && priceStreamEnabled) {
                        streamPrice()
                    }

                    RxBus.publish(StockRxEvent.EventGetTradingTime(tradingTime.tradingOpen()))
                }, {
                })
        }
    }

    /**
     * Ticks for other tickers are dropped by the ticker comparison. streamPrice may return null,
     * and in that case nothing is subscribed.
     */
    private fun streamPrice() {
        if (stockCode.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        }

        streamManager.streamPrice(stockCode!!)
            ?.mapDefaultThreading()
            ?.subscribe({
                // Compares the tick's ticker with the stored code, which already has the bonus
                // marker removed.
                if (it?.ticker != null && it.ticker == stockCode) {
                    v.showPrice(
                        chartV2Enabled,
                        it.price.orZero(),
                        it.change.orZero(),
                        it.changePct.orZero()
                    )
                }
            }, {

            })?.let { disposable ->
                subscribe { disposable }
            }
    }

    /**
     * Sends TERMINATE for the current code and then calls clearDisposable.
     */
    fun terminatePrice() {
        try {
            // A null stockCode throws here and is only logged. clearDisposable runs even if
            // subscribePrice throws.
            streamManager.subscribePrice(stockCode!!, Type.TERMINATE)
        } catch (e: Exception) {
            // localizedMessage can be null, so orEmpty keeps the log text valid.
            v.log("Error UNSUBSCRIBE ${e.localizedMessage.orEmpty()}")
        } finally {
            clearDisposable()
        }
    }

    /**
     * Without a code nothing is requested, and the fatal error is the only result.
     */
    override fun onReady() {
        if (stockCode.isNullOrEmpty()) {
            v.fatalError("Required stock code")
            return
        }
        loadData()
    }

    /**
     * Calls onReady again. Because of the loaded flags, about and details are not fetched again,
     * while trading time, account status, prediction, alert config and chart setup all run again.
     */
    override fun refresh() {
        super.refresh()
        onReady()
    }

    /**
     * The requests are started one after another but complete asynchronously, so their results can
     * reach the screen in any order.
     */
    private fun loadData() {
        getTradingTime()
        if (!loadedAbout) loadAbout()
        if (!loadedDetails) loadDetails()
        checkAccountStatus()
        getPricePrediction(stockCode.orEmpty())
        getAlertConfig()
        if (chartV2Enabled) {
            // The chart type is read from storage for tracking before the full chart snapshot is
            // taken.
            chartType = utilsManager.getStockChartType()

            chartData = getChartDataFromLocal()
            // getChartDataFromLocal never returns null, so with the v2 flag on the v2 chart is
            // always shown.
            chartData?.let {
                showV2Chart(it)
            }

        } else {
            v.showV1Chart(stockCode.orEmpty(), true)
        }
    }

    /**
     * Sends the tab index and name as event properties.
     */
    fun onTabSelected(position: Int, name: String) {
        val data = mapOf("tab" to position, "name" to name)
        analyticsManager.recordCleverTapEvent("tap_stockdetail_tab", data)
    }

    private fun loadAbout() {
        observe {
            // Observed with this screen's lifecycle. Each status emission updates the about
            // section.
            manager.getNewStockAbout(stockCode!!).observe(getLifecycle()) { it ->
                when (it.status) {
                    Status.SUCCESS -> {
                        v.successLoadAbout()
                        v.showETF(
                            stockCode!!,
                            it.data?.etf ?: false
                        )
                        // A missing name is shown as an empty string, and companyName is stored
                        // empty for the price alert landing.
                        v.showName(it.data?.name ?: "")
                        v.showCompanyLogo(it.data?.iconUrl)
                        v.showWatchlist(it.data?.watchlisted ?: false)
                        v.showAnomalies(
                            it.data?.suspended ?: false, it.data?.delisted ?: false
                        )
                        v.showAccBoard(it.data?.acceleratedBoard ?: false)
                        v.showNotations(it.data?.notations ?: emptyList())
                        v.showSearchToolbar()
                        companyName = it.data?.name.orEmpty()
                        // Set last, so loadedAbout only becomes true after every about view has
                        // been updated.
                        loadedAbout = true
                    }
                    Status.LOADING -> {
                        v.showLoadingAbout()
                    }
                    Status.ERROR -> {
                        // Network errors go to LoadAboutFailureHandler and other errors to
                        // LoadAboutThrowableHandler, both built with this view model. A null error
                        // does nothing.
                        it.error?.let {
                            NetworkErrorHandler(it)
                                .whenBrasarenNetworkError(LoadAboutFailureHandler(this))
                                .whenOtherError(LoadAboutThrowableHandler(this)).execute()
                        }
                    }
                }

            }
        }
    }

    /**
     * Every status is published on RxBus before the screen is updated. Registered statistic
     * listeners therefore react too, and on success showPrice is reached both from here and from
     * the listener with the same values.
     */
    private fun loadDetails() {
        observe {
            manager.getStockTradingStatistics(stockCode!!)
                .observe(getLifecycle()) { it ->
                    when (it.status) {
                        Status.SUCCESS -> {
                            loadedDetails = true
                            RxBus.publish(
                                StockRxEvent.EventGetTradingStatisticSuccess(
                                    it.data
                                )
                            )
                            v.successLoadDetails(it.data!!, stockCode!!)
                            v.showPrice(
                                chartV2Enabled, it.data?.price.orZero(),
                                it.data?.returnAmount.orZero(), it.data?.returnPct.orZero()
                            )
                            // Six rows in display order, each pairing a label resource with a
                            // formatted value: 52-week high, 52-week low, volume, market cap,
                            // turnover percentage and tradable shares.
                            val keyDataList = listOf(
                                Pair(
                                    R.string.STOCK_DETAILS_52_WK_HIGH,
                                    it.data?.high52Wk.formatMBT()
                                ),
                                Pair(
                                    R.string.STOCK_DETAILS_52_WK_LOW,
                                    it.data?.low52Wk.formatMBT()
                                ),
                                Pair(
                                    R.string.STOCK_DETAILS_VOL, it.data?.volume.formatMB(2)
                                ),
                                Pair(
                                    R.string.STOCK_DETAILS_MARKET_CAP,
                                    it.data?.marketCap.formatBT(2)
                                ),
                                Pair(
                                    R.string.STOCK_DETAILS_TURNOVER_PCT,
                                    it.data?.turnoverPct.toPercent(2)
                                ),
                                Pair(
                                    R.string.STOCK_DETAILS_TRADABLE,
                                    it.data?.tradableShares.formatMBT(2)
                                )
                            )
                            v.showDetails(it.data, keyDataList)
                            // Kept for onPriceAlertClicked.
                            stockPrice = it.data?.price.orZero()

                            // Hot news is requested only after statistics have loaded, so a
                            // statistics failure also leaves hot news and its tracking property
                            // unset.
                            getHotNews()
                        }
                        Status.LOADING -> {
                            RxBus.publish(StockRxEvent.EventGetTradingStatisticLoading())
                            v.showLoadingDetails()
                        }
                        Status.ERROR -> {
                            RxBus.publish(
                                StockRxEvent.EventGetTradingStatisticError(
                                    it.error
                                )
                            )
                            // Both error branches are empty, so apart from the published error
                            // event nothing reacts here.
                            it.error?.let { error ->
                                NetworkErrorHandler(error).whenBrasarenNetworkError { _, _ ->
                                }.whenOtherError {
                                }.execute()
                            }
                        }
                    }

                }
        }
    }

    /**
     * Combines the regular, MT and ODT portfolio lookups. Sources for inactive accounts are
     * replaced by empty results, and every requested source falls back to an empty result on
     * error, so one failing source does not hide the others.
     */
    private fun loadPortfolio(
        isMTActive: Boolean = false,
        isODTActive: Boolean = false
    ) {
        val stockCode = stockCode.orEmpty()
        // A load already in progress, or a missing code, makes this call a no-op.
        if (loadingPortfolio || stockCode.isEmpty()) return
        loadingPortfolio = true

        v.showLoadingPortfolio()

        val resultMTSource = if (isMTActive) {
            manager.getMTPortfolioDetails(stockCode)
                .onErrorResumeNext(Single.just(StockPortfolio()))
        } else {
            Single.just(StockPortfolio())
        }

        val resultODTSource = if (isODTActive) {
            odtManager.getPortfolioDetails(stockCode)
                .onErrorResumeNext(Single.just(CoreODTPortfolioResponse(emptyList())))
        } else {
            Single.just(CoreODTPortfolioResponse(emptyList()))
        }

        subscribe {
            // The combined result exposes first, second and third in the order regular, MT, ODT.
            manager.getPortfolioDetails(stockCode)
                .onErrorResumeNext(Single.just(StockPortfolio()))
                .threeSomeWith(resultMTSource, resultODTSource)
                .minWait(300)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Cleared before rebuilding so that repeated loads do not duplicate entries.
                    portfolioList.clear()
                    loadedPortfolio = true

                    // Only the first element of each list is used.
                    val item = it.first.portfolioList.firstOrNull()
                    val mtItem = it.second.portfolioList.firstOrNull()
                    val odtItem = it.third.portfolio.firstOrNull()

                    if (item != null) {
                        portfolioList.add(
                            StockPortfolioDetailsView(
                                item,
                                StockDetailType.Regular
                            )
                        )
                    }

                    if (mtItem != null) {
                        portfolioList.add(
                            StockPortfolioDetailsView(
                                mtItem,
                                StockDetailType.MarginTrading
                            )
                        )
                    }

                    // The ODT item is mapped into the regular portfolio detail type so that all
                    // entries share one view type.
                    if (odtItem != null) {
                        portfolioList.add(
                            StockPortfolioDetailsView(
                                StockODTUtils.mapODTPortoItemToStockPortoDetail(
                                    odtItem
                                ),
                                StockDetailType.OneDayTrading
                            )
                        )
                    }

                    // For example, a regular and an ODT holding give two entries and show tabs,
                    // one holding shows a single portfolio, and none hides the section.
                    if (portfolioList.size > 1) {
                        v.loadPortfolioTabs(portfolioList)
                    } else if (portfolioList.size == 1) {
                        v.loadSinglePortfolio(portfolioList.first())
                    } else {
                        v.hidePortfolioSection()
                    }

                    loadingPortfolio = false
                }, {
                    // On error only the guard is reset. The list and loadedPortfolio keep their
                    // previous values.
                    loadingPortfolio = false
                })
        }
    }

    fun onBuyClicked() {
        // Non-null only after hot news was shown. See handleHotNewsProperties.
        val properties = handleHotNewsProperties()

        analyticsManager.recordCleverTapEvent(
            "tap_buy_button",
            "source" to "Stock Detail",
            "code" to stockCode.orEmpty(),
            "bonus" to bonus
        )
        stockAnalyticsManager.trackClickBuyButton(
            "stock details",
            stockCode.orEmpty(),
            properties
        )
        // Navigation runs only when a code is set, but the analytics calls above run regardless.
        stockCode?.let {
            v.toBuyPage(it)
        }


    }

    fun onPriceAlertClicked() {
        // stockPrice and companyName fall back to zero and empty when statistics or about data
        // have not loaded.
        stockAnalyticsManager.trackClickPriceAlert(stockCode.orEmpty())
        v.openPriceAlertLanding(
            stockCode.orEmpty(),
            stockPrice.orZero(),
            companyName.orEmpty()
        )
    }

    fun onSellClicked() {
        val properties = handleHotNewsProperties()

        analyticsManager.recordCleverTapEvent(
            "tap_sell_button",
            "source" to "Stock Detail",
            "code" to stockCode.orEmpty(),
            "bonus" to bonus
        )
        stockAnalyticsManager.trackClickSellButton(
            "stock details",
            stockCode.orEmpty(),
            properties
        )
        // With more than one portfolio entry the user picks the account in a sheet. Otherwise the
        // first entry's type selects the MT, ODT or regular sell page.
        stockCode?.let {
            if (portfolioList.size > 1) {
                v.showBottomSheetSellOption(it, portfolioList)
            } else {
                if (portfolioList.first().stockDetailType == StockDetailType.MarginTrading) {
                    v.toMTSellPage(it)
                } else if (portfolioList.first().stockDetailType == StockDetailType.OneDayTrading) {
                    v.toODTSellPage(it)
                } else {
                    v.toSellPage(it)
                }
            }
        }
    }

    fun onWatchlistClicked() {
        v.showWatchlistDialog(stockCode)
    }

    fun onSearchClicked() {
        v.navigateToSuperSearch("stock detail page")
    }

    fun onWatchlistUpdated(isAdd: Boolean) {
        v.showWatchlist(isAdd)
        v.successUpdateWatchlist(isAdd, stockCode)
    }

    fun onPortfolioClicked() {
        // Navigates only when hasPortfolio is exactly true. Null or false does nothing.
        if (stockCode.isNullOrEmpty()) return

        if (hasPortfolio == true) {
            v.toStockPortfolioDetailsPage(stockCode!!)
        }
    }

    /**
     * Both values are reported later by the detail tracking in getStockMultiplier.
     */
    fun setSource(source: String?, section: String?) {
        this.source = source
        this.section = section
    }

    /**
     * For example, "pn" stores "push notification", null stores the source from setSource (empty
     * if unset), and any other value is stored unchanged.
     */
    fun setMedium(medium: String?) {
        var m = when (medium) {
            MEDIUM_PN_VALUE -> "push notification"
            null -> source.orEmpty()
            else -> medium
        }
        hotNewsTrackerProperties["source"] = m
    }

    /**
     * Only a VERIFIED stock KYC status continues to the MT and ODT checks. Otherwise, and on
     * error, portfolio and multiplier are never loaded.
     */
    private fun checkAccountStatus() {
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (it.stockKYCStatusType == KYCStatusType.VERIFIED) {
                        checkDTAndMTStatus()
                    }
                }, {
                })
        }
    }


    private fun checkDTAndMTStatus() {
        subscribe {
            // Pairs the MT KYC summary with the locally stored ODT account status. first is the
            // summary and second is the account type.
            kycManager.getKYCSummary(KYCSummaryType.MT).pairWith(odtManager.getLocalStatus())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ kycAndODTStatus ->
                    val isMTActive = kycAndODTStatus.first.mtKYCStatusType == KYCStatusType.VERIFIED
                    val isODTActive = kycAndODTStatus.second == CoreODTAccountType.Active

                    if (isMTActive) {
                        checkMTTradable()
                    }

                    if (isODTActive) {
                        checkODTTradable()
                    }

                    // The multiplier label is requested with whatever account type was found, not
                    // only for active ODT accounts.
                    if (!loadedODTMultiplier) {
                        getStockMultiplier(kycAndODTStatus.second)
                    }

                    // Runs on every successful check, passing which extra portfolio sources to
                    // include.
                    loadPortfolio(isMTActive, isODTActive)
                }, {
                })
        }
    }

    private fun checkMTTradable() {
        subscribe {
            coreMTManager.getMTTradeStatus(stockCode.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Only "ACTIVE" gives true. "DISABLED" and every other value give false.
                    isMTUserEligible = when (it.statusMargin) {
                        MT_ACTIVE -> true
                        MT_DISABLE -> false
                        else -> false
                    }
                }, {
                })
        }
    }

    private fun checkODTTradable() {
        subscribe {
            // Unlike the other requests, this one is not passed through mapNetworkErrors.
            odtManager.checkStockTradable(stockCode.orEmpty())
                .mapDefaultThreading()
                .subscribe({
                    // Eligible only when the status equals "ENABLED". On error the previous value
                    // stays.
                    isODTEligible = it.status == ODT_TRADEABLE_STATUS
                }, {
                })
        }
    }

    fun onDTMultiplierClicked(odtAccountType: CoreODTAccountType) {
        stockAnalyticsManager.trackClickDTLabel()
        // Active opens the ODT buy page, InProcess shows the waiting sheet, and any other type
        // shows the intro sheet.
        if (odtAccountType == CoreODTAccountType.Active) {
            v.toODTBuyPage(stockCode!!)
        } else if (odtAccountType == CoreODTAccountType.InProcess) {
            v.showOdtWaitingBoS()
        } else {
            v.showOdtIntroBoS()
        }
    }

    fun recordStockDetailTabEvent(tabName: String) {
        // Sends the code and tab name as event properties.
        val properties = mapOf<String, Any>(
            "stock_code" to stockCode.orEmpty(),
            "tab" to tabName
        )
        analyticsManager.recordMixpanelEvent("click_stock_detail_tab", properties)
    }

    private fun getPricePrediction(tickerCode: String) {
        subscribe {
            manager.getPricePrediction(tickerCode)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    val status = StockPricePredictionStatus.Companion.valueOf(response.status)
                    // Shown only in the PRE_OPENING and PRE_CLOSING statuses. Every other status
                    // and every error hides the prediction.
                    if (status == StockPricePredictionStatus.PRE_OPENING || status == StockPricePredictionStatus.PRE_CLOSING) {
                        v.showPricePrediction(
                            status,
                            response.openingPrice.orZero(),
                            response.openingQty.orZero()
                        )
                    } else {
                        v.hidePricePrediction()
                    }
                }, { error ->
                    v.hidePricePrediction()
                })
        }
    }

    private fun getStockMultiplier(odtAccountType: CoreODTAccountType) {
        subscribe {
            odtMultiplierManager.getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .doFinally {
                    stockAnalyticsManager.trackClickStockDetail(
                        stockCode.orEmpty(), source.orEmpty(), section.orEmpty(),
                        if (multiplier.isNullOrZero()) null else multiplier.toString(),
                        chartType, customProperties, chartData
                    )
                }
                .subscribe({
                    // A null response or a missing entry for this code gives zero, which the label
                    // receives.
                    multiplier = it?.getMultiplier(stockCode).orZero()

                    v.showDTMultiplierLabel(odtAccountType, multiplier.orZero())
                    loadedODTMultiplier = true
                }, {
                })
        }
    }

    private fun getHotNews() {
        // Only an explicit false disables hot news. A null isEnable lets the request go ahead.
        if (ConfigFacade.getFeatureConfig<Any>(
                CONFIG_STOCK_HOT_NEWS_KEY
            ).isEnable == false
        ) return

        subscribe {
            manager.getHotNews(stockCode.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Both title and link must be present. Otherwise, and on error, the section is
                    // hidden.
                    if (it?.title != null && it.link != null) {
                        v.showHotNews(it.title.orEmpty(), it.link.orEmpty())
                        recordLoadHotNews()
                        // Set after the view is tracked, so from now on buy and sell taps pass the
                        // tracker map.
                        hotNewsTrackerProperties["additional_component"] = "hot news"
                    } else {
                        v.hideHotNews()
                    }
                }, {
                    v.hideHotNews()
                })
        }
    }

    private fun recordLoadHotNews() {
        // Unset keys are sent as empty strings.
        stockAnalyticsManager.trackViewHotNewsQuote(
            stockCode = stockCode.orEmpty(),
            pricePct = hotNewsTrackerProperties["pct_price"].orEmpty(),
            source = hotNewsTrackerProperties["source"].orEmpty()
        )
    }

    fun recordClickedHotNews() {
        stockAnalyticsManager.trackClickHotNews(
            stockCode = stockCode.orEmpty(),
            pricePct = hotNewsTrackerProperties["pct_price"].orEmpty()
        )
    }

    fun recordOverviewEvent() {
        stockAnalyticsManager.trackClickOverview(stockCode = stockCode.orEmpty())
    }

    private fun getAlertConfig() {
        // Read synchronously. A null isEnable hides the alert button.
        val alertConfig = alertManager.getAlertConfig()
        v.showAlertButton(alertConfig.isEnable ?: false)
    }

    fun setCustomProperties(properties: CustomProperties?) {
        // Keeps only the inner properties map. It is reported by the detail tracking.
        this.customProperties = properties?.properties
    }

    fun setPriceChanged(pctPrice: Double) {
        // Stored as formatted text for the hot news trackers.
        hotNewsTrackerProperties["pct_price"] = pctPrice.toPercent(2, true)
    }

    private fun handleHotNewsProperties(): Map<String, String>? {
        // Returns the same mutable map instance, not a copy, and only once hot news has been
        // shown.
        return if (hotNewsTrackerProperties["additional_component"] != null) {
            hotNewsTrackerProperties
        } else {
            null
        }
    }

    fun onTradingViewClicked() {
        v.openTradingView(stockCode)
    }

    /**
     * The time, type and indicator callbacks all persist through setChartDataToLocal. The chart is
     * not rebuilt here.
     */
    fun onChartTimeClicked(data: StockDataChartCallback) {
        setChartDataToLocal(data)
    }

    fun onChartTypeClicked(data: StockDataChartCallback) {
        setChartDataToLocal(data)
    }

    fun onChartIndicatorClicked(data: StockDataChartCallback) {
        setChartDataToLocal(data)
    }

    /**
     * Each non-null field is saved in its own request. Indicators depend on the action: "add"
     * saves, "remove" deletes only a matching stored value, and any other action leaves the
     * indicators unchanged. For example, removing "MA" while "MA" is stored clears it, but
     * removing it while "EMA" is stored keeps "EMA".
     */
    fun setChartDataToLocal(data: StockDataChartCallback) {
        data.timeInterval?.let {
            subscribe {
                utilsManager.saveStockChartTimeInterval(it).subscribe()
            }
        }

        data.timePeriod?.let {
            subscribe {
                utilsManager.saveStockChartTimePeriod(it).subscribe()
            }
        }

        data.mainIndicator?.let {
            if (data.action == "add") {
                subscribe {
                    utilsManager.saveStockChartMainIndicator(it).subscribe()
                }
            } else if (data.action == "remove") {
                // only remove the stored indicator when it is the one being removed
                if (it == utilsManager.getStockChartMainIndicator()) {
                    subscribe {
                        utilsManager.removeStockChartMainIndicator().subscribe()
                    }
                }
            }
        }

        data.subIndicator?.let {
            if (data.action == "add") {
                subscribe {
                    utilsManager.saveStockChartSubIndicator(it).subscribe()
                }
            } else if (data.action == "remove") {
                if (it == utilsManager.getStockChartSubIndicator()) {
                    subscribe {
                        utilsManager.removeStockChartSubIndicator().subscribe()
                    }
                }
            }
        }

        data.mode?.let {
            // Use save chart type API
            subscribe {
                utilsManager.saveStockChartType(it).subscribe()
            }
        }
    }

    fun getChartDataFromLocal(): StockDataChartCallback {
        // Every field is read from storage. The action is set to an empty string and is not read
        // by showV2Chart.
        return StockDataChartCallback(
            mode = utilsManager.getStockChartType(),
            timeInterval = utilsManager.getStockChartTimeInterval(),
            timePeriod = utilsManager.getStockChartTimePeriod(),
            mainIndicator = utilsManager.getStockChartMainIndicator(),
            subIndicator = utilsManager.getStockChartSubIndicator(),
            action = "",
        )
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        stockAnalyticsManager.trackOpenDtActivationInProcessBottomSheet()
    }

    companion object {
        private const val SOURCE = "Sample Stock"
        private const val TRACKER_STOCK_CODE = "stock_code"
        /**
         * Compared against the MT trade status in checkMTTradable.
         */
        private const val MT_ACTIVE = "ACTIVE"
        private const val MT_DISABLE = "DISABLED"
        /**
         * The only ODT tradable status that counts as eligible.
         */
        private const val ODT_TRADEABLE_STATUS = "ENABLED"

        /* source notification */
        private const val MEDIUM_PN_VALUE = "pn"

        /* config keys */
        private const val CONFIG_STOCK_HOT_NEWS_KEY = "STOCK_HOT_NEWS"

        const val CHART_STG_DOMAIN = "chart.stockapp-stg.example"
        const val CHART_PROD_DOMAIN = "chart.stockapp.example"
        const val CHART_SMOKE_DOMAIN = "chart-stg.stockapp-stg.example"

        private const val CHART_LINE = "line"
        private const val KEY_CHART_V2 = "STOCK_CHART_V2"
    }
}
