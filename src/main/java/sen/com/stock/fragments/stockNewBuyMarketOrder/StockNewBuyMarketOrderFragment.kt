/*
 * Drives the screen for placing a market buy order, while a presenter holds the order logic and
 * calls back into the StockNewBuyMarketOrderView overrides here to update the UI. In initView the
 * fragment attaches itself to the presenter, hands it the launch arguments, and wires the lot
 * picker, percentage chips and buttons to presenter calls. Each onResume calls presenter.onReady,
 * and the load callbacks switch the inputs and shimmers between loading, loaded and failed states.
 * A buy runs from the button through the presenter to the confirmation sheet, then back through
 * onOrderConfirmationAccepted to showBuyingStock and one of the success or failure callbacks. The
 * host activity and parent fragment must implement the trading action interfaces, because both are
 * cast to them.
 */
package sen.com.stock.fragments.stockNewBuyMarketOrder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.colorAllText
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockConfigHelper

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSFragment
import sen.com.stock.utils.StockUtils

/**
 * Every override below is a presenter callback, so each one must be safe to call whenever the
 * presenter decides, as long as the fragment's view exists; most of them call requireView().
 */
class StockNewBuyMarketOrderFragment : BrasarenFragment(), StockNewBuyMarketOrderView {

    /**
     * Filled in by initInjector. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter : StockNewBuyMarketOrderPresenter

    /**
     * Factory for the trading info child fragment that setupPage embeds.
     */
    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * Holds the confirmation sheet so that onResume and onDestroyView can dismiss it. It is null
     * until the first confirmation and again after the view is destroyed.
     */
    private var confirmDialog: BottomSheetDialog? = null

    /**
     * The cast runs on first use, not when the fragment is created. A parent fragment that does
     * not implement BaseTradingBuyFragmentAction fails with ClassCastException at that point.
     */
    private val parentFragment by lazy { requireParentFragment() as BaseTradingBuyFragmentAction }

    /**
     * Lazy cast like parentFragment. It fails on first use if the activity does not implement
     * BaseTradingActivityAction.
     */
    private val parentActivity by lazy { requireActivity() as BaseTradingActivityAction }

    /**
     * A fragment property rather than a view-bound one, so the same adapter instance keeps its
     * selection state across calls to setupPercentageView.
     */
    private val adapterPercentage : BrasarenSelectionMatchParentAdapter  by lazy {
        BrasarenSelectionMatchParentAdapter()
    }

    /**
     * The application object must implement StockSubComponentProvider, or this cast throws.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int = R.layout.stock_new_buy_market_order_fragment

    /**
     * The view is attached before checkBundleData so the presenter has its view before it receives
     * the initial data, entry point and lot. The activity callback opens the same trade type sheet
     * as tapping the order type row.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(lifecycle)
            attachView(this@StockNewBuyMarketOrderFragment)
        }
        checkBundleData()
        initListener()
        setupPercentageView()
        parentActivity.getMarketOrderAdoptionBottomSheet {
            showTradeTypeBottomSheet()
        }
    }

    /**
     * The running trade section is configured with 10. The right toolbar icon opens this stock's
     * order list as a bottom sheet.
     */
    override fun setupPage(stockCode: String) {
        loadFragment(this, stockTradingInfo.createFragment(
            StockTradingInfoArgs(
                stockCode,
                StockTradingInfoArgs.TrackerConfigs("Regular", "Buy Order Page"),
                StockTradingInfoArgs.RunningTradeConfig(10),
                StockTradingInfoArgs.OrderBookConfig()
            )
        ), R.id.flTradingInfo)

        parentActivity.showRightIcon(R.drawable.v3_ic_transaction_outline) {
            presenter.onOrderListClicked()
            // The tag includes the stock code, so sheets for different stocks get different tags.
            StockOrderListBoSFragment.newInstance(stockCode).show(
                childFragmentManager, "ORDERLIST_$stockCode"
            )
        }
    }

    /**
     * Any confirmation sheet left open from before the pause is closed before onReady reloads the
     * page. This stops a stale order from being confirmed against refreshed data.
     */
    override fun onResume() {
        super.onResume()
        confirmDialog?.dismiss()
        presenter.onReady()
    }

