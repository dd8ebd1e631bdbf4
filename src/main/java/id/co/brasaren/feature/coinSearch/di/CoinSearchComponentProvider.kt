package id.co.brasaren.feature.coinSearch.di

/**
 * The application implements this so coin search screens can obtain a CoinSearchComponent.
 */
interface CoinSearchComponentProvider {
  fun provideCoinSearchComponent(): CoinSearchComponent
}
