/*
 * Runs the buy form for a cash market order: it reads its start arguments, wires the form view and
 * its parent trading fragment and activity to the presenter, and draws whatever the presenter
 * reports back. Form events such as lot changes and suggestion taps go to the presenter, which
 * answers through the view methods here to update lot, total, warnings, the confirmation sheet and
 * the result sheets. The parent fragment must implement BaseTradingBuyFragmentAction and the
 * activity BaseTradingActivityAction. Three fields hold state across callbacks: the last tapped
 * lot suggestion, the lot the user entered, and the open confirmation dialog.
 */
package sen.com.stock.fragments.buy.marketV2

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
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.customviews.buyform.StockBuyFormSectionAction
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.BuyFormWarningTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormBuyingPowerParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormEnableInputParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormGrandTotalParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInitialParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInputLotParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormLotSuggestionParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormWarningParams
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
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.utils.StockConfigHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_cash_buy_market_v2_fragment.svBuyForm
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSFragment

/**
 * Works as the view half of a presenter pair: the presenter holds the order logic and calls the
 * overrides below, and this class only renders and forwards events.
 */
class CashBuyMarketV2Fragment : BrasarenFragment(), CashBuyMarketV2View {
    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and checkBundleData, which reads
         * them back.
         */
        private const val KEY_INITIAL_DATA = "INITIAL_DATA"
        private const val KEY_INITIAL_LOT = "INITIAL_LOT"
        private const val KEY_ENTRY_POINT = "ENTRY_POINT"

