/*
 * Implemented by the application so payment base classes can obtain CoinPaymentComponent.
 */
package id.co.brasaren.coin.feature.payment.di

interface CoinPaymentComponentProvider {
    fun provideCoinPaymentComponent(): CoinPaymentComponent
}
