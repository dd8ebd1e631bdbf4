/*
 * Base fragment that, during injection, gets the payment component from its host activity's
 * application and passes it to injectComponent. Because requireActivity is used, the fragment must
 * already be attached.
 */
package sen.com.payment.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class PaymentFragment : BrasarenFragment() {

    override fun initInjector() {
        injectComponent(
            if (requireActivity().application is PaymentComponentProvider) {
                (requireActivity().application as PaymentComponentProvider).providePaymentComponent()
            } else {
                throw Exception("Make application implement PaymentComponentProvider")
            }
        )
    }

    abstract fun injectComponent(component: PaymentComponent)
}
