/*
 * Activity base that injects through the subcomponent, throwing when the application does not
 * implement CoinPaymentSubComponentProvider.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionCoinPaymentActivity : BrasarenActivity() {

    abstract fun injectComponent(injection: CoinPaymentSubComponent)

    override fun initInjector() {
        when (application) {
            is CoinPaymentSubComponentProvider -> {
                // create() runs on every initInjector call, giving each activity its own
                // subcomponent and its own @PerFeature objects.
                injectComponent(
                    (application as CoinPaymentSubComponentProvider)
                        .provideCoinPaymentSubComponent()
                        .create()
                )
            }
            else -> {
                throw Exception("Make application implement CoinPaymentSubComponentProvider")
            }
        }
    }
}
