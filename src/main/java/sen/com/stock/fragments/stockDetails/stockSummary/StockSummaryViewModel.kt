/*
 * Runs the summary tab of a stock detail screen. getData starts a price-prediction request and a
 * hot-news request for stockCode, shows or hides each result, and stops a performance trace once
 * both have finished. While resumed, RxBus events feed portfolio lists, parent-resume signals and
 * price-change updates into the same handlers. getChartByConfig picks the first or second chart
 * version from a feature flag. The second version is built from chart preferences stored through
 * UtilsManager, which the chart callbacks also write back. The lateinit fields and stockCode must
 * be set before getData or any chart call, or the first access throws or requests an empty code.
 */
package sen.com.stock.fragments.stockDetails.stockSummary

import android.os.Build
import androidx.lifecycle.viewModelScope
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.StockDataChartCallback
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sen.com.stock.R
import sen.com.stock.pages.stockDetails.StockPricePredictionStatus
import sen.com.stock.utils.StockRxEvent
import timber.log.Timber
import javax.inject.Inject

class StockSummaryViewModel : BaseViewModel<StockSummaryView>() {
    @Inject
    lateinit var manager: StockManager

    @Inject
    lateinit var pinRefreshToken: PinRefreshToken

    @Inject
    lateinit var token: BrasarenToken

    @Inject
    lateinit var refreshToken: RefreshToken

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var streamManager: StreamManager

    @Inject
    lateinit var stockAnalyticsManager: StockAnalyticManager

    @Inject
    lateinit var generateUniqueIdUtils: GenerateUniqueIdUtils

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * Holds only the RxBus listeners, apart from the requests started through subscribe. It is
     * cleared on each resume and disposed in detachView. A disposed CompositeDisposable disposes
     * anything added afterwards, so listeners added after detach never receive events.
     */
    private val listenerDisposable = CompositeDisposable()

    /**
     * Read once per instance, on first use. A missing isEnable value counts as disabled, so the
     * first-version chart is the default.
     */
    private val isChartV2Enabled by lazy {
        ConfigFacade.getFeatureConfig<String>("STOCK_CHART_V2").isEnable ?: false
    }
    /**
     * Unlike the chart flag, a missing isEnable value here counts as enabled, so hot news is
     * requested unless the config explicitly turns it off.
     */
    private val hotNewsConfig by lazy {
        ConfigFacade.getFeatureConfig<String>("STOCK_HOT_NEWS").isEnable ?: true
    }

    private var chartType: String = THEME_LIGHT
    private var chartTheme: String = THEME_LIGHT

    /**
     * replace removes every occurrence, not just a leading one. "BONUS-ABCD" becomes "ABCD", and
     * "X-BONUS-Y" becomes "X-Y". The requests, chart URL and analytics all use the stripped code.
     */
    var stockCode: String = ""
        set(value) {
            field = value.replace("BONUS-","")
        }

    /**
     * Set true by both the success and error paths of each request. finishTraceSummaryFragment
     * needs both flags before it stops the trace. Nothing here resets them.
     */
    private var isLoadedHotNews: Boolean = false
    private var isLoadedPricePrediction: Boolean = false

    private val traceSummaryFragment by lazy {
        stockAnalyticsManager.traceViewSDPSummary()
    }
    val traceChartV2 by lazy {
        stockAnalyticsManager.traceViewChartV2()
    }

    /**
     * Shared analytics properties. "pct_price" and "source" come from setters that can run at any
     * time, and "additional_component" is set when hot news is shown. A key that has not been set
     * yet is sent as an empty string by the track calls.
     */
    private val hotNewsTrackerProperties: MutableMap<String, String> = mutableMapOf()
    /**
     * Starts the trace before either request, so the trace covers the full time until the later of
     * the two finishes.
     */
    fun getData() {
        traceSummaryFragment.startPerformanceTrace()

        getPricePrediction()
        getHotNews()
    }

    fun onViewResume() {
        listenRxEvent()
    }

