/*
 * Shows the take-profit and stop-loss section inside an order amend form, and re-shows only the
 * trigger inputs for advanced orders that the existing order marks as amendable. newInstance packs
 * the amend data and the form values into the arguments. initSetData then hands the amend data to
 * the injected presenter, and initCustomRequiredConditionView uses that same data to hide every
 * input, reveal the amendable sides and set the toggle. stopLossCustomVisible and
 * takeProfitCustomVisible answer the same per-side question for the base class. Several data
 * callbacks are ignored until injection has filled the presenter, and the form fragment is found
 * through the parent fragment.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.SwitchToggleableSection
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R.id as ViewId
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBaseFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBaseFragment
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.utils.CoinUtils
import javax.inject.Inject

@Suppress("DEPRECATION")
class CoinTransactionTradingTakeProfitStopLossAmendFragment :
    CoinTransactionTradingTakeProfitStopLossBaseFragment() {

    /**
     * Filled by injectComponent; the base class reaches it only through the calculationPresenter
     * getter.
     */
    @Inject
    lateinit var injectionCalculationPresenter: CoinTransactionTradingFormCalculationPresenter

    /**
     * Filled by injectComponent and read directly by the presenter getter, so any read of
     * presenter before injection throws; the isInitialized guards below exist for that window.
     */
    @Inject
    lateinit var injectionPresenter: CoinTransactionTradingTakeProfitStopLossAmendPresenter

    /**
     * Cache for the parent form, filled on first successful lookup in
     * coinTransactionTradingFormFragment.
     */
    private var coinTransactionTradingFormAmendFragment: CoinTransactionTradingFormAmendFragment? =
        null

    override val presenter: CoinTransactionTradingTakeProfitStopLossAmendPresenter
        get() = injectionPresenter

    override val calculationPresenter: CoinTransactionTradingFormCalculationPresenter
        get() = injectionCalculationPresenter

    override val coinTransactionTradingFormFragment: CoinTransactionTradingFormBaseFragment?
        get() {
            // Returns null while the fragment is detached. Once attached, the parent fragment is
            // cast and cached; a parent of another type makes the cast throw, and a null parent is
            // not cached, so the lookup runs again on the next call.
            if (!isAdded) return null
            if (coinTransactionTradingFormAmendFragment == null) {
                coinTransactionTradingFormAmendFragment =
                    parentFragment as CoinTransactionTradingFormAmendFragment?
            }
            return coinTransactionTradingFormAmendFragment
        }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun initSetData() {
        super.initSetData()
        // On API 33 and above the typed getSerializable overload is used; below it the deprecated
        // untyped call with a safe cast is used. In both cases a missing or wrongly typed value
        // leaves the presenter's amend data as it was.
        arguments?.let { bundle ->
            val initialOrderData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(INITIAL_AMEND_ORDER_DATA, CoinAmendOrderInitialData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(INITIAL_AMEND_ORDER_DATA) as? CoinAmendOrderInitialData
            }

            initialOrderData?.let {
                presenter.amendOrderInitialData = it
            }
        }
    }

    override fun initCustomRequiredConditionView() {
        requireView().run {
            // Hides the inputs, labels, notes and checkboxes of both sides first, so a side with
            // no amendable entry stays hidden after the loop below.
            ViewUtils.gone(
                findViewById<NumberDoublePickerV2>(ViewId.etStopLossPrice),
                findViewById<NumberDoublePickerV2>(ViewId.etStopLossPercentage),
                findViewById<TextView>(ViewId.tvStopLossPriceLabel),
                findViewById<TextView>(ViewId.tvStopLossBottomNotes),
                findViewById<MaterialCheckBox>(ViewId.cbStopLossPriceLabel),
                findViewById<NumberDoublePickerV2>(ViewId.etTakeProfitPrice),
                findViewById<NumberDoublePickerV2>(ViewId.etTakeProfitPercentage),
                findViewById<TextView>(ViewId.tvTakeProfitPriceLabel),
                findViewById<TextView>(ViewId.tvTakeProfitBottomNotes),
                findViewById<MaterialCheckBox>(ViewId.cbTakeProfitPriceLabel)
            )
        }

        // This block is skipped when there is no amend data or no advanced order list, and the
        // toggle then keeps whatever state it already had. Example: an amendable stop-loss entry
        // plus a non-amendable take-profit entry shows only the stop-loss inputs, keeps the toggle
        // and checks it.
        presenter.amendOrderInitialData?.initialAdvancedOrder?.let { initialAdvancedOrder ->
            var isNoToggleVisible = true
            initialAdvancedOrder.forEach { initialOrder ->
                when (CoinUtils.TransactionTypePair.valueOf(initialOrder.initialSide)) {
                    // Only an amendable entry re-shows its side: the checkbox is set invisible,
                    // and the price, percentage, label and notes are made visible again.
                    CoinUtils.TransactionTypePair.SELL_STOP_LOSS -> {
                        if (initialOrder.isAmendable) {
                            isNoToggleVisible = false
                            requireView().run {
                                ViewUtils.invisible(findViewById<MaterialCheckBox>(ViewId.cbStopLossPriceLabel))
                                ViewUtils.visible(
                                    findViewById<NumberDoublePickerV2>(ViewId.etStopLossPrice),
                                    findViewById<NumberDoublePickerV2>(ViewId.etStopLossPercentage),
                                    findViewById<TextView>(ViewId.tvStopLossPriceLabel),
                                    findViewById<TextView>(ViewId.tvStopLossBottomNotes)
                                )
                            }
                        }
                    }
                    // Same handling as the stop-loss case, applied to the take-profit views.
                    CoinUtils.TransactionTypePair.SELL_TAKE_PROFIT -> {
                        if (initialOrder.isAmendable) {
                            isNoToggleVisible = false
                            requireView().run {
                                ViewUtils.invisible(findViewById<MaterialCheckBox>(ViewId.cbTakeProfitPriceLabel))
                                ViewUtils.visible(
                                    findViewById<NumberDoublePickerV2>(ViewId.etTakeProfitPrice),
                                    findViewById<NumberDoublePickerV2>(ViewId.etTakeProfitPercentage),
                                    findViewById<TextView>(ViewId.tvTakeProfitPriceLabel),
                                    findViewById<TextView>(ViewId.tvTakeProfitBottomNotes)
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }

            // No entry on either side was amendable, so the toggle and the divider are removed
            // together.
            if (isNoToggleVisible) {
                requireView().run {
                    ViewUtils.gone(
                        findViewById<SwitchToggleableSection>(ViewId.vToggleTakeProfitStopLoss),
                        findViewById<View>(ViewId.mainDivider)
                    )
                }
            } else {
                // At least one side is amendable, so the section starts switched on.
                requireView().findViewById<SwitchToggleableSection>(ViewId.vToggleTakeProfitStopLoss).run {
                    toggleChecked(true)
                }
            }
        }

        // Runs on every path, including when there is no amend data at all.
        requireView().findViewById<SwitchToggleableSection>(ViewId.vToggleTakeProfitStopLoss).run {
            changeToAmendView()
        }
    }

    /**
     * Returns the isAmendable flag of the stop-loss entry. With several stop-loss entries the last
     * one decides, and missing data or a missing list gives false. Example: the entries [stop loss
     * amendable, stop loss not amendable] return false.
     */
    override fun stopLossCustomVisible(): Boolean {
        return presenter.amendOrderInitialData?.let { data ->
            var isYTVisible = false
            data.initialAdvancedOrder?.forEach { initialOrder ->
                when (CoinUtils.TransactionTypePair.valueOf(initialOrder.initialSide)) {
                    CoinUtils.TransactionTypePair.SELL_STOP_LOSS -> {
                        isYTVisible = initialOrder.isAmendable
                    }
                    else -> {}
                }
            }
            isYTVisible
        } ?: false
    }

    /**
     * Same rule as stopLossCustomVisible, applied to take-profit entries.
     */
    override fun takeProfitCustomVisible(): Boolean {
        return presenter.amendOrderInitialData?.let { data ->
            var isYTVisible = false
            data.initialAdvancedOrder?.forEach { initialOrder ->
                when (CoinUtils.TransactionTypePair.valueOf(initialOrder.initialSide)) {
                    CoinUtils.TransactionTypePair.SELL_TAKE_PROFIT -> {
                        isYTVisible = initialOrder.isAmendable
                    }
                    else -> {}
                }
            }
            isYTVisible
        } ?: false
    }

    override fun onNewDataLoaded(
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
        // Drops the callback until injection has set injectionPresenter, since forwarding it to
        // super would read the presenter early. The same guard protects each of the four overrides
        // that follow.
        if (!this::injectionPresenter.isInitialized) return

        super.onNewDataLoaded(
            assetId, quoteCurrency, price, subtotal, currencyDecimalPoint, decimalPoint,
            priceDecimalPoint,
            transactionType, transactionOrderType, advancedOrderStoploss, advancedOrderTakeProfit,
            isSubtotalValid
        )
    }

    override fun onRequestFetchStopLossBuyData() {
        if (!this::injectionPresenter.isInitialized) return

        super.onRequestFetchStopLossBuyData()
    }

    override fun onResultFetchFormTrackingData(
        key: String,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        if (!this::injectionPresenter.isInitialized) return

        super.onResultFetchFormTrackingData(key, coinTransactionTrackerData)
    }

    override fun onFetchStoplossTrackingData(key: String) {
        if (!this::injectionPresenter.isInitialized) return

        super.onFetchStoplossTrackingData(key)
    }

    override fun onSubtotalChanged(isValid: Boolean) {
        if (!this::injectionPresenter.isInitialized) return

        super.onSubtotalChanged(isValid)
    }

    /**
     * Left empty on purpose; for amend, initCustomRequiredConditionView sets the toggle's
     * visibility and checked state from the amend data.
     */
    override fun setupTakeProfitStopLossToggle() {
        // Just do nothing.
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the amend data, and initSetData, which
         * reads it back.
         */
        const val INITIAL_AMEND_ORDER_DATA = "INITIAL_AMEND_ORDER_DATA"

        fun newInstance(
            coinAmendOrderInitialData: CoinAmendOrderInitialData,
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
            onTransactionTradingTakeProfitStopLossListener: CoinTransactionTradingTakeProfitStopLossBaseFragment.TransactionTradingTakeProfitStopLossListener? = null,
            isSubtotalValid: Boolean
        ): CoinTransactionTradingTakeProfitStopLossAmendFragment {
            val data = CoinTransactionTradingTakeProfitStopLossAmendFragment()
            // Apart from INITIAL_AMEND_ORDER_DATA, these keys are string literals that this file
            // writes but never reads; nullable advanced orders are stored as given.
            val args = Bundle().apply {
                putSerializable(INITIAL_AMEND_ORDER_DATA, coinAmendOrderInitialData)
                putString("ASSET_ID", assetId)
                putString("QUOTE_CURRENCY", quoteCurrency)
                putDouble("PRICE", price)
                putDouble("SUBTOTAL", subtotal)
                putInt("CURRENCY_DECIMAL", currencyDecimalPoint)
                putInt("DECIMAL", decimalPoint)
                putInt("PRICE_DECIMAL", priceDecimalPoint)
                putSerializable("TRANSACTION_TYPE", transactionType)
                putSerializable("TRANSACTION_ORDER_TYPE", transactionOrderType)
                putSerializable("ADVANCED_ORDER_STOP_LOSS", advancedOrderStoploss)
                putSerializable("ADVANCED_ORDER_TAKE_PROFIT", advancedOrderTakeProfit)
                putBoolean("IS_SUBTOTAL_VALID", isSubtotalValid)
            }
            data.arguments = args
            // The listener is kept on the instance itself, not in the arguments bundle.
            data.onTransactionTradingTakeProfitStopLossListener = onTransactionTradingTakeProfitStopLossListener

            return data
        }
    }
}
