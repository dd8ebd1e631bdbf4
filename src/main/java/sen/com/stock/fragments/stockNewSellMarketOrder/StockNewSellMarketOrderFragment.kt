/*
 * Runs the sell screen for a regular market order. The fragment wires a lot picker, percentage
 * chips, an order-type selector and info icons to an injected presenter. The presenter answers
 * through the view methods, which show available lot, total, lot errors, the confirmation sheet
 * and the order result. initView attaches the presenter before handing it the bundle data, and
 * every onResume calls onReady again. The parent fragment and the hosting activity are cast to
 * trading action interfaces and handle tooltips, tab and page switching, tracking and finishing.
 */
package sen.com.stock.fragments.stockNewSellMarketOrder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.isTrue
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.CellNoLotSyntheticExports
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingSellFragmentAction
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

import kotlin.math.min

import kotlinx.android.synthetic.main.stock_new_sell_market_order_fragment.*

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.utils.StockUtils

/**
 * Passive view: it holds no order state of its own beyond the open confirmation sheet and the chip
 * adapter, and leaves all figures and validation to the presenter.
 */
class StockNewSellMarketOrderFragment : BrasarenFragment(), StockNewSellMarketOrderView {

    companion object {
        /**
         * Stores the initial data under "INITIAL_DATA" and an optional entry point under
         * "ENTRY_POINT"; checkBundleData reads these same keys, so they must stay in step.
         */
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            entryPoint: String? = null
        ) = StockNewSellMarketOrderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("INITIAL_DATA", initialData)
                // A null entry point is left out of the bundle, so getString later returns null
                // and the presenter receives null.
                entryPoint?.let { putString("ENTRY_POINT", it) }
            }
        }
    }

    @Inject
    lateinit var presenter: StockNewSellMarketOrderPresenter

    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * Cast on first use; it throws if the fragment has no parent fragment or the parent does not
     * implement BaseTradingSellFragmentAction.
     */
    private val parentFragmentAction by lazy { requireParentFragment() as BaseTradingSellFragmentAction }

    /**
     * Same rule for the host: the activity must implement BaseTradingActivityAction or the first
     * access throws ClassCastException.
     */
    private val parentActivity by lazy { requireActivity() as BaseTradingActivityAction }

    /**
     * Fills presenter and stockTradingInfo; both are lateinit, so any use before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_new_sell_market_order_fragment

    /**
     * The presenter gets the lifecycle and view before checkBundleData, so setInitialData and
     * setEntryPoint reach a presenter that can already call back.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        checkBundleData()
        initListener()
        setupPercentageView()
        // Hands the host a callback that opens the trade-type sheet; the host decides whether and
        // when to run it.
        parentActivity.getMarketOrderAdoptionBottomSheet {
            showTradeTypeBottomSheet()
        }
    }

    /**
     * Loads the shared trading-info fragment for the given code into flTradingInfo, tagged
     * "Regular" and "Sell Order Page" for its trackers.
     */
    override fun setupPage(stockCode: String) {
        loadFragment(
            stockTradingInfo.createFragment(
                StockTradingInfoArgs(
                    stockCode,
                    StockTradingInfoArgs.TrackerConfigs(
                        "Regular",
                        "Sell Order Page"
                    ),
                    StockTradingInfoArgs.RunningTradeConfig(10),
                    StockTradingInfoArgs.OrderBookConfig()
                )
            ), R.id.flTradingInfo
        )
    }

    /**
     * Kept so the confirmation sheet can be closed in onResume and onDestroyView; null until
     * showSellConfirmation runs.
     */
    private var confirmDialog: BottomSheetDialog? = null

    override fun onResume() {
        super.onResume()
        // Closes a confirmation built from earlier figures before onReady reloads the page data.
        confirmDialog?.dismiss()
        presenter.onReady()
    }

    override fun onDestroyView() {
        // Dismisses and drops the sheet so it does not outlive the view it was built from.
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    private fun checkBundleData() {
        arguments?.let {
            // API 33 and up uses the typed getParcelable; older versions read an untyped
            // Parcelable and safe-cast it, so a value of another type becomes null.
            val initData: StockOrderInitDataViewParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("INITIAL_DATA", StockOrderInitDataViewParam::class.java) else
                it.getParcelable<Parcelable>("INITIAL_DATA") as? StockOrderInitDataViewParam

            // With no valid initial data, setInitialData is skipped but the entry point is still
            // set; with null arguments neither call happens.
            initData?.let { model -> presenter.setInitialData(model) }

            presenter.setEntryPoint(it.getString("ENTRY_POINT"))
        }
    }

    private fun initListener() {
        // Every change sends the new lot to the presenter as a Double; the lot-adjust tracker
        // fires only when the listener supplies an action.
        npLot.setValueActionChangedListener { value, action ->
            presenter.onLotUpdated(value.toDouble())
            action?.let {
                presenter.trackClickLotAdjust(it.key)
            }
        }

        btnSell.onClick {
            presenter.onSellStockClicked()
        }

        ivOrderTypeInfo.onClick {
            parentFragmentAction.showTradeTooltip(
                TrackClickTooltipModel(
                    presenter.stockCode,
                    "Regular",
                    "Market Order",
                    "Order Type"
                )
            )
        }

        vOrderType.onClick {
            showTradeTypeBottomSheet()
        }

        // vLotError is an included layout; its child views are reached through the helper's
        // extensions inside this scope.
        with(CellNoLotSyntheticExports.ViewHelper) {
            vLotError.ivErrorLot.onClick {
                parentFragmentAction.showAvailableLotInfo()
            }
        }

        with(CellNoLotSyntheticExports.ViewHelper) {
            // This button is only made visible when the asset is not owned (see showLotError).
            vLotError.btnBuyStock.onClick {
                parentActivity.selectBuyTab()
            }
        }

        ivAvailableLotInfo.onClick {
            parentFragmentAction.showAvailableLotInfo()
        }

        ivGrandTotalInfo.onClick {
            parentFragmentAction.showTotalEstimationInfo(
                TrackClickTooltipModel(
                    presenter.stockCode,
                    "Regular",
                    "Market Order",
                    "Total on Bottom Bar"
                )
            )
        }
    }

    private val adapterPercentage by lazy { BrasarenSelectionMatchParentAdapter() }

    /**
     * Chips start with nothing selected; a tap passes the chip position to the presenter, matching
     * the order of StockUtils.Percentage.values() used to build the items.
     */
    private fun setupPercentageView() {
        adapterPercentage.apply {
            accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
            colorTheme = BrasarenSelectionMatchParentAdapter.ColorTheme(
                R.color.v3_text_tertiary,
                R.color.v3_interactive_critical_subdued,
                Pair(false, R.color.v3_border_tertiary),
                Pair(false, R.color.v3_interactive_critical_subdued)
            )
            textStyle = R.style.Caption_Bold
            radius = 4
            customPadding = 6
            selected = null
            setOnItemClick { _, position ->
                presenter.onPercentageClicked(position)
            }
            addItems(StockUtils.Percentage.values().map { it.title })
        }
        ViewUtils.setupHorizontalRecyclerView(rvSellPercentage, adapterPercentage, 4, false)
    }

    private fun showTradeTypeBottomSheet() {
        // The sheet is told whether market orders are enabled; a picked limit or auto order
        // switches both the parent page and the activity order type to the same value.
        StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) {
            // Any other trade type is ignored and the current page stays.
            when (it.tradeType) {
                StockTradeType.LIMIT_ORDER -> {
                    parentFragmentAction.switchFragmentPage(StockBuySellOrderType.Regular)
                    parentActivity.switchFragmentOrderType(StockBuySellOrderType.Regular)
                }
                StockTradeType.AUTO_ORDER -> {
                    parentFragmentAction.switchFragmentPage(StockBuySellOrderType.AtoRegular)
                    parentActivity.switchFragmentOrderType(StockBuySellOrderType.AtoRegular)
                }
                else -> {}
            }
        }.show()
    }
    /**     VIEW INTERFACE
     * *****************************************************************************************
     * */


    override fun showAccBoard(show: Boolean) {
        // Only a true value does anything; false leaves the board notice as it already is.
        if (show) {
            val accBoardLay = vAccBoard.inflate()
            ViewUtils.visible(vMiddleNotice, accBoardLay)
            accBoardLay.onClick {
                PopupUtils.popupTooltip(
                    requireContext(),
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
                )
            }
            // Replaces the sell button label with the acceleration-board wording.
            btnSell.text = getString(R.string.STOCK_SELL_BUTTON_SELL_ACCEL)
        }
    }

    override fun showNotations(notations: List<StockNotationModel>) {
        // An empty list leaves the middle notice and notations untouched.
        if (notations.isNotEmpty()) {
            ViewUtils.visible(vMiddleNotice)
            val notationLay = vNotations.inflate()
            parentFragmentAction.showSpecialNotations(notationLay, notations)
        }
    }

    /**
     * The label shows the formatted Double while the picker maximum is truncated: a lot of 12.5
     * shows as text and caps the picker at 12.
     */
    override fun showAvailableLot(lot: Double) {
        tvAvailableLot.text = lot.format()
        npLot.setMax(lot.toInt())

        // Keep the picked lot within the newly available amount
        when {
            // A value of 0 or 1 becomes 1 if any lot is available, else 0; e.g. value 1 with lot
            // 0.0 gives 0. A higher value is clamped: value 5 with lot 3.7 gives min(5, 3) = 3.
            npLot.value <= 1 -> npLot.setValue(if (lot <= 0.0) 0 else 1)
            npLot.value > 1 -> npLot.setValue(min(npLot.value, lot.toInt()))
        }
    }

    override fun showLotError(
        code: String,
        usableLot: Double,
        isAssetNotOwned: Boolean?,
        isLotNotEnough: Boolean?
    ) {
        // isTrue treats null as false, so two null flags mean no error and the available-lot row
        // is shown.
        val hasError = isAssetNotOwned.isTrue() || isLotNotEnough.isTrue()
        ViewUtils.visibleOrGone(hasError, vLotError)
        ViewUtils.visibleOrGone(!hasError, tvAvailableLotLabel, tvAvailableLot, ivAvailableLotInfo)

        if (hasError) {
            // On error the lot is zeroed and selling is disabled; when there is no error only
            // visibility is swapped, without restoring the lot or the button.
            npLot.setValue(0)
            updateCTAButtonState(false)
            with(CellNoLotSyntheticExports.ViewHelper) {
                ViewUtils.visibleOrGone(isAssetNotOwned == true, vLotError.btnBuyStock)
                // Not-owned wins when both flags are true; the empty branch cannot be reached here
                // because hasError needs one flag to be true.
                vLotError.tvLotErrorDesc.text = when {
                    isAssetNotOwned == true -> getString(R.string.STOCK_SELL_ERROR_LOT_NOT_OWNED)
                    isLotNotEnough == true -> getString(R.string.STOCK_SELL_ERROR_LOT_NOT_AVAILABLE, code)
                    else -> ""
                }
                vLotError.tvLotErrorAvailable.text = usableLot.format()
            }
        }
    }

    override fun updateLot(lot: Int) {
        npLot.setValue(lot)
    }

    override fun updateTotal(total: Double) {
        ViewUtils.visible(tvGrandTotal)
        tvGrandTotal.text = total.toRupiah()
    }

    /**
     * Clears the highlighted chip and rebinds the whole list so no chip stays marked.
     */
    override fun resetPercentage() {
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    override fun showSellConfirmation(data: StockConfirm) {
        // Keeps the built sheet in confirmDialog; the total is shown with a "≈" prefix and the lot
        // is truncated to an Int before formatting.
        confirmDialog = StockConfirmBottomSheetV3(requireContext(), AuditConfigUtils.getStockOrderConfirmBottomSheet())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withColorMode("RED")
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_MARKET_ORDER_TITLE)
            .withHeaderData(
                data.mStockCode,
                data.mStockName,
                "≈${data.mTotal.toRupiah()}",
                data.mLot.toInt().format(),
                data.mCompanyLogo
            )
            .withMarketOrderData(
                getString(R.string.STOCK_POPUP_CONFIRM_V3_MARKET),
                getString(R.string.TRADE_ORDER_ACCOUNT_REGULAR)
            )
            .withCheckBox(
                getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC)
                    .boldSpecificText(
                        arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))
                    )
            ) {
                // The checkbox state goes to the presenter as a confirmation setting.
                presenter.updateConfirmSettingStatus(it)
            }
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_SELL) {
                // Only this button submits the order; closing the sheet in any other way sends
                // nothing.
                presenter.onSellConfirmationAccepted()
            }
            .show()
    }

    override fun showSellingStock() {
        // The full-screen loader stays until successSellStock, failedSellStock or
        // showBottomSheetOrderFailed hides it.
        showFullLoading()
    }

    /**
     * canSellAgain sets whether the sheet can be cancelled and whether it offers a dismiss action.
     */
    override fun successSellStock(canSellAgain: Boolean, confettiFirstSellEligible: Boolean, isSkipConfirm: Boolean) {
        hideFullLoading()
        BrasarenBottomSheet(requireContext())
            .withImage(R.drawable.img_success_blue)
            .withColorMode(ColorMode.BLUE)
            .withTitle(getString(R.string.STOCK_SELL_POPUP_SUCCESS_TITLE))
            .isCancelable(canSellAgain)
            .withPositiveButton(R.string.STOCK_SELL_POPUP_SUCCESS_BUTTON_POSITIVE) {
                presenter.trackClickSeeOrder()
                openActivity(
                    "main/portfolio/ORDER/STOCK",
                    Bundle().apply {
                        // The general alert text is passed to the order list only when
                        // confirmation was skipped.
                        if (isSkipConfirm) putString("SHOW_GENERAL_ALERT", getString(R.string.ALERT_ORDER_CONFIRM_DISABLED))
                    },
                    StartOptions(true)
                )
            }
            .apply {
                if (canSellAgain) {
                    presenter.trackClickSellAgain()
                    withDismissButton(R.string.STOCK_SELL_POPUP_SUCCESS_BUTTON_DISMISS) {
                        // Dismissing and cancelling both reset the presenter state and reload with
                        // onReady, so a new sell starts from fresh data.
                        presenter.resetInitState()
                        presenter.onReady()
                    }
                    withCancelListener {
                        presenter.resetInitState()
                        presenter.onReady()
                    }
                }
            }
            .show()
    }

    override fun failedSellStock(message: String) {
        hideFullLoading()
        alert(message)
    }

    /**
     * The sheet cannot be cancelled, so its only exit finishes the host activity.
     */
    override fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType) {
        hideFullLoading()
        BottomSheetError(requireContext())
            .withIllustration(orderFailedType.illustration)
            .withTitle(orderFailedType.title)
            .withSubtitle(orderFailedType.desc)
            .isCancelable(false)
            .withSingleActionButton(R.string.BACK) {
                parentActivity.finish()
            }
            .show()
    }

    override fun onAlertStockSuspended() {
        onAlert(getString(R.string.STOCK_INFO_SUSPENDED))
    }

    /**
     * A null title or message falls back to the general suspend text; the only button finishes the
     * activity.
     */
    override fun showSuspendSell(title: Int?, message: String?) {
        BrasarenPopUp(requireContext())
            .withTitle(title ?: R.string.GENERAL_MESSAGE_SUSPEND_TITLE)
            .withDescription(message ?: getString(R.string.GENERAL_MESSAGE_SUSPEND_DESC))
            .withNegativeButton(R.string.BACK) {
                parentActivity.finish()
            }
            .isCancelable(false)
            .show()
    }

    override fun showAvailableLotNotEnough() {
        // Restores the chip selected before the rejected tap, then explains why with a toast.
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_SELL_PERCENTAGE_ERROR_MESSAGE)
    }

    /**
     * Disables input and swaps the lot and total text for shimmers while data loads.
     */
    override fun showLoadData() {
        disableInputs()
        ViewUtils.gone(tvAvailableLot, tvGrandTotal)
        ViewUtils.visible(shimmerAvailablelot, shimmerTotalTrade)
    }

    /**
     * Only the shimmers are hidden; tvGrandTotal is shown again by updateTotal.
     */
    override fun hideLoadData() {
        enableInputs()
        ViewUtils.gone(shimmerAvailablelot, shimmerTotalTrade)
    }

    /**
     * Clears the loading state first, then lets the parent alert or go back, with a retry that
     * calls onReady.
     */
    override fun failedLoadData(message: String) {
        hideLoadData()
        parentFragmentAction.stockAlertOrBack(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun updateCTAButtonState(valid: Boolean) {
        // Enables the sell button when valid is true and disables it otherwise.
        ViewUtils.enableIf(valid, btnSell)
    }

    override fun enableInputs() {
        ViewUtils.enable(npLot, btnSell, rvSellPercentage)
    }

    override fun disableInputs() {
        ViewUtils.disable(npLot, btnSell, rvSellPercentage)
    }

    override fun showFirstSellConfetti() {
        parentFragmentAction.showFirstSellConfetti()
    }

    override fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentFragmentAction.trackViewSellPage(analyticsModel)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentFragmentAction.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * Forwards the nullable failure flag to the activity's performance tracer.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivity.stopPerfTracer(isFailure)
    }
}
