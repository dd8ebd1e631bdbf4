/*
 * Renders a user's coin portfolio: a header with total investment and returns, a sortable asset
 * list, send and receive buttons, a promotional banner, and empty or identity-check screens. The
 * fragment is the passive view for VMPortfolio. initView attaches it to the view model, and the
 * view model then drives the screen through the VPortfolio callbacks: loading, success, failure,
 * no-data and the KYC states. Fragment and view model share state both ways: the view model pushes
 * the hide-amount flag here, this fragment writes the return percentage back to vm.percentage, and
 * the send/receive wiring reads vm.withdrawAssets and vm.depositAssets after a successful load.
 * Every resume reloads the data through vm.refresh.
 */
package brasaren.co.id.fragments.portfolio

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheetOption
import id.co.brasaren.base.layout.bottomSheet.BottomSheetOptionItem
import id.co.brasaren.base.layout.coin.model.Asset as LayoutAsset
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade.AdaCoinPortfolio
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils
import id.co.brasaren.core.coin.model.Asset
import id.co.brasaren.core.coin.model.AssetsItem
import id.co.brasaren.core.coin.model.CoinPortfolioExperience
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel
import kotlinx.android.synthetic.main.f_portfolio.*
import kotlinx.android.synthetic.main.f_portfolio_coin_content.*

class FPortfolio : AppFragment(), VPortfolio {

    // The view model is scoped to this fragment through viewModels(), and its dependencies are
    // filled in by injectComponent before use.
    private val vm: VMPortfolio by viewModels()
    private val adapter: AdaCoinPortfolio by lazy { AdaCoinPortfolio() }
    private var initiated = false
    // Mirrors the last value pushed by updateShowHideAmount. showLoadingCoinPortfolio and
    // handleHeaderInvestmentValue read it to choose between vAmount and vAmountHidden, so masking
    // survives reloads.
    private var hideAmount = false

    override fun contentView(): Int = R.layout.f_portfolio

    override fun injectComponent(component: AppComponent) {
        component.inject(vm)
    }

    private val tab: String?
        get() = arguments?.getString("TAB", null)

    override fun lazyLoad(): Boolean = true

    // The view and lifecycle are attached before vm.onReady so that any callback the view model
    // makes already has a target. Click listeners are wired only after that call.
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        handleToolbarColor()
        initAutomationView()

        vm.onReady()