    /**
     * Clearing first means repeated onViewResume calls replace the three listeners instead of
     * stacking duplicates that would each run the handlers again.
     */
    private fun listenRxEvent() {
        listenerDisposable.clear()
        listenerDisposable.add(RxBus.listen(StockRxEvent.EventSDPPortfolio::class.java)
            .subscribe(
                { checkPortfolioData(it.portoDatas) },
                { logError(it) }
            ))

        listenerDisposable.add(RxBus.listen(StockRxEvent.EventSDPParentResume::class.java)
            .subscribe(
                { getChartByConfig() },
                { logError(it) }
            ))

        listenerDisposable.add(RxBus.listen(StockRxEvent.EventPriceChangePctUpdate::class.java)
            .subscribe(
                { setPriceChangePct(it.priceChangePct) },
                { logError(it) }
            ))
    }

    /**
     * Logs the error through a tagged Timber logger when hasSetTag accepts the tag derived from
     * this instance; otherwise it uses plain Timber.e. The error is only logged, so the stream
     * ends without updating the UI.
     */
    private fun logError(throwable: Throwable) {
        val tagged = LogWrapper.tag(LogWrapper.getTAG(this))
        val message = cleanPercentageToEscapeFormatter(null)
        if (hasSetTag(tagged)) {
            Timber.tag(LogWrapper.getTAG(tagged)).e(throwable, message)
        } else {
            Timber.e(throwable, message)
        }
    }

    /**
     * Chooses the portfolio layout by list size. Three entries load tabs, one entry loads a single
     * card, and an empty list hides the section.
     */
    private fun checkPortfolioData(portfolioList: List<SDPPortfolioViewParams>) {
        if (portfolioList.size > 1) {
            v.loadPortfolioTabs(portfolioList)
        } else if (portfolioList.size == 1) {
            v.loadSinglePortfolio(portfolioList.first())
        } else {
            v.hidePortfolioSection()
        }
    }

