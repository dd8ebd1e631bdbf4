/*
 * Hosts the stock discovery tab as a vertical stack of child fragments, one per configured
 * section. initView wires the presenter and builds one fragment per MarketTabOrderSection in
 * listOfFragment, then calls presenter.onReady. The presenter answers with
 * showFeaturesBasedOnConfig, which attaches only the named sections, in the given order.
 * Pull-to-refresh refreshes just those attached fragments. Scrolling reports to the presenter
 * whenever the running trade section is on screen.
 */
package sen.com.discovery.fragments.tabStock

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.layout.enums.ProductType
import id.co.brasaren.base.layout.fragments.screener.DiscoveryScreener
import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade
import id.co.brasaren.base.style.utils.isViewOnScreen
import id.co.brasaren.core.discovery.utils.MarketTabOrderSection

import javax.inject.Inject

import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.discoveryCalendar.FDiscoveryCalendar
import sen.com.discovery.fragments.globalIndex.globalIndexChart.FGlobalIndexChart
import sen.com.discovery.fragments.quickAction.QuickActionFragment
import sen.com.discovery.fragments.stockCalendar.StockCalendarFragment
import sen.com.discovery.fragments.stockDayTradingTopGainer.StockDtTopGainerFragment
import sen.com.discovery.fragments.stockDiscoveryCategory.FStockDiscoveryCategory
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.FStockDiscoveryMarketIndex
import sen.com.discovery.fragments.stockDiscoverySector.FStockDiscoverySector
import sen.com.discovery.fragments.stockPick.StockPickFragment
import sen.com.discovery.pages.stockETF.FStockETF
import sen.com.stock.fragments.stockIPO.StockIPOFragment

class FDiscoveryTabStock : InjectionDiscoveryFragment(), VDiscoveryTabStock, NestedScrollView.OnScrollChangeListener {

    @Inject
    lateinit var presenter: PDiscoveryTabStock

    @Inject
    lateinit var discoveryScreener: DiscoveryScreener

    @Inject
    lateinit var discoveryStockRunningTrade: DiscoveryStockRunningTrade

    /**
     * Container of the running trade section, set only when the config includes that section;
     * otherwise it stays null during scroll checks.
     */
    private var runningTradeSectionView: View? = null
    /**
     * Every available section fragment, keyed by section so config names can select them; filled
     * once in initFragments.
     */
    private val listOfFragment = mutableMapOf<MarketTabOrderSection, BaseFragment>()
    /**
     * Fragments actually attached for the current config, in display order; refreshFragments
     * reaches only these.
     */
    private val currentListOfFragment = mutableListOf<BaseFragment>()

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_discovery_tab_stock