        /**
         * The initial lot is always stored, but the entry point only when it is non-null, so a
         * missing entry point never reaches the presenter.
         */
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            entryPoint: String? = null,
            initialLot: Int
        ): CashBuyMarketV2Fragment {
            return CashBuyMarketV2Fragment().apply {
                arguments = bundleOf(
                    KEY_INITIAL_DATA to initialData,
                    KEY_INITIAL_LOT to initialLot
                ).apply {
                    // With no string under this key, getString in checkBundleData returns null and
                    // setEntryPoint is skipped.
                    entryPoint?.let { putString(KEY_ENTRY_POINT, it) }
                }
            }
        }
    }

    /**
     * Filled by initInjector, so it must run before initView touches the presenter.
     */
    @Inject lateinit var presenter: CashBuyMarketV2Presenter

    /**
     * Resolved on first use. If the parent fragment does not implement the interface, the cast
     * throws ClassCastException at that point.
     */
    private val parentTradingFragment: BaseTradingBuyFragmentAction by lazy {
        requireParentFragment() as BaseTradingBuyFragmentAction
    }

    /**
     * Same lazy cast for the host activity, which must implement BaseTradingActivityAction.
     */
    private val parentTradingActivity: BaseTradingActivityAction by lazy {
        requireActivity() as BaseTradingActivityAction
    }

    /**
     * Assumes the application class implements StockSubComponentProvider, or the cast throws.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider).provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_cash_buy_market_v2_fragment

    /**
     * The presenter gets the lifecycle and this view before checkBundleData pushes initial data
     * and lot into it. The listeners are set only after that data is in place.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@CashBuyMarketV2Fragment.lifecycle)
            attachView(this@CashBuyMarketV2Fragment)
        }
        checkBundleData()
        setupFormView()
        initListener()
        // Passes a callback that opens the trade type picker, for the activity to run from its
        // adoption bottom sheet.
        parentTradingActivity.getMarketOrderAdoptionBottomSheet {
            showTradeTypeBottomSheet()
        }
    }

    /**
     * Places an icon in the activity's top bar that records the click and opens the order list
     * sheet, tagged per stock code so each stock gets its own tag.
     */
    override fun setupPage(stockCode: String) {
        parentTradingActivity.showRightIcon(R.drawable.v3_ic_transaction_outline) {
            presenter.onOrderListClicked()
            StockOrderListBoSFragment
                .newInstance(stockCode)
                .show(childFragmentManager, "ORDERLIST_$stockCode")
        }
    }

    override fun setupFormView() {
        svBuyForm.setData(
            BuyFormInitialParams(
                initOrderTypeTitle = getString(R.string.TRADE_ORDER_TYPE_MARKET_ORDER)
            )
        )
    }

    /**
     * Any confirmation sheet left open is closed on return, so an order must be confirmed again
     * after the presenter refreshes through onReady.
     */
    override fun onResume() {
        super.onResume()

        confirmDialog?.dismiss()

        presenter.onReady()
    }

    /**
     * Dismisses the sheet and drops the reference so no dialog outlives this view.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    private fun checkBundleData() {
        arguments?.run {
            // API 33 and up uses the typed getParcelable, while older versions use the deprecated
            // call with a safe cast. Either way a missing or wrong-typed value gives null and
            // setInitialData is skipped.
            val initialData: StockOrderInitDataViewParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_INITIAL_DATA, StockOrderInitDataViewParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(KEY_INITIAL_DATA) as? StockOrderInitDataViewParam
            }
            initialData?.let { presenter.setInitialData(it) }
            getString(KEY_ENTRY_POINT)?.let { presenter.setEntryPoint(it) }
            // getInt gives 0 when the key is absent, though newInstance always writes it.
            presenter.initialLot = getInt(KEY_INITIAL_LOT)
        }
    }

    private fun initListener() {
        // Price, DT cross-sell and period callbacks are left empty because this form takes no
        // price input for a market order.
        svBuyForm.setAction(object : StockBuyFormSectionAction {
            override fun onPriceUpdated(
                price: Double,
                action: NumberPickerActionTypeEnum
            ) {
                // Not used
            }

            override fun onOrderTypeClicked() {
                showTradeTypeBottomSheet()
            }

            // The Double lot is truncated by toInt, so 2.9 becomes 2. Storing it in inputLotValue
            // stops successLoadData from overwriting a lot the user already entered, and the
            // parent fragment gets the same integer.
            override fun onLotUpdated(
                lot: Double,
                action: NumberPickerActionTypeEnum
            ) {
                presenter.onLotUpdated(lot)
                inputLotValue = lot.toInt()
                presenter.trackClickLotAdjust(action.name)
                parentTradingFragment.onOrderLotUpdated(inputLotValue)
            }

            override fun onDTCrossSellCLicked() {
                // Not used
            }

            override fun onPeriodClicked(periodType: StockPeriodType) {
                // Not used
            }

            // Saves the tapped index first, because showBuyingPowerNotEnough re-selects whatever
            // is stored here.
            override fun onLotSuggestionClicked(index: Int) {
                lotSuggestionPreviousSelected = index
                presenter.onPercentageClicked(index)
            }
        })
        parentTradingFragment.apply {
            setOnBuyButtonClicked {
                presenter.onBuyStockClicked()
            }
            // A null buying power or max fee becomes 0 through orZero before the presenter stores
            // it. An error shows an alert, is tracked under the label "trade limit", and stops the
            // performance tracer as a failure.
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
     * Only LIMIT_ORDER maps to Regular and only AUTO_ORDER maps to AtoRegular. Any other choice,
     * market order included, gives null, so nothing switches and this page stays. The parent
     * fragment and the activity are both switched to keep them in step.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            mContext = requireContext(),
            showMarketOrder = StockConfigHelper.MarketOrder.isMarketOrderEnabled(),
            onClick = { item ->
                val newOrderType = when (item.tradeType) {
                    StockTradeType.LIMIT_ORDER -> StockBuySellOrderType.Regular
                    StockTradeType.AUTO_ORDER -> StockBuySellOrderType.AtoRegular
                    else -> null
                }

                newOrderType?.let {
                    parentTradingFragment.switchFragmentPage(it)
                    parentTradingActivity.switchFragmentOrderType(it)
                }
            }
        )
    }

    override fun showBuyPower(buyPower: Double) {
        svBuyForm.setData(BuyFormBuyingPowerParams(buyPower))
    }
    
    /**
     * Re-selects the stored suggestion index and shows a toast.
     */
    override fun showBuyingPowerNotEnough() {
        selectPercentage(lotSuggestionPreviousSelected)
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun updateLot(lot: Int) {
        svBuyForm.setData(
            BuyFormInputLotParams(
                value = lot
            )
        )
    }

    /**
     * The buy button's enabled state follows allowed each time the total is redrawn.
     */
    override fun updateTotal(total: Double, allowed: Boolean) {
        svBuyForm.setData(BuyFormGrandTotalParams(total))
        parentTradingFragment.setBuyButton(isEnabled = allowed)
    }

    /**
     * The insufficient-cash warning sends its click to the presenter. Hiding it sets the NONE
     * warning type instead of removing the view.
     */
    override fun updateTopUpView(show: Boolean) {
        if (show) {
            val warningParams = BuyFormWarningParams(
                BuyFormWarningTypeEnum.CASH_INSUFFICIENT
            ) { presenter.onTopUpClicked() }
            svBuyForm.setData(warningParams)
        } else {
            svBuyForm.setData(BuyFormWarningParams(BuyFormWarningTypeEnum.NONE))
        }
    }

    override fun updateCTAButtonValidState(isValid: Boolean) {
        parentTradingFragment.setBuyButton(isEnabled = isValid)
    }

    /**
     * A null position clears the suggestion selection.
     */
    override fun resetPercentage() {
        selectPercentage(null)
    }

    /**
     * Kept in confirmDialog so onResume and onDestroyView can close it. The total is shown with
     * "≈" because a market order has no fixed price, and the price line shows the market label in
     * place of a number. The checkbox state goes to updateConfirmSettingStatus.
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
                account = getString(R.string.TRADE_ORDER_ACCOUNT_REGULAR),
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
                // The presenter places the order. It is expected to call showBuyingStock, then
                // successBuyStock or one of the failure methods.
                presenter.onOrderConfirmationAccepted()
            }
            .show()
    }

    /**
     * The full-screen loader is cleared by successBuyStock, failedBuyStock or
     * showBottomSheetOrderFailed.
     */
    override fun showBuyingStock() = showFullLoading()

    /**
     * Each of these result methods hides the loader started by showBuyingStock.
     */
    override fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean) {
        hideFullLoading()

        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(R.string.STOCK_BUY_POPUP_SUCCESS_TITLE)
            .withImage(R.drawable.img_success_blue)
            .isCancelable(true)
            .withPositiveButton(
                R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_POSITIVE
            ) {
                presenter.trackClickSeeOrder()
                // Opens the stock orders list and finishes this screen.
                openActivity(
                    direction = "main/portfolio/ORDER/STOCK",
                    params = Bundle().apply {
                        // When isSkipConfirm is set, the next screen gets a general alert saying
                        // order confirmation is disabled.
                        if (isSkipConfirm) {
                            putString(
                                "SHOW_GENERAL_ALERT",
                                getString(R.string.ALERT_ORDER_CONFIRM_DISABLED)
                            )
                        }
                    },
                    startOptions = StartOptions(finishAfterOpen = true)
                )
            }
            .withDismissButton(
                R.string.STOCK_BUY_POPUP_SUCCESS_BUTTON_DISMISS
            ) {
                // "Buy again" and cancelling the sheet both reset the presenter and rerun onReady
                // to start a new order. Only the button records an analytics click.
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

        // The sheet cannot be cancelled, and its single button closes the whole trading activity.
        BottomSheetError(requireContext())
            .withIllustration(orderFailedType.illustration)
            .withTitle(orderFailedType.title)
            .withSubtitle(orderFailedType.desc)
            .isCancelable(false)
            .withSingleActionButton(
                R.string.BACK
            ) {
                parentTradingActivity.finish()
            }
            .show()
    }

    override fun toTopUpPage() {
        openActivity(
            "deposito_top_up"
        )
    }

    override fun onAlertTradingLimitExceed() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_LIMIT_EXCEED))
    }

    override fun onAlertTotalOverBP() {
        onAlert(getString(R.string.BUY_LIMIT_ORDER_ERROR_OVER_FEE))
    }

    /**
     * The warning's bold part is styled through a dynamic span. Tapping the warning opens the FAQ
     * and finishes the activity. disableInputs also turns off the buy button.
     */
    override fun showSuspendBuy() {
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
        // Delisted takes priority over suspended when choosing the text.
        val warningString = if (isDelisted) R.string.STOCK_INFO_DELISTED else R.string.STOCK_INFO_SUSPENDED
        parentTradingFragment.showWarningText(
            warningText = getString(warningString).colorAllText(
                null,
                R.color.v3_text_warning
            )
        )
        // The buy button is disabled here and again inside disableInputs.
        updateCTAButtonValidState(false)
        disableInputs()
    }

    /**
     * While the form shows its loading state, inputs and the buy button stay disabled.
     * hideLoadData puts the form into its empty state.
     */
    override fun showLoadData() {
        disableInputs()
        svBuyForm.setLoading()
    }

    override fun hideLoadData() {
        svBuyForm.setEmpty()
    }

    /**
     * Re-enables the inputs but not the buy button, which later depends on updateTotal or
     * updateCTAButtonValidState.
     */
    override fun successLoadData() {
        enableInputs()
        hideLoadData()
        // inputLotValue is 0 until the user changes the lot. For example, with initialLot 5 and no
        // edits, the form shows 5. updateLot does not set inputLotValue, so later reloads apply
        // initialLot again until the user edits.
        if (inputLotValue == 0) {
            updateLot(lot = presenter.initialLot)
        }
    }

    override fun failedLoadData(message: String) {
        hideLoadData()
        onAlert(message)
    }

    override fun enableInputs() {
        svBuyForm.setData(BuyFormEnableInputParams(true))
    }

    /**
     * Unlike enableInputs, this also turns off the parent's buy button.
     */
    override fun disableInputs() {
        svBuyForm.setData(BuyFormEnableInputParams(false))
        parentTradingFragment.setBuyButton(isEnabled = false)
    }

    override fun showFirstBuyConfetti() {
        parentTradingFragment.showFirstBuyConfetti()
    }

    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentTradingFragment.trackViewBuyPage(analyticsModel)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentTradingFragment.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * A null isFailure is passed through to the activity's tracer unchanged.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentTradingActivity.stopPerfTracer(isFailure)
    }

    override fun selectPercentage(position: Int?) {
        svBuyForm.setData(BuyFormLotSuggestionParams(position))
    }

    /**
     * Shows the alert, clears the loading state and locks the form together with the buy button.
     */
    override fun showUnderMaintenanceAlert() {
        onAlert(getString(R.string.UNDER_MAINTENANCE))
        hideLoadData()
        disableInputs()
    }

    /**
     * Starts at 0, so before any tap showBuyingPowerNotEnough selects index 0.
     */
    private var lotSuggestionPreviousSelected : Int = 0
    /**
     * Stays 0 until onLotUpdated runs. successLoadData reads it to decide whether to apply
     * initialLot.
     */
    private var inputLotValue : Int = 0
    /**
     * Null whenever no confirmation sheet has been created, or after onDestroyView clears it.
     */
    private var confirmDialog: BottomSheetDialog? = null
}
