/*
 * Fragment base that injects only a new CoinSubComponent, skipping CoinComponent entirely.
 */
package sen.com.coin.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InjectionCoinFragment : BrasarenFragment() {
    override fun initInjector() {
        injectComponent((requireActivity().application as CoinSubComponentProvider).provideSubCoinComponent().create())
    }

    abstract fun injectComponent(coinSubComponent: CoinSubComponent)
}
