/*
 * Base activity for coin search screens. During injection it asks the application for a
 * CoinSearchComponent and hands it to the subclass through injectComponent. It also routes to coin
 * details, while subclasses must supply injectComponent and toCoinTrade.
 */
package id.co.brasaren.feature.coinSearch.di

import id.co.brasaren.base.core.bases.BrasarenActivity
import android.os.Bundle

abstract class CoinSearchActivity : BrasarenActivity(), CoinSearchView {

  override fun initInjector() {
    if (application is CoinSearchComponentProvider) {
      injectComponent((application as CoinSearchComponentProvider).provideCoinSearchComponent())
    } else {
      // Injection fails at once if the application does not implement CoinSearchComponentProvider.
      throw Exception("Make application implement CoinSearchComponentProvider")
    }
  }

  abstract fun injectComponent(component: CoinSearchComponent)

  override fun toCoinDetails(assetId: String, quoteCurrency: String) {
    // The route carries both ids in its path, for example "coin_details/BTC/IDR", and marks the
    // SOURCE as search.
    openActivity(
      "coin_details/$assetId/$quoteCurrency",
      Bundle().apply { putString("SOURCE", "search") }
    )
  }
}
