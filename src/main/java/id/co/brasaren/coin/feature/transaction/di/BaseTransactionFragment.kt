/*
 * A fragment base whose initInjector requires the host activity's Application to implement
 * CoinTransactionComponentProvider and passes its component to injectComponent. It throws when the
 * Application does not.
 */
package id.co.brasaren.coin.feature.transaction.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BaseTransactionFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is CoinTransactionComponentProvider) {
            throw Exception("Make application implement CoinLearnComponentProvider")
        }

        injectComponent(
            (requireActivity().application as CoinTransactionComponentProvider).provideCoinTransactionComponent()
        )
    }

    abstract fun injectComponent(component: CoinTransactionComponent)
}
