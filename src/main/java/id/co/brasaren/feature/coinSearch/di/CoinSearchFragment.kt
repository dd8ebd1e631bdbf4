/*
 * Fragment version of CoinSearchActivity's injection. It reaches the application through
 * requireActivity(), which throws if the fragment is not attached. It also throws if the
 * application lacks CoinSearchComponentProvider.
 */
package id.co.brasaren.feature.coinSearch.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class CoinSearchFragment : BrasarenFragment() {

  override fun initInjector() {
    if (requireActivity().application is CoinSearchComponentProvider) {
      injectComponent(
        (requireActivity().application as CoinSearchComponentProvider).provideCoinSearchComponent()
      )
    } else {
      throw Exception("Make application implement CoinSearchComponentProvider")
    }
  }

  abstract fun injectComponent(component: CoinSearchComponent)
}
