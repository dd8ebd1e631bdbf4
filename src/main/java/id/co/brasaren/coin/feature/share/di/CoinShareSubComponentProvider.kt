/*
 * Lets the application supply the shared coin subcomponent factory.
 */
package id.co.brasaren.coin.feature.share.di

interface CoinShareSubComponentProvider {
    fun provideCoinShareSubComponentFactory(): CoinShareSubComponent.Factory
}
