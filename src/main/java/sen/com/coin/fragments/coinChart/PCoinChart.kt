/*
 * Runs a coin detail screen's price and chart. It loads price details together with the saved
 * chart type, then requests line or candlestick data for the selected range. It can also stream
 * live prices, build the web chart (v2) from chart settings saved on the device, save the user's
 * chart choices, and report errors to the log. The caller sets assetId, quoteCurrency,
 * isGraphEnabled, isChartV2Enabled and theme before onReady runs. Price and chart requests are
 * tracked in two separate places: the base presenter's subscribe and chartDisposable.
 */
package sen.com.coin.fragments.coinChart

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.StreamCoinManager
import id.co.brasaren.core.coin.model.CoinDataChartCallback
import id.co.brasaren.core.coin.model.chart.ChartIndicatorSaved
import id.co.brasaren.core.coin.model.websocket.Type
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject
import sen.com.coin.utils.CoinUtils
import sen.com.coin.utils.CoinUtils.ChartSetting
import timber.log.Timber
import javax.inject.Inject

/**
 * All collaborators are injected; view callbacks go through v, which comes from BasePresenter.
 */
class PCoinChart @Inject constructor(
    private val coinDataManager: CoinDataManager,
    private val streamManager: StreamCoinManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val coinAnalyticsManager: AnalyticsCoinManager,
    private val generateUniqueIdUtils: GenerateUniqueIdUtils,
    private val appVersion: AppVersion,
    private val token: BrasarenToken,
    private val refreshToken: RefreshToken,
    private val pinRefreshToken: PinRefreshToken,
    private val userManager: UserManager
) : BasePresenter<VCoinChart>() {
    /**
     * Holds only the current chart request, so each new range can cancel it without touching the
     * price stream or saved-setting writes registered through subscribe.
     */
    private var chartDisposable = CompositeDisposable()

    /**
     * A null or empty id stops both onChartSelected and streamPrice with a fatalError on the view.
     */
    internal var assetId: String? = null
    /**
     * Remembered so that refresh and a finished loadData reload the same range the user last
     * picked.
     */
    private var selectedRange = "1h"

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    var quoteCurrency: String? = null
    /**
     * Stays null until loadData succeeds; onChartSelected treats null like any non-line value and
     * requests candlestick data.
     */
    var chartSettingKey: ChartSetting? = null
    var isGraphEnabled = false
    var isChartV2Enabled = false
    var decimalPoint = 10
    var close: String? = null
    /**
     * Only "Dark Mode" maps to the dark web-chart theme; any other value gives "light".
     */
    var theme = "Light Mode"

    /**
     * Price loading and the optional stream start first; the chart is then either the native v1
     * view, the v2 web chart built from saved settings, or hidden.
     */
    override fun onReady() {
        loadData()
        loadConfig()

        if (isGraphEnabled) {
            if (!isChartV2Enabled) {
                v.setupChartV1()
            } else {
                val data = getChartDataFromLocal()
                setupChartV2(data)
            }
        } else {
            v.hideChart()
        }
    }

    fun refreshData() {
        loadData()
    }

    /**
     * Both the coin details and the saved chart-type key must arrive before success runs; if
     * either fails, only failedLoadPrice is shown and no chart is requested.
     */
    private fun loadData() {
        v.showLoadingPrice()
        subscribe {
            coinDataManager
                .getCoinDetails(assetId ?: "", quoteCurrency ?: "")
                .pairWith(coinDataManager.getCoinChartSettingKey())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ pair ->
                    val coinDetail = pair.first
                    close = coinDetail.priceInfo.oneDayPriceChange?.amountLabel
                    // An unreadable or missing saved key falls back to the line chart.
                    this.chartSettingKey = CoinUtils.getCoinChartSetting(pair.second) ?: ChartSetting.LINE_CHART
                    v.showPrice(
                        coinDetail.priceInfo.priceLabel,
                        coinDetail.priceInfo.oneDayPriceChange?.amountLabel ?: "",
                        coinDetail.priceInfo.oneDayPriceChange?.rateLabel ?: "",
                        coinDetail.priceInfo.priceInIdrLabel ?: ""
                    )

                    // The chart is requested only after chartSettingKey is set, so the right chart
                    // type is chosen.
                    onChartSelected(selectedRange)
                }, {
                    v.failedLoadPrice(it)
                })
        }
    }

    override fun refresh() {
        onChartSelected(selectedRange)
    }

    /**
     * The range is stored before the asset check, so a later refresh reuses it even when this call
     * bails out.
     */
    fun onChartSelected(range: String) {
        this.selectedRange = range

        if (assetId.isNullOrEmpty()) {
            v.fatalError("Invalid Asset Id")
            return
        }

        // Any key other than LINE_CHART, including null, goes to the candlestick request.
        if (chartSettingKey == ChartSetting.LINE_CHART) {
            getChart(range)
        } else {
            getCandleStickChart(range)
        }
    }

    private fun getChart(range: String) {
        v.showLoadingChart()
        // Clearing disposes the earlier pending request, so a slow reply for an old range cannot
        // overwrite the chart for the new one.
        chartDisposable.clear()

        chartDisposable.add(coinDataManager
            .getCoinPriceLineGraph(assetId ?: "", range, quoteCurrency ?: "")
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                v.successLoadChart()
                v.showLineChart(it)
            }, {
                v.failedLoadChart(it)
            }))
    }

    /**
     * Follows the same show-loading, clear, request sequence as getChart, differing only in
     * endpoint and view callback.
     */
    private fun getCandleStickChart(range: String) {
        v.showLoadingChart()
        chartDisposable.clear()

        chartDisposable.add(coinDataManager
            .getCoinPriceCandleStickGraph(assetId ?: "", range, quoteCurrency ?: "")
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                v.successLoadChart()
                v.showCandlestickChart(it)
            }, {
                v.failedLoadChart(it)
            }))
    }

    /**
     * Live prices run only when the saved config turns the stream on; otherwise the price stays as
     * loadData left it.
     */
    private fun loadConfig() {
        val config = configManager.getSavedConfig()
        if (config.isPriceStreamEnabled()) {
            streamPrice()
        }
    }

    private fun streamPrice() {
        if (assetId.isNullOrEmpty()) {
            v.fatalError("Invalid Asset Id")
            return
        }
        // The chain is null-safe because streamPrice may return null, in which case nothing
        // subscribes. Tickers without an assetId are dropped, errors are ignored, and the
        // disposable is handed to the base subscribe.
        streamManager
            .streamPrice(assetId ?: "", quoteCurrency ?: "")
            ?.mapDefaultThreading()
            ?.filter { ticker -> ticker.assetId != null }
            ?.subscribe({
                v.showUpdatedPrice(it)
            }, {})?.let { disposable ->
                subscribe { disposable }
            }
    }

    /**
     * Sends a TERMINATE message for the current pair; any exception is only written to the view's
     * log.
     */
    fun terminatePrice() {
        try {
            streamManager.sendMessagePrice(
                assetId ?: "",
                Type.TERMINATE,
                quoteCurrency ?: ""
            )

            super.refresh()
        } catch (t: Exception) {
            v.log("Error UNSUBSCRIBE ${t.localizedMessage ?: ""}")
        }
    }

    /**
     * Builds the web chart address from the given settings plus theme, asset and currency. For
     * example, theme "Dark Mode" with a null quoteCurrency yields theme=dark&currency=IDR.
     */
    fun setupChartV2(data: CoinDataChartCallback) {
        val currentTheme = when (theme) {
            "Light Mode" -> "light"
            "Dark Mode" -> "dark"
            else -> "light"
        }
        val type = data.mode
        val asset = assetId ?: ""
        // IDR is passed to orDefault as the fallback currency.
        val valuta = quoteCurrency.orDefault("IDR")
        val timePeriod = data.timePeriod
        val timeInterval = data.timeInterval
        val mainIndicator = data.mainIndicator
        val subIndicator = data.subIndicator
        val endpoint =
            "https://chart.example/coin?type=$type&theme=$currentTheme&asset=$asset&currency=$valuta&time_period=$timePeriod&time_interval=$timeInterval&main_indicator=$mainIndicator&sub_indicator=$subIndicator"

        // The unique id from generateUniqueIdUtils is sent both as this header and as the
        // hashed_email cookie below.
        val customHeaders = mapOf(
            Pair("X-Android-Ver-ID", generateUniqueIdUtils.uniqueId),
            Pair("X-Product", "coin"),
            Pair("X-Platform", "ANDROID"),
            Pair("X-Android-Ver-Name", appVersion.versionNameWithCode),
            Pair("X-Android-Ver-Code", appVersion.versionCode.toString())
        )

        // The session tokens are passed as cookies so the web chart can make requests as the
        // signed-in user.
        val cookies = listOf(
            "access_token=${token.raw()}",
            "refresh_token=${refreshToken.raw}",
            "pin_token=${pinRefreshToken.raw}",
            "hashed_email=${generateUniqueIdUtils.uniqueId}",
            "OS=${Build.VERSION.SDK_INT}",
            "webview_agent=Android"
        )

        v.setupChartV2(
            assetId = assetId ?: "",
            quoteCurrency = valuta,
            cookies = cookies,
            header = customHeaders,
            url = endpoint
        )
    }

    /**
     * The chart request is cleared here because chartDisposable is not part of what the base
     * presenter tracks.
     */
    override fun detachView() {
        chartDisposable.clear()
        super.detachView()
    }

    fun onTradingViewClicked() {
        trackClickTradingView()
        v.openTradingView(assetId ?: "", quoteCurrency ?: "")
    }

    /**
     * The time, type and indicator handlers all save their data the same way; only the fields
     * present in data are written.
     */
    fun onChartTimeClicked(data: CoinDataChartCallback) {
        setChartDataToLocal(data)
    }

    fun onChartTypeClicked(data: CoinDataChartCallback) {
        setChartDataToLocal(data)
    }

    fun onChartIndicatorClicked(data: CoinDataChartCallback) {
        setChartDataToLocal(data)
    }

    fun onChartSettingClicked() {
        v.showChartSetting()
    }

    fun onChartIndicatorSettingClicked() {
        coinAnalyticsManager.sendClickOpenIndicatorSetting("$assetId/$quoteCurrency")
        v.openChartIndicatorSetting()
    }

    /**
     * A negative position is ignored, so the -1 from getChartSettingAppliedPosition has no effect.
     * The choice is saved as JSON and the chart reloads with the given range, which defaults to
     * "DAY" and does not update selectedRange.
     */
    fun onChartSettingApplied(pos: Int, range: String = "DAY") {
        if (pos >= 0) {
            chartSettingKey = ChartSetting.values()[pos]
            chartSettingKey?.let {
                this.subscribe {
                    coinDataManager.saveCoinChartSettingKey(GsonUtils.toJson(it)).subscribe()
                }
            }

            if (chartSettingKey == ChartSetting.LINE_CHART) {
                getChart(range)
            } else {
                getCandleStickChart(range)
            }

            recordCleverTapEvent()
        }
    }

    /**
     * Nothing is recorded while no chart type is set.
     */
    private fun recordCleverTapEvent() {
        chartSettingKey?.let {
            analyticsManager.recordCleverTapEvent(
                "change_graph",
                mapOf(Pair("type ", it.name))
            )
        }
    }

    /**
     * Returns -1 while chartSettingKey is null.
     */
    fun getChartSettingAppliedPosition(): Int {
        return ChartSetting.values().indexOf(chartSettingKey)
    }

    fun cekProductTradingViewEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(REMOTE_PRODUCT_TRADINGVIEW_ENABLED_KEY)
    }

    /**
     * The asset code is built by string interpolation, so a null quoteCurrency shows up as, for
     * example, "BTC/null".
     */
    private fun trackClickTradingView() {
        val properties = mutableMapOf(
            Pair("source_app", "Example Crypto"),
            Pair(
                "page_name",
                "Coin Details Page"
            ),
            Pair(
                "asset_code",
                "$assetId/$quoteCurrency"
            )
        )
        analyticsManager.recordMixpanelEvent(
            "click_tradingview_button",
            properties
        )

    }

    // save and get data chart v2 from local
    fun setChartDataToLocal(data: CoinDataChartCallback) {
        data.timeInterval?.let { timeInterval ->
            this.subscribe {
                coinDataManager.setCoinChartTimeInterval(timeInterval).subscribe()
            }
        }
        data.timePeriod?.let { timePeriod ->
            this.subscribe {
                coinDataManager.setCoinChartTimePeriod(timePeriod).subscribe()
            }
        }
        data.mainIndicator?.let { mainIndicator ->
            if (data.action == "add") {
                this.subscribe {
                    coinDataManager.setCoinChartMainIndicator(mainIndicator).subscribe()
                }
            } else if (data.action == "remove") {
                // The stored indicator is cleared only when it matches the one being removed. For
                // example, removing "MA" while "EMA" is saved keeps "EMA".
                if (mainIndicator == coinDataManager.getCoinChartMainIndicator()) {
                    this.subscribe {
                        coinDataManager.removeCoinChartMainIndicator().subscribe()
                    }
                }
            }
        }
        data.subIndicator?.let { subIndicator ->
            if (data.action == "add") {
                this.subscribe {
                    coinDataManager.setCoinChartSubIndicator(subIndicator).subscribe()
                }
            } else if (data.action == "remove") {
                if (subIndicator == coinDataManager.getCoinChartSubIndicator()) {
                    this.subscribe {
                        coinDataManager.removeCoinChartSubIndicator().subscribe()
                    }
                }
            }
        }
        data.mode?.let { mode ->
            this.subscribe {
                coinDataManager.setCoinChartType(mode).subscribe()
            }
        }
    }

    /**
     * The action is set to "", so passing this result back to setChartDataToLocal saves the time
     * and mode values again but leaves the indicators alone.
     */
    fun getChartDataFromLocal(): CoinDataChartCallback {
        val type: String = coinDataManager.getCoinChartType()
        val timeInterval: String = coinDataManager.getCoinChartTimeInterval()
        val timePeriod: String = coinDataManager.getCoinChartTimePeriod()
        val mainIndicator: String = coinDataManager.getCoinChartMainIndicator()
        val subIndicator: String = coinDataManager.getCoinChartSubIndicator()
        return CoinDataChartCallback(
            mode = type,
            timeInterval = timeInterval,
            timePeriod = timePeriod,
            mainIndicator = mainIndicator,
            subIndicator = subIndicator,
            action = ""
        )

    }

    /**
     * The saved user is read twice, once for id and once for email; both stay null when no user is
     * saved.
     */
    fun recordErrorToCrashlytics(url: String?, error: Exception, carrier: String?, isUsingWifi: Boolean?) {
        val log = CrashlyticsLog(
            url = url,
            carrier = carrier,
            isUsingWifi = isUsingWifi,
            userId = userManager.getSavedUser()?.id,
            email = userManager.getSavedUser()?.email
        )
        // Tagged logs get the escaped message, untagged ones the raw JSON
        val logTag = LogWrapper.tag("Coin-Chart")
        val json = GsonUtils.toJson(log)
        val cleanJson = cleanPercentageToEscapeFormatter(json)
        // The JSON goes out at wtf level under the "Coin-Chart" tag when that tag is set,
        // otherwise untagged.
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).wtf(cleanJson)
        } else {
            Timber.wtf(json)
        }
        val errorTag = LogWrapper.tag("Coin-Chart")
        val errorMessage = cleanPercentageToEscapeFormatter(null)
        // The exception itself is logged at error level, with the same tag rule as the JSON above.
        if (hasSetTag(errorTag)) {
            Timber.tag(LogWrapper.getTAG(errorTag)).e(error, errorMessage)
        } else {
            Timber.e(error, errorMessage)
        }
    }

    /**
     * Loads the saved indicator settings and hands them to the view as one JSON string; on failure
     * nothing reaches the view and only a debug line is logged.
     */
    fun setChartIndicatorSetting() {
        this.subscribe {
            coinDataManager.getCoinChartIndicatorSetting()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ savedData ->
                    v.updateChartSetting(buildChartSettingData(savedData))
                }, {
                    val logTag = LogWrapper.tag("Coin-Chart")
                    val message = cleanPercentageToEscapeFormatter("Fail Get Saved Data")
                    if (hasSetTag(logTag)) {
                        Timber.tag(LogWrapper.getTAG(logTag)).d(message)
                    } else {
                        Timber.d(message)
                    }
                })
        }
    }

    /**
     * Builds a JSON object keyed by indicator name. Items with a keyLabel become key/value pairs.
     * Items without one become entries under "lines"; for example, periods 7 (active) and 25
     * (inactive) give
     * {"MA":{"lines":[{"enabled":true,"period":7},{"enabled":false,"period":25}]}}.
     */
    private fun buildChartSettingData(savedData: List<ChartIndicatorSaved>?): String {
        val resultArray = JSONObject()
        savedData?.forEach {
            var lineArray = JSONArray()
            val obj = JSONObject()
            it.indicator.forEach { item ->
                if (item.keyLabel != null) {
                    item.keyLabel?.let { keyLabel ->
                        obj.put(keyLabel, item.value)
                    }
                } else {
                    val subObject = JSONObject()
                        .put("enabled", item.active)
                        .put("period", item.value)
                    lineArray.put(subObject)
                }
            }

            // If an indicator has any keyed item, its unkeyed lines are dropped. An indicator with
            // no items is left out, and a repeated name replaces the earlier entry.
            if (obj.length() > 0) {
                resultArray.put(it.name, obj)
            } else if (lineArray.length() > 0) {
                val objChild = JSONObject().put("lines", lineArray)
                resultArray.put(it.name, objChild)
            }
        }
        // A null or empty list returns "{}".
        return resultArray.toString()
    }

    data class CrashlyticsLog(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("carrier")
        val carrier: String? = null,
        @SerializedName("isUsingWifi")
        val isUsingWifi: Boolean? = null,
        @SerializedName("userId")
        val userId: Int? = null,
        @SerializedName("email")
        val email: String? = null
    )

    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    companion object {
        /**
         * The remote config key read by cekProductTradingViewEnabled.
         */
        private const val REMOTE_PRODUCT_TRADINGVIEW_ENABLED_KEY = "PRODUCT_TRADINGVIEW_ENABLED"
    }
}
