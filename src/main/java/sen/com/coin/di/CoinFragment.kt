/*
 * Base fragment for coin screens that injects CoinComponent and then a new CoinSubComponent. It
 * requires the application to implement both provider interfaces.
 */
package sen.com.coin.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class CoinFragment : BrasarenFragment() {
    override fun initInjector() {
        if (requireActivity().application !is CoinComponentProvider) {
            throw Exception("Make application implement BonusComponentProvider")
        }
        injectComponent((requireActivity().application as CoinComponentProvider).provideCoinComponent())
        // Only the first provider is type-checked, so this cast throws ClassCastException if
        // CoinSubComponentProvider is missing.
        injectComponent((requireActivity().application as CoinSubComponentProvider).provideSubCoinComponent().create())
    }

    abstract fun injectComponent(component: CoinComponent)
    open fun injectComponent(coinSubComponent: CoinSubComponent) {
    }
}
