/*
 * Contract the application implements to hand out the CoinComponent.
 */
package sen.com.coin.di

interface CoinComponentProvider {
    fun provideCoinComponent(): CoinComponent
}
