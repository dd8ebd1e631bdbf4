/*
 * Base fragment for the coin transaction feature: injection uses a fresh sub-component from the
 * application, and activity launches go through internal routes.
 */
package id.co.brasaren.coin.feature.transaction.di

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.navigation.StartOptions

abstract class InjectionCoinTransactionFragment : BrasarenFragment() {
    abstract fun injectComponent(component: CoinTransactionSubComponent)

    override fun initInjector() {
        // The cast throws ClassCastException unless the application implements
        // CoinTransactionSubComponentProvider; requireActivity throws if the fragment is detached.
        injectComponent((requireActivity().application as CoinTransactionSubComponentProvider).provideCoinTransactionSubComponentFactory().create())
    }

    override fun openActivity(direction: String, params: Bundle?, startOptions: StartOptions?) {
        navigation.launchInternalRoute(
            requireContext(),
            direction,
            params,
            startOptions
        )
    }
}