    /**
     * initFragments must run before presenter.onReady, because onReady leads to
     * showFeaturesBasedOnConfig, which looks fragments up in listOfFragment and skips sections
     * with no entry.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is cleared at once rather than waiting for the child fragments to finish
            // refreshing.
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            this.refreshFragments()
        }
        initFragments()
        view!!.findViewById<NestedScrollView>(R.id.nsv).setOnScrollChangeListener(this)
        presenter.onReady()
    }

    override fun onResume() {
        // The presenter sends the tab's tracking events on every resume, before the base class
        // resumes.
        presenter.onResume()

        super.onResume()
    }

    /**
     * A section that is never given an entry here cannot appear, even if the config names it. Each
     * entry is a single instance, reused whenever the section is shown.
     */
    private fun initFragments() {
        listOfFragment[MarketTabOrderSection.DISCOVERY_SCREENER] = discoveryScreener.createFragment(
            "discovery page",
            "click_presetscreener_stock",
            "stock_details/{:code}",
            ProductType.STOCK.toString()
        )

        listOfFragment[MarketTabOrderSection.DISCOVERY_IHSG] = FGlobalIndexChart()

        listOfFragment[MarketTabOrderSection.DISCOVERY_QUICK_ACTION] =
            QuickActionFragment.createInstance("PLATFORM_QUICK_ACTION_MENU_MARKET_STOCK", "discovery page")

        listOfFragment[MarketTabOrderSection.DISCOVERY_IPO] = StockIPOFragment()

        listOfFragment[MarketTabOrderSection.DISCOVERY_CALENDAR] = FDiscoveryCalendar()

        listOfFragment[MarketTabOrderSection.DISCOVERY_PICK] = StockPickFragment()

        listOfFragment[MarketTabOrderSection.DISCOVERY_DT_TOP_GAINER] = StockDtTopGainerFragment()

        listOfFragment[MarketTabOrderSection.DISCOVERY_CATEGORY] = FStockDiscoveryCategory()

        listOfFragment[MarketTabOrderSection.DISCOVERY_STOCK_INDEX] = FStockDiscoveryMarketIndex()

        listOfFragment[MarketTabOrderSection.DISCOVERY_SECTOR] = FStockDiscoverySector()

        // The first parameter keeps its default value
        this.listOfFragment[MarketTabOrderSection.DISCOVERY_RUNNING_TRADE] = discoveryStockRunningTrade.createFragment(
            code = null,
            pageSize = 5,
            title = getString(R.string.STOCK_RUNNING_TRADE_TITLE),
            actionTitle = getString(R.string.STOCK_RUNNING_TRADE_SEE_MORE_LABEL),
            isLiteVersionUsed = true
        ) {
            // Trailing lambda handed to createFragment; when invoked it opens the
            // "stock_running_trade" activity.
            openActivity("stock_running_trade")
        }

        this.listOfFragment[MarketTabOrderSection.DISCOVERY_ETF] = FStockETF()

        this.listOfFragment[MarketTabOrderSection.DISCOVERY_STOCK_CALENDAR] = StockCalendarFragment()
    }

    private fun refreshFragments() {
        currentListOfFragment.forEach {
            it.onRefresh()
        }
    }

    /**
     * Clears both the attached-fragment list and the container views, so a repeated call rebuilds
     * the stack instead of appending to it. Example: ["DISCOVERY_PICK", "", "BOGUS",
     * "DISCOVERY_IPO"] shows the pick section and then IPO; the blank and unknown names are
     * dropped.
     */
    override fun showFeaturesBasedOnConfig(features: List<String>) {
        currentListOfFragment.clear()
        view!!.findViewById<LinearLayout>(R.id.fragmentParent).removeAllViews()
        features.forEach {
            val section = if (it.isNullOrEmpty()) {
                null
            } else {
                try {
                    // enumValueOf throws IllegalArgumentException for a name not in
                    // MarketTabOrderSection; it is caught so that one bad config entry is skipped
                    // instead of failing the whole list.
                    enumValueOf<MarketTabOrderSection>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (section != null) {
                // With no context, for example when the fragment is detached, nothing is attached
                // for this section.
                context?.let { cxt ->
                    val fragmentContainer = FragmentContainerView(cxt).apply {
                        tag = section.toString()
                        // Each container gets a fresh view id, because loadFragment places the
                        // fragment by that id.
                        id = View.generateViewId()
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    // The container is built first but only added when the section has a fragment
                    // in the map.
                    this.listOfFragment[section]?.let { fragment ->
                        if (section == MarketTabOrderSection.DISCOVERY_RUNNING_TRADE) {
                            this.runningTradeSectionView = fragmentContainer
                        }
                        currentListOfFragment.add(fragment)

                        // The container is added to the parent before loadFragment, so a view with
                        // that id exists in the hierarchy.
                        view!!.findViewById<LinearLayout>(R.id.fragmentParent).addView(fragmentContainer)

                        loadFragment(
                            this,
                            fragment,
                            fragmentContainer.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on every scroll step; the presenter's flag makes sure the running trade view event is
     * sent at most once.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (runningTradeSectionView.isViewOnScreen()) {
            presenter.recordRunningTradeOnScreen()
        }
    }
}
