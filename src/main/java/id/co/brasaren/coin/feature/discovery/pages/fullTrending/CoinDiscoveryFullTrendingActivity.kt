/*
 * Shows the full trending list as one paged CoinDiscoveryTrendingFragment per allowed quote
 * currency. initView reads the starting filter and currency indexes from the intent, asks the view
 * model for the coin config and hides the tab strip. setupTab then shows the strip, builds a
 * fragment for IDR, USDT and USDC in that order when each title is allowed, and wires them to a
 * ViewPager2 through TabLayoutMediator.
 */
package id.co.brasaren.coin.feature.discovery.pages.fullTrending

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.discovery.R
import id.co.brasaren.coin.feature.discovery.di.BaseDiscoveryActivity
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingFragment
import id.co.brasaren.core.coin.model.DiscoveryTabs
import kotlin.math.min

class CoinDiscoveryFullTrendingActivity : BaseDiscoveryActivity(), CoinDiscoveryFullTrendingView {
    override fun injectComponent(coinSubComponent: CoinDiscoverySubComponent) {
        // Reading vm here creates it through the viewModels delegate, so its fields can be
        // injected.
        coinSubComponent.inject(vm)
    }

    private val vm: CoinDiscoveryFullTrendingViewModel by viewModels()
    var selectedTab = 0
    var selectedTabCurrency = 0
    /**
     * Read once, on first use, from a string extra; it is null when the extra is absent.
     */
    private val referrer: String? by lazy {
        intent.getStringExtra("referrer")
    }

    override fun contentView(): Int = R.layout.coin_discovery_full_trending_activity

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        setTitle(R.string.COIN_TOP_MARKET_TITLE)

        // The index is accepted as either a string or an int extra; a string that isn't a number
        // makes toInt throw, and with neither extra present the index is 0.
        selectedTab = intent.getStringExtra("selected_tab")?.toInt()
            ?: intent.getIntExtra("selected_tab", 0)
        selectedTabCurrency = intent.getStringExtra("tab_currency")?.toInt()
            ?: intent.getIntExtra("tab_currency", 0)
        vm.getCoinConfig()
        // The tab strip stays hidden until setupTab makes it visible.
        gone(findViewById<TabLayout>(R.id.tabs))
        vm.onStartShowScreen(referrer)
        vm.onReady()

    }

    override fun setupTab(allowedQuoteCurrencyFilters: List<String?>, listOfFilter: List<DiscoveryTabs>) {
        ViewUtils.visible(findViewById<TabLayout>(R.id.tabs))
        val fragments = arrayListOf<MyTabItem2>()

        // A currency tab exists only when its localized title is in the allowed list, so matching
        // depends on that list holding exactly these title strings.
        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE))) {

            // Only the IDR label is padded, with two spaces on each side.
            fragments.add(
                MyTabItem2(
                    "  ${getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE)}  ",
                    CoinDiscoveryTrendingFragment.newInstance(
                        getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE),
                        needPagination = true,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    ).apply {
                        // Every tab has showMore off and pagination on, and each starts with the
                        // intent's filter and currency indexes.
                        showMore = false
                        selected = selectedTab
                        selectedCurrency = selectedTabCurrency
                    }
                )
            )
        }

        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE))) {

            fragments.add(
                MyTabItem2(
                    getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE),
                    CoinDiscoveryTrendingFragment.newInstance(
                        getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE),
                        needPagination = true,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    ).apply {
                        showMore = false
                        selected = selectedTab
                        selectedCurrency = selectedTabCurrency
                    }
                )
            )
        }

        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE))) {

            fragments.add(
                MyTabItem2(
                    getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE),
                    CoinDiscoveryTrendingFragment.newInstance(
                        getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE),
                        needPagination = true,
                        coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>
                    ).apply {
                        showMore = false
                        selected = selectedTab
                        selectedCurrency = selectedTabCurrency
                    }
                )
            )
        }

        val viewpager: ViewPager2 = findViewById(R.id.vpTransaction)
        viewpager.adapter = TabAdapter2(this, fragments)

        // Tab labels come from the same list the adapter pages, so label and page positions match.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), viewpager)
        { tab, position ->
            tab.text = fragments[position].name
        }.attach()

        // Page positions follow the filtered list, not the fixed currency order: with only USDT
        // and USDC allowed, selectedTabCurrency 1 opens USDC.
        viewpager.setCurrentItem(min(selectedTabCurrency, fragments.size))

    }

    override fun showToolbar(): Boolean {
        return true
    }
}
