/*
 * Shows a coin's header price and its price chart, either as native line and candlestick charts
 * with timeframe tabs or as a WebView chart. initView hands the fragment arguments to the injected
 * presenter and then calls onReady, and the presenter answers through the view methods below to
 * pick a chart version, load data and push live price ticks. When the WebView chart fails to load
 * a chart-domain request while the device is online, the screen switches to the native chart and
 * reports the error with carrier and Wi-Fi details. The dates list is shared by both native chart
 * types and their marker views, and every full chart load rebuilds it.
 */
package sen.com.coin.fragments.coinChart

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheetOption
import id.co.brasaren.base.layout.bottomSheet.BottomSheetOptionItem
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.utils.coinFormatIconPrefix
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinPriceCandleStickGraph
import id.co.brasaren.core.coin.model.CoinPriceLineGraph
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker

import java.net.URL

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

import kotlinx.android.synthetic.main.f_coin_chart.*

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment
import sen.com.coin.utils.CoinUtils
import sen.com.coin.utils.setupCoinCandlestickChart
import sen.com.coin.utils.setupCoinCandlestickDataSet
import sen.com.coin.utils.setupCoinLineChartDetails
import sen.com.coin.utils.setupCoinLineDataSet
import sen.com.coin.view.CandlestickCoinMarkerView
import sen.com.coin.view.CustomCoinMarkerView

import timber.log.Timber

class FCoinChart : CoinFragment(), VCoinChart {

    companion object {
        private const val KEY_ASSET_ID = "KEY_ASSET_ID"
        private const val KEY_QUOTE_CURRENCY = "KEY_QUOTE_CURRENCY"
        private const val KEY_DECIMAL_POINT = "KEY_DECIMAL_POINT"
        private const val KEY_IS_CHART_V2_ENABLED = "KEY_IS_CHART_V2_ENABLED"
        private const val KEY_IS_GRAPH_ENABLED = "KEY_IS_GRAPH_ENABLED"
        /**
         * Requests to these two hosts are fetched by shouldInterceptRequest with the chart headers
         * added; requests to any other host go to the WebView's own loader.
         */
        const val CHART_STG_DOMAIN = "chart-stg.broker.example"
        const val CHART_PROD_DOMAIN = "chart.broker.example"

        /**
         * Builds the fragment with its settings in the arguments Bundle, which initView reads back
         * with the same keys.
         */
        fun newInstance(
            assetId: String,
            quoteCurrency: String,
            decimalPoint: Int,
            isChartV2Enabled: Boolean,
            isGraphEnabled: Boolean,
            listener: ((priceLabel: String, returns: String, percentage: String) -> Unit)?
        ) = FCoinChart().apply {
            arguments = Bundle().apply {
                putString(KEY_ASSET_ID, assetId)
                putString(KEY_QUOTE_CURRENCY, quoteCurrency)
                putInt(KEY_DECIMAL_POINT, decimalPoint)
                putBoolean(KEY_IS_CHART_V2_ENABLED, isChartV2Enabled)
                putBoolean(KEY_IS_GRAPH_ENABLED, isGraphEnabled)
            }
            // The listener is set on the instance, not stored in the Bundle.
            this.listener = listener
        }

        /**
         * Used both to format entries of dates and to parse the last entry back in
         * showUpdatedPrice, so writing and reading have to use this same pattern.
         */
        private const val DATE_FORMAT = "YYYY-MM-dd HH:mm:ss"
    }

    /**
     * Called from showPrice with the price label, the returns and the percentage exactly as shown
     * in the header.
     */
    var listener: ((priceLabel: String, returns: String, percentage: String) -> Unit)? =
        null

    @Inject
    lateinit var presenter: PCoinChart

    /**
     * Resolved on first use, then reused by setupChartV2 for every cookie call.
     */
    private val cookieManager: CookieManager by lazy { CookieManager.getInstance() }
    /**
     * Time labels for the current chart, one per entry and in the same order; cleared and refilled
     * by showLineChart and showCandlestickChart, and extended or overwritten by showUpdatedPrice.
     */
    private var dates = arrayListOf<String>()
    /**
     * The last line series loaded while the first tab was selected; showUpdatedPrice appends to it
     * or overwrites its last point.
     */
    private var lineEntries = arrayListOf<Entry>()
    /**
     * Candlestick counterpart of lineEntries, kept only for the first tab.
     */
    private var candleStickEntries = arrayListOf<CandleEntry>()
    /**
     * True while the first tab is selected; live ticks change the chart data only in that state.
     */
    private var isDayType = true

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_coin_chart

