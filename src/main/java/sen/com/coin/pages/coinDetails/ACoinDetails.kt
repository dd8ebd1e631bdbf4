/*
 * Renders the detail page of one coin and passes its user actions to a view model. Startup reads
 * the asset and quote currency from the path or intent and hands them to `VMCoinDetails`. The view
 * model then calls back through the `VCoinDetails` methods to fill the chart, price, overview
 * grid, tabs, portfolio and watchlist views. Tabs are rebuilt on each `showCoin` call, and the
 * chart fragment pushes live prices into the bottom bar. Buy, sell, send, receive, search and
 * portfolio taps go back to the view model or open other screens by route string.
 */
package sen.com.coin.pages.coinDetails

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.android.adapters.DynamicTabAdapter
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.toCoinCurrency
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.objects.MyTabItem
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.ChartEducationBottomSheetAdapter
import id.co.brasaren.base.layout.coin.fragments.news.NewsList
import id.co.brasaren.base.layout.coin.model.EducationBottomSheetModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.view.SendAndReceiveView
import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.fragments.coinOrderBook.CoinTransactionTradingOrderBook
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinIndicatorSummary
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetail
import id.co.brasaren.core.coin.model.UserCoinPortfolios
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import javax.inject.Inject
import kotlin.math.min
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinSubComponent
import sen.com.coin.fragments.coinChart.FCoinChart
import sen.com.coin.fragments.coinDetailsInfo.FCoinDetailsInfo
import sen.com.coin.fragments.coinTechnicalAnalysis.FCoinTechnicalAnalysis

/**
 * Activity that implements `VCoinDetails`; `VMCoinDetails` drives it after `attachView` in
 * `initView`, and the injected fragment factories must be ready before the first `showCoin` builds
 * the tabs.
 */
class ACoinDetails : CoinActivity(), VCoinDetails {

    /**
     * The coachmark tags identify spotlight steps, and the two `_KEY` constants are intent extra
     * names read at startup and passed on to other screens.
     */
    companion object {
        const val TECHNICAL_TAB_COACHMARK_TAG = "TECHNICAL_TAB_COACHMARK_TAG"
        const val WATCHLIST_COACHMARK_TAG = "WATCHLIST_COACHMARK_TAG"

        const val QUOTE_CURRENCY_KEY = "currency"
        const val SOURCE_KEY = "source"

        private const val PAGE_NAME = "coin detail page"
        private const val NEWS_SECTION_NAME = "Berita"
    }

    /**
     * Scoped to this activity, so the same view model and its `loadedDetails` flag outlive
     * repeated `showCoin` calls.
     */
    private val vm: VMCoinDetails by viewModels()
    private var isTabTechnicalDisplayed = false
    private var tradingViewIcon: View? = null
    private var technicalTab: MyTabItem? = null
    private var overviewExpanded: Boolean = false
    /**
     * Grid adapter used only when chart v2 is off; being lazy, it is built only if that branch or
     * `showCoinOverview` touches it.
     */
    private val adapter: KeyValueAdapter by lazy {
        KeyValueAdapter(
            bold = true,
            loadingResLayout = R.layout.cell_coin_details_key_value,
            gravity = Gravity.START,
            layout = R.layout.cell_coin_details_key_value
        ).apply {
            // Shows four placeholder cells until `showCoinOverview` supplies the real key/value
            // pairs.
            setLoadingCount(4)
        }
    }

    @Inject
    lateinit var newsList: NewsList

    @Inject
    lateinit var coinOrderBook: CoinTransactionTradingOrderBook


    /**
     * Grid adapter for the chart v2 layout, with its own price cell layouts; it is used instead of
     * `adapter`, never alongside it.
     */
    private val adapterV2: KeyValueAdapter by lazy {
        KeyValueAdapter(
            bold = true,
            loadingResLayout = R.layout.cell_coin_price_loader,
            gravity = Gravity.START,
            layout = R.layout.cell_coin_price_item
        ).apply {
            // Two loading cells for the smaller v2 overview grid.
            setLoadingCount(2)
        }
    }

