/*
 * Shows one stock's detail screen. Launch extras and the deep-link path are handed to the view
 * model in initView, and the view model then drives the screen through this activity's
 * StockDetailsView methods: price, overview statistics, portfolio tabs, notations, prediction,
 * news and chart. User actions such as buy, sell, watchlist and chart taps go back to the view
 * model, which answers with navigation calls like toBuyPage or showBottomSheetBuyOption. The chart
 * is either a fragment (v1) or a WebView page (v2); the v2 path falls back to v1 on a load error
 * or after chartLoadTimeOutMillis, using chartWebViewJob. The lifecycle hooks are tied together:
 * onResume calls vm.onReady, onPause calls vm.terminatePrice, and onDestroy tears down the WebView
 * and the timeout job.
 */
package sen.com.stock.pages.stockDetails

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatBigNumber
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.formatUS
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.adapters.DynamicTabAdapter
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.objects.MyTabItem
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.onClickIf
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetAdapter
import id.co.brasaren.base.layout.stock.bottomsheet.chart.ChartEducationBottomSheetModel
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.view.CustomStickyScrollView.interfaces.IScrollViewListener
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.model.StockDataChartCallback
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.UserDetails

import java.net.URL
import javax.net.ssl.HttpsURLConnection

import kotlin.math.max
import kotlin.math.min

import kotlinx.android.synthetic.main.a_stock_details.*
import kotlinx.android.synthetic.main.stock_details_hot_news.*
import kotlinx.android.synthetic.main.stock_details_prediction_section.ivPredictionInfo
import kotlinx.android.synthetic.main.stock_details_prediction_section.tvPredictionCaption
import kotlinx.android.synthetic.main.stock_details_prediction_section.tvPredictionPrice
import kotlinx.android.synthetic.main.stock_details_prediction_section.tvPredictionVolume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import sen.com.stock.R
import sen.com.stock.di.InjectionStockActivity
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockDetails.stockChart.StockChartFragment
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioFragment
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioViewParams
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSFragment
import sen.com.stock.utils.SpecialNotationHelper
import sen.com.stock.utils.StockUtils

import timber.log.Timber

/**
 * Acts both as the view the view model pushes into and as the listener that the day-trade intro
 * sheet notifies through onSuccessRegisterOdt once registration succeeds.
 */
