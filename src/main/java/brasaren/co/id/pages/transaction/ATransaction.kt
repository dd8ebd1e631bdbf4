/*
 * Transaction screen with a single crypto-asset tab that hosts CoinTransactionCoinOrderFragment,
 * driven by PTransaction through VTransaction. initView attaches the presenter, shows any pending
 * success message, and checks login for deeplink launches. It then reads the sub-tab from the
 * second path segment before calling presenter.onReady, which calls back initTab to build the
 * pager. Back navigation depends on whether a "SOURCE" extra is present.
 */
package brasaren.co.id.pages.transaction

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderFragment
import id.co.brasaren.core.user.model.UserStatus

import javax.inject.Inject

class ATransaction : AppActivity(), VTransaction {

    companion object {
        /**
         * A first path segment equal to this code selects the coin tab just like "COIN", and it
         * also triggers the login check.
         */
        const val DEEPLINK_TAB_COIN = "0Hzl"
    }

    @Inject
    lateinit var presenter: PTransaction
    private val tabItems: MutableList<MyTabItem2> = mutableListOf()
    /**
     * Resolved lazily on first use in initTab, which is after the intent is available.
     */
    private val tabCode by lazy { getTabCodeValue() }
    private val source by lazy {
        getStringExtra("SOURCE")
    }
    /**
     * Stays null unless the first segment is a coin segment and the second segment parses as an
     * integer.
     */
    private var coinSubTabCode: Int? = null

    /**
     * The fragment's selectedTab is set only for a non-negative tab. For example, 2 sets
     * selectedTab to 2, while -1 or null leaves the fragment default.
     */
    private fun getAssetCryptoTab(tab: Int? = null): Lazy<MyTabItem2> = lazy { MyTabItem2(
            name = getString(R.string.TAB_TRANSACTION_TAB_ASSET_CRYPTO),
            f = CoinTransactionCoinOrderFragment().apply {
                tab?.takeIf { it >= 0}?.let { this.selectedTab = it }
            },
            code = "COIN",
        )
    }

    override fun contentView(): Int {
        return R.layout.a_transaction
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int = R.color.toolbar_color_coin

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle(R.string.TAB_TRANSACTION_TITLE)
        showResultPopupMessageIfAvailable()
        handleDeeplink()
        // Must run before presenter.onReady, because onReady calls initTab, and initTab passes
        // coinSubTabCode into the tab fragment.
        setSubTabCodeValue()
        ViewUtils.gone(findViewById<ProgressBar>(R.id.loader))
        presenter.trackPageOpened()
        presenter.onReady()
    }

    private fun showResultPopupMessageIfAvailable() {
        intent.extras?.let {
            val message = it.getString("ACTIVITY_RESULT_POPUP_MESSAGE", null)
            message?.let { resultMessage ->
                window?.decorView?.findViewById<View>(android.R.id.content)?.let { view ->
                    Alert(view)
                        .withMessage(resultMessage)
                        .withDuration(10000)
                        .withType(AlertSnackbarType.SUCCESS)
                        .show()
                }

                // getExtras() returns a copy, so the extra is removed from the intent itself
                intent.removeExtra("ACTIVITY_RESULT_POPUP_MESSAGE")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // With an empty SOURCE, back opens the portfolio and finishAffinity clears this task's
        // activities; with any source, back behaves normally.
        if(source.isEmpty()) {
            openActivity("main/portfolio")
            finishAffinity()
            return
        }
        super.onBackPressed()
    }

    override fun initTab(userStatus: UserStatus) {
        val vpTransaction = findViewById<ViewPager2>(R.id.vpTransaction)
        val tabs = findViewById<TabLayout>(R.id.tabs)
        ViewUtils.visible(findViewById<LinearLayout>(R.id.vContent))
        // The list holds only the coin tab, so the pager has one page.
        tabItems.add(getAssetCryptoTab(coinSubTabCode).value)
        // Setup tab and viewpager
        vpTransaction.adapter = TabAdapter2(this, tabItems)
        vpTransaction.isUserInputEnabled = true
        // With the single tab this gives a limit of 1; a limit of 2 applies only from four tabs
        // upward.
        vpTransaction.offscreenPageLimit =
            if (tabItems.size >= 4) 2 else 1

        // Update initial tab code
        val initialTabIndex = tabItems
            .withIndex()
            .findLast { it.value.code == tabCode}
            ?.index ?: 0
        // tabCode is "COIN" or "". An empty code matches no item and falls back to index 0, so
        // with one tab the index is 0 either way. Passing false jumps without a scroll animation.
        vpTransaction.setCurrentItem(initialTabIndex, false)

        // Report tab selection
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab's display name, not its code, is what gets reported to analytics.
                    presenter.onTabSelected(tabItems[it.position].name)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        // attach is called after the adapter is set, so the mediator can create one labelled tab
        // per pager page.
        TabLayoutMediator(tabs, vpTransaction) { tab, position ->
            tab.text = tabItems[position].name
        }.attach()
    }

    override fun toWelcomePage() {
        openActivity(
            "welcome",
            startOptions =  StartOptions(
                finishAfterOpen = true
            )
        )
    }

    /**
     * takeUnless returns null for the deeplink code or "COIN", and the elvis then yields "COIN".
     * Any other non-null segment maps to an empty string. For example, "COIN" gives "COIN", while
     * "abc" gives "".
     */
    private fun getTabCodeValue() : String = getFirstPathSegment()
        .takeUnless {
            it == DEEPLINK_TAB_COIN || it == "COIN"
        }?.let {
            ""
        } ?: "COIN"

    private fun setSubTabCodeValue() {
        val firstPathSegment = getFirstPathSegment()
        // Only coin segments read a sub-tab; "COIN/3" sets 3, and "COIN/x" sets null.
        if((firstPathSegment == DEEPLINK_TAB_COIN) || (firstPathSegment == "COIN")) {
            coinSubTabCode = getSecondPathSegment()?.toIntOrNull()
        }
    }

    private fun handleDeeplink() {
        // Only the deeplink code triggers the login check; a plain "COIN" segment does not.
        if (listOf(DEEPLINK_TAB_COIN).contains(getFirstPathSegment())) {
            presenter.checkIsUserLoggedIn()
        }
    }
}
