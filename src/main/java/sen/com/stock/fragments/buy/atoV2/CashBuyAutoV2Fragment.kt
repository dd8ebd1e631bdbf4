/*
 * Drives the buy-side auto order form. The user sets a trigger price, lot, value, comparator, buy
 * percentage and active period here, and each input is forwarded to the presenter, which keeps the
 * order state and calls back the view methods below to refresh fields, totals and button state.
 * initView must attach the presenter and push the bundle arguments into it before
 * presenter.onReady, so the presenter starts with its initial data, source, id and mode. The
 * parent fragment and activity own the buy button, the order book, warnings and navigation.
 * hasPriceBeenEdited is shared between the input listeners and onTopBidAndAsk, so market prices
 * prefill the price only until the user touches an input.
 */
package sen.com.stock.fragments.buy.atoV2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.colorAllText
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.showDatePicker
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.customviews.topup.TopupRDNView
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_cash_buy_auto_v2_fragment.*

import org.joda.time.DateTime

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.utils.AutoTradeUtils
import sen.com.stock.utils.OnBoardGroup
import sen.com.stock.utils.OnBoardItem
import sen.com.stock.utils.StockUtils
import sen.com.stock.utils.toOnBoard

import timber.log.Timber

/**
 * Acts as the presenter's view and as the order book listener, getting price taps through onUpdate
 * and best prices through onTopBidAndAsk once setupPage registers it.
 */
