/*
 * Hosts the coin discovery page and shows its sections from a list held in the view model.
 * initView attaches the view model, reads the FILTER argument into vm.discoverySections, and loads
 * the community fragment only in the coin app. It then calls handleSection, which shows the
 * screener, the trending block, or both. For trending it calls vm.getCoinConfig; setupTab, a view
 * callback, then builds the per-currency tabs into tabItems and wires them to the ViewPager2 and
 * TabLayout. Selection state (selectedTabCurrency, selectedTab, isPageChanged) lives in the view
 * model, so it is shared with the See More button and the page callback. initView uses the
 * injected fields, so injectComponent must have run before it.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed
import id.co.brasaren.base.layout.enums.ProductType
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoverySection
import id.co.brasaren.base.layout.fragments.screener.DiscoveryScreener
import id.co.brasaren.base.navigation.constants.onelink.BrasarenCoin
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.discovery.R
import id.co.brasaren.coin.feature.discovery.di.BaseDiscoveryFragment
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingFragment
import id.co.brasaren.core.coin.model.DiscoveryTabs

import javax.inject.Inject

import kotlin.math.min

class CoinDiscoveryContainerFragment : BaseDiscoveryFragment(), CoinDiscoveryContainerView,
    OnDiscoveryTabCoinChangeListener {
    /**
     * Used only when appSettings.isCoinApp() is true.
     */
    @Inject
    lateinit var communityAndSocmed: CommunityAndSocmed

    @Inject
    lateinit var discoveryScreener: DiscoveryScreener

    private val vm: CoinDiscoveryContainerViewModel by viewModels()

    private var tabItems: MutableList<MyTabItem2> = mutableListOf()

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Reading vm here creates the view model through viewModels(), so it is injected at the same
     * time as the fragment.
     */
    override fun injectComponent(coinDiscoverySubComponent: CoinDiscoverySubComponent) {
        coinDiscoverySubComponent.inject(this)
        coinDiscoverySubComponent.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_discovery_container_fragment
    }

    override fun initView() {
        // The view model is attached before any section logic runs, so its later callbacks such as
        // setupTab have a view to call.
        vm.setLifecycle(this)
        vm.attachView(this)

        initVar()

        if (appSettings.isCoinApp()) {
            // Community And Social
            ViewUtils.visible(requireView().findViewById<FragmentContainerView>(R.id.flCommunityAndSocial))
            loadFragment(
                communityAndSocmed.createFragment(
                    entryPoint = "Cari Page"
                ),
                R.id.flCommunityAndSocial
            )
        }

        requireView().findViewById<TextView>(R.id.tvSection).text = getString(R.string.COIN_DISCOVERY_SECTION_TREND)

        // Runs once here and again on every swipe refresh.
        handleSection()

        // See More
        requireView().findViewById<Button>(R.id.btnSeeMore).onClick {
            // tabItems stays empty until setupTab has run, so a tap before the config arrives does
            // nothing.
            if (tabItems.isEmpty()) {
                return@onClick
            }
            // Reads the filter tab that the currently shown currency page has selected, then caps
            // it at tabItems.size. For example, selected 5 with 2 currency tabs gives 2. The cast
            // relies on setupTab filling every tab with a CoinDiscoveryTrendingFragment.
            val currentIndexTab =
                min(
                    tabItems[vm.selectedTabCurrency].fragment.let {
                        (it as CoinDiscoveryTrendingFragment).selected
                    },
                    tabItems.size
                )
            vm.trackClickMore(currentIndexTab)
            openActivity(
                "coin_discovery_full_trending",
                Bundle().apply {
                    // vm.selectedTab is updated through onClick from the trending fragments.
                    putInt("selected_tab", vm.selectedTab)
                    putInt(
                        "tab_currency",
                        requireView().findViewById<ViewPager2>(R.id.vpTransaction).currentItem
                    )
                    // The referrer is added only outside the coin app.
                    if (!appSettings.isCoinApp()) {
                        putString("referrer", "aset kripto tab")
                    }
                }
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Stops the spinner at once instead of waiting for the reload, then runs the section
            // setup again.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            handleSection()
        }

        vm.onStartShowScreen()
        vm.onReady()
    }

    private fun initVar() {
        // Each string must be a DiscoverySection name, because valueOf throws
        // IllegalArgumentException otherwise. Without the argument, the view model keeps its own
        // discoverySections.
        arguments?.getStringArrayList(FILTER)?.let { filter ->
            vm.discoverySections = filter.map { DiscoverySection.valueOf(it) }
        }
    }

    /**
     * Sections are handled in list order, and any section other than SCREENER or TRENDING is
     * skipped.
     */
    private fun handleSection() {
        vm.discoverySections.forEach { discoverySection ->
            when (discoverySection) {
                DiscoverySection.SCREENER -> {
                    ViewUtils.visible(requireView().findViewById<FrameLayout>(R.id.flDiscoveryScreener))
                    // Called on every refresh, so the screener fragment is loaded again each time.
                    loadFragments()
                }
                DiscoverySection.TRENDING -> {
                    ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vDiscoveryTrend))
                    // Tabs stay hidden until setupTab shows them after the config arrives.
                    ViewUtils.gone(requireView().findViewById<TabLayout>(R.id.tabs))
                    // Resets to the first currency, so a refresh always lands on tab 0.
                    vm.selectedTabCurrency = 0
                    vm.getCoinConfig()
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        // The view model is notified before super.onResume().
        vm.onResume()
        super.onResume()
    }

    override fun noData() {}

    /**
     * The entry point label depends on the app. The detail path keeps "{:code}" as a placeholder
     * for the asset code.
     */
    private fun loadFragments() {
        // load fragment screener
        loadFragment(
            discoveryScreener.createFragment(
                entryPoint = if (appSettings.isCoinApp()) {
                    "discovery page"
                } else {
                    "aset kripto tab"
                },
                eventNameAssetDetail = "click_crypto_asset",
                pathToAssetDetail = BrasarenCoin.buildCoinDetailUrl("{:code}"),
                product = ProductType.COIN.toString()
            ),
            R.id.flDiscoveryScreener
        )
    }

    /**
     * Builds up to three tabs in the fixed order IDR, USDT, USDC, each only if its title string
     * appears in allowedQuoteCurrencyFilters. listOfFilter must really be an ArrayList, because it
     * is cast for each tab.
     */
    override fun setupTab(allowedQuoteCurrencyFilters: List<String>, listOfFilter: List<DiscoveryTabs>) {
        ViewUtils.visible(requireView().findViewById<TabLayout>(R.id.tabs))

        // Clearing first stops repeated config callbacks from piling up duplicate tabs.
        tabItems.clear()
        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE))) {
            tabItems.add(
                MyTabItem2(
                    "  " + getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE) + "  ",
                    CoinDiscoveryTrendingFragment.newInstance(
                        currency = getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE),
                        source = "Discovery Page",
                        itemPerRequest = 10,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    )
                )
            )
        }
        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE))) {
            tabItems.add(
                MyTabItem2(
                    getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE),
                    CoinDiscoveryTrendingFragment.newInstance(
                        currency = getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE),
                        source = "Discovery Page",
                        itemPerRequest = 10,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    )
                )
            )
        }
        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE))) {
            tabItems.add(
                MyTabItem2(
                    getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE),
                    CoinDiscoveryTrendingFragment.newInstance(
                        currency = getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE),
                        source = "Discovery Page",
                        itemPerRequest = 10,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    )
                )
            )
        }
        // Removes the callback from an earlier setupTab call, so only one listener updates the
        // selection.
        pageChangeCallback?.let {
            requireView().findViewById<ViewPager2>(R.id.vpTransaction).unregisterOnPageChangeCallback(it)
        }
        requireView().findViewById<ViewPager2>(R.id.vpTransaction).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the view model's currency index in step with the pager and marks that
                    // the page has changed.
                    vm.selectedTabCurrency = position
                    setPageChanged(true)
                }
            }.also { pageChangeCallback = it }
        )
        // A new adapter is set on every call, so the pager reflects the rebuilt tabItems.
        requireView().findViewById<ViewPager2>(R.id.vpTransaction).adapter =
            TabAdapter2(this, tabItems)
        TabLayoutMediator(
            requireView().findViewById(R.id.tabs),
            requireView().findViewById(R.id.vpTransaction)
        ) { tab, position -> tab.text = tabItems[position].name }.attach()

        // Restores the stored currency index, capped at tabItems.size.
        requireView().findViewById<ViewPager2>(R.id.vpTransaction).currentItem =
            min(vm.selectedTabCurrency, tabItems.size)
    }

    /**
     * Stores the filter tab chosen inside a trending fragment; See More reads it as
     * "selected_tab".
     */
    override fun onClick(selectedTab: Int) {
        vm.selectedTab = selectedTab
    }

    /**
     * Set to true whenever the pager selects a page.
     */
    fun setPageChanged(isChanged: Boolean) {
        vm.isPageChanged = isChanged
    }

    fun getPageChangedState(): Boolean {
        return vm.isPageChanged
    }

    companion object {
        private const val FILTER = "FILTER"
        /**
         * The filter names are stored under FILTER and read back by initVar.
         */
        fun newInstance(
            filter: ArrayList<String>
        ): CoinDiscoveryContainerFragment {
            return CoinDiscoveryContainerFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(FILTER, filter)
                }
            }
        }
    }
}
