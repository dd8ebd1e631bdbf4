/*
 * Limit-order buy form that sits inside a parent trading fragment and activity. The presenter is
 * injected first, then initView attaches it, sets up the form, loads the arguments into it and
 * wires the callbacks. Form and SL/TP widget events go to the presenter. The presenter answers
 * through the view methods here, such as updateAmount, updateTotal and showOrderConfirmation. The
 * parent fragment owns the buy button, the warning text and the order book. The parent activity
 * handles switching order types, finishing and performance tracing. Each onResume calls
 * presenter.onReady, and so does closing the success sheet.
 */
package sen.com.stock.fragments.buy.limitV2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.colorAllText
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionAction
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.BuyFormWarningTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormBuyingPowerParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormEnableInputParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormGrandTotalParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInitialParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInputLotParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInputPriceParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormLotSuggestionParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormWarningParams
import id.co.brasaren.base.layout.stock.customviews.sltp.SLTPSectionAction
import id.co.brasaren.base.layout.stock.customviews.sltp.SLTPSectionViewParams
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.enum_.StockPeriodType
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.core.stock.utils.StockConfigHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_cash_buy_limit_v2_fragment.sltpSectionView
import kotlinx.android.synthetic.main.stock_cash_buy_limit_v2_fragment.svBuyForm
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSFragment

/**
 * The limit form of the cash buy page: price, lot, period and the stop-loss/take-profit section.
 */
