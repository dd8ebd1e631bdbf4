/*
 * Shows the history of automatic orders as a pager of one or two tabs, with the tab set chosen by
 * ATOHistoryPresenter. initView hands the presenter a trading type, and the presenter calls back
 * one of the three show methods. Each of those builds the pager through setupTab, and every tab's
 * fragment receives the account code under "TRADING_TYPE". The coach mark is only requested after
 * both tabs exist, because it points at the second tab.
 */
package sen.com.stock.pages.autoOrderAndSLTP

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.extentions.spotlightNew
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.atoHistory.autoTradeHistory.AutoTradeHistoryFragment
import sen.com.stock.fragments.atoHistory.sltpHistory.SLTPHistoryFragment

class ATOHistoryActivity : StockActivity(), ATOHistoryView {

    @Inject
    lateinit var presenter: ATOHistoryPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_at_and_sl_activity

    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    /**
     * attachView must run before setTradingType, because the presenter calls straight back into
     * this view to build the tabs.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.onReady()
        title = getString(R.string.STOCK_TRANSACTION_SECTION_AUTO_ORDER)
        presenter.setTradingType(getFirstPathSegment())
    }

    /**
     * Builds the tab list, the pager adapter and the tab titles in one pass; the three show
     * callbacks are the only callers.
     */
    private fun setupTab(
        tradeType: String,
        isATOTabDisplayed: Boolean,
        isSLTPTabDisplayed: Boolean,
    ) {
        // ATO is appended before SLTP, so when both are shown the SLTP tab sits at index 1, which
        // trackSLTPTab and showSLTPSpotlight rely on.
        var mytab = emptyList<MyTabItem2>()
        if (isATOTabDisplayed) {
            mytab = mytab + autoOrderTab(tradeType).value
        }

        if (isSLTPTabDisplayed) {
            mytab = mytab + stopLossTab(tradeType).value
        }

        // A single tab needs no tab bar
        if (mytab.size <= 1) {
            gone(findViewById<TabLayout>(R.id.tabs))
        }

        findViewById<ViewPager2>(R.id.vp).adapter = TabAdapter2(this, mytab)


        // The mediator fills each tab's title and accessibility text from the same list the
        // adapter uses, so positions match.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), findViewById<ViewPager2>(R.id.vp)) { tab, position ->
            tab.text = mytab[position].name
            tab.contentDescription = mytab[position].accessibilityId
        }.attach()

        // Index 1 exists only when both tabs are shown; with a single tab, including SLTP alone,
        // the SLTP tab is never tracked here.
        findViewById<TabLayout>(R.id.tabs).onTabSelected { position, _ ->
            if (position == 1) {
                presenter.trackSLTPTab()
            }
        }
    }

    /**
     * The lazy is created on each call and read at once through value, so it builds the item
     * immediately and caches nothing.
     */
    private fun autoOrderTab(tradeType: String) = lazy {
        MyTabItem2(
            getString(R.string.STOCK_ATO_BUY_SELL_LABEL),
            AutoTradeHistoryFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_ATO_BUY_SELL)
        ).apply {
            payload = Bundle().apply {
                putString("TRADING_TYPE", tradeType)
            }
        }
    }

    private fun stopLossTab(tradeType: String) = lazy {
        MyTabItem2(
            getString(R.string.STOCK_ATO_SLTP_ORDER_LABEL),
            SLTPHistoryFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_SLTP)
        ).apply {
            payload = Bundle().apply {
                putString("TRADING_TYPE", tradeType)
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }


    override fun failed(msg: String) {
    }

    /**
     * If nothing sits below this screen in the task, the portfolio order route is opened before
     * the default back handling finishes this activity.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            openActivity("main/portfolio/ORDER/STOCK")
        }
        super.onBackPressed()
    }

    /**
     * The coach mark check happens only on this path, since the other two layouts have no tab at
     * index 1.
     */
    override fun showAllTabs(tradingType: String) {
        setupTab(tradingType, isATOTabDisplayed = true, isSLTPTabDisplayed = true)
        presenter.checkSLTPSpotlight()
    }

    override fun showSLTPTabOnly(tradingType: String) {
        setupTab(tradingType, isATOTabDisplayed = false, isSLTPTabDisplayed = true)
    }

    override fun showATOTabOnly(tradingType: String) {
        setupTab(tradingType, isATOTabDisplayed = true, isSLTPTabDisplayed = false)
    }

    override fun showSLTPSpotlight() {
        // With fewer than two tabs getTabAt returns null and no coach mark is shown.
        findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.let {
            val spotlight = SpotlightItem().apply {
                view = it.view
                titleRes = R.string.STOCK_ATO_SLTP_TAB_COACH_MARK_TITLE
                descRes = R.string.STOCK_ATO_SLTP_TAB_COACH_MARK_DESC
            }

            // The tag joins the fully qualified class name with "_SLTP", so it reads
            // "sen.com.stock.pages.autoOrderAndSLTP.ATOHistoryActivity_SLTP".
            spotlightNew(item = spotlight, customTag = "${javaClass.name}_SLTP")
        }
    }
}
