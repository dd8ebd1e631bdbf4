/*
 * Hosts the take-profit and stop-loss section inside the buy order form, passing almost all of its
 * work to the inherited base fragment and wiring in the presenters supplied by dependency
 * injection. Its arguments are set once in newInstance, the presenters arrive through
 * injectComponent, and the parent form is looked up lazily from the fragment hierarchy. The
 * combined section toggle writes its state into the presenter's enabled and toggled flags, keeps
 * both checkboxes in step, and then either clears both inputs or tells the listener. Callbacks
 * that reach it before injection are dropped rather than passed to the base class.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss

import android.os.Bundle
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.SwitchToggleableSection
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBaseFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBaseFragment
import id.co.brasaren.core.coin.model.CoinTradeInfoAdvancedOrder
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import javax.inject.Inject

class CoinTransactionTradingTakeProfitStopLossFragment: CoinTransactionTradingTakeProfitStopLossBaseFragment() {

    /**
     * Lateinit, so reading it through the presenter getter before injectComponent has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var injectionPresenter: CoinTransactionTradingTakeProfitStopLossPresenter

    @Inject
    lateinit var injectionCalculationPresenter: CoinTransactionTradingFormCalculationPresenter

    /**
     * Cached cast of the parent fragment, filled on the first lookup that finds the fragment
     * added.
     */
    private var parentFormFragment: CoinTransactionTradingFormFragment? = null
    companion object {
        /**
         * Primitive and Serializable values go into the arguments Bundle under fixed keys that the
         * base fragment reads. The listener is set as a field instead, so it is not part of the
         * arguments.
         */
        fun newInstance(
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
        ): CoinTransactionTradingTakeProfitStopLossFragment {
            val fragment = CoinTransactionTradingTakeProfitStopLossFragment()
            fragment.arguments = Bundle().apply {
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
            fragment.onTransactionTradingTakeProfitStopLossListener = onTransactionTradingTakeProfitStopLossListener
            return fragment
        }
    }

    override val presenter: CoinTransactionTradingTakeProfitStopLossPresenter
    get() = injectionPresenter

    override val calculationPresenter: CoinTransactionTradingFormCalculationPresenter
        get() = injectionCalculationPresenter

    /**
     * Returns null while the fragment is not added. Otherwise it casts the parent once and caches
     * it. A null parent is not cached, so the lookup is tried again next time. A parent of any
     * other type makes the cast throw ClassCastException.
     */
    override val coinTransactionTradingFormFragment: CoinTransactionTradingFormBaseFragment?
        get() {
            if(!isAdded) return null
            if(parentFormFragment == null) {
                parentFormFragment = parentFragment as CoinTransactionTradingFormFragment?
            }
            return parentFormFragment
        }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun setupTakeProfitStopLossToggle() {
        // Tapping the info icon records the tooltip analytics event first and then opens the info
        // screen.
        requireView().findViewById<SwitchToggleableSection>(R.id.vToggleTakeProfitStopLoss).onInfoIconClicked = {
            presenter.onTrackTakeProfitStopLossTooltipClicked()
            goToTakeProfitStopLossInfo()
        }
        // Both enabled flags need the section to be enabled and switched on. For example, isEnable
        // false with isToggled true gives enabled false but toggled true. The checkboxes follow
        // only isToggled.
        requireView().findViewById<SwitchToggleableSection>(R.id.vToggleTakeProfitStopLoss).onStateChanged = { isEnable, isToggled ->
            presenter.isStopLossEnabled = isEnable and isToggled
            presenter.isStopLossToggled = isToggled
            presenter.isTakeProfitEnabled = isEnable and isToggled
            presenter.isTakeProfitToggled = isToggled

            requireView().findViewById<MaterialCheckBox>(R.id.cbStopLossPriceLabel).isChecked = isToggled
            requireView().findViewById<MaterialCheckBox>(R.id.cbTakeProfitPriceLabel).isChecked = isToggled

            if (!isToggled) {
                // Switching off clears the stop-loss and take-profit inputs, so values entered
                // earlier are not kept.
                resetStopLoss()
                resetTakeProfit()
            }

            if (isToggled) {
                // The listener is nullable, so the trigger is skipped when newInstance was given
                // no listener.
                onTransactionTradingTakeProfitStopLossListener?.onTPSLTriggered()
            }

        }
    }

    // The callbacks below are ignored until the presenter has been injected
    override fun onNewDataLoaded(
        assetId: String,
        quoteCurrency: String,
        price: Double, subtotal: Double,
        currencyDecimalPoint: Int,
        decimalPoint: Int,
        priceDecimalPoint: Int,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        advancedOrderStoploss: CoinTradeInfoAdvancedOrder?,
        advancedOrderTakeProfit: CoinTradeInfoAdvancedOrder?,
        isSubtotalValid: Boolean) {
        // Checks the lateinit field directly, because reading presenter here would throw before
        // injection.
        if(!::injectionPresenter.isInitialized) return
        super.onNewDataLoaded(assetId, quoteCurrency, price, subtotal, currencyDecimalPoint, decimalPoint, priceDecimalPoint, transactionType, transactionOrderType, advancedOrderStoploss, advancedOrderTakeProfit, isSubtotalValid)
    }

    override fun onRequestFetchStopLossBuyData() {
        if(!::injectionPresenter.isInitialized) return
        super.onRequestFetchStopLossBuyData()
    }

    override fun onResultFetchFormTrackingData(key: String, coinTransactionTrackerData: CoinTransactionTrackerData) {
        if(!::injectionPresenter.isInitialized) return
        super.onResultFetchFormTrackingData(key, coinTransactionTrackerData)
    }

    override fun onFetchStoplossTrackingData(key: String) {
        if(!::injectionPresenter.isInitialized) return
        super.onFetchStoplossTrackingData(key)
    }

    override fun onSubtotalChanged(isValid: Boolean) {
        if(!::injectionPresenter.isInitialized) return
        super.onSubtotalChanged(isValid)
    }

    override fun updateTakeProfitEstimationNotesDisplay() {
        // Makes the notes view visible before the base class fills it, so the estimation text can
        // be seen.
        ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvTakeProfitBottomNotes))
        super.updateTakeProfitEstimationNotesDisplay()
    }

    override fun updateStopLossEstimationNotesDisplay() {
        // Same order as for take profit: show the stop-loss notes view, then let the base class
        // update its content.
        ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvStopLossBottomNotes))
        super.updateStopLossEstimationNotesDisplay()
    }
}