    /**
     * Dismiss and drop the dialog before the view goes away so it does not keep a window tied to
     * the destroyed view.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    /**
     * Reads the keys written by newInstance, so the strings must match there. If there are no
     * arguments, nothing is passed to the presenter.
     */
    private fun checkBundleData() {
        arguments?.let {
            // API 33 and above use the typed getParcelable. Older versions use the untyped call
            // with a safe cast, which gives null for a missing or wrongly typed value, and
            // setInitialData is then skipped.
            val initData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("INITIAL_DATA", StockOrderInitDataViewParam::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("INITIAL_DATA") as? StockOrderInitDataViewParam
            }
            initData?.let { args -> presenter.setInitialData(args) }

            val entryPoint = it.getString("ENTRY_POINT")
            entryPoint?.let { point -> presenter.setEntryPoint(point) }

            // getInt returns 0 when the key is absent. successLoadData pushes this value into the
            // picker only while the picker still shows 0.
            presenter.initialLot = it.getInt("INITIAL_LOT")
        }
    }

    private fun initListener() {
        requireView().findViewById<NumberPicker>(R.id.npLot).run {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)

            // On every lot change the presenter recalculates. The adjust tracker fires only when
            // the picker reports an action mode, and the parent fragment is told the new lot in
            // both cases.
            setValueActionChangedListener { value, action ->
                presenter.onLotUpdated(value.toDouble())

                action?.let { mode ->
                    presenter.trackClickLotAdjust(mode.key)
                }

                parentFragment.onOrderLotUpdated(value)
            }
        }
        // The presenter decides what follows a tap, such as showing the confirmation sheet or an
        // alert.
        requireView().findViewById<Button>(R.id.btnBuy).run {
            onClick { presenter.onBuyStockClicked() }
        }
        // The tooltip is tracked as the Order Type tooltip on the Regular, Market Order page.
        requireView().findViewById<AppCompatImageView>(R.id.ivOrderTypeInfo).run {
            onClick {
                parentFragment.showTradeTooltip(
                    TrackClickTooltipModel(
                        presenter.stockCode, "Regular", "Market Order", "Order Type"
                    )
                )
            }
        }
        // The whole order type row opens the trade type picker, which is how the user leaves the
        // market order page.
        requireView().findViewById<LinearLayout>(R.id.vOrderType).run {
            onClick {
                showTradeTypeBottomSheet()
            }
        }
        // Same tracking shape as the order type tooltip, labelled for the bottom bar total.
        requireView().findViewById<AppCompatImageView>(R.id.ivGrandTotalInfo).run {
            onClick {
                parentFragment.showTotalEstimationInfo(
                    TrackClickTooltipModel(
                        presenter.stockCode, "Regular", "Market Order", "Total on Bottom Bar"
                    )
                )
            }
        }
    }

    /**
     * Chips come from the StockUtils.Percentage values in declaration order, so the position
     * passed to onPercentageClicked indexes that order. For example, position 0 is the first
     * declared percentage.
     */
    private fun setupPercentageView() {
        adapterPercentage.run {
            accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
            setColorTheme(
                BrasarenSelectionMatchParentAdapter.ColorTheme(
                fontDefault = R.color.v3_text_tertiary,
                fontSelected = R.color.v3_interactive_enabled,
                backgroundDefault = Pair(false, R.color.v3_border_tertiary),
                backgroundSelected = Pair(false, R.color.v3_interactive_enabled),
            )
            )
            textStyle = R.style.Caption_Bold
            radius = 4
            customPadding = 6
            // No chip is highlighted when the page opens.
            selected = null
            setOnItemClick { _, position ->
                presenter.onPercentageClicked(position)
            }
            addItems(StockUtils.Percentage.values().map { item ->  item.title })
        }

        requireView().findViewById<RecyclerView>(R.id.rvBuyPercentage).run {
            ViewUtils.setupHorizontalRecyclerView(this, adapterPercentage, 4, false)
        }
    }

    /**
     * The market order entry is offered only when the market order config is enabled. LIMIT_ORDER
     * maps to the Regular page and AUTO_ORDER to AtoRegular. Any other choice, market order
     * included, maps to null and leaves the current page as it is. When there is a target page,
     * the parent fragment and the activity are both switched to it.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            mContext = requireContext(),
            showMarketOrder = StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) { item ->
            val pageType = when (item.tradeType) {
                StockTradeType.LIMIT_ORDER -> StockBuySellOrderType.Regular
                StockTradeType.AUTO_ORDER -> StockBuySellOrderType.AtoRegular
                else -> null
            }

            pageType?.let {
                parentFragment.switchFragmentPage(pageType)
                parentActivity.switchFragmentOrderType(pageType)
            }
        }
    }

    /**
     * ViewStub.inflate replaces the stub in the hierarchy, so the show branch must run at most
     * once per view. When show is false nothing changes and the default buy label stays.
     */
    override fun showAccBoard(show: Boolean) {
        if(show) {
            requireView().findViewById<ViewStub>(R.id.vAccBoard).inflate().run {
                // Shows the middle notice container together with the inflated board banner.
                // Tapping the banner opens the acceleration board popup.
                ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vMiddleNotice), this)
                onClick {
                    PopupUtils.popupTooltip(
                        requireContext(),
                        R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                        R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
                    )
                }
            }
            requireView().findViewById<Button>(R.id.btnBuy).run {
                text = getString(R.string.STOCK_BUY_BUTTON_BUY_ACCEL)
            }
        }
    }

    /**
     * An empty list leaves the middle notice hidden. The stub is inflated here, so this should run
     * at most once per view, and the parent fragment fills the inflated layout.
     */
    override fun showNotations(notations: List<StockNotationModel>) {
        if(notations.isNotEmpty()) {
            ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vMiddleNotice))
            requireView().findViewById<ViewStub>(R.id.vNotations).inflate().run {
                parentFragment.showSpecialNotations(this, notations)
            }
        }
    }

    /**
     * The same buying power figure is written both to the summary and to the top-up card.
     */
    override fun showBuyPower(buyPower: Double) {
        requireView().findViewById<TextView>(R.id.tvAvailable).run {
            ViewUtils.visible(this)
            text = buyPower.toRupiah()
        }
        requireView().findViewById<TextView>(R.id.tvRDNAvailable).run {
            text = buyPower.toRupiah()
        }
    }

    /**
     * Reverts the chip highlight to the selection made before the rejected tap, refreshes every
     * chip, and explains why with a toast.
     */
    override fun showBuyingPowerNotEnough() {
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun updateLot(lot: Int) {
        requireView().findViewById<NumberPicker>(R.id.npLot).run {
            setValue(lot)
        }
    }

    /**
     * The total is always shown, but the buy button is enabled only when the presenter allows the
     * total.
     */
    override fun updateTotal(total: Double, allowed: Boolean) {
        requireView().findViewById<TextView>(R.id.tvGrandTotal).run {
            ViewUtils.visible(this)
            text = total.toRupiah()
        }
        requireView().findViewById<Button>(R.id.btnBuy).run {
            ViewUtils.enableIf(allowed, this)
        }
    }

    /**
     * Showing the top-up card hides the plain available balance label and amount, and the top-up
     * button is enabled only while the card is shown. The click handler is attached again on every
     * call.
     */
    override fun updateTopUpView(show: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.vTopUpRDN).run {
            ViewUtils.visibleOrGone(show, this)
        }
        ViewUtils.visibleOrGone(!show, requireView().findViewById<TextView>(R.id.tvAvailableLabel))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<TextView>(R.id.tvAvailable))
        ViewUtils.enableIf(show, requireView().findViewById<Button>(R.id.btnTopUp))
        requireView().findViewById<Button>(R.id.btnTopUp).onClick {
            presenter.onTopUpClicked()
        }
    }

    /**
     * An invalid state shows the not-available message and disables the buy button. A valid state
     * hides the message and enables the button.
     */
    override fun updateCTAButtonValidState(isValid: Boolean) {
        ViewUtils.visibleOrGone(!isValid, requireView().findViewById<TextView>(R.id.tvBPNotAvailable))
        requireView().findViewById<Button>(R.id.btnBuy).run {
            ViewUtils.enableIf(isValid, this)
        }
    }

    override fun resetPercentage() {
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    /**
     * The total carries a ≈ prefix because a market order has no fixed price. The lot is converted
     * with toInt, so for example 3.0 becomes 3. The checkbox reports its state to the presenter,
     * and the buy button hands control back through onOrderConfirmationAccepted.
     */
    override fun showOrderConfirmation(data: StockConfirm) {
        confirmDialog = StockConfirmBottomSheetV3(requireContext(), AuditConfigUtils.getStockOrderConfirmBottomSheet())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_MARKET_ORDER_TITLE)
            .withHeaderData(
                stockCode = data.mStockCode,
                stockName = data.mStockName,
                totalValue = "≈${data.mTotal.toRupiah()}",
                lot = data.mLot.toInt().format(),
                companyLogo = data.mCompanyLogo
            )
            .withMarketOrderData(
                price = getString(R.string.STOCK_POPUP_CONFIRM_V3_MARKET),
                account = getString(R.string.TRADE_ORDER_ACCOUNT_REGULAR)
            )
            .withCheckBox(
                description = getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC).boldSpecificText(
                    arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))
                )
            ) { isChecked -> presenter.updateConfirmSettingStatus(isChecked) }
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_BUY) {
                presenter.onOrderConfirmationAccepted()
            }
            .show()
    }

    /**
     * The full-screen loading stays up until successBuyStock, failedBuyStock or
     * showBottomSheetOrderFailed hides it.
     */
    override fun showBuyingStock() {
        showFullLoading()
    }

    /**
     * The positive button opens the stock order list in the portfolio and finishes this screen. If
     * confirmation was skipped, it also passes an alert text under SHOW_GENERAL_ALERT.
     */
    override fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean) {
        hideFullLoading()

        BrasarenBottomSheet(requireContext()).apply {
            withColorMode(ColorMode.BLUE)
            withTitle(R.string.STOCK_BUY_POPUP_SUCCESS_TITLE)
            withImage(R.drawable.img_success_blue)
            isCancelable(true)
            withPositiveButton(stringRes = R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_POSITIVE) {
                presenter.trackClickSeeOrder()
                openActivity(
                    "main/portfolio/ORDER/STOCK",
                    Bundle().apply {
                        if (isSkipConfirm) {
                            putString("SHOW_GENERAL_ALERT", getString(R.string.ALERT_ORDER_CONFIRM_DISABLED))
                        }
                    },
                    StartOptions(finishAfterOpen = true)
                )
            }
            // Buy again and cancelling the sheet both reset the presenter state and reload through
            // onReady. Only the button press is tracked.
            withDismissButton(stringRes = R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_DISMISS) {
                presenter.trackClickBuyAgain()
                presenter.resetInitState()
                presenter.onReady()
            }
            withCancelListener {
                presenter.resetInitState()
                presenter.onReady()
            }
        }.show()
    }

    override fun failedBuyStock(message: String) {
        hideFullLoading()
        alert(message)
    }

    /**
     * The sheet cannot be cancelled, so its only way out is Back, which finishes the host
     * activity.
     */
    override fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType) {
        hideFullLoading()
        BottomSheetError(requireContext()).apply {
            withIllustration(illustration = orderFailedType.illustration)
            withTitle(res = orderFailedType.title)
            withSubtitle(res = orderFailedType.desc)
            isCancelable(cancelable = false)
            withSingleActionButton(R.string.BACK) {
                parentActivity.finish()
            }
            show()
        }
    }


    /**
     * Opens the top-up destination by route name.
     */
    override fun toTopUpPage() {
        openActivity("deposito_top_up")
    }

    /**
     * Limit-exceeded and over-buying-power errors are shown as alerts with fixed strings.
     */
    override fun onAlertTradingLimitExceed() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_LIMIT_EXCEED))
    }

    override fun onAlertTotalOverBP() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_OVER_FEE))
    }

    /**
     * The suspension popup cannot be cancelled, and Back closes the whole trading activity.
     */
    override fun showSuspendBuy() {
        BrasarenPopUp(requireContext()).run {
            withTitle(R.string.GENERAL_MESSAGE_SUSPEND_TITLE)
            withDescription(R.string.GENERAL_MESSAGE_SUSPEND_DESC)
            withNegativeButton(R.string.BACK) {
                parentActivity.finish()
            }
            isCancelable(false)
            show()
        }
    }

    /**
     * The warning text is coloured with the warning colour. Buy and all inputs are disabled, and
     * the load is marked complete because this state ends the page's loading.
     */
    override fun showStockSuspendedDelistedWarning(isDelisted: Boolean) {
        parentFragment.showWarningText(
            view = requireView().findViewById<ViewStub>(R.id.vsWarning),
            warningText = colorAllText(
                getString(
                    if (isDelisted) {
                        R.string.STOCK_INFO_DELISTED
                    } else {
                        R.string.STOCK_INFO_SUSPENDED
                    }
                ),
                null,
                colorText = R.color.v3_text_warning,
            )
        )
        updateCTAButtonValidState(false)
        disableInputs()
        onCompletedLoadData()
    }

    /**
     * Loading state: inputs are disabled, values are hidden and shimmers stand in. The available
     * label stays visible so the layout does not jump.
     */
    override fun showLoadData() {
        disableInputs()
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvGrandTotal))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvAvailable))
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.vTopUpRDN))

        ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvAvailableLabel))
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerBPTrade))
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerTotalTrade))
    }

    /**
     * Both the success and failure load paths pass through here, so the performance tracer is
     * stopped once per load.
     */
    override fun hideLoadData() {
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerBPTrade))
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerTotalTrade))
        onCompletedLoadData()
    }

    /**
     * Inputs are enabled before the shimmers are hidden. The initial lot is applied only while the
     * picker shows 0, so a lot chosen earlier survives a reload. For example, with initialLot 5 a
     * picker at 0 becomes 5, but a picker at 3 stays at 3.
     */
    override fun successLoadData() {
        enableInputs()
        hideLoadData()

        if (requireView().findViewById<NumberPicker>(R.id.npLot).getValue() == 0) {
            updateLot(presenter.initialLot)
        }
    }

    /**
     * Inputs stay disabled after a failed load, and only the shimmers are removed.
     */
    override fun failedLoadData(message: String) {
        hideLoadData()
        onAlert(message)
    }

    /**
     * Enables the same four controls that disableInputs turns off.
     */
    override fun enableInputs() {
        ViewUtils.enable(requireView().findViewById<NumberPicker>(R.id.npLot))
        ViewUtils.enable(requireView().findViewById<Button>(R.id.btnBuy))
        ViewUtils.enable(requireView().findViewById<Button>(R.id.btnTopUp))
        ViewUtils.enable(requireView().findViewById<RecyclerView>(R.id.rvBuyPercentage))
    }

    override fun disableInputs() {
        ViewUtils.disable(requireView().findViewById<NumberPicker>(R.id.npLot))
        ViewUtils.disable(requireView().findViewById<Button>(R.id.btnBuy))
        ViewUtils.disable(requireView().findViewById<Button>(R.id.btnTopUp))
        ViewUtils.disable(requireView().findViewById<RecyclerView>(R.id.rvBuyPercentage))
    }

    /**
     * The confetti, analytics and failure tracking calls below are handed to the parent fragment
     * as they are.
     */
    override fun showFirstBuyConfetti() {
        parentFragment.showFirstBuyConfetti()
    }

    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentFragment.trackViewBuyPage(analyticsModel)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentFragment.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * Stops the activity's performance tracer, which marks the end of page loading.
     */
    override fun onCompletedLoadData() {
        parentActivity.stopPerfTracer()
    }

    /**
     * Writes the keys that checkBundleData reads. ENTRY_POINT is stored only when it is given, so
     * its absence leaves the presenter's entry point unset.
     */
    companion object {
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            entryPoint: String? = null,
            initialLot: Int,
        ) = StockNewBuyMarketOrderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("INITIAL_DATA", initialData)
                putInt("INITIAL_LOT", initialLot)
                entryPoint?.let { constant -> putString("ENTRY_POINT", constant) }
            }
        }
    }

}
