/*
 * Concrete trading form that supplies injected presenters and the take-profit/stop-loss child
 * fragment to the shared base form. newInstance packs coin, balance, order and halt data into
 * arguments and hands over the listener directly. onAttach recovers that listener when the
 * fragment is recreated. handleStopLossView either refreshes the existing child fragment with the
 * presenter's current values or loads a new one into flCoinTradingStopLoss.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm

import android.content.Context
import android.os.Bundle
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.listener.TransactionFormListener
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBaseFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBaseFragment
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import javax.inject.Inject

class CoinTransactionTradingFormFragment : CoinTransactionTradingFormBaseFragment() {
    /**
     * Both presenters are filled by injectComponent and read through the overriding getters, so
     * the getters must not be used before injection runs.
     */
    @Inject
    lateinit var injectionCalculationPresenter: CoinTransactionTradingFormCalculationPresenter
    @Inject
    lateinit var injectionPresenter: CoinTransactionTradingFormPresenter
    /**
     * Cache of the child fragment found in flCoinTradingStopLoss, filled lazily by the getter
     * below.
     */
    private var takeProfitStopLossFragment: CoinTransactionTradingTakeProfitStopLossFragment? = null

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation newInstance is not run, so the listener is taken from the parent.
        if (onTransactionFormListener == null) {
            // The parent fragment is tried before the host activity; if neither implements the
            // listener, it stays null.
            onTransactionFormListener = parentFragment as? TransactionFormListener
                ?: context as? TransactionFormListener
        }
    }

    override val presenter: CoinTransactionTradingFormPresenter get() {
        return injectionPresenter
    }

    override val calculationPresenter: CoinTransactionTradingFormCalculationPresenter get() {
        return injectionCalculationPresenter
    }

    /**
     * Returns null while detached, since childFragmentManager is only usable once the fragment is
     * added. A null lookup is not cached, so later calls search again until the child exists.
     */
    public override val coinTransactionTradingTakeProfitStopLossFragment: CoinTransactionTradingTakeProfitStopLossBaseFragment? get() {
        if (!isAdded) {
            return null
        }

        if (takeProfitStopLossFragment == null) {
            takeProfitStopLossFragment = childFragmentManager.findFragmentById(
                R.id.flCoinTradingStopLoss
            ) as CoinTransactionTradingTakeProfitStopLossFragment?
        }
        return takeProfitStopLossFragment
    }

    /**
     * The elvis branch runs when the left side is null, which includes the case where there is no
     * child fragment yet. A new instance is then built from the same presenter values, with this
     * fragment as its listener, and loaded into the container.
     */
    override fun handleStopLossView() {
        coinTransactionTradingTakeProfitStopLossFragment?.onNewDataLoaded(
            presenter.getAssetIdValue(),
            presenter.getQuoteCurrencyValue(),
            presenter.price,
            presenter.subtotal,
            presenter.currencyDecimalPoint,
            presenter.qtyDecimalPoint,
            presenter.priceDecimalPoint,
            presenter.transactionType,
            presenter.transactionOrderType,
            presenter.advancedOrderStopLoss,
            presenter.advancedOrderTakeProfit,
            presenter.validateTotal()
        ) ?: loadFragment(
            this,
            CoinTransactionTradingTakeProfitStopLossFragment.newInstance(
                presenter.getAssetIdValue(),
                presenter.getQuoteCurrencyValue(),
                presenter.price,
                presenter.subtotal,
                presenter.currencyDecimalPoint,
                presenter.qtyDecimalPoint,
                presenter.priceDecimalPoint,
                presenter.transactionType,
                presenter.transactionOrderType,
                presenter.advancedOrderStopLoss,
                presenter.advancedOrderTakeProfit,
                this as CoinTransactionTradingTakeProfitStopLossBaseFragment.TransactionTradingTakeProfitStopLossListener?,
                presenter.validateTotal()
            ),
            R.id.flCoinTradingStopLoss
        )
    }

    companion object {
        /**
         * Coin models, enums and the order type list go into the Bundle as Serializable values.
         * The listener cannot go into the Bundle, so it is assigned as a field.
         */
        fun newInstance(
            coinDetails: CoinDetails,
            coinInfo: CoinTradeInfoV4,
            balance: Double,
            transactionType: BaseLayoutCoinUtils.CoinTransactionType,
            transactionOrderType: TransactionOrderType,
            isPortfolioEmpty: Boolean,
            onTransactionFormListener: TransactionFormListener? = null,
            isTransactionHalted: Boolean,
            categoryType: String,
            coinOrderTypeList: CoinTransactionOrderType
        ): CoinTransactionTradingFormFragment {
            val transactionFormFragment = CoinTransactionTradingFormFragment()
            val args = Bundle()
            args.putSerializable("COIN_DETAILS", coinDetails)
            args.putSerializable("COIN_INFO", coinInfo)
            args.putDouble("BALANCE", balance)
            args.putBoolean("PORTFOLIO_EMPTY", isPortfolioEmpty)
            args.putSerializable("TRANSACTION_TYPE", transactionType)
            args.putSerializable("TRANSACTION_ORDER_TYPE", transactionOrderType)
            args.putBoolean("TRANSACTION_HALTED", isTransactionHalted)
            args.putString("CATEGORY_TYPE", categoryType)
            args.putSerializable("ORDER_TYPE_LIST", coinOrderTypeList)
            transactionFormFragment.setArguments(args)
            // A null listener is allowed here; onAttach then fills it from the parent fragment or
            // the activity.
            transactionFormFragment.onTransactionFormListener = onTransactionFormListener
            return transactionFormFragment
        }
    }
}
