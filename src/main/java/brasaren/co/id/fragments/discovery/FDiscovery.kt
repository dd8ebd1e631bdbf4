/*
 * Shows the coin discovery screen as a ViewPager2 with one page, a fragment that the injected
 * DiscoveryContainer builds with screener and trending sections. The tab strip stays hidden and
 * swiping is off. initView links the presenter to the lifecycle and to this view, builds the
 * pager, and only then calls onReady. Search clicks go to the presenter, which records analytics
 * and calls back toSearchPage to open the coin search activity.
 */
package brasaren.co.id.fragments.discovery

import brasaren.co.id.R
import brasaren.co.id.di.ApplicationSubComponent
import brasaren.co.id.di.InjectionApplicationFragment
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoveryContainer
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoverySection
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.f_discovery.*
import javax.inject.Inject

class FDiscovery: InjectionApplicationFragment(), VDiscovery {

    @Inject
    lateinit var discoveryContainer: DiscoveryContainer

    @Inject
    lateinit var presenter: PDiscovery

    private val myTabs = ArrayList<MyTabItem2>()

    /**
     * Lazy, so getString and the injected container are first used in setupTab, after the fragment
     * is attached and injected. The cached list means coinTab[0] is the same item that was added
     * to myTabs.
     */
    private val coinTab: ArrayList<MyTabItem2> by lazy {
        arrayListOf(
            MyTabItem2(
                getString(R.string.STOCK_DISCOVERY_HOME_TAB_COIN),
                discoveryContainer.createFragment(arrayListOf(DiscoverySection.SCREENER, DiscoverySection.TRENDING))
            ),
        )
    }

    override fun contentView(): Int {
        return R.layout.f_discovery
    }

    override fun injectComponent(component: ApplicationSubComponent) {
        component.inject(this)
    }

    override fun lazyLoad(): Boolean {
        return true
    }

    override fun onPreLoad() {
        setToolbarColor(R.color.toolbar_color_coin)
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        handleTabsVisibility()
        setupTab()
        presenter.onReady()
    }

    private fun handleTabsVisibility(){
        ViewUtils.gone(tabs)
    }

    private fun setupTab() {
        ViewUtils.gone(loader)
        myTabs.addAll(coinTab)
        handleSearchEntry()
        vp.adapter = TabAdapter2(this, myTabs)
        vp.isUserInputEnabled = false
        vp.offscreenPageLimit = -1
        // Falls back to 1 when the TAB argument, or the whole arguments bundle, is missing.
        val tab = arguments?.getInt("TAB", 1) ?: 1
        // The adapter must already be set on vp, because attaching the mediator without one
        // throws.
        TabLayoutMediator(tabs, vp) { tab, position ->
            tab.text = myTabs[position].name
        }.attach()
        // Tab 1 resolves to the coin tab's position; anything else falls back to position 1
        val calculatedPosition = if(tab == 1) {
            myTabs.indexOf(coinTab[0])
        } else 1

        // The range check uses calculatedPosition but passes on the requested tab number. For
        // example, with no TAB argument tab is 1 and the coin tab is at index 0, so 1 goes to
        // setCurrentItem.
        val desiredPosition = if(
            calculatedPosition >= 0 &&
            calculatedPosition < myTabs.size
        ) {
            tab
        } else {
            1
        }
       vp.setCurrentItem(desiredPosition, false)
    }

    private fun handleSearchEntry() {
        showSearchEntry(R.string.COIN_DISCOVERY_SEARCH_HINT){
            presenter.onSearchClicked()
        }
    }

    override fun setupCompanyInfo(companyName: Int, companyLogo: Int) {}

    override fun toSearchPage() {
        openActivity(
            "coin_search",
            Bundle().apply {
                putString("source", "discovery")
            }
        )
    }
}
