/*
 * Bottom-sheet version of the same hook: the application is reached through requireActivity(),
 * then its CoinPaymentComponent goes to injectComponent, or an exception is thrown.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class BasePaymentBottomSheet : BrasarenNavigationFragmentBottomSheet() {
    override fun initInjector() {
        // requireActivity() throws if the sheet is not yet attached to an activity.
        when (requireActivity().application) {
            is CoinPaymentComponentProvider -> {
                injectComponent((requireActivity().application as CoinPaymentComponentProvider).provideCoinPaymentComponent())
            }
            else -> {
                throw Exception("Make application implement CoinPaymentComponentProvider")
            }
        }
    }

    abstract fun injectComponent(component: CoinPaymentComponent)
}