    override fun initView() {
        presenter.apply {
            lifecycle = this@FCoinChart.lifecycle
            attachView(this@FCoinChart)
            // These fields are set before onReady is called at the end of this method, so they are
            // in place when the presenter starts.
            assetId = arguments?.getString(KEY_ASSET_ID)
            quoteCurrency = arguments?.getString(KEY_QUOTE_CURRENCY)
            // When arguments exist but the key is missing, getInt returns 0; the fallback of 10
            // applies only when arguments is null. The booleans below fall back the same way, to
            // false.
            decimalPoint = arguments?.getInt(KEY_DECIMAL_POINT) ?: 10
            isChartV2Enabled = arguments?.getBoolean(KEY_IS_CHART_V2_ENABLED) ?: false
            isGraphEnabled = arguments?.getBoolean(KEY_IS_GRAPH_ENABLED) ?: false
            theme = ThemeUtils.getSavedTheme(requireContext())
        }

        // The error box's retry runs the same onReady start-up again and hides the box.
        requireView().findViewById<InformationBox>(R.id.ibError).onActionButtonClicked {
            presenter.onReady()
            ViewUtils.gone(ibError)
        }

        presenter.onReady()
    }

    /**
     * Uses invisible rather than gone for the settings button, so the button keeps its layout
     * space while both chart containers collapse.
     */
    override fun hideChart() {
        ViewUtils.invisible(btnGraphSetting)
        ViewUtils.gone(vChartV1)
        ViewUtils.gone(vChartV2)
    }

    /**
     * Configures both native charts and adds the tabs. onReceivedError also calls this as the
     * fallback from the WebView chart.
     */
    override fun setupChartV1() {
        showChartV1()
        chartLine.setupCoinLineChartDetails()
        chartCandlestick.setupCoinCandlestickChart()
        setupTab()
        ivTradingViewChart.onClick {
            presenter.onTradingViewClicked()
        }
        btnGraphSetting.onClick {
            presenter.onChartSettingClicked()
        }
        // The trading-view shortcut and the tab overlay are shown or hidden together, based on the
        // presenter's product check.
        if(presenter.cekProductTradingViewEnabled())
            ViewUtils.visible(ivTradingViewChart, vTabOverlay)
        else
            ViewUtils.gone(ivTradingViewChart, vTabOverlay)
    }

    private fun showChartV1() {
        ViewUtils.gone(vChartV2)
        ViewUtils.visible(vChartV1)
    }

    /**
     * Sets up the WebView chart: a client that handles online and offline outcomes, a JavaScript
     * bridge to the presenter, the given cookies on url, and a load of url with the given headers.
     */
    override fun setupChartV2(
        assetId: String,
        quoteCurrency: String,
        cookies: List<String>,
        header: Map<String, String>,
        url: String
    ) {
        showChartV2()

        val webViewClient = object : WebViewClient() {
            // On API 23 and above, a network counts as online only if it has cellular, Wi-Fi or
            // Ethernet transport, so an active network with only another transport gives false.
            // Older versions use the connected state of the active network instead.
            private fun isOnline(context: Context): Boolean {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    val network = cm.activeNetwork
                    val networkCapabilities = cm.getNetworkCapabilities(network)
                    when {
                        networkCapabilities == null -> false
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                            true
                        else -> false
                    }
                } else {
                    // No active network at all means offline.
                    val activeNetwork = cm.activeNetworkInfo ?: return false
                    activeNetwork.isConnected
                }
            }

            // The WebView stays invisible behind the progress view (see showChartV2) until the
            // page finishes. If the device is offline by then, the error box replaces the whole
            // WebView chart.
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.context?.let {
                    when {
                        isOnline(it) -> {
                            ViewUtils.gone(ibError)
                            ViewUtils.gone(progressWvChart)
                            ViewUtils.visible(wvChart)
                        }
                        else -> {
                            ViewUtils.visible(ibError)
                            ViewUtils.gone(progressWvChart)
                            ViewUtils.gone(vChartV2)
                        }
                    }
                }

                super.onPageFinished(view, url)
            }

