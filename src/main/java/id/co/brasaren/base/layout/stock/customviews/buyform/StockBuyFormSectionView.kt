/*
 * Drives a stock buy form section that renders state pushed into onViewStateChanged and reports
 * user input back through a StockBuyFormSectionAction. Each known params type in a
 * ViewState.WithData payload goes to one update method, and most of these apply only their
 * non-null fields, so callers can send partial updates. Loading and Empty swap shimmer views
 * against the input pickers, and which views take part depends on isMarketOrderEnabled, set by
 * initData. Picker edits, lot suggestion taps, period choice and the order type and DT cross-sell
 * taps flow out through sectionAction, which setAction must supply first.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import id.co.brasaren.base.android.dynamicSpan
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.customView.stockSeekBar.StockSeekBar
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.BuyFormWarningTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.LotSuggestionListEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormBuyingPowerParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormDayTradingParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormEnableInputParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormGrandTotalParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInitialParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInputLotParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormInputPriceParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormLotSuggestionParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormMarginTradingParams
import id.co.brasaren.base.layout.stock.customviews.buyform.params.BuyFormWarningParams
import id.co.brasaren.base.layout.stock.enum_.StockPeriodType
import id.co.brasaren.base.layout.stock.utils.StockBuyUtils
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.stock_buy_form_section_view.view.*

class StockBuyFormSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BrasarenNavigationComponentView(context, attrs) {

    // Read by the chevron click to pick the icon and the period group visibility, then flipped, so
    // the two states alternate on each tap.
    private var isConfigExpanded = false
    // Set only by initData; when true the price picker and v1 are left out of mInputArgs and
    // mShimmerArgs, so loading changes never touch them.
    private var isMarketOrderEnabled = false
    // Set by updateDT and read by updateWarningState to choose between the DT top-up group and the
    // RDN top-up view when a warning shows.
    private var isDTPageEnabled = false
    // Null until setAction is called; every callback uses a safe call, so events before that are
    // dropped.
    private var sectionAction: StockBuyFormSectionAction? = null
    // Decides which item the period popup marks as selected; initData may override it and each
    // popup choice overwrites it.
    private var periodType = StockPeriodType.DAY

    // Recomputed on each access so it follows isMarketOrderEnabled; with market order on,
    // showLoading hides only npLot.
    private val mInputArgs: Array<NumberPicker>
        get() = if(isMarketOrderEnabled) arrayOf(npLot) else arrayOf(npLot, npAmount)

    // Same switch as mInputArgs: with market order on, v1 is neither shown nor hidden by loading
    // changes.
    private val mShimmerArgs: Array<View>
        get() = if(isMarketOrderEnabled) arrayOf(v2, vLoaderBPSection)
        else arrayOf(v1, v2, vLoaderBPSection)

    // Created on first use; initData fills it with one item per LotSuggestionListEnum value, and
    // those positions are the indices sent to onLotSuggestionClicked and accepted by
    // updateLotSuggestion.
    private val lotSuggestionAdapter by lazy { BrasarenSelectionMatchParentAdapter() }

    // Forwards slider moves to npLot with ActionMode.CUSTOM, truncating the double, so 12.9
    // becomes 12 lots.
    private val dtSeekBarListener = object : StockSeekBar.OnValueChangedListener {
        override fun onValueChanged(value: Double) {
            npLot.setValue(value.toInt(), ActionMode.CUSTOM)
        }
    }

    // Holds the pending seekbar setup so setupDTSeekBar can cancel it before posting a new one;
    // the empty start value gives removeCallbacks a runnable on the first call.
    private var runnable = Runnable { }
    // Bound to the main looper, so the delayed seekbar setup runs on the UI thread where sbDT can
    // be touched.
    private val handler = Handler(Looper.getMainLooper())

    override fun viewLayout(): Int = R.layout.stock_buy_form_section_view

    // Wires clicks and picker listeners once after inflation; the MT badge starts gone until
    // updateMT shows it.
    override fun onViewInflated(rootView: View) {
        ViewUtils.gone(vMTBadge)
        ivConfigExpandable.onClick {
            if (isConfigExpanded) {
                ivConfigExpandable.load(R.drawable.v3_ic_chevron_down_outline)
                ViewUtils.gone(groupPeriodView)
            } else {
                ivConfigExpandable.load(R.drawable.v3_ic_chevron_up_outline)
                ViewUtils.visible(groupPeriodView)
            }
            isConfigExpanded = !isConfigExpanded
        }
        containerDTCrossSell.onClick {
            sectionAction?.onDTCrossSellCLicked()
        }
        vOrderType.onClick {
            sectionAction?.onOrderTypeClicked()
        }
        vPeriod.onClick {
            // A new Lazy is built and read at once, so each tap creates and shows a menu marked
            // with the current periodType.
            getPeriodPopupMenu().value.show()
        }
        npAmount.apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            // The action key is mapped by the enum's own Companion.valueOf; the built-in valueOf
            // throws for these lowercase keys.
            setValueActionChangedListener { price, actionMode ->
                sectionAction?.onPriceUpdated(price.toDouble(), NumberPickerActionTypeEnum.Companion.valueOf(actionMode?.key.orEmpty()))
                // After each price change the step is recomputed from the new price, so the
                // picker's unit follows what StockBuyUtils.getValueStep gives for that value.
                npAmount.setUnit(StockBuyUtils.getValueStep(price))
            }
        }
        npLot.apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            // Lot changes are reported like price changes but leave the step alone, which only
            // updateInputLot's stepper changes.
            setValueActionChangedListener { lot, actionMode ->
                sectionAction?.onLotUpdated(lot.toDouble(), NumberPickerActionTypeEnum.Companion.valueOf(actionMode?.key.orEmpty()))
            }
        }
    }

    // Routes each state to one handler; payloads of other types and other states are ignored.
    override fun onViewStateChanged(state: ViewState) {
        when(state) {
            is ViewState.WithData<*> -> {
                when(state.data) {
                    is BuyFormInitialParams -> {
                        initData(state.data)
                    }
                    is BuyFormWarningParams -> {
                        updateWarningState(state.data)
                    }
                    is BuyFormInputPriceParams -> {
                        updateInputPrice(state.data)
                    }
                    is BuyFormInputLotParams -> {
                        updateInputLot(state.data)
                    }
                    is BuyFormGrandTotalParams -> {
                        updateTotalAmount(state.data)
                    }
                    is BuyFormBuyingPowerParams -> {
                        updateBuyingPower(state.data)
                    }
                    is BuyFormLotSuggestionParams -> {
                        updateLotSuggestion(state.data)
                    }
                    is BuyFormDayTradingParams -> {
                        updateDT(state.data)
                    }
                    is BuyFormMarginTradingParams -> {
                        updateMT(state.data)
                    }
                    is BuyFormEnableInputParams -> {
                        updateEnableInput(state.data)
                    }
                }
            }
            is ViewState.Loading -> showLoading()
            is ViewState.Empty -> hideLoading()
            else -> Unit
        }
    }

    // Inputs and tvBp become invisible rather than gone, so the layout keeps its size while
    // shimmer shows.
    private fun showLoading() {
        ViewUtils.visible(*mShimmerArgs)
        ViewUtils.invisible(*mInputArgs, tvBp)
    }

    private fun hideLoading() {
        ViewUtils.gone(*mShimmerArgs)
        ViewUtils.visible(*mInputArgs)
        // tvBp returns only if its label is visible, so a buying power row hidden elsewhere stays
        // hidden after loading.
        if(tvBpLabel.isVisible) ViewUtils.visible(tvBp)
    }

    // Null fields keep their current values, but the adapter setup below runs on every call.
    private fun initData(params: BuyFormInitialParams) {
        params.initPeriodType?.let {
            periodType = it
        }
        params.initOrderTypeTitle?.let {
            tvOrderTypeLabel.text = it
        }
        params.isMarketOrderEnabled?.let {
            isMarketOrderEnabled = it
            // Hides the price and other settings groups for market orders; this must arrive before
            // Loading for the shimmer and input sets to match.
            ViewUtils.visibleOrGone(!it, groupPriceSection, groupOtherSettingView)
        }
        lotSuggestionAdapter.setAccessibilityId(R.string.STOCK_AUTOMATION_ITEM_PERCENTAGE_)
        lotSuggestionAdapter.setColorTheme(
            colors = BrasarenSelectionMatchParentAdapter.ColorTheme(
                fontDefault = R.color.v3_text_tertiary,
                fontSelected = R.color.v3_text_primary,
                combineBackgroundColorDefault = Pair(null, R.color.v3_border_tertiary),
                combineBackgroundColorSelected = Pair(R.color.v3_interactive_selected, R.color.v3_interactive_enabled),
            )
        )
        lotSuggestionAdapter.setTextStyle(R.style.V3_Metadata_Bold_12)
        lotSuggestionAdapter.setRadius(8)
        lotSuggestionAdapter.setCustomPaddingVertical(12)
        // Starts with no suggestion selected until updateLotSuggestion picks one.
        lotSuggestionAdapter.setSelected(null)
        lotSuggestionAdapter.setOnItemClick { _, lotSuggestionIndex ->
            sectionAction?.onLotSuggestionClicked(lotSuggestionIndex)
        }
        lotSuggestionAdapter.addItems(LotSuggestionListEnum.values().map {
            it.title
        })
        // Lays the suggestions out four per row in a horizontal list.
        ViewUtils.setupSpanningHorizontalRecyclerView(rvLotSuggestion, lotSuggestionAdapter, 4, false)
    }

    // NONE hides both top-up views and shows buying power; any other warning shows one top-up view
    // chosen by isDTPageEnabled, with text from the warning type.
    private fun updateWarningState(params: BuyFormWarningParams) {
        if(params.warningState == BuyFormWarningTypeEnum.NONE) {
            ViewUtils.gone(vTopUpRDN, groupDTTopup)
            ViewUtils.visible(groupBp)
        } else {
            // In DT mode groupBp stays visible and only the DT top-up group appears; otherwise the
            // RDN top-up takes groupBp's place.
            if(isDTPageEnabled) {
                ViewUtils.visible(groupDTTopup)
            } else {
                ViewUtils.visible(vTopUpRDN)
                ViewUtils.gone(groupBp)
            }
            // Both message and both button texts are set whichever view is visible, so each pair
            // stays in step.
            params.warningState.warningText?.let {
                tvTopupMsg.text = context.getString(it)
                tvDTTopupMsg.text = context.getString(it)
            }
            params.warningState.buttonText?.let {
                btnTopUp.text = context.getString(it)
                btnDTTopUp.text = context.getString(it)
            }
            // A null flag leaves tvRDNNotAvailable as it was.
            params.warningState.isRDNUnavailable?.let {
                ViewUtils.visibleOrGone(it, tvRDNNotAvailable)
            }
            // Both buttons call the action from these params, which may be null, in which case a
            // tap does nothing.
            btnTopUp.onClick { params.action?.invoke() }
            btnDTTopUp.onClick { params.action?.invoke() }
        }
    }

    // Only non-null fields apply, in this order: given both stepper 5 and a value, the step ends
    // as getValueStep(value) because the value branch runs later.
    private fun updateInputPrice(params: BuyFormInputPriceParams) {
        params.isEnabled?.run {
            ViewUtils.enableIf(this, npAmount)
        }
        params.isVisible?.run {
            ViewUtils.visibleOrGone(this, npAmount)
        }
        params.stepper?.run {
            npAmount.setUnit(this)
        }
        params.value?.run {
            npAmount.setUnit(StockBuyUtils.getValueStep(this))
            // Price is truncated to Int for the picker, so 1250.7 becomes 1250; a null inputType
            // maps to ActionMode.SYSTEM.
            npAmount.setValue(this.toInt(), params.inputType.asBrasarenActionMode())
        }
        // Min and max are applied after the value, so the value is set before the range changes.
        params.minValue?.run {
            npAmount.setMin(this.toInt())
        }
        params.maxValue?.run {
            npAmount.setMax(this.toInt())
        }
    }

    // Same order as updateInputPrice, but lot values are already Int and the step changes only
    // through stepper.
    private fun updateInputLot(params: BuyFormInputLotParams) {
        params.isEnabled?.run {
            ViewUtils.enableIf(this, npLot)
        }
        params.isVisible?.run {
            ViewUtils.visibleOrGone(this, npLot)
        }
        params.stepper?.run {
            npLot.setUnit(this)
        }
        params.value?.run {
            npLot.setValue(this, params.inputType.asBrasarenActionMode())
        }
        params.minValue?.run {
            npLot.setMin(this)
        }
        params.maxValue?.run {
            npLot.setMax(this)
        }
    }

    // Maps the form's action types onto the picker's; null and any other entry fall back to
    // SYSTEM.
    private fun NumberPickerActionTypeEnum?.asBrasarenActionMode() = when(this) {
        NumberPickerActionTypeEnum.INCREMENT_BUTTON -> ActionMode.INCREASE
        NumberPickerActionTypeEnum.DECREMENT_BUTTON -> ActionMode.DECREASE
        NumberPickerActionTypeEnum.CUSTOM -> ActionMode.CUSTOM
        else -> ActionMode.SYSTEM
    }

    private fun updateTotalAmount(params: BuyFormGrandTotalParams) {
        tvTotalAmount.text = params.grandTotal.toRupiah()
    }

    private fun updateDT(params: BuyFormDayTradingParams) {
        // A true flag replaces lot suggestions with the DT slider, and a false flag restores them.
        params.isDTPageEnabled?.run {
            // Stored so a later warning picks the top-up view that matches this mode.
            isDTPageEnabled = this
            ViewUtils.visibleOrGone(!this, rvLotSuggestion)
            ViewUtils.visibleOrGone(this, vDTSliderSection)
        }
        params.isDTCrossSellEnabled?.run {
            ViewUtils.visibleOrGone(this, ivDTCrossSell)
        }
        // The message is rebuilt whenever the flag is present, even when false; the flag only
        // decides visibility.
        params.isUsedPortfolioBadgeEnabled?.run {
            // Lets the clickable CTA span inside the text respond to taps.
            tvDTUsedPortfolio.movementMethod = LinkMovementMethod.getInstance()
            tvDTUsedPortfolio.text = dynamicSpan(
                text = context.getString(R.string.STOCK_BUY_DT_USED_PORTFOLIO_MESSAGE),
                context = context,
                style = R.style.Body_Small_Bold_TextTertiary,
                DynamicSpanConfig(
                    text = context.getString(R.string.STOCK_BUY_DT_USED_PORTFOLIO_MESSAGE_CTA),
                    style = R.style.Body_Small_Bold_InteractiveEnabled,
                    onClick = {
                        context.getNavigationComponent()
                            .navigationMapper
                            .launchInternalRoute(context, "web_view",
                                Bundler()
                                    .putString("URL", LINK_STOCK_DT_LIST)
                                    .create()
                            )
                    }
                )
            )
            ViewUtils.visibleOrGone(this, vDTUsedPortfolio, tvDTUsedPortfolio)
        }
        // Runs even when every DT flag is null, so each DT update reschedules the seekbar setup.
        setupDTSeekBar(params)
    }

    // Debounces seekbar setup: each call cancels the pending runnable and posts a new one 300 ms
    // later, so only the last params within that window reach sbDT.
    private fun setupDTSeekBar(params: BuyFormDayTradingParams) {
        handler.removeCallbacks(runnable)
        runnable = Runnable {
            var value: Double? = params.seekbarValue
            val maxSeekbarValue = params.seekbarMaxValue
            val seekbarDivider = params.seekbarThresholdGuideValue
            sbDT.isEnabled = Math.floor(params.seekbarMaxValue.orZero()) > 1.0 // Need to disable the seekbar if total possible lot is only 1 lot

            // If seekbar is disabled, set the value to 1
            if(sbDT.isEnabled.not()) {
                // For example, a max of 1.7 floors to 1.0, which is not above 1, so the bar is
                // disabled and value becomes 1.0 whatever seekbarValue held.
                value = 1.0
            }
            // Null max, divider or value leave those builder settings as they were.
            val configBuilder = sbDT.getBrasarenSeekBarConfigBuilder().apply {
                maxSeekbarValue?.let {
                    maxValue = it
                }
                seekbarDivider?.let {
                    thresholdGuideValue = it
                }
                value?.let {
                    this.value = it
                }
                // The listener is set on every build, so slider moves keep reaching npLot.
                onValueChangedListener = dtSeekBarListener
            }
            configBuilder.build()
        }
        handler.postDelayed(runnable, 300)
    }

    private fun updateMT(params: BuyFormMarginTradingParams) {
        params.isMTBadgeVisible?.run {
            ViewUtils.visibleOrGone(this, vMTBadge)
        }
    }

    // One flag enables or disables every input together: both pickers, the period selector, the
    // suggestions and the DT slider.
    private fun updateEnableInput(params: BuyFormEnableInputParams) {
        params.isEnabled?.let { isEnabled ->
            ViewUtils.enableIf(isEnabled, npAmount, npLot, vPeriod, rvLotSuggestion, sbDT)
        }
    }

    // Both labels get the same formatted buying power; a true isNotAvailable then overrides tvBp
    // only, because it runs second.
    private fun updateBuyingPower(params: BuyFormBuyingPowerParams) {
        params.buyingPower?.run {
            val formattedValue = this.toRupiah()
            tvRDNAvailable.text = formattedValue
            tvBp.text = formattedValue
        }
        params.isNotAvailable?.run {
            if (this) tvBp.text = context.getString(R.string.STOCK_BP_NOT_AVAILABLE)
        }
    }

    // An index at or past the item count is ignored and keeps the old selection, while null clears
    // it; with N items, index N changes nothing.
    private fun updateLotSuggestion(params: BuyFormLotSuggestionParams) {
        params.selectedIndex?.let {
            if(lotSuggestionAdapter.itemCount > it) {
                lotSuggestionAdapter.setSelected(it)
                lotSuggestionAdapter.notifyDataSetChanged()
            }
        } ?: run {
            lotSuggestionAdapter.setSelected(null)
            lotSuggestionAdapter.notifyDataSetChanged()
        }
    }

    // Builds a fresh menu on every call so the selected item follows the current period type
    private fun getPeriodPopupMenu(): Lazy<BrasarenPopUpMenu> = lazy {
        val periodDayString = context.getString(R.string.TRADE_PERIOD_DAY)
        val periodSessionString = context.getString(R.string.TRADE_PERIOD_SESSION)
        // The when has no else, so StockPeriodType has just these two values, and their indices
        // match the menu ids 0 and 1.
        val currentSelectedPeriodIndex = when(periodType) {
            StockPeriodType.DAY -> 0
            StockPeriodType.SESSION -> 1
        }
        BrasarenPopUpMenu(vPeriod)
            .withAccessibilityId(R.string.STOCK_AUTOMATION_ITEM_DROPDOWN_PERIOD_)
            .addMenu(PopUpMenu(0, periodDayString))
            .addMenu(PopUpMenu(1, periodSessionString))
            .withSelectedId(currentSelectedPeriodIndex)
            .also {
                // A choice updates tvPeriod and periodType before notifying, so the next menu
                // built marks it as selected.
                it.onItemClick { popUpMenu ->
                    when (popUpMenu.id) {
                        0 -> {
                            tvPeriod.text = periodDayString
                            this.periodType = StockPeriodType.DAY
                            sectionAction?.onPeriodClicked(periodType)
                        }
                        1 -> {
                            tvPeriod.text = periodSessionString
                            this.periodType = StockPeriodType.SESSION
                            sectionAction?.onPeriodClicked(periodType)
                        }
                    }
                }
            }
    }

    // Must be called for any user event to reach the host; passing null detaches it.
    fun setAction(action: StockBuyFormSectionAction?) {
        this.sectionAction = action
    }

    companion object {
        /**
         * Opened through the web_view route when the CTA in the DT used-portfolio message is
         * tapped.
         */
        const val LINK_STOCK_DT_LIST = "https://invest.example/daftar-saham-regular-untuk-day-trading"
    }
}