class CashBuyLimitV2Fragment : BrasarenFragment(), CashBuyLimitV2View,
    StockTradingInfoListener.OnValueUpdatedListener {
    /**
     * Argument keys: newInstance writes them and checkBundleData reads them back under the same
     * names.
     */
    companion object {
        private const val KEY_INITIAL_DATA = "INITIAL_DATA"
        private const val KEY_INITIAL_PRICE = "INITIAL_PRICE"
        private const val KEY_AFFILIATE_DATA = "AFFILIATE_DATA"
        private const val KEY_ENTRY_POINT = "ENTRY_POINT"
        private const val KEY_INITIAL_LOT = "INITIAL_LOT"
        private const val KEY_ODT_MULTIPLIER = "ODT_MULTIPLIER"

        /**
         * Every argument is stored, including nulls. A null affiliate, entry point or multiplier
         * is skipped later because its safe cast or typed read fails.
         */
        fun newInstance(
            stockInitData: StockOrderInitDataViewParam,
            initialPrice: Double,
            affiliateData: StockAffiliateData? = null,
            entryPointSource: String? = null,
            tempLot: Int,
            odtMultiplier: Double? = null
        ): CashBuyLimitV2Fragment {
            return CashBuyLimitV2Fragment().apply {
                arguments = bundleOf(
                    KEY_INITIAL_DATA to stockInitData,
                    KEY_INITIAL_PRICE to initialPrice,
                    KEY_AFFILIATE_DATA to affiliateData,
                    KEY_ENTRY_POINT to entryPointSource,
                    KEY_INITIAL_LOT to tempLot,
                    KEY_ODT_MULTIPLIER to odtMultiplier
                )
            }
        }
    }

    /**
     * Set by initInjector. Any presenter access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: CashBuyLimitV2Presenter

    /**
     * Resolved on first use. It throws if there is no parent fragment, or if the parent does not
     * implement BaseTradingBuyFragmentAction.
     */
    private val parentTradingFragment: BaseTradingBuyFragmentAction by lazy {
        requireParentFragment() as BaseTradingBuyFragmentAction
    }

    /**
     * The hosting activity must implement BaseTradingActivityAction, or the first use throws
     * ClassCastException.
     */
    private val parentTradingActivity: BaseTradingActivityAction by lazy {
        requireActivity() as BaseTradingActivityAction
    }

    /**
     * Index of the last tapped lot suggestion, reused by showBuyingPowerNotEnough.
     */
    private var lotSuggestionPreviousSelected: Int = 0
    /**
     * Held so an open confirmation can be dismissed on resume and when the view is destroyed. Each
     * showOrderConfirmation replaces it.
     */
    private var confirmDialog: BottomSheetDialog? = null

    /**
     * The application must implement StockSubComponentProvider. Otherwise the cast throws before
     * the presenter is set.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider).provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_cash_buy_limit_v2_fragment

    /**
     * The presenter is attached before checkBundleData and the listeners, because those calls can
     * make the presenter call back into this view.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@CashBuyLimitV2Fragment.lifecycle)
            attachView(this@CashBuyLimitV2Fragment)
        }
        setupFormView()
        checkBundleData()
        initListener()
        // The parent activity gets showTradeTypeBottomSheet as the action for its market-order
        // adoption sheet.
        parentTradingActivity.getMarketOrderAdoptionBottomSheet {
            showTradeTypeBottomSheet()
        }
    }

    /**
     * Any confirmation left open is dropped on return to the page, and the presenter reloads the
     * form state.
     */
    override fun onResume() {
        super.onResume()
        confirmDialog?.dismiss()
        presenter.onReady()
    }

    /**
     * The dialog is dismissed and released before the view goes, so it does not outlive the view
     * it was shown from.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    /**
     * With no arguments nothing is set, and the presenter keeps its own defaults.
     */
    private fun checkBundleData() {
        arguments?.run {
            // The initial price goes in before the data, because setInitialData reads it.
            presenter.initialPrice = getDouble(KEY_INITIAL_PRICE)
            // getInt gives 0 when the key is absent.
            presenter.initialLot = getInt(KEY_INITIAL_LOT)
            (get(KEY_ODT_MULTIPLIER) as? Double)?.let { presenter.setDTMultiplier(it) }
            // API 33 and above use the typed getParcelable. Older versions use the untyped form
            // with a safe cast. A missing or mistyped value becomes null in both cases, and
            // setInitialData is skipped.
            val initialData: StockOrderInitDataViewParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_INITIAL_DATA, StockOrderInitDataViewParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(KEY_INITIAL_DATA) as? StockOrderInitDataViewParam
            }
            initialData?.let { presenter.setInitialData(it) }
            // A null or non-matching affiliate entry fails the safe cast, so setAffiliateData is
            // not called.
            @Suppress("DEPRECATION")
            (getParcelable<Parcelable>(KEY_AFFILIATE_DATA) as? StockAffiliateData)?.let { presenter.setAffiliateData(it) }
            // getString gives null for an absent or null entry, and that null is passed to
            // setEntryPoint.
            presenter.setEntryPoint(getString(KEY_ENTRY_POINT))
        }
    }

    /**
     * Form callbacks go to the presenter, and the parent fragment's buy button, order book and
     * buying power results are routed here.
     */
    private fun initListener() {
        svBuyForm.setAction(object : StockBuyFormSectionAction {
            override fun onPriceUpdated(price: Double, action: NumberPickerActionTypeEnum) {
                // The price is sent to the presenter first, then the adjust action name and price
                // text are tracked.
                presenter.onAmountUpdated(price)
                presenter.trackClickPriceAdjust(action.name, price.toString())
            }

            override fun onOrderTypeClicked() {
                showTradeTypeBottomSheet()
            }

            // The lot arrives as a Double and is truncated for the parent, so 12.0 becomes 12.
            override fun onLotUpdated(lot: Double, action: NumberPickerActionTypeEnum) {
                presenter.onLotUpdated(lot)
                presenter.trackClickLotAdjust(action.name)
                parentTradingFragment.onOrderLotUpdated(lot.toInt())
            }

            override fun onDTCrossSellCLicked() {
                // Not used
            }

            override fun onPeriodClicked(periodType: StockPeriodType) {
                // The period title is resolved from its string resource before it goes to the
                // presenter with the period's type.
                presenter.onPeriodUpdated(getString(periodType.title), periodType.type)
            }

            override fun onLotSuggestionClicked(index: Int) {
                // Stored before the presenter runs. If the presenter then calls
                // showBuyingPowerNotEnough, that same index is selected again. For example,
                // tapping index 2 keeps suggestion 2 highlighted and shows the error toast.
                lotSuggestionPreviousSelected = index
                presenter.onPercentageClicked(index)
            }
        })
        parentTradingFragment.apply {
            setOrderBookAction(onValueUpdateListener = this@CashBuyLimitV2Fragment)
            setOnBuyButtonClicked {
                presenter.onBuyStockClicked()
            }
            // A null buying power or max fee becomes 0 through orZero. On error the message is
            // shown (empty if it has none), tracked as "trade limit", and the performance tracer
            // stops as a failure.
            setOnCashBPResult(
                onBuyingPowerResult = {
                    presenter.updateBuyingPowerLocalData(
                        buyingPower = it.buyingPower.orZero(),
                        maxFee = it.maxFee.orZero()
                    )
                },
                onError = {
                    failedLoadData(it.localizedMessage.orEmpty())
                    trackFailedLoadPage(it, "trade limit")
                    onCompletedPerformanceTracker(true)
                }
            )
        }
    }

    /**
     * A price picked from the order book.
     */
    override fun onUpdate(amount: Double) {
        // A price tapped in the order book goes to the presenter as the new limit price.
        presenter.onOrderBookSelected(amount)
    }

    /**
     * The market-order option appears only when the config enables it. Only market and auto orders
     * map to a new type. Any other choice maps to null and leaves this page as it is.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            mContext = requireContext(),
            showMarketOrder = StockConfigHelper.MarketOrder.isMarketOrderEnabled(),
            onClick = { item ->
                val newOrderType = when (item.tradeType) {
                    StockTradeType.MARKET_ORDER -> StockBuySellOrderType.MarketOrderRegular
                    StockTradeType.AUTO_ORDER -> StockBuySellOrderType.AtoRegular
                    else -> null
                }

                newOrderType?.let {
                    // The parent fragment and the activity both switch to the same order type, so
                    // the page and the activity stay in step.
                    parentTradingFragment.switchFragmentPage(it)
                    parentTradingActivity.switchFragmentOrderType(it)
                }
            }
        )
    }

    /**
     * The right icon opens the order list sheet, tagged with the stock code. The stock price is
     * then put in the price field as a system input.
     */
    override fun setupPage(stockCode: String, stockPrice: Double) {
        parentTradingActivity.showRightIcon(R.drawable.v3_ic_transaction_outline) {
            presenter.onOrderListClicked()
            StockOrderListBoSFragment
                .newInstance(stockCode)
                .show(childFragmentManager, "ORDERLIST_$stockCode")
        }
        updateAmount(stockPrice, NumberPickerActionTypeEnum.SYSTEM)
    }

    /**
     * The form starts as a limit order with a DAY period. The market-order switch follows the same
     * config flag as the trade type sheet.
     */
    override fun setupFormView() {
        svBuyForm.setData(
            BuyFormInitialParams(
                initOrderTypeTitle = getString(R.string.TRADE_ORDER_TYPE_LIMIT_ORDER),
                initPeriodType = StockPeriodType.DAY,
                isMarketOrderEnabled = StockConfigHelper.MarketOrder.isMarketOrderEnabled()
            )
        )
    }

    /**
     * The section is initialized before its action is set, so callbacks only reach a ready view.
     */
    override fun setupStopLossTakeProfitSection() {
        sltpSectionView.initialize()
        sltpSectionView.setAction(object : SLTPSectionAction {
            override fun onSwitchSLTP(checked: Boolean) {
                presenter.trackSLTPToggle(checked)
            }

            override fun onNumberPickerSLPrice(price: Int) {
                // Picker prices come in as Int and are widened to Double for the presenter. The
                // take-profit picker works the same way.
                presenter.onSLPriceUpdated(price.toDouble())
            }

            override fun onNumberPickerSLPercentage(value: Double, counterSign: CounterSign?) {
                presenter.onSLPercentageUpdated(value, counterSign)
            }

            override fun onCheckBoxSL(checked: Boolean) {
                presenter.setSLActive(checked)
                presenter.trackSLCheckbox(checked)
            }

            override fun onNumberPickerTPPrice(price: Int) {
                presenter.onTPPriceUpdated(price.toDouble())
            }

            override fun onNumberPickerTPPercentage(value: Double, counterSign: CounterSign?) {
                presenter.onTPPercentageUpdated(value, counterSign)
            }

            override fun onCheckBoxTP(checked: Boolean) {
                presenter.setTPActive(checked)
                presenter.trackTPCheckbox(checked)
            }

            override fun onSLTPInfo() {
                presenter.trackSLTPTooltip()
                showSpotlightStopLoss()
            }

            override fun onUpdateCtaButtonState() {
                // An order with stop-loss or take-profit on also needs valid SL/TP values.
                parentTradingFragment.setBuyButton(
                    isEnabled = presenter.isTotalAllowed() && sltpSectionView.isValidSLTPData()
                )
            }
        })
    }

    /**
     * The section takes the presenter's full last SL/TP state in one call.
     */
    override fun updateSLTPState(lastState: SLTPSectionViewParams) {
        sltpSectionView.setData(lastState)
    }

    override fun showSpotlightStopLoss() {
        sltpSectionView.showSpotlightStopLoss(requireActivity())
    }

    /**
     * The input type goes with the value. setupPage passes SYSTEM to mark the value as one not
     * typed by the user.
     */
    override fun updateAmount(amount: Double, inputTypeEnum: NumberPickerActionTypeEnum?) {
        svBuyForm.setData(BuyFormInputPriceParams(value = amount, inputType = inputTypeEnum))
    }

    override fun updateLot(lot: Int, inputTypeEnum: NumberPickerActionTypeEnum?) {
        svBuyForm.setData(BuyFormInputLotParams(value = lot, inputType = inputTypeEnum))
    }

    override fun showBuyPower(buyPower: Double) {
        svBuyForm.setData(BuyFormBuyingPowerParams(buyPower))
    }

    /**
     * Re-highlights the last tapped suggestion and shows the error toast.
     */
    override fun showBuyingPowerNotEnough() {
        selectPercentage(lotSuggestionPreviousSelected)
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    /**
     * Here the buy button follows only the allowed flag. The SL/TP callback also requires valid
     * stop-loss and take-profit data.
     */
    override fun updateTotal(total: Double, allowed: Boolean) {
        svBuyForm.setData(BuyFormGrandTotalParams(total))
        parentTradingFragment.setBuyButton(isEnabled = allowed)
    }

    override fun updateTopUpView(show: Boolean) {
        if (show) {
            // The cash warning carries a callback that opens top-up through the presenter. NONE
            // clears the warning.
            svBuyForm.setData(BuyFormWarningParams(BuyFormWarningTypeEnum.CASH_INSUFFICIENT) { presenter.onTopUpClicked() })
        } else {
            svBuyForm.setData(BuyFormWarningParams(BuyFormWarningTypeEnum.NONE))
        }
    }

    override fun resetPercentage() {
        // null clears every lot suggestion highlight.
        selectPercentage(null)
    }

    override fun selectPercentage(position: Int?) {
        svBuyForm.setData(BuyFormLotSuggestionParams(position))
    }

    override fun showOrderConfirmation(data: StockConfirm) {
        // The total is shown as rupiah and the lot is truncated to Int before formatting. The
        // checkbox updates the presenter's confirm setting, and the buy button accepts the order.
        confirmDialog = StockConfirmBottomSheetV3(requireContext(), AuditConfigUtils.getStockOrderConfirmBottomSheet())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_LIMIT_ORDER_TITLE)
            .withHeaderData(
                stockCode = data.mStockCode,
                stockName = data.mStockName,
                totalValue = data.mTotal.toRupiah(),
                lot = data.mLot.toInt().format(),
                companyLogo = data.mCompanyLogo
            )
            .withCheckBox(
                getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC)
                    .boldSpecificText(
                        arrayListOf(
                            getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD),
                        )
                    ),
                onCheckBox = {
                    presenter.updateConfirmSettingStatus(it)
                },
            )
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_BUY) {
                presenter.onOrderConfirmationAccepted()
            }
            .show()
    }

    /**
     * The full-screen loading is hidden again by successBuyStock, failedBuyStock or
     * showBottomSheetOrderFailed.
     */
    override fun showBuyingStock() = showFullLoading()

    override fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean) {
        hideFullLoading()

        // "See order" tracks the tap, then opens the portfolio order page and finishes this
        // screen. "Buy again" and cancel both reset the presenter and reload, and only "buy again"
        // is tracked.
        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(R.string.STOCK_BUY_POPUP_SUCCESS_TITLE)
            .withImage(R.drawable.img_success_blue)
            .isCancelable(true)
            .withPositiveButton(R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_POSITIVE) {
                presenter.trackClickSeeOrder()
                openActivity(
                    direction = "main/portfolio/ORDER/STOCK",
                    params = Bundle().apply {
                        // When confirmation was skipped, the order page gets an alert string under
                        // SHOW_GENERAL_ALERT.
                        if (isSkipConfirm) {
                            putString("SHOW_GENERAL_ALERT", getString(R.string.ALERT_ORDER_CONFIRM_DISABLED))
                        }
                    },
                    startOptions = StartOptions(finishAfterOpen = true)
                )
            }
            .withDismissButton(R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_DISMISS) {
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

    override fun failedBuyStock(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType) {
        hideFullLoading()

        // The sheet cannot be cancelled, so its only action ends the trading activity.
        BottomSheetError(requireContext())
            .withIllustration(orderFailedType.illustration)
            .withTitle(orderFailedType.title)
            .withSubtitle(orderFailedType.desc)
            .isCancelable(false)
            .withSingleActionButton(R.string.BACK) {
                parentTradingActivity.finish()
            }
            .show()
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
        // The warning text has a bold part. Tapping it opens the FAQ page and finishes the trading
        // activity.
        parentTradingFragment.showWarningText(
            warningText = getString(R.string.STOCK_CASH_SUSPEND_BUY_WARNING).dynamicSpanWithColor(
                context = requireContext(),
                style = R.style.V3_Metadata_Regular_12,
                color = ContextCompat.getColor(requireContext(), R.color.v3_text_warning),
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_BUY_WARNING_BOLD),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_text_warning),
                    style = R.style.V3_Metadata_Bold_12
                )
            ),
            onClick = {
                openActivity("faq")
                parentTradingActivity.finish()
            }
        )
        disableInputs()
    }

    override fun showStockSuspendedDelistedWarning(isDelisted: Boolean) {
        // The delisted flag picks which warning text is shown.
        val warningString = if (isDelisted) R.string.STOCK_INFO_DELISTED else R.string.STOCK_INFO_SUSPENDED
        parentTradingFragment.showWarningText(
            warningText = getString(warningString).colorAllText(null, R.color.v3_text_warning)
        )
        parentTradingFragment.setBuyButton(isEnabled = false)
        disableInputs()
    }

    /**
     * Shows the alert, clears the loading state and locks the form.
     */
    override fun showUnderMaintenanceAlert() {
        onAlert(getString(R.string.UNDER_MAINTENANCE))
        hideLoadData()
        disableInputs()
    }

    /**
     * Does not re-enable the buy button. That happens only through updateTotal or the SL/TP
     * callback.
     */
    override fun enableInputs() {
        svBuyForm.setData(BuyFormEnableInputParams(true))
        sltpSectionView.enableDisableInputs(true)
    }

    /**
     * Locks the form, the SL/TP section and the buy button together.
     */
    override fun disableInputs() {
        svBuyForm.setData(BuyFormEnableInputParams(false))
        sltpSectionView.enableDisableInputs(false)
        parentTradingFragment.setBuyButton(isEnabled = false)
    }

    /**
     * The form stays locked while it shows its loading state.
     */
    override fun showLoadData() {
        disableInputs()
        svBuyForm.setLoading()
    }

    override fun hideLoadData() {
        svBuyForm.setEmpty()
    }

    /**
     * Inputs are unlocked before the loading state is cleared. failedLoadData clears it without
     * unlocking, so the form stays disabled after an error.
     */
    override fun successLoadData() {
        enableInputs()
        hideLoadData()
    }

    override fun failedLoadData(message: String) {
        hideLoadData()
        onAlert(message)
    }

    /**
     * Analytics and failure tracking go through the parent fragment.
     */
    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentTradingFragment.trackViewBuyPage(analyticsModel)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentTradingFragment.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * The nullable failure flag is passed to the activity's tracer as it is.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentTradingActivity.stopPerfTracer(isFailure)
    }

    override fun showFirstBuyConfetti() {
        parentTradingFragment.showFirstBuyConfetti()
    }

    override fun showAffiliateDisclaimer() {
        // Shows the affiliate disclaimer in the parent's warning area, with its key phrase in
        // bold.
        parentTradingFragment.showWarningText(
            warningText = getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC)
                .boldSpecificText(arrayListOf(getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC_BOLD)))
        )
    }
}
