/*
 * Hosts the main screen's bottom-tab navigation: a ViewPager2 with swiping disabled shows one
 * fragment per tab, and a TabLayout is linked to it. initView builds the tab list, and presenter
 * checks decide whether the news and stake tabs are added. onResume builds the pager only once.
 * setCurrentTab maps the intent's first path segment to a tab tag, rebuilds that tab's payload
 * Bundle from the intent, and sets a new adapter; onNewIntent repeats this once the pager exists.
 * The menus list and the two icon lists are filled in step, so a tab position indexes all three.
 */
package brasaren.co.id.pages.main

import brasaren.co.id.R
import brasaren.co.id.di.ApplicationSubComponent
import brasaren.co.id.di.InjectionApplicationActivity
import brasaren.co.id.fragments.discovery.FDiscovery
import brasaren.co.id.fragments.home.FHome2
import brasaren.co.id.fragments.homePortfolio.HomePortfolioFragment
import brasaren.co.id.fragments.news.FNews
import brasaren.co.id.fragments.news.NewsPageViewListener
import brasaren.co.id.fragments.stake.FStake

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.getColorCompat
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeFragment
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.config.model.DeeplinkPayload

import java.io.Serializable

import javax.inject.Inject

import kotlin.math.max

class AMain : InjectionApplicationActivity(), VMain {
    companion object {
        /**
         * Equals the tag given to the trade tab; handleDeeplinkRouting compares against it to
         * build the trade payload.
         */
        private const val tradeTab = "trade"
        /**
         * Each ONE_LINK prefix is compared with the first path segment in setCurrentTab to choose
         * a tab; the two transaction prefixes also make the portfolio tab receive SECOND_PATH
         * transaction.
         */
        const val ONE_LINK_COIN_DISCOVERY_PREFIX = "ob6y"
        const val ONE_LINK_COIN_NEWS_PREFIX = "OZjm"
        const val ONE_LINK_COIN_PORTFOLIO_PREFIX = "4Lmz"
        const val ONE_LINK_COIN_TRANSACTION_PREFIX = "r9op"
        const val ONE_LINK_COIN_TRANSACTION_PREFIX_FROM_STOCK = "0Hzl"
        const val ONE_LINK_COIN_TRADE_PREFIX = "Ygs1"
        const val ONE_LINK_COIN_STAKE_PREFIX = "OkWQ"

        /**
         * Intent extra key read when the trade tab is selected; it is removed after its first use.
         */
        const val SOURCE = "SOURCE"

        /**
         * Selected and unselected icons, appended in the same order as menus so a tab position
         * indexes both; being in the companion object, they are shared by every instance of the
         * activity.
         */
        private val activatedMenuIcon = mutableListOf<Int>()
        private val inactivatedMenuIcon = mutableListOf<Int>()

        /**
         * Keys looked up first through getIntentParamData, then as plain intent extras, when the
         * trade payload is built.
         */
        private const val TRADE_TYPE_KEY = "type"
        private const val TRADE_ASSET_ID_KEY = "asset_id"
        private const val TRADE_QUOTE_CURRENCY_KEY = "quote_currency"
    }

    @Inject
    lateinit var presenter: PMain
    /**
     * Set only at the end of setupViewPager; it stops the pager being built twice across resumes
     * and makes onNewIntent ignore intents that arrive before the pager exists.
     */
    private var viewPagerInitialized = false