            // Chart-domain requests are fetched here so the chart headers are sent along
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                try {
                    // A null request or URL gives an empty host, which fails the host check, so
                    // the request goes to the WebView's own loader.
                    val host: String = request?.url?.host ?: ""
                    val path: String = request?.url?.toString() ?: ""
                    if (host != CHART_STG_DOMAIN && host != CHART_PROD_DOMAIN) return null
                    val url = URL(path)
                    val mapHeader = HashMap<String, String>()
                    mapHeader.putAll(header)
                    // The request's own headers are added after the chart headers, so when both
                    // have the same key, the request's value wins.
                    mapHeader.putAll(request?.requestHeaders ?: emptyMap())
                    // Reading inputStream is what sends the request; on an HTTP error status or an
                    // I/O failure it throws, and the catch below leads to null.
                    val connection = url.openConnection() as HttpsURLConnection

                    for ((key, value) in mapHeader) {
                        connection.addRequestProperty(key, value)
                    }
                    // The MIME type is derived from the full URL, and the charset is always given
                    // as UTF-8.
                    return WebResourceResponse(
                        NetworkUtils.getMimeType(path),
                        "UTF-8",
                        connection.inputStream
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning null lets the WebView load the resource itself, without the extra
                // chart headers.
                return null
            }

            // Errors while offline show the error box. Errors while online cause a fallback only
            // for URLs that match the chart-host pattern, and only while the WebView chart is
            // still showing, so a second error after the switch does nothing more.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                view?.context?.let {
                    ViewUtils.gone(progressWvChart)

                    when {
                        isOnline(it) -> {
                            val path: String = request?.url?.toString() ?: ""
                            // Matches http or https URLs whose text contains "chart" somewhere
                            // before ".broker", which covers both chart domains above.
                            val regex = Regex("https?://.*?chart.*?\\.broker.*")
                            if (path.isNotBlank() && regex.matches(path) &&
                                vChartV2.visibility == View.VISIBLE
                            ) {
                                // Collapses both chart containers before setupChartV1 shows the
                                // native one, so the WebView chart does not stay visible.
                                this@FCoinChart.hideChart()
                                setupChartV1()
                                // Reports the failed URL, the error code and description, the data
                                // SIM operator and the Wi-Fi state.
                                presenter.recordErrorToCrashlytics(
                                    path,
                                    Exception(
                                        "Chart V2 Failed to Load : {${error?.errorCode}: ${error?.description}}"
                                    ),
                                    getCarrier(),
                                    isUsingWifi()
                                )
                            }
                        }
                        else -> {
                            ViewUtils.visible(ibError)
                            ViewUtils.gone(vChartV2)
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true keeps the WebView from navigating to any link the page opens, so
                // the chart page stays loaded.
                return true
            }
        }

        wvChart.webViewClient = webViewClient
        // JavaScript is needed for the bridge below and for evaluateJavascript in
        // updateChartSetting.
        wvChart.settings.javaScriptEnabled = true
        // Each callback from the page's JavaScript is forwarded to the matching presenter method.
        // When the page reports it is ready, the indicator settings are pushed back to it.
        wvChart.addJavascriptInterface(
            WebViewJavaScriptInterface(
                onTradingViewClickListener = {
                    presenter.onTradingViewClicked()
                },
                onChartTimeClickListener = {
                    presenter.onChartTimeClicked(it)
                },
                onChartTypeClickListener = {
                    presenter.onChartTypeClicked(it)
                },
                onChartIndicatorClickListener = {
                    presenter.onChartIndicatorClicked(it)
                },
                showIndicatorParameter = {
                    presenter.onChartIndicatorSettingClicked()
                },
                onReadyListener = {
                    presenter.setChartIndicatorSetting()
                    val logTag = LogWrapper.tag("Coin-Chart")
                    val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("onReady"))
                    if (hasSetTag(logTag)) {
                        Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                }
            ),
            "brasaren"
        )
        wvChart.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Existing cookies are removed before the new ones are set, so only the cookies passed in
        // are sent for url.
        cookieManager.let {
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(wvChart, true)
            it.removeSessionCookie()
            it.removeAllCookie()
        }

        // Each cookie string is stored against the chart url, so a request to that url carries it.
        for (cookie in cookies) cookieManager.setCookie(url, cookie)

        // Remote debugging of the WebView is turned on only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        // The headers go with the first page load; later chart-domain requests get them through
        // shouldInterceptRequest.
        wvChart.loadUrl(url, header)
        val logTag = LogWrapper.tag("Coin-Chart")
        val message = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter("Load Chart"))
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
    }

    /**
     * The WebView starts invisible under a progress indicator; onPageFinished or onReceivedError
     * changes this state.
     */
    private fun showChartV2() {
        ViewUtils.invisible(btnGraphSetting)
        ViewUtils.gone(vChartV1)
        ViewUtils.visible(vChartV2)
        ViewUtils.invisible(wvChart)
        ViewUtils.visible(progressWvChart)
    }

    private fun setupTab() {
        // One tab is added per GraphType value, in declaration order, so a tab's position is the
        // index into graphTypes.
        val graphTypes = CoinUtils.GraphType.values()

        chartTabs.apply {
            graphTypes.forEachIndexed { index, graphType ->
                addTab(newTab().setText(graphType.title), index)
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tapping the selected tab again resets the zoom on both charts without loading
                // new data.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    chartLine.apply {
                        resetZoom()
                        invalidate()
                    }
                    chartCandlestick.apply {
                        resetZoom()
                        invalidate()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only the first tab counts as the day view that live ticks update.
                        isDayType = it.position == 0
                        // Positions above 5 are clamped to index 5 before graphTypes is indexed.
                        val graphType = graphTypes[it.position.coerceAtMost(5)]
                        presenter.onChartSelected(graphType.value)
                    }
                }
            })

            // Tab taps still reach the tabs themselves; this only turns off clicks on the layout.
            isClickable = false
        }
    }

    override fun showPrice(
        price: String,
        returns: String,
        percentage: String,
        priceInIdr: String
    ) {
        ViewUtils.visible(vPrice)
        ViewUtils.gone(vLoaderPrice)

        // The converted price line is shown only for a non-empty value other than "0".
        if (priceInIdr.isNotEmpty() && priceInIdr != "0") {
            ViewUtils.visible(tvPriceRate)
            tvPriceRate.text = getString(R.string.COIN_CHART_PRICE_RATE, priceInIdr)
        }

        tvPrice.text = price
        // Renders as the returns with an icon prefix followed by the percentage in brackets; the
        // line is hidden when percentage is empty.
        tvReturns.text = returns.coinFormatIconPrefix(requireContext())
            .append(" ( ${percentage.coinValueFormatPrefix()}% )")
        ViewUtils.visibleOrGone(percentage.isNotEmpty(), tvReturns)
        tvReturns.updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(returns))
        listener?.invoke(price, returns, percentage)
    }

    override fun showChartSetting() {
        // Lists every ChartSetting and preselects the presenter's applied position. On submit, the
        // chosen data is applied together with the GraphType value of the tab that is currently
        // selected.
        BrasarenBottomSheetOption(requireContext())
            .withTitle(R.string.COIN_CHART_SETTING_TITLE)
            .withData(CoinUtils.ChartSetting.values().map {
                BottomSheetOptionItem(getString(it.title), getString(it.group))
            }.toCollection(ArrayList()))
            .withPositiveButton(R.string.COIN_CHART_SETTING_SUBMIT) { data ->
                presenter.onChartSettingApplied(data, CoinUtils.GraphType.getValue(chartTabs.selectedTabPosition))
            }
            .withSelectedData(presenter.getChartSettingAppliedPosition())
            .isCancelable(true)
            .show()
    }

    override fun showLoadingChart() {
        // The tab overlay is shown only on a first load, while neither chart has any data.
        ViewUtils.visibleOrGone(chartLine.data == null && chartCandlestick.data == null, vTabOverlay)
        ViewUtils.visible(vLoader)
        ViewUtils.gone(chartLine, vChartCandlestick, vGraphError)
        ViewUtils.disable(btnGraphError)
    }

    override fun failedLoadChart(error: Throwable?) {
        ViewUtils.gone(vLoader, vTabOverlay, chartLine, vChartCandlestick)
        // Clearing both datasets here makes the next showLoadingChart show the tab overlay again.
        chartLine.data = null
        chartCandlestick.data = null
        ViewUtils.visible(vGraphError, vTab)
        ViewUtils.enable(btnGraphError)
        // The retry handler is set again on every failure and asks the presenter to refresh.
        btnGraphError.onClick {
            presenter.refresh()
        }
    }

    override fun showHeaderPrice(price: Double, returns: Double, percentage: Double) {
        ViewUtils.visible(vPrice)
        ViewUtils.gone(vLoaderPrice)
        // Example: returns 1500.0 and percentage 2.345 give the returns text followed by the
        // percentage formatted to 2 decimals in brackets.
        val returnText = "${returns.format()} ( ${percentage.toPercent(2, true)} )"
        tvPrice.text = price.format()
        tvReturns.text = returnText
        tvReturns.updateTextColor(CoinUtils.getNumberColor(returns))
    }

    override fun showLoadingPrice() {
        ViewUtils.visible(vLoaderPrice)
        ViewUtils.gone(vPrice)
    }

    override fun failedLoadPrice(error: Throwable?) {
        ViewUtils.gone(vPrice, vLoaderPrice)
    }

    override fun successLoadChart() {
        ViewUtils.gone(vLoader, vTabOverlay)
        ViewUtils.visible(vTab)
    }

    override fun showUpdatedPrice(priceTicker: CoinPriceTicker) {
        // A missing price counts as 0 and missing labels count as empty strings.
        val price = priceTicker.price.orZero()
        val priceLabel = priceTicker.priceLabel.orEmpty()
        listener?.invoke(
            priceLabel,
            priceTicker.change.orEmpty(),
            priceTicker.changePct.orEmpty()
        )
        showPrice(
            priceLabel,
            priceTicker.change.orEmpty(),
            priceTicker.changePct.orEmpty(),
            priceTicker.priceInIdr.orEmpty()
        )
        // Ticks update only the header on tabs other than the first; the chart data stays as it
        // is.
        if (isDayType.not()) return

        // Times are shown in UTC+7
        val minutePosition: String = DateTime(priceTicker.timestamp, DateTimeZone.UTC).plusHours(7)
            .toString("HHmm")
        val lastDateMinute: String = dates.last().formatDate(DATE_FORMAT, "HHmm") ?: "0"
        // A tick starts a new point only when the last stored time is on a 5-minute mark and the
        // tick's minute is not. Example: last "1005", tick "1006" gives a new point, while last
        // "1003", tick "1004" or last "1005", tick "1005" overwrites the last point. If the last
        // date cannot be parsed, "0" counts as a mark.
        val isNewData = lastDateMinute.toInt() % 5 == 0 && minutePosition.toInt() % 5 != 0
        val dateTime: String =
            DateTime(priceTicker.timestamp, DateTimeZone.UTC).plusHours(7).toString(DATE_FORMAT)

        if (presenter.chartSettingKey == CoinUtils.ChartSetting.LINE_CHART) {
            when {
                isNewData -> {
                    dates.add(dateTime)
                    // Each new point is placed one step past the last x value. Example: last x 287
                    // gives 288, and the matching time label is appended to dates.
                    lineEntries.add(Entry(lineEntries.last().x + 1, price.toFloat()))
                }
                else -> {
                    dates[dates.lastIndex] = dateTime
                    // Keeps the x value and replaces only the price and the time label.
                    lineEntries[lineEntries.lastIndex] = Entry(lineEntries.last().x, price.toFloat())
                }
            }
            chartLine.data = buildDataGraph(lineEntries)
            chartLine.refreshChart()
        } else {
            when {
                isNewData -> {
                    dates.add(dateTime)
                    // A new candle starts at the next index, with high, low, open and close all at
                    // the tick price.
                    candleStickEntries.add(
                        CandleEntry(
                            candleStickEntries.size.toFloat(),
                            price.toFloat(),
                            price.toFloat(),
                            price.toFloat(),
                            price.toFloat()
                        )
                    )
                }
                else -> {
                    dates[dates.lastIndex] = dateTime
                    // Each tick sets the close and widens the range only when needed. Example:
                    // candle high 100 and low 95, tick 101: close and high become 101 and low
                    // stays 95.
                    candleStickEntries.last().apply {
                        close = price.toFloat()
                        if (price > high) high = price.toFloat()
                        if (price < low) low = price.toFloat()
                    }
                }
            }
            chartCandlestick.data = buildCandleDataGraph(candleStickEntries)
            chartCandlestick.refreshChart()
        }
    }

    override fun showLineChart(chartData: CoinPriceLineGraph) {
        ViewUtils.visible(chartLine)
        ViewUtils.gone(vChartCandlestick)
        chartLine.refreshChart()
        val entries = arrayListOf<Entry>()
        // The time labels are rebuilt from scratch for each full load, one per data point, at the
        // same index as its entry.
        dates.clear()
        chartData.graphData.forEachIndexed { index, graphData ->
            val price = (graphData.price.orZero()).toFloat()
            entries.add(Entry(index.toFloat(), price))
            val time = DateTime(graphData.timestamp, DateTimeZone.UTC).plusHours(7)
                .toString(DATE_FORMAT)
            dates.add(time)
        }
        // Only data loaded on the first tab is kept for live updates; other timeframes are shown
        // but not kept.
        if (isDayType) {
            lineEntries = entries
        }
        chartLine.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.text)
        chartLine.data = buildDataGraph(entries)
        chartLine.animateX(200)
        // The marker gets the dates list and a flag that is true when the first or second tab is
        // selected.
        chartLine.marker = CustomCoinMarkerView(
            chartLine.context,
            dates,
            chartTabs.selectedTabPosition in 0 until 2
        )
    }

    override fun showCandlestickChart(chartData: CoinPriceCandleStickGraph) {
        ViewUtils.visible(vChartCandlestick)
        ViewUtils.gone(chartLine)
        chartCandlestick.refreshChart()
        val entries = arrayListOf<CandleEntry>()
        dates.clear()
        // A missing high, low, open or close counts as 0; each candle uses its start time as its
        // label.
        chartData.graphData.forEachIndexed { index, graphData ->
            val high = (graphData.high.orZero()).toFloat()
            val low = (graphData.low.orZero()).toFloat()
            val open = (graphData.open.orZero()).toFloat()
            val close = (graphData.close.orZero()).toFloat()
            entries.add(CandleEntry(index.toFloat(), high, low, open, close))
            val time = DateTime(graphData.startTime, DateTimeZone.UTC).plusHours(7)
                .toString(DATE_FORMAT)
            dates.add(time)
        }
        if (isDayType) {
            candleStickEntries = entries
        }
        chartCandlestick.data = buildCandleDataGraph(entries)
        chartCandlestick.animateX(200)
        chartCandlestick.marker = CandlestickCoinMarkerView(
            chartCandlestick.context,
            dates,
            chartTabs.selectedTabPosition in 0 until 2
        )
        // Selecting a candle fills the info panel with its four prices, formatted with 0 decimals
        // and colored by comparing open with close; clearing the selection hides the panel.
        chartCandlestick.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e is CandleEntry) {
                    ViewUtils.visible(vCandlestickInfo)
                    tvHigh.text = e.high.format(0)
                    tvLow.text = e.low.format(0)
                    tvOpen.text = e.open.format(0)
                    tvClose.text = e.close.format(0)
                    val color = CoinUtils.getCandleStickColor(e.open.toDouble(), e.close.toDouble())
                    tvHigh.updateTextColor(color)
                    tvLow.updateTextColor(color)
                    tvOpen.updateTextColor(color)
                    tvClose.updateTextColor(color)
                }
            }

            override fun onNothingSelected() {
                ViewUtils.gone(vCandlestickInfo)
            }
        })
    }

    private fun buildDataGraph(entries: ArrayList<Entry>): LineData? {
        // An empty series becomes null, so the chart is given no data at all instead of an empty
        // dataset.
        if (entries.isEmpty()) return null

        return LineDataSet(entries, "").apply {
            // The line styling also gets the presenter's close value, or an empty string when
            // there is none.
            setupCoinLineDataSet(requireContext(), presenter.close.orEmpty())
        }.run { LineData(this) }
    }

    private fun buildCandleDataGraph(entries: ArrayList<CandleEntry>): CandleData? {
        if (entries.isEmpty()) return null

        return CandleDataSet(entries, "").apply {
            setupCoinCandlestickDataSet(requireContext())
        }.run { CandleData(this) }
    }

    /**
     * Redraws after a data change, resets zoom with fitScreen and clears any highlight. For the
     * candlestick chart, it also hides the info panel that showed the cleared selection.
     */
    private fun BarLineChartBase<*>.refreshChart() {
        invalidate()
        notifyDataSetChanged()
        fitScreen()
        highlightValues(null)
        if (this is CandleStickChart) ViewUtils.gone(vCandlestickInfo)
    }

    override fun openTradingView(assetId: String, quoteCurrency: String) {
        // Example: asset "A" with quote "Q" opens the route "coin_trading_view/A/Q".
        val path = "coin_trading_view/${assetId}/${quoteCurrency}"
        openActivity(path)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Every pause calls presenter.terminatePrice; onResume adds nothing beyond the superclass.
        presenter.terminatePrice()
    }
    private fun getCarrier(): String {
        // A missing operator is reported as an empty string.
        return getDataSimOperator(context) ?: ""
    }
    private fun isUsingWifi(): Boolean? {
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // This reports whether Wi-Fi is switched on, not whether the current connection uses it;
        // null when there is no context or no WifiManager.
        return wifiManager?.isWifiEnabled
    }
    /**
     * The lookup depends on the API level: from 24 it reads the operator name of the default data
     * subscription; from 22 to 23 it first tries getDataSimOperatorBeforeN and falls back to the
     * SIM operator name; below 22 it uses the SIM operator name. Any exception is swallowed and
     * gives null.
     */
    private fun getDataSimOperator(context: Context?): String? {
        var dataSim: String? = null

        if (context == null)
            return dataSim

        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val dataId = SubscriptionManager.getDefaultDataSubscriptionId()

                    dataSim = manager?.createForSubscriptionId(dataId)?.simOperatorName
                } else {
                    // This helper returns the MCC and MNC joined together rather than an operator
                    // name, so the reported value can take either form.
                    val beforeN = getDataSimOperatorBeforeN(context)

                    dataSim = beforeN ?: manager?.simOperatorName
                }
            } else {
                dataSim = manager?.simOperatorName
            }
        } catch (e: Exception) {
        }

        return dataSim
    }
    private fun getDataSimOperatorBeforeN(context: Context?): String? {

        if (context == null)
            return null

        // -1 means no subscription id was found, either because the method lookup or the call
        // failed.
        var dataId = -1

        try {
            // Hidden API before Android N, reached through reflection
            val subId =
                SubscriptionManager::class.java.getDeclaredMethod("getDefaultDataSubId")
            if (subId != null) {
                subId.isAccessible = true
                val obj = subId.invoke(null)
                dataId = obj as Int
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reading the subscription info needs READ_PHONE_STATE; without that permission, or with
        // no active subscription for the id, the result is null.
        if (dataId != -1) {
            val manager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager

            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
                == PackageManager.PERMISSION_GRANTED) {
                manager?.getActiveSubscriptionInfo(dataId)?.apply {
                    // Example: MCC 510 and MNC 10 give "51010".
                    return "$mcc$mnc"
                }
            }
        }

        return null
    }

    override fun updateChartSetting(data: String) {
        // The data is passed through GsonUtils.toJson before it is inserted as the argument of the
        // page's setIndicatorParams call.
        wvChart.evaluateJavascript("setIndicatorParams(${GsonUtils.toJson(data)})", null)
        val logTag = LogWrapper.tag("Coin-Chart")
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("setIndicatorParams(${GsonUtils.toJson(data)})")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
    }

    /**
     * Created as a property, so the launcher is registered when the fragment object is built,
     * before any lifecycle callback. On RESULT_OK, a "chart_setting" extra is passed to
     * updateChartSetting, and no extra means nothing happens.
     */
    private val chartSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.getStringExtra("chart_setting")?.let(::updateChartSetting)
            }
        }

    override fun openChartIndicatorSetting() {
        // The result returns through chartSettingLauncher above.
        openActivityWithLauncher(chartSettingLauncher, "coin_chart_indicator_setting")
    }
}
