/*
 * Runs the form for a conditional (auto) sell order: price, lot, value, comparator, sell
 * percentage and a date period. The fragment is a passive view; every input change is sent to
 * StockNewSellAutoOrderPresenter, which calls back through the StockNewSellAutoOrderView overrides
 * to refresh the form. initView attaches the presenter, passes it the arguments bundle and only
 * then calls onReady, so the presenter has its initial data, source, id and mode first. An
 * embedded trading-info fragment feeds order-book prices back in, and the flag hasPriceBeenEdited
 * decides whether those prices may still overwrite the price. A confirmation sheet ends in
 * onOrderConfirmed, then successCreateOrder or failedCreateOrder.
 */
package sen.com.stock.fragments.stockNewSellAutoOrder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.extentions.showDatePicker
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.isTrue
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.CellNoLotSyntheticExports
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingSellFragmentAction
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
import kotlinx.android.synthetic.main.stock_new_sell_auto_order_fragment.*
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
 * Besides the presenter's view contract, it implements two order-book listener interfaces so the
 * trading-info fragment built in setupPage can push tapped prices (onUpdate) and the best bid and
 * ask (onTopBidAndAsk).
 */
class StockNewSellAutoOrderFragment : BrasarenFragment(), StockNewSellAutoOrderView,
    StockTradingInfoListener.OnValueUpdatedListener, StockTradingInfoListener.OnTopBidAndAskListener {

    /**
     * Set in initInjector; as a lateinit property, any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StockNewSellAutoOrderPresenter

    /**
     * Factory for the trading-info fragment that setupPage loads into flTradingInfo.
     */
    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * Bundle keys written by newInstance and read back in checkBundleData and autoOrderMode, plus
     * the Joda date patterns used by the period pickers.
     */
    companion object {
        private const val AUTO_ORDER_MODE_BUNDLE = "auto_order_mode"
        private const val AUTO_ORDER_ID_BUNDLE = "auto_order_id"
        private const val AUTO_ORDER_SOURCE_BUNDLE = "auto_order_source"
        private const val INITIAL_DATA = "initial_data"
        /**
         * Day, abbreviated month name and four-digit year, used for the period labels and the
         * picker display.
         */
        private const val UI_DISPLAY_FORMAT = "dd MMM yyyy"
        private const val UI_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * Packs all four values into the arguments bundle, so they survive the fragment being
         * recreated from its arguments.
         */
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            source: String,
            autoTradeId: Int,
            mode: String
        ): StockNewSellAutoOrderFragment {
            val fragment = StockNewSellAutoOrderFragment()
            val args = Bundle()
            args.putParcelable(INITIAL_DATA, initialData)
            args.putString(AUTO_ORDER_SOURCE_BUNDLE, source)
            args.putInt(AUTO_ORDER_ID_BUNDLE, autoTradeId)
            args.putString(AUTO_ORDER_MODE_BUNDLE, mode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Becomes true after any non-SYSTEM change on either number picker or any non-null number
     * typed in etValue; once true, onTopBidAndAsk stops auto-filling the price. Nothing in this
     * class sets it back to false.
     */
    private var hasPriceBeenEdited = false
    /**
     * Read lazily from the arguments; a missing key gives an empty string, so isATOEditMode
     * returns false.
     */
    private val autoOrderMode by lazy { arguments?.getString(AUTO_ORDER_MODE_BUNDLE).orEmpty() }
    private val adapterPercentage by lazy { BrasarenSelectionMatchParentAdapter()}
    private val adapterComparator by lazy { BrasarenSelectionAdapter2()}

    /**
     * Cast happens on first use, so a parent that does not implement BaseTradingSellFragmentAction
     * fails with ClassCastException at that point, not at attach time.
     */
    private val parentFragmentAction by lazy { requireParentFragment() as BaseTradingSellFragmentAction }
    private val parentActivityAction by lazy { requireActivity() as BaseTradingActivityAction }

    /**
     * True for both EDIT and CLONE. In those modes the order-type switch is blocked, so an
     * existing auto order cannot move to another order type.
     */
    private fun isATOEditMode(): Boolean {
        return autoOrderMode == AutoTradeTransactionMode.EDIT.name || autoOrderMode == AutoTradeTransactionMode.CLONE.name
    }
    /**
     * Needs the Application to implement StockSubComponentProvider; otherwise the cast throws.
     */
    override fun initInjector() {
        (requireActivity()
            .application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_new_sell_auto_order_fragment
    }

    /**
     * The lifecycle and view are attached before checkBundleData pushes arguments into the
     * presenter, and onReady is called last, after listeners and both adapters exist.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        parentActivityAction.showRightIcon(
            R.drawable.ic_info
        ) {
            toOnBoardingPage()
        }
        checkBundleData()
        initListener()
        setupComparatorView()
        setupPercentageView()
        // The callback opens the order-type sheet only for new orders; edit and clone modes skip
        // it.
        parentActivityAction.getMarketOrderAdoptionBottomSheet {
            if (!isATOEditMode()) {
                showTradeTypeBottomSheet()
            }
        }

        presenter.onReady()
    }

    override fun toOnBoardingPage() {
        toOnBoard(OnBoardGroup.AUTO_TRADE, OnBoardItem.ATO_SELL)
    }

    /**
     * Builds the disclaimer list from string and array resources, compact, start-aligned and with
     * dividers.
     */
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
     * initListener registers the same info-icon action that initView already set.
     */
    private fun initListener() {
        parentActivityAction.showRightIcon(
            R.drawable.ic_info
        ) {
            toOnBoardingPage()
        }
        // SYSTEM actions come from code (order-book fill, presenter updates), so they leave
        // hasPriceBeenEdited alone; any user action marks the form as edited.
        npAmount.setValueActionChangedListener { value, action ->
            if (action != ActionMode.SYSTEM) {
                hasPriceBeenEdited = true
            }
            val price = value.toDouble()
            presenter.onPriceUpdated(price)
            // Maps the picker action to a log type; a null or SYSTEM action falls into
            // PRICE_UPDATED_BY_SYSTEM.
            val inputType  = when (action) {
                ActionMode.DECREASE -> TradingActivityInputType.PRICE_UPDATED_BY_DECREASE_BUTTON
                ActionMode.INCREASE -> TradingActivityInputType.PRICE_UPDATED_BY_INCREASE_BUTTON
                ActionMode.CUSTOM -> TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM
                else -> TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM
            }
            // Price changes are logged with a null lot, and the source tag names the picker and
            // this method.
            presenter.tradingLog(null, price, inputType, "npAmount" + '|' + "initListener")
        }
        // A lot change also sets hasPriceBeenEdited, so changing only the lot also stops later
        // order-book price fills.
        npLot.setValueActionChangedListener { value, action ->
            if (action != ActionMode.SYSTEM) {
                hasPriceBeenEdited = true
            }
            val lot = value.toDouble()
            presenter.onLotUpdated(lot)
            val inputType  = when (action) {
                ActionMode.DECREASE -> TradingActivityInputType.LOT_UPDATED_BY_DECREASE_BUTTON
                ActionMode.INCREASE -> TradingActivityInputType.LOT_UPDATED_BY_INCREASE_BUTTON
                ActionMode.CUSTOM -> TradingActivityInputType.LOT_UPDATED_BY_CUSTOM
                else -> TradingActivityInputType.LOT_UPDATED_BY_SYSTEM
            }
            presenter.tradingLog(lot, null, inputType, "npLot" + '|' + "initListener")
        }

        // The first lot value of 1 is logged as a first-init entry, then set with
        // ActionMode.SYSTEM so it does not count as a user edit.
        presenter.tradingLog(1.0, null, TradingActivityInputType.LOT_UPDATED_BY_FIRST_INIT, "initListener")
        updateLot(1, ActionMode.SYSTEM)
        btnSell.onClick {
            presenter.onOrderClicked()
        }
        // Only non-null numbers reach the presenter; a null from the watcher is ignored and does
        // not mark the form as edited.
        etValue.watchNumber {
            if (it != null) {
                hasPriceBeenEdited = true
                presenter.onValueUpdated(it.toDouble())
            }
        }
        ivInfo.onClick {
            parentFragmentAction.showSellPriceCriteriaInfo()
        }
        ivAvailableLotInfo.onClick {
            parentFragmentAction.showAvailableLotInfo()
        }
        // The tooltip tracking model carries the stock code plus fixed labels for this page and
        // field.
        ivOrderTypeInfo.onClick {
            parentFragmentAction.showTradeTooltip(TrackClickTooltipModel(
                presenter.stockCode,
                "Regular",
                "Auto Order",
                "Order Type")
            )
        }
        // Tapping the order-type row does nothing in edit or clone mode, matching the check in
        // initView.
        vOrderType.onClick {
            if (!isATOEditMode()) {
                showTradeTypeBottomSheet()
            }
        }
        // Both actions belong to the lot-error cell that showLotError reveals; the buy button
        // sends the user to the activity's buy tab.
        with(CellNoLotSyntheticExports.ViewHelper) {
            vLotError.ivErrorLot.onClick {
                parentFragmentAction.showAvailableLotInfo()
            }
        }
        with(CellNoLotSyntheticExports.ViewHelper) {
            vLotError.btnBuyStock.onClick {
                parentActivityAction.selectBuyTab()
            }
        }
    }

    /**
     * The market-order option depends on the remote config flag. A MARKET_ORDER pick maps to
     * MarketOrderRegular and LIMIT_ORDER to Regular; any other type gives null, and nothing is
     * switched. Otherwise the parent fragment and the activity are both told the new type.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) {
            val orderType: StockBuySellOrderType? = when (it.tradeType) {
                StockTradeType.MARKET_ORDER -> {
                    StockBuySellOrderType.MarketOrderRegular
                }
                StockTradeType.LIMIT_ORDER -> {
                    StockBuySellOrderType.Regular
                }
                else -> null
            }
            orderType?.let {
                parentFragmentAction.switchFragmentPage(orderType)
                parentActivityAction.switchFragmentOrderType(orderType)
            }
        }
    }

    /**
     * On API 33 and above the typed getParcelable is used; below that, the deprecated call plus a
     * safe cast yields null for a missing or wrong-typed value. Null initial data, source or mode
     * skips that setter. A missing id reaches setAutoTradeId as 0, the Bundle default.
     */
    private fun checkBundleData() {
        arguments?.let { arguments ->
            val initialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(INITIAL_DATA,
                    StockOrderInitDataViewParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(INITIAL_DATA) as? StockOrderInitDataViewParam
            }
            initialData?.let {
                presenter.setInitialData(it)
            }
            arguments.getString(AUTO_ORDER_SOURCE_BUNDLE)?.let {
                presenter.setSource(it)
            }
            presenter.setAutoTradeId(arguments.getInt(AUTO_ORDER_ID_BUNDLE))
            arguments.getString(AUTO_ORDER_MODE_BUNDLE)?.let {
                presenter.setMode(it)
            }

        }
    }

    /**
     * Loads the trading-info fragment for the given code into flTradingInfo. The running-trade
     * config is given 10, and this fragment is passed twice in the order-book config, which
     * matches the two order-book listener interfaces on the class.
     */
    override fun setupPage(code: String) {
        loadFragment(
            stockTradingInfo.createFragment(
                StockTradingInfoArgs(
                    stockCode = code,
                    trackerConfigs = StockTradingInfoArgs.TrackerConfigs(
                        "Regular",
                        "Sell Order Page"
                    ),
                    runningTradeConfig = StockTradingInfoArgs.RunningTradeConfig(10),
                    orderBookConfig = StockTradingInfoArgs.OrderBookConfig(this, false, this, false)
                )
            ),
            R.id.flTradingInfo
        )
    }

    /**
     * The tapped order-book amount goes to the presenter, then the scroll view returns to the top
     * of the order-type label so the updated fields are in view.
     */
    override fun onUpdate(amount: Double) {
        presenter.onOrderBookSelected(amount)
        nsv.smoothScrollTo(0, tvOrderType.top)
    }

    /**
     * Auto-fills the price only for NEW_ORDER and only while the user has not edited anything. The
     * highest bid is preferred and the lowest ask is the fallback. For example, bid null and ask
     * 1050.0 set the picker to 1050 with SYSTEM and put the formatted 1050 in etValue. If both are
     * null, nothing changes.
     */
    override fun onTopBidAndAsk(highestBid: Double?, lowestAsk: Double?) {
        if (presenter.mode == AutoTradeTransactionMode.NEW_ORDER && !hasPriceBeenEdited) {
            highestBid?.let {
                val price = it.toDouble()
                presenter.tradingLog(null, price, TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM, "onTopBidAndAsk")
                updatePrice(price, ActionMode.SYSTEM)
                etValue.setText(price.format())
            } ?: run {
                lowestAsk?.let {
                    val price = it.toDouble()
                    presenter.tradingLog(null, price, TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM,"onTopBidAndAsk")
                    updatePrice(price, ActionMode.SYSTEM)

                    etValue.setText(price.format())
                }
            }
        }
    }

    /**
     * The price is truncated to Int for the picker: 1234.9 becomes 1234. A null action is treated
     * as SYSTEM.
     */
    override fun updatePrice(price: Double, inputType: ActionMode?) {
        npAmount.setValue(price.toInt(), inputType ?: ActionMode.SYSTEM)
    }

    /**
     * The three required-data errors share one path: show a fatal error message, then stop the
     * performance tracer.
     */
    override fun errorCloneRequired() {
        val errorMessage = getString(R.string.MT_BUY_AUTO_ORDER_ERROR_CLONE_REQUIRED)
        fatalError(errorMessage)
        onCompletedPerformanceTracker()
    }

    override fun errorEditRequired() {
        val errorMessage = getString(R.string.MT_BUY_AUTO_ORDER_ERROR_EDIT_REQUIRED)
        fatalError(errorMessage)
        onCompletedPerformanceTracker()
    }

    override fun errorModeRequired() {
        val errorMessage = getString(R.string.MT_BUY_AUTO_ORDER_ERROR_MODE_REQUIRED)
        fatalError(errorMessage)
        onCompletedPerformanceTracker()
    }

    /**
     * Re-enables the inputs and hides the shimmers before the default error handler. Its retry
     * calls onReady again, reloading the whole page.
     */
    override fun failedLoadTransaction(error: Throwable) {
        hideLoadTransaction()
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    /**
     * Only the sell button follows validity; the other inputs stay as they are.
     */
    override fun updateValidState(valid: Boolean) {
        ViewUtils.enableIf(valid, btnSell)
    }

    /**
     * The step becomes the price picker's unit, the amount each increase or decrease moves by.
     */
    override fun updateStep(step: Int) {
        npAmount.setUnit(step)
    }

    /**
     * Writes the value into etValue and repeats it, formatted as rupiah, in the disclaimer text.
     */
    override fun updateValue(value: Double) {
        etValue.setText(value.format())
        tvValueDisclaimer.text =
            getString(R.string.AUTO_TRADE_SELL_VALUE_DISCLAIMER, value.toRupiah())
    }

    /**
     * A null action is treated as SYSTEM, so presenter-driven lot changes do not set
     * hasPriceBeenEdited.
     */
    override fun updateLot(lot: Int, inputType: ActionMode?) {
        npLot.setValue(lot, inputType ?: ActionMode.SYSTEM)
    }

    /**
     * Restores the percentage chip that was selected before the rejected tap, redraws the whole
     * list and explains the rejection in a toast.
     */
    override fun showAvailableLotNotEnough() {
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_SELL_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun showTotal(total: Double) {
        tvGrandTotal.text = total.toRupiah()
    }

    /**
     * The label shows the usable lot, and the lot picker's maximum is that value truncated: 12.7
     * usable lots cap the picker at 12.
     */
    override fun showAvailableLot(availableLot: Double, usableLot: Double) {
        tvAvailableLot.text = usableLot.format()
        npLot.setMax(usableLot.toInt())
    }

    /**
     * A null flag counts as false. On error the lot is forced to 0 and the sell button disabled.
     * The buy-stock button appears only when the asset is not owned, and "not owned" wins over
     * "not enough" when both are true. With no error only visibility changes; the lot and validity
     * are left as they were.
     */
    override fun showLotError(
        code: String,
        usableLot: Double,
        isAssetNotOwned: Boolean?,
        isLotNotEnough: Boolean?
    ) {
        val isError = isAssetNotOwned.isTrue() || isLotNotEnough.isTrue()
        ViewUtils.visibleOrGone(isError, vLotError)
        ViewUtils.visibleOrGone(!isError, tvAvailableLotLabel, tvAvailableLot, ivAvailableLotInfo)
        if (isError) {
            presenter.tradingLog(0.0,  null,TradingActivityInputType.LOT_UPDATED_BY_SYSTEM, "showLotError")
            updateLot(0, ActionMode.SYSTEM)
            updateValidState(false)
            with(CellNoLotSyntheticExports.ViewHelper) {
                ViewUtils.visibleOrGone(isAssetNotOwned == true, vLotError.btnBuyStock)
                vLotError.tvLotErrorDesc.text = when {
                    isAssetNotOwned == true -> {
                        getString(R.string.STOCK_SELL_ERROR_LOT_NOT_OWNED)
                    }
                    isLotNotEnough == true -> {
                        getString(R.string.STOCK_SELL_ERROR_LOT_NOT_AVAILABLE, code)
                    }
                    else -> {
                        ""
                    }
                }
                vLotError.tvLotErrorAvailable.text = usableLot.format()
            }
        }
    }

    /**
     * A new sheet is built on every call, in red color mode, with header data, auto-order terms
     * and a checkbox whose state goes to the presenter. Only the positive button calls
     * onOrderConfirmed.
     */
    override fun showConfirmOrder(data: AutoTradeConfirm) {
        fun loadBottomSheet(): StockConfirmBottomSheetV3 {
            return StockConfirmBottomSheetV3(requireContext(), AuditConfigUtils.getStockOrderConfirmBottomSheet()).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
                .withColorMode("RED")
                .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_AUTO_ORDER_TITLE)
                .withHeaderData(
                    data.mCode.orEmpty(),
                    data.mName.orEmpty(),
                    data.total.toRupiah(),
                    data.mLot.format(),
                    data.mCompanyLogo
                )
                .withAtoData(
                    period = data.dayPeriodString,
                    periodRange = data.periodOnly,
                    atoTerms = data.formula,
                    price = data.mOrderPrice.toRupiah()
                )
                .withCheckBox(
                    getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC).boldSpecificText(
                        arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))
                    )
                ) {
                    presenter.updateConfirmSettingStatus(it)
                }
                .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V3_ATO_CTA) {
                    presenter.onOrderConfirmed()
                }
        }
        loadBottomSheet().show()
    }

    /**
     * While loading, inputs are disabled and the total and disclaimer texts are swapped for
     * shimmers; hideLoadTransaction reverses each of these steps.
     */
    override fun showLoadingTransaction() {
        disableInputs()
        ViewUtils.gone(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.visible(shimmerAvailablelot, shimmerTotalTrade, shimmerValueDisclaimer)
    }

    override fun hideLoadTransaction() {
        enableInputs()
        ViewUtils.visible(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.gone(shimmerAvailablelot, shimmerTotalTrade, shimmerValueDisclaimer)
    }

    /**
     * Highlights the info icon that initView placed in the activity toolbar, so it needs that icon
     * set first.
     */
    override fun showOnBoardingSpotlight() {
        spotlight(SpotlightItem().apply {
            view = parentActivityAction.getRightIconView()
            titleRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_TITLE
            descRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_DESC
        }, false)
    }

    /**
     * etValue is filled only when it is still empty, so a value the user typed is kept; the price
     * picker is updated in every case with SYSTEM.
     */
    override fun showPrice(price: Double, returnAmount: Double, returnPct: Double) {
        if (etValue.text.isNullOrEmpty()) {
            etValue.setText(price.format())
        }
        presenter.tradingLog(null, price, TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM, "showPrice")
        updatePrice(price, ActionMode.SYSTEM)
    }

    /**
     * The start picker allows from now to DATE_RANGE_PERIOD days ahead. The end picker allows from
     * periodStart to periodStart plus that many days, using the periodStart of this call, so its
     * bounds move only when this method runs again. Picked dates go to the presenter, not straight
     * to the labels.
     */
    override fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime) {
        tvPeriodStart.text = periodStart.toString(UI_DISPLAY_FORMAT)
        tvPeriodEnd.text = periodEnd.toString(UI_DISPLAY_FORMAT)

        vPeriodStart.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            periodStart,
            max = DateTime.now().plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            min = DateTime.now(),
            pickerViewContentDescription = getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            positiveBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            negativeBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE)
        ) { _, date ->
            presenter.onPeriodStartUpdated(date)
        }
        vPeriodEnd.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            selected = periodEnd,
            max = periodStart.plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            min = periodStart,
            pickerViewContentDescription = getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            positiveBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            negativeBtnContentDescription = getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE)
        ) { _, date ->
            presenter.onPeriodEndUpdated(date)
        }

    }

    /**
     * LTE selects chip 0 and GTE chip 1; null or any other comparator falls back to chip 0.
     */
    override fun showSelectedComparator(comparator: AutoTradeComparator?) {
        val index  = when(comparator){
            AutoTradeComparator.LTE -> 0
            AutoTradeComparator.GTE -> 1
            else -> 0
        }
        adapterComparator.select(index)
    }

    /**
     * The sell button stays disabled until failedCreateOrder enables it again, which blocks a
     * second submit while the request runs.
     */
    override fun showCreatingOrder() {
        ViewUtils.disable(btnSell)
        showFullLoading()
    }

    /**
     * The sheet cannot be dismissed; its only button opens the regular auto-order history with
     * CLEAR_TOP. If the fragment has lost its activity by then, the error is logged through Timber
     * instead, with the wrapper tag only when one has been set.
     */
    override fun successCreateOrder(code: String?, mode: AutoTradeTransactionMode?) {
        hideFullLoading()

        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(getString(R.string.AUTO_TRADE_SELL_SUCCESS_TITLE, code))
            .withImage(R.drawable.img_success_blue)
            .isCancelable(false)
            .withPositiveButton(R.string.AUTO_TRADE_SELL_SUCCESS_BUTTON) {
                if (activity != null) {
                    openActivity(
                        "auto_order_history/regular",
                        startOptions = StartOptions(true, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                } else {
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
            .show()
    }

    /**
     * The alert shows the throwable's localized message, or an empty message when there is none.
     */
    override fun failedCreateOrder(error: Throwable) {
        hideFullLoading()
        ViewUtils.enable(btnSell)

        alert(error.localizedMessage.orEmpty(), getString(R.string.OK)) {}
    }

    override fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentFragmentAction.trackViewSellPage(analyticsModel)
    }

    /**
     * Chips show comparator titles, and a tap is mapped back by the first comparator with that
     * title; an unmatched title is ignored.
     */
    private fun setupComparatorView() {
        adapterComparator.setOnItemClick { item, _ ->
            val comparator = presenter.listComparator.firstOrNull { it.title == item }
            comparator?.let {
                presenter.onComparatorSelected(it)
            }
        }
        adapterComparator.addItems(presenter.listComparator.map { it.title })
        ViewUtils.setupHorizontalRecyclerView(
            rvComparator,
            adapterComparator,
            2,
            false
        )

    }

    /**
     * Styles the percentage chips, starts with none selected and fills them from the
     * StockUtils.Percentage titles in enum order. A tap sends only its index, so the presenter
     * must read the same enum order.
     */
    private fun setupPercentageView() {
        adapterPercentage.accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
        adapterPercentage.setColorTheme(
            BrasarenSelectionMatchParentAdapter.ColorTheme(
                fontDefault = R.color.v3_text_tertiary,
                fontSelected = R.color.v3_interactive_critical_subdued,
                backgroundDefault = Pair(false, R.color.v3_border_tertiary),
                backgroundSelected = Pair(false, R.color.v3_interactive_critical_subdued)
            )
        )
        adapterPercentage.textStyle = R.style.Caption_Bold
        adapterPercentage.radius = 4
        adapterPercentage.customPadding = 6
        adapterPercentage.selected = null
        adapterPercentage.setOnItemClick { _, index ->
            presenter.onPercentageClicked(index)
        }

        adapterPercentage.addItems(enumValues<StockUtils.Percentage>().map { it.title })

        ViewUtils.setupHorizontalRecyclerView(
            rvSellPercentage,
            adapterPercentage,
            4,
            false
        )
    }

    /**
     * Clears the chip highlight, for example after the lot or value is changed by other means.
     */
    override fun resetPercentage() {
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    /**
     * enableInputs and disableInputs act on the same seven views, including the sell button, date
     * pickers and percentage list.
     */
    override fun enableInputs() {
        ViewUtils.enable(
            npAmount,
            npLot,
            btnSell,
            etValue,
            rvSellPercentage,
            vPeriodStart,
            vPeriodEnd
        )
    }

    override fun disableInputs() {
        ViewUtils.disable(
            npAmount,
            npLot,
            btnSell,
            etValue,
            rvSellPercentage,
            vPeriodStart,
            vPeriodEnd
        )
    }

    /**
     * Passes load failures to the parent fragment for tracking.
     */
    override fun trackFailedLoadPage(
        throwable: Throwable,
        eventLabel: String
    ) {
        parentFragmentAction.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * Stops the activity's performance tracer, passing on the failure flag.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivityAction.stopPerfTracer(isFailure)
    }
}
