/*
 * Fragment version of the payment injection hook, reaching the application through the host
 * activity and handing its CoinPaymentComponent to injectComponent.
 */
package id.co.brasaren.coin.feature.payment.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BasePaymentFragment : BrasarenFragment() {
    override fun initInjector() {
        // Needs the fragment attached, since requireActivity() throws otherwise.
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
