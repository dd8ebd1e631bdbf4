/*
 * Drives the screen for amending an existing stock order: it reads the stock code and order number
 * from the route, hands user edits of price, lot, stop-loss and take-profit to the injected
 * presenter, and renders whatever the presenter pushes back through the StockAmendView callbacks.
 * The flow is one-way in each direction. Picker listeners and buttons call presenter methods. The
 * presenter calls setupPage, setSideType, setValue, the update and show methods, and finally
 * showAmendConfirmation or successAmendOrder. The activity keeps only the order side and two SL/TP
 * error flags, which together with the presenter's total check decide whether the buy button is
 * enabled.
 */
package sen.com.stock.pages.stockAmend

import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.capitalized
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchFocus
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePicker
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.bottomsheet.StockConfirmBottomSheetV3
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.AuditConfigUtils
import id.co.brasaren.core.stock.model.StockConfirm

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradeFragment
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.utils.StockUtils

class StockAmendActivity : StockActivity(), StockAmendView, StockTradingInfoListener.OnValueUpdatedListener {

    /**
     * Toolbar icons and text use the regular text color on a light toolbar that is raised by an
     * elevation of 4.
     */
    override fun tintColor(): Int = R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    /**
     * Injected by injectComponent, so it must not be touched before the component has injected
     * this activity; initView is the first place it is used.
     */
    @Inject
    lateinit var presenter: StockAmendPresenter

    /**
     * Order side being amended. It selects which total row and amend button are shown and which
     * colors are used.
     */
    enum class Type {
        BUY, SELL
    }

    /**
     * Inflated badge view, kept so the badge ViewStub is inflated at most once across repeated
     * setupPage calls.
     */
    private var vBadge: View? = null
    /**
     * Null until the presenter calls setSideType. While null, updateTotal only writes the grand
     * total and the confirmation sheet falls back to the blue color mode.
     */
    private var type: Type? = null