    /**
     * The view model receives its dependencies from the main component, separately from the
     * activity's own injection below.
     */
    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    /**
     * Fills `newsList` and `coinOrderBook`, which `setupTabs` uses to create the tab fragments.
     */
    override fun injectComponent(component: CoinSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_coin_details

    override fun toolbarColor(): Int = R.color.toolbar_color_coin

    override fun showToolbar(): Boolean = true

    /**
     * Stays empty until `handlePathData` sets it; the `assetId` setter can also write it.
     */
    var quoteCurrency = ""

    /**
     * Setting a pair such as "BTC/USDT" stores "BTC" here and writes "USDT" into `quoteCurrency`;
     * with "BTC/" the quote currency is left as it was, and a value without a slash is stored
     * unchanged.
     */
    var assetId: String = ""
        set(value) {
            field = if (value.contains("/")) {
                val list = value.split("/")
                list[1].takeIf { it.isNotEmpty() }?.let { quoteCurrency = it }
                list[0]
            } else value
        }

    private var coachmarkList: List<SpotlightItem> = arrayListOf()

    lateinit var tabAdapter: DynamicTabAdapter

    /**
     * The order matters: the path is parsed before the coin code goes to the view model, the
     * layout mode is fixed before `onReady` triggers the first callbacks, and the view is attached
     * before anything can call back.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)

        handlePathData()
        vm.setCoinCode(assetId)
        vm.quoteCurrency = quoteCurrency
        // The upper-case "SOURCE" extra wins; the `SOURCE_KEY` extra is read only when "SOURCE" is
        // missing or empty.
        val source = if (intent.getStringExtra("SOURCE").isNullOrEmpty()) intent.getStringExtra(SOURCE_KEY) else intent.getStringExtra("SOURCE")
        // Any source containing "screener" is reduced to exactly "screener"; other values pass
        // through as they are.
        val correctedSource = if (source?.contains("screener").orDefault(false)) "screener" else source
        vm.source = correctedSource

        vm.screenerName = intent.getStringExtra("SCREENER_NAME")

        // Chart v1 shows a titled overview grid that is always visible; v2 shows the collapsible
        // high/low header (`vOhloc`), hides the title and the graph click interceptor, and uses
        // `adapterV2`.
        if (!vm.isChartV2Enabled()) {
            visible(findViewById<TextView>(R.id.tvOverviewTitle))
            gone(findViewById<LinearLayout>(R.id.vOhloc))
            visible(findViewById<RecyclerView>(R.id.rvOverviewList))
            ViewUtils.setupGridRecyclerView(
                findViewById<RecyclerView>(R.id.rvOverviewList),
                adapter,
                2,
                8,
                true,
                false
            )
        } else {
            visible(findViewById<LinearLayout>(R.id.vOhloc))
            gone(findViewById<TextView>(R.id.tvOverviewTitle))
            gone(findViewById<RelativeLayout>(R.id.clickInterceptorGraph))
            ViewUtils.setupGridRecyclerView(
                findViewById<RecyclerView>(R.id.rvOverviewList),
                adapterV2,
                2,
                8,
                true,
                false
            )
            // In v2 the overview list is full width with a 40dp right margin, set in code so it
            // overrides the layout's params.
            with (findViewById<RecyclerView>(R.id.rvOverviewList)) {
                val layoutParam = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                layoutParam.setMargins(0, 0, getDp(40), 0)
                layoutParams = layoutParam
            }
        }

        // Needs `assetId`, so it has to run after `handlePathData`.
        setupSendAndReceiveButton()
        vm.onPageOpenedTracked()
        vm.onReady()
        showSearchIcon()

        // The header is made visible only in v2, but the listener is registered in both modes.
        findViewById<LinearLayout>(R.id.vOhloc).onClick {
            toggleOverview()
        }
    }

    /**
     * The send and receive taps go to the view model, which later calls `toCoinSendPage` or
     * `toCoinReceivePage`.
     */
    private fun setupSendAndReceiveButton() {
        with(findViewById<SendAndReceiveView>(R.id.sendAndReceive)) {
            setOnClickSendListener(
                actionSend = { vm.onBtnSendClicked() }
            )
            setOnClickReceiveListener(
                actionReceive = { vm.onBtnReceiveClicked() }
            )
            setAssetId(this@ACoinDetails.assetId)
        }
    }


    /**
     * The first path segment becomes the asset, and the quote currency comes from the second
     * segment, then the intent extra, then "IDR". When the first segment equals the literal
     * checked below, every part shifts right by one: the second segment is the asset and the third
     * is the quote currency. Setting `quoteCurrency` here overwrites any value the `assetId`
     * setter took from a slash pair.
     */
    private fun handlePathData() {
        assetId = getFirstPathSegment()
        quoteCurrency = getSecondPathSegment()
            .takeIf { it.isNotEmpty() }
            ?: getIntentParamData(QUOTE_CURRENCY_KEY).takeIf { it.isNotEmpty() } ?: "IDR"
        if (getFirstPathSegment() == "8RbZ") {
            assetId = getSecondPathSegment()
            quoteCurrency = getThirdPathSegment()
                .takeIf { it.isNotEmpty() } ?: intent.getStringExtra(QUOTE_CURRENCY_KEY)
                .orEmpty()
                .takeIf { it.isNotEmpty() } ?: "IDR"
        }
    }

    /**
     * The tabs are built in this order: order book (only for coins whose order types include
     * LIMIT), token info, technical analysis (only when the flag is set), then news. With LIMIT
     * and the technical tab present that gives four tabs, with indices 0 to 3.
     */
    private fun setupTabs(coinDetails: CoinDetails, isTabTechnicalDisplayed: Boolean, coinIndicatorSummary: CoinIndicatorSummary?) {
        this.isTabTechnicalDisplayed = isTabTechnicalDisplayed
        val tabs = arrayListOf<MyTabItem>()
        // Inside this `apply`, `this` is the LIMIT check result, and it is passed on to the token
        // info fragment.
        coinDetails.transactionOrderType.contains(TransactionOrderType.LIMIT).apply {
            if (this) {
                tabs += MyTabItem(
                    name = getString(R.string.COIN_ORDER_BOOK_TITLE),
                    resIcon = 0,
                    fragment = coinOrderBook.createFragment(
                        coinDetails.assetId,
                        1,
                        coinDetails.quoteCurrency,
                        0,
                        null,
                        maxItem = 10
                    )
                )
            }

            tabs += MyTabItem(
                name = getString(R.string.COIN_TOKEN_INFO_TITLE),
                resIcon = 0,
                fragment = FCoinDetailsInfo.newInstance(
                    assetId =  coinDetails.assetId,
                    quoteCurrency = coinDetails.quoteCurrency,
                    isContainLimitTransactionType = this
                )
            )

            // The technical tab is kept in a field even when it is not shown.
            technicalTab = MyTabItem(
                name = getString(R.string.COIN_TECHNICAL_TITLE),
                resIcon = 0,
                fragment = FCoinTechnicalAnalysis.newInstance(
                    assetId = coinDetails.assetId,
                    quoteCurrency = coinDetails.quoteCurrency
                )
            )

            if (isTabTechnicalDisplayed) tabs += technicalTab!!

            tabs += MyTabItem(
                name = getString(R.string.COIN_NEWS_TITLE),
                resIcon = 0,
                fragment = newsList.createFragment(
                    assetId,
                    PAGE_NAME,
                    NEWS_SECTION_NAME,
                    10,
                    false,
                    false,
                    false,
                    false
                )
            )

            if (tabs.size <= 1) {
                gone(findViewById<CardView>(R.id.cvTabs))
                visible(findViewById<View>(R.id.divider))
            } else {
                gone(findViewById<View>(R.id.divider))
            }

            // The offscreen limit is one less than the tab count, so with four tabs the other
            // three pages stay loaded beside the current one.
            findViewById<WrapContentViewPager>(R.id.vp).offscreenPageLimit = tabs.size - 1

            tabAdapter = DynamicTabAdapter(supportFragmentManager, tabs)
            findViewById<WrapContentViewPager>(R.id.vp).adapter = tabAdapter
            findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<WrapContentViewPager>(R.id.vp))
            // Clearing also removes any tab listener left by an earlier `setupTabs` call, so
            // tracking does not fire twice. This listener therefore has to move the pager itself.
            findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
            findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.also {
                        findViewById<WrapContentViewPager>(R.id.vp).setCurrentItem(it.position, false)
                        vm.onTrackPage(it, coinIndicatorSummary)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })

            // A numeric path segment selects the initial tab
            val tabSelection: Int = getSecondPathSegment().toIntOrNull()
                ?: getThirdPathSegment().toIntOrNull() ?: 0

            // A path like "ETH/2" selects index 2; the value is clamped to the tab count, and 0 or
            // a non-numeric segment keeps the first tab.
            if (tabSelection > 0) findViewById<WrapContentViewPager>(R.id.vp).setCurrentItem(min(tabs.size, tabSelection), false)

            // The view of the first tab is tracked only while details have not loaded yet, so a
            // later rebuild through `showCoin` does not record it again.
            if (vm.loadedDetails.not()) {
                findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.also {
                    vm.onTrackPage(it, coinIndicatorSummary)
                }
            }

            // Buy and sell pass the selected tab to the view model, which then calls
            // `toCoinBuyPage` or `toCoinSellPage`.
            findViewById<Button>(R.id.btnBuy).onClick {
                vm.onBtnBuyClicked(findViewById<TabLayout>(R.id.tabs).getTabAt(findViewById<TabLayout>(R.id.tabs).selectedTabPosition))
            }

            findViewById<Button>(R.id.btnSell).onClick {
                vm.onBtnSellClicked(findViewById<TabLayout>(R.id.tabs).getTabAt(findViewById<TabLayout>(R.id.tabs).selectedTabPosition))
            }
        }
    }

    /**
     * Sets the title as "BTC / IDR" style, rebuilds the tabs, and may start the new chart
     * coachmark.
     */
    override fun showCoin(coinDetails: CoinDetails, isTabTechnicalDisplayed: Boolean, coinIndicatorSummary: CoinIndicatorSummary?) {
        title = "${coinDetails.assetId} / ${coinDetails.quoteCurrency}"
        findViewById<TextView>(R.id.tvBottomName).text = coinDetails.assetId
        setupTabs(coinDetails, isTabTechnicalDisplayed, coinIndicatorSummary)
        handleSpotlightCoinDetailPage()
    }

    /**
     * Shows the portfolio card. The amounts are formatted with the portfolio currency symbol, and
     * the quantity with the base symbol. The return and percentage colours come from
     * `getNumberColorV2` applied to each label.
     */
    override fun showPnL(userCoinPortfolioDetail: UserCoinPortfolioDetail) {
        visible(findViewById<ConstraintLayout>(R.id.vPnL))
        findViewById<TextView>(R.id.tvPortfolio).text = userCoinPortfolioDetail.portfolioAsset.amount.totalLabel.toCoinCurrency(userCoinPortfolioDetail.portfolioAsset.amount.currencySymbol)
        findViewById<TextView>(R.id.tvReturn).text = userCoinPortfolioDetail.portfolioAsset.amount.returnAmountLabel.toCoinCurrency(userCoinPortfolioDetail.portfolioAsset.amount.currencySymbol)
        findViewById<TextView>(R.id.tvReturn).setTextColor(
            ContextCompat.getColor(
                this,
                BaseLayoutCoinUtils.getNumberColorV2(userCoinPortfolioDetail.portfolioAsset.amount.returnAmountLabel)
            )
        )
        // The percentage is wrapped in brackets after prefix formatting, for example "(+1.2%)"
        // when the formatter adds a sign.
        findViewById<TextView>(R.id.tvReturnPercentage).text = "(${userCoinPortfolioDetail.portfolioAsset.amount.returnPercentageLabel.coinValueFormatPrefix()}%)"
        findViewById<TextView>(R.id.tvReturnPercentage).setTextColor(
            ContextCompat.getColor(
                this,
                BaseLayoutCoinUtils.getNumberColorV2(userCoinPortfolioDetail.portfolioAsset.amount.returnPercentageLabel)
            )
        )
        findViewById<TextView>(R.id.tvTotal).text = userCoinPortfolioDetail.portfolioAsset.quantity.totalLabel.toCoinAsset(userCoinPortfolioDetail.portfolioAsset.baseSymbol)
        findViewById<TextView>(R.id.tvAvg).text = userCoinPortfolioDetail.portfolioAsset.amount.investedAvgPriceLabel.toCoinCurrency(userCoinPortfolioDetail.portfolioAsset.amount.currencySymbol)
        findViewById<ConstraintLayout>(R.id.vPnL).onClick {
            openActivity("coin_detail_portfolio/${userCoinPortfolioDetail.portfolioAsset.baseSymbol}")
        }
    }

    /**
     * Called again after each watchlist change; each call swaps the star icon and registers the
     * click handler again.
     */
    override fun showWatchList(watchListed: Boolean) {
        showRightIcon(if (watchListed) R.drawable.ic_star_full else R.drawable.ic_add_to_watchlist)
        onRightIconClicked { vm.onWatchListClicked() }
    }

    override fun showZeroTradingFee(zeroTradingFeeLabel: String) {
        visible(findViewById<ZeroTradingFeeView>(R.id.zeroTradingViewBanner))
        findViewById<ZeroTradingFeeView>(R.id.zeroTradingViewBanner).setLabel(zeroTradingFeeLabel)
    }


    /**
     * Sends the search tap to tracking with the current tab before opening search, and marks the
     * source as "coin_detail".
     */
    private fun showSearchIcon() {
        showSecondRightIcon(R.drawable.v3_ic_search_outline) {
            vm.onClickSearchTracked(findViewById<TabLayout>(R.id.tabs).getTabAt(findViewById<TabLayout>(R.id.tabs).selectedTabPosition))
            openActivity(
                "coin_search",
                Bundle().apply {
                    putString(SOURCE_KEY, "coin_detail")
                }
            )
        }
    }

    /**
     * The coachmark is set up only while the view model reports it has not been shown; the view
     * model then calls `showPopupEducation`.
     */
    private fun handleSpotlightCoinDetailPage() {
        if (vm.checkIsCoachmarkNewChartNotTriggered())
            vm.setupNewChartCoachmark()
    }

    /**
     * Marks the coachmark as shown before opening the sheet, so it is not offered again even if
     * the sheet is dismissed early.
     */
    override fun showPopupEducation(list: ArrayList<EducationBottomSheetModel>) {
        vm.setNewChartCoachmarkTriggered()
        BottomSheetPlain(this).withPeekView()
            .withCustomView(R.layout.bottom_sheet_coin_chart_education) { v, sheet ->
                val viewPager =
                    v.findViewById<ViewPager>(R.id.viewpager)
                val vTabDots =
                    v.findViewById<TabLayout>(R.id.vTabDots)
                val btnPositive = v.findViewById<Button>(R.id.btnPositive)
                val btnNext = v.findViewById<Button>(R.id.btnNext)
                val btnNegative = v.findViewById<TextView>(R.id.btnNegative)
                // Tracks the current page for the Next button, because `onPageSelected` is the
                // only place the position is recorded.
                var currentPage = 0

                vTabDots.setupWithViewPager(viewPager, true)

                viewPager.adapter =
                    ChartEducationBottomSheetAdapter(
                        context = this,
                        itemList = list
                    ).apply {
                        // Keeps every education page loaded; with three items the limit is 2.
                        viewPager.offscreenPageLimit = list.size - 1
                    }

                // Next and the negative button start visible for page 0, because `onPageSelected`
                // does not fire for the initial page.
                visible(btnNext, btnNegative)
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // With three items the last index is 2: pages 0 and 1 show Next and the
                    // negative button, and page 2 shows only the positive button.
                    override fun onPageSelected(position: Int) {
                        val lastIndex = list.size - 1
                        currentPage = position
                        ViewUtils.visibleOrGone(position < lastIndex, btnNext)
                        ViewUtils.visibleOrGone(position < lastIndex, btnNegative)
                        ViewUtils.visibleOrGone(position == lastIndex, btnPositive)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                btnPositive.onClick { sheet?.dismiss() }
                btnNext.onClick { viewPager.currentItem = currentPage + 1 }
                btnNegative.onClick { sheet?.dismiss() }
            }
            .show()
    }

    /**
     * Starts collapsed, so the first tap expands the list and its divider and flips the chevron to
     * point up.
     */
    private fun toggleOverview() {
        overviewExpanded = !overviewExpanded
        findViewById<ImageView>(R.id.ivChevronOverview).setImageResource(
            if (overviewExpanded) R.drawable.v3_ic_chevron_up_outline else R.drawable.v3_ic_chevron_down_outline
        )
        ViewUtils.visibleOrGone(overviewExpanded, findViewById<RecyclerView>(R.id.rvOverviewList))
        ViewUtils.visibleOrGone(overviewExpanded, findViewById<View>(R.id.overviewDivider))
    }

    /**
     * Also ends the full-screen loading shown by `showLoadCoinDetails`. A change of "2.5" is shown
     * as "( 2.5%)" and coloured by `getNumberColorV2`; an empty change hides the returns label.
     */
    override fun showPrice(price: String, changePercentage: String) {
        hideFullLoading()
        findViewById<TextView>(R.id.tvBottomPrice).text = price
        findViewById<TextView>(R.id.tvBottomReturns).text = String.format("( %s)", "$changePercentage%")
        findViewById<TextView>(R.id.tvBottomReturns).updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(changePercentage))

        ViewUtils.visibleOrGone(changePercentage.isNotEmpty(), findViewById<TextView>(R.id.tvBottomReturns))
    }

    /**
     * Resolves each string resource id to text and fills whichever adapter matches the chart mode
     * chosen in `initView`.
     */
    override fun showCoinOverview(high: String, low: String, coinData: List<Pair<Int, String>>) {
        findViewById<TextView>(R.id.tvPriceLowValue).text = low
        findViewById<TextView>(R.id.tvPriceHighValue).text = high

        if (!vm.isChartV2Enabled())
            adapter.addItems(coinData.map { getString(it.first) to it.second })
        else
            adapterV2.addItems(coinData.map { getString(it.first) to it.second })
    }

    /**
     * The chart fragment reports live prices through its listener; the middle value is ignored,
     * and the price and change go to `updatePrice`.
     */
    override fun showChart(assetId: String, quoteCurrency: String, decimalPoint: Int, isChartV2Enabled: Boolean, isGraphEnabled: Boolean) {
        loadFragment(
            FCoinChart.newInstance(
                assetId = assetId,
                quoteCurrency = quoteCurrency,
                decimalPoint = decimalPoint,
                isChartV2Enabled = isChartV2Enabled,
                isGraphEnabled = isGraphEnabled,
                listener = { price, _, changePercentage ->
                    updatePrice(
                        price = price,
                        changePercentage = changePercentage
                    )
                }
            ),
            R.id.flChart
        )

        // The click interceptor over the graph is shown only when the graph is enabled.
        ViewUtils.visibleOrGone(isGraphEnabled, findViewById<RelativeLayout>(R.id.clickInterceptorGraph))
    }

    override fun showLoadCoinDetails() {
        showFullLoading()
    }

    /**
     * The retry button runs `onReady` again and starts the whole load over.
     */
    override fun failedLoadCoinDetails(message: String) {
        alertOrBack(message, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun showLoadCoinPortfolio() {
    }

    /**
     * Only the first asset in the portfolio is shown. A null portfolio or an empty asset list
     * leaves the card and the Sell button as the layout has them.
     */
    override fun successLoadCoinPortfolio(portfolio: UserCoinPortfolios?) {
        portfolio?.assets?.firstOrNull()?.also { firstPortfolio ->
            findViewById<TextView>(R.id.tvInvestment).text = firstPortfolio.assetTotalLabel?.coinFormatCurrencySymbol(portfolio.currencySymbol.orEmpty())
            findViewById<TextView>(R.id.tvQuantity).text = String.format("%s %s", firstPortfolio.fullQuantityLabel, firstPortfolio.assetId)

            visible(findViewById<Button>(R.id.btnSell))

            // The indicator strip is coloured from the total return label.
            findViewById<View>(R.id.vIndicator).setBackgroundColor(ContextCompat.getColor(this, BaseLayoutCoinUtils.getNumberColorV2(firstPortfolio.returnTotalLabel)))

            findViewById<MaterialCardView>(R.id.vPortfolio).onClick {
                openActivity("coin_detail_portfolio/${firstPortfolio.assetId}")
            }
        }
    }

    override fun failedLoadCoinPortfolio(message: String) {
    }

    override fun showWatchListActionLoading() {
        showFullLoading()
    }

    /**
     * Ends the loading started by `showWatchListActionLoading` and then redraws the icon with the
     * new state.
     */
    override fun successWatchListAction(isWatchListed: Boolean) {
        hideFullLoading()
        snackbar(getString(if (isWatchListed) R.string.COIN_DETAILS_WATCHLIST_ADD_MESSAGE else R.string.COIN_DETAILS_WATCHLIST_REMOVE_MESSAGE))
        showWatchList(isWatchListed)
    }

    override fun failedWatchListAction(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun showSendAndReceive() {
        visible(findViewById<SendAndReceiveView>(R.id.sendAndReceive))
    }

    override fun hideButtonSend() {
        findViewById<SendAndReceiveView>(R.id.sendAndReceive).hideButtonSend()
    }

    /**
     * Writes the bracketed percentage and its colour, then `showPrice` sets the price, writes the
     * returns label again and hides it when the change is empty.
     */
    private fun updatePrice(price: String, changePercentage: String) {
        val percent = "( $changePercentage%)"
        findViewById<TextView>(R.id.tvBottomReturns).text = percent
        findViewById<TextView>(R.id.tvBottomReturns).updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(changePercentage))
        showPrice(price, changePercentage)
    }

    /**
     * Opens the trade screen as a BUY with this page as the source. `FLAG_ACTIVITY_CLEAR_TOP`
     * reuses an existing instance of the target in the task and removes the activities above it.
     */
    override fun toCoinBuyPage(assetId: String, quoteCurrency: String) {
        openActivity(
            direction = "main/trade",
            params = Bundle().apply {
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = assetId,
                        quoteCurrency = quoteCurrency,
                        transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY.value,
                        source = PAGE_NAME
                    )
                )
            },
            startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * Same route and flag as the buy path, but the transaction type is SELL.
     */
    override fun toCoinSellPage(assetId: String, quoteCurrency: String) {
        openActivity(
            direction = "main/trade",
            params = Bundle().apply {
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = assetId,
                        quoteCurrency = quoteCurrency,
                        transactionType = BaseLayoutCoinUtils.CoinTransactionType.SELL.value,
                        source = PAGE_NAME
                    )
                )
            },
            startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * The withdraw route is built from the view model's coin code, not from the `assetId`
     * parameter.
     */
    override fun toCoinSendPage(assetId: String) {
        openActivity(
            direction = "coin_withdraw_coin/${vm.getCoinCode()}",
            params = Bundle().apply { putString("SOURCE", "coin_detail") }
        )
    }

    /**
     * The deposit route is also built from the view model's coin code, with "coin_detail" given as
     * the source.
     */
    override fun toCoinReceivePage(assetId: String) {
        openActivity(
            direction = "coin_deposit_address/${vm.getCoinCode()}",
            params = Bundle().apply { putString("SOURCE", "coin_detail") }
        )
    }
}
