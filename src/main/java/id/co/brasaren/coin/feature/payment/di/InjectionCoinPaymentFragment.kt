/*
 * Fragment base that builds a fresh subcomponent per initInjector call; it needs an attached
 * activity and an application implementing CoinPaymentSubComponentProvider.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InjectionCoinPaymentFragment : BrasarenFragment() {

    abstract fun injectComponent(injection: CoinPaymentSubComponent)

    override fun initInjector() {
        injectComponent(
            (requireActivity().application as CoinPaymentSubComponentProvider)
                .provideCoinPaymentSubComponent()
                .create()
        )
    }
}
