/*
 * Runs the regular limit-order sell form for one stock: price and lot pickers, percentage chips, a
 * period menu, a trade-type switch and an embedded trading-info panel. initView reads the fragment
 * arguments and hands them to the injected presenter. After that, every user edit is forwarded to
 * the presenter. The presenter answers through the StockNewSellLimitOrderView callbacks, which
 * update the pickers, totals, lot availability, dialogs and result screens. The order-book panel
 * feeds chosen prices and the top bid and ask back through the two listener interfaces. Tooltips,
 * tab and page switching, closing the screen and analytics are delegated to the parent fragment
 * and the activity, each cast to a trading action interface.
 */
package sen.com.stock.fragments.stockNewSellLimitOrder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.dynamicSpan
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.capitalized
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.helper.StockTradeTypeHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingSellFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityInputType
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_new_sell_limit_order_fragment.view.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSFragment
import sen.com.stock.utils.StockUtils
import timber.log.Timber

class StockNewSellLimitOrderFragment : BrasarenFragment(), StockNewSellLimitOrderView,
    StockTradingInfoListener.OnValueUpdatedListener,
    StockTradingInfoListener.OnTopBidAndAskListener {

    companion object {
        /**
         * Bundle keys shared by newInstance and initView; the entry point uses the literal
         * "ENTRY_POINT" in both places instead of a constant.
         */
        private const val INITIAL_PRICE = "initial_price"
        private const val INITIAL_DATA = "initial_data"
        private const val AFFILIATE_DATA = "affiliate_data"

        /**
         * Only non-null optional values are put into the bundle. initView reads the price with
         * getDouble, so an omitted initial price reaches the presenter as 0.0.
         */
        fun newInstance(
            initialData: StockOrderInitDataViewParam,
            initialPrice: Double?,
            affiliateData: StockAffiliateData?,
            entryPoint: String? = null
        ): StockNewSellLimitOrderFragment {
            val fragment = StockNewSellLimitOrderFragment()
            val bundle = Bundle().apply {
                putParcelable(INITIAL_DATA, initialData)
                initialPrice?.let { putDouble(INITIAL_PRICE, it) }
                affiliateData?.let { putParcelable(AFFILIATE_DATA, it) }
                entryPoint?.let { putString("ENTRY_POINT", it) }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled by initInjector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StockNewSellLimitOrderPresenter

    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * The chip adapter is created on first use and keeps its selection state for the life of the
     * fragment.
     */
    private val adapterPercentage: BrasarenSelectionMatchParentAdapter by lazy { BrasarenSelectionMatchParentAdapter() }
    /**
     * The cast runs on first access and throws ClassCastException if the parent fragment does not
     * implement BaseTradingSellFragmentAction; the same applies to the activity below.
     */
    private val parentSellFragment: BaseTradingSellFragmentAction by lazy { requireParentFragment() as BaseTradingSellFragmentAction }
    private val parentActivity: BaseTradingActivityAction by lazy { requireActivity() as BaseTradingActivityAction }
    /**
     * Held so onResume and onDestroyView can dismiss a confirmation sheet that is still open.
     */
    private var confirmDialog: BottomSheetDialog? = null
    /**
     * Set by any picker change whose mode is not SYSTEM, including lot changes. Once true,
     * onTopBidAndAsk stops overwriting the price, and nothing in this class sets it back to false.
     */
    private var hasPriceBeenEdited = false
    /**
     * True when affiliate data came in the arguments; it also blocks the automatic price from the
     * top bid or ask.
     */
    private var isFromAffiliate = false

    override fun contentView(): Int {
        return R.layout.stock_new_sell_limit_order_fragment
    }

    /**
     * The application object must implement StockSubComponentProvider, or this cast fails before
     * injection.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent().inject(this)
    }

    override fun initView() {
        // The presenter gets this fragment's lifecycle and view before any argument values are
        // pushed into it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        arguments?.apply {
            // Bundle.getDouble returns 0.0 for a missing key, so the presenter always receives a
            // number here.
            val price = getDouble(INITIAL_PRICE)
            presenter.setInitialPrice(price)

            // API 33 and above use the type-checked getParcelable overload. Older versions use the
            // untyped call plus a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            val affiliateData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(AFFILIATE_DATA, StockAffiliateData::class.java)
            } else {
                getParcelable<Parcelable>(AFFILIATE_DATA) as? StockAffiliateData
            }
            // Only present affiliate data switches the screen into affiliate mode.
            affiliateData?.let {
                presenter.affiliateData = affiliateData
                isFromAffiliate = true
            }
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(INITIAL_DATA, StockOrderInitDataViewParam::class.java)
                else getParcelable<Parcelable>(INITIAL_DATA) as? StockOrderInitDataViewParam
            data?.let {
                presenter.setInitialData(it)
            }
            val entryPoint = getString("ENTRY_POINT")
            presenter.setEntryPoint(entryPoint)
        }

        // A null mode also counts as an edit, because it is not SYSTEM. Tracking runs only for a
        // non-null mode. In the log mapping, SYSTEM and null both fall into the else branch.
        // Example: tapping plus gives INCREASE, which marks the price edited, tracks the INCREASE
        // key and logs PRICE_UPDATED_BY_INCREASE_BUTTON.
        requireView().npAmount.setValueActionChangedListener { value, actionMode ->
            if (actionMode != ActionMode.SYSTEM) {
                hasPriceBeenEdited = true
            }
            presenter.onAmountUpdated(value.toDouble())
            actionMode?.let {
                presenter.trackClickPriceAdjust(actionMode.key)
            }
            val inputType =
                when (actionMode) {
                    ActionMode.DECREASE -> {
                        TradingActivityInputType.PRICE_UPDATED_BY_DECREASE_BUTTON
                    }
                    ActionMode.INCREASE -> {
                        TradingActivityInputType.PRICE_UPDATED_BY_INCREASE_BUTTON
                    }
                    ActionMode.CUSTOM -> {
                        TradingActivityInputType.PRICE_UPDATED_BY_CUSTOM
                    }
                    else -> {
                        TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM
                    }
                }
            presenter.tradingLog(price = value.toDouble(), inputType = inputType, traceCode = "npAmount|initView")
        }

        // Mirrors the price listener, but a manual lot change also sets hasPriceBeenEdited, which
        // stops later top-bid price fills.
        requireView().npLot.setValueActionChangedListener { value, actionMode ->
            if (actionMode != ActionMode.SYSTEM) {
                hasPriceBeenEdited = true
            }
            presenter.onLotUpdated(value.toDouble())
            actionMode?.let {
                presenter.trackClickLotAdjust(actionMode.key)
            }
            val inputType =
                when (actionMode) {
                    ActionMode.DECREASE -> {
                        TradingActivityInputType.LOT_UPDATED_BY_DECREASE_BUTTON
                    }
                    ActionMode.INCREASE -> {
                        TradingActivityInputType.LOT_UPDATED_BY_INCREASE_BUTTON
                    }
                    ActionMode.CUSTOM -> {
                        TradingActivityInputType.LOT_UPDATED_BY_CUSTOM
                    }
                    else -> {
                        TradingActivityInputType.LOT_UPDATED_BY_SYSTEM
                    }
                }
            presenter.tradingLog(lot = value.toDouble(), inputType = inputType, traceCode = "npLot|initView")
        }

        requireView().btnSell.onClick {
            presenter.onSellStockClicked()
        }
        requireView().btnSellAll.onClick {
            presenter.onSellAllClicked()
        }

        // Chips are added in StockUtils.Percentage.values() order, so the clicked position passed
        // to the presenter matches that enum's order. A null selection means no chip starts
        // highlighted.
        adapterPercentage.apply {
            accessibilityId = R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_
            setColorTheme(
                BrasarenSelectionMatchParentAdapter.ColorTheme(
                    R.color.v3_text_tertiary,
                    R.color.v3_interactive_critical_subdued,
                    Pair(false, R.color.v3_border_tertiary),
                    Pair(false, R.color.v3_interactive_critical_subdued)
                )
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
        ViewUtils.setupHorizontalRecyclerView(requireView().rvSellPercentage, adapterPercentage, 4, false)
        // The tooltip tracking values are fixed strings for the regular limit-order page.
        requireView().ivOrderTypeInfo.onClick {
            parentSellFragment.showTradeTooltip(
                TrackClickTooltipModel(
                    presenter.stockCode, "Regular", "Limit Order",
                    "Order Type"
                )
            )
        }
        // Opens the same trade-type chooser that the market-order adoption sheet opens in
        // setupPage.
        requireView().vOrderType.onClick {
            showTradeTypeBottomSheet()
        }
        // getPeriodPopupMenu returns a new Lazy on each call and .value builds it at once, so
        // every tap creates a fresh menu marked with the current presenter.period.
        requireView().vPeriod.onClick {
            getPeriodPopupMenu().value.show()
        }

        requireView().ivErrorLot.onClick {
            parentSellFragment.showAvailableLotInfo()
        }

        requireView().btnBuyStock.onClick {
            parentActivity.selectBuyTab()
        }
        requireView().ivAvailableTooltip.onClick {
            parentSellFragment.showAvailableLotInfo()
        }
    }

    /**
     * The market-order option depends on the config flag. Choosing MARKET_ORDER maps to
     * MarketOrderRegular and AUTO_ORDER maps to AtoRegular. Any other choice, including staying on
     * limit order, maps to null and switches nothing. On a match, both the parent fragment page
     * and the activity's order type are switched.
     */
    fun showTradeTypeBottomSheet() {
        val dialog = StockTradeTypeHelper.getTradeTypeDialog(
            requireContext(),
            StockConfigHelper.MarketOrder.isMarketOrderEnabled()
        ) {
            when (it.tradeType) {
                StockTradeType.MARKET_ORDER -> {
                    StockBuySellOrderType.MarketOrderRegular
                }

                StockTradeType.AUTO_ORDER -> {
                    StockBuySellOrderType.AtoRegular
                }

                else -> null
            }?.let { type ->
                parentSellFragment.switchFragmentPage(type)
                parentActivity.switchFragmentOrderType(type)
            }
        }
        dialog.show()
    }

    private fun getPeriodPopupMenu() = lazy {
        // Menu ids 0 and 1 stand for DAY and SESSION. Any other period is shown as DAY being
        // selected.
        val checked = when (presenter.period) {
            StockUtils.StockPeriodType.DAY -> 0
            StockUtils.StockPeriodType.SESSION -> 1
            else -> 0
        }
        BrasarenPopUpMenu(requireView().vPeriod)
            .withAccessibilityId(R.string.STOCK_AUTOMATION_ITEM_DROPDOWN_PERIOD_)
            .addMenu(PopUpMenu(0, getString(R.string.TRADE_PERIOD_DAY)))
            .addMenu(PopUpMenu(1, getString(R.string.TRADE_PERIOD_SESSION)))
            .withSelectedId(checked)
            .onItemClick {
                // The label text is updated first, then the presenter receives both the menu title
                // and the period type.
                when (it.id) {
                    0 -> {
                        requireView().tvPeriod.text = getString(R.string.TRADE_PERIOD_DAY)
                        presenter.onPeriodUpdated(it.title, StockUtils.StockPeriodType.DAY)
                    }

                    1 -> {
                        requireView().tvPeriod.text = getString(R.string.TRADE_PERIOD_SESSION)
                        presenter.onPeriodUpdated(it.title, StockUtils.StockPeriodType.SESSION)
                    }
                }
            }
    }

    override fun setupPage(stockCode: String, bonus: Boolean) {
        // Bonus codes carry a "BONUS-" prefix; trading info needs the part after the dash
        val code =
            if (stockCode.contains("BONUS-")) stockCode.split("-")[1] else stockCode
        val config = StockTradingInfoArgs.RunningTradeConfig(10)
        // Registering this fragment as both listeners routes order-book price taps to onUpdate and
        // best-price updates to onTopBidAndAsk.
        val orderBookConfig = StockTradingInfoArgs.OrderBookConfig(
            onValueUpdateListener = this,
            onTopBidAndAskListener = this
        )
        val trackerConfig = StockTradingInfoArgs.TrackerConfigs(
            "Regular",
            "Sell Order Page"
        )
        loadFragment(
            stockTradingInfo
                .createFragment(
                    StockTradingInfoArgs(
                        stockCode = code,
                        trackerConfigs = trackerConfig,
                        runningTradeConfig = config,
                        orderBookConfig = orderBookConfig
                    )
                ), R.id.flTradingInfo
        )

        // Regular stock gets the order-list icon, which uses the unmodified stockCode, and the
        // adoption-sheet hook. Bonus stock has its period and order-type selectors hidden and
        // shows static labels in their place.
        if (!bonus) {
            parentActivity.showRightIcon(R.drawable.v3_ic_transaction_outline) {
                presenter.onOrderListClicked()
                // The dialog tag includes the stock code, so each code gets its own tag in the
                // child fragment manager.
                StockOrderListBoSFragment.newInstance(stockCode)
                    .show(childFragmentManager, "ORDERLIST_$stockCode")
            }
            ViewUtils.gone(requireView().tvLimitOrderType, requireView().tvPeriodByDay)
            parentActivity.getMarketOrderAdoptionBottomSheet {
                showTradeTypeBottomSheet()
            }
        }
        else {
            ViewUtils.gone(requireView().vOrderType, requireView().vPeriod)
            ViewUtils.visible(requireView().tvLimitOrderType,requireView().tvPeriodByDay)
        }
    }

    /**
     * An order-book price tap goes to the presenter as a selection and is tracked as a price
     * adjustment. The page then scrolls back to the top.
     */
    override fun onUpdate(amount: Double) {
        presenter.onOrderBookSelected(amount)
        presenter.trackClickPriceAdjust("click order book")
        requireView().nsv.smoothScrollTo(0,0)
    }

    /**
     * Prefills the price only while the user has not edited anything and the order is not from an
     * affiliate. The highest bid wins, with the lowest ask as fallback. Example: bid 1500 and ask
     * 1510 give 1500; if both are null, nothing changes. The SYSTEM mode keeps this fill from
     * counting as a user edit.
     */
    override fun onTopBidAndAsk(highestBid: Double?, lowestAsk: Double?) {
        if (!isFromAffiliate && !hasPriceBeenEdited) {
            val price = highestBid ?: lowestAsk
            price?.let {
                presenter.tradingLog(
                    price = price,
                    inputType = TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM,
                    traceCode = "onTopBidAndAsk"
                )
                updateAmount(
                    amount = price,
                    inputType = ActionMode.SYSTEM
                )
            }
        }
    }

    /**
     * The price is truncated to an Int, so 1234.9 becomes 1234. A null mode is applied as SYSTEM.
     */
    override fun updateAmount(amount: Double, inputType: ActionMode?) {
        requireView().npAmount.setValue(amount.toInt(), inputType ?: ActionMode.SYSTEM)
    }

    override fun updateLot(lot: Int, inputType: ActionMode?) {
        requireView().npLot.setValue(lot, inputType ?: ActionMode.SYSTEM)
    }

    /**
     * The presenter-supplied step becomes the price picker's increment unit.
     */
    override fun updateStep(step: Int) {
        requireView().npAmount.setUnit(step)
    }

    /**
     * Clears the chip highlight and redraws every chip.
     */
    override fun resetPercentage() {
        adapterPercentage.selected = null
        adapterPercentage.notifyDataSetChanged()
    }

    /**
     * Restores the chip that was selected before the rejected tap, then shows the error toast.
     */
    override fun showAvailableLotNotEnough() {
        adapterPercentage.apply {
            selected = previousSelected
            notifyDataSetChanged()
        }
        toast(R.string.STOCK_SELL_PERCENTAGE_ERROR_MESSAGE)
    }

    override fun showFirstSellConfetti() {
        BrasarenPopUp(requireContext())
            .isCancelable(false)
            .withImage(R.drawable.img_promo_referral_rev_2)
            .withTitle(R.string.STOCK_TRANSACTION_POPUP_PROMO_TITLE)
            .withDescription(R.string.STOCK_TRANSACTION_POPUP_PROMO_DESC)
            .withNegativeButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_NEGATIVE)
            .withPositiveButton(
                R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_POSITIVE
            ) {
                openActivity("referral")
            }.show()
    }

    /**
     * The total becomes visible here, which also undoes the hiding done by showLoadData, and Sell
     * is enabled only when allowed is true.
     */
    override fun updateTotal(total: Double, allowed: Boolean) {
        ViewUtils.visible(requireView().tvGrandTotal)
        requireView().tvGrandTotal.text = total.toRupiah()
        ViewUtils.enableIf(allowed, requireView().btnSell)
    }

    override fun showAvailableLot(
        code: String,
        lot: Int,
        usableLot: Double,
        isAssetNotOwned: Boolean?,
        isLotNotEnough: Boolean?,
        isBonus: Boolean
    ) {
        // The error strip shows when either flag is true. The availability row shows only when
        // both flags are explicitly false, or for bonus stock. If both flags are null on a regular
        // stock, neither part is shown.
        ViewUtils.visibleOrGone(
            isAssetNotOwned == true || isLotNotEnough == true,
            requireView().vLotError
        )
        ViewUtils.visibleOrGone(
            (isAssetNotOwned == false && isLotNotEnough == false) || isBonus,
            requireView().tvAvailableLabel,
            requireView().tvAvailable,
            requireView().ivAvailableTooltip
        )
        ViewUtils.visibleOrGone(
            isAssetNotOwned == true,
            requireView().btnBuyStock
        )
        // When both flags are true, the not-enough message is applied second and replaces the
        // not-owned text.
        if (isAssetNotOwned == true) {
            requireView().tvLotErrorDesc.text = getString(R.string.STOCK_SELL_ERROR_LOT_NOT_OWNED)
        }
        if (isLotNotEnough == true) {
            requireView().tvLotErrorDesc.text = getString(
                R.string.STOCK_SELL_ERROR_LOT_NOT_AVAILABLE, code
            )
        }
        // Bonus stock caps the picker at lot. Otherwise the cap is usableLot truncated, so 12.7
        // becomes a cap of 12.
        if (isBonus) {
            requireView().npLot.setMax(lot)
            requireView().tvLotErrorAvailable.text = lot.format()
            requireView().tvAvailable.text = lot.format()
        } else {
            requireView().npLot.setMax(usableLot.toInt())
            requireView().tvLotErrorAvailable.text = usableLot.format()
            requireView().tvAvailable.text = usableLot.format()
        }
        // Clamps the current lot value. A value of 1 or less becomes 1, or 0 when lot is 0 or
        // below. A higher value is capped at lot, not usableLot; for example, 50 with lot 30
        // becomes 30. Each correction is logged with its own trace code.
        if (requireView().npLot.value <= 1) {
            val defaultValue = if (lot > 0) 1 else 0
            tradingLogBySystem(defaultValue, "showAvailableLot-1")
            requireView().npLot.setValue(defaultValue, ActionMode.SYSTEM)
        } else if (requireView().npLot.value > 1) {
            val correctedValue = requireView().npLot.value.coerceAtMost(lot)
            tradingLogBySystem(correctedValue, "showAvailableLot-2")
            requireView().npLot.setValue(correctedValue, ActionMode.SYSTEM)
        }
        // Sell is enabled whenever lot is positive, even if the strip above reports an error.
        ViewUtils.enableIf(lot > 0, requireView().btnSell)
    }

    /**
     * Logs a lot value the screen set by itself, under LOT_UPDATED_BY_SYSTEM, with the caller's
     * trace code.
     */
    private fun tradingLogBySystem(lot: Int, traceCode: String) {
        presenter.tradingLog(
            lot = lot.toDouble(),
            inputType = TradingActivityInputType.LOT_UPDATED_BY_SYSTEM,
            traceCode = traceCode
        )
    }

    /**
     * Swaps the available and total texts for shimmer placeholders.
     */
    override fun showLoadData() {
        ViewUtils.gone(
            requireView().tvAvailable,
            requireView().tvGrandTotal
        )
        ViewUtils.visible(
            requireView().shimmerBPTrade,
            requireView().shimmerTotalTrade,
        )
    }

    /**
     * Only the shimmers are hidden here. The texts come back through updateTotal and
     * showAvailableLot.
     */
    override fun hideLoadData() {
        ViewUtils.gone(
            requireView().shimmerBPTrade,
            requireView().shimmerTotalTrade,
        )
    }

    /**
     * The retry action reruns presenter.onReady, which repeats the whole load.
     */
    override fun failedLoadData(message: String) {
        hideLoadData()
        parentSellFragment.stockAlertOrBack(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    /**
     * Each return to the screen drops any open confirmation sheet and reloads the data, so the
     * user must confirm again.
     */
    override fun onResume() {
        super.onResume()
        confirmDialog?.dismiss()
        presenter.onReady()
    }

    /**
     * The sheet is dismissed and released before the view is destroyed, so it does not outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroyView()
    }

    /**
     * This popup cannot be cancelled, and its only button closes the activity. A null title or
     * message falls back to the general suspend texts.
     */
    override fun showSuspendSell(title: Int?, message: String?) {
        BrasarenPopUp(requireContext())
            .withTitle(title ?: R.string.GENERAL_MESSAGE_SUSPEND_TITLE)
            .withDescription(message ?: getString(R.string.GENERAL_MESSAGE_SUSPEND_DESC))
            .withNegativeButton(R.string.BACK) {
                parentActivity.finish()
            }
            .isCancelable(false).show()
    }

    override fun showSellConfirmation(data: StockConfirm) {
        // The sheet is kept in confirmDialog. Ticking the checkbox updates the presenter's
        // confirmation setting, and the sell button accepts the order.
        confirmDialog = StockConfirmBottomSheetV3(
            requireContext(),
            AuditConfigUtils.getStockOrderConfirmBottomSheet()
        ).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_surface_primary_top_rounded_12_v3)
            .withColorMode("RED")
            .withTitle(R.string.STOCK_POPUP_CONFIRM_V3_LIMIT_ORDER_TITLE)
            .withHeaderData(
                stockCode = data.mStockCode,
                stockName = data.mStockName,
                totalValue = data.mTotal.toRupiah(),
                lot = data.mLot.toInt().format(),
                companyLogo = data.mCompanyLogo
            )
            .withRegularData(
                price = data.mAmount.toRupiah(),
                account = getString(R.string.TRADE_ORDER_ACCOUNT_REGULAR),
                period = data.mPeriod.capitalized()
            )
            .withCheckBox(
                boldSpecificText(
                    getString(
                        R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC
                    ),
                    arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))
                )
            ) { isChecked ->
                presenter.updateConfirmSettingStatus(isChecked)
            }
            .withPositiveButton(R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_SELL) {
                presenter.onSellConfirmationAccepted()
            }.apply {
                // These calls run after the builder chain, so for bonus orders their title
                // replaces the limit-order title.
                if (data.mBonus) {
                    withTitle(R.string.STOCK_POPUP_CONFIRM_V3_BONUS_TRANSACTION_TITLE)
                    withBonus(true)
                    withDisclaimer(R.string.STOCK_SELL_POPUP_CONFIRM_BONUS_INFO)
                }
            }.show()
    }

    /**
     * The full-screen loading stays until successSellStock, failedSellStock or
     * showBottomSheetOrderFailed hides it.
     */
    override fun showSellingStock() {
        showFullLoading()
    }

    override fun successSellStock(
        isBonus: Boolean,
        canSellAgain: Boolean,
        confettiFirstSellEligible: Boolean,
        isSkipConfirm: Boolean
    ) {
        // The success sheet can be cancelled only when canSellAgain is true. Then both its dismiss
        // button and a cancel reset the presenter state and reload. The sell-again tracking fires
        // when the sheet is built, not when it is clicked. The positive button always opens the
        // order list.
        hideFullLoading()
        BrasarenBottomSheet(requireContext()).withImage(R.drawable.img_success_blue)
            .withColorMode(ColorMode.BLUE)
            .withTitle(getString(R.string.STOCK_SELL_POPUP_SUCCESS_TITLE))
            .isCancelable(canSellAgain)
            .withPositiveButton(R.string.STOCK_SELL_POPUP_SUCCESS_BUTTON_POSITIVE) {
                navigateToOrderList(isBonus, isSkipConfirm)
            }.apply {
                if (canSellAgain) {
                    presenter.trackClickSellAgain()
                    withDismissButton(R.string.STOCK_SELL_POPUP_SUCCESS_BUTTON_DISMISS) {
                        presenter.resetInitState()
                        presenter.onReady()
                    }
                    withCancelListener {
                        presenter.resetInitState()
                        presenter.onReady()
                    }
                }
            }.show()
    }

    /**
     * A false value does nothing, so nothing already shown is hidden again.
     */
    override fun showAccBoard(show: Boolean) {
        if (show) {
            // The inflated view gets a tooltip click and joins the middle notice area. The sell
            // button also switches to its acceleration-board label.
            val accBoardView = requireView().vAccBoard.inflate()
            ViewUtils.visible(
                requireView().vMiddleNotice,
                accBoardView
            )
            accBoardView.onClick {
                PopupUtils.popupTooltip(
                    requireContext(),
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                    R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
                )
            }
            requireView().btnSell.text = getString(R.string.STOCK_SELL_BUTTON_SELL_ACCEL)
        }
    }

    /**
     * An empty list leaves the notice area untouched. Otherwise the inflated view is handed to the
     * parent fragment to fill.
     */
    override fun showNotations(notations: List<StockNotationModel>) {
        if (notations.isNotEmpty()) {
            ViewUtils.visible(requireView().vMiddleNotice)
            parentSellFragment.showSpecialNotations(
                view = requireView().vNotations.inflate(),
                notations = notations
            )
        }
    }

    override fun failedSellStock(message: String) {
        hideFullLoading()
        alert(message)
    }

    /**
     * Title, subtitle and illustration come from the failure type. The sheet cannot be cancelled,
     * and its button closes the activity.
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
            }.show()
    }

    /**
     * Lets the parent reload this form on demand through presenter.onReady.
     */
    fun refresh() {
        presenter.onReady()
    }

    override fun onAlertStockSuspended() {
        onAlert(getString(R.string.STOCK_INFO_SUSPENDED))
    }

    override fun showAffiliateDisclaimer() {
        BrasarenBottomSheet(requireContext())
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.popup_stock_affiliate_disclaimer) { view, dialog ->
                val tvDesc = view.findTextView(R.id.tvDesc)
                // Both views are looked up as nullable, so a missing one is skipped instead of
                // failing.
                val btnClose = view.findTextView(R.id.btnSubmit)

                // Only the configured bold phrase inside the description gets the bold style.
                tvDesc?.text = dynamicSpan(
                    text = getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC),
                    context = requireContext(),
                    style = R.style.Content_Secondary,
                    parts = arrayOf(
                        DynamicSpanConfig(
                            text = getString(R.string.STOCK_AFFILIATE_DISCLAIMER_DESC_BOLD),
                            style = R.style.Content_Secondary_Bold_Small
                        )
                    )
                )

                btnClose?.onClick { dialog?.dismiss() }
            }.isCancelable(true).show()
    }

    override fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        parentSellFragment.trackViewSellPage(analyticsModel)
    }

    /**
     * Bonus sales open the bonus transaction route. Regular sales open the stock order portfolio,
     * with an extra alert text when confirmation was skipped. Both close the current screen. With
     * no activity attached, only an error is logged, under the LogWrapper tag when one is set.
     */
    private fun navigateToOrderList(isBonus: Boolean, isSkipConfirm: Boolean) {
        presenter.trackClickSeeOrder()
        activity?.let {
            if (isBonus) {
                this.navigation.launchInternalRoute(
                    it,
                    arrayOf("main", "user_stock_bonus_transaction"),
                    startOptions = StartOptions(
                        finishAfterOpen = true
                    )
                )
            } else {
                openActivity(
                    "main/portfolio/ORDER/STOCK",
                    Bundle().apply {
                        if (isSkipConfirm)
                            putString(
                                "SHOW_GENERAL_ALERT",
                                getString(R.string.ALERT_ORDER_CONFIRM_DISABLED)
                            )
                    },
                    StartOptions(
                        finishAfterOpen = true
                    )
                )
            }
        } ?: run {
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

    /**
     * Failure tracking is delegated to the parent sell fragment.
     */
    override fun trackFailedLoadPage(throwable: Throwable, eventLabel: String) {
        parentSellFragment.trackFailedLoadData(throwable, eventLabel)
    }

    /**
     * Tells the activity to end its performance trace, passing through the failure state, which
     * may be null.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivity.stopPerfTracer(isFailure)
    }
}
