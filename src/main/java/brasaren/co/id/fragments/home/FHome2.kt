/*
 * Builds the home screen: a collapsing toolbar, a P2E floating button that slides partly off
 * screen, pull-to-refresh, and child fragments for the banner or CTA, watchlist, staking, news,
 * community and the coin dashboard. Two view models are injected, then bound to this fragment in
 * initView, and they report back through the VHome and VHomeToolbar callbacks. Those callbacks
 * decide whether KYC onboarding or the coin dashboard fills the top area, and they also set up the
 * trending tabs, profile image and company info. Refresh clears the KYC flag and reloads the child
 * fragments, while flags such as isShowP2E, imageLoaded and selectedTab carry UI state between
 * callbacks.
 */
package brasaren.co.id.fragments.home

import brasaren.co.id.R
import brasaren.co.id.di.ApplicationSubComponent
import brasaren.co.id.di.InjectionApplicationFragment
import brasaren.co.id.fragments.homepageBanner.FHomepageBanner

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.routeOnClick
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.getColorCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToReSubmitKYC
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.FCoinDashboardRevamp
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionFragment
import id.co.brasaren.coin.feature.discovery.pages.container.OnDiscoveryTabCoinChangeListener
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingFragment
import id.co.brasaren.coin.feature.learn.news.NewsListFragment
import id.co.brasaren.coin.feature.transaction.pages.stakeSection.CoinTransactionStakeSectionFragment
import id.co.brasaren.core.coin.model.DiscoveryTabs
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.feature.kyc.fragments.onBoarding.KYCOnBoardingFragment

import kotlin.math.abs
import kotlin.math.min

import kotlinx.android.synthetic.main.f_home_2.*
import kotlinx.android.synthetic.main.f_home_toolbar_revamp.*

import sen.com.coin.fragments.coinWatchlist.FCoinWatchlist
import sen.com.user.fragments.homeCTA.FHomeCTA

