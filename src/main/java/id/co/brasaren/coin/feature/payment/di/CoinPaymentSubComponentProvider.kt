/*
 * Application-side contract returning the factory that builds CoinPaymentSubComponent instances.
 */
package id.co.brasaren.coin.feature.payment.di

interface CoinPaymentSubComponentProvider {
    fun provideCoinPaymentSubComponent(): CoinPaymentSubComponent.Factory
}
