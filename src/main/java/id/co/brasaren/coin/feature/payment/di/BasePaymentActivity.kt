/*
 * Lets payment activities receive CoinPaymentComponent: initInjector checks that the application
 * implements CoinPaymentComponentProvider and passes its component to the subclass, otherwise it
 * throws.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class BasePaymentActivity : BrasarenActivity() {
    override fun initInjector() {
        when (application) {
            is CoinPaymentComponentProvider -> {
                injectComponent((application as CoinPaymentComponentProvider).provideCoinPaymentComponent())
            }
            else -> {
                throw Exception("Make application implement CoinPaymentComponentProvider")
            }
        }
    }

    /**
     * Receives the application's component on each initInjector call.
     */
    abstract fun injectComponent(component: CoinPaymentComponent)
}
