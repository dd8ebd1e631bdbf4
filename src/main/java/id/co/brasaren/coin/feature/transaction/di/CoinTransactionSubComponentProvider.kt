/*
 * Lets activities fetch, from the Application, a factory that builds new
 * CoinTransactionSubComponent instances.
 */
package id.co.brasaren.coin.feature.transaction.di

interface CoinTransactionSubComponentProvider {

    fun provideCoinTransactionSubComponentFactory(): CoinTransactionSubComponent.Factory
}
