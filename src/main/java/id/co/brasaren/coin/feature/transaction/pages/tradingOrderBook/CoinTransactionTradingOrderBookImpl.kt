/*
 * Supplies the order book fragment through the CoinTransactionTradingOrderBook interface as one
 * injected singleton. createFragment keeps no state and builds a new fragment on every call by
 * handing all its arguments to CoinTransactionTradingOrderBookFragment.newInstance.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.coinOrderBook.CoinTransactionTradingOrderBook
import id.co.brasaren.base.layout.fragments.coinOrderBook.OnValueUpdatedListener

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinTransactionTradingOrderBookImpl @Inject constructor() :
    CoinTransactionTradingOrderBook {

    override fun createFragment(
        assetId: String,
        assetDecimalPoint: Int,
        quoteCurrency: String,
        quoteCurrencyDecimalPoint: Int,
        onValueUpdateListener: OnValueUpdatedListener?,
        enableClick: Boolean,
        source: String?,
        maxItem: Int
    ): BaseFragment {
        // Arguments go through positionally in declared order; several share a type (String, Int),
        // so swapping two of them would still compile but mix up values.
        return CoinTransactionTradingOrderBookFragment.newInstance(
            assetId,
            assetDecimalPoint,
            quoteCurrency,
            quoteCurrencyDecimalPoint,
            onValueUpdateListener,
            enableClick,
            source,
            maxItem
        )
    }
}