    /**
     * Latest SL and TP validation results from showErrorSLField and showErrorTPField. They stay
     * false while those sections are never validated.
     */
    private var slFieldError = false
    private var tpFieldError = false

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_amend_activity
    }

    override fun initView() {
        // Order matters: the presenter gets the lifecycle and this view before tracking starts and
        // before it receives the stock code (first route segment) and order number (second route
        // segment) that onReady needs.
        presenter.apply {
            setLifecycle(this@StockAmendActivity.lifecycle)
            attachView(this@StockAmendActivity)
            startPerformanceTracker()
            setStockCode(getFirstPathSegment())
            setOrderNo(getSecondPathSegment())
        }

        findViewById<NumberPicker>(R.id.npAmount).apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            // The picker reports an Int, which is widened to Double because the presenter works
            // with prices as Double.
            valueChangedListener = { presenter.onAmountUpdated(it.toDouble()) }
        }
        findViewById<NumberPicker>(R.id.npLot).apply {
            setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
            valueChangedListener = { presenter.onLotUpdated(it) }
        }
        // Lot limits come from setValue. Stepping past either bound only shows an alert, with
        // separate messages for raising and lowering the lot.
        findViewById<NumberPicker>(R.id.npLot).maxLimitExceededListener = { _, _ ->
            alert(getString(R.string.ORDER_AMEND_INVALID_INCREASE_LOT_MESSAGE))
        }
        findViewById<NumberPicker>(R.id.npLot).minLimitExceededListener = { _, _ ->
            alert(getString(R.string.ORDER_AMEND_INVALID_DECREASE_LOT_MESSAGE))
        }
        // Both buttons go to the same presenter action; setSideType makes only the button for the
        // current side visible.
        findViewById<Button>(R.id.btnAmendBuy).onClick { presenter.onAmendButtonClicked() }
        findViewById<Button>(R.id.btnAmendSell).onClick { presenter.onAmendButtonClicked() }

        findViewById<TextToggleableSection>(R.id.vToggleOther).toggledView =
            findViewById<RelativeLayout>(R.id.vOther)

        loadFragment(StockTradingTimeFragment(), R.id.flTradingTime)
        // Called last so every listener above is already attached before the presenter starts
        // loading data and pushing values into the pickers.
        presenter.onReady()
    }

    override fun onPause() {
        super.onPause()
        // Stops the tracker started in initView, so leaving the screen ends the measurement even
        // if loading has not finished.
        presenter.stopPerformanceTracker()
    }

    override fun setupPage(stockCode: String, bonus: Boolean, autoTradeEnabled: Boolean) {
        setTitle(stockCode)

        // The order book gets this activity as its listener, so a tapped price arrives in
        // onUpdate.
        loadFragment(
            StockOrderBookFragment.newInstance(stockCode, this),
            R.id.flOrderBook
        )

        // The running trade list is created with 10 for this stock.
        loadFragment(
            StockRunningTradeFragment.newInstance(stockCode, 10),
            R.id.flRunningTrade
        )

        // The badge stub is inflated only once
        vBadge = vBadge ?: findViewById<ViewStub>(R.id.vsBadge).inflate()
        // A ViewStub removes itself from the hierarchy when inflated, so a second findViewById
        // would return null; caching in vBadge avoids that.
        ViewUtils.visibleOrGone(bonus, vBadge)
    }

    override fun onUpdate(amount: Double) {
        // A price picked from the order book goes to the presenter first, and the page then
        // scrolls back to the top where the price picker sits.
        presenter.onOrderBookSelected(amount)
        findViewById<NestedScrollView>(R.id.nsv).smoothScrollTo(0, 0)
    }

    override fun updateAmount(amount: Double) {
        // The price is truncated to Int for the picker, so 1234.9 shows as 1234.
        findViewById<NumberPicker>(R.id.npAmount).setValue(amount.toInt())
    }

    override fun updateStep(step: Int) {
        findViewById<NumberPicker>(R.id.npAmount).setUnit(step)
    }

    override fun updateSLPriceStep(step: Int) {
        findViewById<NumberPicker>(R.id.npStopLossPrice).setUnit(step)
    }

    override fun updateTPPriceStep(step: Int) {
        findViewById<NumberPicker>(R.id.npTakeProfitPrice).setUnit(step)
    }

    override fun showTradingLimit(buyPower: Double) {
        findViewById<TextView>(R.id.tvAvailableBuy).text = buyPower.toRupiah()
    }

    override fun updateTotal(total: Double, allowed: Boolean) {
        // For BUY, the allowed flag is not used directly. setOnSLTPErrorListener asks
        // presenter.isTotalAllowed() and also checks the SL/TP flags. For SELL, the button follows
        // allowed alone.
        when (type) {
            Type.BUY -> {
                findViewById<TextView>(R.id.tvTotalBuy).text = total.toRupiah()
                setOnSLTPErrorListener()
            }
            Type.SELL -> {
                findViewById<TextView>(R.id.tvTotalSell).text = total.toRupiah()
                ViewUtils.enableIf(allowed, findViewById<Button>(R.id.btnAmendSell))
            }
            else -> Unit
        }
        findViewById<TextView>(R.id.tvGrandTotal).text = total.toRupiah()
    }

    override fun showSubtitle(stockName: String, price: Double, returns: Double, returnPct: Double) {
        // The coloring starts one character after the price, skipping the space. It ends before
        // the trailing space, so only the parenthesised percentage gets the gain or loss color.
        // For a price text "150.00" the range runs from 7 to returnStr.length - 1.
        val priceStr = price.format(2)
        val returnStr = "$priceStr (${returnPct.toPercent(2)}) "
        setSubTitle(
            returnStr.colorText(
                priceStr.length + 1,
                returnStr.length - 1,
                ContextCompat.getColor(this, StockUtils.getNumberColor(returnPct))
            )
        )
    }

    override fun showLoadingStockDetails() {
        showFullLoading()
    }

    override fun successLoadStockDetails() {
        hideFullLoading()
    }

    override fun showLoadingOrderDetails() {
        showFullLoading()
    }

    override fun successLoadOrderDetails() {
        hideFullLoading()
    }

    override fun failedLoadStockDetails(error: Throwable) {
        // Every load failure retries through presenter.onReady(), which repeats the whole initial
        // load, not only the step that failed.
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun showLoadingPortfolio() {
        showFullLoading()
    }

    override fun successLoadPortfolio() {
        hideFullLoading()
    }

    override fun failedLoadPortfolio(error: Throwable) {
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun setValue(price: Double, lowVolAmend: Int, highVolAmend: Int, defaultAmendLot: Int?) {
        findViewById<NumberPicker>(R.id.npAmount).setValue(price.toInt())

        // Lot bounds are applied only when the range is valid. If lowVolAmend exceeds
        // highVolAmend, the picker keeps its previous min and max. A null defaultAmendLot becomes
        // 0.
        if (lowVolAmend <= highVolAmend) {
            findViewById<NumberPicker>(R.id.npLot).setMin(lowVolAmend)
            findViewById<NumberPicker>(R.id.npLot).setMax(highVolAmend)
        }
        findViewById<NumberPicker>(R.id.npLot).setValue(defaultAmendLot.orZero())
    }

    override fun showQuickAmend(active: Boolean, sideType: Type) {
        // The icon is shown only when the quick-buy app setting is on. The tint is blue for an
        // active buy, red for an active sell, and inactive gray otherwise.
        ViewUtils.visibleOrGone(appSettings.quickBuy, findViewById<ImageView>(R.id.ivQuick))
        findViewById<ImageView>(R.id.ivQuick).updateTint(
            if (active && sideType == Type.BUY) R.color.bluePrimary
            else if (active && sideType == Type.SELL) R.color.redPrimary
            else if (active) R.color.bluePrimary
            else R.color.text_inactive
        )
        // The click listener is replaced on every call, so the popup always reflects the latest
        // active value.
        findViewById<ImageView>(R.id.ivQuick).onClick {
            BrasarenPopUp(this)
                .withTitle("Fitur Amend Cepat")
                .withDescription("Fitur ini dapat melewati proses konfirmasi amend.")
                .withNegativeButton(R.string.BACK)
                .withPositiveButton(if (active) "Matikan" else "Aktifkan") {
                    // Passes the current state, not the new one. The positive label reads
                    // "Matikan" when active and "Aktifkan" when inactive, and the presenter is
                    // told which state the user saw.
                    presenter.updateQuickAmend(active)
                }
                .show()
        }
    }

    override fun setSideType(type: Type) {
        this.type = type
        // Only the views for the given side are made visible; this method never hides the other
        // side's views. The chosen color is also applied to the grand total.
        val colorRes = when (type) {
            Type.BUY -> {
                visible(findViewById<LinearLayout>(R.id.llTotalBuy), findViewById<Button>(R.id.btnAmendBuy))
                R.color.colorPrimary
            }
            Type.SELL -> {
                visible(findViewById<LinearLayout>(R.id.llTotalSell), findViewById<Button>(R.id.btnAmendSell))
                R.color.redPrimary
            }
        }
        findViewById<TextView>(R.id.tvGrandTotal).setTextColor(ContextCompat.getColor(this, colorRes))
    }

    override fun showAvailableLot(availableLot: Int) {
        // The lot count is shown through the two-decimal formatter, so 5 is formatted as a Double
        // with 2 digits.
        findViewById<TextView>(R.id.tvAvailableSell).text = availableLot.toDouble().format(2)
    }

    override fun setDetails(period: String?) {
        // A null period shows "Unknown Period".
        findViewById<TextView>(R.id.btnPeriod).text = period?.capitalized() ?: "Unknown Period"
    }

    override fun failedLoadOrderDetails(error: Throwable) {
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun showAmendConfirmation(data: StockConfirm) {
        // The confirmation sheet is filled from StockConfirm. The stop-loss and take-profit rows
        // are enabled only when their price is above 0.0. Their realized amounts are computed by
        // SLTPHelper from price, lot and the SL or TP price.
        StockConfirmBottomSheetV3(this, AuditConfigUtils.getStockOrderConfirmBottomSheet())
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
                data.mSLPrice > 0.0,
                data.mSLPrice.toRupiah(),
                getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_STOP_LOSS_LIMIT_VALUE,
                    SLTPHelper.getSLTPRealizedAmount(data.mAmount, data.mLot.toInt(), data.mSLPrice),
                    data.mSLPercentage
                )
            )
            .withTakeProfitData(
                data.mTPPrice > 0.0,
                data.mTPPrice.toRupiah(),
                getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_TAKE_PROFIT_TARGET_VALUE,
                    SLTPHelper.getSLTPRealizedAmount(data.mAmount, data.mLot.toInt(), data.mTPPrice),
                    data.mTPPercentage
                )
            )
            .withCheckBox(
                getString(
                    R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC
                ).boldSpecificText(arrayListOf(getString(R.string.STOCK_POPUP_CONFIRM_V2_CONFIRM_CHECKBOX_DESC_BOLD))),
                { presenter.updateConfirmSettingStatus(it) }
            )
            .withColorMode(if (type == Type.SELL) "RED" else "BLUE")
            .withPositiveButton(R.string.EDIT) {
                // Only accepting the sheet sends the amend. Toggling the checkbox just reports the
                // confirm-setting choice to the presenter.
                presenter.onAmendConfirmationAccepted()
            }
            .show()
    }

    override fun showAmendingOrder() {
        showFullLoading()
    }

    override fun successAmendOrder(orderNo: String, bonus: Boolean, autoTradeEnabled: Boolean) {
        hideFullLoading()
        // The popup cannot be dismissed without OK. With a bonus the user goes to the bonus
        // transaction route. Otherwise both remaining branches open the stock order list in the
        // portfolio with StartOptions(true).
        BrasarenPopUp(this)
            .withTitle("Sukses")
            .withDescription("Proses Amend Berhasil")
            .isCancelable(false)
            .withPositiveButton("OK") {
                if (bonus) {
                    navigation.launchInternalRoute(this, arrayOf("main", "user_stock_bonus_transaction"))
                } else if (autoTradeEnabled) {
                    openActivity("main/portfolio/ORDER/STOCK", startOptions = StartOptions(true))
                } else {
                    openActivity("main/portfolio/ORDER/STOCK", startOptions = StartOptions(true))
                }
            }
            .show()
    }

    override fun failedAmendOrder(message: String) {
        // Loading is hidden before the alert so the message is not left behind the full-screen
        // loader.
        hideFullLoading()
        alert(message)
    }

    override fun setupStopLossTakeProfitSection(isStopLoss: Boolean, isTakeProfit: Boolean) {
        // The shared container shows when either feature is on, and each sub-section follows its
        // own flag.
        ViewUtils.visibleOrGone(isStopLoss || isTakeProfit, findViewById<LinearLayout>(R.id.llStopLossTakeProfit))
        ViewUtils.visibleOrGone(isStopLoss, findViewById<ConstraintLayout>(R.id.vSLContent))
        ViewUtils.visibleOrGone(isTakeProfit, findViewById<ConstraintLayout>(R.id.vTPContent))

        findViewById<ImageView>(R.id.ivInfo).onClick {
            presenter.trackSLTPTooltip()
            openActivity("stock_stop_loss_take_profit_about")
        }

        if (isStopLoss) {
            findViewById<NumberPicker>(R.id.npStopLossPrice).apply {
                setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
                // Values from ActionMode.CUSTOM are ignored here. A typed value is instead sent
                // when the watchFocus callback on the display view fires, which also hides the
                // keyboard and clears focus.
                setValueActionChangedListener { value, actionMode ->
                    if (actionMode == ActionMode.CUSTOM) return@setValueActionChangedListener
                    presenter.onSLPriceUpdated(value.toDouble())
                }
                getDisplayView()?.watchFocus {
                    presenter.onSLPriceUpdated(getValue().toDouble())
                    KeyboardUtils.hide(this)
                    clearFocus()
                }
            }
            findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).apply {
                setDigit(2)
                setUnit(0.10)
                setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
                // Only changes flagged fromUser with a non-null action reach the presenter. Values
                // written back with updateSLPercentage are therefore not forwarded again, as long
                // as the picker reports them with fromUser false. The percentage moves in 0.10
                // steps and shows 2 digits.
                setValueChangedWithCounterTypeListener { value, fromUser, action ->
                    if (fromUser && action != null) {
                        presenter.onSLPercentageUpdated(value, action)
                    }
                }
                getDisplayView()?.watchFocus {
                    presenter.onSLPercentageUpdated(getValue())
                    KeyboardUtils.hide(this)
                    clearFocus()
                }
            }
            findViewById<TextView>(R.id.tvStopLoss).setText(R.string.STOCK_STOP_LOSS_ACTIVATION_PRICE_TITLE)
            ViewUtils.visible(findViewById<Group>(R.id.groupSLActiveField))
            // Re-evaluates the buy button now that a stop-loss field exists and may carry an
            // error.
            setOnSLTPErrorListener()
        }

        if (isTakeProfit) {
            findViewById<NumberPicker>(R.id.npTakeProfitPrice).apply {
                setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
                // Same handling as the stop-loss price: stepper changes go straight to the
                // presenter, and typed values are sent once focus is left.
                setValueActionChangedListener { value, actionMode ->
                    if (actionMode == ActionMode.CUSTOM) return@setValueActionChangedListener
                    presenter.onTPPriceUpdated(value.toDouble())
                }
                getDisplayView()?.watchFocus {
                    presenter.onTPPriceUpdated(getValue().toDouble())
                    KeyboardUtils.hide(this)
                    clearFocus()
                }
            }
            findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).apply {
                setDigit(2)
                setUnit(0.10)
                setButtonColorState(R.color.v3_text_primary, R.color.v3_text_subdued)
                // As with stop-loss, only user-made changes with an action are forwarded, so
                // presenter-set percentages do not loop back.
                setValueChangedWithCounterTypeListener { value, fromUser, action ->
                    if (fromUser && action != null) {
                        presenter.onTPPercentageUpdated(value, action)
                    }
                }
                getDisplayView()?.watchFocus {
                    presenter.onTPPercentageUpdated(getValue())
                    KeyboardUtils.hide(this)
                    clearFocus()
                }
            }
            findViewById<TextView>(R.id.tvTakeProfit).setText(R.string.STOCK_TAKE_PROFIT_ACTIVATION_PRICE_TITLE)
            ViewUtils.visible(findViewById<Group>(R.id.groupTPActiveField))
            setOnSLTPErrorListener()
        }
    }

    // The buy button stays disabled while the total is not allowed or an SL/TP field has an error
    private fun setOnSLTPErrorListener() {
        // Called from updateTotal for BUY, from section setup and from both error callbacks, so
        // the button is recomputed whenever one of its three inputs may have changed. The sell
        // button is not affected by the SL/TP flags.
        ViewUtils.enableIf(
            (presenter.isTotalAllowed() && !slFieldError && !tpFieldError),
            findViewById<Button>(R.id.btnAmendBuy)
        )
    }

    override fun updateSLPercentage(newPercentage: Double) {
        // The second argument is false for presenter-driven updates, which the listener above
        // filters out when they arrive with fromUser false.
        findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).setValue(newPercentage, false)
    }

    override fun updateSLPrice(newPrice: Double) {
        findViewById<NumberPicker>(R.id.npStopLossPrice).setValue(newPrice.toInt())
    }

    override fun showErrorSLField(error: Boolean, slPrice: Double) {
        // The flag is stored before the button is re-evaluated, so setOnSLTPErrorListener sees the
        // new state. A zero price selects the dedicated zero-price message.
        slFieldError = error
        findViewById<NumberPicker>(R.id.npStopLossPrice).setErrorState(error)
        findViewById<NumberDoublePicker>(R.id.npStopLossPercentage).setErrorState(error)
        ViewUtils.visibleOrGone(error, findViewById<TextView>(R.id.tvStopLossError))
        findViewById<TextView>(R.id.tvStopLossError).setText(
            if (slPrice == 0.0) R.string.STOCK_STOP_LOSS_ERROR_PRICE_ZERO_TITLE else R.string.STOCK_STOP_LOSS_ERROR_TITLE
        )
        setOnSLTPErrorListener()
    }

    override fun updateTPPercentage(newPercentage: Double) {
        findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).setValue(newPercentage, false)
    }

    override fun updateTPPrice(newPrice: Double) {
        findViewById<NumberPicker>(R.id.npTakeProfitPrice).setValue(newPrice.toInt())
    }

    override fun showErrorTPField(error: Boolean, tpPrice: Double) {
        // Mirrors showErrorSLField for take-profit: store the flag, mark both pickers, pick the
        // zero-price or general message, then recompute the buy button.
        tpFieldError = error
        findViewById<NumberPicker>(R.id.npTakeProfitPrice).setErrorState(error)
        findViewById<NumberDoublePicker>(R.id.npTakeProfitPercentage).setErrorState(error)
        ViewUtils.visibleOrGone(error, findViewById<TextView>(R.id.tvTakeProfitError))
        findViewById<TextView>(R.id.tvTakeProfitError).setText(
            if (tpPrice == 0.0) R.string.STOCK_TAKE_PROFIT_ERROR_PRICE_ZERO_TITLE else R.string.STOCK_TAKE_PROFIT_ERROR_TITLE
        )
        setOnSLTPErrorListener()
    }

    override fun updateSLTPMinMax(amount: Double) {
        // The order price bounds both targets. With amount 1000, the stop-loss price cannot exceed
        // 1000 and the take-profit price cannot go below 1000. Values are truncated to Int.
        findViewById<NumberPicker>(R.id.npStopLossPrice).apply { setMax(amount.toInt()) }
        findViewById<NumberPicker>(R.id.npTakeProfitPrice).apply { setMin(amount.toInt()) }
    }

    override fun updateSLDesc(slPrice: String, slAmount: String, slPercent: Double) {
        val desc = String.format(
            getString(R.string.STOCK_STOP_LOSS_SIMULATION_DESC),
            slPrice, slAmount, slPercent
        )
        // Everything from the last "Rp" to the end is styled bold in the primary color. The
        // formatted text must contain "Rp", because lastIndexOf returns -1 otherwise and
        // substring(-1) throws.
        val boldText = desc.substring(desc.lastIndexOf("Rp"))
        findViewById<TextView>(R.id.tvStopLossDesc).text = desc.dynamicSpanWithColor(
            this, R.style.V3_Metadata_Regular_12, ContextCompat.getColor(this, R.color.v3_text_tertiary),
            DynamicSpanConfig(boldText, ContextCompat.getColor(this, R.color.v3_text_primary), R.style.V3_Metadata_Bold_12)
        )
    }

    override fun updateTPDesc(tpPrice: String, tpAmount: String, tpPercent: Double) {
        val desc = String.format(
            getString(R.string.STOCK_TAKE_PROFIT_SIMULATION_DESC),
            tpPrice, tpAmount, tpPercent
        )
        // Same rule as the stop-loss description: the bold span starts at the last "Rp", which the
        // formatted take-profit text must contain.
        val boldText = desc.substring(desc.lastIndexOf("Rp"))
        findViewById<TextView>(R.id.tvTakeProfitDesc).text = desc.dynamicSpanWithColor(
            this, R.style.V3_Metadata_Regular_12, ContextCompat.getColor(this, R.color.v3_text_tertiary),
            DynamicSpanConfig(boldText, ContextCompat.getColor(this, R.color.v3_text_primary), R.style.V3_Metadata_Bold_12)
        )
    }

    /**
     * Keeps the toolbar shown so the title and price subtitle set above are visible.
     */
    override fun showToolbar(): Boolean = true

}
