/*
 * A base for trade fragments that performs the same provider check and component hand-off as its
 * parent. Subclasses must also implement onTradeInfoUpdated.
 */
package id.co.brasaren.coin.feature.transaction.di

abstract class BaseTransactionTradeFragment : BaseTransactionFragment() {

    override fun initInjector() {
        if (requireActivity().application !is CoinTransactionComponentProvider) {
            throw Exception("Make application implement CoinLearnComponentProvider")
        }

        injectComponent(
            (requireActivity().application as CoinTransactionComponentProvider).provideCoinTransactionComponent()
        )
    }

    abstract fun onTradeInfoUpdated()
}
