/*
 * Runs the buy screen for a regular limit order as the view half of a presenter pair. Widget
 * events become presenter calls, and the presenter pushes prices, lots, totals, errors and dialogs
 * back through the overridden view methods. initView attaches the presenter, copies the fragment
 * arguments into it, and wires listeners and the percentage chips; each onResume then asks the
 * presenter to load via onReady. The embedded order book feeds chosen and top prices back through
 * the two listener interfaces. Whether the buy button is enabled depends on shared state: the
 * presenter's isTotalAllowed plus the local stop-loss and take-profit error flags, combined in
 * setOnErrorInputListener.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.colorAllText
import id.co.brasaren.base.android.dynamicSpan
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.extentions.watchFocus
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.multipleSpotlightNew
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.fragments.stock_running_trade.StockRunningTrade
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockConfigHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_new_buy_limit_order_fragment.*
import kotlinx.android.synthetic.main.stock_buy_limit_order_dt_cross_sell_section.*
import kotlinx.android.synthetic.main.stock_sl_tp_config_view.*

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSFragment
import sen.com.stock.utils.StockUtils

import timber.log.Timber

/**
 * The two order book listener interfaces are served by onUpdate and onTopBidAndAsk, and setupPage
 * registers this instance for both.
 */
class StockNewBuyLimitOrderFragment : BrasarenFragment(), StockNewBuyLimitOrderView,
    StockTradingInfoListener.OnValueUpdatedListener, StockTradingInfoListener.OnTopBidAndAskListener {

    /**
     * Resolved on first use by casting the parent fragment. The parent must implement
     * BaseTradingBuyFragmentAction, or the cast throws ClassCastException.
     */
    private val parentBuyFragment: BaseTradingBuyFragmentAction by lazy { requireParentFragment() as BaseTradingBuyFragmentAction }
    /**
     * Same rule for the host activity, which must implement BaseTradingActivityAction. It handles
     * order-type switching, the right toolbar icon, the performance tracer and finishing the
     * screen.
     */
    private val parentActivity: BaseTradingActivityAction by lazy { requireActivity() as BaseTradingActivityAction }

    @Inject
    lateinit var presenter: StockNewBuyLimitOrderPresenter

    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    @Inject
    lateinit var stockRunningTrade: StockRunningTrade

    /**
     * The chip list starts with nothing selected. Its items are the StockUtils.Percentage titles
     * in enum order, so a chip position maps onto that order.
     */
    private val adapterPercentage by lazy { BrasarenSelectionMatchParentAdapter() }

    /**
     * Becomes true only when the arguments carry affiliate data. While true, onTopBidAndAsk no
     * longer overwrites the price with order book prices.
     */
    private var isFromAffiliate = false

    /**
     * Kept so that onResume and onDestroyView can dismiss a confirmation sheet that is still open.
     * Each showOrderConfirmation call replaces it.
     */
    private var confirmDialog: BottomSheetDialog? = null
    /**
     * Set by showErrorSLField and cleared when the stop-loss checkbox is unchecked.
     * setOnErrorInputListener is the only reader.
     */
    private var slFieldError = false
    /**
     * Set by showErrorTPField and cleared when the take-profit checkbox is unchecked. Read
     * together with slFieldError in setOnErrorInputListener.
     */
    private var tpFieldError = false

    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_new_buy_limit_order_fragment
    }

    override fun initView() {
        // The presenter gets the lifecycle and this view first, because every later step in
        // initView either writes argument values into the presenter or registers listeners that
        // call it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        checkBundleData()
        initListener()
        setupPercentageView()
        // Hands the host activity a callback that opens the same trade-type picker as tapping
        // vOrderType. When that callback is invoked is up to the activity.
        parentActivity.getMarketOrderAdoptionBottomSheet {
            showTradeTypeBottomSheet()
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any confirmation left open when the user left the screen, so it is not accepted
        // after onReady below reloads the page data.
        confirmDialog?.dismiss()

        // Runs on every resume, including the first, so returning to the screen always restarts
        // the presenter's page load.
        presenter.onReady()
    }

    override fun onDestroyView() {
        // Dismissed and dropped before the view goes away, so the sheet does not outlive the views
        // it was built from.
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    /**
     * The suppression covers the untyped getParcelable calls used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun checkBundleData() {
        // With no arguments nothing is copied, and the presenter keeps its own defaults.
        arguments?.let {
            // Bundle.getDouble returns 0.0 for a missing key. newInstance omits the key when
            // initialPrice is null, so a missing price arrives here as 0.0.
            presenter.initialPrice = it.getDouble(INITIAL_PRICE)
            (
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(AFFILIATE_DATA, StockAffiliateData::class.java)
                } else {
                    it.getParcelable<Parcelable>(AFFILIATE_DATA) as? StockAffiliateData
                }
                )?.let {
                // The presenter receives the affiliate data, and the local flag records the
                // affiliate flow for onTopBidAndAsk.
                presenter.affiliateData = it
                isFromAffiliate = true
            }

            (
                if (Build.VERSION.SDK_INT >= 33) {
                    // Initial order data is read the same two ways and passed on only when
                    // present. newInstance always writes it, since its parameter is non-null.
                    it.getParcelable(INITIAL_DATA, StockOrderInitDataViewParam::class.java)
                } else {
                    it.getParcelable<Parcelable>(INITIAL_DATA) as? StockOrderInitDataViewParam
                }
                )?.let { initialData ->
                presenter.setInitialData(initialData)
            }

            // This literal key must match the one newInstance writes. The presenter's entryPoint
            // is touched only when the key is present.
            val entryPoint = it.getString("ENTRY_POINT")
            entryPoint?.let { ep ->
                presenter.entryPoint = ep
            }

            // getInt returns 0 for a missing key, but newInstance always writes it. The value is
            // shown in the lot picker later, in successLoadData.
            presenter.initialLot = it.getInt(INITIAL_LOT)
            // When newInstance got a null dtMultiplier, the key is absent and getDouble returns
            // 0.0. The presenter therefore receives 0.0, never null.
            presenter.setDTMultiplier(it.getDouble(INITIAL_DT_MULTIPLIER))
        }
    }

    private fun initListener() {
        // Two colors are given for the picker buttons, here primary and subdued text colors. The
        // lot, stop-loss and take-profit pickers use the same pair.
        npAmount.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        // Every value change reaches the presenter. A price-adjust event is tracked only when the
        // picker also reports an action mode, whose key becomes the tracking label.
        npAmount.setValueActionChangedListener { value, action ->
            presenter.onAmountUpdated(value.toDouble())
            action?.let { mode -> presenter.trackClickPriceAdjust(mode.key) }
        }
        npLot.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        // Lot changes update the presenter and are tracked like price changes. The parent fragment
        // also receives the raw Int lot on every change.
        npLot.setValueActionChangedListener { value, action ->
            presenter.onLotUpdated(value.toDouble())
            action?.let { mode -> presenter.trackClickLotAdjust(mode.key) }
            parentBuyFragment.onOrderLotUpdated(value)
        }

        btnBuy.onClick { presenter.onBuyStockClicked() }

        ivOrderTypeInfo.onClick {
            // The tooltip tracking model uses fixed labels. Only the stock code comes from the
            // presenter.
            parentBuyFragment.showTradeTooltip(
                TrackClickTooltipModel(
                    stockCode = presenter.stockCode,
                    orderType = "Regular",
                    tradingAccountType = "Limit Order",
                    tooltipWidget = "Order Type"
                )
            )
        }

        vOrderType.onClick {
            showTradeTypeBottomSheet()
        }
        // getPeriodPopupMenu returns an unevaluated Lazy. Reading value here builds the menu with
        // the current period preselected, and each tap gets a fresh menu.
        vPeriod.onClick { getPeriodPopupMenu().value.show() }
    }

    private fun setupPercentageView() {
        adapterPercentage.apply {
            accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
            setColorTheme(
                BrasarenSelectionMatchParentAdapter.ColorTheme(
                    R.color.v3_text_tertiary,
                    R.color.v3_interactive_enabled,
                    Pair(false, R.color.v3_border_tertiary),
                    Pair(false, R.color.v3_interactive_enabled)
                )
            )
            textStyle = R.style.Caption_Bold
            radius = 4
            customPadding = 6
            // Starts with no chip selected. selectPercentage, resetPercentage and
            // showBuyingPowerNotEnough change the selection later.
            selected = null
            // Only the tapped position is passed on. It follows the order of
            // StockUtils.Percentage.values() added just below.
            setOnItemClick { _, pos ->
                presenter.onPercentageClicked(pos)
            }
            addItems(StockUtils.Percentage.values().map { it.title })
        }

        ViewUtils.setupHorizontalRecyclerView(rvBuyPercentage, adapterPercentage, 4, false)
    }

    override fun selectPercentage(adapterPosition: Int) {
        adapterPercentage.run {
            // Only positions below the item count are applied. With four chips, position 4 leaves
            // the current selection untouched.
            if (getItemCount() > adapterPosition) {
                selected = adapterPosition
                notifyDataSetChanged()
            }
        }
    }
    private fun showTradeTypeBottomSheet() {
        // The market-order config flag goes to the dialog builder. Choosing market order or auto
        // order switches both the parent fragment's page and the activity's order type to the
        // matching StockBuySellOrderType.
        StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) {
            when (it.tradeType) {
                StockTradeType.MARKET_ORDER -> {
                    parentBuyFragment.switchFragmentPage(StockBuySellOrderType.MarketOrderRegular)
                    parentActivity.switchFragmentOrderType(StockBuySellOrderType.MarketOrderRegular)
                }

                StockTradeType.AUTO_ORDER -> {
                    val atoOrderType = StockBuySellOrderType.AtoRegular
                    parentBuyFragment.switchFragmentPage(atoOrderType)
                    parentActivity.switchFragmentOrderType(atoOrderType)
                }

                else -> {}
            }
        }
    }

    // Builds a new menu on each call
    private fun getPeriodPopupMenu(): Lazy<BrasarenPopUpMenu> = lazy {
        // Menu ids below are 0 for day and 1 for session. SESSION selects id 1, and any other
        // period selects id 0.
        val checkedId =
            if (presenter.period == StockUtils.StockPeriodType.SESSION) 1 else 0

        BrasarenPopUpMenu(vPeriod)
            .withAccessibilityId(R.string.STOCK_AUTOMATION_ITEM_DROPDOWN_PERIOD_)
            .addMenu(
                PopUpMenu(
                    0,
                    getString(R.string.TRADE_PERIOD_DAY)
                )
            )
            .addMenu(
                PopUpMenu(
                    1,
                    getString(R.string.TRADE_PERIOD_SESSION)
                )
            )
            .withSelectedId(checkedId)
            .apply {
                // Taps are handled by PeriodMenuClickListener, which receives this fragment so it
                // can reach the presenter or views.
                onItemClick(PeriodMenuClickListener(this@StockNewBuyLimitOrderFragment))
            }
    }

    override fun onUpdate(amount: Double) {
        // Order book value callback registered in setupPage. The price goes to the presenter and
        // is tracked with a fixed label, then the scroll view returns to the top where the price
        // picker is.
        presenter.onOrderBookSelected(amount)
        presenter.trackClickPriceAdjust("click order book")
        nsv.smoothScrollTo(0, 0)
    }

    override fun onTopBidAndAsk(topBid: Double?, topAsk: Double?) {
        // In the affiliate flow the price from the arguments is kept, and top-of-book updates are
        // ignored.
        if (!isFromAffiliate) {
            // Prefers the best ask, then the best bid, then the current initial price. For
            // example, topAsk null and topBid 1250.0 give 1250.0, and both null keep initialPrice.
            val price = topAsk ?: topBid ?: presenter.initialPrice
            presenter.initialPrice = price
            // The price picker takes an Int, so a fraction is truncated: 1250.7 is shown as 1250.
            npAmount.setValue(price.toInt())
        }
    }

    override fun showAccBoard(hasAccBoardIndicator: Boolean) {
        if (hasAccBoardIndicator) {
            // Inflates the stub, shows it with the middle notice, and makes it open a tooltip on
            // tap. The buy button label then switches to the accelerated-board wording; with false
            // nothing changes.
            val view = vAccBoard.inflate()
            ViewUtils.visible(vMiddleNotice, view)
            view.onClick {
                PopupUtils.popupTooltip(
                    requireContext(),
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
                )
            }
            btnBuy.text = getString(R.string.STOCK_BUY_BUTTON_BUY_ACCEL)
        }
    }

    override fun showNotations(notations: List<StockNotationModel>) {
        // An empty list leaves the middle notice and notations hidden. Otherwise the parent
        // fragment fills the inflated stub.
        if (notations.isNotEmpty()) {
            ViewUtils.visible(vMiddleNotice)
            parentBuyFragment.showSpecialNotations(vNotations.inflate(), notations)
        }
    }

    override fun showBuyPower(buyPower: Double) {
        ViewUtils.visible(tvAvailable)
        // The same rupiah text goes into both the buying-power label and the top-up row label.
        // updateTopUpView decides which of them is visible.
        tvAvailable.text = buyPower.toRupiah()
        tvRDNAvailable.text = buyPower.toRupiah()
    }

    override fun updateStep(step: Int) {
        // One tick size is applied to the order price and to both SL/TP price pickers, so all
        // three step alike. For example, step 5 moves each of them by 5.
        npAmount.setUnit(step)
        updateSLPriceStep(step)
        updateTPPriceStep(step)
    }

    override fun updateSLPriceStep(step: Int) {
        npStopLossPrice.setUnit(step)
    }

    override fun updateTPPriceStep(step: Int) {
        npTakeProfitPrice.setUnit(step)
    }

    override fun updateSLDesc(slPrice: String, slAmount: String, slPercent: Double) {
        context?.let {
            val fullDesc = it.getString(R.string.STOCK_STOP_LOSS_SIMULATION_DESC)
                .format(slPrice, slAmount, slPercent)
            // Everything from the last "Rp" to the end of the formatted text gets the bold,
            // primary-colored style. The formatted text must contain "Rp", because lastIndexOf
            // returns -1 otherwise and substring(-1) throws.
            val boldDesc = fullDesc.substring(fullDesc.lastIndexOf("Rp"))
            // The rest of the sentence uses the regular 12 style in tertiary color. Nothing
            // happens when the fragment has no context.
            tvStopLossDesc.text = fullDesc.dynamicSpanWithColor(
                it,
                style = R.style.V3_Metadata_Regular_12,
                color = ContextCompat.getColor(it, R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    text = boldDesc,
                    textColor = ContextCompat.getColor(it, R.color.v3_text_primary),
                    style = R.style.V3_Metadata_Bold_12
                )
            )
        }
    }

    override fun updateTPDesc(tpPrice: String, tpAmount: String, tpPercent: Double) {
        context?.let {
            val fullDesc = it.getString(R.string.STOCK_TAKE_PROFIT_SIMULATION_DESC)
                .format(tpPrice, tpAmount, tpPercent)
            // Same highlighting rule as the stop-loss text: the tail from the last "Rp" is
            // emphasised, so the formatted text must contain it.
            val boldDesc = fullDesc.substring(fullDesc.lastIndexOf("Rp"))
            tvTakeProfitDesc.text = fullDesc.dynamicSpanWithColor(
                it,
                style = R.style.V3_Metadata_Regular_12,
                color = ContextCompat.getColor(it, R.color.v3_text_tertiary),
                DynamicSpanConfig(
                    text = boldDesc,
                    textColor = ContextCompat.getColor(it, R.color.v3_text_primary),
                    style = R.style.V3_Metadata_Bold_12
                )
            )
        }
    }

    override fun updateLot(newLot: Int) {
        npLot.setValue(newLot)
    }

    override fun updateTotal(total: Double, withinLimit: Boolean) {
        ViewUtils.visible(tvGrandTotal)
        tvGrandTotal.text = total.toRupiah()
        // withinLimit is the presenter's isTotalAllowed, which setOnErrorInputListener reads along
        // with the SL/TP field errors.
        setOnErrorInputListener()
    }

    override fun updateTopUpView(visibleState: Boolean) {
        // true shows the top-up row, hides the buying-power label and amount, and enables the
        // top-up button. false does the reverse.
        ViewUtils.visibleOrGone(visibleState, vTopUpRDN)
        ViewUtils.visibleOrGone(!visibleState, tvBpLabel, tvAvailable)
        ViewUtils.enableIf(visibleState, btnTopUp)
        // The click listener is set again on every call, replacing the previous one. It fires only
        // while the button is enabled.
        btnTopUp.onClick {
            presenter.onTopUpClicked()
        }

        // This is the only place the DT cross-sell container is touched, so once shown it stays
        // visible in this class.
        if (presenter.isBalanceNotZeroOrMinus) {
            ViewUtils.visible(containerDTCrossSell)
        }
    }

    override fun setupDTCrossSellSection(dtLimit: Double?) {
        // dtLimit may be null and is formatted through the nullable toRupiah receiver before it
        // goes into the message.
        val description = getString(
            R.string.STOCK_BUY_REGULAR_DT_CROSS_SELL_MESSAGE,
            dtLimit.toRupiah()
        )
        val boldDescription = getString(R.string.STOCK_BUY_REGULAR_DT_CROSS_SELL_MESSAGE_BOLD)
        // The whole message is drawn in inverse color. The separate bold string, found inside it,
        // gets the bold style in the same color.
        tvDTCrossSellMsg.text = description.dynamicSpanWithColor(
            context = requireContext(),
            style = R.style.V3_Metadata_Regular_12,
            color = ContextCompat.getColor(requireContext(), R.color.v3_text_inverse),
            DynamicSpanConfig(
                text = boldDescription,
                textColor = ContextCompat.getColor(requireContext(), R.color.v3_text_inverse),
                style = R.style.V3_Metadata_Bold_12
            )
        )

        ViewUtils.visible(vDTCrossSell)
        vDTCrossSell.onClick {
            presenter.onDTCrossSellClicked()
        }
    }

    override fun updateAmount(price: Double) {
        // The presenter's Double price is truncated to the Int the picker holds.
        npAmount.setValue(price.toInt())
    }

    override fun resetPercentage() {
        adapterPercentage.run {
            selected = null
            notifyDataSetChanged()
        }
    }

    override fun showOrderConfirmation(data: StockConfirm) {
        // The sheet is stored in confirmDialog so lifecycle callbacks can close it. Header,
        // regular and SL/TP rows all come from the StockConfirm data.
        confirmDialog = StockConfirmBottomSheetV3(
            requireContext(),
            AuditConfigUtils.getStockOrderConfirmBottomSheet()
        )
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_LIMIT_ORDER_TITLE)
            .withHeaderData(
                data.mStockCode,
                data.mStockName,
                data.mTotal.toRupiah(),
                data.mLot.toInt().format(),
                data.mCompanyLogo
            )
            .withRegularData(
                data.mAmount.toRupiah(),
                getString(R.string.TRADE_ORDER_ACCOUNT_REGULAR),
                data.mPeriod
            )
            .withStopLossData(
                switchSLTP.isChecked && cbStopLoss.isChecked,
                data.mSLPrice.toRupiah(),
                getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_STOP_LOSS_LIMIT_VALUE,
                    SLTPHelper.getSLTPRealizedAmount(
                        data.mAmount,
                        data.mLot.toInt(),
                        data.mSLPrice
                    ),
                    data.mSLPercentage
                )
            )
            .withTakeProfitData(
                switchSLTP.isChecked && cbTakeProfit.isChecked,
                data.mTPPrice.toRupiah(),
                getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_TAKE_PROFIT_TARGET_VALUE,
                    SLTPHelper.getSLTPRealizedAmount(
                        data.mAmount,
                        data.mLot.toInt(),
                        data.mTPPrice
                    ),
                    data.mTPPercentage
                )
            )
            .withCheckBox(
                description = getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC)
                    .boldSpecificText(arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))),
                onCheckBox = { isActive -> presenter.updateConfirmSettingStatus(isActive) }
            )
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_BUY) {
                // Accepting hands control back to the presenter, which decides how the order is
                // placed.
                presenter.onOrderConfirmationAccepted()
            }
            .show()
    }

    override fun showBuyingStock() {
        showFullLoading()
    }

    override fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean) {
        // The full-screen loader from showBuyingStock is hidden before the success sheet appears.
        hideFullLoading()
        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(R.string.STOCK_BUY_POPUP_SUCCESS_TITLE)
            .withImage(R.drawable.img_success_blue)
            .isCancelable(true)
            .withPositiveButton(R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_POSITIVE) {
                // Opens the order list and passes on whether confirmation was skipped.
                navigateToOrderList(isSkipConfirm)
            }
            .withDismissButton(R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_DISMISS) {
                // Buy again is tracked, then the presenter's state is reset and the page reloaded.
                // Cancelling the sheet does the same reset and reload without tracking.
                presenter.trackClickBuyAgain()
                presenter.resetInitState()
                presenter.onReady()
            }
            .withCancelListener {
                presenter.resetInitState()
                presenter.onReady()
            }
            .show()
    }

    override fun showFirstBuyConfetti() {
        parentBuyFragment.showFirstBuyConfetti()
    }

    override fun failedBuyStock(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType) {
        hideFullLoading()
        // This sheet cannot be cancelled. Its single button finishes the host activity, so the
        // user leaves the buy flow.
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

    override fun showBuyingPowerNotEnough() {
        // Puts back the chip that was selected before, so the rejected percentage does not stay
        // highlighted, then shows a toast.
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun toTopUpPage() {
        openActivity("deposito_top_up")
    }

    override fun onAlertTradingLimitExceed() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_LIMIT_EXCEED))
    }

    override fun onAlertTotalOverBP() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_OVER_FEE))
    }

    override fun showSuspendBuy() {
        // Non-cancellable as well. Its only button finishes the activity.
        BrasarenPopUp(requireContext())
            .withTitle(R.string.GENERAL_MESSAGE_SUSPEND_TITLE)
            .withDescription(R.string.GENERAL_MESSAGE_SUSPEND_DESC)
            .withNegativeButton(R.string.BACK) {
                parentActivity.finish()
            }
            .isCancelable(false)
            .show()
    }

    override fun showStockSuspendedDelistedWarning(isDelisted: Boolean) {
        // The delisted or suspended warning is colored and shown through the parent in the
        // vsWarning stub. Then the buying-power notice appears, inputs are disabled and the load
        // trace ends.
        getString(
            if (isDelisted) R.string.STOCK_INFO_DELISTED
            else R.string.STOCK_INFO_SUSPENDED
        ).colorAllText(null, R.color.v3_text_warning)
            .run {
                parentBuyFragment.showWarningText(vsWarning, this)
            }

        ViewUtils.visible(tvBPNotAvailable)
        disableInputs()
        onCompletedLoadData()
    }

    override fun showLoadData() {
        // Loading state: all inputs are off, the totals, buying power and top-up row are hidden,
        // and shimmers stand in their place.
        disableInputs()
        ViewUtils.gone(tvGrandTotal)
        ViewUtils.gone(tvAvailable)
        ViewUtils.gone(vTopUpRDN)

        ViewUtils.visible(tvBpLabel)
        ViewUtils.visible(shimmerBPTrade)
        ViewUtils.visible(shimmerTotalTrade)
    }

    override fun hideLoadData() {
        ViewUtils.gone(shimmerBPTrade)
        ViewUtils.gone(shimmerTotalTrade)
        // Hiding the shimmers also ends the performance trace through onCompletedLoadData.
        onCompletedLoadData()
    }

    override fun successLoadData(isBuyButtonAllowed: Boolean) {
        // enableInputs switches btnBuy on unconditionally, so the isBuyButtonAllowed check further
        // down must run after it to turn the button off again.
        enableInputs()

        hideLoadData()

        // We update the lot value if the first time it's updated
        if (npLot.getValue() == 0) {
            // For example, an initialLot of 10 is shown on the first load. After a buy-again
            // reload the picker already holds a non-zero lot, which is kept.
            updateLot(presenter.initialLot)
        }
        if (!isBuyButtonAllowed) {
            ViewUtils.disable(btnBuy)
        }
        onCompletedLoadData()
    }

    override fun failedLoadData(message: String) {
        hideLoadData()
        onAlert(message)
        onCompletedLoadData()
    }

    override fun setupPage(stockCode: String, stockPrice: Double) {
        // The stock price is shown at once. onTopBidAndAsk may replace it when the order book
        // reports top prices.
        npAmount.setValue(stockPrice.toInt())

        // The trading info panel is built with this fragment as both order book listeners and a
        // running trade page size of 10, then loaded into flTradingInfo.
        val stockTrading = stockTradingInfo.createFragment(
            StockTradingInfoArgs(
                stockCode = stockCode,
                trackerConfigs = StockTradingInfoArgs.TrackerConfigs(
                    tradingAccount = "Regular",
                    pageSourceName = "Buy Order Page"
                ),
                runningTradeConfig = StockTradingInfoArgs.RunningTradeConfig(
                    pageSize = 10
                ),
                orderBookConfig = StockTradingInfoArgs.OrderBookConfig(
                    onValueUpdateListener = this,
                    onTopBidAndAskListener = this
                )
            )
        )
        loadFragment(stockTrading, R.id.flTradingInfo)

        // Each tap on the toolbar icon is reported to the presenter and opens a new order list
        // sheet tagged with the stock code.
        parentActivity.showRightIcon(R.drawable.v3_ic_transaction_outline) {
            presenter.onOrderListClicked()
            StockOrderListBoSFragment.newInstance(stockCode)
                .show(childFragmentManager, "ORDERLIST_$stockCode")
        }
    }

    override fun setupStopLossTakeProfitSection() {
        ViewUtils.visible(vSectionSLTP)
        // Stop Loss
        npStopLossPrice.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        // Changes reported with ActionMode.CUSTOM are not sent here. For those, the focus watcher
        // below sends the picker's current value instead.
        npStopLossPrice.setValueActionChangedListener { value, action ->
            if (action != ActionMode.CUSTOM) {
                presenter.trackSLActivationPrice()
                presenter.onSLPriceUpdated(value.toDouble())
            }
        }
        // When the display view's focus watch fires, the current value goes to the presenter, then
        // the keyboard is hidden and focus cleared.
        npStopLossPrice.getDisplayView()?.watchFocus {
            presenter.onSLPriceUpdated(npStopLossPrice.getValue().toDouble())
            KeyboardUtils.hide(npStopLossPrice)
            npStopLossPrice.clearFocus()
        }
        // Two decimals with a 0.1 step, so one button press moves 5.0 to 5.1 or 4.9.
        npStopLossPercentage.setDigit(2)
        npStopLossPercentage.setUnit(0.1)
        npStopLossPercentage.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        // Only button-driven changes that carry a sign are forwarded, together with that sign.
        // Other edits reach the presenter without a sign through the focus watcher below.
        npStopLossPercentage.setValueChangedWithCounterTypeListener { value, changeFromButtonCallback, sign ->
            if (changeFromButtonCallback && sign != null) {
                presenter.trackSLThreshold()
                presenter.onSLPercentageUpdated(value, sign)
            }
        }
        npStopLossPercentage.getDisplayView()?.watchFocus {
            presenter.trackSLThreshold()
            presenter.onSLPercentageUpdated(npStopLossPercentage.getValue())
            KeyboardUtils.hide(npStopLossPercentage)
            npStopLossPercentage.clearFocus()
        }
        // Take Profit
        npTakeProfitPrice.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        // Take-profit price follows the same split: non-CUSTOM changes here, the rest on focus
        // loss.
        npTakeProfitPrice.setValueActionChangedListener { value, action ->
            if (action != ActionMode.CUSTOM) {
                presenter.trackTPActivationPrice()
                presenter.onTPPriceUpdated(value.toDouble())
            }
        }
        npTakeProfitPrice.getDisplayView()?.watchFocus {
            presenter.trackTPActivationPrice()
            presenter.onTPPriceUpdated(npTakeProfitPrice.getValue().toDouble())
            KeyboardUtils.hide(npTakeProfitPrice)
            npTakeProfitPrice.clearFocus()
        }
        // The take-profit percentage uses the same two-decimal, 0.1-step setup as the stop-loss
        // percentage.
        npTakeProfitPercentage.setDigit(2)
        npTakeProfitPercentage.setUnit(0.1)
        npTakeProfitPercentage.setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
        npTakeProfitPercentage.setValueChangedWithCounterTypeListener { value, changeFromButtonCallback, sign ->
            if (changeFromButtonCallback && sign != null) {
                presenter.trackTPProfitTarget()
                presenter.onTPPercentageUpdated(value, sign)
            }
        }
        npTakeProfitPercentage.getDisplayView()?.watchFocus {
            presenter.trackTPProfitTarget()
            presenter.onTPPercentageUpdated(npTakeProfitPercentage.getValue())
            KeyboardUtils.hide(npTakeProfitPercentage)
            npTakeProfitPercentage.clearFocus()
        }
        ivInfoSLTP.onClick {
            presenter.trackSLTPTooltip()
            openActivity("stock_stop_loss_take_profit_about")
        }
        // The switch shows or hides the SL/TP content and copies its state onto both checkboxes. A
        // checkbox whose state actually changes runs its own listener, then the buy button is
        // re-evaluated.
        switchSLTP.setOnCheckedChangeListener { _, isChecked ->
            presenter.trackSLTPToggle(isChecked)
            ViewUtils.visibleOrGone(!isChecked, tvSLTPSubtitle)
            ViewUtils.visibleOrGone(isChecked, vSLTPContent)
            cbStopLoss.isChecked = isChecked
            cbTakeProfit.isChecked = isChecked
            setOnErrorInputListener()
        }
        cbStopLoss.setOnCheckedChangeListener { _, isChecked ->
            presenter.trackSLCheckbox(isChecked)
            // Checking shows the field and seeds the presenter with a 5.0 percent threshold.
            // Unchecking hides the field and its error and clears the error flag so it no longer
            // blocks buying.
            if (isChecked) {
                cbStopLoss.text = getString(R.string.STOCK_STOP_LOSS_ACTIVATION_PRICE_TITLE)
                ViewUtils.visible(groupSLActiveField)
                presenter.onSLPercentageUpdated(5.0)
            } else {
                cbStopLoss.text = getString(R.string.STOCK_STOP_LOSS_NON_ACTIVE_TITLE)
                ViewUtils.gone(groupSLActiveField)
                ViewUtils.gone(tvStopLossError)
                slFieldError = false
            }
            setOnErrorInputListener()
            // Runs after the error flag is updated and the button re-evaluated, so the presenter
            // learns the active state last.
            presenter.setSLActive(isChecked)
        }
        // Mirrors the stop-loss checkbox for take profit, with the same 5.0 percent default when
        // checked.
        cbTakeProfit.setOnCheckedChangeListener { _, isChecked ->
            presenter.trackTPCheckbox(isChecked)
            if (isChecked) {
                cbTakeProfit.text = getString(R.string.STOCK_TAKE_PROFIT_ACTIVATION_PRICE_TITLE)
                ViewUtils.visible(groupTPActiveField)
                presenter.onTPPercentageUpdated(5.0)
            } else {
                cbTakeProfit.text = getString(R.string.STOCK_TAKE_PROFIT_NON_ACTIVE_TITLE)
                ViewUtils.gone(groupTPActiveField)
                ViewUtils.gone(tvTakeProfitError)
                tpFieldError = false
            }
            setOnErrorInputListener()
            presenter.setTPActive(isChecked)
        }
    }

    private fun setOnErrorInputListener() {
        // Field errors count only while the switch is on. With the switch on and slFieldError true
        // the button is disabled; turning the switch off enables it again if isTotalAllowed holds.
        val field = switchSLTP.isChecked && (slFieldError || tpFieldError)
        ViewUtils.enableIf(presenter.isTotalAllowed && !field, btnBuy)
    }

    override fun updateSLPercentage(newPercentage: Double) {
        npStopLossPercentage.setValue(newPercentage, false)
    }

    override fun updateSLPrice(newPrice: Double) {
        npStopLossPrice.setValue(newPrice.toInt())
    }

    override fun showErrorSLField(error: Boolean, slPrice: Double) {
        // The flag is stored before the button is re-evaluated at the end. The message text is set
        // even when the error is hidden.
        slFieldError = error
        npStopLossPrice.setErrorState(error)
        npStopLossPercentage.setErrorState(error)
        ViewUtils.visibleOrGone(error, tvStopLossError)
        // A stop-loss price of exactly 0.0 gets its own message. Any other error price gets the
        // general one.
        tvStopLossError.text = if (slPrice == 0.0) {
            getString(R.string.STOCK_STOP_LOSS_ERROR_PRICE_ZERO_TITLE)
        } else {
            getString(R.string.STOCK_STOP_LOSS_ERROR_TITLE)
        }
        setOnErrorInputListener()
    }

    override fun updateTPPercentage(newPercentage: Double) {
        npTakeProfitPercentage.setValue(newPercentage, false)
    }

    override fun updateTPPrice(newPrice: Double) {
        npTakeProfitPrice.setValue(newPrice.toInt())
    }

    override fun showErrorTPField(error: Boolean, tpPrice: Double) {
        // Same flow for take profit: store the flag, mark both pickers, choose the zero-price or
        // general message, then re-evaluate the buy button.
        tpFieldError = error
        npTakeProfitPrice.setErrorState(error)
        npTakeProfitPercentage.setErrorState(error)
        ViewUtils.visibleOrGone(error, tvTakeProfitError)
        tvTakeProfitError.text = if (tpPrice == 0.0) {
            getString(R.string.STOCK_TAKE_PROFIT_ERROR_PRICE_ZERO_TITLE)
        } else {
            getString(R.string.STOCK_TAKE_PROFIT_ERROR_TITLE)
        }
        setOnErrorInputListener()
    }

    override fun showSpotlightStopLoss() {
        multipleSpotlightNew(
            listOf(
                SpotlightItem().apply {
                    view = vSLTPHeaderSection
                    titleRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_STOP_LOSS_TITLE
                    descRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_STOP_LOSS_DESC
                    buttonSkip = getString(R.string.TUTUP)
                    // The first step's action turns the switch on, so the stop-loss and
                    // take-profit views the next two steps point at are visible.
                    buttonActionOnClickListener = {
                        switchSLTP.isChecked = true
                    }
                },
                SpotlightItem().apply {
                    view = vSLContent
                    titleRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_PRICE_TITLE
                    descRes = R.string.STOCK_STOP_LOSS_SPOTLIGHT_PRICE_DESC
                    buttonSkip = getString(R.string.TUTUP)
                },
                SpotlightItem().apply {
                    view = vTPContent
                    titleRes = R.string.STOCK_TAKE_PROFIT_SPOTLIGHT_TITLE
                    descRes = R.string.STOCK_TAKE_PROFIT_SPOTLIGHT_DESC
                    buttonSkip = getString(R.string.TUTUP)
                    buttonComplete = getString(R.string.SPOTLIGHT_FINISH_LEARN)
                    // The final action turns the switch off again and opens the SL/TP explanation
                    // page.
                    buttonActionOnClickListener = {
                        switchSLTP.isChecked = false
                        openActivity("stock_stop_loss_take_profit_about")
                    }
                }
            ),
            customTag = "${this.javaClass.name}_Spotlight_SL",
            closeListener = {
                switchSLTP.isChecked = false
            }
        )
    }

    override fun updateSLTPMinMax(max: Double) {
        npStopLossPrice.setMax(max.toInt())
        npTakeProfitPrice.setMin(max.toInt())
    }

    override fun showAffiliateDisclaimer() {
        BrasarenBottomSheet(requireContext())
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.popup_stock_affiliate_disclaimer) { view, sheetDialog ->
                val ivDesc = view.findTextView(R.id.tvDesc)
                // Both views are looked up as nullable, so a missing view skips its setup instead
                // of crashing.
                val btnAction = view.findTextView(R.id.btnSubmit)

                val description = getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC)
                val boldDescription = getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC_BOLD)

                ivDesc?.text = description.dynamicSpan(
                    requireContext(),
                    R.style.Content_Secondary,
                    DynamicSpanConfig(
                        text = boldDescription,
                        style = R.style.Content_Secondary_Bold_Small
                    )
                )

                // The button only dismisses the sheet. sheetDialog may be null, in which case
                // nothing happens.
                btnAction?.onClick { sheetDialog?.dismiss() }
            }
            .isCancelable(true)
            .show()
    }

    override fun enableInputs() {
        // Enables exactly the same controls that disableInputs turns off, so the two stay in step.
        ViewUtils.enable(npAmount)
        ViewUtils.enable(npLot)
        ViewUtils.enable(btnBuy)
        ViewUtils.enable(btnTopUp)
        ViewUtils.enable(vPeriod)
        ViewUtils.enable(rvBuyPercentage)
        ViewUtils.enable(switchSLTP)
        ViewUtils.enable(cbStopLoss)
        ViewUtils.enable(cbTakeProfit)
        ViewUtils.enable(npStopLossPrice)
        ViewUtils.enable(npStopLossPercentage)
        ViewUtils.enable(npTakeProfitPrice)
        ViewUtils.enable(npTakeProfitPercentage)
    }

    override fun disableInputs() {
        ViewUtils.disable(npAmount)
        ViewUtils.disable(npLot)
        ViewUtils.disable(btnBuy)
        ViewUtils.disable(btnTopUp)
        ViewUtils.disable(vPeriod)
        ViewUtils.disable(rvBuyPercentage)
        ViewUtils.disable(switchSLTP)
        ViewUtils.disable(cbStopLoss)
        ViewUtils.disable(cbTakeProfit)
        ViewUtils.disable(npStopLossPrice)
        ViewUtils.disable(npStopLossPercentage)
        ViewUtils.disable(npTakeProfitPrice)
        ViewUtils.disable(npTakeProfitPercentage)
    }

    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentBuyFragment.trackViewBuyPage(analyticsModel)
    }

    private fun navigateToOrderList(isSkipConfirm: Boolean) {
        // The click is tracked even when there is no activity to navigate from.
        presenter.trackClickSeeOrder()
        activity?.let {
            val bundle = Bundle().apply {
                // The bundle carries an alert text only when confirmation was skipped. Otherwise
                // the order list opens with an empty bundle.
                if (isSkipConfirm) {
                    putString(
                        "SHOW_GENERAL_ALERT",
                        getString(R.string.ALERT_ORDER_CONFIRM_DISABLED)
                    )
                }
            }
            openActivity("main/portfolio/ORDER/STOCK", bundle, StartOptions(true))
        } ?: run {
            // Without an activity the screen does not open. An error is logged through Timber with
            // a null throwable, using the LogWrapper tag when one is set.
            val tag = LogWrapper.getTAG(LogWrapper)
            val message = cleanPercentageToEscapeFormatter(
                cleanPercentageToEscapeFormatter("navigateToOrderList activity null")
            )
            if (hasSetTag(tag)) {
                Timber.tag(LogWrapper.getTAG(tag)).e(null as Throwable?, message)
            } else {
                Timber.e(null as Throwable?, message)
            }
        }
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentBuyFragment.trackFailedLoadData(throwable, eventLabel)
    }

    override fun onCompletedLoadData() {
        parentActivity.stopPerfTracer()
    }

    override fun onDtCrossSellClicked() {
        // The parent is flagged for DT cross-sell before it switches to the ODT page.
        parentBuyFragment.setDtCrossSell(true)
        parentBuyFragment.switchFragmentPage(StockBuySellOrderType.ODT)
    }

    companion object {
        /**
         * Argument keys shared by newInstance and checkBundleData. The entry point instead uses
         * the literal "ENTRY_POINT" in both places.
         */
        private const val INITIAL_PRICE = "initial_price"
        private const val AFFILIATE_DATA = "affiliate_data"
        private const val INITIAL_DATA = "initial_data"
        private const val INITIAL_LOT = "initial_lot"
        private const val INITIAL_DT_MULTIPLIER = "dt_multiplier"

        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            initialPrice: Double?,
            affiliateData: StockAffiliateData?,
            entryPoint: String? = null,
            initialLot: Int,
            dtMultiplier: Double? = null
        ): StockNewBuyLimitOrderFragment {
            // The bundle is filled inside apply and attached as arguments at the end.
            val args = Bundle()
            return StockNewBuyLimitOrderFragment().apply {
                args.putParcelable(INITIAL_DATA, initialData)
                // Optional values are written only when non-null. checkBundleData then falls back
                // to getDouble's 0.0 for a missing price or multiplier.
                initialPrice?.let { price ->
                    args.putDouble(INITIAL_PRICE, price)
                }
                affiliateData?.let { data ->
                    args.putParcelable(AFFILIATE_DATA, data)
                }
                entryPoint?.run {
                    args.putString("ENTRY_POINT", this)
                }
                args.putInt(INITIAL_LOT, initialLot)
                dtMultiplier?.run {
                    args.putDouble(INITIAL_DT_MULTIPLIER, this)
                }
                arguments = args
            }
        }
    }
}