    override var pageName: String? = "main"
    /**
     * Reads the DATA extra on first access; from API 33 the typed overload is used, earlier a safe
     * cast, so a value that is not an Exception gives null.
     */
    private val kycFlowException by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("DATA", Exception::class.java)
            } else {
                it.getSerializableExtra("DATA") as? Exception
            }
        }
    }

    /**
     * First path segments that open the portfolio tab with SECOND_PATH set to transaction.
     */
    private val portfolioDeeplinkList =
        arrayListOf(ONE_LINK_COIN_TRANSACTION_PREFIX, ONE_LINK_COIN_TRANSACTION_PREFIX_FROM_STOCK)

    override fun injectComponent(component: ApplicationSubComponent) {
        component.inject(this)
    }

    private var menus = mutableListOf<MyTabItem2>()

    /**
     * Looked up on every access rather than cached.
     */
    private val viewPager get() = findViewById<ViewPager2>(R.id.viewPager)
    private val tabs get() = findViewById<TabLayout>(R.id.tabs)

    override fun initView() {
        // The presenter is wired before setupBottomNavigationMenu, which asks it whether the news
        // and stake tabs exist.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupBottomNavigationMenu()

        if (intent.getBooleanExtra("REFERRED", false)) {
            brasarenPopupReferred.show()
        }
        presenter.onReady()

        // Forwarded to the presenter only when the DATA extra held an Exception.
        kycFlowException?.let {
            presenter.sendKYCException(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Before the pager exists the new intent is not stored, so its link is not routed;
        // afterwards it replaces the activity intent, so setCurrentTab reads the new params extra
        // and animates the switch.
        if (viewPagerInitialized) {
            this.intent = intent

            setCurrentTab(true)
        }
    }

    /**
     * Merges the bundle into the current intent's extras and routes it like a new intent; with no
     * intent nothing happens.
     */
    internal fun onHandleDeeplinkRouting(bundle: Bundle) {
        val mIntent = intent ?: return
        mIntent.putExtras(bundle)
        onNewIntent(mIntent)
    }

    override fun contentView(): Int {
        return R.layout.a_main
    }

    /**
     * Tabs are added in a fixed order: home, discovery, optional news, trade, optional stake,
     * portfolio. Each tab gets a tag used for deeplink matching and a payload read from the
     * current link.
     */
    private fun setupBottomNavigationMenu() {
        val homeName = resources.getString(R.string.MAIN_TAB_NAME_HOME)
        menus.add(
            MyTabItem2(
                homeName,
                R.drawable.v3_ic_home_outline,
                FHome2::class.java
            ).apply { withTag("home") }
        )
        activatedMenuIcon.add(R.drawable.v3_ic_home_filled)
        inactivatedMenuIcon.add(R.drawable.v3_ic_home_outline)

        val discoveryName = resources.getString(R.string.MAIN_TAB_NAME_DISCOVERY)
        val discoveryItem = MyTabItem2(
            discoveryName,
            R.drawable.v3_ic_discovery_outline,
            FDiscovery::class.java
        ).apply { withTag("discovery") }
        val discoveryPayload = Bundle()
        // The second segment wins if numeric, else the third; e.g. second abc and third 2 give TAB
        // 2, and with neither numeric no TAB is stored.
        val discoveryInt =
            getSecondPathSegment().toIntOrNull() ?: getThirdPathSegment().toIntOrNull()
        discoveryInt?.let { discoveryPayload.putInt("TAB", it) }
        discoveryItem.payload = discoveryPayload
        menus.add(discoveryItem)
        activatedMenuIcon.add(R.drawable.v3_ic_discovery_filled)
        inactivatedMenuIcon.add(R.drawable.v3_ic_discovery_outline)

        if (presenter.cekNewsSectionAvailable()) {
            val learnName = resources.getString(R.string.TAB_LEARN_TAB_NEWS)
            val newsMenuItem =
                MyTabItem2(
                    learnName,
                    R.drawable.v3_ic_news_outline,
                    FNews::class.java
                ).apply { withTag("news") }

            // A non-empty NAVIGATION_SOURCE extra is used, otherwise Bottom Nav.
            val payload = Bundle().apply {
                putString(
                    "NAVIGATION_SOURCE",
                    emptyToNull(getStringExtra("NAVIGATION_SOURCE")) ?: "Bottom Nav"
                )
            }
            newsMenuItem.payload = payload

            menus.add(newsMenuItem)
            activatedMenuIcon.add(R.drawable.v3_ic_news_filled)
            inactivatedMenuIcon.add(R.drawable.v3_ic_news_outline)
        }

        val tradeName = resources.getString(R.string.MAIN_TAB_NAME_TRADE)
        val tradeMenuItem = MyTabItem2(
            tradeName,
            R.drawable.v3_ic_transaction_outline,
            CoinTradeFragment::class.java
        ).apply { withTag("trade") }
        val tradeMenuPayload = Bundle()
        tradeMenuPayload.putSerializable(
            "params",
            CoinTradePayload(source = "trade button")
        )
        tradeMenuItem.payload = tradeMenuPayload
        menus.add(tradeMenuItem)
        // Trade uses the outline icon in both states, so its icon does not change on selection.
        activatedMenuIcon.add(R.drawable.v3_ic_transaction_outline)
        inactivatedMenuIcon.add(R.drawable.v3_ic_transaction_outline)

        if (presenter.cekStakeSectionAvailable()) {
            val stakeName = resources.getString(R.string.MAIN_TAB_NAME_STAKE)
            val stakeItem =
                MyTabItem2(stakeName, R.drawable.v3_ic_grow_outline, FStake::class.java).apply { withTag("stake") }
            val stakePayload = Bundle()
            // Stored as a string even when the segment is empty.
            stakePayload.putString("TAB", getSecondPathSegment())
            stakeItem.payload = stakePayload
            menus.add(stakeItem)
            activatedMenuIcon.add(R.drawable.v3_ic_grow_filled)
            inactivatedMenuIcon.add(R.drawable.v3_ic_grow_outline)
        }

        val investName = resources.getString(R.string.MAIN_TAB_NAME_INVEST)
        val portfolioItem =
            MyTabItem2(investName, R.drawable.v3_ic_portfolio_outline, HomePortfolioFragment::class.java).apply { withTag("portfolio") }
        val portfolioPayload = Bundle()
        // Blank segments are left out instead of stored as empty strings.
        getSecondPathSegment().takeIf { it.isNotBlank() }?.let { portfolioPayload.putString("SECOND_PATH", it) }
        getThirdPathSegment().takeIf { it.isNotBlank() }?.let { portfolioPayload.putString("ACTION", it) }
        portfolioItem.payload = portfolioPayload
        menus.add(portfolioItem)
        activatedMenuIcon.add(R.drawable.v3_ic_portfolio_filled)
        inactivatedMenuIcon.add(R.drawable.v3_ic_portfolio_outline)
    }

    private fun setupViewPager() {
        if (viewPagerInitialized) return

        // Swiping is off, so pages change only through the tabs or code.
        viewPager.isUserInputEnabled = false
        // Keeps every other page alive, e.g. 5 for six tabs; with one tab the result would be 0,
        // which ViewPager2 rejects, so max raises it to 1.
        viewPager.offscreenPageLimit = max(1, menus.size - 1)
        val tabAdapter = TabAdapter2(this, menus)
        viewPager.adapter = tabAdapter
        // setCurrentTab sets its own TabAdapter2, replacing the one just assigned.
        setCurrentTab()

        tabs.tabIconTint = ContextCompat.getColorStateList(this, R.color.tab_color_coin)
        tabs.setTabTextColors(
            getColorCompat(R.color.text_inactive),
            getColorCompat(R.color.brasarenCoinPrimary)
        )
        tabs.setSelectedTabIndicatorColor(getColorCompat(R.color.brasarenCoinPrimary))

        // With autoRefresh false and smoothScroll true, each tab gets its name and unselected
        // icon; the current tab's icon is then switched to the selected one below.
        TabLayoutMediator(tabs, viewPager, false, true) { tab, position ->
            tab.text = menus[position].name
            tab.setIcon(inactivatedMenuIcon[position])
        }.attach()

        val tab = tabs.getTabAt(viewPager.currentItem)
        tab?.setIcon(activatedMenuIcon[viewPager.currentItem])

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Finds the current page's fragment by the tag f plus the position and scrolls its
                // nsv view back to the top.
                val fragment = supportFragmentManager.findFragmentByTag("f${viewPager.currentItem}")
                fragment?.view?.findViewById<NestedScrollView>(R.id.nsv)?.smoothScrollTo(0, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { it.setIcon(inactivatedMenuIcon[it.position]) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The presenter gets the position and the tab name, or null if the position is
                    // outside menus.
                    presenter.onTabSelected(it.position, menus.getOrNull(it.position)?.name)
                    val fragment = supportFragmentManager.findFragmentByTag("f${viewPager.currentItem}")
                    fragment?.let {
                        if (fragment is NewsPageViewListener) {
                            // One-shot source: a non-empty NAVIGATION_SOURCE extra is passed once
                            // and removed, so later selections report Bottom Nav.
                            val navSource =
                                emptyToNull(getStringExtra("NAVIGATION_SOURCE"))
                                    ?.also { intent.removeExtra("NAVIGATION_SOURCE") }
                                    ?: "Bottom Nav"
                            fragment.onNavigateFromTab(navSource)
                        } else if (fragment is CoinTradeFragment) {
                            // Same one-shot handling for SOURCE, falling back to trade button.
                            val source =
                                emptyToNull(getStringExtra(SOURCE))
                                    ?.also { intent.removeExtra(SOURCE) }
                                    ?: "trade button"
                            fragment.onNavigateFromTab(source)
                        }
                    }
                }

                tab?.let { it.setIcon(activatedMenuIcon[it.position]) }
            }
        })
        viewPagerInitialized = true
    }

    private fun setCurrentTab(isFromDeeplink: Boolean = false) {
        if (menus.isNotEmpty()) {
            // Known prefixes map to tab tags; any other first segment is tried as a tag itself.
            val currentTab = when (getFirstPathSegment()) {
                ONE_LINK_COIN_DISCOVERY_PREFIX -> "discovery"
                in portfolioDeeplinkList, ONE_LINK_COIN_PORTFOLIO_PREFIX -> "portfolio"
                ONE_LINK_COIN_NEWS_PREFIX -> "news"
                ONE_LINK_COIN_TRADE_PREFIX -> "trade"
                ONE_LINK_COIN_STAKE_PREFIX -> "stake"
                else -> getFirstPathSegment()
            }
            // E.g. trade gives index 3 when the news tab is shown and 2 when it is not.
            val bottomNavIndex = handleBottomNavigation(currentTab)

            // Only the chosen tab's payload is rebuilt; the others keep what
            // setupBottomNavigationMenu gave them.
            menus[bottomNavIndex].payload =
                handleDeeplinkRouting(
                    intent?.getSerializableExtra("params"),
                    bottomNavIndex, isFromDeeplink
                )

            viewPager.adapter = TabAdapter2(this, menus)
            // The move is animated only when called from onNewIntent.
            viewPager.setCurrentItem(bottomNavIndex, isFromDeeplink)
        }
    }

    /**
     * Branches are tried in order, and the first match wins. On the first launch, a link with a
     * second segment keeps the payload the tab got in setupBottomNavigationMenu from the same
     * link. With no match, the Bundle stays empty and still replaces that payload.
     */
    private fun handleDeeplinkRouting(
        params: Any?,
        bottomNavIndex: Int,
        isFromDeeplink: Boolean
    ): Bundle {
        return Bundle().apply {
            when {
                // A params extra from the intent is passed through for any tab, together with the
                // path segments.
                params != null -> {
                    putSerializable("params", params as Serializable)
                    putSecondAndThirdPath()
                }
                // The trade tab gets a CoinTradePayload built from the link keys.
                menus[bottomNavIndex].tag == tradeTab -> {
                    putSerializable("params", handleTradeDeeplinkPayload())
                    putSecondAndThirdPath()
                }
                portfolioDeeplinkList.contains(getFirstPathSegment()) -> {
                    putString("SECOND_PATH", "transaction")
                }
                getSecondPathSegment().isNotEmpty() -> {
                    // For a deeplink via onNewIntent, a numeric second segment, or else a numeric
                    // third one, becomes TAB, otherwise the raw segments are stored as strings;
                    // SUB_TAB is the numeric third segment or -1. E.g. news and 2 give TAB 2 and
                    // SUB_TAB 2.
                    if (isFromDeeplink) {
                        val tabInt =
                            getSecondPathSegment().toIntOrNull() ?: getThirdPathSegment().toIntOrNull()
                        tabInt?.let {
                            putInt("TAB", tabInt)
                        } ?: putSecondAndThirdPath()
                        getThirdPathSegment().toIntOrNull()?.let { putInt("SUB_TAB", it) } ?: putInt("SUB_TAB", -1)
                    } else menus[bottomNavIndex].payload?.let { putAll(it) }
                }
            }
        }
    }

    /**
     * Empty segments are skipped, so receivers find the key missing rather than holding an empty
     * string.
     */
    private fun Bundle.putSecondAndThirdPath() {
        this.apply {
            putSecondPathSegment()
            putThirdPathSegment()
        }
    }

    private fun Bundle.putSecondPathSegment() {
        if (getSecondPathSegment().isNotEmpty()) putString("SECOND_PATH", getSecondPathSegment())
    }

    private fun Bundle.putThirdPathSegment() {
        if (getThirdPathSegment().isNotEmpty()) putString("THIRD_PATH", getThirdPathSegment())
    }

    private fun handleTradeDeeplinkPayload(): CoinTradePayload {
        // The value from getIntentParamData wins, and the plain intent extra is read only when
        // that is empty. The type is matched to a CoinTransactionType name after upper-casing; an
        // empty type, or one that matches no name, means BUY.
        val transactionType = getIntentParamData(TRADE_TYPE_KEY).ifEmpty { intent.getStringExtra(TRADE_TYPE_KEY) ?: "" }
            .let {
                if (it.isEmpty()) BaseLayoutCoinUtils.CoinTransactionType.BUY
                else safeValueOf(it.uppercase(), BaseLayoutCoinUtils.CoinTransactionType.BUY)
            }
        val assetId = getIntentParamData(TRADE_ASSET_ID_KEY).ifEmpty { intent.getStringExtra(TRADE_ASSET_ID_KEY) ?: "" }
        val quoteCurrency = getIntentParamData(TRADE_QUOTE_CURRENCY_KEY).ifEmpty { intent.getStringExtra(TRADE_QUOTE_CURRENCY_KEY) ?: "" }

        // The source here is always trade button; a SOURCE extra only reaches the fragment later
        // through onNavigateFromTab.
        return CoinTradePayload(
            assetId = assetId,
            quoteCurrency = quoteCurrency,
            transactionType = transactionType.value,
            source = "trade button"
        )
    }

    private fun handleBottomNavigation(tab: String): Int {
        // Returns 0, the home tab, when no tag matches, e.g. an empty first segment, or news when
        // the news tab was not added.
        return menus.indices.firstOrNull { menus[it].tag == tab } ?: 0
    }

    override fun onResume() {
        // The homepage view is recorded on every resume, while setupViewPager returns early after
        // its first run.
        presenter.recordHomepageViewed()
        setupViewPager()
        super.onResume()
    }

    override fun showSessionOver() {
        // Not cancelable, so only OK closes it; OK opens the splash route and finishAffinity
        // closes this activity and those below it with the same affinity.
        BrasarenPopUp(this)
            .withTitle(R.string.MAIN_POPUP_SESSION_OVER_TITLE)
            .withDescription(R.string.MAIN_POPUP_SESSION_OVER_DESCRIPTION)
            .withNegativeButton(R.string.OK) {
                startActivity("splash")
                finishAffinity()
            }
            .isCancelable(false)
            .show()
    }

    override fun toOpenDeeplink(deeplinkPayload: DeeplinkPayload) {
        // The payload's route and params go to navigation unchanged.
        navigation
            .launchExternalRoute(this, deeplinkPayload.route, deeplinkPayload.params)
    }

    /**
     * popup for user has been referred by other user
     */
    private val brasarenPopupReferred by lazy {
        // Built only when first shown, which happens when the REFERRED extra is true.
        BrasarenPopUp(this)
            .withImage(R.drawable.img_have_referral)
            .withTitle(R.string.TAB_MENU_POPUP_REFERRED_TITLE)
            .withDescription(R.string.TAB_MENU_POPUP_REFERRED_DESC)
            .withPositiveButton(R.string.TAB_MENU_POPUP_REFERRED_BUTTON_POSITIVE)
    }

    /**
     * popup for user has chance for inviting other user
     */
    private val brasarenPopupChance by lazy {
        // REFERRAL_COIN defaults to 0 and is formatted into the title when the popup is first
        // built.
        val referralCoin = intent.getIntExtra("REFERRAL_COIN", 0)
        BrasarenPopUp(this)
            .withImage(R.drawable.img_referral_coin)
            .withTitle(getString(R.string.TAB_MENU_POPUP_CHANCE_TITLE, referralCoin))
            .withDescription(R.string.TAB_MENU_POPUP_CHANCE_DESC)
            .withPositiveButton(R.string.TAB_MENU_POPUP_CHANCE_BUTTON_POSITIVE) {
                openActivity("referral")
            }
            .withNegativeButton(R.string.TAB_MENU_POPUP_CHANCE_BUTTON_NEGATIVE)
    }

    override fun onBackPressed() {
        // Since && binds before ||, the exit prompt shows on the first tab or before the pager
        // exists; on any other tab, back jumps to home without animation.
        if (viewPagerInitialized && viewPager?.currentItem == 0 || !viewPagerInitialized) {
            BrasarenPopUp(
                this,
                R.layout.popup_brasaren_reversed_button
            )
                .withDescription(R.string.MAIN_EXIT_POPUP_DESC)
                .withNegativeButton(R.string.CANCEL) { }
                .withPositiveButton(R.string.YES) {
                    finishAffinity()
                }
                .show()
        } else {
            viewPager?.setCurrentItem(0, false)
        }
    }
}
