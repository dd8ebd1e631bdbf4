/*
 * Shows a form for placing or changing an automatic buy order and relays every input change to the
 * presenter, which answers through the view methods below. newInstance packs the initial stock
 * data, source, id and mode into the fragment arguments. initView attaches the presenter, hands it
 * those arguments and wires the inputs before calling presenter.onReady, which starts loading. A
 * child trading-info fragment feeds order book taps and top bid/ask prices back through the two
 * listener interfaces. Submission runs in this order: the confirmation sheet, then
 * onOrderConfirmed, then showCreatingOrder, and finally a success or failure callback.
 */
package sen.com.stock.fragments.stockNewBuyAutoOrder

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable

import androidx.core.view.GravityCompat

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter.ColorTheme
import id.co.brasaren.base.android.extentions.showDatePicker
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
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

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_new_buy_auto_order_fragment.*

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
 * Implements the presenter's view contract. It also listens to the embedded trading-info fragment,
 * because setupPage registers this instance as both its value-update and top-bid/ask listener.
 */
class StockNewBuyAutoOrderFragment : BrasarenFragment(),
    StockNewBuyAutoOrderView,
    StockTradingInfoListener.OnValueUpdatedListener,
    StockTradingInfoListener.OnTopBidAndAskListener {

    /**
     * Set by initInjector and first read in initView. As a lateinit property it throws if accessed
     * before injection has run.
     */
    @Inject
    lateinit var presenter: StockNewBuyAutoOrderPresenter

    /**
     * Used only as a factory in setupPage to build the order book and running trade child
     * fragment.
     */
    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    companion object {
        /**
         * Argument keys shared by newInstance, checkBundleData and the autoOrderMode delegate; a
         * key renamed in one place and not the others silently yields null or 0.
         */
        private const val INITIAL_DATA = "initial_data"
        private const val AUTO_ORDER_SOURCE_BUNDLE = "auto_order_source"
        private const val AUTO_ORDER_ID_BUNDLE = "auto_order_id"
        private const val AUTO_ORDER_MODE_BUNDLE = "auto_order_mode"

        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            source: String,
            autoOrderId: Int,
            mode: String
        ): StockNewBuyAutoOrderFragment {
            // All four values travel in the arguments bundle because checkBundleData and
            // autoOrderMode read them back from there rather than from fields.
            return StockNewBuyAutoOrderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INITIAL_DATA, initialData)
                    putString(AUTO_ORDER_SOURCE_BUNDLE, source)
                    putInt(AUTO_ORDER_ID_BUNDLE, autoOrderId)
                    putString(AUTO_ORDER_MODE_BUNDLE, mode)
                }
            }
        }


        /**
         * Pattern of the string the date pickers return to onPeriodStartUpdated and
         * onPeriodEndUpdated; UI_DISPLAY_FORMAT is used only for the visible labels and picker
         * display.
         */
        private const val UI_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val UI_DISPLAY_FORMAT = "dd MMM yyyy"
    }

    /**
     * Falls back to an empty string when no mode was passed, which matches neither EDIT nor CLONE,
     * so the screen then behaves as a new order.
     */
    private val autoOrderMode by lazy { arguments?.getString(AUTO_ORDER_MODE_BUNDLE).orEmpty() }
    /**
     * The cast runs lazily on first use and throws ClassCastException if the parent fragment does
     * not implement BaseTradingBuyFragmentAction; parentActivity below has the same rule for the
     * activity.
     */
    private val parentBuyFragment by lazy { requireParentFragment() as BaseTradingBuyFragmentAction }
    private val parentActivity by lazy { requireActivity() as BaseTradingActivityAction }

    /**
     * In EDIT and CLONE mode the order type is fixed, so both places that open the trade type
     * chooser check this first.
     */
    private fun isATOEditMode(): Boolean {
        return autoOrderMode == AutoTradeTransactionMode.EDIT.name ||
            autoOrderMode == AutoTradeTransactionMode.CLONE.name
    }

    private val adapterComparator by lazy { BrasarenSelectionAdapter2() }
    private val adapterPercentage by lazy { BrasarenSelectionMatchParentAdapter() }

    /**
     * Requires the Application to implement StockSubComponentProvider; otherwise the cast throws
     * before anything is injected.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_new_buy_auto_order_fragment

    override fun initView() {
        // The presenter gets the lifecycle and the view before any other step, because the
        // following calls feed it data and onReady may call back into this view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        parentActivity.showRightIcon(R.drawable.ic_info) { toOnBoardingPage() }
        // Arguments must reach the presenter before onReady, which loads data using the initial
        // stock, id and mode.
        checkBundleData()

        initListener()

        // Both adapters are filled before onReady so presenter callbacks such as
        // showSelectedComparator select within an already populated list.
        setupComparatorView()
        setupPercentageView()
        // The callback opens the trade type chooser only for new orders; edit and clone keep their
        // current type.
        parentActivity.getMarketOrderAdoptionBottomSheet {
            if (!isATOEditMode()) {
                showTradeTypeBottomSheet()
            }
        }

        presenter.onReady()
    }

    private fun checkBundleData() {
        // Each value is forwarded only when present. A missing id reads as 0 through getInt and is
        // still passed to setAutoTradeId.
        arguments?.let {
            (
                if (SDK_INT >= TIRAMISU) {
                    // API 33 and later use the typed getParcelable. Older versions use the untyped
                    // call with a safe cast, so a parcel of another type becomes null and
                    // setInitialData is skipped.
                    it.getParcelable(INITIAL_DATA, StockOrderInitDataViewParam::class.java)
                } else {
                    it.getParcelable<Parcelable>(INITIAL_DATA) as? StockOrderInitDataViewParam
                }
                )?.run {
                presenter.setInitialData(this)
            }
            it.getString(AUTO_ORDER_SOURCE_BUNDLE)?.run {
                presenter.setSource(this)
            }
            presenter.setAutoTradeId(it.getInt(AUTO_ORDER_ID_BUNDLE))
            it.getString(AUTO_ORDER_MODE_BUNDLE)?.run {
                presenter.setMode(this)
            }
        }
    }

    private fun initListener() {
        // Both number pickers report Int-like values, converted to Double because the presenter
        // works in doubles.
        npAmount.valueChangedListener = {
            presenter.onPriceUpdated(it.toDouble())
        }

        npLot.valueChangedListener = {
            presenter.onLotUpdated(it.toDouble())
        }

        // The lot picker starts at one lot; the presenter can later replace it through updateLot.
        npLot.setValue(1)

        btnBuy.onClick {
            presenter.onCreateOrderClicked()
        }

        // Null or unparsable text from the watcher is ignored, so clearing the field does not
        // reach the presenter.
        etValue.watchNumber {
            it?.run {
                presenter.onValueUpdated(this.toDouble())
            }
        }

        ivTermInfo.onClick { parentBuyFragment.showBuyPriceCriteriaInfo() }

        // The tooltip call also carries a tracking model built from the current stock code and
        // fixed labels.
        ivOrderTypeInfo.onClick {
            parentBuyFragment.showTradeTooltip(
                TrackClickTooltipModel(
                    presenter.getStockCode(),
                    "Regular",
                    "Auto Order",
                    "Order Type"
                )
            )
        }

        vOrderType.onClick {
            if (!isATOEditMode()) {
                showTradeTypeBottomSheet()
            }
        }
    }

    /**
     * Only market and limit choices map to a page type. Any other tradeType yields null and
     * nothing switches. The parent fragment and the activity receive the same type so both stay in
     * step.
     */
    private fun showTradeTypeBottomSheet() {
        StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) { orderType ->
            when (orderType.tradeType) {
                StockTradeType.MARKET_ORDER -> StockBuySellOrderType.MarketOrderRegular
                StockTradeType.LIMIT_ORDER -> StockBuySellOrderType.Regular
                else -> null
            }?.let {
                parentBuyFragment.switchFragmentPage(it)
                parentActivity.switchFragmentOrderType(it)
            }
        }
    }

    /**
     * Loads the order book into flTradingInfo with this fragment as both listeners, so price taps
     * arrive in onUpdate and best prices in onTopBidAndAsk.
     */
    override fun setupPage(code: String) {
        loadFragment(
            parent = this@StockNewBuyAutoOrderFragment,
            fragment = stockTradingInfo.createFragment(
                StockTradingInfoArgs(
                    stockCode = code,
                    trackerConfigs = StockTradingInfoArgs.TrackerConfigs(
                        "Regular", "Buy Order Page"
                    ),
                    runningTradeConfig = StockTradingInfoArgs.RunningTradeConfig(
                        10
                    ),
                    orderBookConfig = StockTradingInfoArgs.OrderBookConfig(
                        onValueUpdateListener = this@StockNewBuyAutoOrderFragment,
                        onTopBidAndAskListener = this@StockNewBuyAutoOrderFragment
                    )
                )
            ),
            containerId = R.id.flTradingInfo,
        )
    }

    /**
     * After the presenter takes the tapped order book price, the scroll view moves so the order
     * type row sits at the top of the visible area.
     */
    override fun onUpdate(amount: Double) {
        presenter.onOrderBookSelected(amount)

        nsv.smoothScrollTo(0, tvOrderType.top)
    }

    override fun onTopBidAndAsk(highestBid: Double?, lowestAsk: Double?) {
        // Only new orders are prefilled; edit and clone orders keep the price the presenter
        // loaded.
        if (presenter.getMode() == AutoTradeTransactionMode.NEW_ORDER) {
            // Prefer the lowest ask, fall back to the highest bid
            (
                lowestAsk ?: highestBid
                ).let {
                // When lowestAsk is null and highestBid is 1500.5, the presenter gets 1500.5 while
                // the picker shows 1500, because toInt drops the fraction. Nothing happens when
                // both are null.
                it?.run {
                    presenter.setInitialPrice(this)
                    npAmount.setValue(this.toInt())
                    etValue.setText(this.format())
                }
            }
        }
    }

    /**
     * Points the onboarding spotlight at the info icon that initView placed in the activity's
     * right slot.
     */
    override fun showOnBoardingSpotlight() {
        SpotlightItem().apply {
            view = parentActivity.getRightIconView()
            titleRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_TITLE
            descRes = R.string.AUTO_TRADE_SPOTLIGHT_ON_BOARD_DESC
        }.let {
            spotlight(it, false)
        }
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
            .withGravity(GravityCompat.START)
            .show()
    }

    /**
     * The pickers are rebound on every call, so the end picker's limits always follow the latest
     * start date. The start picker is bounded by today and today plus DATE_RANGE_PERIOD days. The
     * end picker is bounded by periodStart and periodStart plus the same number of days.
     */
    override fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime) {
        tvPeriodStart.text = periodStart.toString(UI_DISPLAY_FORMAT)
        tvPeriodEnd.text = periodEnd.toString(UI_DISPLAY_FORMAT)

        vPeriodStart.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            periodStart,
            DateTime.now().plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            DateTime.now(),
            getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE)
        ) { _, response ->
            presenter.onPeriodStartUpdated(response)
        }

        vPeriodEnd.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            periodEnd,
            periodStart.plusDays(AutoTradeUtils.DATE_RANGE_PERIOD),
            periodStart,
            getString(R.string.STOCK_AUTOMATION_POPUP_DATE_PICKER),
            getString(R.string.STOCK_AUTOMATION_BTN_OK_DATE),
            getString(R.string.STOCK_AUTOMATION_BTN_CANCEL_DATE)
        ) { _, response ->
            presenter.onPeriodEndUpdated(response)
        }
    }

    /**
     * These indexes assume the adapter list, filled from presenter.listComparator titles, has LTE
     * first and GTE second. A null or any other comparator falls back to index 0.
     */
    override fun showSelectedComparator(comparator: AutoTradeComparator?) {
        adapterComparator.select(
            when (comparator) {
                AutoTradeComparator.LTE -> 0
                AutoTradeComparator.GTE -> 1
                else -> 0
            }
        )
    }

    /**
     * Inputs stay disabled until successLoadTransaction re-enables them. On failure they remain
     * disabled, and the retry action calls presenter.onReady again.
     */
    override fun showLoadingTransaction() {
        disableInputs()

        ViewUtils.gone(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.visible(shimmerTotalTrade, shimmerValueDisclaimer)
    }

    /**
     * Only swaps the shimmer placeholders back for the text views; input state is left to the
     * caller.
     */
    override fun hideLoadTransaction() {
        ViewUtils.visible(tvGrandTotal, tvValueDisclaimer)
        ViewUtils.gone(shimmerTotalTrade, shimmerValueDisclaimer)
    }

    override fun successLoadTransaction() {
        hideLoadTransaction()
        enableInputs()
        onCompletedLoadData()
    }

    /**
     * handleDefaultError shows the error with a retry that restarts loading through
     * presenter.onReady. The performance tracer is stopped either way.
     */
    override fun failedLoadTransaction(error: Throwable) {
        hideLoadTransaction()
        handleDefaultError(error) {
            presenter.onReady()
        }
        onCompletedLoadData()
    }

    override fun updatePrice(price: Double) {
        npAmount.setValue(price.toInt())
    }

    override fun updateValue(value: Double) {
        etValue.setText(value.format())
        // The disclaimer repeats the value formatted as rupiah, so the field and its note always
        // change together.
        tvValueDisclaimer.text = getString(R.string.AUTO_TRADE_BUY_VALUE_DISCLAIMER, value.toRupiah())
    }

    override fun updateLot(lot: Int) {
        npLot.setValue(lot)
    }

    /**
     * The step from the presenter becomes the price picker's increment unit.
     */
    override fun updateStep(step: Int) {
        npAmount.setUnit(step)
    }

    override fun updateTotal(total: Double) {
        tvGrandTotal.text = total.toRupiah()
    }

    /**
     * The buy button is enabled exactly when the presenter reports the form valid.
     */
    override fun updateValidState(valid: Boolean) {
        ViewUtils.enableIf(valid, btnBuy)
    }

    override fun showConfirmOrder(data: AutoTradeConfirm) {
        // Null code or name from the confirm model show as empty text.
        StockConfirmBottomSheetV3(
            requireContext(),
            AuditConfigUtils.getStockOrderConfirmBottomSheet()
        ).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_AUTO_ORDER_TITLE)
            .withHeaderData(
                stockCode = data.mCode.orEmpty(),
                stockName = data.mName.orEmpty(),
                totalValue = data.total.toRupiah(),
                lot = data.mLot.format(),
                companyLogo = data.mCompanyLogo
            )
            .withAtoData(
                period = data.dayPeriodString,
                periodRange = data.periodOnly,
                atoTerms = data.formula,
                price = data.mOrderPrice.toRupiah(),
            )
            .withCheckBox(
                description = getString(
                    R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC
                ).boldSpecificText(
                    arrayListOf(
                        getString(
                            R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD
                        )
                    )
                )
            ) {
                // Each checkbox toggle is forwarded so the presenter can store the confirmation
                // preference.
                presenter.updateConfirmSettingStatus(it)
            }
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V3_ATO_CTA) {
                // Submission starts only from this button; the presenter then drives
                // showCreatingOrder and one of the two result callbacks.
                presenter.onOrderConfirmed()
            }
            .show()
    }

    /**
     * The buy button stays disabled during submission and is re-enabled only by failedCreateOrder,
     * so repeated taps cannot submit twice.
     */
    override fun showCreatingOrder() {
        ViewUtils.disable(btnBuy)
        showFullLoading()
    }

    override fun successCreateOrder(code: String, mode: AutoTradeTransactionMode) {
        hideFullLoading()

        // The sheet cannot be dismissed, so leaving it means pressing the button, which opens the
        // auto order history with FLAG_ACTIVITY_CLEAR_TOP.
        BrasarenBottomSheet(requireContext())
            .withColorMode(ColorMode.BLUE)
            .withTitle(getString(R.string.AUTO_TRADE_BUY_SUCCESS_TITLE, code))
            .withImage(R.drawable.img_success_blue)
            .isCancelable(false)
            .withPositiveButton(R.string.AUTO_TRADE_BUY_SUCCESS_BUTTON) {
                activity?.let {
                    openActivity(
                        "auto_order_history/regular",
                        startOptions = StartOptions(true, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                } ?: run {
                    // When the fragment is no longer attached to an activity, navigation is
                    // skipped and an error is logged through Timber, tagged only if a tag was set.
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
            }.show()
    }

    /**
     * Restores the buy button so the user can try again. An exception without a localized message
     * shows an empty alert body.
     */
    override fun failedCreateOrder(error: Throwable) {
        hideFullLoading()
        ViewUtils.enable(btnBuy)
        alert(error.localizedMessage.orEmpty(), getString(R.string.OK)) {}
    }

    override fun toOnBoardingPage() {
        toOnBoard(
            OnBoardGroup.AUTO_TRADE,
            OnBoardItem.ATO_BUY
        )
    }

    /**
     * Each missing-requirement error shows a fatal error and also stops the performance tracer,
     * like the load success and failure paths.
     */
    override fun errorCloneRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_CLONE_REQUIRED))
        onCompletedLoadData()
    }

    override fun errorEditRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_EDIT_REQUIRED))
        onCompletedLoadData()
    }

    override fun errorModeRequired() {
        fatalError(getString(R.string.MT_BUY_AUTO_ORDER_ERROR_MODE_REQUIRED))
        onCompletedLoadData()
    }

    override fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentBuyFragment.trackViewBuyPage(analyticsModel)
    }

    private fun setupComparatorView() {
        // Clicks are matched back to a comparator by title, taking the first match; a title not in
        // listComparator is ignored.
        adapterComparator.setOnItemClick { item, _ ->
            presenter.listComparator.firstOrNull {
                it.title == item
            }?.let {
                presenter.onComparatorSelected(it)
            }
        }
        adapterComparator.addItems(presenter.listComparator.map { it.title })

        ViewUtils.setupHorizontalRecyclerView(rvComparator, adapterComparator, 2, false)
    }

    private fun setupPercentageView() {
        adapterPercentage.setColorTheme(
            ColorTheme(
                fontDefault = R.color.v3_text_tertiary,
                fontSelected = R.color.v3_interactive_enabled,
                backgroundDefault = Pair(false, R.color.v3_border_tertiary),
                backgroundSelected = Pair(false, R.color.v3_interactive_enabled)
            )
        )
        adapterPercentage.textStyle = R.style.Caption_Bold
        adapterPercentage.radius = 4
        adapterPercentage.customPadding = 6
        // No percentage starts selected. Clicks pass only the index, so the order of
        // StockUtils.Percentage entries defines what each index means to the presenter.
        adapterPercentage.selected = null
        adapterPercentage.setOnItemClick { _, index ->
            presenter.onPercentageClicked(index)
        }
        adapterPercentage.addItems(StockUtils.Percentage.values().map { it.title })
        // Lays the percentage chips out four per row, against two for the comparator list.
        ViewUtils.setupHorizontalRecyclerView(rvBuyPercentage, adapterPercentage, 4, false)
    }

    override fun resetPercentage() {
        // Clears the highlight, for example after the user types a value manually;
        // notifyDataSetChanged redraws every chip.
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    override fun showBuyingPowerNotEnough() {
        // Reverts the highlight to the previous choice, so a percentage the buying power cannot
        // cover never stays selected.
        adapterPercentage.selected = adapterPercentage.previousSelected
        adapterPercentage.notifyDataSetChanged()
        toast(R.string.STOCK_BUY_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun enableInputs() {
        // enableInputs and disableInputs touch the same seven views, so a view added to one list
        // must be added to the other.
        ViewUtils.enable(npAmount, npLot, btnBuy, etValue, rvBuyPercentage, vPeriodStart, vPeriodEnd)
    }

    override fun disableInputs() {
        ViewUtils.disable(npAmount, npLot, btnBuy, etValue, rvBuyPercentage, vPeriodStart, vPeriodEnd)
    }

    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentBuyFragment.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * Reached from the load success and failure paths and from each fatal mode error, so the
     * activity's performance tracer stops however loading ends.
     */
    override fun onCompletedLoadData() {
        parentActivity.stopPerfTracer()
    }
}