@Deprecated("Deprecated - Use Stock Detail v2")
class StockDetailsActivity :
    InjectionStockActivity(),
    StockDetailsView,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener {

    /**
     * Created lazily by viewModels() and scoped to this activity; its dependencies arrive through
     * injectComponent rather than a factory.
     */
    private val vm: StockDetailsViewModel by viewModels()
    private var tabAdapter: DynamicTabAdapter? = null
    /**
     * Assigned only inside loadPortfolioTabs, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var portfolioTabAdapter: DynamicTabAdapter
    /**
     * Backs the two-column key/value overview grid in rvList. showDetails appends rows to it, and
     * showLoadingDetails clears it and shows a loader.
     */
    private val adapter: KeyValueAdapter by lazy { KeyValueAdapter() }

    /**
     * Stays null until showAnomalies first needs the suspended/delisted banner and inflates
     * vsSuspended. After that the same view is shown or hidden, because a ViewStub can be inflated
     * only once.
     */
    private var vAnomaly: View? = null
    /**
     * Once set by onSuccessRegisterOdt, showOdtIntroBoS opens the waiting sheet instead of the
     * intro, which stops a second registration from this screen.
     */
    private var odtRegisterInProcess = false
    /**
     * showLoadingUser dismisses this dialog if it is showing, so the full-screen loader is not
     * drawn under it.
     */
    private var kycPopup: AlertDialog? = null
    /**
     * False means the overview panel is collapsed. toggleOverview flips it and keeps the chevron
     * icon and vOverview visibility in step.
     */
    private var overviewExpanded = false

    private var isFullToolbarShown = true

    /**
     * The view model is injected before the activity, so its dependencies are in place before
     * anything on the activity side can reach it.
     */
    override fun injectComponent(component: StockSubComponent) {
        component.inject(vm)
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_stock_details

    override fun initView() {
        setTitle("")
        // The grid has two columns. The remaining arguments are passed through to the shared
        // helper unchanged.
        ViewUtils.setupGridRecyclerView(rvList, adapter, 2, 8, true, false)
        // With nested scrolling off, the grid moves with stickyScrollView instead of scrolling on
        // its own inside it.
        ViewCompat.setNestedScrollingEnabled(rvList, false)

        // The lifecycle and the view are attached before the setters below, so any view callbacks
        // those setters trigger already have a target.
        vm.setLifecycle(this)
        vm.attachView(this)
        // The chart theme is dark only when the saved theme string is exactly "Dark Mode". Any
        // other value, including an unset one, picks the light theme.
        vm.setChartTheme(if (ThemeUtils.getSavedTheme(this) == "Dark Mode") THEME_DARK else THEME_LIGHT)
        vm.setIsObservingRxEvent(true)
        // The code comes from the deep-link path through getPathStockCode. The margin-trading flag
        // comes from the IS_MARGIN_TRADING extra, which defaults to false.
        vm.setStockCode(getPathStockCode(), isSourceFromMarginTrading)
        vm.setSource(source, section)
        vm.setCustomProperties(customProperties)
        vm.setMedium(medium)

        onClick(btnBuy) { vm.onBuyClicked() }
        onClick(btnSell) { vm.onSellClicked() }
        onClick(tvAlert) { vm.onPriceAlertClicked() }
        onClick(ivPredictionInfo) { showPredictionInfoTooltip() }

        // On ACTION_DOWN the sticky scroll view is told not to steal the gesture, so a drag on the
        // chart stays with the chart. Returning false lets the down event continue to the views
        // beneath. Every later event in the gesture calls performClick and is consumed.
        clickInterceptorGraph.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                stickyScrollView.requestDisallowInterceptTouchEvent(true)
                false
            } else {
                view.performClick()
                true
            }
        }
        initFragment()
        setupToolbar()
    }

    /**
     * Wires the back arrow and switches between the full header and the compact price bar, based
     * on how far the page has scrolled when scrolling stops.
     */
    private fun setupToolbar() {
        onClick(ivBaseLeft) {
            onBackPressed()
        }
        // The listener stores the latest scroll offsets. Only mScrollY and priceHeight decide the
        // outcome in onScrollStopped; the X and old values are kept but never read.
        stickyScrollView.scrollViewListener = object : IScrollViewListener {
            var oldX = 0
            var oldY = 0
            var mScrollY = 0
            var mScrollX = 0
            var priceHeight = 0
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The price block's height is read again on every scroll because it can change.
                // When vPrice is gone (showPrice with chartV2 false) its height is 0, so any
                // downward scroll counts as past it.
                priceHeight = vPrice.height
                mScrollX = l
                mScrollY = t
                oldX = oldl
                oldY = oldt
            }

            override fun onScrollStopped(isStoped: Boolean) {
                // Example: vPrice is 200 px tall. Stopping at Y 250 gives the toolbar 4 dp of
                // elevation and shows vCompPriceToolbar; stopping at 150 flattens the toolbar and
                // hides the compact price.
                if (mScrollY > priceHeight) {
                    vSdpToolbar.elevation = getDp(4f)
                    visible(vCompPriceToolbar)
                } else {
                    vSdpToolbar.elevation = getDp(0f)
                    gone(vCompPriceToolbar)
                }
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume on every resume. The retry actions in failedLoadUser,
        // failedLoadDetails and failedLoadPortfolio call the same entry point.
        vm.onReady()
        super.onResume()
    }

    private fun initFragment() {
        // The trading-time fragment goes into flTradingTime once, from initView.
        loadFragment(StockTradingTimeFragment.newInstance(true), R.id.flTradingTime)
    }

    override fun showLoadingUser() {
        // Any open KYC dialog is closed before the full-screen loader appears.
        kycPopup?.let {
            if (it.isShowing) it.dismiss()
        }
        showFullLoading()
    }

    override fun successLoadUser() {
        hideFullLoading()
    }

    override fun failedLoadUser(error: Throwable) {
        hideFullLoading()
        // The retry action re-runs vm.onReady, the same call made on resume.
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    private fun setupTabs(code: String, etf: Boolean) = Unit

    /**
     * The stub is inflated only when a banner is actually needed. Example: a first call with
     * (false, false) returns without inflating; (true, false) inflates the stub, which then shows
     * the suspended title; a later (false, false) only hides the existing view.
     */
    override fun showAnomalies(suspended: Boolean, delisted: Boolean) {
        if (vAnomaly == null) {
            if (!suspended && !delisted) return
            vAnomaly = vsSuspended.inflate()
        } else {
            ViewUtils.visibleOrGone(suspended || delisted, vAnomaly)
        }

        // When both flags are true the suspended text wins because it is checked first. EMPTY is
        // used only when the banner is already hidden.
        vAnomaly?.findViewById<TextView>(R.id.tvTitle)?.apply {
            setText(
                if (suspended) R.string.STOCK_INFO_SUSPENDED
                else if (delisted) R.string.STOCK_INFO_DELISTED
                else R.string.EMPTY
            )
        }
    }

    override fun showAccBoard(show: Boolean) {
        ViewUtils.visibleOrGone(show, vAccBoard)
        // The tooltip click is tied to the same show flag as the badge's visibility.
        onClickIf(vAccBoard, show) {
            PopupUtils.popupTooltip(
                this,
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
            )
        }
    }

    override fun showNotations(notations: List<StockNotation>) {
        ViewUtils.visibleOrGone(notations.isNotEmpty(), vNotations)
        // The warning icon appears only when there are more than five notations. Example: six
        // notations show both the list and the warning; three show only the list.
        ViewUtils.visibleOrGone(notations.isNotEmpty() && notations.size > 5, ivNotationWarning)
        SpecialNotationHelper.setupNotationAdapter(this, rvNotations, notations)
    }

    override fun showETF(code: String, etf: Boolean) {
        setupTabs(code, etf)
    }

    /**
     * Finds the TextViews inside this tab's own view whose text matches the tab text, then applies
     * the style to each. This is how the active and inactive styles reach the tab labels.
     */
    private fun TabLayout.Tab.updateTextAppearance(@StyleRes styleRes: Int) {
        val tabTextViews = arrayListOf<View>()
        view.findViewsWithText(tabTextViews, text, View.FIND_VIEWS_WITH_TEXT)

        for (tabTextView in tabTextViews) {
            tabTextView.apply { (this as? TextView)?.updateTextAppearance(styleRes) }
        }
    }

    /**
     * Builds one portfolio page per entry in list, then sets up the tab strip and styles the
     * selected tab. Selling is enabled because at least one holding is assumed.
     */
    override fun loadPortfolioTabs(list: List<StockPortfolioDetailsView>) {
        enable(btnSell)
        var isMarginTrading = false
        visible(vPortfolioSection, vPortfolioTabs, vpPortfolio, btnSell)
        gone(framePortfolioSingleView, tvPortfolioSingleView)
        val fragmentList = list.map {
            // If several margin-trading entries exist, the last one's isTabActive decides whether
            // the margin tab opens first.
            if (it.stockDetailType == StockDetailType.MarginTrading) isMarginTrading = it.isTabActive
            it.stockDetailType.let { stockDetail ->
                MyTabItem(
                    getString(stockDetail.stringTabId),
                    0,
                    StockDetailsPortfolioFragment.newInstance(
                        StockDetailsPortfolioViewParams(
                            avg = it.portfolio.avg.orZero(),
                            lot = it.portfolio.lot.orZero(),
                            marketValue = it.portfolio.marketValue.orZero(),
                            stock = it.portfolio.stock,
                            stockValue = it.portfolio.stockValue.orZero(),
                            unrealized = it.portfolio.unrealized.orZero()
                        )
                    )
                )
            }
        }

        // A limit of size minus one keeps every portfolio page alive. Example: two tabs give a
        // limit of 1, so switching tabs never rebuilds a fragment.
        vpPortfolio.offscreenPageLimit = fragmentList.size - 1
        portfolioTabAdapter = DynamicTabAdapter(supportFragmentManager, fragmentList)

        vpPortfolio.adapter = portfolioTabAdapter
        portfolioTabs.setupWithViewPager(vpPortfolio)
        if (isMarginTrading) {
            // Index 1 is the second tab; it is selected without animation when the margin-trading
            // entry is flagged active.
            vpPortfolio.setCurrentItem(min(fragmentList.size, 1), false)
        }
        // The selected tab is styled directly because the listener is added afterwards and gets no
        // selection event for the tab that is already current.
        portfolioTabs.getTabAt(vpPortfolio.currentItem)?.updateTextAppearance(R.style.Tab_Active)
        // Clearing stops repeated calls from stacking listeners. It also removes the listener that
        // setupWithViewPager registered, which is why onTabSelected sets the pager's page itself.
        portfolioTabs.clearOnTabSelectedListeners()
        portfolioTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.updateTextAppearance(R.style.Tab_Inactive)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        vpPortfolio.setCurrentItem(it.position, false)
                        it.updateTextAppearance(R.style.Tab_Active)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )
    }

    /**
     * A single holding skips the tab strip. Its fragment is loaded straight into
     * framePortfolioSingleView, with a heading taken from its detail type.
     */
    override fun loadSinglePortfolio(item: StockPortfolioDetailsView) {
        enable(btnSell)
        gone(vPortfolioTabs, vpPortfolio)
        visible(vPortfolioSection, framePortfolioSingleView, tvPortfolioSingleView, btnSell)
        loadFragment(
            StockDetailsPortfolioFragment.newInstance(
                StockDetailsPortfolioViewParams(
                    avg = item.portfolio.avg.orZero(),
                    lot = item.portfolio.lot.orZero(),
                    marketValue = item.portfolio.marketValue.orZero(),
                    stock = item.portfolio.stock,
                    stockValue = item.portfolio.stockValue.orZero(),
                    unrealized = item.portfolio.unrealized.orZero()
                )
            ), R.id.framePortfolioSingleView
        )
        tvPortfolioSingleView.text =
            getString(item.stockDetailType.stringSingleTitleId)
    }

    override fun hidePortfolioSection() {
        // Also hides btnSell, so selling is not offered while there is no portfolio.
        gone(vPortfolioTabs, vpPortfolio, framePortfolioSingleView, tvPortfolioSingleView, btnSell)
    }

    override fun showWatchlist(watchlisted: Boolean) {
        // The tint is applied to the ImageView while the Glide request is being built, so the
        // colour follows the watchlisted flag alongside the star drawable.
        Glide.with(this)
            .load(if (watchlisted) R.drawable.ic_star_filled_20 else R.drawable.ic_star_20)
            .apply {
                if (watchlisted) {
                    ivToolbarFavorite.updateTint(R.color.blue_3A83F9)
                } else {
                    ivToolbarFavorite.updateTint(R.color.v3_text_primary)
                }
            }.into(ivToolbarFavorite)
        visible(ivToolbarFavorite)
        // The click handler is set again on each call. It only forwards the tap; the view model
        // decides what happens.
        onClick(ivToolbarFavorite) { vm.onWatchlistClicked() }
    }

    override fun showSearchToolbar() {
        visible(ivToolbarSearch)
        onClick(ivToolbarSearch) { vm.onSearchClicked() }
    }

    override fun navigateToSuperSearch(source: String) {
        val bundle = Bundle().apply { putString("source", source) }
        openActivity("super_search", bundle)
    }

    override fun showWatchlistDialog(stockCode: String?) {
        // The sheet reports changes back through onWatchlistUpdated, which hands the result to the
        // view model.
        val stockWatchlistTickerBoSFragment = StockWatchlistTickerBoSFragment().apply {
            tickerCode = stockCode
            onWatchlistUpdated = { updated ->
                vm.onWatchlistUpdated(updated)
            }
        }
        stockWatchlistTickerBoSFragment.show(supportFragmentManager, "WATCHLIST_BY_TICKER")
    }

    override fun successUpdateWatchlist(watchlisted: Boolean, stockCode: String?) {
        hideFullLoading()
        // Sends the launch intent's POS extra back to the caller with RESULT_OK. POS falls back to
        // 0 when it was not supplied.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("POS", intent.getIntExtra("POS", 0))
            }
        )
    }

    override fun toStockListPage(code: String) {
        openActivity("stock_group/$code")
    }

    override fun showLoadingDetails() {
        // The grid is emptied and shows a loader. Buy stays disabled until successLoadDetails
        // re-enables it.
        adapter.clear()
        adapter.showLoader()
        disable(btnBuy)
    }

    override fun successLoadDetails(data: StockTradingStatistics?, stockCode: String) {
        adapter.hideLoader()
        enable(btnBuy)
    }

    override fun failedLoadDetails(message: String) {
        // The retry action re-runs vm.onReady. Buy stays disabled after a failure.
        alertOrFinish(message, getString(R.string.TRY_AGAIN)) { vm.onReady() }
        adapter.hideLoader()
        disable(btnBuy)
    }

    override fun showStockCode(code: String) {
        title = code
        tvCompTitleToolbar.text = code
        tvStockTitle.text = code
    }

    /**
     * Fed by the v1 chart fragment's callback. Example: close 1050 and prevPrice 1000 give a gain
     * of 50 and a ratio of 0.05; the ratio goes to toPercent and is shown after the signed gain,
     * in both the header and the compact toolbar.
     */
    private fun updatePrice(close: Double, prevPrice: Double) {
        val gain = close - prevPrice
        tvPriceToolbar.text = close.format()
        val buildPercent = gain.formatIconPrefix(this, 2).append(" ( ${gain.div(prevPrice).toPercent(2, true)} )")
        tvReturnsToolbar.text = buildPercent
        tvReturnsToolbar.updateTextColor(StockUtils.getNumberColorV2(gain))
        tvReturns.text = buildPercent
        tvReturns.updateTextColor(StockUtils.getNumberColorV2(gain))
    }

    override fun showName(name: String) {
        tvCompName.text = name
    }

    override fun showCompanyLogo(logoUrl: String?) {
        // The same default logo drawable is passed for both fallback arguments.
        ivCompanyLogo.loadFull(
            logoUrl,
            id.co.brasaren.base.android.R.drawable.img_company_logo_default,
            id.co.brasaren.base.android.R.drawable.img_company_logo_default
        )
    }

    /**
     * The large price block is shown only for the v2 chart, and the price loader is hidden either
     * way. The percentage is also passed to the view model through setPriceChanged.
     */
    override fun showPrice(chartV2: Boolean, price: Double, returns: Double, percentage: Double) {
        ViewUtils.visibleOrGone(chartV2, vPrice)
        ViewUtils.gone(vLoaderPrice)
        tvPrice.text = price.format()
        tvPriceToolbar.text = price.format()
        val buildPercent = returns.formatIconPrefix(this, 2).append(" ( ${percentage.toPercent(2, true)} )")
        tvReturnsToolbar.text = buildPercent
        tvReturnsToolbar.updateTextColor(StockUtils.getNumberColorV2(returns))
        tvReturns.text = buildPercent
        tvReturns.updateTextColor(StockUtils.getNumberColorV2(returns))
        vm.setPriceChanged(percentage)
    }

    override fun showDetails(data: StockTradingStatistics?, listData: List<Pair<Int, String>>) {
        // Each of the four OHLC labels is built from an HTML-formatted string resource. When data
        // is null, formatMBT is called with a null value.
        tvPriceOpen.text =
            HtmlCompat.fromHtml(
                getString(
                    R.string.STOCK_DETAILS_OVERVIEW_PRICE_OPEN,
                    data?.open.formatMBT()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        tvPriceHigh.text = HtmlCompat.fromHtml(
            getString(
                R.string.STOCK_DETAILS_OVERVIEW_PRICE_HIGH,
                data?.high.formatMBT()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        tvPriceLow.text = HtmlCompat.fromHtml(
            getString(
                R.string.STOCK_DETAILS_OVERVIEW_PRICE_LOW,
                data?.low.formatMBT()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        tvPriceClose.text = HtmlCompat.fromHtml(
            getString(
                R.string.STOCK_DETAILS_OVERVIEW_PRICE_PREV,
                data?.close.formatMBT()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Each pair holds a string resource id and a value; the id is resolved to its label here.
        // addItems appends, so showLoadingDetails must clear the grid first to avoid duplicate
        // rows.
        adapter.addItems(listData.map { getString(it.first) to it.second })
        // Each tap on the OHLC header records an analytics event and then toggles the expanded
        // panel.
        onClick(vOhloc) {
            vm.recordOverviewEvent()
            toggleOverview()
        }
    }

    private fun toggleOverview() {
        overviewExpanded = !overviewExpanded
        ivChevronOverview.setImageResource(
            if (overviewExpanded) R.drawable.v3_ic_chevron_up_outline
            else R.drawable.v3_ic_chevron_down_outline
        )
        ViewUtils.visibleOrGone(overviewExpanded, vOverview)
    }

    override fun showLoadingAbout() = Unit

    override fun successLoadAbout() = Unit

    override fun failedLoadAbout(message: String) = Unit

    override fun showLoadingPortfolio() {
        // Sell stays disabled while the portfolio loads, until loadPortfolioTabs or
        // loadSinglePortfolio enables it again.
        disable(btnSell)
    }

    override fun failedLoadPortfolio(error: Throwable) {
        // The retry action re-runs vm.onReady.
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    /**
     * The trading routes differ only in the side (buy or sell) and the account segment (regular,
     * mt or odt). All six pass the same lazily created, empty entryPointBundle.
     */
    override fun toBuyPage(code: String) {
        openActivity("stock_trading/buy/regular/$code", entryPointBundle)
    }

    override fun toSellPage(code: String) {
        openActivity("stock_trading/sell/regular/$code", entryPointBundle)
    }

    override fun toStockPortfolioDetailsPage(code: String) {
        openActivity("stock_portfolio_details/$code")
    }

    override fun toMTBuyPage(code: String) {
        openActivity("stock_trading/buy/mt/$code", entryPointBundle)
    }

    override fun toMTSellPage(code: String) {
        openActivity("stock_trading/sell/mt/$code", entryPointBundle)
    }

    override fun toODTBuyPage(code: String) {
        openActivity("stock_trading/buy/odt/$code", entryPointBundle)
    }

    override fun toODTSellPage(code: String) {
        openActivity("stock_trading/sell/odt/$code", entryPointBundle)
    }

    /**
     * The regular option is always shown, while the margin and day-trade options follow showMT and
     * showODT. Each option dismisses the sheet before it navigates.
     */
    override fun showBottomSheetBuyOption(stockCode: String, showMT: Boolean, showODT: Boolean) {
        BrasarenBottomSheet(this).withCustomView(
            R.layout.bottom_sheet_stock_portfolio_options,
            { view: View, dialog: BottomSheetDialog ->
                val optionRegular = view.findViewById<View>(R.id.vOptionRegular)
                val optionMarginTrading = view.findViewById<View>(R.id.vOptionMarginTrading)
                val optionDayTrade = view.findViewById<View>(R.id.vOptionDayTrade)
                ViewUtils.visibleOrGone(showMT, optionMarginTrading)
                ViewUtils.visibleOrGone(showODT, optionDayTrade)
                onClick(optionRegular) {
                    dialog.dismiss()
                    toBuyPage(stockCode)
                }
                onClick(optionMarginTrading) {
                    dialog.dismiss()
                    toMTBuyPage(stockCode)
                }
                onClick(optionDayTrade) {
                    dialog.dismiss()
                    toODTBuyPage(stockCode)
                }
            }
        ).isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    /**
     * Example: a list with one margin-trading entry and one other entry shows both the regular and
     * margin options, while a list with only the margin entry shows just the margin option. Day
     * trade is always hidden when selling.
     */
    override fun showBottomSheetSellOption(stockCode: String, portfolioList: List<StockPortfolioDetailsView>) {
        BrasarenBottomSheet(this).withCustomView(
            R.layout.bottom_sheet_stock_portfolio_options,
            { view: View, dialog: BottomSheetDialog ->
                val optionRegular = view.findViewById<View>(R.id.vOptionRegular)
                val optionMarginTrading = view.findViewById<View>(R.id.vOptionMarginTrading)
                val optionDayTrade = view.findViewById<View>(R.id.vOptionDayTrade)
                ViewUtils.visibleOrGone(
                    portfolioList.any { it.stockDetailType != StockDetailType.MarginTrading },
                    optionRegular
                )
                ViewUtils.visibleOrGone(
                    portfolioList.any { it.stockDetailType == StockDetailType.MarginTrading },
                    optionMarginTrading
                )
                ViewUtils.gone(optionDayTrade)
                onClick(optionRegular) {
                    dialog.dismiss()
                    toSellPage(stockCode)
                }
                onClick(optionMarginTrading) {
                    dialog.dismiss()
                    toMTSellPage(stockCode)
                }
            }
        ).isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    override fun showPricePrediction(status: StockPricePredictionStatus, price: Double, volume: Double) {
        visible(vPrediction)
        // Only PRE_OPENING gets the pre-opening caption; every other status uses the pre-closing
        // caption.
        tvPredictionCaption.text = if (status == StockPricePredictionStatus.PRE_OPENING)
            getString(R.string.STOCK_PRE_OPENING_PRICE_PREDICTION)
        else getString(R.string.STOCK_PRE_CLOSING_PRICE_PREDICTION)
        tvPredictionVolume.text = volume.formatBigNumber()
        tvPredictionPrice.text = price.toMoney()
    }

    override fun hidePricePrediction() {
        gone(vPrediction)
    }

    override fun showDTMultiplierLabel(odtAccountType: CoreODTAccountType, multiplier: Double) {
        // A multiplier of 0.0 leaves both labels untouched. This method only ever shows them and
        // never hides them.
        if (multiplier.isNullOrZero().not()) {
            visible(lblDTMultiplierToolbar, lblDTStockMultiplier)
            // The toolbar label and the in-page label get the same text and the same click action,
            // which passes the account type to the view model.
            lblDTMultiplierToolbar.findViewById<TextView>(R.id.tvMultiplierValue)?.text =
                getString(R.string.STOCK_ODT_MULTIPLIER_LABEL, multiplier.formatUS(1))
            onClick(lblDTMultiplierToolbar) {
                vm.onDTMultiplierClicked(odtAccountType)
            }
            lblDTStockMultiplier.findViewById<TextView>(R.id.tvMultiplierValue)?.text =
                getString(R.string.STOCK_ODT_MULTIPLIER_LABEL, multiplier.formatUS(1))
            onClick(lblDTStockMultiplier) {
                vm.onDTMultiplierClicked(odtAccountType)
            }
        }
    }

    override fun showOdtIntroBoS() {
        // While a registration is pending, the waiting sheet is shown instead, so the intro is not
        // offered twice.
        if (odtRegisterInProcess) {
            showOdtWaitingBoS()
        } else {
            StockDayTradeIntroBottomSheetFragment.newInstance(this)
                .show(supportFragmentManager, "${this::class.java.name}_ODTIntro")
        }
    }

    override fun showOdtWaitingBoS() {
        // The first callback does nothing. The second opens the faq route. Opening the sheet is
        // then tracked.
        openBottomSheetODTWaiting({}, {
            openActivity("faq")
        })
        vm.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun onSuccessRegisterOdt() {
        // Setting the flag first means later intro requests also go to the waiting sheet.
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    private fun showPredictionInfoTooltip() {
        // The sheet cannot be dismissed by tapping outside it, so the user closes it with the
        // button.
        BrasarenBottomSheet(this)
            .isCancelable(false)
            .withColorMode(ColorMode.NORMAL)
            .withTitle(getString(R.string.STOCK_PRICE_PREDICTION_TITLE_TOOLTIP), Gravity.LEFT)
            .withDescription(getString(R.string.STOCK_PRICE_PREDICTION_DESC_TOOLTIP), Gravity.LEFT)
            .withPositiveButton(getString(R.string.UNDERSTAND), onClick = {})
            .show()
    }

    /**
     * When the first path segment is saham or DXmL, the code is the second segment; otherwise it
     * is the first. Example: a path saham/ABCD gives ABCD, and a path ABCD also gives ABCD.
     */
    private fun getPathStockCode() = when {
        getFirstPathSegment() == "saham" -> getSecondPathSegment()
        getFirstPathSegment() == "DXmL" -> getSecondPathSegment()
        else -> getFirstPathSegment()
    }

    override fun openWhatsapp(details: MembershipDetails, user: UserDetails) {
        // The WhatsApp address is filled into a string template from the manager contact, this
        // screen's stock code and the user's email, then opened as a web link.
        val address = getString(R.string.STOCK_RM_WHATSAPP_URL, details.managerContact, getPathStockCode(), user.email)
        IntentUtils.web(this, address)
    }

    override fun showAlertButton(show: Boolean) {
        ViewUtils.visibleOrGone(show, tvAlert)
    }

    override fun openPriceAlertLanding(code: String, price: Double, companyName: String) {
        // The CODE, PRICE and NAME keys are what the price alert landing route receives.
        val bundle = Bundle()
        bundle.putString("CODE", code)
        bundle.putDouble("PRICE", price)
        bundle.putString("NAME", companyName)
        openActivity("price_alert_landing", bundle)
    }

    override fun showV1Chart(code: String, observingEvent: Boolean) {
        // Shows the fragment container and hides the WebView. The fragment's price callback drives
        // updatePrice, which updates the header.
        visible(flChart)
        gone(wvChart)
        loadFragment(
            StockChartFragment.newInstance(
                code,
                { close, prevPrice ->
                    updatePrice(close, prevPrice)
                },
                observingEvent
            ),
            R.id.flChart
        )
    }

    override fun failedLoadPrice(error: Throwable?) {
        // The retry action calls vm.refreshData rather than onReady.
        handleDefaultError(error) {
            vm.refreshData()
        }
    }

    override fun showLoadingPrice() {
        // The price block is hidden while its loader shows. showPrice reverses this.
        ViewUtils.visible(vLoaderPrice)
        ViewUtils.gone(vPrice)
    }

    /**
     * Loads the chart page into wvChart after configuring its client, the JavaScript bridge,
     * storage and cookies, then starts the fallback timer. cookies are written for url and for
     * PROD_COOKIE_URL, and header is sent with the main load and merged into intercepted chart
     * requests.
     */
    override fun showV2Chart(
        stockCode: String,
        cookies: List<String>,
        header: Map<String, String>,
        url: String
    ) {
        wvChart.updateBackgroundColor(R.color.v3_background_primary)
        // The touch interceptor is only for the v1 chart. It is hidden here so the WebView
        // receives touches directly.
        gone(flChart, clickInterceptorGraph)
        visible(wvChart, progressWvChart)
        val chartWebViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                FirebaseCrashlytics.getInstance().log("start_load_chart_v2")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                gone(progressWvChart)
                // A finished load cancels the timeout job, so the v1 fallback never runs after the
                // page has loaded.
                chartWebViewJob?.cancel()
                super.onPageFinished(view, url)
                FirebaseCrashlytics.getInstance().log("finish_load_chart_v2")
            }

            // Returns true for every navigation, so the WebView never leaves the loaded page. A
            // link is used only to read the chart type. A null request becomes the text "null",
            // which does not match.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                chartUrl = request?.url.toString()
                if (chartUrl.contains("stock?type=")) {
                    // The 6 is the length of "?type=". Example: a URL ending in
                    // stock?type=line&range=1d gives line; with no later "&" the value runs to the
                    // end of the URL.
                    val index: Int = chartUrl.indexOf("?type=") + 6
                    val end: Int = chartUrl.indexOf("&", index).let { if (it < 0) chartUrl.length else it }
                    val typeName: String = chartUrl.substring(index, end)
                    vm.updateChartType(typeName)
                }
                return true
            }

            // The WebView calls this off the main thread. Requests whose URL contains one of the
            // listed chart hosts are fetched here with the extra headers; every other request, and
            // any fetch that throws, returns null, and the WebView then loads it itself.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                try {
                    val requestUrl = request?.url?.toString() ?: ""
                    if (requestUrl.contains("chart.broker-uat.example") ||
                        requestUrl.contains("chart-stg.broker-uat.example") ||
                        requestUrl.contains("chart.broker.example")
                    ) {
                        // The page's own headers are added second, so they win over entries in
                        // header when a key appears in both.
                        val mergedHeaders = HashMap<String, String>()
                        mergedHeaders.putAll(header)
                        mergedHeaders.putAll(request?.requestHeaders ?: emptyMap())
                        // The cast needs an HTTPS URL. A plain HTTP URL throws ClassCastException,
                        // which the catch below turns into a null return.
                        val connection = URL(requestUrl).openConnection() as HttpsURLConnection

                        for (entry in mergedHeaders) {
                            connection.addRequestProperty(entry.key, entry.value)
                        }
                        // Reading inputStream makes the connection and sends the request. The MIME
                        // type is chosen from the URL and the charset is fixed as UTF-8.
                        return WebResourceResponse(
                            NetworkUtils.getMimeType(requestUrl),
                            "UTF-8",
                            connection.inputStream
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Every reported error, for any resource, switches the screen to the v1 chart as
                // long as the view still has a context. Logging happens only for URLs that look
                // like chart hosts.
                if (view?.context != null) {
                    ViewUtils.gone(progressWvChart)
                    vm.showV1Chart()

                    error?.let {
                        val requestUrl = request?.url?.toString() ?: ""
                        // The pattern requires http or https, then "chart" somewhere, then
                        // ".broker" later in the URL.
                        val chartUrlRegex = Regex("https?://.*?chart.*?\\.broker.*")
                        if (requestUrl.isNotBlank() && chartUrlRegex.matches(requestUrl)) {
                            val description = it.description.toString()
                            // The description is escaped before it goes into a tagged logger;
                            // without a tag it is logged unescaped.
                            val wtfLogger = LogWrapper.tag("Stock-Chart")
                            val cleanDescription = cleanPercentageToEscapeFormatter(description)
                            if (hasSetTag(wtfLogger)) {
                                Timber.tag(LogWrapper.getTAG(wtfLogger)).wtf(null as Throwable?, cleanDescription)
                            } else {
                                Timber.wtf(null as Throwable?, description)
                            }

                            val errorLogger = LogWrapper.tag("Stock-Chart")
                            // The error code and description are wrapped in a Throwable so that
                            // they appear in the error log entry.
                            val throwable = Throwable("${it.errorCode}: ${it.description}")
                            val errorMessage = cleanPercentageToEscapeFormatter(null)
                            if (hasSetTag(errorLogger)) {
                                Timber.tag(LogWrapper.getTAG(errorLogger)).e(throwable, errorMessage)
                            } else {
                                Timber.e(throwable, errorMessage)
                            }
                        }
                    }
                }
            }
        }

        wvChart.webViewClient = chartWebViewClient
        // The chart page and the brasaren interface both depend on JavaScript.
        wvChart.settings.javaScriptEnabled = true
        // Each bridge method passes the page's payload straight to the matching view model action.
        // Methods marked @JavascriptInterface run on a WebView background thread, so these lambdas
        // do not run on the main thread.
        val webViewJSInterface = WebViewJavaScriptInterface(
            onTradingViewClickListener = {
                vm.onTradingViewClicked()
            },
            onChartTimeClickListener = { vm.onChartTimeClicked(it) },
            onChartTypeClickListener = { vm.onChartTypeClicked(it) },
            onChartIndicatorClickListener = { vm.onChartIndicatorClicked(it) }
        )
        // Pages reach this object as window.brasaren. Only methods annotated with
        // @JavascriptInterface are exposed to them.
        wvChart.addJavascriptInterface(webViewJSInterface, "brasaren")

        // The chart WebView is rendered on a hardware layer.
        wvChart.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        wvChart.settings.apply {
            // DOM storage is turned on and the normal cache mode is used for the chart page.
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        val cookieManager = CookieManager.getInstance()
        // All existing cookies, session and persistent, are cleared before the tokens are written.
        // Third-party cookies are accepted for wvChart.
        cookieManager.apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(wvChart, true)
            removeSessionCookie()
            removeAllCookie()
        }

        // Every token is set for the chart URL and again for PROD_COOKIE_URL, so both hosts
        // receive the same cookies.
        for (token in cookies) {
            cookieManager.setCookie(url, token)
        }

        for (token in cookies) {
            cookieManager.setCookie(PROD_COOKIE_URL, token)
        }

        // WebView remote debugging follows whether the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // Runs on the main dispatcher so the fallback can touch views. If onPageFinished cancels
        // the job first, the plain cancellation ends it quietly. If 10_000 ms pass first,
        // withTimeout throws TimeoutCancellationException and the v1 chart is shown.
        chartWebViewJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                withTimeout(chartLoadTimeOutMillis) {
                    // suspends until onPageFinished cancels this job
                    awaitCancellation()
                }
            } catch (e: TimeoutCancellationException) {
                ViewUtils.gone(progressWvChart)
                vm.showV1Chart()
            }
        }

        // The header map is sent with the main page request as well as with the intercepted
        // requests.
        wvChart.loadUrl(url, header)
    }

    override fun openTradingView(stockCode: String?) {
        // A null stockCode is placed into the route as the text "null".
        openActivity("trading_view/$stockCode")
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed, and the timeout job cancelled, before
        // super.onDestroy. Only this call stops the job if the page never finishes, because its
        // scope is not tied to the lifecycle.
        wvChart.removeAllViews()
        wvChart.clearHistory()
        wvChart.destroy()
        chartWebViewJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Price streaming stops on every pause. The next onResume calls vm.onReady.
        vm.terminatePrice()
    }

    override fun showPopupEducation(
        vpData: ArrayList<ChartEducationBottomSheetModel>
    ) {
        // A transparent-themed sheet with rounded corners pages through vpData with dot
        // indicators. The last page shows the close buttons; every other page shows Next and the
        // negative button.
        BrasarenBottomSheet(this).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12).withCustomView(
                R.layout.bottom_sheet_stock_chart_education,
                { view: View, dialog: BottomSheetDialog ->
                    val viewpager = view.findViewById<ViewPager>(R.id.viewpager)
                    val vTabDots = view.findViewById<TabLayout>(R.id.vTabDots)
                    val btnPositive = view.findViewById<Button>(R.id.btnPositive)
                    val btnNext = view.findViewById<Button>(R.id.btnNext)
                    val btnNegative = view.findViewById<TextView>(R.id.btnNegative)
                    // Holds the furthest page index reported while scrolling. Next goes one past
                    // it, so after reaching page 2 and swiping back to 0, Next jumps to 3.
                    var maxSlidePosition = 0

                    // With autoRefresh set to true the dots follow adapter changes, so they fill
                    // in once the adapter is set on the next lines.
                    vTabDots.setupWithViewPager(viewpager, true)
                    val educationAdapter = ChartEducationBottomSheetAdapter(this, vpData)
                    // A limit of size minus one keeps every education page alive. Example: four
                    // slides give a limit of 3.
                    viewpager.offscreenPageLimit = vpData.size - 1
                    viewpager.adapter = educationAdapter
                    // The first page's buttons are set here because onPageSelected does not fire
                    // for the initial page.
                    visible(btnNext, btnNegative)
                    viewpager.addOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                maxSlidePosition = max(
                                    maxSlidePosition, position
                                )
                            }

                            override fun onPageSelected(position: Int) {
                                // All three buttons are hidden first, then only the pair for this
                                // position is shown.
                                gone(btnPositive, btnNext, btnNegative)
                                when (position) {
                                    vpData.size - 1 -> {
                                        visible(btnPositive, btnNegative)
                                    }
                                    else -> {
                                        visible(btnNext, btnNegative)
                                    }
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        }
                    )
                    onClick(btnPositive) {
                        dialog.dismiss()
                    }
                    onClick(btnNext) {
                        viewpager.currentItem = maxSlidePosition + 1
                    }
                    onClick(btnNegative) {
                        dialog.dismiss()
                    }
                }
            ).show()
    }

    override fun showHotNews(title: String, url: String) {
        // Each tap on the hot news view records an analytics event and then opens the article URL
        // as a web link.
        visible(vHotNews)
        tvHotNews.text = title
        onClick(vHotNews) {
            vm.recordClickedHotNews()
            IntentUtils.web(this, url)
        }
    }

    override fun hideHotNews() {
        gone(vHotNews)
    }

    /**
     * class for javascript function
     */
    class WebViewJavaScriptInterface(
        private val onTradingViewClickListener: () -> Unit,
        private val onChartTimeClickListener: (StockDataChartCallback) -> Unit,
        private val onChartTypeClickListener: (StockDataChartCallback) -> Unit,
        private val onChartIndicatorClickListener: (StockDataChartCallback) -> Unit
    ) {
        /**
         * Lets the page open the full trading view screen without passing any payload.
         */
        @JavascriptInterface
        fun toTradingView() {
            onTradingViewClickListener()
        }

        /**
         * The JSON body is parsed into StockDataChartCallback. A null body gives null from Gson
         * and a malformed one is caught, so in both cases the listener is not called.
         */
        @JavascriptInterface
        fun clickChartTime(body: String?) {
            val gson = GsonUtils.gson
            val callbackData = try {
                gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
            } catch (ex: Exception) {
                null
            }
            callbackData?.let { data ->
                onChartTimeClickListener.invoke(data)
            }
        }

        /**
         * Same parsing as clickChartTime; a parsed payload goes to the chart type listener.
         */
        @JavascriptInterface
        fun clickChartType(body: String?) {
            val gson = GsonUtils.gson
            val callbackData = try {
                gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
            } catch (ex: Exception) {
                null
            }
            callbackData?.let { data ->
                onChartTypeClickListener.invoke(data)
            }
        }

        /**
         * Same parsing as clickChartTime; a parsed payload goes to the indicator listener.
         */
        @JavascriptInterface
        fun clickIndicator(body: String?) {
            val gson = GsonUtils.gson
            val callbackData = try {
                gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
            } catch (ex: Exception) {
                null
            }
            callbackData?.let { data ->
                onChartIndicatorClickListener.invoke(data)
            }
        }
    }

    companion object {
        /**
         * Each chart cookie token is also written for this domain in showV2Chart.
         */
        private const val PROD_COOKIE_URL = "broker.example"

        /**
         * The dark and light values are what initView passes to vm.setChartTheme.
         */
        private const val THEME_DARK = "dark"
        private const val THEME_LIGHT = "light"
        private const val UAT_COOKIE_URL = "broker-uat.example"
    }

    /**
     * The launch extras below are read lazily, on first access. Missing string extras become empty
     * strings and a missing flag becomes false.
     */
    private val isSourceFromMarginTrading: Boolean by lazy {
        intent.getBooleanExtra("IS_MARGIN_TRADING", false)
    }
    private val source: String by lazy {
        intent.getStringExtra("SOURCE").orEmpty()
    }
    private val deeplinkHighlightView: StockDeeplinkHighlightViewType? by lazy {
        StockDeeplinkHighlightViewType.Companion.valueOf(intent.getStringExtra("highlight"))
    }
    private val section: String by lazy {
        intent.getStringExtra("SECTION").orEmpty()
    }
    private val odtMultiplier: Double by lazy {
        intent.getDoubleExtra("ODT_MULTIPLIER", 0.0)
    }
    /**
     * Null when the intent has no extras or no medium value.
     */
    private val medium: String? by lazy {
        intent.extras?.getString("medium")
    }

    /**
     * From API 33 the typed getParcelableExtra is used. On older versions the value is cast, so a
     * parcelable of any other type gives null.
     */
    private val customProperties: CustomProperties? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("CUSTOM_PROPERTIES", CustomProperties::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CUSTOM_PROPERTIES") as? CustomProperties
        }
    }

    private val entryPointBundle: Bundle by lazy { Bundle() }
    /**
     * Holds the last URL seen by shouldOverrideUrlLoading; it is the URL scanned for the chart
     * type.
     */
    private var chartUrl: String = ""
    /**
     * The v2 chart's timeout job. onPageFinished and onDestroy cancel it, and it is null until
     * showV2Chart runs.
     */
    private var chartWebViewJob: Job? = null
    /**
     * The v2 chart has 10 seconds to finish loading before the screen falls back to the v1 chart.
     */
    val chartLoadTimeOutMillis = 10_000L
}
