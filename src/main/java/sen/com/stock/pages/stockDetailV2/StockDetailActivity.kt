/*
 * Shows one stock's detail page: it reads the ticker and tracking extras from the launching
 * intent, hands them to StockDetailViewModel, and then renders what the view model sends back
 * through LiveData observers and the StockDetailView callbacks it implements. The tab pager is
 * built only once, from the first "about" emission, with tab order taken from the view model's
 * section-name lists and each name mapped to a lazily built tab. A deeplink highlight or a numeric
 * path segment can choose the opening tab. Chart touch events reported through
 * BaseStockDetailAction are turned into ViewPager2 fake drags, because swiping is switched off on
 * the summary tab.
 */
package sen.com.stock.pages.stockDetailV2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.isTrue
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.buySellButton.BuySellButton
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.stock.helper.BaseStockDetailAction
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.CorpActionType
import id.co.brasaren.core.stock.utils.StockDetailTabOrderSection
import id.co.brasaren.core.user.model.MembershipDetails
import kotlin.math.abs
import sen.com.stock.R
import sen.com.stock.databinding.StockDetailActivityBinding
import sen.com.stock.di.InjectionStockActivity
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockDetails.stockBrokerSummary.StockBrokerSummaryFragment
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionFragment
import sen.com.stock.fragments.stockDetails.stockFeed.StockFeedFragment
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialFragment
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsFragment
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsFragment
import sen.com.stock.fragments.stockDetails.stockProfile.StockProfileFragment
import sen.com.stock.fragments.stockDetails.stockSummary.StockSummaryFragment
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorFragment
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSFragment
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType.HIGHLIGHT_FINANCIAL_TAB
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType.HIGHLIGHT_NEWS_TAB
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType.HIGHLIGHT_REPORT_TAB
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType.HIGHLIGHT_REPORT_TAB_DIVIDEND_SUBTASK
import sen.com.stock.pages.stockDetails.StockDeeplinkHighlightViewType.HIGHLIGHT_REPORT_TAB_RUPS_SUBTASK
import sen.com.stock.utils.StockUtils
import timber.log.Timber

/**
 * The activity is the view for StockDetailViewModel through attachView. It is passed to
 * StockDayTradeIntroBottomSheetFragment as that sheet's register listener, and it takes chart
 * gestures through BaseStockDetailAction.
 */
