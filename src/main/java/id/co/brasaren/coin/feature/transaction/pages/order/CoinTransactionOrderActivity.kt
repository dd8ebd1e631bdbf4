/*
 * Hosts the transaction screen as a tabbed pager whose tabs are built from deeplink path segments
 * once the presenter reports ready. initView attaches the presenter, reads the deeplink to pick an
 * initial tab code and a sub-tab index for the coin fragment, and may ask the presenter to check
 * login. presenter.onReady then calls back into initTab, which fills tabItems and wires the
 * ViewPager2 adapter, the TabLayout listener and the mediator. What back does depends on whether a
 * SOURCE extra was supplied.
 */
package id.co.brasaren.coin.feature.transaction.pages.order

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderFragment
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject

class CoinTransactionOrderActivity : BaseTransactionActivity(), CoinTransactionOrderView {

    @Inject lateinit var presenter: CoinTransactionOrderPresenter
    private val tabItems = mutableListOf<MyTabItem2>()
    /**
     * Resolved on first read, which happens inside initTab once the intent is available.
     */
    private val tabCode: String by lazy { this.getTabCodeValue() }
    /**
     * Stays null unless the first path segment matches the coin tab and the second segment parses
     * as an integer.
     */
    private var coinSubTabCode: Int? = null
    private val source: String by lazy { getStringExtra("SOURCE") }

    /**
     * Returns a Lazy, so the fragment is built only when value is read. A null or negative tab
     * leaves the fragment's own default selection: tab 2 sets selectedTab to 2, while tab -1 is
     * ignored.
     */
    private fun getAssetCryptoTab(tab: Int? = null) = lazy {
        val title = getString(R.string.TAB_TRANSACTION_TAB_ASSET_CRYPTO)
        val c = CoinTransactionCoinOrderFragment()
        if (tab != null && tab >= 0) {
            c.selectedTab = tab
        }

        return@lazy MyTabItem2(title, c, "COIN")
    }

    override fun injectComponent(component: CoinTransactionComponent) = component.inject(this)
    override fun contentView(): Int = R.layout.coin_transaction_order_activity
    override fun toolbarColor() = R.color.toolbar_color_coin
    override fun showToolbar() = true

    override fun initView() {
        presenter.apply {
            setLifecycle(this@CoinTransactionOrderActivity.lifecycle)
            attachView(this@CoinTransactionOrderActivity)
        }

        setTitle(R.string.TAB_TRANSACTION_TITLE)
        showResultPopupMessageIfAvailable()
        handleDeeplink()
        // Must run before presenter.onReady below, because onReady triggers initTab, which reads
        // coinSubTabCode.
        setSubTabCodeValue()
        ViewUtils.gone(findViewById<ProgressBar>(R.id.loader))
        presenter.trackPageOpened()
        presenter.onReady()
    }

    private fun showResultPopupMessageIfAvailable() {
        intent.extras?.let {
            it.getString("ACTIVITY_RESULT_POPUP_MESSAGE", null)?.let {
                this@CoinTransactionOrderActivity.snackbar(it)
                // Removing the extra keeps the snackbar from showing again if the same intent is
                // read later.
                intent.removeExtra("ACTIVITY_RESULT_POPUP_MESSAGE")
            }
        }
    }

    override fun onBackPressed() {
        // With no SOURCE extra, this opens the portfolio screen and finishAffinity clears this
        // task's activities, so back does not return here.
        if (source.isEmpty()) {
            openActivity("main/portfolio")
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun initTab(userStatus: UserStatus) {
        ViewUtils.visible(findViewById<LinearLayout>(R.id.vContent))

        tabItems.add(getAssetCryptoTab(coinSubTabCode).value)

        val viewPager = findViewById<ViewPager2>(R.id.vpTransaction).apply {
            adapter = TabAdapter2(this@CoinTransactionOrderActivity, tabItems)
            isUserInputEnabled = true
            // With the single coin tab this resolves to 1; only four or more tabs keep two pages
            // on either side.
            offscreenPageLimit = if (tabItems.size >= 4) 2 else 1
        }

        var selectedIndex = 0
        // Finds the tab whose code equals tabCode. With no match, such as an empty tabCode, index
        // 0 stays selected; with duplicates, the last match wins.
        tabItems.forEachIndexed { index, item ->
            if (item.code == tabCode) {
                selectedIndex = index
            }
        }

        viewPager.setCurrentItem(selectedIndex, false)
        findViewById<TabLayout>(R.id.tabs).apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Each selection reports the tab's display name to the presenter for
                        // analytics.
                        presenter.onTabSelected(tabItems[tab.position].name)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }

        // The mediator labels each tab from tabItems by position and keeps the TabLayout and pager
        // in sync; it relies on the adapter set above.
        TabLayoutMediator(
            findViewById(R.id.tabs),
            findViewById<ViewPager2>(R.id.vpTransaction)
        ) { tab, position ->
            tab.text = tabItems[position].name
        }.attach()
    }

    override fun toWelcomePage() = openActivity(
        "welcome",
        startOptions = StartOptions(true)
    )

    // Maps the deeplink path segment to the code of the tab to open
    private fun getTabCodeValue(): String {
        val param = getFirstPathSegment()
        // Both the deeplink constant and the literal "COIN" map to the coin tab code; anything
        // else gives an empty code, which leaves the first tab selected.
        return when (param) {
            DEEPLINK_TAB_COIN, "COIN" -> "COIN"
            else -> ""
        }
    }

    private fun setSubTabCodeValue() {
        when (getFirstPathSegment()) {
            DEEPLINK_TAB_COIN, "COIN" -> coinSubTabCode = getSecondPathSegment().toIntOrNull()
        }
    }

    private fun handleDeeplink() {
        val coinDeeplinks = listOf(DEEPLINK_TAB_COIN)
        // Only deeplinks into the coin tab trigger the login check, and the presenter opens the
        // welcome page when the user is not logged in.
        if (coinDeeplinks.contains(getFirstPathSegment())) {
            presenter.checkIsUserLoggedIn()
        }
    }

    companion object {
        const val DEEPLINK_TAB_COIN = "0Hzl"
    }
}
