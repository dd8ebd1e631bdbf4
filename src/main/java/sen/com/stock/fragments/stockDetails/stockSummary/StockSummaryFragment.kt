/*
 * Shows one stock's summary tab: an order book section, a price chart, a price prediction card,
 * the user's portfolio holdings, notations, an acc board badge and hot news. The fragment is the
 * view half of a view-model pair. initView hands the fragment arguments to StockSummaryViewModel,
 * attaches itself and starts the loads, and the view model then calls back the StockSummaryView
 * methods below. The chart takes one of two paths: showV1Chart embeds StockChartFragment, while
 * showV2Chart loads a web chart into a WebView and falls back to the v1 chart on a matching load
 * error or after a 10 s timeout. Teardown cancels that timeout job, destroys the WebView and
 * detaches the view from the view model.
 */
package sen.com.stock.fragments.stockDetails.stockSummary

import android.content.pm.ApplicationInfo
import android.gesture.GestureOverlayView
import android.graphics.Bitmap
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.android.adapters.DynamicTabAdapter
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.formatBigNumber
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.objects.MyTabItem
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetAdapter
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor

import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import sen.com.stock.R
import sen.com.stock.databinding.StockSummaryFragmentBinding
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment
import sen.com.stock.fragments.stockDetails.stockChart.StockChartFragment
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioFragment
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioViewParams
import sen.com.stock.pages.stockDetailV2.StockDetailActivity
import sen.com.stock.pages.stockDetails.StockPricePredictionStatus
import sen.com.stock.utils.WebViewJSInterface

import timber.log.Timber

class StockSummaryFragment : BaseStockDetailsTabFragment(), StockSummaryView {

    /**
     * Backing field for the view binding. It is set only in initView, and only when vContent is
     * non-null.
     */
    private var _binding: StockSummaryFragmentBinding? = null
    /**
     * Timeout coroutine for the web chart. It is cancelled by onPageFinished, onDestroyView and
     * onDestroy, and is only assigned in showV2Chart.
     */
    private var chartWebViewJob: Job? = null

    /**
     * Non-null accessor that throws if read before initView has bound vContent, so every view
     * callback assumes the binding exists.
     */
    private val binding get() = _binding!!
    private val vm: StockSummaryViewModel by viewModels()