class StockDetailActivity :
    InjectionStockActivity(),
    StockDetailView,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener,
    BaseStockDetailAction {

    /* Attributes --------------------------------------------------------------------------------------------------- */
    private val vm: StockDetailViewModel by viewModels()

    /**
     * Set only in onSuccessRegisterOdt and never cleared. While it is true, showOdtIntroBoS shows
     * the waiting sheet instead of the intro. It is a plain field that is not saved to a Bundle,
     * so recreating the activity resets it.
     */
    private var odtRegisterInProcess = false

    private var _binding: StockDetailActivityBinding? = null
    /**
     * This getter throws until initView has bound _binding, so no view access may happen before
     * initView runs.
     */
    private val binding: StockDetailActivityBinding get() = _binding!!

    /**
     * When this is null or empty, the tabs have not been built yet. setupTabs checks it so that
     * later "about" emissions do not rebuild the pager.
     */
    private var tabListItem: List<MyTabItem2>? = null
    private var tabAdapter: FragmentStateAdapter? = null
    override var pageName: String? = "stock_details"

    /**
     * If the first path segment is one of the two listed literals, the ticker is the second
     * segment. Otherwise the first segment is the ticker itself: "saham/ABCD" and "ABCD" both give
     * "ABCD". It is lazy, so the value is resolved once, on first use in initView.
     */
    private val stockCode by lazy {
        when (getFirstPathSegment()) {
            "saham" -> getSecondPathSegment()
            "DXmL" -> getSecondPathSegment()
            else -> getFirstPathSegment()
        }
    }

    /**
     * Missing extras become empty strings. These values are passed to vm.setSource and used as the
     * summary tab's fallback tracker source.
     */
    private val source: String by lazy { intent.getStringExtra("SOURCE").orEmpty() }
    private val section: String by lazy { intent.getStringExtra("SECTION").orEmpty() }
    private val medium: String? by lazy { intent.getStringExtra("medium") }

    /**
     * From API 33 the typed getParcelableExtra is used. Older versions use the deprecated untyped
     * call, and the safe cast turns a wrong type into null.
     */
    private val customProperties: CustomProperties? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("CUSTOM_PROPERTIES", CustomProperties::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CUSTOM_PROPERTIES") as? CustomProperties
        }
    }
    /**
     * Stays null until the suspended/delisted ViewStub is first needed; see checkAnomalies.
     */
    private var vAnomaly: View? = null
    /**
     * One mutable model shared by the buy and sell updates. Each update changes fields on this
     * same object and passes it to setData again, so the buy and sell flags build up across calls.
     */
    private val buySellViewState by lazy { BuySellButton.DataModel() }
    private val tradeSummaryAdapter by lazy { KeyValueAdapter() }
    /**
     * The same empty Bundle instance is passed to every trade route. Nothing in this class puts
     * anything into it.
     */
    private val entryPointBundle by lazy { Bundle() }
    /**
     * May be null; handleDeeplinkHighlight treats null as "no highlight" and then falls back to
     * numeric path segments.
     */
    private val deeplinkHighlightView by lazy {
        StockDeeplinkHighlightViewType.Companion.valueOf(intent.getStringExtra("highlight"))
    }

    /* Tabs --------------------------------------------------------------------------------------------------------- */
    private val summaryTab by lazy {
        // Read when the lazy value is first accessed. That happens inside setupTabs, which the
        // stockAboutLiveData observer calls, so the about data is present by then. The payload is
        // fixed once, so later changes to priceChangePct or the notations do not reach it.
        val stockData = vm.stockAboutLiveData.getValue()
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_KEY_SUMMARY),
            StockSummaryFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_SUMMARY),
        ).apply {
            // When medium equals "pn", the tracker source is "push notification". Otherwise the
            // medium is used, or SOURCE when medium is null. For example, medium "email" gives
            // "email", and a null medium with SOURCE "home" gives "home".
            val newsSource = when (medium == MEDIUM_PN_VALUE) {
                true -> "push notification"
                else -> medium ?: source
            }
            tag = StockDetailTabOrderSection.SDP_SUMMARY.name
            payload = bundleOf(
                "CODE" to stockCode,
                "IS_ACC_BOARD" to (stockData?.acceleratedBoard).orDefault(false),
                "TRACKER_SOURCE" to newsSource,
                "PRICE_CHANGE_PCT" to vm.priceChangePct,
            ).apply {
                // Each notation is copied into a parcelable StockNotationModel. When there is no
                // stock data or no notations, an empty list is put, so the key is always present.
                putParcelableArrayList(
                    "NOTATIONS",
                    ArrayList(stockData?.notations?.map { StockNotationModel(it.code, it.description) }.orEmpty()),
                )
            }
        }
    }

    private val keyStatisticsTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_KEY_STATISTICS),
            StockKeyStatisticsFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_KEY_STATISTICS),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_KEY_STATS.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val brokerSummaryTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_BROKER_SUMMARY),
            StockBrokerSummaryFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_BROKEN_SUMMARY),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_BROKER_SUMMARY.name
            payload = bundleOf(
                "CODE" to stockCode,
            )
        }
    }

    private val feedTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_FEED),
            StockFeedFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_FEED),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_FEED.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val technicalTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_TECH_INDICATOR),
            StockTechIndicatorFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_TECHNICAL),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_TECHNICAL.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val newsTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_NEWS),
            StockNewsFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_NEWS),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_NEWS.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val financialTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_FINANCIAL),
            StockFinancialFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_FINANCIAL),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_FINANCIAL.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val profileTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_PROFILE),
            StockProfileFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_PROFILE),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_PROFILE.name
            payload = bundleOf("CODE" to stockCode)
        }
    }

    private val reportTab by lazy {
        MyTabItem2(
            getString(R.string.STOCK_DETAILS_SECTION_REPORT),
            StockCorpActionFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_REPORT),
        ).apply {
            tag = StockDetailTabOrderSection.SDP_REPORT.name
            // Only the two subtask highlights preselect a corporate-action type. Other highlights,
            // including the plain report-tab highlight, leave CORP_ACTION_TYPE out of the payload.
            val initCorpActionType: CorpActionType? = when (deeplinkHighlightView) {
                HIGHLIGHT_REPORT_TAB_DIVIDEND_SUBTASK -> CorpActionType.DIVIDEND
                HIGHLIGHT_REPORT_TAB_RUPS_SUBTASK -> CorpActionType.RUPS
                else -> null
            }
            payload = bundleOf("CODE" to stockCode).apply {
                initCorpActionType?.let {
                    putString("CORP_ACTION_TYPE", it.type)
                }
            }
        }
    }

    /* View Components & lifecycle handling -------------------------------------------------------------------------
    ----------------------------------------------------------------------------------------------------------------- */
    private val scrollTreshold = 30
    /**
     * The x position of the last touch that caused a fake drag. The gap is measured from here, so
     * small moves add up until one of them crosses scrollTreshold.
     */
    private var lastXValue: Float = 0f

    override fun injectComponent(component: StockSubComponent) {
        // The view model is injected first and then the activity. The function returns Unit.
        return component.inject(vm).also { component.inject(this) }
    }

    override fun contentView(): Int = R.layout.stock_detail_activity

    /**
     * The "expanded" state is not stored separately; it is read from whether the trade-summary
     * list is visible.
     */
    private val overviewExpanded get() = binding.rvTradeSummary.isVisible

    companion object {
        private const val MEDIUM_PN_VALUE = "pn"
    }

    override fun initView() {
        // Binds the layout from the inflated root v. This must happen before the binding getter is
        // used below.
        v?.let { _binding = StockDetailActivityBinding.bind(it) }

        vm.setLifecycle(this)
        vm.attachView(this)
        setupToolbar()
        binding.tvStockCode.text = stockCode
        binding.tvCollapseStockCode.text = stockCode
        /* Initialize Trading Time */
        loadTradingTimeFragment()
        /* Initialize ViewModel */
        vm.stockCode = stockCode
        // The ticker, source and custom properties go to the view model before the observers are
        // attached in setupObserver.
        vm.setSource(source, section)
        vm.setCustomProperties(customProperties)
        setupListener()
        setupObserver()
        setupBuySell()
        // Called with no arguments, so the open/high/low/prev rows show formatted zeros until the
        // first trade stats arrive.
        updateTradeSummarySection()
    }

    override fun onResume() {
        super.onResume()
        // This pairs with terminatePrice in onPause: the view model is told each time the page
        // becomes visible again after it stopped price updates.
        vm.onViewResume()
    }

    override fun onPause() {
        super.onPause()
        vm.terminatePrice()
    }

    private fun setupBuySell() {
        binding.vBuySell.apply {
            initialize()
            setOnClick(
                { vm.onBuyClicked() },
                { vm.onSellClicked() },
            )
            // The first setData uses the model's default flags. Buy is enabled only when trade
            // stats arrive, and sell only through refreshButtonSell.
            setData(buySellViewState)
        }
    }

    private fun setupToolbar() {
        binding.ivBaseLeft.onClick { onBackPressed() }

        // The listener ignores its offset argument and reads appbar.y instead. For example, y =
        // -150 with a totalScrollRange of 300 gives 0.5, so the collapsed toolbar content fades in
        // as the bar collapses.
        binding.appbar.addOnOffsetChangedListener { _, _ ->
            val collapsePercent = (binding.appbar.y / binding.appbar.totalScrollRange).times(-1)
            binding.vSdpToolbarContent.alpha = collapsePercent
        }

        // The grid layout for the trade-summary list is set up once here. The adapter is filled
        // later, on the first trade-stats emission.
        ViewUtils.setupGridRecyclerView(binding.rvTradeSummary, tradeSummaryAdapter, 2, 8, true, false)
    }

    private fun setupListener() {
        binding.apply {
            ivToolbarFavorite.onClick { vm.onWatchlistClicked() }
            ivToolbarSearch.onClick { vm.onSearchClicked() }
            cvTradeSummary.onClick {
                vm.trackClickOverview()
                toggleOverview()
            }
            vAlert.onClick { vm.onPriceAlertClicked() }
        }
    }

    private fun setupObserver() {
        // Every "about" emission hides the about shimmer, makes sure the tabs exist, fills the
        // collapsed name and logo, and refreshes the watchlist star and the suspended/delisted
        // banner.
        vm.stockAboutLiveData.observe(this) {
            showLoadingAbout(false)
            // A null etf flag counts as a non-ETF, which selects vm.tabSectionData rather than
            // vm.etfTabList.
            setupTabs(it.etf.orDefault(false))
            binding.apply {
                tvCollapseStockName.text = it.name.orEmpty()
                ViewUtils.visible(ivCompanyLogo)
                ivCompanyLogo.loadFull(
                    it.iconUrl,
                    R.drawable.img_company_logo_default,
                    R.drawable.img_company_logo_default,
                )
            }
            refreshWatchlist(it.watchlisted.isTrue())
            checkAnomalies(it.suspended.isTrue(), it.delisted.isTrue())
        }

        vm.stockTradeStatsLiveData.observe(this) {
            showLoadingTradeStats(false)
            updateHeaderSection(it.price, it.returnAmount, it.returnPct)
            updateTradeSummarySection(it.open, it.high, it.low, it.close.orZero())
            // The key/value list is filled only while it is empty, so only the first emission
            // fills it. Later emissions update the header and price rows but leave this list as it
            // is.
            if (tradeSummaryAdapter.isEmpty()) {
                tradeSummaryAdapter.addItems(vm.getListTradeSummary().map { getString(it.first) to it.second })
            }
            // Receiving trade stats is what enables the Buy button. The shared model keeps
            // whatever sell flags refreshButtonSell set before.
            binding.vBuySell.setData(buySellViewState.apply { isEnableBuy = true })
        }

        vm.errorLiveData.observe(this) { failedGetData(it) }
    }

    private fun toggleOverview() {
        // The state is read before it changes. If the list is visible, the chevron turns down and
        // the list and divider are hidden; if it is hidden, the chevron turns up and both are
        // shown.
        val isToggleOn = overviewExpanded
        val overviewIcon = when (isToggleOn) {
            false -> R.drawable.v3_ic_chevron_up_outline
            else -> R.drawable.v3_ic_chevron_down_outline
        }
        binding.ivChevronOverview.setImageResource(overviewIcon)
        ViewUtils.visibleOrGone(!isToggleOn, binding.rvTradeSummary, binding.vDivTradeSummary)
    }

    override fun updateHeaderSection(currentPrice: Double, returnAmount: Double, returnPct: Double) {
        binding.tvStockPrice.text = currentPrice.format()
        binding.tvCollapsePrice.text = currentPrice.format()
        // The result is the amount with a sign icon and two decimals, followed by the percentage
        // with two decimals in parentheses. The same text goes to the expanded and collapsed
        // headers.
        val returnText = returnAmount.orZero().formatIconPrefix(this, 2).append((" ( ${returnPct.orZero().toPercent(2, true)} )"))

        // The text colour depends only on returnAmount, not on returnPct.
        val colorId = StockUtils.getNumberColorV2(returnAmount.orZero())
        binding.tvStockReturn.text = returnText
        binding.tvStockReturn.updateTextColor(colorId)
        binding.tvCollapseReturn.text = returnText
        binding.tvCollapseReturn.updateTextColor(colorId)
    }

    private fun updateTradeSummarySection(
        open: Double = 0.0,
        high: Double = 0.0,
        low: Double = 0.0,
        prev: Double = 0.0,
    ) {
        // Each value is formatted and put into an HTML string resource, so markup in the resource
        // is rendered. The close argument is shown on the "prev" row.
        binding.tvPriceOpen.text = HtmlCompat.fromHtml(getString(R.string.STOCK_DETAILS_OVERVIEW_PRICE_OPEN, open.formatMBT()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvPriceHigh.text = HtmlCompat.fromHtml(getString(R.string.STOCK_DETAILS_OVERVIEW_PRICE_HIGH, high.formatMBT()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvPriceLow.text = HtmlCompat.fromHtml(getString(R.string.STOCK_DETAILS_OVERVIEW_PRICE_LOW, low.formatMBT()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvPriceClose.text = HtmlCompat.fromHtml(getString(R.string.STOCK_DETAILS_OVERVIEW_PRICE_PREV, prev.formatMBT()), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun checkAnomalies(suspended: Boolean, delisted: Boolean) {
        when (vAnomaly) {
            // The ViewStub is inflated only the first time the stock is suspended or delisted.
            // After that, the inflated view is shown or hidden instead of being inflated again.
            null -> if (suspended || delisted) vAnomaly = binding.vsSuspended.inflate()
            else -> vAnomaly?.let { ViewUtils.visibleOrGone(suspended || delisted, it) }
        }
        // If the stock is both suspended and delisted, the suspended text wins. When the stub was
        // never inflated, vAnomaly is null and this line does nothing.
        vAnomaly?.findViewById<TextView>(R.id.tvTitle)?.text = getString(
            when {
                suspended -> R.string.STOCK_INFO_SUSPENDED
                delisted -> R.string.STOCK_INFO_DELISTED
                else -> R.string.EMPTY
            },
        )
    }

    override fun refreshButtonSell(isShow: Boolean, isEnable: Boolean) {
        // Only the sell flags change here. Buy flags set earlier on the shared model stay as they
        // were.
        binding.vBuySell.setData(
            buySellViewState.apply {
                isShowSell = isShow
                isEnableSell = isEnable
            },
        )
    }

    override fun refreshWatchlist(watchlisted: Boolean) {
        // The tint is set on the view while the drawable is chosen, and then Glide loads that
        // drawable into the same star view.
        Glide.with(this)
            .load(
                if (watchlisted) {
                    binding.ivToolbarFavorite.updateTint(R.color.blue_3A83F9)
                    R.drawable.ic_star_filled_20
                } else {
                    binding.ivToolbarFavorite.updateTint(R.color.v3_text_primary)
                    R.drawable.ic_star_20
                },
            )
            .into(binding.ivToolbarFavorite)
    }

    override fun showDTMultiplierLabel(multiplier: Double) {
        binding.vCollapseOdtMultiplier.apply {
            // The expanded and collapsed headers each have their own multiplier label. Both get
            // the same value and the same click handler.
            StockODTHelper.setupMultiplier(root, tvMultiplierValue, multiplier)
            root.onClick { vm.onDTMultiplierClicked() }
        }

        binding.vOdtMultiplier.apply {
            StockODTHelper.setupMultiplier(root, tvMultiplierValue, multiplier)
            root.onClick { vm.onDTMultiplierClicked() }
        }
    }

    override fun showAlertButton() {
        ViewUtils.visible(binding.tvAlert)
    }

    override fun failedGetData(message: String) {
        // The retry action requests the data again through vm.getData.
        alertOrFinish(message, getString(R.string.TRY_AGAIN)) { vm.getData() }
    }

    override fun openWhatsapp(details: MembershipDetails, userEmail: String) {
        // The string resource is formatted with the manager contact, the ticker and the user's
        // email, and the result is opened as a web intent.
        IntentUtils.web(
            this,
            getString(
                R.string.STOCK_RM_WHATSAPP_URL,
                details.managerContact,
                stockCode,
                userEmail,
            ),
        )
    }

    override fun navToPriceAlert(code: String, price: Double, companyName: String) {
        openActivity(
            "price_alert_landing",
            bundleOf(
                "CODE" to code,
                "PRICE" to price,
                "NAME" to companyName,
            ),
        )
    }

    override fun showWatchlistBoS(stockCode: String) {
        StockWatchlistTickerBoSFragment().apply {
            tickerCode = stockCode
            onWatchlistUpdated = { vm.onWatchlistUpdated(it) }
        }.show(supportFragmentManager, "WATCHLIST_BY_TICKER")
    }

    override fun showOdtIntroBoS() {
        // After registration has succeeded in this activity instance, the intro is not shown
        // again; the waiting sheet is shown instead.
        if (odtRegisterInProcess) {
            showOdtWaitingBoS()
            return
        }
        // Passing this makes the activity the listener for the sheet, so onSuccessRegisterOdt can
        // switch later calls to the waiting sheet.
        StockDayTradeIntroBottomSheetFragment.newInstance(this)
            .show(supportFragmentManager, "${this::class.java.name}_ODTIntro")
    }

    override fun showOdtWaitingBoS() {
        openBottomSheetODTWaiting(
            {},
            { startActivity("faq") },
        )
        vm.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun onSuccessRegisterOdt() {
        // The flag is set before the waiting sheet opens, so any later showOdtIntroBoS call in
        // this instance goes to the waiting sheet.
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    override fun showSellOptionBoS(stockCode: String, portfolioList: List<SDPPortfolioViewParams>) {
        BrasarenBottomSheet(this)
            .withCustomView(R.layout.bottom_sheet_stock_portfolio_options) { _, _ -> }
            .isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    override fun navToSuperSearch(source: String) {
        openActivity(
            "super_search",
            bundleOf(
                "source" to source,
            ),
        )
    }

    override fun navToBuyPage(code: String) {
        // Trade pages are opened by route strings that end in the ticker, for example
        // "stock_trading/buy/regular/ABCD". Every trade route uses the shared entryPointBundle.
        openActivity("stock_trading/buy/regular/$code", entryPointBundle)
    }

    override fun navToODTBuyPage(code: String) {
        openActivity("stock_trading/buy/odt/$code", entryPointBundle)
    }

    override fun navToSellPage(code: String) {
        openActivity("stock_trading/sell/regular/$code", entryPointBundle)
    }

    override fun navToMTSellPage(code: String) {
        openActivity("stock_trading/sell/mt/$code", entryPointBundle)
    }

    override fun navToODTSellPage(code: String) {
        openActivity("stock_trading/sell/odt/$code", entryPointBundle)
    }

    /* Helper ------------------------------------------------------------------------------------------------------- */
    private fun setupTabs(isETF: Boolean) {
        // Runs only until the tab list is built and not empty. If getTabListItem returns no tabs,
        // the next "about" emission tries again.
        if (tabListItem.isNullOrEmpty()) {
            ViewUtils.visible(binding.tabSDP)
            val tabs = this.getTabListItem(isETF).also {
                tabListItem = it
            }
            tabAdapter = TabAdapter2(this, tabs).apply {
                binding.vpTabSDP.adapter = this
                // Sets the offscreen limit to the tab count minus one, so every page other than
                // the current one stays attached.
                binding.vpTabSDP.offscreenPageLimit = tabs.size - 1
            }

            // Tab titles and content descriptions come from the same list the adapter uses, so the
            // positions line up.
            TabLayoutMediator(binding.tabSDP, binding.vpTabSDP) { tab, position ->
                tab.text = tabs[position].name
                tab.contentDescription = tabs[position].accessibilityId
            }.attach()

            // Every tab selection is tracked and sets swiping from the tab title, so swiping is
            // off whenever the summary tab is selected.
            binding.tabSDP.onTabSelected { _, tab ->
                vm.trackClickStockDetailTab("${tab.text}")
                handleSwipeEnabled("${tab.text}")
            }

            handleDeeplinkHighlight()
            // The selection listener fires only when the selection changes. So the swipe state for
            // the tab at index 0 is applied here when that tab is the summary.
            val currentTab = binding.tabSDP.getTabAt(0)?.text.toString()
            if (currentTab == getString(R.string.STOCK_DETAILS_SECTION_KEY_SUMMARY)) {
                handleSwipeEnabled(currentTab)
            }
        }
    }

    private fun handleSwipeEnabled(tabName: String) {
        // Swiping is turned off only on the summary tab. There, paging happens through the fake
        // drags in handleChartMotionEvent.
        binding.vpTabSDP.isUserInputEnabled = tabName != getString(R.string.STOCK_DETAILS_SECTION_KEY_SUMMARY)
    }

    private fun handleDeeplinkHighlight() {
        val tabs = tabListItem ?: return
        // With a highlight, the highlight is mapped to a tab title and the title to its index; an
        // unknown highlight or a missing title gives -1. Without a highlight, the second path
        // segment is read as a number, then the third. For example, "ABCD/3" gives 3, and
        // "saham/ABCD/2" gives 2 because "ABCD" is not a number.
        val highlightedTabPosition = when (deeplinkHighlightView != null) {
            true -> when (deeplinkHighlightView) {
                HIGHLIGHT_NEWS_TAB -> getString(R.string.STOCK_DETAILS_SECTION_NEWS)
                HIGHLIGHT_FINANCIAL_TAB -> getString(R.string.STOCK_DETAILS_SECTION_FINANCIAL)
                HIGHLIGHT_REPORT_TAB,
                HIGHLIGHT_REPORT_TAB_RUPS_SUBTASK,
                HIGHLIGHT_REPORT_TAB_DIVIDEND_SUBTASK,
                -> getString(R.string.STOCK_DETAILS_SECTION_REPORT)
                else -> null
            }.let { targetName ->
                when (targetName == null) {
                    true -> -1
                    else -> tabs.indexOfFirst { it.name == targetName }
                }
            }.orZero()
            else -> getSecondPathSegment()?.toIntOrNull()
                ?: getThirdPathSegment()?.toIntOrNull()
                ?: 0
        }
        // Positions of 0 or below leave the pager where it is. Larger positions are capped at
        // tabs.size and jumped to without animation.
        if (highlightedTabPosition > 0) {
            binding.vpTabSDP.setCurrentItem(tabs.size.coerceAtMost(highlightedTabPosition), false)
        }
    }

    private fun loadTradingTimeFragment() {
        loadFragment(StockTradingTimeFragment.newInstance(true), R.id.flTradingTime)
    }

    override fun showLoadingAbout(show: Boolean) {
        // The shimmer content is removed from layout, while the logo and name shimmers are only
        // hidden, so they keep their space.
        ViewUtils.visibleOrGone(show, binding.vShimmerContent)
        ViewUtils.visibleOrInvisible(show, binding.ivShimmerCompanyLogo, binding.tvShimmerCollapseStockName)
    }

    override fun showLoadingTradeStats(show: Boolean) {
        ViewUtils.visibleOrInvisible(show, binding.tvShimmerCollapsePrice, binding.tvShimmerCollapseReturn)
    }

    override fun updateHotNewsCustomProperties(map: Map<String, String>) {
        vm.updateHotNewsProperties(map)
    }

    private fun sdpTabMapper(tab: StockDetailTabOrderSection): MyTabItem2? {
        // The lazy tab properties are built on first access here. If building one throws, the
        // error is logged and null is returned, so getTabListItem leaves that tab out.
        return try {
            when (tab) {
                StockDetailTabOrderSection.SDP_SUMMARY -> summaryTab
                StockDetailTabOrderSection.SDP_FEED -> feedTab
                StockDetailTabOrderSection.SDP_NEWS -> newsTab
                StockDetailTabOrderSection.SDP_KEY_STATS -> keyStatisticsTab
                StockDetailTabOrderSection.SDP_BROKER_SUMMARY -> brokerSummaryTab
                StockDetailTabOrderSection.SDP_TECHNICAL -> technicalTab
                StockDetailTabOrderSection.SDP_FINANCIAL -> financialTab
                StockDetailTabOrderSection.SDP_REPORT -> reportTab
                StockDetailTabOrderSection.SDP_PROFILE -> profileTab
            }
        } catch (e: Exception) {
            // Log the failure and leave the tab out
            val tag = LogWrapper.getTAG(LogWrapper)
            val message = cleanPercentageToEscapeFormatter(null)
            // The error is logged under LogWrapper's tag when one has been set; otherwise the
            // default Timber tag is used.
            if (hasSetTag(tag)) {
                Timber.tag(LogWrapper.getTAG(tag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            null
        }
    }

    override fun handleChartMotionEvent(event: MotionEvent) {
        // The three event groups below work together: DOWN starts a fake drag, MOVE moves the
        // pager, and UP or CANCEL ends the drag. Other actions are ignored.
        event?.let { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastXValue = motionEvent.x
                    // A fake drag is started only if none is running already. Tab taps are turned
                    // off so they cannot change the page while the chart is dragging it.
                    if (!binding.vpTabSDP.isFakeDragging) {
                        binding.vpTabSDP.beginFakeDrag()
                        setTabItemEnabled(false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = motionEvent.x
                    val deltaX = (x - lastXValue)
                    // Moves of 30 px or less are not applied, and lastXValue stays where it was.
                    // For example, a 20 px step does nothing, while a further 15 px step (35 in
                    // total) drags by 35 and resets the reference point.
                    if (abs(deltaX) > scrollTreshold) {
                        binding.vpTabSDP.fakeDragBy(deltaX)
                        lastXValue = x
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                -> {
                    // Ending the drag lets ViewPager2 settle on a page, and tab taps are turned
                    // back on.
                    binding.vpTabSDP.endFakeDrag()
                    setTabItemEnabled(true)
                }
            }
        }
    }

    private fun setTabItemEnabled(enabled: Boolean) {
        // The first child of the TabLayout is taken as the strip that holds the tab views. If it
        // is not a ViewGroup, nothing is changed.
        val tabStrip = binding.tabSDP.getChildAt(0)
        if (tabStrip is ViewGroup) {
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.isEnabled = enabled
            }
        }
    }

    private fun getTabListItem(isETF: Boolean): List<MyTabItem2> {
        return mutableListOf<MyTabItem2>().apply {
            // Tab order follows the view model's list of section names: the ETF list when the
            // stock is an ETF, the regular list otherwise.
            val tabSections = when (isETF) {
                true -> vm.etfTabList
                else -> vm.tabSectionData
            }
            // Each section name is turned into a StockDetailTabOrderSection and mapped to a tab. A
            // null result from sdpTabMapper is skipped, so the list can be shorter than the list
            // of names.
            tabSections.forEach { item ->
                when (val tabItem = sdpTabMapper(StockDetailTabOrderSection.valueOf(item))) {
                    null -> return@forEach
                    else -> add(tabItem)
                }
            }
        }
    }

}
