/*
 * Bottom-sheet base that builds a fresh subcomponent from the application's factory; the direct
 * cast throws ClassCastException when the application lacks the provider.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class InjectionCoinPaymentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    abstract fun injectComponent(injection: CoinPaymentSubComponent)

    override fun initInjector() {
        injectComponent(
            (requireActivity().application as CoinPaymentSubComponentProvider)
                .provideCoinPaymentSubComponent()
                .create()
        )
    }
}