class CashBuyAutoV2Fragment :
    BrasarenFragment(),
    CashBuyAutoV2View,
    StockTradingInfoListener.OnValueUpdatedListener,
    StockTradingInfoListener.OnTopBidAndAskListener {

    /**
     * Set by initInjector, so it must not be read before that runs.
     */
    @Inject lateinit var presenter: CashBuyAutoV2Presenter
    @Inject lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * Becomes true on any non-SYSTEM change of price or lot and on any number typed into etValue.
     * Once true, onTopBidAndAsk stops overwriting the price.
     */
    private var hasPriceBeenEdited : Boolean = false

    /**
     * Read from the same argument key newInstance writes. An absent key gives an empty string,
     * which matches neither EDIT nor CLONE.
     */
    private val autoOrderMode: String by lazy {
        arguments?.getString("AUTO_ORDER_MODE_BUNDLE").orEmpty()
    }

    /**
     * Cast on first use. It throws if there is no parent fragment or if the parent does not
     * implement BaseTradingBuyFragmentAction.
     */
    private val buyFragmentAction: BaseTradingBuyFragmentAction by lazy {
        requireParentFragment() as BaseTradingBuyFragmentAction
    }

    /**
     * Cast on first use. It throws if the hosting activity does not implement
     * BaseTradingActivityAction.
     */
    private val parentActivity: BaseTradingActivityAction by lazy {
        requireActivity() as BaseTradingActivityAction
    }

    private val adapterComparator by lazy { BrasarenSelectionAdapter2() }
    private val adapterPercentage by lazy { BrasarenSelectionMatchParentAdapter() }

    /**
     * EDIT and CLONE share the edit layout: setupPage hides the header and relabels the buy
     * button, and the trade-type sheet is not offered after the market-order adoption sheet.
     */
    private val isATOEditMode
        get() = this.autoOrderMode == AutoTradeTransactionMode.EDIT.name || this.autoOrderMode == AutoTradeTransactionMode.CLONE.name

    /**
     * The application must implement StockSubComponentProvider, or this cast throws. Injection has
     * to finish before initView touches presenter or stockTradingInfo.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider).provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_cash_buy_auto_v2_fragment

    /**
     * Order matters: attach the presenter, load the arguments into it, wire listeners and
     * adapters, then call onReady last so presenter callbacks land on views that are already set
     * up.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        parentActivity.showRightIcon(R.drawable.ic_info) {
            toOnBoardingPage()
        }

        checkBundleData()
        initListener()
        setupComparatorView()
        setupPercentageView()
        // Switching order type from here is offered only for new orders; edit and clone keep the
        // current auto order type.
        parentActivity.getMarketOrderAdoptionBottomSheet {
            if(!isATOEditMode) {
                showTradeTypeBottomSheet()
            }
        }

        presenter.onReady()
    }

    private fun checkBundleData() {
        arguments?.let {
            // the typed getParcelable is only available from API 33
            val initialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("INITIAL_DATA", StockOrderInitDataViewParam::class.java)
            } else {
                // Untyped read for older APIs. A parcel of another type becomes null through the
                // safe cast, and setInitialData is then skipped.
                it.getParcelable<Parcelable>("INITIAL_DATA") as? StockOrderInitDataViewParam
            }
            initialData?.let { updatedData ->
                presenter.setInitialData(updatedData)
            }

            it.getString("AUTO_ORDER_SOURCE_BUNDLE")?.let { source ->
                presenter.setSource(source)
            }

            // getInt returns 0 when the key is absent, so the presenter always receives an id,
            // with 0 for a missing one.
            it.getInt("AUTO_ORDER_ID_BUNDLE").let { autoId ->
                presenter.setAutoTradeId(autoId)
            }

            it.getString("AUTO_ORDER_MODE_BUNDLE")?.let { mode ->
                presenter.setMode(mode)
            }
        }
    }

    private fun initListener() {
        // Each price change is sent to the presenter and logged. INCREASE, DECREASE and CUSTOM
        // keep their own log types, and SYSTEM or any other mode is logged as a system update.
        npAmount.setValueActionChangedListener { value, actionMode ->
            if (actionMode != ActionMode.SYSTEM){
                hasPriceBeenEdited = true
            }
            presenter.onPriceUpdated(value.toDouble())
            presenter.tradingLog(
                price = value.toDouble(),
                inputType = when (actionMode) {
                    ActionMode.INCREASE -> TradingActivityInputType.PRICE_UPDATED_BY_INCREASE_BUTTON
                    ActionMode.DECREASE -> TradingActivityInputType.PRICE_UPDATED_BY_DECREASE_BUTTON
                    ActionMode.CUSTOM -> TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM
                    else -> TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM
                },
                traceCode = "npAmount|initListener",
            )
        }

        // A user lot change also sets hasPriceBeenEdited, so adjusting the lot alone stops the
        // top-of-book price prefill.
        npLot.setValueActionChangedListener { value, actionMode ->
            if (actionMode != ActionMode.SYSTEM){
                hasPriceBeenEdited = true
            }
            presenter.onLotUpdated(value.toDouble())
            presenter.tradingLog(
                lot = value.toDouble(),
                inputType = when (actionMode) {
                    ActionMode.INCREASE -> TradingActivityInputType.LOT_UPDATED_BY_INCREASE_BUTTON
                    ActionMode.DECREASE -> TradingActivityInputType.LOT_UPDATED_BY_DECREASE_BUTTON
                    ActionMode.CUSTOM -> TradingActivityInputType.LOT_UPDATED_BY_CUSTOM
                    else -> TradingActivityInputType.LOT_UPDATED_BY_SYSTEM
                },
                traceCode = "npLot|initListener",
            )
        }

        // Logs the default lot as the first-init entry before npLot is set to 1 below.
        presenter.tradingLog(
            lot = 1.0,
            inputType = TradingActivityInputType.LOT_UPDATED_BY_FIRST_INIT,
            traceCode = "initListener",
        )

        npLot.setValue(1)

        // Null input from the watcher is ignored. Any number typed here counts as an edit and goes
        // to the presenter as the order value.
        etValue.watchNumber {
            it?.let {
                hasPriceBeenEdited = true
                presenter.onValueUpdated(it.toDouble())
            }
        }

        ivTermInfo.onClick {
            buyFragmentAction.showBuyPriceCriteriaInfo()
        }

        ivOrderTypeInfo.onClick {
            buyFragmentAction.showTradeTooltip(
                TrackClickTooltipModel(
                    presenter.stockCode,
                    "Regular",
                    "Auto Order",
                    "Order Type"
                )
            )
        }

        vOrderType.onClick {
            showTradeTypeBottomSheet()
        }

        // The parent's buy button starts order creation in the presenter, which can lead to
        // showConfirmOrder.
        buyFragmentAction.setOnBuyButtonClicked {
            presenter.onCreateOrderClicked()
        }

        // Missing buying power or max fee become 0 through orZero. On failure the error is shown
        // and the performance trace is stopped as a failure.
        buyFragmentAction.setOnCashBPResult({
            presenter.updateBuyingPowerLocalData(it.buyingPower.orZero(), it.maxFee.orZero())
        }) {
            failedLoadTransaction(it)
            onCompletedPerformanceTracker(true)
        }
    }

    /**
     * Only LIMIT_ORDER and MARKET_ORDER map to a destination; any other choice is ignored. When
     * there is a destination, both the parent fragment page and the activity's order type are
     * switched so they stay in step.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) { tradeType ->
            val destinationType = when (tradeType.tradeType) {
                StockTradeType.LIMIT_ORDER -> StockBuySellOrderType.Regular
                StockTradeType.MARKET_ORDER -> StockBuySellOrderType.MarketOrderRegular
                else -> null
            }

            destinationType?.let {
                buyFragmentAction.switchFragmentPage(it)
                parentActivity.switchFragmentOrderType(it)
            }
        }
    }

    /**
     * Registers this fragment for both order book callbacks in every mode; only edit and clone
     * also change the header and button label.
     */
    override fun setupPage(code: String) {
        if (isATOEditMode) {
            ViewUtils.gone(vHeader)
            buyFragmentAction.setBuyButton(getString(R.string.AUTO_TRADE_BUY_BUTTON_ACTION))
        }

        buyFragmentAction.setOrderBookAction(this, this)
    }

    /**
     * A price tapped in the order book goes to the presenter, and the form scrolls back to the top
     * so the change is visible.
     */
    override fun onUpdate(amount: Double) {
        presenter.onOrderBookSelected(amount)
        buyFragmentAction.smoothScrollToTop()
    }

    /**
     * Prefills the price from the market for new orders only, and only until the user edits an
     * input. The lowest ask is preferred, with the highest bid as fallback; for example, bid 1000
     * and ask 1005 give 1005. If both are null, nothing happens.
     */
    override fun onTopBidAndAsk(highestBid: Double?, lowestAsk: Double?) {
        // only execute function on new order type
        if (presenter.mode != AutoTradeTransactionMode.NEW_ORDER) return

        if (hasPriceBeenEdited) return

        (lowestAsk ?: highestBid)?.let {
            presenter.tradingLog(
                price = it,
                inputType = TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM,
                traceCode = "onTopBidAndAsk"
            )
            presenter.setInitialPrice(it)
            // Passing SYSTEM means the npAmount listener, if it fires, does not set
            // hasPriceBeenEdited, so later quotes can still update the price.
            updatePrice(it, ActionMode.SYSTEM)
            etValue.setText(it.format())
        }
    }

    /**
     * Anchored to the right icon that initView placed on the parent activity, so that icon must
     * already exist.
     */
    override fun showOnBoardingSpotlight() {
        val spotlightItem = SpotlightItem().apply {
            view = parentActivity.getRightIconView()
            titleRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_TITLE
            descRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_DESC
        }
        this.spotlight(spotlightItem, false)
    }

    override fun showDisclaimer() {
        BrasarenListPopUp(requireContext())
            .withTitle(R.string.AUTO_TRADE_DISCLAIMER_POPUP_TITLE, true)
            .withDescription(R.string.AUTO_TRADE_DISCLAIMER_POPUP_DESC)
            .withBottomDescription(R.string.AUTO_TRADE_DISCLAIMER_POPUP_DESC_BOTTOM)
            .withData(R.array.AUTO_TRADE_DISCLAIMER)
            .withDivider(true)
            .withAlternateList(false)
            .withCompactList(true)
            .withGravity(Gravity.START)
            .show()
    }

    /**
     * Shows both dates, then rebinds both pickers with bounds from the current values. The start
     * picker allows periodStart up to DATE_RANGE_PERIOD days from now and opens on today. The end
     * picker allows periodEnd up to DATE_RANGE_PERIOD days after periodStart and opens on
     * periodStart. Picked dates return in UI_RESPONSE_FORMAT.
     */
    override fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime) {
        tvPeriodStart.text = periodStart.toString(UI_DISPLAY_FORMAT)
        tvPeriodEnd.text = periodEnd.toString(UI_DISPLAY_FORMAT)

        vPeriodStart.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            min = periodStart,
            max = DateTime.now().plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            selected = DateTime.now(),
            pickerViewContentDescription = getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            positiveBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            negativeBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE),
        ) { _, response ->
            presenter.onPeriodStartUpdated(response)
        }

        vPeriodEnd.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            min = periodEnd,
            max = periodStart.plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            selected = periodStart,
            pickerViewContentDescription = getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            positiveBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            negativeBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE),
        ) { _, response ->
            presenter.onPeriodEndUpdated(response)
        }
    }

    /**
     * Maps the comparator to an adapter position. LTE gives index 1, so condition is false and
     * position 0 is selected. GTE gives index 2, so condition is true and position 1 is selected.
     * Null or any other value gives -1, which also selects position 0.
     */
    override fun showSelectedComparator(comparator: AutoTradeComparator?) {
        val index = when (comparator) {
            AutoTradeComparator.LTE -> 1
            AutoTradeComparator.GTE -> 2
            else -> -1
        }

        val condition = if (index == 1) {
            false
        } else {
            index == 2
        }

        adapterComparator.select(if (condition) {
            1
        } else {
            0
        })
    }

    /**
     * Inputs and the buy button are disabled while a shimmer replaces the total and value
     * disclaimer.
     */
    override fun showLoadingTransaction() {
        disableInputs()
        ViewUtils.gone(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.visible(shimmerValueDisclaimer)
    }

    /**
     * Restores only the total and disclaimer. Inputs stay disabled unless successLoadTransaction
     * re-enables them, so after failedLoadTransaction they remain off.
     */
    override fun hideLoadTransaction() {
        ViewUtils.visible(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.gone(shimmerValueDisclaimer)
    }

    override fun successLoadTransaction() {
        hideLoadTransaction()
        enableInputs()
    }

    override fun failedLoadTransaction(error: Throwable) {
        hideLoadTransaction()
        onAlert(error.localizedMessage.orEmpty())
    }

    /**
     * Price is truncated to an Int, so 1005.7 shows as 1005. A null mode is treated as SYSTEM.
     */
    override fun updatePrice(price: Double, inputTypeEnum: ActionMode?) {
        npAmount.setValue(price.toInt(), inputTypeEnum ?: ActionMode.SYSTEM)
    }

    /**
     * Writes the formatted value into the input and the rupiah amount into the disclaimer text.
     */
    override fun updateValue(value: Double) {
        etValue.setText(value.format())

        tvValueDisclaimer.text = getString(
            R.string.AUTO_TRADE_BUY_VALUE_DISCLAIMER,
            value.toRupiah()
        )
    }

    override fun updateLot(lot: Int, inputTypeEnum: ActionMode?) {
        npLot.setValue(lot.toInt(), inputTypeEnum ?: ActionMode.SYSTEM)
    }

    /**
     * The presenter's step becomes npAmount's increment unit, so the plus and minus buttons move
     * by that amount.
     */
    override fun updateStep(step: Int) {
        npAmount.setUnit(step)
    }

    override fun updateTotal(total: Double) {
        tvGrandTotal.text = total.toRupiah()
    }

    override fun updateValidState(valid: Boolean) {
        buyFragmentAction.setBuyButton(isEnabled = valid)
    }

    /**
     * Swaps the buying power group for the top-up view. The top-up data and CTA are set only when
     * it is shown, and the CTA goes through the presenter, which can call toTopUpPage.
     */
    override fun updateTopUpView(show: Boolean, buyPower: Double) {
        ViewUtils.visibleOrGone(show, vTopupRdnView)
        ViewUtils.visibleOrGone(!show, groupBpView)

        if (show) {
            vTopupRdnView.setData(TopupRDNView.TopupRDNViewParams(buyPower.toRupiah()))
            vTopupRdnView.setOnCtaClick {
                presenter.onTopUpClicked()
            }
        }
    }

    override fun toTopUpPage() {
        openActivity("deposito_top_up")
    }

    override fun showBuyPower(buyPower: Double) {
        tvMaxBp.text = buyPower.toRupiah()
    }

    /**
     * Missing code or name show as empty strings. Checkbox changes and the confirm button are
     * reported to the presenter, which then submits the order.
     */
    override fun showConfirmOrder(data: AutoTradeConfirm) {
        val themeColorSelector = AuditConfigUtils.getStockOrderConfirmBottomSheet()
        StockConfirmBottomSheetV3(requireContext(), themeColorSelector)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_AUTO_ORDER_TITLE)
            .withHeaderData(
                data.mCode.orEmpty(),
                data.mName.orEmpty(),
                data.total.toRupiah(),
                data.mLot.format(),
                data.mCompanyLogo,
            )
            .withAtoData(
                data.dayPeriodString,
                data.periodOnly,
                data.formula,
                data.mOrderPrice.toRupiah()
            )
            .withCheckBox(
                getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC)
                    .boldSpecificText(arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD)))
            ) { isChecked ->
                presenter.updateConfirmSettingStatus(isChecked)
            }
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V3_ATO_CTA) {
                presenter.onOrderConfirmed()
            }
            .show()
    }

    /**
     * Disables the buy button while the order is sent. failedCreateOrder re-enables it, and
     * successCreateOrder leaves it disabled.
     */
    override fun showCreatingOrder() {
        updateValidState(false)
        showFullLoading()
    }

    /**
     * The sheet cannot be cancelled, so its button is the only way out. It opens the auto order
     * history, clearing the back stack above it and finishing the current screen. If the activity
     * is already gone, only an error is logged.
     */
    override fun successCreateOrder(code: String?, mode: AutoTradeTransactionMode?) {
        hideFullLoading()
        val title = getString(R.string.AUTO_TRADE_BUY_SUCCESS_TITLE, code)
        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(title)
            .withImage(R.drawable.img_success_blue)
            .isCancelable(false)
            .withPositiveButton(R.string.AUTO_TRADE_BUY_SUCCESS_BUTTON) {
                activity?.let {
                    openActivity(
                        "auto_order_history/regular",
                        startOptions = StartOptions(
                            finishAfterOpen = true,
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                } ?: run {
                    with(LogWrapper) {
                        val tag = LogWrapper.TAG
                        val message = cleanPercentageToEscapeFormatter(
                            cleanPercentageToEscapeFormatter("navigateToOrderList activity null")
                        )
                        // Uses a tagged Timber logger when LogWrapper reports a tag is set, and
                        // the default tag otherwise.
                        if (hasSetTag(tag)) {
                            Timber.tag(tag.TAG).e(null as Throwable?, message)
                        } else {
                            Timber.e(null as Throwable?, message)
                        }
                    }
                }
            }.show()
    }

    override fun failedCreateOrder(error: Throwable) {
        hideFullLoading()
        updateValidState(true)
        alert(error.localizedMessage.orEmpty(), getString(R.string.OK)) {}
    }

    override fun toOnBoardingPage() {
        toOnBoard(OnBoardGroup.AUTO_TRADE, OnBoardItem.ATO_BUY)
    }

    /**
     * Each of these three handlers shows a fatal error for the missing requirement of its mode and
     * stops the performance trace.
     */
    override fun errorCloneRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_CLONE_REQUIRED))
        onCompletedPerformanceTracker()
    }

    override fun errorEditRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_EDIT_REQUIRED))
        onCompletedPerformanceTracker()
    }

    override fun errorModeRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_MODE_REQUIRED))
        onCompletedPerformanceTracker()
    }

    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        buyFragmentAction.trackViewBuyPage(analyticsModel)
    }

    /**
     * A clicked title is matched to the first comparator in presenter.listComparator with that
     * title; a title with no match is ignored. Items are laid out in 2 columns.
     */
    private fun setupComparatorView() {
        adapterComparator.setOnItemClick { selected, _ ->
            presenter.listComparator.firstOrNull { it.title == selected }
                ?.let { presenter.onComparatorSelected(it) }
        }
        adapterComparator.addItems(presenter.listComparator.map { it.title })

        ViewUtils.setupHorizontalRecyclerView(rvComparator, adapterComparator, 2, false)
    }

    /**
     * Chips come from StockUtils.Percentage in declaration order, and the clicked position is what
     * the presenter receives. They start with no selection and span 4 columns.
     */
    private fun setupPercentageView() {
        adapterPercentage.accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
        adapterPercentage.setColorTheme(
            BrasarenSelectionMatchParentAdapter.ColorTheme(
                fontDefault = R.color.v3_text_tertiary,
                fontSelected = R.color.v3_text_primary,
                combineBackgroundColorDefault = null to R.color.v3_border_tertiary,
                combineBackgroundColorSelected = R.color.v3_interactive_selected to R.color.v3_interactive_enabled,
            )
        )
        adapterPercentage.textStyle = R.style.V3_Metadata_Bold_12
        adapterPercentage.radius = 8
        adapterPercentage.customPaddingVertical = 12
        adapterPercentage.selected = null

        adapterPercentage.setOnItemClick { _, position ->
            presenter.onPercentageClicked(position)
        }
        adapterPercentage.addItems(StockUtils.Percentage.values().map { it.title })
        ViewUtils.setupSpanningHorizontalRecyclerView(rvBuyPercentage, adapterPercentage, 4, false)
    }

    /**
     * Clears the chip selection, and the full redraw is needed for the change to show.
     */
    override fun resetPercentage() {
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    /**
     * Rolls the chip selection back to the previous one, because the chosen percentage exceeds
     * buying power.
     */
    override fun showBuyingPowerNotEnough() {
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    /**
     * Does not re-enable the buy button; that stays under updateValidState.
     */
    override fun enableInputs() {
        ViewUtils.enable(
            npAmount,
            npLot,
            etValue,
            rvBuyPercentage,
            vPeriodStart,
            vPeriodEnd,
        )
    }

    /**
     * Also disables the parent's buy button, so a disabled form cannot submit.
     */
    override fun disableInputs() {
        ViewUtils.disable(
            npAmount,
            npLot,
            etValue,
            rvBuyPercentage,
            vPeriodStart,
            vPeriodEnd,
        )

        buyFragmentAction.setBuyButton(isEnabled = false)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        buyFragmentAction.trackFailedLoadData(throwable, eventLabel)
    }

    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivity.stopPerfTracer(isFailure)
    }

    /**
     * Shows the delisted or suspended notice in warning color and locks the inputs.
     */
    override fun showStockSuspendedDelistedWarning(isDelisted: Boolean) {
        val info =
            if (isDelisted) {
                R.string.STOCK_INFO_DELISTED
            } else {
                R.string.STOCK_INFO_SUSPENDED
            }
        val message = getString(info).colorAllText(
            null,
            R.color.v3_text_warning
        )
        buyFragmentAction.showWarningText(warningText = message)
        disableInputs()
    }

    /**
     * Tapping the warning opens the FAQ and finishes the parent activity, leaving the trading
     * screen.
     */
    override fun showSuspendBuy() {
        val message = getString(R.string.STOCK_CASH_SUSPEND_BUY_WARNING).dynamicSpanWithColor(
            context = requireContext(),
            style = R.style.V3_Metadata_Regular_12,
            color = ContextCompat.getColor(requireContext(), R.color.v3_text_warning),
            parts = *arrayOf(
                DynamicSpanConfig(
                    text = getString(R.string.STOCK_BUY_WARNING_BOLD),
                    textColor = ContextCompat.getColor(requireContext(), R.color.v3_text_warning),
                    style = R.style.V3_Metadata_Bold_12
                )
            )
        )
        buyFragmentAction.showWarningText(warningText = message) {
            openActivity("faq")
            parentActivity.finish()
        }
        disableInputs()
    }

    /**
     * Shows the alert, locks the inputs and removes the loading shimmer, since no load will
     * complete.
     */
    override fun showUnderMaintenanceAlert() {
        onAlert(getString(R.string.UNDER_MAINTENANCE))
        disableInputs()
        hideLoadTransaction()
    }

    companion object {
        /**
         * Display format with day, short month name and four-digit year. The response format is an
         * ISO-style timestamp with a zone offset, which is sent to the presenter.
         */
        private const val UI_DISPLAY_FORMAT = "dd MMM yyyy"
        private const val UI_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * The argument keys written here must match those read in checkBundleData and by
         * autoOrderMode.
         */
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            source: String,
            autoTradeId: Int,
            mode: String
        ) = CashBuyAutoV2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable("INITIAL_DATA", initialData)
                putString("AUTO_ORDER_SOURCE_BUNDLE", source)
                putInt("AUTO_ORDER_ID_BUNDLE", autoTradeId)
                putString("AUTO_ORDER_MODE_BUNDLE", mode)
            }
        }
    }
}
