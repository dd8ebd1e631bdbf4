/*
 * Shows the crypto home dashboard: total investment with its return, the dana kripto balance, send
 * and receive buttons, and a notification card for KYC and deposit states. newInstance stores the
 * KYC status and the pending-resubmit flag in the fragment arguments. initView hands those values,
 * the lifecycle and this view to the view model. On every resume, the views return to their
 * default layout and onReady asks the view model to load; the overridden view methods below are
 * how results come back. The view model's withdrawAssets and depositAssets are read both when the
 * send/receive buttons are filled and when the asset bottom sheets are built.
 */
package id.co.brasaren.coin.feature.catalogue.pages.coinDashboard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbolWithPrefix
import id.co.brasaren.base.layout.coin.view.BrasarenCoinListBottomSheet
import id.co.brasaren.base.layout.customView.InformationBoxType
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.multipleSpotlightWithTag
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.navigation.extensions.navigateToReSubmitKYC
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.coin.feature.catalogue.di.BaseCatalogueFragment
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueComponent
import id.co.brasaren.core.kyc.utils.KYCStatusType
import kotlinx.android.synthetic.main.coin_catalogue_dashboard_revamp_fragment.*

class FCoinDashboardRevamp : BaseCatalogueFragment(),
    VCoinDashboardRevamp {

    // Created lazily and scoped to this fragment; its dependencies are injected through
    // injectComponent, not through a constructor.
    private val vmDashboard: VMCoinDashboardRevamp by viewModels()

    // Kept only as a field, not in arguments; every call site uses ?. so a null listener just
    // skips the callbacks.
    var onHomeDashboardEventDone: OnHomeDashboardEventDone? = null

    override fun injectComponent(component: CoinCatalogueComponent) {
        // Reading vmDashboard here creates the view model, and injection targets it rather than
        // the fragment.
        component.inject(vmDashboard)
    }

    override fun contentView(): Int = R.layout.coin_catalogue_dashboard_revamp_fragment

    override fun initView() {
        // The lifecycle and view are attached before the KYC values are passed in, so the view
        // model already has a view when it receives them.
        vmDashboard.setLifecycle(this)
        vmDashboard.attachView(this)

        arguments?.let { bundle ->
            val kycStatus = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    KYC_STATUS,
                    KYCStatusType::class.java
                )
            } else {
                bundle.getSerializable(KYC_STATUS) as? KYCStatusType
            }
            // newInstance accepts a null status, and then setKycStatus is not called at all.
            kycStatus?.let {
                vmDashboard.setKycStatus(it)
            }
        }
        // A missing argument is treated as no pending resubmit.
        vmDashboard.setPendingResubmit(arguments?.getBoolean(PENDING_RESUBMIT) ?: false)

        handleOnClickEvent()
    }

    // Each resume first undoes any error or KYC layout, then asks the view model to load again.
    // The reload button reuses this path.
    override fun onResume() {
        super.onResume()
        resetDashboardState()
        vmDashboard.onReady()
    }

    private fun handleOnClickEvent() {
        vShowHideAmount.onClick {
            vmDashboard.onVisibilityClicked()
        }
        llBtnDeposit.onClick {
            vmDashboard.onDepositClicked()
        }

        llReload.onClick {
            // Retry after showErrorConnection; resetDashboardState in onResume hides llReload
            // again.
            onResume()
        }
    }

    // Each button takes three callbacks: the first gets an asset id, the other two open the
    // withdraw and buy pages. Send and receive share the same withdraw and buy routes.
    override fun setupSendAndReceiveButton() {
        vSendAndReceive.apply {
            setIsShowListOnClick(true)
            setOnClickSendListener({
                gotoSendCoinPage(it)
            }, {
                gotoWithdrawPage()
            }, {
                gotoBuyCoinPage()
            })

            setOnClickReceiveListener({
                gotoDepositPage(it)
            }, {
                gotoWithdrawPage()
            }, {
                gotoBuyCoinPage()
            })

            // The view model's assets are copied field by field into new NetUserAsset objects.
            // When withdrawAssets or depositAssets is null, the object passed has null fields.
            setDataSend(
                NetUserAsset().apply {
                    val withdrawAssets = vmDashboard.withdrawAssets
                    assets = withdrawAssets?.assets
                    balance = withdrawAssets?.balance
                    currency = withdrawAssets?.currency
                }
            )
            setDataReceive(
                NetUserAsset().apply {
                    val depositAssets = vmDashboard.depositAssets
                    assets = depositAssets?.assets
                    balance = depositAssets?.balance
                    currency = depositAssets?.currency
                }
            )
        }
    }

    // Reverses what showErrorConnection and the KYC handlers change: the sections and buttons are
    // shown, the reload row and card are hidden, and the buttons are enabled.
    private fun resetDashboardState() {
        ViewUtils.visible(
            llInvest,
            llDanaKripto,
            llBtnDeposit,
            vSendAndReceive
        )
        ViewUtils.gone(
            llReload,
            notificationCard
        )
        setButtonState(true)
    }

    private fun setButtonState(enable: Boolean) {
        // Only tvBtnDeposit and its arrow are toggled, not the llBtnDeposit container that holds
        // the click listener.
        ViewUtils.enableIf(
            enable,
            vSendAndReceive,
            tvBtnDeposit,
            ivArrowDeposit
        )
    }

    /**
     * set Investment value
     */
    override fun showDashboardData(
        invest: String,
        danaKripto: String,
        returnValue: String,
        returnPercent: String
    ) {
        // The text is built from a formatted return with an "Rp" prefix, a space, and the
        // formatted percentage in brackets followed by "%". For returnValue "0" and returnPercent
        // "0" it has the shape "<Rp 0> (<0>%)".
        val returnText = returnValue.coinFormatCurrencySymbolWithPrefix("Rp") +
            " (" + returnPercent.coinValueFormatPrefix() + "%)"

        tvInvestmentChanges.text = returnText
        // The colour is chosen from the percentage only, not the absolute return.
        tvInvestmentChanges.updateTextColor(
            BaseLayoutCoinUtils.getNumberColorV2(returnPercent)
        )

        // invest is shown as passed in, while danaKripto is formatted with "Rp" below.
        tvTotalInvestment.text = invest
        vInvestmentLoader.hideShimmer()
        ViewUtils.gone(vInvestmentLoader)
        ViewUtils.visible(llInvestValue)

        tvDanaKripto.text = danaKripto.coinFormatCurrencySymbol("Rp")
        // Only the loader is hidden here; tvDanaKripto, which showLoadingDanaKripto hid, is not
        // made visible by this method.
        vDanaKriptoLoader.hideShimmer()
        ViewUtils.gone(vDanaKriptoLoader)

        // Buttons are re-enabled on every data load, including the zero data from
        // showEmptyDashboard.
        setButtonState(true)

        vmDashboard.setShowHideAmount()
        // The listener is told the dashboard loaded even when the data is the zero placeholder for
        // a KYC state.
        onHomeDashboardEventDone?.onDashboardLoaded()
    }

    /**
     * set Investment shimmer
     */
    override fun showLoadingTotalInvest() {
        // The shimmer replaces llInvestValue until showDashboardData swaps them back.
        vInvestmentLoader.showShimmer(true)
        ViewUtils.visible(vInvestmentLoader)
        ViewUtils.gone(llInvestValue)
    }

    /**
     * set Buying Power shimmer
     */
    override fun showLoadingDanaKripto() {
        vDanaKriptoLoader.showShimmer(true)
        ViewUtils.visible(vDanaKriptoLoader)
        // Both the real and the masked balance text are removed while loading.
        ViewUtils.gone(
            tvDanaKripto,
            tvDanaKriptoHidden
        )
    }

    /**
     * show/hide crypto amount
     */
    override fun handleAmountVisibility(isAmountHidden: Boolean) {
        // The eye icon is a local drawable loaded through Glide into ivShowHideAmount.
        Glide.with(this).load(
            if (isAmountHidden) {
                R.drawable.ic_eye_close
            } else {
                R.drawable.ic_eye_visible
            }
        ).into(ivShowHideAmount)

        // Each masked view and its real counterpart get opposite visibility, so exactly one of
        // each pair is shown.
        ViewUtils.visibleOrGone(
            isAmountHidden,
            tvDanaKriptoHidden,
            tvTotalInvestmentHidden,
            tvInvestmentChangesHidden
        )

        ViewUtils.visibleOrGone(
            !isAmountHidden,
            tvDanaKripto,
            tvTotalInvestment,
            tvInvestmentChanges
        )
    }

    override fun showErrorConnection() {
        // Invisible rather than gone, so the value rows keep their space while the action buttons
        // and the send/receive view are removed.
        ViewUtils.invisible(
            llInvest,
            llDanaKripto
        )
        ViewUtils.gone(
            llBtnDeposit,
            vSendAndReceive
        )
        ViewUtils.visible(llReload)
    }

    override fun handleButtonKirimKYCDone() {
        // The full loading is hidden first. If withdrawAssets is null, no sheet appears and
        // nothing else happens.
        hideFullLoading()
        vmDashboard.withdrawAssets?.let { netUserAsset ->
            BrasarenCoinListBottomSheet(requireContext())
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
                .withTitle(R.string.POPUP_COIN_LIST_ASSET_WITHDRAW)
                .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_WITHDRAW_DESC)
                .withData(netUserAsset)
                .withAssetClicked { asset, _ ->
                    vmDashboard.gotoSendCryptoPage(asset)
                }.isCancelable(true)
                .show()
        }
    }

    override fun handleButtonTerimaKYCDone() {
        hideFullLoading()
        // Same sheet as for sending, but with deposit texts and depositAssets; a tapped asset goes
        // to gotoDepositAddress.
        vmDashboard.depositAssets?.let { netUserAsset ->
            BrasarenCoinListBottomSheet(requireContext())
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
                .withTitle(R.string.POPUP_COIN_LIST_ASSET_TITLE)
                .withListAssetDescription(R.string.POPUP_COIN_LIST_ASSET_CRYPTO_ASSET_DESC)
                .withData(netUserAsset)
                .withAssetClicked { asset, _ ->
                    vmDashboard.gotoDepositAddress(asset)
                }.isCancelable(true)
                .show()
        }
    }

    override fun gotoSendCoinPage(assetId: String) {
        // The asset id is appended to the route path, and "homepage" is passed under SOURCE.
        openActivity(
            direction = "coin_withdraw_coin/$assetId",
            params = Bundle().apply {
                putString(SOURCE, "homepage")
            }
        )
    }

    override fun gotoDepositPage(assetId: String) {
        openActivity(
            direction = "coin_deposit_address/$assetId",
            params = Bundle().apply {
                putString(SOURCE, "homepage")
            }
        )
    }

    fun gotoBuyCoinPage() {
        // The only route here opened without a params bundle.
        openActivity(direction = "main/discovery/2")
    }

    fun gotoWithdrawPage() {
        openActivity(
            direction = "crypto_withdraw",
            params = Bundle().apply {
                putString(SOURCE, "homepage")
            }
        )
    }

    override fun handleGoToPaymentCoinDepositPage() {
        openActivity(
            direction = "payment_coin",
            params = Bundle().apply {
                // A separate source value marks entry from the dana kripto section at the top.
                putString(SOURCE, "homepage_top_dana_kripto")
            }
        )
    }

    override fun handleKYCInactive() {
        // showEmptyDashboard calls showDashboardData, which enables the buttons, so
        // setButtonState(false) must come after it to leave them disabled.
        showEmptyDashboard()
        setButtonState(false)

        notificationCard.apply {
            setType(InformationBoxType.INFO)
            withTitle(getString(R.string.COIN_HOME_DASHBOARD_KYC_INACTIVE_TITLE))
            withDescription(getString(R.string.COIN_HOME_DASHBOARD_KYC_INACTIVE_DESC))
            withActionButton(getString(R.string.COIN_HOME_DASHBOARD_KYC_INACTIVE_BUTTON))
            onActionButtonClicked {
                // The event is sent before navigation starts; the completion lambda tells the host
                // that the KYC flow ended.
                vmDashboard.sendKYCCrossSellUserEvent()
                navigateToSubmitKYC(BP_PAGE_SOURCE) {
                    onHomeDashboardEventDone?.onKycDashboardEventDone()
                }
            }
        }
        ViewUtils.visible(notificationCard)
    }

    override fun handleKYCResubmit() {
        // Unlike the inactive, verifying and error states, the dashboard data is kept and the
        // buttons stay enabled.
        setButtonState(true)

        notificationCard.apply {
            setType(InformationBoxType.INFO)
            withTitle(getString(R.string.COIN_HOME_DASHBOARD_KYC_RESUBMIT_TITLE))
            withDescription(getString(R.string.COIN_HOME_DASHBOARD_KYC_RESUBMIT_DESC))
            withActionButton(getString(R.string.COIN_HOME_DASHBOARD_KYC_RESUBMIT_BUTTON))
            onActionButtonClicked { navigateToReSubmitKYC() }
        }
        ViewUtils.visible(notificationCard)
    }

    override fun handleKYCVerifying() {
        showEmptyDashboard()
        setButtonState(false)

        // No action button is set, so the card only informs.
        notificationCard.apply {
            setType(InformationBoxType.INFO)
            withTitle(getString(R.string.COIN_HOME_DASHBOARD_KYC_INPROGRESS_TITLE))
            withDescription(getString(R.string.COIN_HOME_DASHBOARD_KYC_INPROGRESS_DESC))
        }
        ViewUtils.visible(notificationCard)
    }

    override fun handleKycError() {
        showEmptyDashboard()
        setButtonState(false)

        notificationCard.apply {
            setType(InformationBoxType.WARNING)
            withTitle(getString(R.string.COIN_HOME_DASHBOARD_KYC_ERROR_TITLE))
            withDescription(getString(R.string.COIN_HOME_DASHBOARD_KYC_ERROR_DESC))
            withActionButton(getString(R.string.COIN_HOME_DASHBOARD_KYC_ERROR_BUTTON))
            // The error card sends the user to customer chat rather than to a KYC page.
            onActionButtonClicked { openActivity(direction = "cs_chat") }
        }
        ViewUtils.visible(notificationCard)
    }

    // The card is updated and shown, but the buttons and dashboard values are left unchanged.
    override fun handleDepositNowScreen() {
        notificationCard.apply {
            setType(InformationBoxType.INFO)
            withTitle(getString(R.string.COIN_HOME_DASHBOARD_KYC_DEPOSIT_TITLE))
            withDescription(getString(R.string.COIN_HOME_DASHBOARD_KYC_DEPOSIT_DESC))
            withActionButton(getString(R.string.COIN_HOME_DASHBOARD_KYC_DEPOSIT_BUTTON))
            onActionButtonClicked { vmDashboard.onDepositClicked() }
        }
        ViewUtils.visible(notificationCard)
    }

    override fun showSpotlightHeader() {
        // The buttons sit inside the compound send/receive view, so they are found in its inner
        // view.
        val btnReceive = vSendAndReceive.view.findViewById<View>(R.id.vBtnReceive)
        val btnSend = vSendAndReceive.view.findViewById<View>(R.id.vBtnSend)

        // The first step points at receive and offers next and close; the second points at send
        // and ends the tour. Both skip listeners do nothing.
        val spot1 = SpotlightItem().apply {
            view = btnReceive
            title = getString(R.string.HOME_DASHBOARD_COACHMARK_TITLE_1)
            desc = getString(R.string.HOME_DASHBOARD_COACHMARK_DETAIL_1)
            buttonNext = getString(R.string.SELANJUTNYA)
            buttonSkip = getString(R.string.TUTUP)
            buttonSkipOnClickListener = {}
        }

        val spot2 = SpotlightItem().apply {
            view = btnSend
            title = getString(R.string.HOME_DASHBOARD_COACHMARK_TITLE_2)
            desc = getString(R.string.HOME_DASHBOARD_COACHMARK_DETAIL_2)
            buttonComplete = getString(R.string.UNDERSTAND)
            buttonSkipOnClickListener = {}
        }

        // The tag groups this spotlight sequence under TAG.
        multipleSpotlightWithTag(
            listOf(spot1, spot2),
            false,
            tag = TAG
        )
    }

    // Show total investment 0 and dana kripto 0
    private fun showEmptyDashboard() {
        // Also runs the button enabling and the onDashboardLoaded callback inside
        // showDashboardData.
        showDashboardData(
            "0",
            "0",
            "0",
            "0"
        )
    }

    /**
     * show coach mark
     */
    fun showDashboardCoachmark() {
        // Only forwards to the view model; this fragment shows nothing directly here.
        vmDashboard.handleDashboardCoachmark()
    }

    override fun onPause() {
        super.onPause()
        // The trace for the buying power section is stopped whenever the fragment pauses, with
        // null as its argument.
        vmDashboard.stopTraceBuyingPowerSection(null)
    }

    // Callbacks to the host: one after dashboard data is shown, one when the KYC submit flow
    // launched from the inactive card finishes.
    interface OnHomeDashboardEventDone {
        fun onDashboardLoaded()
        fun onKycDashboardEventDone()
    }

    companion object {
        /**
         * Argument keys shared by newInstance and initView; both must use the same constants.
         */
        private const val KYC_STATUS = "KYC_STATUS"
        private const val PENDING_RESUBMIT = "PENDING_RESUBMIT"
        private const val SOURCE = "SOURCE"

        private const val TAG = "HOME_DASHBOARD"
        /**
         * Passed as the source when the KYC submit flow is opened from the inactive card.
         */
        const val BP_PAGE_SOURCE = "homepage - multi bp"
        const val DANA_KRIPTO_SYMBOL = "Rp"

        fun newInstance(
            kycStatus: KYCStatusType?,
            hasPendingResubmit: Boolean,
            onHomeDashboardEventDone: OnHomeDashboardEventDone? = null
        ): FCoinDashboardRevamp {
            // The listener is set on the instance directly, beside the arguments bundle.
            return FCoinDashboardRevamp().apply {
                arguments = Bundle().apply {
                    putSerializable(KYC_STATUS, kycStatus)
                    putBoolean(PENDING_RESUBMIT, hasPendingResubmit)
                }
                this.onHomeDashboardEventDone = onHomeDashboardEventDone
            }
        }
    }
}
