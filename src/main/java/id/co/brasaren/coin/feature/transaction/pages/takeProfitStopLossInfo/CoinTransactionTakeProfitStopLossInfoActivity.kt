/*
 * Shows an info screen whose two tabs hold the stop loss and take profit simulation fragments,
 * paged by a ViewPager2 and labelled by a TabLayout. initView attaches the presenter, copies the
 * launch extras into it and wires the search button, then calls presenter.onReady, which calls
 * back setupTab through the view interface. The activeTab field is shared between the page-change
 * callback, which updates it, and every analytics call, which reads it. The presenter's source
 * must be set before onReady runs, because setupTab passes it to both fragments and checks it to
 * decide whether to hide the bottom bar.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stopLossInfo.CoinTransactionStopLossSimulationFragment
import id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo.CoinTransactionTakeProfitSimulationFragment
import javax.inject.Inject

class CoinTransactionTakeProfitStopLossInfoActivity : BaseTransactionActivity(),
    CoinTransactionTakeProfitStopLossInfoView {

    /**
     * Label sent as the active section in analytics events; replaced by the selected tab item's
     * name on each page change.
     */
    private var activeTab = "Stop Loss"

    @Inject
    lateinit var presenter: CoinTransactionTakeProfitStopLossInfoPresenter
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_tpsl_info_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 0
    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_INFO_PAGE_TITLE))
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Falls back to "Info Banner" when the extra is absent; it must be set before onReady
        // below, since setupTab reads it.
        presenter.source = intent.getStringExtra("SOURCE") ?: "Info Banner"
        presenter.assetCode = intent.getStringExtra("ASSET_CODE")
        val btnSearchAsset = findViewById<AppCompatButton>(R.id.btnSearchAsset)
        btnSearchAsset.onClick {
            presenter.trackInfoTab("click_cari_aset", activeTab)
            // Opens coin search with a fixed "tpsl_simulation" source, whatever this page's own
            // source was.
            openActivity("coin_search", Bundle().also {
                it.putString("source", "tpsl_simulation")
            })
        }
        // Triggers setupTab through the view, so the tabs are built only after the presenter is
        // attached and the intent extras are copied.
        presenter.onReady()
    }

    override fun setupTab() {
        val tabItems = mutableListOf<MyTabItem2>()
        // List order sets page order: stop loss at position 0, take profit at 1, and both
        // callbacks below index this same list by position.
        tabItems.add(
            MyTabItem2(
                getString(R.string.COIN_STOP_LOSS_INFO_TAB_TITLE),
                CoinTransactionStopLossSimulationFragment.newInstance(source = presenter.source),
                accessibilityId = getString(R.string.COIN_AUTOMATION_TAB_SL)
            ).withTag(TAB_TAG_STOP_LOSS_INFO)
        )
        tabItems.add(
            MyTabItem2(
                getString(R.string.COIN_TAKE_PROFIT_INFO_TAB_TITLE),
                CoinTransactionTakeProfitSimulationFragment.newInstance(source = presenter.source),
                accessibilityId = getString(R.string.COIN_AUTOMATION_TAB_TP)
            ).withTag(TAB_TAG_TAKE_PROFIT_INFO)
        )

        findViewById<ViewPager2>(R.id.vpTakeProfitStopLossInfo).isUserInputEnabled = true
        findViewById<ViewPager2>(R.id.vpTakeProfitStopLossInfo).adapter =
            TabAdapter2(this, tabItems)
        // With two tabs, 2 - 1 gives a limit of 1, which keeps the other page alive;
        // coerceAtLeast(1) keeps a single-tab list from producing 0, which ViewPager2 rejects.
        findViewById<ViewPager2>(R.id.vpTakeProfitStopLossInfo).offscreenPageLimit = (tabItems.size - 1).coerceAtLeast(1)

        findViewById<ViewPager2>(R.id.vpTakeProfitStopLossInfo).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                activeTab = tabItems[position].name
                presenter.trackInfoTab("click_switch_tab", activeTab)
            }
        })

        // Each tab takes its tag, text and content description from the same tabItems list the
        // adapter uses; attach needs the adapter to be set first, as done above.
        val tabLayoutMediator = TabLayoutMediator(
            findViewById<TabLayout>(R.id.tlTakeProfitStopLossInfo), findViewById<ViewPager2>(R.id.vpTakeProfitStopLossInfo)
        ) { tab, position ->
            tab.tag = tabItems[position].tag
            tab.text = tabItems[position].name
            tab.contentDescription = tabItems[position].accessibilityId
        }
        tabLayoutMediator.attach()
        // Records the page-view event once per setupTab, carrying whatever activeTab holds at that
        // moment.
        presenter.trackInfoTab("view_sltp_tooltip_page", activeTab)
        // Only an exact "Buy Page" source hides the bottom bar; any other value, including the
        // default, leaves it shown.
        if (presenter.source == "Buy Page") {
            gone(findViewById<LinearLayout>(R.id.vBottom))
        }
    }

    override fun scrollingToolbar(): Boolean = false
    override fun showToolbar(): Boolean = true

    companion object {
        private const val TAB_TAG_STOP_LOSS_INFO = "stop_loss_info"
        private const val TAB_TAG_TAKE_PROFIT_INFO = "take_profit_info"
    }
}
