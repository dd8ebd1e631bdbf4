/*
 * The contract an Application implements so the transaction base classes can obtain the shared
 * CoinTransactionComponent.
 */
package id.co.brasaren.coin.feature.transaction.di

interface CoinTransactionComponentProvider {

    fun provideCoinTransactionComponent(): CoinTransactionComponent
}