class FHome2 : InjectionApplicationFragment(), VHome, VHomeToolbar, FCoinDashboardRevamp.OnHomeDashboardEventDone,
    OnDiscoveryTabCoinChangeListener {
    private val vmHome: VMHome by viewModels()
    private val vmToolbar: VMHomeToolbar by viewModels()

    private var coinDashboardRevamp: FCoinDashboardRevamp? = null

    /**
     * True while the P2E button is fully on screen. Clicks on it only open the P2E page in this
     * state, and the chevron toggles it.
     */
    private var isShowP2E = true

    /**
     * A color resource ID, not a color value; it is resolved through getColorCompat wherever it is
     * applied.
     */
    private val toolbarColor = brasaren.co.id.R.color.toolbar_color_coin

    /**
     * Set to true by a VERIFIED KYC status or by the onboarding fragment's verified callback, and
     * reset to false only by refresh. It is sent with the P2E click tracking event.
     */
    private var isKycVerified = false
    private var showWatchlistCoachmarkFirst = false
    private var imageLoaded = false
    /**
     * Holds the last image URL loaded into the profile view, so a repeated showUserImage call with
     * the same URL skips reloading.
     */
    private var imageUrl: String? = null
    private var isRefresh = false
    private var initiated = false
    /**
     * Discovery filter tab reported by the trending fragments through onClick. It returns to 0
     * whenever the currency page changes, and it is passed to the full trending screen.
     */
    private var selectedTab = 0
    /**
     * Start page for the currency pager. It is not reassigned inside this class.
     */
    private var selectedTabCurrency = 0
    /**
     * Share of the P2E button width slid off screen when hidden. For example, a 100 px wide button
     * moves by 90 px, so 10 px stays visible.
     */
    private val SHOW_PORTION_P2E_RATIO = 0.90


    /**
     * Both view models must be injected before initView uses them.
     */
    override fun injectComponent(component: ApplicationSubComponent) {
        component.inject(vmHome)
        component.inject(vmToolbar)
    }

    /**
     * Each view model gets its lifecycle and view attached before any call that may report back to
     * this fragment, such as getCoinConfig and onReady.
     */
    override fun initView() {
        vmHome.setLifecycle(this)
        vmHome.attachView(this)

        vmToolbar.setLifecycle(this)
        vmToolbar.attachView(this)

        vmHome.getCoinConfig()

        // Tabs stay hidden until setupTab runs with the allowed currencies.
        ViewUtils.gone(tabs)

        val cekReferralAvailable = vmToolbar.cekReferralAvailable()
        ViewUtils.visibleOrGone(cekReferralAvailable, ivReferral)

        vProfile.onClick {
            vmToolbar.onProfileClicked()
        }

        ivRearrange.routeOnClick("watchlist_group/arrange")

        ivReferral.onClick {
            vmToolbar.onReferralClicked()
        }

        ivP2E.onClick {
            if (isShowP2E) {
                vmHome.trackOnCLickFloatingButton(isKycVerified)
                openActivity("entry_p2e_spaceminers")
            }
        }

        ivChevronP2E.onClick {
            // The shift is measured on ivP2E, but it moves the whole fabP2E container. The
            // container moves right to hide and left by the same amount to show again.
            val hideContentPorion = (SHOW_PORTION_P2E_RATIO * ivP2E.width).toFloat()
            if (isShowP2E) {
                fabP2E.animate()
                    .x(fabP2E.x + hideContentPorion)
                    .setDuration(100)
                    .start()
                val ivShow = ivChevronP2E
                rotateClock(ivShow)
            } else {
                fabP2E.animate()
                    .x(fabP2E.x - hideContentPorion)
                    .setDuration(100)
                    .start()
                val ivShow = ivChevronP2E
                rotateAntiClock(ivShow)
            }

            // The flag flips after the animation starts, so the branch above reads the state from
            // before the click.
            isShowP2E = !isShowP2E
        }

        ViewUtils.visibleOrGone(vmHome.checkPlayToEarnEnabled(), fabP2E)

        // Sends the current filter tab and the current currency page, so the full trending screen
        // can open on the same selection.
        btnSeeMore.onClick {
            val bundle = Bundle()
            bundle.putInt(
                "selected_tab",
                selectedTab
            )

            bundle.putInt(
                "tab_currency",
                vpTransaction.currentItem
            )

            openActivity("coin_discovery_full_trending", bundle)
        }

        vToolbar.updateBackgroundColor(toolbarColor)
        // The toolbar starts fully transparent, and handleToolbar fades it in as the app bar
        // collapses.
        vToolbar.background.alpha = 0

        srl.setOnRefreshListener {
            // Posting defers the refresh to the next frame of the swipe layout's message queue,
            // after the refresh callback returns.
            srl.post {
                refresh()
            }
        }

        vAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            srl.isEnabled = (verticalOffset == 0)
            handleToolbar(verticalOffset)
        })

        initFragment()
        vmToolbar.onReady()
        vmHome.trackViewHomePage()
    }

    /**
     * Sets toolbar opacity from the collapse distance. Within the first 10 px it stays transparent
     * and flat. Then alpha grows with the distance until less than one toolbar height of range is
     * left, after which it is opaque. For example, with range 600 and toolbar 200, scrollHeight is
     * 400, and an offset of -100 gives 100*255/400 = 63.
     */
    private fun handleToolbar(verticalOffset: Int) {
        val scrollRange = vAppBar.totalScrollRange
        val currentScrollPercentage = abs(verticalOffset)
        val toolbarHeight = vToolbar.height
        val scrollHeight = scrollRange - toolbarHeight
        // This branch needs distance < scrollHeight, so the integer alpha stays below 255.
        if (currentScrollPercentage > 10 && ((scrollRange - currentScrollPercentage) > toolbarHeight)) {
            vToolbar.run {
                translationZ = 1f
                background.alpha = currentScrollPercentage * 255 / scrollHeight
            }
        } else if (currentScrollPercentage <= 10) {
            vToolbar.run {
                background.alpha = 0
                translationZ = 0f
            }
        } else {
            // Once no more than the toolbar height of the range is left, the toolbar is raised
            // above the content and drawn fully opaque.
            vToolbar.run {
                translationZ = 1f
                background.alpha = 255
            }
        }
    }

    /**
     * Also runs on every refresh, so each section fragment is loaded again into its container.
     * Only one of the banner and CTA containers is filled, depending on the new-banner flag.
     */
    private fun initFragment() {

        if (vmHome.checkNewBannerEnabled()) {
            loadFragment(FHomepageBanner(), R.id.flHomepageBanner)
        } else {
            loadFragment(FHomeCTA(), R.id.flCTA)
        }

        loadFragment(FCoinWatchlist(), R.id.flCoinWatchlist)
        // PAGE_NAME tells the child sections which screen hosts them.
        loadFragment(CoinTransactionStakeSectionFragment.newInstance(PAGE_NAME), R.id.flCoinStakingSection)

        if (vmHome.cekNewsSectionAvailable()) {
            loadFragment(NewsListFragment.newInstance(
                source = PAGE_NAME,
                sourceSectionName = NEWS_SECTION_NAME,
                itemPerRequest = 5,
                needPagination = false,
                needShowMoreLabel = false,
                enableFirstItemLarger = false
            ), R.id.flCoinNews)
        }

        loadFragment(
            CommunitySocmedSectionFragment.newInstance(false, "Home Page"),
            R.id.flCommunityAndSocial
        )

        vmHome.setupCompanyInfo()
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // The saved theme is read on every resume, so a theme change made elsewhere reaches
            // the view model. It is skipped while the fragment has no context.
            vmHome.theme = ThemeUtils.getSavedTheme(requireContext())
        }
        vmHome.onShowHomePage()
    }

    /**
     * Shows KYC onboarding instead of the dashboard. Closing the onboarding hides it and re-runs
     * toolbar onReady so the state is fetched again. Its verified callback only sets the local
     * flag.
     */
    override fun showKYCInActive() {
        showKYCHaveNotVerified()
        KYCOnBoardingFragment.getInstance(
            {
                ViewUtils.gone(fKYCOnBoarding)
                vmToolbar.onReady()
            },
            {
                vmToolbar.onTopUpClicked()
            },
            {
                isKycVerified = true
            }
        )
            .let { loadFragment(it, R.id.fKYCOnBoarding) }
        handleScreenCoachmark()

    }

    private fun showKYCHaveNotVerified() {
        vToolbar.setBackgroundColor(requireContext().getColorCompat(toolbarColor))
        vCollapseToolbar.setBackgroundColor(requireContext().getColorCompat(toolbarColor))
        ViewUtils.visible(fKYCOnBoarding)
        ViewUtils.gone(flCTA)
    }

    override fun toSubmitKYCPage(pageSource: String) {
        navigateToSubmitKYC(
            pageSource
        ) {
            vmToolbar.onReady()
        }
    }

    override fun toReSubmitKYCPage() {
        navigateToReSubmitKYC()
    }

    override fun toPaymentCoinDetailPage() {
        val bundle = Bundle()
        bundle.putString(SOURCE,
            "homepage_top_dana_kripto"
        )

        openActivity(
            "payment_coin",
            bundle
        )
    }

    override fun toProfilePage() {
        openActivity("profile")
    }

    override fun toReferralPage() {
        val bundle = Bundle()
        bundle.putString(SOURCE,
            PAGE_NAME
        )
        openActivity("common_referral",bundle)
    }

    override fun showInvalidBankAccount() {
        BrasarenPopUp(requireContext())
            .withTitle(R.string.HOME_DASHBOARD_POPUP_INVALID_BANK_ACCOUNT_TITLE)
            .withDescription(R.string.HOME_DASHBOARD_POPUP_INVALID_BANK_ACCOUNT_DESC)
            .withFullImage(R.drawable.img_popup_invalid_bank_account)
            .isCancelable(false)
            .withPositiveButton(R.string.HOME_DASHBOARD_POPUP_INVALID_BANK_ACCOUNT_BUTTON) {
                openActivity("deposito_update_bank/mf")
            }
            .show()
    }

    override fun showUserImage(image: String?) {
        ViewUtils.gone(vLoaderProfile)
        // The loader is hidden on every call, but the circle image is only reloaded when the URL
        // differs from the last one. A null image is also stored.
        if (imageUrl != image) {
            ivProfile.loadCircle(image, R.drawable.ic_user, R.drawable.ic_user)
            imageUrl = image
        }

        imageLoaded = true
    }

    override fun showLoadingBuyPower() {
        vToolbar.setBackgroundColor(requireContext().getColorCompat(toolbarColor))
        vCollapseToolbar.setBackgroundColor(requireContext().getColorCompat(toolbarColor))
        // The profile loader only shows before the first image has been delivered.
        ViewUtils.visibleOrGone(!imageLoaded, vLoaderProfile)
    }

    /**
     * Hides both the dashboard and onboarding containers and shows an error card instead. Tapping
     * its button hides the card again and runs the supplied retry.
     */
    override fun failedLoadKYCSummary(retryTask: () -> Unit) {
        ViewUtils.gone(flHomeDashboard)
        ViewUtils.gone(fKYCOnBoarding)

        notificationCard.onActionButtonClicked {
            ViewUtils.gone(notificationCard)
            retryTask.invoke()
        }

        ViewUtils.visible(notificationCard)
    }

    /**
     * Only VERIFIED sets the flag, and other statuses leave it as it was. A new dashboard fragment
     * is loaded each time, with this fragment as its event listener.
     */
    override fun onUserKycVerified(kycStatus: KYCStatusType?, hasPendingResubmit: Boolean) {
        if (kycStatus == KYCStatusType.VERIFIED) {
            isKycVerified = true
        }
        ViewUtils.gone(fKYCOnBoarding)
        ViewUtils.visible(flCTA)
        ViewUtils.visible(flHomeDashboard)
        loadFragment(FCoinDashboardRevamp.newInstance(
            kycStatus,
            hasPendingResubmit,
            this
        ), R.id.flHomeDashboard)
    }

    override fun setupCompanyInfo(companyName: Int, companyLogo: Int, showDisclaimer: Boolean) {
        tvCompanyName.text = getString(companyName)
        ivCompanyLogo.load(companyLogo)
        ViewUtils.visibleOrGone(showDisclaimer, tvCompanyDisclaimer)
    }

    /**
     * Builds at most three currency tabs, in IDR, USDT, USDC order, and only for titles found in
     * the allowed list. Matching compares against localized resource strings. The IDR label is
     * padded with two spaces on each side.
     */
    override fun setupTab(
        allowedQuoteCurrencyFilters: List<String>,
        listOfFilter: List<DiscoveryTabs>
    ) {
        ViewUtils.visible(tabs)

        val listTab = mutableListOf<MyTabItem2>()

        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE))) {
            listTab.add(MyTabItem2("  " + getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE) + "  ", CoinDiscoveryTrendingFragment.newInstance(getString(R.string.COIN_DISCOVERY_TAB_IDR_TITLE), PAGE_NAME, 7, coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>, selectedTabCurrencyPosition = selectedTabCurrency)))
        }

        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE))) {
            listTab.add(MyTabItem2(getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE), CoinDiscoveryTrendingFragment.newInstance(getString(R.string.COIN_DISCOVERY_TAB_USDT_TITLE), PAGE_NAME, 7, coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>, selectedTabCurrencyPosition = selectedTabCurrency)))
        }

        if (allowedQuoteCurrencyFilters.contains(getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE))) {
            listTab.add(MyTabItem2(getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE), CoinDiscoveryTrendingFragment.newInstance(getString(R.string.COIN_DISCOVERY_TAB_USDC_TITLE), PAGE_NAME, 7, coinFilterTabs = listOfFilter as ArrayList<DiscoveryTabs>, selectedTabCurrencyPosition = selectedTabCurrency)))
        }

        // Changing currency page resets the filter tab to the first one.
        vpTransaction.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTab = 0
            }
        })

        vpTransaction.adapter = TabAdapter2(this, listTab)
        // Tab labels come from the names of the same list that backs the pager adapter, so
        // positions line up.
        TabLayoutMediator(tabs, vpTransaction) { tab, position ->
                tab.text = listTab[position].name
            }.attach()

        // min keeps the restored page from going past the number of tabs that were built.
        vpTransaction.setCurrentItem(min(selectedTabCurrency, listTab.size))
    }

    /**
     * Clears the refresh spinner at once, resets the KYC flag, hides any error card and reloads
     * the child sections. Fresh KYC state comes from vmToolbar.onRefresh.
     */
    private fun refresh() {
        isRefresh = true
        isKycVerified = false
        initiated = false
        srl.isRefreshing = false
        vmToolbar.onRefresh()

        ViewUtils.gone(notificationCard)
        initFragment()
    }

    override fun onDashboardLoaded() {
        handleScreenCoachmark()
    }

    /**
     * Called by the dashboard after a KYC-related event, and it reloads the whole screen.
     */
    override fun onKycDashboardEventDone() {
        refresh()
    }

    override fun onClick(selectedTab: Int) {
        this.selectedTab = selectedTab
    }

    override fun noData() {
        ViewUtils.gone(btnSeeMore)
    }

    private fun showDashboardCoachmark(){
        getCoinDashboardRevamp()?.showDashboardCoachmark()
    }

    private fun handleScreenCoachmark() {
        showDashboardCoachmark()
    }

    /**
     * Looks up whatever sits in the dashboard container and keeps it in the field. The result is
     * null when no dashboard has been loaded, for example while onboarding is shown.
     */
    private fun getCoinDashboardRevamp(): FCoinDashboardRevamp? {
        coinDashboardRevamp = childFragmentManager.findFragmentById(R.id.flHomeDashboard) as FCoinDashboardRevamp?
        return coinDashboardRevamp
    }

    private fun rotateClock(view: View) {
        context?.let { ctx ->
            val animation = AnimationUtils.loadAnimation(
                ctx,
                R.anim.fab_rotate_clock_180_degree
            )
            // Cancelling the running rotation first lets quick repeated taps restart cleanly. The
            // 100 ms duration matches the slide animation.
            view.animation?.cancel()
            animation.duration = 100

            view.startAnimation(animation)
        }
    }

    private fun rotateAntiClock(view: View) {
        context?.let { ctx ->
            val animation = AnimationUtils.loadAnimation(
                ctx,
                R.anim.fab_rotate_anticlock_180_degree
            )


            // Same as rotateClock but in the opposite direction, used when the button slides back
            // into view.
            view.animation?.cancel()
            animation.duration = 100
            view.startAnimation(animation)
        }
    }

    override fun contentView(): Int = R.layout.f_home_2

    /**
     * The screen's content is set up when the fragment is created, not deferred.
     */
    override fun lazyLoad(): Boolean = false

    companion object {
        /**
         * Bundle key for the source extra used by the payment and referral pages.
         */
        private const val SOURCE = "SOURCE"
        private const val PAGE_NAME = "Homepage"
        private const val NEWS_SECTION_NAME = "Berita"
    }
}
