/*
 * A trading form fragment for amending an existing order, built on the shared base form. It reads
 * the initial amend data from its arguments into the presenter and hides the buy/sell header,
 * order type selector and availability icon. It locks the quantity to the initial quantity. It
 * hosts a take profit/stop loss child in flCoinTradingStopLoss, creating the child on first need
 * and pushing fresh values into it afterwards. Validation results and fetched buy or sell payloads
 * go out to a TransactionFormAmendListener rather than being submitted here. presenter.isFormReady
 * goes false when the amend data is read and true once the child reports it has loaded.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.utils.handleIsValidLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.setMargins
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.listener.TransactionFormAmendListener
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBaseFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend.CoinTransactionTradingTakeProfitStopLossAmendFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBaseFragment
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import javax.inject.Inject

class CoinTransactionTradingFormAmendFragment : CoinTransactionTradingFormBaseFragment() {

    /**
     * Filled by injectComponent. The presenter override returns it, so base class code works with
     * the amend presenter; reading it before injection throws.
     */
    @Inject
    lateinit var injectionPresenter: CoinTransactionTradingFormAmendPresenter

    /**
     * Set through newInstance and never put in the arguments. After recreation it is taken from
     * the parent fragment or the host in onAttach. Every use is null-safe, so callbacks are
     * skipped while it is unset.
     */
    private var onTransactionFormAmendListener: TransactionFormAmendListener? = null

    override val presenter: CoinTransactionTradingFormAmendPresenter
        get() = injectionPresenter

    @Inject
    lateinit var injectionCalculationPresenter: CoinTransactionTradingFormCalculationPresenter

    override val calculationPresenter: CoinTransactionTradingFormCalculationPresenter
        get() = injectionCalculationPresenter

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given through newInstance takes precedence. Otherwise the parent fragment is
        // tried before the host context, and the field stays null if neither implements the
        // interface.
        if (onTransactionFormAmendListener == null) {
            onTransactionFormAmendListener = parentFragment as? TransactionFormAmendListener
                ?: context as? TransactionFormAmendListener
        }
    }

    /**
     * Cache of the child so the fragment manager is searched only until the child is found.
     */
    private var coinTransactionTradingTakeProfitStopLossAmendFragment: CoinTransactionTradingTakeProfitStopLossAmendFragment? = null
    override val coinTransactionTradingTakeProfitStopLossFragment: CoinTransactionTradingTakeProfitStopLossBaseFragment? get() {
        // Returns null while the fragment is not added, so childFragmentManager is never touched
        // then.
        if (!isAdded) return null

        if (coinTransactionTradingTakeProfitStopLossAmendFragment == null) {
            // The cast to a nullable type lets an empty container yield null, but a fragment of
            // another type in that container throws ClassCastException.
            coinTransactionTradingTakeProfitStopLossAmendFragment =
                childFragmentManager.findFragmentById(R.id.flCoinTradingStopLoss) as CoinTransactionTradingTakeProfitStopLossAmendFragment?
        }
        return coinTransactionTradingTakeProfitStopLossAmendFragment
    }

    override fun initSetData() {
        super.initSetData()
        arguments?.let {
            val initialOrderAmendData: CoinAmendOrderInitialData? =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        INITIAL_AMEND_ORDER_DATA,
                        CoinAmendOrderInitialData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(INITIAL_AMEND_ORDER_DATA) as? CoinAmendOrderInitialData
                })
            // Without amend data, the presenter keeps its previous value (null by default) and
            // isFormReady is not changed.
            if (initialOrderAmendData != null) {
                presenter.amendOrderInitialData = initialOrderAmendData
                // Stays false until onTakeProfitStopLossLoadedShowCoachmark sets it back once the
                // child has loaded.
                presenter.isFormReady = false
            }
        }
    }

    override fun initCustomRequiredConditionView() {
        ViewUtils.gone(
            requireView().findViewById<View>(R.id.vContainerBuySellHeaderLayout),
            requireView().findViewById<View>(R.id.vContainerOrderTypeLayout),
            requireView().findViewById<ImageView>(R.id.icKriptoAvailable)
        )
        // A zero stroke width removes the card border.
        requireView().findViewById<MaterialCardView>(R.id.cvContainerTradingForm).strokeWidth = 0
        val mainDivider: View = requireView().findViewById(R.id.mainDivider)
        // Only an 8dp bottom margin remains under the divider.
        mainDivider.setMargins(0.getDp(), 0.getDp(), 0.getDp(), 8.getDp())
    }

    override fun handleStopLossView() {
        // An existing child just receives the current presenter values. When the child is missing,
        // the elvis branch builds a new one and loads it into flCoinTradingStopLoss. The !! there
        // throws if amendOrderInitialData is still null, so initSetData must have stored it first.
        coinTransactionTradingTakeProfitStopLossFragment?.onNewDataLoaded(
            assetId = presenter.getAssetIdValue(),
            quoteCurrency = presenter.getQuoteCurrencyValue(),
            price = presenter.price,
            subtotal = presenter.subtotal,
            currencyDecimalPoint = presenter.currencyDecimalPoint,
            decimalPoint = presenter.qtyDecimalPoint,
            priceDecimalPoint = presenter.priceDecimalPoint,
            transactionType = presenter.transactionType,
            transactionOrderType = presenter.transactionOrderType,
            advancedOrderStoploss = presenter.advancedOrderStopLoss,
            advancedOrderTakeProfit = presenter.advancedOrderTakeProfit,
            isSubtotalValid = presenter.validateTotal(),
        )
            ?: loadFragment(
                presenter.amendOrderInitialData?.let { amendOrderInitialData ->
                    CoinTransactionTradingTakeProfitStopLossAmendFragment.newInstance(
                        coinAmendOrderInitialData = amendOrderInitialData,
                        assetId = presenter.getAssetIdValue(),
                        quoteCurrency = presenter.getQuoteCurrencyValue(),
                        price = presenter.price,
                        subtotal = presenter.subtotal,
                        currencyDecimalPoint = presenter.currencyDecimalPoint,
                        decimalPoint = presenter.qtyDecimalPoint,
                        priceDecimalPoint = presenter.priceDecimalPoint,
                        transactionType = presenter.transactionType,
                        transactionOrderType = presenter.transactionOrderType,
                        advancedOrderStoploss = presenter.advancedOrderStopLoss,
                        advancedOrderTakeProfit = presenter.advancedOrderTakeProfit,
                        onTransactionTradingTakeProfitStopLossListener = this,
                        isSubtotalValid = presenter.validateTotal(),
                    )
                }!!, R.id.flCoinTradingStopLoss
            )
    }

    override fun handleCustomRequiredConditionQty() {
        // The quantity is fixed to the order's initial quantity, and orZero turns missing data
        // into zero. updateQtyValue then shows it in the form.
        val qty = injectionPresenter.amendOrderInitialData?.initialQty
        presenter.qty = qty.orZero()
        updateQtyValue(presenter.qty)
    }

    override fun handleCustomRequiredConditionValidation(isValid: Boolean) {
        // Validation is only reported outward; with no listener the result is dropped.
        onTransactionFormAmendListener?.onDataValidated(isValid)
    }

    override fun handleDanaKriptoValidation(isValid: Boolean) {
        // Returns early when detached, because requireContext would throw without a context.
        if (context == null) return
        requireView().findViewById<MaterialCardView>(R.id.vContainerDanaKripto)
            ?.handleIsValidLayout(requireContext(), true)
    }

    override fun onResultFetchDataForBuy(
        coinBuyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        // Buy payloads are handed to the listener for submission, and nothing happens if no
        // listener is set.
        onTransactionFormAmendListener?.onBuyAmendDataFetched(
            coinBuyData,
            coinTransactionTrackerData,
            coinAdvancedOrderTrackerData
        )
    }

    override fun onResultFetchDataForSell(
        coinSellBody: CoinSellBody,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        // Sell payloads take the same route as buy ones but carry no advanced order tracker data.
        onTransactionFormAmendListener?.onSellAmendDataFetched(
            coinSellBody,
            coinTransactionTrackerData
        )
    }

    override fun onTakeProfitStopLossLoadedShowCoachmark() {
        // The listener is notified before the form is marked ready.
        onTransactionFormAmendListener?.onViewLoaded()
        presenter.isFormReady = true
    }

    companion object {
        /**
         * Shared key for the amend data, written in newInstance and read back in initSetData.
         */
        const val INITIAL_AMEND_ORDER_DATA = "INITIAL_AMEND_ORDER_DATA"

        fun newInstance(
            coinAmendOrderInitialData: CoinAmendOrderInitialData,
            coinInfo: CoinTradeInfoV4,
            balance: Double,
            transactionType: CoinTransactionType,
            transactionOrderType: TransactionOrderType,
            isPortfolioEmpty: Boolean,
            isTransactionHalted: Boolean,
            categoryType: String,
            coinOrderTypeList: CoinTransactionOrderType,
            onTransactionFormAmendListener: TransactionFormAmendListener
        ) = CoinTransactionTradingFormAmendFragment().apply {
            arguments = Bundle().apply {
                // This is the only argument read in this class; the literal keys below follow the
                // names the base form uses.
                putSerializable(INITIAL_AMEND_ORDER_DATA, coinAmendOrderInitialData)
                putSerializable("COIN_INFO", coinInfo)
                putDouble("BALANCE", balance)
                putBoolean("PORTFOLIO_EMPTY", isPortfolioEmpty)
                putSerializable("TRANSACTION_TYPE", transactionType)
                putSerializable("TRANSACTION_ORDER_TYPE", transactionOrderType)
                putBoolean("TRANSACTION_HALTED", isTransactionHalted)
                putString("CATEGORY_TYPE", categoryType)
                putSerializable("ORDER_TYPE_LIST", coinOrderTypeList)
            }
            // Set before the fragment is attached, so the null check in onAttach leaves this
            // listener in place.
            this.onTransactionFormAmendListener = onTransactionFormAmendListener
        }
    }
}