        onActionListener()
    }

    private fun initAutomationView() {
        context?.let {
            sendAndReceive?.changeBtnContentDesc(
                it.getString(R.string.COIN_AUTOMATION_PORTFOLIO_BTN_RECEIVE_PORTO),
                it.getString(R.string.COIN_AUTOMATION_PORTFOLIO_BTN_SEND_PORTO)
            )
        }
    }

    private fun onActionListener() {
        // Only a true result shows the share icon. False or null leaves ivShare with the
        // visibility the layout gives it.
        if (vm.cekProductCoinPortfolioShare() == true) {
            visible(ivShare)
            ivShare.onClick {
                if (vm.percentage?.isNotEmpty() == true) {
                }
            }
            ivShare.contentDescription =
                getString(R.string.STOCK_AUTOMATION_BTN_SHARE_PORTO)
        }

        vTransaction.onClick {
            val route = getRouteToTransactionCoinTab()

            val bun = Bundle()
            bun.putString("SOURCE", "portfolio")

            startActivity(route, bun)
        }
        // The pull-to-refresh spinner is dismissed at once, and the reload state is then shown by
        // the loading callbacks the view model triggers from refresh.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            initiated = false
            vm.refresh()
        }
        vShowHideAmount.onClick(0) {
            vm.onShowHideAmount()
        }

        vDashboard.updateBackgroundColor(R.color.toolbar_color_coin)
        ViewUtils.setupRecyclerView(rvList, adapter, false, false)

        btnAction.onClick {
            navigateToSubmitKYC("portfolio")
        }

        btnAdd.onClick {
            vm.onClickBuyCoin()
        }

        vHeader.onClick {
            vm.onSortClicked()
        }
    }

    private fun handleToolbarColor() {
        vCollapsingToolbarLayout.updateBackgroundColor(R.color.toolbar_color_coin)
        vPortfolioToolbar.updateBackgroundColor(R.color.toolbar_color_coin)
    }

    // Reloads on every resume, so returning from a send, top-up or transaction screen shows fresh
    // balances.
    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    override fun toCoinDetailsPage(assetId: String, categoryType: String) {

    }

    override fun setupCompanyInfo(text: Int, logo: Int) {
        tvCompanyName.text = getString(text)
        ivCompanyLogo.load(logo)
    }

    // On the first load tvTotalInvestment is still empty, so only vLoader shows. On later reloads
    // the previous amounts stay visible but are dimmed to transparent_white, with hideAmount
    // choosing masked or plain. For example, with existing text and hideAmount false, vAmount is
    // shown and vLoader is gone.
    override fun showLoadingCoinPortfolio() {
        adapter.showLoader()

        gone(lBorderedError)
        visible(vDashboard)
        visibleOrGone(tvTotalInvestment.text.isEmpty(), vLoader)
        visibleOrGone(tvTotalInvestment.text.isNotEmpty() && hideAmount.not(), vAmount)
        visibleOrGone(tvTotalInvestment.text.isNotEmpty() && hideAmount, vAmountHidden)
        tvTotalInvestment.updateTextColor(R.color.transparent_white)
        tvTotalReturns.updateTextColor(R.color.transparent_white)
    }

    // Null header fields become empty strings before formatting. The percentage is kept on the
    // view model so the share action can check it is non-empty.
    override fun successLoadCoinPortfolio(data: CoinPortfolioExperience) {
        // Header Investment View
        val investValue = data.total.orEmpty()
        val returnsValue = data.returnAmount.orEmpty()
        val returnsPercentageValue = data.returnPercentage.orEmpty()
        vm.percentage = returnsPercentageValue
        handleHeaderInvestmentValue(investValue, returnsValue, returnsPercentageValue)

        adapter.hideLoader()
        // Setup asset list
        data.portfolioAsset?.let {
            setupListCoinPortfolio(it)
        }

        // Wired after the header and list, because it reads the withdraw and deposit assets that
        // the view model holds by the time this success callback runs.
        setupSendAndReceiveButton()
    }

    // The "0" defaults are used by the KYC screens, which call this with no arguments so the
    // header shows zero values instead of stale ones.
    private fun handleHeaderInvestmentValue(
        invest: String = "0",
        returns: String = "0",
        returnsPercentage: String = "0"
    ) {
        // Undoes the dimming from showLoadingCoinPortfolio by restoring white text and swapping
        // the loader for the amount views.
        gone(vLoader)
        visible(vReturn)
        visibleOrGone(hideAmount, vAmountHidden)
        visibleOrGone(hideAmount.not(), vAmount)
        tvTotalInvestment.updateTextColor(R.color.white)
        tvTotalInvestment.text = invest.coinFormatCurrencySymbol(IDR_SYMBOL)
        tvTotalReturns.updateTextColor(R.color.white)
        // Built as the formatted return amount followed by the prefixed percentage in parentheses
        // with a percent sign, e.g. returns "1500" and percentage "2.5" give the formatted 1500
        // then "(" plus the formatted 2.5 and "%)".
        tvTotalReturns.text = "${returns.coinFormatCurrencySymbol(IDR_SYMBOL)} (${returnsPercentage.coinValueFormatPrefix()}%)"
    }

    override fun setupListCoinPortfolio(data: List<AssetsItem>) {
        adapter.clear()
    }

    // The whole dashboard is replaced by the error layout. The retry action calls vm.onReady
    // rather than vm.refresh, so it repeats the initial load path.
    override fun failedLoadCoinPortfolio(error: Throwable?) {
        gone(vDashboard)
        visible(lBorderedError)

        adapter.hideLoader()
        adapter.clear()
        adapter.showError(error?.message, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun showNoData(show: Boolean) {
        visibleOrGone(show, tvNoData, btnAdd, vNoData)
        visibleOrGone(show.not(), rvList, vHeader)
        // vAction only serves the KYC prompts, so it is hidden in both branches of the empty-list
        // state.
        gone(vAction)
    }

    // Hides the list, sort header and send/receive, and zeroes the header through the default
    // arguments. The not-verified and verifying states differ only in their title and description
    // strings.
    override fun showMustKYC() {
        gone(vHeader, tvNoData, btnAdd, rvList, sendAndReceive)
        visible(vNoData, vAction)
        handleHeaderInvestmentValue()
        tvActionTitle.text = getString(R.string.COIN_ACTION_NOT_KYC_TITLE)
        tvActionDesc.text = getString(R.string.COIN_ACTION_NOT_KYC_DESC)
    }

    override fun showKYCVerifying() {
        gone(vHeader, tvNoData, btnAdd, rvList, sendAndReceive)
        visible(vNoData, vAction)
        handleHeaderInvestmentValue()
        tvActionTitle.text = getString(R.string.COIN_ACTION_KYC_VERIFYING_TITLE)
        tvActionDesc.text = getString(R.string.COIN_ACTION_KYC_VERIFYING_DESC)
    }

    // Options are built from every PortfolioCoinSort value in declaration order. The view model
    // supplies the preselected position and receives the confirmed choice.
    override fun showSortPopup() {
        BrasarenBottomSheetOption(requireContext())
            .withTitle(R.string.SORT_PORTFOLIO_POPUP_TITLE)
            .withData(ArrayList(CoinFilterUtils.PortfolioCoinSort.values()
                .map { BottomSheetOptionItem(it.title, it.group) }))
            .withPositiveButton(R.string.SORT_PORTFOLIO_POPUP_BUTTON) {
                vm.onSortOptionSelected(it)
            }
            .withSelectedData(vm.getSortOptionSelectedPosition())
            .isCancelable(true)
            .show()
    }

    // A null sort key falls back to the inactive descending icon. The header only accepts taps
    // when sorting is enabled.
    override fun setupSortMode(sortEnable: Boolean, sortKey: CoinFilterUtils.PortfolioCoinSort?) {
        ViewUtils.enableIf(sortEnable, vHeader)
        ivSort.setImageResource(sortKey?.icon ?: R.drawable.ic_sort_value_desc_inactive)
    }

    override fun gotoBuyCoinPage() {
        openActivity("main/discovery/2")
    }

    override fun showLoadingNetUserAssetList() {
        showFullLoading()
    }

    // Clears the full-screen loader from showLoadingNetUserAssetList before alerting. A null error
    // message is shown as an empty string.
    override fun failedLoadNetUserAssetList(error: Throwable?) {
        hideFullLoading()
        alert(error?.message.orEmpty())
    }

    override fun showSendAndReceive() {
        visible(sendAndReceive)
    }

    override fun gotoWithdrawPage() {
        val bun = Bundle()
        bun.putString("SOURCE", "portfolio")

        openActivity("crypto_withdraw", bun)
    }

    override fun gotoTopUpPage() {
        val bun = Bundle()
        bun.putString("SOURCE", "portfolio")

        openActivity("payment_coin", bun)
    }

    override fun gotoSendCoinPage(assetId: String) {
        val route = "coin_withdraw_coin/$assetId"
        val bun = Bundle()
        bun.putString("SOURCE", "portfolio")

        openActivity(route, bun)
    }

    override fun gotoDepositPage(assetId: String) {
        val route = "coin_deposit_address/$assetId"
        val bun = Bundle()
        bun.putString("SOURCE", "portfolio")

        openActivity(route, bun)
    }

    // The flag is stored before the views are updated so that later loading and header calls keep
    // the same masking. A closed eye means amounts are hidden.
    override fun updateShowHideAmount(isAmountHidden: Boolean) {
        hideAmount = isAmountHidden
        Glide.with(this).load(
            if (hideAmount) R.drawable.ic_eye_close
            else R.drawable.ic_eye_open
        ).into(ivShowHideAmount)
        visibleOrGone(hideAmount, vAmountHidden)
        visibleOrGone(hideAmount.not(), vAmount)
    }

    // Each button action goes back to the view model, which decides the target page and calls the
    // matching goto method here. The balance actions lead to withdraw on the send side and top-up
    // on the receive side.
    private fun setupSendAndReceiveButton() {
        sendAndReceive.setOnClickSendListener(
            actionSend = { asset ->
                vm.gotoSendCryptoPage(asset)
            },
            actionBalance = {
                vm.gotoWithdrawPage()
            },
            actionBuy = {
                vm.onClickBuyCoin()
            }
        )
        sendAndReceive.setOnClickReceiveListener(
            actionReceive = { asset ->
                vm.gotoDepositAddress(asset)
            },
            actionBalance = {
                vm.gotoTopUpPage()
            },
            actionBuy = {
                vm.onClickBuyCoin()
            }
        )

        // If the view model has no withdraw or deposit data yet, the NetUserAsset fields are
        // simply set to null.
        val assetSend = NetUserAsset()
        assetSend.assets = vm.withdrawAssets?.assets?.mapToListAsset()
        assetSend.balance = vm.withdrawAssets?.balance
        assetSend.currency = vm.withdrawAssets?.currency

        val assetReceive = NetUserAsset()
        assetReceive.assets = vm.depositAssets?.assets?.mapToListAsset()
        assetReceive.balance = vm.depositAssets?.balance
        assetReceive.currency = vm.depositAssets?.currency

        sendAndReceive.setDataSend(assetSend)
        sendAndReceive.setDataReceive(assetReceive)
    }

    // Copies each core asset into the layout model field by field, keeping list order. Only the
    // seven listed fields are carried over.
    private fun List<Asset>.mapToListAsset(): List<id.co.brasaren.base.layout.coin.model.Asset> {
        return map {
            LayoutAsset(
                amount = it.amount,
                assetId = it.assetId,
                assetLogo = it.assetLogo,
                assetName = it.assetName,
                avgPrice = it.avgPrice,
                marketPrice = it.marketPrice,
                quantity = it.quantity
            )
        }
    }

    override fun showShareSpotlight() {
        spotlight(
            SpotlightItem().apply {
                view = ivShare
                titleRes = R.string.COIN_PORTFOLIO_SHARE_COACHMARK_PORTFOLIO_TITLE
                descRes = R.string.COIN_PORTFOLIO_SHARE_COACHMARK_PORTFOLIO_DESC
                buttonClose = getString(R.string.TUTUP)
                buttonComplete = getString(R.string.UNDERSTAND)
            },
            false
        )
    }

    // The click target comes from ctaAction and is checked in order. A value equal to
    // ONELINK_REFERRAL opens the referral screen even though it starts with "/". Any other value
    // starting with "/" is appended to ONELINK_COIN_DOMAIN and opened as a link, e.g. "/promo".
    // Anything else is treated as an in-app route. A null or empty ctaAction also opens the
    // referral screen.
    override fun showBanner(data: PortfolioBannerConfigModel) {
        if (data.ctaAction.isNullOrEmpty().not()) {
            data.ctaAction?.let { ctaAction ->
                lottieBanner.onClick {
                    if (ctaAction == ONELINK_REFERRAL) {
                        openActivity("common_referral")
                    } else if (ctaAction.startsWith("/")) {
                        startActivityByLink(ONELINK_COIN_DOMAIN + data.ctaAction)
                    } else {
                        openActivity(ctaAction)
                    }
                }

                ivBanner.onClick {
                    if (ctaAction == ONELINK_REFERRAL) {
                        openActivity("common_referral")
                    } else if (ctaAction.startsWith("/")) {
                        startActivityByLink(ONELINK_COIN_DOMAIN + data.ctaAction)
                    } else {
                        openActivity(ctaAction)
                    }
                }
            }
        } else {
            lottieBanner.onClick {
                openActivity("common_referral")
            }

            ivBanner.onClick {
                openActivity("common_referral")
            }
        }

        // An animation URL takes priority over an image URL and loops without end. With neither
        // URL present, ivBanner is made visible without loading anything into it.
        if (data.animationUrl.isNullOrEmpty().not()) {
            visible(lottieBanner)
            lottieBanner.setAnimationFromUrl(data.animationUrl)
            lottieBanner.repeatCount = LottieDrawable.INFINITE
            lottieBanner.playAnimation()
        } else if (data.imageUrl.isNullOrEmpty().not()) {
            visible(ivBanner)
            ivBanner.load(data.imageUrl)
        } else {
            visible(ivBanner)
        }
    }

    private fun getRouteToTransactionCoinTab(): String {
        return "transaction/COIN"
    }

    companion object {
        private const val TAG_F_COIN = "f_coin"
        /**
         * Currency symbol passed to coinFormatCurrencySymbol for every header amount.
         */
        private const val IDR_SYMBOL = "Rp"
        private const val ONELINK_COIN_DOMAIN = "https://link.example"
        private const val ONELINK_REFERRAL = "/VgtH"
    }
}
