/*
 * Runs the coin portfolio screen: a presenter loads the data and calls back into this view. The
 * view fills two copies of the portfolio header card and a tab strip, and passes wallet and stake
 * data to two child section fragments. A scroll listener shows the pinned header card once the
 * page scrolls past a threshold, and selects the tab for whichever section is on screen. Tab taps
 * go the other way: they keep the pinned card and the tab strip on the same index and tell the
 * presenter. Child fragments report back through the stake and trade listener callbacks. Banner,
 * share and send/receive actions all open routes through openActivity.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.scrollToTop
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed
import id.co.brasaren.base.layout.coin.view.myPortfolioCard.CoinPortfolioCard
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.utils.PortfolioDashboardTab
import id.co.brasaren.base.layout.utils.invalidateCoin
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.isViewOnScreen
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponent
import id.co.brasaren.coin.feature.catalogue.di.InjectionCoinCatalogueFragment
import id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.CoinCataloguePortfolioStakeFragment
import id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade.CoinCataloguePortfolioTradeFragment
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel
import id.co.brasaren.core.coin.model.portfolio.PortfolioStake
import id.co.brasaren.core.coin.model.portfolio.PortfolioWallet
import kotlinx.android.synthetic.main.coin_catalogue_portfolio_content_fragment.*
import javax.inject.Inject

class CoinCataloguePortfolioContentFragment :
    InjectionCoinCatalogueFragment(),
    CoinCataloguePortfolioContentView,
    NestedScrollView.OnScrollChangeListener,
    CoinCataloguePortfolioStakeFragment.OnStakeSectionListener,
    CoinCataloguePortfolioTradeFragment.OnTradeSectionListener {
    /**
     * The presenter is attached in initView before any other work, and the view callbacks below
     * assume it is injected and attached.
     */
    @Inject
    lateinit var presenter: CoinCataloguePortfolioContentPresenter

    @Inject
    lateinit var communityAndSocmed: CommunityAndSocmed

    /**
     * Both child fragments are cached lazily by the getters at the bottom of the class. They stay
     * null until the fragment manager has a fragment in the matching frame.
     */
    private var portfolioTradeContent: CoinCataloguePortfolioTradeFragment? = null
    private var portfolioGrowContent: CoinCataloguePortfolioStakeFragment? = null

    /**
     * Holds the share education sheet once it has been built. Because showShareSpotlight only
     * builds it while this is null, the sheet appears at most once per fragment instance.
     */
    private var coinPortfolioShareBottomSheetEdu: BottomSheetDialog? = null

    override fun injectComponent(component: CoinCatalogueSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_catalogue_portfolio_content_fragment
    }

    /**
     * The presenter gets its lifecycle and view before initVar writes presenter.action. The card
     * initializers and listeners come after the children are loaded.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@CoinCataloguePortfolioContentFragment.lifecycle)
            attachView(this@CoinCataloguePortfolioContentFragment)
            startTracePortfolioPage()
        }

        initVar()
        initFragment()
        nsvDashboard.setOnScrollChangeListener(this)

        fixedMyPortfolioCard.initializeCoin(CoinPortfolioCard.TypePortfolioCoin.FIXED) {
            presenter.onVisibilityClicked()
        }
        scrollableMyPortfolioCard.initializeCoin(CoinPortfolioCard.TypePortfolioCoin.SCROLL_COIN) {
            presenter.onVisibilityClicked()
        }
        handleActionListener()
    }

    private fun initVar() {
        // With no arguments or no ACTION entry, the presenter receives an empty string rather than
        // null.
        presenter.action = arguments?.getString(ACTION) ?: ""
    }

    /**
     * Trade and stake children are added only when their frame has none, so a recreated fragment
     * whose manager restored them does not stack duplicates. The community fragment is loaded on
     * every call.
     */
    private fun initFragment() {
        if (getPortfolioTradeContent() == null) {
            loadFragment(CoinCataloguePortfolioTradeFragment.newInstance(this), R.id.flPortfolioTrade)
        }
        if (getPortfolioGrowContent() == null) {
            loadFragment(CoinCataloguePortfolioStakeFragment.newInstance(this), R.id.flPortfolioStake)
        }
        loadFragment(communityAndSocmed.createFragment(entryPoint = "Portfolio Page"), R.id.flCommunityAndSocial)
    }

    private fun handleActionListener() {
        // Pull-to-refresh puts both sections into their loading state first, then asks the
        // presenter to reload.
        srlDashboard.onRefresh {
            getPortfolioTradeContent()?.showLoadingState()
            getPortfolioGrowContent()?.showLoadingState()
            presenter.onReady()
        }

        // Share and send/receive buttons on the scrolling card appear only when the presenter
        // reports those product flags as enabled. The share listener is set either way.
        scrollableMyPortfolioCard?.let {
            if (presenter.cekProductCoinPortfolioShare()) {
                it.showShareButton()
            }
            if (presenter.cekProductSendAndReceiveEnabled()) {
                it.showSendAndReceive()
                // The four lambdas map in order to send (asset code), deposit (asset code),
                // withdraw and buy.
                it.setSendAndReceiveListener({trxCode->
                    gotoSendCoinPage(trxCode)
                }, { trxCode->
                    gotoDepositPage(trxCode)
                }, {
                    gotoWithdrawPage()
                }, {
                    gotoBuyCoinPage()
                })
            }
            it.setShareListener {
                onShareButtonClicked()
            }
        }

        fixedMyPortfolioCard.onClick { }

        ViewUtils.disableNestedScroll(nsvDashboard)

        // The retry button on the network error view repeats the same reload as onResume and
        // pull-to-refresh.
        vNetworkError.onActionButtonClicked {
            presenter.onReady()
        }
    }

    /**
     * The portfolio is reloaded each time the screen resumes, with the performance tracker started
     * just before.
     */
    override fun onResume() {
        super.onResume()
        presenter.handlePortfolioFireBasePerformanceTrackerStart()
        presenter.onReady()
    }

    override fun showLoadingData() {
        ViewUtils.visible(
            scrollableMyPortfolioCard,
            extendedBg
        )
        ViewUtils.gone(vNetworkError)
        ViewUtils.visible(srlDashboard)
        ViewUtils.gone(scrollableTab)
        ViewUtils.visible(vTabLoader)
        fixedMyPortfolioCard.setLoading()
        scrollableMyPortfolioCard.setLoading()
    }

    /**
     * A null wallet leaves the trade section untouched, while the stake value is passed on even
     * when null.
     */
    override fun successLoadData(
        total: String,
        returnAmount: String,
        returnPercentage: String,
        productTabs: List<PortfolioDashboardTab>,
        portfolioWallet: PortfolioWallet?,
        portfolioStake: PortfolioStake?
    ) {
        setupTabAndHeaderData(total, returnAmount, returnPercentage, productTabs)
        portfolioWallet?.let {
            getPortfolioTradeContent()?.updatePortfolioData(it)
        }
        getPortfolioGrowContent()?.updateStakeData(portfolioStake)
        // The share spotlight check runs only when the share product flag is on.
        if (presenter.cekProductCoinPortfolioShare()) {
            presenter.checkSpotlightShare()
        }
    }

    override fun setupTabAndHeaderData(
        total: String,
        returnAmount: String,
        returnPercentage: String,
        productTabs: List<PortfolioDashboardTab>
    ) {
        // Listeners are reassigned on every load, replacing the previous ones rather than adding
        // to them.
        fixedMyPortfolioCard.setShareListener { onShareButtonClicked() }
        // A tab chosen on the pinned card selects the same index in the scrolling strip before
        // notifying the presenter. A null tab is ignored.
        fixedMyPortfolioCard.setTabSelectedListener { tab ->
            tab?.let {
                scrollableTab.getTabAt(it)?.select()
                presenter.onTabProductSelected(it)
            }
        }
        fixedMyPortfolioCard.setData(
            CoinPortfolioCard.CoinDataModel(
                total,
                returnAmount,
                returnPercentage,
                productTabs
            )
        )
        // The scrolling card gets null tabs, so only the pinned card and scrollableTab carry the
        // product tabs.
        scrollableMyPortfolioCard.setData(
            CoinPortfolioCard.CoinDataModel(
                total,
                returnAmount,
                returnPercentage,
                null
            )
        )
        ViewUtils.gone(
            vTabLoader
        )
        // An empty tab list hides the strip. The strip is then cleared and rebuilt from
        // productTabs, so repeated loads never accumulate tabs.
        ViewUtils.visibleOrGone(productTabs.isNotEmpty(), scrollableTab)
        scrollableTab.removeAllTabs()
        productTabs.forEachIndexed { index, portfolioDashboardTab ->
            scrollableTab.newTab().also {
                it.invalidateCoin(
                    portfolioDashboardTab,
                    index
                ) {
                    // Tapping a strip tab mirrors the index to the pinned card and reports it, the
                    // reverse of the listener above.
                    fixedMyPortfolioCard.setTabSelected(index)
                    presenter.onTabProductSelected(index)
                }
                scrollableTab.addTab(it)
            }
        }
    }

    /**
     * The send/receive data is set only when both withdraw and deposit assets are available. If
     * either is null, the card keeps what it had.
     */
    override fun setupSendAndReceiveButton() {
        val withdrawAsset = presenter.withdrawAssets
        if (withdrawAsset != null) {
            val depositAsset = presenter.getDepositAssets()
            if (depositAsset != null) {
                scrollableMyPortfolioCard?.setupSendAndReceiveData(withdrawAsset, depositAsset)
            }
        }
    }

    override fun handleAmountVisibility(amountHidden: Boolean) {
        fixedMyPortfolioCard.hideOrShowAmount(amountHidden)
        scrollableMyPortfolioCard.hideOrShowAmount(amountHidden)
    }

    /**
     * Only the pinned card and the refresh layout are hidden. showLoadingData brings the refresh
     * layout back and hides the error view on the next load.
     */
    override fun showErrorConnection() {
        ViewUtils.visible(vNetworkError)
        ViewUtils.gone(
            fixedMyPortfolioCard,
            srlDashboard
        )
    }

    /**
     * The header, tabs and background are hidden, and both sections receive objects with empty
     * asset lists so that they render as empty.
     */
    override fun showKYCInActive() {
        ViewUtils.gone(
            vTabLoader,
            scrollableTab,
            scrollableMyPortfolioCard,
            fixedMyPortfolioCard,
            extendedBg
        )
        scrollableTab.removeAllTabs()
        getPortfolioTradeContent()?.updatePortfolioData(PortfolioWallet().apply {
            assets = emptyList()
        })
        getPortfolioGrowContent()?.updateStakeData(PortfolioStake().apply {
            assets = emptyList()
        })
    }

    override fun showBanner(data: PortfolioBannerConfigModel) {
        // Routing: a null or empty ctaAction goes to "common_referral". An action equal to
        // ONELINK_REFERRAL also goes there. Any other action starting with "/" is appended to
        // ONELINK_COIN_DOMAIN, so "/x" opens ONELINK_COIN_DOMAIN + "/x". Anything else opens as
        // given.
        if(data.ctaAction.isNullOrEmpty()) {
            lottieBanner.onClick {
                openActivity("common_referral")
            }
            ivBanner.onClick {
                openActivity("common_referral")
            }
        } else {
            data.ctaAction?.let { action ->
                lottieBanner.onClick {
                    when {
                        action == ONELINK_REFERRAL -> {
                            openActivity("common_referral")
                        }
                        action.startsWith("/") -> {
                            openActivity("$ONELINK_COIN_DOMAIN${data.ctaAction}")
                        }
                        else-> {
                            openActivity(action)
                        }
                    }
                }
                // The image banner gets the same routing as the animation, so whichever one is
                // shown behaves alike.
                ivBanner.onClick {
                    when {
                        action == ONELINK_REFERRAL -> {
                            openActivity("common_referral")
                        }
                        action.startsWith("/") -> {
                            openActivity("$ONELINK_COIN_DOMAIN${data.ctaAction}")
                        }
                        else-> {
                            openActivity(action)
                        }
                    }
                }
            }
        }

        // An animation URL wins over an image URL, and the animation loops forever. When neither
        // URL is set, ivBanner is still made visible but nothing is loaded into it.
        if (!data.animationUrl.isNullOrEmpty()) {
            ViewUtils.visible(lottieBanner)
            lottieBanner.setAnimationFromUrl(data.animationUrl)
            lottieBanner.repeatCount=LottieDrawable.INFINITE
            lottieBanner.playAnimation()
        } else {
            if (!data.imageUrl.isNullOrEmpty()) {
                ViewUtils.visible(ivBanner)
                ivBanner.load(data.imageUrl)
            } else {
                ViewUtils.visible(ivBanner)
            }
        }
    }

    companion object {
        private const val ACTION = "ACTION"
        private const val ONELINK_COIN_DOMAIN = "https://deeplink.example"
        private const val ONELINK_REFERRAL = "/VgtH"
    }

    /**
     * Moves both tab controls to pos without calling presenter.onTabProductSelected directly. An
     * index with no tab in the strip is skipped by the safe call.
     */
    private fun selectTab(pos: Int) {
        fixedMyPortfolioCard.setTabSelected(pos)
        scrollableTab.getTabAt(pos)?.select()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scroll events do nothing until the presenter reports KYC as verified, which keeps the
        // hidden KYC-inactive layout from being shown again.
        if (!presenter.isKYCVerified) return

        // Below the 75.px offset the pinned card is gone and the scrolling card alone shows the
        // header. Past it the pinned card reappears on every scroll event.
        if (scrollY > 75.px) ViewUtils.visible(fixedMyPortfolioCard) else ViewUtils.gone(
            fixedMyPortfolioCard
        )
        // Index 1 is chosen while the stake frame is on screen, index 0 otherwise. If the stake
        // tab was removed, getTabAt(1) returns null and the strip is not changed.
        if (flPortfolioStake.isViewOnScreen()) {
            selectTab(1)
        } else {
            selectTab(0)
        }
    }

    override fun showShareSpotlight() {
        // Nothing is shown when the share icon view or the context is missing. Such a call leaves
        // the field null, so a later call can still show the sheet.
        scrollableMyPortfolioCard?.getShareIconView()?.let {
            if (coinPortfolioShareBottomSheetEdu == null) {
                context?.let{
                    coinPortfolioShareBottomSheetEdu = BottomSheetPlain(it)
                        .withPeekView()
                        .withCustomView(R.layout.popup_brasaren_coin_coachmark_item) { view, sheet ->
                            val ivImage = view.findViewById<ImageView>(R.id.ivImage)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val tvBody = view.findViewById<TextView>(R.id.tvBody)

                            // The coachmark layout is filled from fixed resources, and the single
                            // action button only closes the sheet.
                            ivImage.setImageResource(R.drawable.v3_illustration_coin_portfolio_share)
                            tvTitle.text = it.getString(R.string.coin_catalogue_coin_portfolio_share_edu_title)
                            tvBody.text = it.getString(R.string.coin_catalogue_coin_portfolio_share_edu_desc)
                        }
                        .withSingleActionButton(
                            actionText = getString(R.string.UNDERSTAND)
                        ) { }.show()
                }
            }
        }
    }

    /**
     * Any product other than "SPOT" scrolls so that the stake frame's top sits just under the
     * pinned card. For example, a stake top of 1200 and a card bottom of 180 scroll to y 1020.
     */
    override fun focusToTabProduct(product: String) {
        if (product == "SPOT") {
            nsvDashboard.scrollToTop(true)
        } else {
            nsvDashboard.smoothScrollTo(
                0,
            flPortfolioStake.top - fixedMyPortfolioCard.bottom
            )
        }
    }

    /**
     * The asset id is part of the route path, and "SOURCE" is tagged as "homepage", as in the
     * deposit and withdraw routes.
     */
    private fun gotoSendCoinPage(assetId: String) {
        openActivity(
            "coin_withdraw_coin/$assetId",
            Bundle().apply {
                putString(
                    "SOURCE",
                    "homepage"
                )
            }
        )
    }

    private fun gotoDepositPage(assetId: String) {
        openActivity(
            "coin_deposit_address/$assetId",
            Bundle().apply {
                putString(
                    "SOURCE",
                    "homepage"
                )
            }
        )
    }

    /**
     * The buy route carries no extras.
     */
    private fun gotoBuyCoinPage() {
        openActivity(
            "main/discovery/2"
        )
    }

    private fun gotoWithdrawPage() {
        openActivity(
            "crypto_withdraw",
            Bundle().apply {
                putString("SOURCE", "homepage")
            }
        )
    }

    /**
     * Sharing is skipped while the portfolio or its return percentage label is null or empty. The
     * tracking event is sent before the share route opens, with that label as "PERCENTAGE".
     */
    private fun onShareButtonClicked() {
        if (!presenter.portfolio?.returnPercentageLabel.isNullOrEmpty()) {
            presenter.trackOnShareClicked()
            openActivity("coin_share", Bundle().apply {
                putString("SOURCE", "portfolio")
                putString("PERCENTAGE", presenter.portfolio?.returnPercentageLabel)
            })
        }
    }

    /**
     * This returns null while the fragment is detached, so childFragmentManager is never touched
     * then. Otherwise the frame lookup is cached once it finds a fragment, and the nullable cast
     * yields null for an empty frame.
     */
    private fun getPortfolioTradeContent() : CoinCataloguePortfolioTradeFragment? {
        if (!isAdded) return null

        if (portfolioTradeContent == null) {
            portfolioTradeContent = childFragmentManager.findFragmentById(R.id.flPortfolioTrade) as CoinCataloguePortfolioTradeFragment?
        }
        return portfolioTradeContent
    }

    /**
     * Same detached guard and caching as the trade getter, for the stake frame.
     */
    private fun getPortfolioGrowContent() : CoinCataloguePortfolioStakeFragment? {
        if (!isAdded) return null

        if (portfolioGrowContent == null) {
            portfolioGrowContent = childFragmentManager.findFragmentById(R.id.flPortfolioStake) as CoinCataloguePortfolioStakeFragment?
        }
        return portfolioGrowContent
    }

    /**
     * When the stake child has no data to show, the presenter drops the "STAKE" tab.
     */
    override fun onNoStakeDataShown() {
        presenter.deleteTabItem("STAKE")
    }

    /**
     * Each section reports its own completion so the performance trace can close per product,
     * "STAKE" here and "SPOT" for trade.
     */
    override fun onStakeSectionDoneLoaded() {
        presenter.handlePortfolioFireBasePerformanceTrackerDone("STAKE")
    }

    override fun onTradeSectionDoneLoaded() {
        presenter.handlePortfolioFireBasePerformanceTrackerDone("SPOT")
    }

    /**
     * The tag is turned into a tab index by the presenter, the strip is selected, and the
     * presenter is told. The pinned card is not updated here.
     */
    override fun scrollToSection(tag: String) {
        val index = presenter.getTabIndexByTag(tag)
        scrollableTab.getTabAt(index)?.select()
        presenter.onTabProductSelected(index)
    }

    /**
     * The page trace is stopped on every pause, with null passed as its argument.
     */
    override fun onPause() {
        super.onPause()
        presenter.stopTracePortfolioPage(null)
    }
}
