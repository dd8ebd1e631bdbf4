/*
 * Base fragment for the take-profit and stop-loss part of a trading form. It reads its setup from
 * the arguments bundle, or later from onNewDataLoaded, into the presenter, which holds all shared
 * state: prices, decimals, percentage bounds and the enabled or toggled flags. The view-interface
 * overrides then show the sections, wire listeners on the four inputs, and show estimation notes
 * or error messages. Each validity change is sent through
 * onTransactionTradingTakeProfitStopLossListener. The host form must call initView before pushing
 * data, and subclasses adjust behaviour through the open hooks.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toPlainString
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBaseFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossView
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import kotlinx.android.synthetic.main.coin_transaction_trading_tp_sl_fragment.*
import java.util.ArrayList

/**
 * Abstract: subclasses supply the presenter, the calculation presenter and the optional form
 * fragment, and may override the open hooks that gate or extend each section.
 */
abstract class CoinTransactionTradingTakeProfitStopLossBaseFragment :
    BaseTransactionFragment(),
    CoinTransactionTradingTakeProfitStopLossView {

    /**
     * The synthetic view references used below, such as vToggleTakeProfitStopLoss, etStopLossPrice
     * and cbTakeProfitPriceLabel, come from this layout.
     */
    override fun contentView(): Int = R.layout.coin_transaction_trading_tp_sl_fragment

    /**
     * Holds every value the inputs validate against, including min and max prices and percentages,
     * so the display methods write bounds here before wiring listeners.
     */
    abstract val presenter: CoinTransactionTradingTakeProfitStopLossBasePresenter
    /**
     * Used only to report a tracking key when an input's value changed between gaining and losing
     * focus; when null, that tracking is skipped.
     */
    abstract val coinTransactionTradingFormFragment: CoinTransactionTradingFormBaseFragment?
    abstract val calculationPresenter: CoinTransactionTradingFormCalculationPresenter
    /**
     * Receives validity results, fetched data and the coachmark request; while it is null, every
     * such event is dropped without error.
     */
    var onTransactionTradingTakeProfitStopLossListener:
        TransactionTradingTakeProfitStopLossListener? =
        null

    /**
     * Order matters: the presenter gets the lifecycle and view before anything else, the arguments
     * are copied into it before onReady, and the subclass hook runs after the data is set so it
     * can read presenter state.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        initAutomationView()
        initSetData()
        initCustomRequiredConditionView()
        presenter.onReady()
    }

    /**
     * Sets the content descriptions of the toggle and its tooltip; if the fragment has no context,
     * both become empty strings.
     */
    private fun initAutomationView() {
        val vToggle = vToggleTakeProfitStopLoss
        vToggle.changeTooltipContentDesc(
            context?.getString(R.string.COIN_AUTOMATION_BTN_TOOLTIP_TPSL).orEmpty()
        )
        vToggle.changeToogleContentDesc(
            context?.getString(R.string.COIN_AUTOMATION_TOOGLE_SLTP).orEmpty()
        )
    }

    /**
     * Does nothing when there is no arguments bundle. Bundle getters return 0, 0.0 or false for
     * missing numeric or boolean keys, so those presenter fields are overwritten with such
     * defaults rather than kept.
     */
    open fun initSetData() {
        arguments?.let {
            presenter.setAssetId(it.getString(ASSET_ID))
            presenter.setQuoteCurrency(it.getString(QUOTE_CURRENCY))
            // From API 33 the typed getSerializable is used; older versions use the deprecated
            // untyped call with a safe cast, so a value of another type becomes null either way.
            presenter.advencedOrderStopLoss = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ADVANCED_ORDER_STOP_LOSS, CoinTradeInfoAdvancedOrder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ADVANCED_ORDER_STOP_LOSS) as? CoinTradeInfoAdvancedOrder
                }
            presenter.advencedOrderTakeProfit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ADVANCED_ORDER_TAKE_PROFIT, CoinTradeInfoAdvancedOrder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ADVANCED_ORDER_TAKE_PROFIT) as? CoinTradeInfoAdvancedOrder
                }
            presenter.price = it.getDouble(PRICE)
            presenter.subtotal = it.getDouble(SUBTOTAL)
            presenter.currencyDecimalPoint = it.getInt(CURRENCY_DECIMAL)
            presenter.decimalPoint = it.getInt(DECIMAL)
            presenter.priceDecimalPoint = it.getInt(PRICE_DECIMAL)
            // Unlike the numeric fields, these two are assigned to the presenter only when
            // present, so a missing key leaves the presenter's current value in place.
            val transactionType: BaseLayoutCoinUtils.CoinTransactionType?
            val transactionOrderType: TransactionOrderType?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                transactionType = it.getSerializable(
                    TRANSACTION_TYPE,
                    BaseLayoutCoinUtils.CoinTransactionType::class.java
                )
                transactionOrderType = it.getSerializable(
                    TRANSACTION_ORDER_TYPE,
                    TransactionOrderType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                transactionType =
                    it.getSerializable(TRANSACTION_TYPE) as? BaseLayoutCoinUtils.CoinTransactionType
                @Suppress("DEPRECATION")
                transactionOrderType =
                    it.getSerializable(TRANSACTION_ORDER_TYPE) as? TransactionOrderType
            }
            transactionType?.let { presenter.transactionType = it }
            transactionOrderType?.let { presenter.transactionOrderType = it }

            // Keeps the calculation presenter's rounding in step with the presenter's decimal
            // fields read above.
            calculationPresenter.setCurrencyDecimalValue(it.getInt(CURRENCY_DECIMAL))
            calculationPresenter.setPriceDecimalValue(it.getInt(PRICE_DECIMAL))
            presenter.isSubtotalValid = it.getBoolean(IS_SUBTOTAL_VALID)

            // A trailing-stop order always starts with the take-profit/stop-loss toggle switched
            // off.
            if (presenter.transactionOrderType == TransactionOrderType.TRAILING_STOP) {
                vToggleTakeProfitStopLoss.toggleChecked(false)
            }

            // Price inputs accept as many decimals as the price precision; percentage inputs
            // always accept two.
            etStopLossPrice.setDigit(presenter.priceDecimalPoint)
            etTakeProfitPrice.setDigit(presenter.priceDecimalPoint)
            etStopLossPercentage.setDigit(2)
            etTakeProfitPercentage.setDigit(2)
        }
    }

    /**
     * The toggle flag needs all three: order type MARKET or LIMIT, the remote-config flag, and at
     * least one of stop loss or take profit allowed. For example, LIMIT with the flag on, stop
     * loss not allowed and take profit allowed gives true. The container also needs a BUY
     * transaction, but the coachmark request below depends on the flag alone.
     */
    override fun setupTakeProfitStopLossSection(
        advencedOrderTakeProfit: CoinTradeInfoAdvancedOrder?,
        advencedOrderStopLoss: CoinTradeInfoAdvancedOrder?,
        buyingPrice: Double,
        decimalDigits: Int
    ) {
        val showTakeProfitStopLossToggle =
            (presenter.transactionOrderType == TransactionOrderType.MARKET || presenter.transactionOrderType == TransactionOrderType.LIMIT) &&
                presenter.isNewTPSLEnabledFromRemoteConfig() &&
                (advencedOrderStopLoss?.allowed.orDefault(false) || advencedOrderTakeProfit?.allowed.orDefault(false))

        ViewUtils.visibleOrGone(
            (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY)
                .and(showTakeProfitStopLossToggle),
            vContainerTPSL
        )

        // The toggle hook runs before both sections are set up, and take profit is set up before
        // stop loss.
        setupTakeProfitStopLossToggle()
        setupTakeProfitSection(advencedOrderTakeProfit, buyingPrice, decimalDigits)
        setupStopLossSection(advencedOrderStopLoss, buyingPrice, decimalDigits)
        if (showTakeProfitStopLossToggle) {
            onTransactionTradingTakeProfitStopLossListener?.onTakeProfitStopLossLoadedShowCoachmark()
        }
    }

    /**
     * The vStopLoss visibility changes only for BUY; other transaction types leave it as it was.
     * Listeners and displays are wired only when stop loss is allowed and the subclass hook
     * agrees.
     */
    private fun setupStopLossSection(
        advencedOrderStopLoss: CoinTradeInfoAdvancedOrder?,
        buyingPrice: Double,
        decimalDigits: Int
    ) {
        if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            ViewUtils.visibleOrGone(advencedOrderStopLoss?.allowed.orDefault(false), vStopLoss)
        }
        if (advencedOrderStopLoss?.allowed.orDefault(false) &&
            stopLossCustomVisible()
        ) {
            updateStopLossPriceDisplay(buyingPrice, decimalDigits)
            updateStopLossPercentageDisplay()
            updateStopLossEstimationNotesDisplay()
            updateStopLossCurrencyDisplay()
        }

        // The default percentage is applied whether or not stop loss is allowed.
        advencedOrderStopLoss?.defaultPercentage?.let { etStopLossPercentage.setValue(it, true) }
        // Any check change first restores the default percentage and clears errors. The enabled
        // flag also requires the checkbox itself to be enabled, while the toggled flag follows the
        // check alone. Unchecking reports stop loss as valid, so an unused section never blocks
        // the form. Then the main toggle is switched off if neither checkbox is checked.
        cbStopLossPriceLabel.setOnCheckedChangeListener { buttonView, isChecked ->
            resetStopLoss()
            presenter.isStopLossEnabled = buttonView.isEnabled && isChecked
            presenter.isStopLossToggled = isChecked
            if (isChecked) {
                ViewUtils.visible(etStopLossPrice, etStopLossPercentage, tvStopLossBottomNotes)
            } else {
                ViewUtils.gone(etStopLossPrice, etStopLossPercentage, tvStopLossError, tvStopLossBottomNotes)
            }
            if (!isChecked) triggerStopLossValidatedListener(true)
            validateCheckBoxTPSL()
        }
    }

    /**
     * The buying price becomes the upper bound for the stop-loss price. The focus listener keeps a
     * baseline in a captured variable, starting with the value at wiring time. For example, focus
     * in at 50 and out at 50 sends nothing, while out at 48 sends "Stop Loss Price" once and 48
     * becomes the new baseline.
     */
    override fun updateStopLossPriceDisplay(buyingPrice: Double, decimalDigits: Int) {
        etStopLossPrice.apply {
            resetStopLoss()
            presenter.maxStopLossPrice = buyingPrice
            valueChangedListener = StopLossPriceValueChanged(this, this@CoinTransactionTradingTakeProfitStopLossBaseFragment)::invoke
            valueInvalidListener = { _, _, _ ->
                triggerStopLossValidatedListener(false)
            }
            var lastPriceValue = value
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastPriceValue = value
                } else {
                    if (value != lastPriceValue) {
                        coinTransactionTradingFormFragment?.onFetchFormTrackingData("Stop Loss Price")
                        lastPriceValue = value
                    }
                }
            }
        }
    }

    /**
     * The percentage bounds default to 0 and 100 when the asset's validation gives none. The same
     * baseline-on-focus tracking as the price field reports "Stop Loss Percentage".
     */
    override fun updateStopLossPercentageDisplay() {
        etStopLossPercentage.apply {
            presenter.advencedOrderStopLoss?.defaultPercentage?.let {
                setValue(it.toDouble(), true)
            }
            presenter.minStopLossPercentage = presenter.advencedOrderStopLoss?.validation?.minPercentage.orDefault(
                    0.0
                )
            presenter.maxStopLossPercentage = presenter.advencedOrderStopLoss?.validation?.maxPercentage.orDefault(
                    100.0
                )
            valueChangedListener = StopLossPercentageValueChanged(this, this@CoinTransactionTradingTakeProfitStopLossBaseFragment)::invoke
            valueInvalidListener = { _, _, _ ->
                triggerStopLossValidatedListener(false)
            }
            var lastPriceValue = value
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastPriceValue = value
                } else {
                    if (value != lastPriceValue) {
                        coinTransactionTradingFormFragment?.onFetchFormTrackingData("Stop Loss Percentage")
                        lastPriceValue = value
                    }
                }
            }
        }
    }

    /**
     * Shows the notes and hides any error first, since the two share the section. The amount is
     * estimated from the stop-loss percentage and the subtotal, then converted by the presenter. A
     * minus sign is added only for a percentage above zero, so 0 shows no sign. If there is no
     * context, the notes stay visible with their earlier text.
     */
    override fun updateStopLossEstimationNotesDisplay() {
        ViewUtils.visible(tvStopLossBottomNotes)
        hideStopLossErrorMessage()

        val convertedAmount = presenter.convertAmountBasedOnCurrency(
            calculationPresenter.getTakeProfitStopLossAmountEstimation(
                presenter.stopLossPercentage,
                presenter.subtotal
            )
        )
        val stopLossPercentage =
            presenter.stopLossPercentage.toPercentFormat(2)
        val takeProfitAmount = String.format(
            " %s (%s%s)",
            convertedAmount,
            if (presenter.stopLossPercentage > 0.0) "-" else "",
            stopLossPercentage
        )
        context?.let {
            val builder = SpannableStringBuilder().append(
                it.getString(
                    R.string.COIN_BUY_STOP_LOSS_SECTION_NOTES_LABEL,
                    presenter.getAssetId(),
                    presenter.stopLossPrice.format(presenter.priceDecimalPoint)
                        .toCoinCurrencyById(presenter.getQuoteCurrency())
                )
            )
            // The bold and colour spans both start where the appended amount begins and end before
            // the final period, so only " amount (percent)" is styled.
            val fontLength = StyleSpan(Typeface.BOLD)
            val fontWeightStart = builder.length
            val redColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    it,
                    R.color.v3_text_tertiary
                )
            )
            val redColorStart = builder.length
            builder.append(takeProfitAmount)
            builder.setSpan(
                redColor,
                redColorStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                fontLength,
                fontWeightStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(".")
            tvStopLossBottomNotes.text = builder
        }
    }

    /**
     * Like every stop-loss error below, this replaces the notes with the error, marks both inputs
     * as errors and reports stop loss as invalid.
     */
    override fun showStopLossOverPriceErrorMessage() {
        hideStopLossNotesMessage()
        ViewUtils.visible(tvStopLossError)
        tvStopLossError.setText(R.string.COIN_BUY_STOP_LOSS_OVERPRICE_ERROR_MESSAGE)
        etStopLossPrice.setErrorState(true)
        etStopLossPercentage.setErrorState(true)
        triggerStopLossValidatedListener(false)
    }

    /**
     * The configured label is preferred, with the plain-string form of the value as fallback. A
     * null or zero minimum always shows "0", even when a label exists. With no context, the
     * template is empty and the result is an empty string.
     */
    override fun showStopLossMinPercentageErrorMessage() {
        val minPercentageValue =
            presenter.advencedOrderStopLoss?.validation?.minPercentage
        val minPercentage =
            presenter.advencedOrderStopLoss?.validation?.minPercentageLabel
                ?: minPercentageValue?.toPlainString()
        hideStopLossNotesMessage()
        ViewUtils.visible(tvStopLossError)
        tvStopLossError.text = String.format(
            context?.getString(R.string.COIN_BUY_STOP_LOSS_SECTION_MIN_PERCENTAGE_EXCEEDED_MESSAGE).orEmpty(),
            if (minPercentageValue.isNullOrZero()) "0" else minPercentage
        )
        etStopLossPrice.setErrorState(true)
        etStopLossPercentage.setErrorState(true)
        triggerStopLossValidatedListener(false)
    }

    /**
     * A null or zero maximum shows "100", matching the default upper bound set in
     * updateStopLossPercentageDisplay.
     */
    override fun showStopLossMaxPercentageErrorMessage() {
        val maxPercentageValue =
            presenter.advencedOrderStopLoss?.validation?.maxPercentage
        val maxPercentage =
            presenter.advencedOrderStopLoss?.validation?.maxPercentageLabel
                ?: maxPercentageValue?.toPlainString()
        hideStopLossNotesMessage()
        ViewUtils.visible(tvStopLossError)
        tvStopLossError.text = String.format(
            context?.getString(R.string.COIN_BUY_STOP_LOSS_SECTION_MAX_PERCENTAGE_EXCEEDED_MESSAGE).orEmpty(),
            if (maxPercentageValue.isNullOrZero()) "100" else maxPercentage
        )
        etStopLossPrice.setErrorState(true)
        etStopLossPercentage.setErrorState(true)
        triggerStopLossValidatedListener(false)
        ViewUtils.visible(tvStopLossError)
    }

    override fun showStopLossEmptyErrorMessage() {
        hideStopLossNotesMessage()
        ViewUtils.visible(tvStopLossError)
        tvStopLossError.setText(R.string.COIN_BUY_STOP_LOSS_EMPTY_ERROR_MESSAGE)
        etStopLossPrice.setErrorState(true)
        etStopLossPercentage.setErrorState(true)
        triggerStopLossValidatedListener(false)
    }

    /**
     * Blanks the text as well as hiding it, and clears the error state of both stop-loss inputs.
     */
    override fun hideStopLossErrorMessage() {
        ViewUtils.gone(tvStopLossError)
        tvStopLossError.text = ""
        etStopLossPercentage.setErrorState(false)
        etStopLossPrice.setErrorState(false)
    }

    /**
     * Called by every error method, so the notes and the error message never show together.
     */
    override fun hideStopLossNotesMessage() {
        ViewUtils.gone(tvStopLossBottomNotes)
        tvStopLossBottomNotes.text = ""
    }

    /**
     * Restores the default percentage, if one is configured, and clears all error display. It runs
     * on checkbox changes, on price display setup and when the transaction type leaves BUY.
     */
    protected fun resetStopLoss() {
        presenter.advencedOrderStopLoss?.defaultPercentage?.let { etStopLossPercentage.setValue(it, true) }
        etStopLossPrice.setErrorState(false)
        hideStopLossErrorMessage()
    }

    /**
     * Chooses the start icon by quote currency: USDT, then USDC, otherwise ic_rp_stroke.
     */
    private fun updateStopLossCurrencyDisplay() {
        etStopLossPrice.updateStartIcon(
            if (presenter.isUsdtQuoteCurrency()) {
                R.drawable.ic_usdt_small
            } else if (presenter.isUsdcQuoteCurrency()) {
                R.drawable.ic_usdc_small
            } else R.drawable.ic_rp_stroke
        )
    }

    /**
     * Mirrors setupStopLossSection for take profit: visibility changes only for BUY, wiring needs
     * allowed plus the subclass hook, and the default percentage is always applied.
     */
    private fun setupTakeProfitSection(
        advencedOrderTakeProfit: CoinTradeInfoAdvancedOrder?,
        buyingPrice: Double,
        decimalDigits: Int
    ) {
        if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            ViewUtils.visibleOrGone(advencedOrderTakeProfit?.allowed.orDefault(false), vTakeProfit)
        }
        if (advencedOrderTakeProfit?.allowed.orDefault(false) &&
            takeProfitCustomVisible()
        ) {
            updateTakeProfitPriceDisplay(buyingPrice, decimalDigits)
            updateTakeProfitPercentageDisplay()
            updateTakeProfitEstimationNotesDisplay()
            updateTakeProfitCurrencyDisplay()
        }
        advencedOrderTakeProfit?.defaultPercentage?.let { etTakeProfitPercentage.setValue(it, true) }
        // Same reset, flag, visibility and main-toggle rules as the stop-loss checkbox; unchecking
        // reports take profit as valid.
        cbTakeProfitPriceLabel.setOnCheckedChangeListener { buttonView, isChecked ->
            resetTakeProfit()
            presenter.isTakeProfitEnabled = buttonView.isEnabled && isChecked
            presenter.isTakeProfitToggled = isChecked
            if (isChecked) {
                ViewUtils.visible(etTakeProfitPrice, etTakeProfitPercentage, tvTakeProfitBottomNotes)
            } else {
                ViewUtils.gone(
                    etTakeProfitPrice,
                    etTakeProfitPercentage,
                    tvTakeProfitError,
                    tvTakeProfitBottomNotes
                )
            }
            if (!isChecked) triggerTakeProfitValidatedListener(true)
            validateCheckBoxTPSL()
        }
    }

    /**
     * The buying price is the lower bound. The upper bound is whatever the calculation presenter
     * returns for 1000 percent over the buying price, matching the 1000 default maximum
     * percentage. The focus tracking reports "Take Profit Price".
     */
    override fun updateTakeProfitPriceDisplay(buyingPrice: Double, decimalDigits: Int) {
        etTakeProfitPrice.apply {
            resetTakeProfit()
            presenter.minTakeProfitPrice = buyingPrice
            presenter.maxTakeProfitPrice = calculationPresenter.calculateTakeProfitPriceByPercentage(
                    1000.0,
                    buyingPrice
                )
            valueChangedListener = TakeProfitPriceValueChanged(this, this@CoinTransactionTradingTakeProfitStopLossBaseFragment)::invoke
            valueInvalidListener = { _, _, _ ->
                triggerTakeProfitValidatedListener(false)
            }
            var lastPriceValue = value
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastPriceValue = value
                } else {
                    if (value != lastPriceValue) {
                        coinTransactionTradingFormFragment?.onFetchFormTrackingData("Take Profit Price")
                        lastPriceValue = value
                    }
                }
            }
        }
    }

    /**
     * The bounds default to 0 and 1000 when the asset's validation gives none; tracking reports
     * "Take Profit Percentage".
     */
    override fun updateTakeProfitPercentageDisplay() {
        etTakeProfitPercentage.apply {
            presenter.advencedOrderTakeProfit?.defaultPercentage?.let {
                setValue(it.toDouble(), true)
            }
            presenter.minTakeProfitPercentage = presenter.advencedOrderTakeProfit?.validation?.minPercentage.orDefault(
                    0.0
                )
            presenter.maxTakeProfitPercentage = presenter.advencedOrderTakeProfit?.validation?.maxPercentage.orDefault(
                    1000.0
                )
            valueChangedListener = TakeProfitPercentageValueChanged(this, this@CoinTransactionTradingTakeProfitStopLossBaseFragment)::invoke
            valueInvalidListener = { _, _, _ ->
                triggerTakeProfitValidatedListener(false)
            }
            var lastPriceValue = value
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastPriceValue = value
                } else {
                    if (value != lastPriceValue) {
                        coinTransactionTradingFormFragment?.onFetchFormTrackingData("Take Profit Percentage")
                        lastPriceValue = value
                    }
                }
            }
        }
    }

    /**
     * Same layout as the stop-loss notes, but built from the take-profit percentage and price,
     * with a plus sign only for a percentage above zero.
     */
    override fun updateTakeProfitEstimationNotesDisplay() {
        ViewUtils.visible(tvTakeProfitBottomNotes)
        hideTakeProfitErrorMessage()

        val convertedAmount = presenter.convertAmountBasedOnCurrency(
            calculationPresenter.getTakeProfitStopLossAmountEstimation(
                presenter.takeProfitPercentage,
                presenter.subtotal
            )
        )
        val takeProfitPercentage =
            presenter.takeProfitPercentage.toPercentFormat(2)
        val takeProfitAmount = String.format(
            " %s (%s%s)",
            convertedAmount,
            if (presenter.takeProfitPercentage > 0.0) "+" else "",
            takeProfitPercentage
        )
        context?.let {
            val builder = SpannableStringBuilder().append(
                it.getString(
                    R.string.COIN_BUY_TAKE_PROFIT_SECTION_NOTES_LABEL,
                    presenter.getAssetId(),
                    presenter.takeProfitPrice.format(presenter.priceDecimalPoint)
                        .toCoinCurrencyById(presenter.getQuoteCurrency())
                )
            )
            // The spans cover only the appended amount and percentage, not the label before them
            // or the final period.
            val fontLength = StyleSpan(Typeface.BOLD)
            val fontWeightStart = builder.length
            val redColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    it,
                    R.color.v3_text_tertiary
                )
            )
            val redColorStart = builder.length
            builder.append(takeProfitAmount)
            builder.setSpan(
                redColor,
                redColorStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                fontLength,
                fontWeightStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(".")
            tvTakeProfitBottomNotes.text = builder
        }
    }

    /**
     * Shown when the take-profit price is under the allowed price; it hides the notes, marks both
     * inputs and reports take profit as invalid.
     */
    override fun showTakeProfitLowerPriceErrorMessage() {
        hideTakeProfitNotesMessage()
        ViewUtils.visible(tvTakeProfitError)
        tvTakeProfitError.setText(R.string.COIN_BUY_TAKE_PROFIT_LOWERPRICE_ERROR_MESSAGE)
        etTakeProfitPrice.setErrorState(true)
        etTakeProfitPercentage.setErrorState(true)
        triggerTakeProfitValidatedListener(false)
    }

    /**
     * The label is preferred over the plain value, and a null or zero minimum shows "0". Unlike
     * the stop-loss variant, a missing context leaves the error text null.
     */
    override fun showTakeProfitMinPercentageErrorMessage() {
        val minPercentageValue =
            presenter.advencedOrderTakeProfit?.validation?.minPercentage
        val minPercentage =
            presenter.advencedOrderTakeProfit?.validation?.minPercentageLabel
                ?: minPercentageValue?.toPlainString()
        hideTakeProfitNotesMessage()
        ViewUtils.visible(tvTakeProfitError)
        val displayMinPercentage =
            if (minPercentageValue.isNullOrZero()) {
                "0"
            } else minPercentage
        tvTakeProfitError.text = context?.getString(
            R.string.COIN_BUY_TAKE_PROFIT_SECTION_MIN_PERCENTAGE_EXCEEDED_MESSAGE,
            displayMinPercentage
        )
        etTakeProfitPrice.setErrorState(true)
        etTakeProfitPercentage.setErrorState(true)
        triggerTakeProfitValidatedListener(false)
    }

    /**
     * A null or zero maximum shows "1000", matching the default upper bound for take-profit
     * percentage.
     */
    override fun showTakeProfitMaxPercentageErrorMessage() {
        val maxPercentageValue =
            presenter.advencedOrderTakeProfit?.validation?.maxPercentage
        val maxPercentage =
            presenter.advencedOrderTakeProfit?.validation?.maxPercentageLabel
                ?: maxPercentageValue?.toPlainString()
        hideTakeProfitNotesMessage()
        val displayMaxPercentage =
            if (maxPercentageValue.isNullOrZero()) "1000" else maxPercentage
        ViewUtils.visible(tvTakeProfitError)
        tvTakeProfitError.text = context?.getString(
            R.string.COIN_BUY_TAKE_PROFIT_SECTION_MAX_PERCENTAGE_EXCEEDED_MESSAGE,
            displayMaxPercentage
        )
        etTakeProfitPrice.setErrorState(true)
        etTakeProfitPercentage.setErrorState(true)
        triggerTakeProfitValidatedListener(false)
    }

    /**
     * Shown when the take-profit input is empty; it uses the same error-display steps as the other
     * take-profit errors.
     */
    override fun showTakeProfitEmptyErrorMessage() {
        hideTakeProfitNotesMessage()
        ViewUtils.visible(tvTakeProfitError)
        tvTakeProfitError.setText(R.string.COIN_BUY_TAKE_PROFIT_EMPTY_ERROR_MESSAGE)
        etTakeProfitPrice.setErrorState(true)
        etTakeProfitPercentage.setErrorState(true)
        triggerTakeProfitValidatedListener(false)
    }

    /**
     * This also clears the error state of both input fields.
     */
    override fun hideTakeProfitErrorMessage() {
        ViewUtils.gone(tvTakeProfitError)
        tvTakeProfitError.text = ""
        etTakeProfitPercentage.setErrorState(false)
        etTakeProfitPrice.setErrorState(false)
    }

    /**
     * Hides the take-profit notes and blanks their text so the error message can take their place.
     */
    override fun hideTakeProfitNotesMessage() {
        ViewUtils.gone(tvTakeProfitBottomNotes)
        tvTakeProfitBottomNotes.text = ""
    }

    /**
     * Restores the configured default percentage and clears all take-profit error display.
     */
    protected fun resetTakeProfit() {
        presenter.advencedOrderTakeProfit?.defaultPercentage?.let { etTakeProfitPercentage.setValue(it, true) }
        etTakeProfitPrice.setErrorState(false)
        hideTakeProfitErrorMessage()
    }

    /**
     * Uses the same quote-currency icon choice as the stop-loss price field.
     */
    private fun updateTakeProfitCurrencyDisplay() {
        etTakeProfitPrice.updateStartIcon(
            if (presenter.isUsdtQuoteCurrency()) {
                R.drawable.ic_usdt_small
            } else if (presenter.isUsdcQuoteCurrency()) {
                R.drawable.ic_usdc_small
            } else R.drawable.ic_rp_stroke
        )
    }

    /**
     * Recomputes the prices from the stored percentages and the presenter's current price, only
     * for sections whose percentage is filled, and writes them without treating the inputs as
     * focused. onNewDataLoaded calls this after updating the price.
     */
    override fun onSubtotalChanged() {
        if (presenter.checkIfTakeProfitPercentageFilled()) {
            val takeProfitPrice =
                calculationPresenter.calculateTakeProfitPriceByPercentage(
                    presenter.takeProfitPercentage,
                    presenter.price
                )
            etTakeProfitPrice.setValue(takeProfitPrice.toDouble(), isEdittextFocus = false)
        }
        if (presenter.checkIfStopLossPercentageFilled()) {
            val stopLossPrice =
                calculationPresenter.calculateStopLossPriceByPercentage(
                    presenter.stopLossPercentage,
                    presenter.price
                )
            etStopLossPrice.setValue(stopLossPrice, isEdittextFocus = false)
        }
    }

    /**
     * Called after every checkbox change: clearing both checkboxes also switches off the main
     * toggle, but checking one does not switch it on.
     */
    private fun validateCheckBoxTPSL() {
        if (!cbStopLossPriceLabel.isChecked && !cbTakeProfitPriceLabel.isChecked) {
            vToggleTakeProfitStopLoss.toggleChecked(false)
        }
    }

    /**
     * Leaving BUY resets both sections and reports both as valid, so hidden inputs cannot block
     * the order. Switching to BUY reports valid again only for sections whose checkbox is toggled.
     */
    private fun onTransactionTypeChanged() {
        if (presenter.transactionType != BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            resetStopLoss()
            resetTakeProfit()
            triggerStopLossValidatedListener(true)
            triggerTakeProfitValidatedListener(true)
        } else {
            if (presenter.isStopLossToggled) triggerStopLossValidatedListener(true)
            if (presenter.isTakeProfitToggled) triggerTakeProfitValidatedListener(true)
        }
    }

    /**
     * All stop-loss validity changes go through here, so a null listener silently drops them.
     */
    private fun triggerStopLossValidatedListener(isValid: Boolean) {
        onTransactionTradingTakeProfitStopLossListener?.onStopLossValidated(isValid)
    }

    private fun triggerTakeProfitValidatedListener(isValid: Boolean) {
        onTransactionTradingTakeProfitStopLossListener?.onTakeProfitValidated(isValid)
    }

    /**
     * Opens the tutorial screen with a fixed "Buy Page" source and the current asset id.
     */
    protected fun goToTakeProfitStopLossInfo() {
        val bundle = Bundle()
        bundle.putString("SOURCE", "Buy Page")
        bundle.putString("ASSET_CODE", presenter.getAssetId())
        openActivity("tutorial_coin_tpsl", bundle)
    }

    /**
     * Forwards the presenter's buy-data result unchanged to the listener.
     */
    override fun onResultFetchDataForBuy(
        advancedOrders: ArrayList<AdvancedOrderData>,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        onTransactionTradingTakeProfitStopLossListener?.apply {
            onResultFetchStopLossBuyData(advancedOrders, coinAdvancedOrderTrackerData)
        }
    }

    /**
     * Forwards tracking data for the given key to the listener.
     */
    override fun onResultFetchDataForTracker(
        key: String,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        onTransactionTradingTakeProfitStopLossListener?.apply {
            onResultFetchStoplossTrackingData(key, coinAdvancedOrderTrackerData)
        }
    }

    /**
     * Clears any stop-loss error and reports stop loss as valid.
     */
    override fun handleStopLossValid() {
        hideStopLossErrorMessage()
        triggerStopLossValidatedListener(true)
    }

    /**
     * Clears any take-profit error and reports take profit as valid.
     */
    override fun handleTakeProfitValid() {
        hideTakeProfitErrorMessage()
        triggerTakeProfitValidatedListener(true)
    }

    /**
     * Called from setupTakeProfitStopLossSection before either section is set up.
     */
    open fun setupTakeProfitStopLossToggle() {
        // noop, override by inherit class if needed.
    }

    /**
     * Called from initView after the arguments are copied into the presenter and before
     * presenter.onReady.
     */
    open fun initCustomRequiredConditionView() {
        // noop, override by inherit class if needed.
    }
    /**
     * Lets the host push fresh form data without recreating the fragment. The fields are copied as
     * in initSetData, then prices are recomputed and presenter.onReady runs again. Unlike
     * initSetData, this does not change the input digit limits.
     */
    open fun onNewDataLoaded(
        assetId: String,
        quoteCurrency: String,
        price: Double,
        subtotal: Double,
        currencyDecimalPoint: Int,
        decimalPoint: Int,
        priceDecimalPoint: Int,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        advancedOrderStoploss: CoinTradeInfoAdvancedOrder?,
        advancedOrderTakeProfit: CoinTradeInfoAdvancedOrder?,
        isSubtotalValid: Boolean
    ) {
        presenter.setAssetId(assetId)
        presenter.setQuoteCurrency(quoteCurrency)
        presenter.price = price
        presenter.subtotal = subtotal
        presenter.currencyDecimalPoint = currencyDecimalPoint
        presenter.decimalPoint = decimalPoint
        presenter.priceDecimalPoint = priceDecimalPoint
        presenter.advencedOrderStopLoss = advancedOrderStoploss
        presenter.advencedOrderTakeProfit = advancedOrderTakeProfit
        // The type is assigned before onTransactionTypeChanged because that method reads it from
        // the presenter; an unchanged type triggers nothing.
        if (presenter.transactionType != transactionType) {
            presenter.transactionType = transactionType
            onTransactionTypeChanged()
        }
        // The trailing-stop check uses the incoming order type, before it is stored in the
        // presenter.
        if (transactionOrderType == TransactionOrderType.TRAILING_STOP) {
            vToggleTakeProfitStopLoss.toggleChecked(false)
        }
        presenter.transactionOrderType = transactionOrderType
        calculationPresenter.setCurrencyDecimalValue(currencyDecimalPoint)
        calculationPresenter.setPriceDecimalValue(priceDecimalPoint)
        presenter.isSubtotalValid = isSubtotalValid
        // Runs after the new price and decimals are set, so the recomputed prices use them.
        onSubtotalChanged()
        presenter.onReady()
    }

    /**
     * Delegates to the presenter; the result comes back through onResultFetchDataForBuy.
     */
    open fun onRequestFetchStopLossBuyData() {
        presenter.fetchDataForBuy()
    }

    /**
     * Passes form tracking data from the host to the presenter for the given key.
     */
    open fun onResultFetchFormTrackingData(key: String, coinTransactionTrackerData: CoinTransactionTrackerData) {
        presenter.handleTracker(key, coinTransactionTrackerData)
    }

    /**
     * Delegates to the presenter; the result comes back through onResultFetchDataForTracker.
     */
    open fun onFetchStoplossTrackingData(key: String) {
        presenter.fetchDataForTracker(key)
    }

    /**
     * Acts only when validity actually changes, so repeated calls with the same value do nothing.
     * For example, true to false switches the toggle off and disables it, and a tap on the
     * disabled toggle shows a popup about the invalid subtotal; false to true re-enables it
     * without checking it.
     */
    open fun onSubtotalChanged(isValid: Boolean) {
        if (presenter.isSubtotalValid != isValid) {
            presenter.isSubtotalValid = isValid
            if (isValid) {
                vToggleTakeProfitStopLoss.enableToggle()
            } else {
                vToggleTakeProfitStopLoss.toggleChecked(false)
                vToggleTakeProfitStopLoss.disableToggle {
                    context?.let { ctx ->
                        BrasarenPopUp(ctx)
                            .withDescription(context?.getString(R.string.COIN_BUY_TAKE_PROFIT_STOP_LOSS_SUBTOTAL_INVALID))
                            .withPositiveButton(context?.getString(R.string.TUTUP) ?: "")
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Clearing focus runs each focused input's focus listener, so a value changed since focus was
     * gained is reported for tracking.
     */
    fun resetFocus() {
        etStopLossPrice.clearFocus()
        etStopLossPercentage.clearFocus()
        etTakeProfitPrice.clearFocus()
        etTakeProfitPercentage.clearFocus()
    }

    /**
     * Returning false skips the stop-loss listener and display wiring in setupStopLossSection.
     */
    open fun stopLossCustomVisible(): Boolean {
        return true
    }

    /**
     * Returning false skips the take-profit listener and display wiring in setupTakeProfitSection.
     */
    open fun takeProfitCustomVisible(): Boolean {
        return true
    }

    /**
     * Implemented by the host form: validity callbacks carry true when a section is valid or
     * unused, and false on any error.
     */
    interface TransactionTradingTakeProfitStopLossListener {
        fun onStopLossValidated(isValid: Boolean)
        fun onTakeProfitValidated(isValid: Boolean)
        fun onResultFetchStopLossBuyData(
            advancedOrders: ArrayList<AdvancedOrderData>,
            coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
        )

        fun onResultFetchStoplossTrackingData(
            key: String,
            coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
        )

        fun onTakeProfitStopLossLoadedShowCoachmark()
        fun onTPSLChanged()
        fun onTPSLTriggered()
    }

    /**
     * Argument keys read by initSetData; whoever builds the arguments bundle must use these same
     * keys.
     */
    companion object {
        const val ASSET_ID = "ASSET_ID"
        const val QUOTE_CURRENCY = "QUOTE_CURRENCY"
        const val ADVANCED_ORDER_STOP_LOSS = "ADVANCED_ORDER_STOP_LOSS"
        const val ADVANCED_ORDER_TAKE_PROFIT = "ADVANCED_ORDER_TAKE_PROFIT"
        const val DECIMAL = "DECIMAL"
        const val CURRENCY_DECIMAL = "CURRENCY_DECIMAL"
        const val PRICE_DECIMAL = "PRICE_DECIMAL"
        const val PRICE = "PRICE"
        const val SUBTOTAL = "SUBTOTAL"
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val TRANSACTION_ORDER_TYPE = "TRANSACTION_ORDER_TYPE"
        const val IS_SUBTOTAL_VALID = "IS_SUBTOTAL_VALID"
    }
}
