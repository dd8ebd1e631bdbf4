/*
 * The application implements this so base screens can obtain the learn component.
 */
package id.co.brasaren.coin.feature.learn.di

interface CoinLearnComponentProvider {
    fun provideCoinLearnComponent(): CoinLearnComponent
}