    /**
     * The prediction status arrives as a string and is matched against the enum names exactly. A
     * status with different case or an unknown name finds no match.
     */
    private fun getPricePrediction() {
        subscribe {
            manager.getPricePrediction(stockCode).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Unknown or missing status hides the prediction
                    val status = StockPricePredictionStatus.values()
                        .firstOrNull { value -> value.name == it.status }
                    // Only PRE_OPENING and PRE_CLOSING show a prediction, with the opening price
                    // and quantity passed through orZero. Any other matched status, or no match,
                    // hides it.
                    if (status != null && (status == StockPricePredictionStatus.PRE_OPENING || status == StockPricePredictionStatus.PRE_CLOSING)) {
                        v.showPricePrediction(
                            status,
                            it.openingPrice.orZero(),
                            it.openingQty.orZero()
                        )
                    } else {
                        v.hidePricePrediction()
                    }
                    isLoadedPricePrediction = true
                    finishTraceSummaryFragment()
                }, {
                    // A failed request hides the section and still marks it loaded. Without that,
                    // the trace would never stop after an error.
                    v.hidePricePrediction()
                    isLoadedPricePrediction = true
                    finishTraceSummaryFragment()
                })
        }
    }

    private fun getHotNews() {
        // With hot news disabled, the flag is set straight away, so the trace stops as soon as the
        // price prediction finishes.
        if (!hotNewsConfig) {
            isLoadedHotNews = true
            return
        }

        subscribe {
            manager.getHotNews(stockCode).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Both title and link must be present. A news item with only one of them is
                    // hidden, not shown with a blank field.
                    if (it.title != null && it.link != null) {
                        v.showHotNews(
                            it.title.orEmpty(),
                            it.link.orEmpty()
                        )
                        // The view event is tracked before "additional_component" is written. It
                        // therefore sends whatever pct_price and source hold at this moment.
                        recordLoadHotNews()
                        updateHotNewsTrackerProperties(
                            "additional_component",
                            "hot news"
                        )
                    } else {
                        v.hideHotNews()
                    }
                    isLoadedHotNews = true
                    finishTraceSummaryFragment()
                }, {
                    v.hideHotNews()
                    isLoadedHotNews = true
                    finishTraceSummaryFragment()
                })
        }
    }

    private fun recordLoadHotNews() {
        stockAnalyticsManager.trackViewHotNewsQuote(
            stockCode,
            hotNewsTrackerProperties["pct_price"].orEmpty(),
            hotNewsTrackerProperties["source"].orEmpty()
        )
    }

    /**
     * Sends only the code and the current pct_price. Source is not part of the click event.
     */
    fun recordClickedHotNews() {
        stockAnalyticsManager.trackClickHotNews(
            stockCode,
            hotNewsTrackerProperties["pct_price"].orEmpty()
        )
    }

    /**
     * Also runs on every EventSDPParentResume, so the chart is rebuilt each time the parent screen
     * resumes.
     */
    fun getChartByConfig() {
        if (isChartV2Enabled) {
            showV2Chart()
        } else {
            v.showV1Chart(true)
        }
    }

    /**
     * The coroutine on Main and the spotlight subscription below start independently. The
     * coachmark sheet can therefore appear before or after the chart is shown.
     */
    private fun showV2Chart() {
        viewModelScope.launch(Dispatchers.Main) {
            chartType = utilsManager.getStockChartType()
            val chartValue = getChartDataFromLocal()
            // Without a context, chartTheme keeps its last value, which starts as light. Only a
            // saved theme equal to "Dark Mode" selects dark.
            v.currentContext?.let {
                chartTheme =
                    if (ThemeUtils.getSavedTheme(it) == "Dark Mode") THEME_DARK else THEME_LIGHT
            }
            // The arguments are positional, so their order must match the placeholders in
            // STOCK_CHART_V2_URL. Null preference values become empty strings, not "null".
            val url = getString(
                R.string.STOCK_CHART_V2_URL,
                CHART_PROD_DOMAIN,
                chartValue.mode.orEmpty(),
                chartTheme,
                stockCode,
                chartValue.timePeriod.orEmpty(),
                chartValue.timeInterval.orEmpty(),
                chartValue.mainIndicator.orEmpty(),
                chartValue.subIndicator.orEmpty()
            )
            val headers = mapOf(
                "X-Android-Ver-ID" to generateUniqueIdUtils.uniqueId,
                "X-Product" to "stock-mf",
                "X-Platform" to "ANDROID",
                "X-Android-Ver-Name" to appVersion.versionNameWithCode,
                "X-Android-Ver-Code" to appVersion.versionCode.toString()
            )
            // Session values are passed as key=value strings, alongside the headers and URL, in
            // the same showV2Chart call.
            val data = listOf(
                "access_token=${token.raw()}",
                "refresh_token=${refreshToken.raw}",
                "pin_token=${pinRefreshToken.raw}",
                "hashed_email=${generateUniqueIdUtils.uniqueId}",
                "OS=${Build.VERSION.SDK_INT}",
                "webview_agent=Android"
            )
            v.showV2Chart(data, headers, url ?: "")
        }
        // The education sheet is built only when getSpotlightStockChart emits successfully. Errors
        // are discarded, so no sheet is shown.
        subscribe {
            utilsManager.getSpotlightStockChart().subscribe({
                checkCoachmark()
            }, {
            })
        }
    }

    fun onTradingViewClicked() {
        v.navToTradingView(stockCode)
    }

    /**
     * The time, type and indicator callbacks all write through the same method. Only the fields
     * set in the callback change stored preferences, and the next chart build reads them back.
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
     * Saves to the same key that a callback's mode writes. Any result or error from the save is
     * ignored.
     */
    fun updateChartType(type: String) {
        subscribe {
            utilsManager.saveStockChartType(type)
                .subscribe({}, {})
        }
    }

    /**
     * The arguments are positional, so their order must match StockDataChartCallback's
     * constructor. The action is an empty string, which matches neither add nor remove.
     */
    private fun getChartDataFromLocal(): StockDataChartCallback {
        return StockDataChartCallback(
            utilsManager.getStockChartType(),
            utilsManager.getStockChartTimeInterval(),
            utilsManager.getStockChartTimePeriod(),
            utilsManager.getStockChartMainIndicator(),
            utilsManager.getStockChartSubIndicator(),
            ""
        )
    }

    /**
     * Each non-null field is saved by its own write, and a null field leaves its stored value
     * untouched. The writes are separate, so they can complete in any order.
     */
    private fun setChartDataToLocal(data: StockDataChartCallback) {
        data.timeInterval?.let {
            subscribe {
                utilsManager.saveStockChartTimeInterval(it)
                    .subscribe()
            }
        }
        data.timePeriod?.let {
            subscribe {
                utilsManager.saveStockChartTimePeriod(it)
                    .subscribe()
            }
        }
        data.mainIndicator?.let {
            // Add overwrites the stored indicator. Remove clears it only when it equals the stored
            // one. With "MA" stored, removing "BB" changes nothing. Any other action ignores the
            // indicator.
            if (data.action == CHART_ACTION_ADD) {
                subscribe {
                    utilsManager.saveStockChartMainIndicator(it)
                        .subscribe()
                }
            } else if (data.action == CHART_ACTION_REMOVE && it == utilsManager.getStockChartMainIndicator()) {
                subscribe {
                    utilsManager.removeStockChartMainIndicator()
                        .subscribe()
                }
            }
        }
        data.subIndicator?.let {
            if (data.action == CHART_ACTION_ADD) {
                subscribe {
                    utilsManager.saveStockChartSubIndicator(it)
                        .subscribe()
                }
            } else if (data.action == CHART_ACTION_REMOVE && it == utilsManager.getStockChartSubIndicator()) {
                subscribe {
                    utilsManager.removeStockChartSubIndicator()
                        .subscribe()
                }
            }
        }
        // The mode is stored as the chart type, so a chart callback's mode and updateChartType
        // overwrite each other.
        data.mode?.let {
            subscribe {
                utilsManager.saveStockChartType(it)
                    .subscribe()
            }
        }
    }

    /**
     * Builds the four education slides in display order. Each slide pairs an image with the title
     * and body strings of the same index.
     */
    private fun checkCoachmark() {
        val coachmarkList: ArrayList<ChartEducationBottomSheetModel> = arrayListOf()
        coachmarkList.add(
            ChartEducationBottomSheetModel(
                R.drawable.img_stock_chart_edu_1,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_1),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_1)
            )
        )
        coachmarkList.add(
            ChartEducationBottomSheetModel(
                R.drawable.img_stock_chart_edu_2,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_2),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_2)
            )
        )
        coachmarkList.add(
            ChartEducationBottomSheetModel(
                R.drawable.img_asset_chart_indicator,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_3),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_3)
            )
        )
        coachmarkList.add(
            ChartEducationBottomSheetModel(
                R.drawable.img_asset_expand_chart,
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_TITLE_4),
                getString(R.string.STOCK_DETAILS_BOTTOM_SHEET_BODY_4)
            )
        )

        v.showChartEducationBoS(coachmarkList)
    }

    /**
     * Disposes the listeners before the base detach runs. Requests started through subscribe are
     * left to the base class.
     */
    override fun detachView() {
        listenerDisposable.dispose()
        super.detachView()
    }

    fun setTrackerSource(mSource: String) {
        updateHotNewsTrackerProperties("source", mSource)
    }

    /**
     * Formats the change with toPercent to two places before storing it as pct_price.
     */
    fun setPriceChangePct(priceChangePct: Double) {
        updateHotNewsTrackerProperties("pct_price", priceChangePct.toPercent(2, true))
    }

    /**
     * Runs after each request settles, and stops the trace only once both flags are true.
     */
    private fun finishTraceSummaryFragment() {
        if (isLoadedHotNews && isLoadedPricePrediction) {
            traceSummaryFragment.stopPerformanceTrace()
        }
    }

    /**
     * Every update passes the whole map on, so the receiver sees all keys set so far, not just the
     * changed one.
     */
    private fun updateHotNewsTrackerProperties(key: String, value: String) {
        hotNewsTrackerProperties[key] = value
        v.updateHotNewsCustomProperties(hotNewsTrackerProperties)
    }

    /**
     * THEME_DARK and THEME_LIGHT are the values placed in the chart URL. CHART_ACTION_ADD and
     * CHART_ACTION_REMOVE are compared against the action of a chart callback.
     */
    companion object {
        private const val CHART_ACTION_ADD = "add"
        private const val CHART_ACTION_REMOVE = "remove"
        private const val THEME_DARK = "dark"
        private const val THEME_LIGHT = "light"
        const val CHART_PROD_DOMAIN = "chart.stockapp.example"
        const val CHART_STG_DOMAIN = "chart-stg.stockapp.example"
        const val CHART_SMOKE_DOMAIN = "chart-stg.stockapp.example"
    }
}
