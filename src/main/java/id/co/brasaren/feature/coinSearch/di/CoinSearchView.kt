/*
 * Navigation contract for coin search screens: open a coin's details or trade screen.
 */
package id.co.brasaren.feature.coinSearch.di

import id.co.brasaren.base.android.base.BaseView

interface CoinSearchView : BaseView {
  fun toCoinDetails(assetId: String, quoteCurrency: String)

  fun toCoinTrade(assetId: String, quoteCurrency: String)
}
