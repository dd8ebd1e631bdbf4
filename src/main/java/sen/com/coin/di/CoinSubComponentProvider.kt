/*
 * Contract the application implements to supply CoinSubComponent factories.
 */
package sen.com.coin.di

interface CoinSubComponentProvider {
    fun provideSubCoinComponent(): CoinSubComponent.Factory
}