    /**
     * Each argument is read lazily on first use; missing keys fall back to an empty string, false,
     * an empty list or 0.0.
     */
    private val stockCode: String by lazy { arguments?.getString("CODE") ?: "" }
    private val isAccBoard: Boolean by lazy { arguments?.getBoolean("IS_ACC_BOARD").orDefault(false) }
    private val notations: List<StockNotationModel> by lazy {
        // API 33 and above use the type-checked getParcelableArrayList overload; older releases
        // use the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("NOTATIONS", StockNotationModel::class.java)
        } else {
            arguments?.getParcelableArrayList("NOTATIONS")
        } ?: emptyList()
    }
    /**
     * Requires the host to be StockDetailActivity; the cast runs on first access and fails for any
     * other host.
     */
    private val parentActivity: StockDetailActivity by lazy { requireActivity() as StockDetailActivity }
    private val trackerSource: String by lazy { arguments?.getString("TRACKER_SOURCE") ?: "" }
    private val priceChangePct: Double by lazy { arguments?.getDouble("PRICE_CHANGE_PCT", 0.0).orZero() }

    private lateinit var portfolioTabAdapter: DynamicTabAdapter

    /**
     * 10,000 ms, so the web chart has ten seconds to reach onPageFinished before the fallback
     * runs.
     */
    val chartLoadTimeOutMillis: Long = 10_000

    companion object {
        /**
         * Domain that receives every chart cookie in showV2Chart, in addition to the chart URL
         * itself.
         */
        private const val PROD_COOKIE_URL = "stockapp.example"
        private const val UAT_COOKIE_URL = "stockapp-uat.example"
    }

    override fun injectComponent(component: StockSubComponent) {
        component.inject(vm)
    }

    override fun setContentView(): Int {
        return R.layout.stock_summary_fragment
    }

    override fun notKYCImage(): Int = R.drawable.img_blur_stock_profile

    /**
     * The view model is given its lifecycle, view, stock code, tracker source and price change
     * before any load is started. The order book, chart config, notations and data requests then
     * follow.
     */
    override fun initView() {
        super.initView()
        vContent?.let { _binding = StockSummaryFragmentBinding.bind(it) }
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.stockCode = stockCode
        vm.setTrackerSource(trackerSource)
        vm.setPriceChangePct(priceChangePct)
        loadOrderBookSection()
        vm.getChartByConfig()
        handleAccNotations()
        vm.getData()
        // The touch overlay above the web chart forwards every gesture phase's raw MotionEvent to
        // the host activity; null events are dropped.
        binding.wvChartTouchOverlay.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGestureStarted(overlay: GestureOverlayView?, event: MotionEvent?) {
                event?.let { parentActivity.handleChartMotionEvent(it) }
            }

            override fun onGesture(overlay: GestureOverlayView?, event: MotionEvent?) {
                event?.let { parentActivity.handleChartMotionEvent(it) }
            }

            override fun onGestureEnded(overlay: GestureOverlayView?, event: MotionEvent?) {
                event?.let { parentActivity.handleChartMotionEvent(it) }
            }

            override fun onGestureCancelled(overlay: GestureOverlayView?, event: MotionEvent?) {
                event?.let { parentActivity.handleChartMotionEvent(it) }
            }
        })
    }

    /**
     * showNotations runs even for an empty list, so the notation views are explicitly hidden in
     * that case.
     */
    private fun handleAccNotations() {
        if (isAccBoard) {
            showAccBoard()
        }
        showNotations(notations)
    }

    override fun onResume() {
        super.onResume()
        vm.onViewResume()
    }

    /**
     * Embeds the order book for this stock code into flOrderBook with trading time observation on.
     */
    private fun loadOrderBookSection() {
        loadFragment(
            this,
            StockOrderBookFragment.newInstance(stockCode, null, false, isObservingTradingTime = true),
            R.id.flOrderBook
        )
    }

    /**
     * Swaps the WebView out for the native chart fragment. This is also the fallback target for
     * the web chart's error and timeout paths.
     */
    override fun showV1Chart(isObserveTradeStats: Boolean) {
        ViewUtils.visible(binding.flChart)
        ViewUtils.gone(binding.wvChart)
        loadFragment(this, StockChartFragment.newInstance(vm.stockCode, null, isObserveTradeStats, true), R.id.flChart)
    }

    /**
     * Sets up the WebView client, JS bridge, cookies and timeout first, and only then calls
     * loadUrl with the given headers. This way the first page callbacks already find everything in
     * place.
     */
    override fun showV2Chart(cookies: List<String>, header: Map<String, String>, url: String) {
        binding.wvChart.updateBackgroundColor(R.color.v3_background_primary)
        ViewUtils.gone(binding.flChart)
        ViewUtils.gone(binding.clickInterceptorGraph)
        ViewUtils.visible(binding.wvChart)
        ViewUtils.visible(binding.progressWvChart)
        binding.wvChart.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // onPageStarted starts the performance trace; onPageFinished, onReceivedError and
                // the timeout each stop it.
                vm.traceChartV2.startPerformanceTrace()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Finishing the page hides the spinner and cancels the timeout, so the v1 fallback
                // no longer runs.
                ViewUtils.gone(binding.progressWvChart)
                chartWebViewJob?.cancel()
                vm.traceChartV2.stopPerformanceTrace()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Picks the chart type out of navigation URLs. For example, with
                // "…/stock?type=candle&range=1d", startIndex points at "?type=" and skipping its 6
                // characters gives "candle", cut at the next "&"; without an "&" the value runs to
                // the end of the URL.
                val url = request?.url.toString()
                if (url.contains("stock?type=")) {
                    val startIndex = url.indexOf("?type=")
                    val endIndex = url.indexOf("&", startIndex).let { if (it == -1) url.length else it }
                    val parsedType = url.substring(startIndex + 6, endIndex)
                    vm.updateChartType(parsedType)
                }
                // Returning true for every URL keeps the WebView on the chart page; navigation
                // only ever feeds the type into the view model.
                return true
            }

            // Requests to the chart hosts are loaded here so the chart headers are sent along.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                try {
                    val url = request?.url?.toString().orEmpty()
                    val chartHosts = listOf(
                        "chart-stg.stockapp-uat.example",
                        "chart-stg.stockapp-uat.example",
                        "chart.stockapp.example"
                    )
                    // Only hosts in the list, matched ignoring case, are fetched by hand. The
                    // given headers are merged with the WebView's own request headers, and on a
                    // duplicate key the WebView's value wins because it is added last.
                    val host = request?.url?.host.orEmpty()
                    if (chartHosts.any { host.equals(it, ignoreCase = true) }) {
                        val obj = URL(url)
                        val con = obj.openConnection() as HttpsURLConnection
                        val headers: MutableMap<String, String> = mutableMapOf()
                        headers.putAll(header)
                        headers.putAll(request?.requestHeaders.orEmpty())
                        headers.forEach { con.addRequestProperty(it.key, it.value) }
                        // The response body is streamed back with a MIME type derived from the URL
                        // and UTF-8 encoding. Any exception is printed and the method returns
                        // null, which lets the WebView load the request itself.
                        return WebResourceResponse(NetworkUtils.getMimeType(url), "UTF-8", con.inputStream)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return null
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                val url = request?.url.toString()
                vm.traceChartV2.stopPerformanceTrace()
                view?.context?.let {
                    if (url.isNotBlank() && Regex("https?://.*?chart.*?\\.stockapp.*").matches(url)) {
                        // Hides the spinner and switches to the v1 chart, then logs the error
                        // twice: once as a wtf message and once as an error with a Throwable
                        // carrying the same text.
                        ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.progressWvChart))
                        showV1Chart(isObserveTradeStats = false)
                        error?.let {
                            // Message shape is "[errorCode] url - description". The
                            // percent-escaped version is used whenever a log tag is set.
                            val message = "[${error.errorCode}] $url - ${error.description}"
                            val cleanedMessage = cleanPercentageToEscapeFormatter(message)
                            if (LogWrapper.hasSetTag()) {
                                Timber.tag(with(LogWrapper) { LogWrapper.TAG }).wtf(null as Throwable?, cleanedMessage)
                            } else {
                                Timber.wtf(null as Throwable?, message)
                            }
                            val throwable = Throwable(message)
                            val cleanedErrorMessage = cleanPercentageToEscapeFormatter(null)
                            if (LogWrapper.hasSetTag()) {
                                Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(throwable, cleanedErrorMessage)
                            } else {
                                Timber.e(throwable, cleanedErrorMessage)
                            }
                        }
                    }
                }
            }
        }
        // JavaScript must be on for the page to reach the bridge. The page calls "brasaren" to
        // report TradingView taps, time, type and indicator choices, and each one goes to its own
        // view model handler.
        binding.wvChart.settings.javaScriptEnabled = true
        binding.wvChart.addJavascriptInterface(
            WebViewJSInterface(
                {
                    vm.onTradingViewClicked()
                }, {
                    vm.onChartTimeClicked(it)
                }, {
                    vm.onChartTypeClicked(it)
                }, {
                    vm.onChartIndicatorClicked(it)
                }
            ), "brasaren"
        )
        binding.wvChart.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.wvChart.settings.domStorageEnabled = true
        binding.wvChart.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Existing cookies are cleared first so only the supplied cookies are present. Each one is
        // then set on both the chart URL and PROD_COOKIE_URL, and third-party cookies are allowed
        // for this WebView.
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setAcceptThirdPartyCookies(binding.wvChart, true)
        cm.removeSessionCookie()
        cm.removeAllCookie()
        cookies.forEach {
            cm.setCookie(url, it)
        }
        cookies.forEach {
            cm.setCookie(PROD_COOKIE_URL, it)
        }
        // Remote debugging of the WebView is enabled only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Falls back to the v1 chart when the web chart has not finished loading in time.
        chartWebViewJob = CoroutineScope(Dispatchers.Main).launch {
            // The job runs on a main-thread scope not tied to the fragment lifecycle, which is why
            // it is cancelled explicitly on teardown. Once it times out, the catch block hides the
            // spinner, shows the v1 chart, stops the trace and logs the timeout.
            try {
                withTimeout(chartLoadTimeOutMillis) {
                    delay(chartLoadTimeOutMillis)
                }
            } catch (e: TimeoutCancellationException) {
                ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.progressWvChart))
                showV1Chart(false)
                vm.traceChartV2.stopPerformanceTrace()
                val cleanedMessage = cleanPercentageToEscapeFormatter("timeout_load_chart_v2")
                if (LogWrapper.hasSetTag()) {
                    Timber.tag(with(LogWrapper) { LogWrapper.TAG }).wtf(null as Throwable?, cleanedMessage)
                } else {
                    Timber.wtf(null as Throwable?, "timeout_load_chart_v2")
                }
            }
        }
        binding.wvChart.loadUrl(url, header)
    }

    /**
     * Builds the chart education sheet as a ViewPager with dot tabs. The offscreen limit of size
     * minus one keeps every page alive.
     */
    override fun showChartEducationBoS(vpData: ArrayList<ChartEducationBottomSheetModel>) {
        BrasarenBottomSheet(requireContext())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(R.layout.bottom_sheet_stock_chart_education) { view, dialog ->
                val vpChartEd = view.findViewById<ViewPager>(R.id.viewpager)
                val vTabDots = view.findViewById<TabLayout>(R.id.vTabDots)
                val btnPositive = view.findViewById<Button>(R.id.btnPositive)
                val btnNext = view.findViewById<Button>(R.id.btnNext)
                val btnNegative = view.findViewById<TextView>(R.id.btnNegative)
                vTabDots.setupWithViewPager(vpChartEd, true)
                vpChartEd.adapter = ChartEducationBottomSheetAdapter(requireContext(), vpData)
                vpChartEd.offscreenPageLimit = vpData.size - 1
                ViewUtils.visible(btnNext, btnNegative)
                // Tracks the selected page so Next can advance from it.
                var currentPage = 0
                vpChartEd.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Button visibility assumes four pages. Positions 0 to 2 show Next and the
                    // dismiss text, and position 3 shows only the positive button. For example,
                    // pressing Next on page 2 selects page 3 and swaps the buttons.
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                        (position < 3).let { isNotLastPage ->
                            ViewUtils.visibleOrGone(isNotLastPage, btnNext)
                            ViewUtils.visibleOrGone(isNotLastPage, btnNegative)
                            ViewUtils.visibleOrGone(position == 3, btnPositive)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                btnPositive.onClick { dialog?.dismiss() }
                btnNext.onClick { vpChartEd.currentItem = currentPage + 1 }
                btnNegative.onClick { dialog?.dismiss() }
            }.show()
    }

    /**
     * Opens the trading view screen through a route built from the stock code.
     */
    override fun navToTradingView(stockCode: String) {
        openActivity("trading_view/$stockCode")
    }

    /**
     * PRE_OPENING gets the pre-opening caption and any other status gets the pre-closing caption.
     * Volume is shown as a big number and price as money.
     */
    override fun showPricePrediction(status: StockPricePredictionStatus, price: Double, volume: Double) {
        ViewUtils.visible(binding.vPrediction.root)
        binding.vPrediction.tvPredictionCaption.text = getString(
            if (status == StockPricePredictionStatus.PRE_OPENING) {
                R.string.STOCK_PRE_OPENING_PRICE_PREDICTION
            } else {
                R.string.STOCK_PRE_CLOSING_PRICE_PREDICTION
            }
        )
        binding.vPrediction.tvPredictionVolume.text = volume.formatBigNumber()
        binding.vPrediction.tvPredictionPrice.text = price.toMoney()
    }

    override fun hidePricePrediction() {
        ViewUtils.gone(binding.vPrediction.root)
    }

    /**
     * Builds one tab per portfolio entry. Each tab is named from portoType.id and shows a detail
     * fragment, with null numbers turned into zero and stock passed through unchanged.
     */
    override fun loadPortfolioTabs(list: List<SDPPortfolioViewParams>) {
        ViewUtils.visible(binding.vPortfolioSection, binding.vpPortfolio, binding.portfolioTabs)
        ViewUtils.gone(binding.framePortfolioSingleView)
        val tabItems = list.map { sdpPortfolioViewParams ->
            MyTabItem(
                name = getString(sdpPortfolioViewParams.portoType.id),
                0,
                fragment = StockDetailsPortfolioFragment.newInstance(
                    StockDetailsPortfolioViewParams(
                        avg = sdpPortfolioViewParams.portoDetail.avg.orZero(),
                        lot = sdpPortfolioViewParams.portoDetail.lot.orZero(),
                        marketValue = sdpPortfolioViewParams.portoDetail.marketValue.orZero(),
                        stock = sdpPortfolioViewParams.portoDetail.stock,
                        stockValue = sdpPortfolioViewParams.portoDetail.stockValue.orZero(),
                        unrealized = sdpPortfolioViewParams.portoDetail.unrealized.orZero()
                    )
                )
            )
        }
        // Keeps every tab fragment in memory. For example, three entries give a limit of 2.
        binding.vpPortfolio.offscreenPageLimit = tabItems.size - 1
        portfolioTabAdapter = DynamicTabAdapter(childFragmentManager, tabItems)
        binding.vpPortfolio.adapter = portfolioTabAdapter
        binding.portfolioTabs.setupWithViewPager(binding.vpPortfolio)
        // The current tab is styled active by hand because the selection listener is attached only
        // after setupWithViewPager.
        binding.portfolioTabs.getTabAt(binding.vpPortfolio.currentItem)?.updateTextAppearance(R.style.Tab_Active)
        // Clearing the listeners first keeps repeated calls from stacking duplicate selection
        // handlers.
        binding.portfolioTabs.clearOnTabSelectedListeners()
        binding.portfolioTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.vpPortfolio.setCurrentItem(it.position, false)
                    it.updateTextAppearance(R.style.Tab_Active)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.updateTextAppearance(R.style.Tab_Inactive)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tvPortfolioTitle.text = getString(R.string.STOCK_DETAILS_REGULAR_SINGLE)
    }

    /**
     * The single-holding layout hides the tabs and embeds one detail fragment, with the title
     * taken from portoType.title rather than the fixed string used for tabs.
     */
    override fun loadSinglePortfolio(item: SDPPortfolioViewParams) {
        ViewUtils.visible(binding.vPortfolioSection, binding.framePortfolioSingleView)
        ViewUtils.gone(binding.vpPortfolio, binding.portfolioTabs)
        loadFragment(
            this, StockDetailsPortfolioFragment.newInstance(
                StockDetailsPortfolioViewParams(
                    avg = item.portoDetail.avg.orZero(),
                    lot = item.portoDetail.lot.orZero(),
                    marketValue = item.portoDetail.marketValue.orZero(),
                    stock = item.portoDetail.stock,
                    stockValue = item.portoDetail.stockValue.orZero(),
                    unrealized = item.portoDetail.unrealized.orZero()
                )
            ), R.id.framePortfolioSingleView
        )
        binding.tvPortfolioTitle.text = getString(item.portoType.title)
    }

    override fun hidePortfolioSection() {
        ViewUtils.gone(binding.vPortfolioSection)
    }

    /**
     * The section is shown only for a non-empty list. The warning icon appears only above five
     * items, so 6 shows it and 5 does not.
     */
    override fun showNotations(notations: List<StockNotationModel>) {
        ViewUtils.visibleOrGone(notations.isNotEmpty(), binding.vNotations, binding.vDivNotation)
        ViewUtils.visibleOrGone(notations.isNotEmpty() && notations.size > 5, binding.ivNotationWarning)
        StockNotationAdapterHelper.setupNotationAdapter(requireContext(), binding.rvNotations, notations)
    }

    /**
     * Tapping the badge opens a tooltip with the acc board title and description.
     */
    override fun showAccBoard() {
        ViewUtils.visible(binding.vAccBoard)
        binding.vAccBoard.onClick {
            PopupUtils.popupTooltip(
                requireContext(),
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
            )
        }
    }

    /**
     * A tap records the click in the view model before opening the URL in a browser.
     */
    override fun showHotNews(title: String, url: String) {
        ViewUtils.visible(binding.vHotNews.root)
        binding.vHotNews.tvHotNews.text = title
        binding.vHotNews.root.onClick {
            vm.recordClickedHotNews()
            IntentUtils.web(this, url)
        }
    }

    override fun hideHotNews() {
        ViewUtils.gone(binding.vHotNews.root)
    }

    /**
     * Passes the properties straight to the host activity.
     */
    override fun updateHotNewsCustomProperties(customProperties: Map<String, String>) {
        parentActivity.updateHotNewsCustomProperties(customProperties)
    }

    /**
     * Restyles every TextView inside the tab view whose text matches the tab's text.
     */
    private fun TabLayout.Tab.updateTextAppearance(@StyleRes textAppearance: Int) {
        val viewList = ArrayList<View>()
        view.findViewsWithText(viewList, text, View.FIND_VIEWS_WITH_TEXT)
        viewList.forEach {
            if (it is TextView) {
                it.updateTextAppearance(textAppearance)
            }
        }
    }

    /**
     * Cancelling here keeps the timeout from calling requireView after the view is gone.
     */
    override fun onDestroyView() {
        chartWebViewJob?.cancel()
        super.onDestroyView()
    }

    /**
     * The WebView is reached through the nullable field so destruction is skipped if binding never
     * happened. The view model is then detached from this view.
     */
    override fun onDestroy() {
        _binding?.wvChart?.apply {
            removeAllViews()
            clearHistory()
            destroy()
        }
        chartWebViewJob?.cancel()
        vm.detachView()
        super.onDestroy()
    }
}
