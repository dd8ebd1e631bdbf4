/*
 * Base activity that, during injection, takes the payment component from the application and hands
 * it to the subclass's injectComponent. It throws when the application lacks
 * PaymentComponentProvider.
 */
package sen.com.payment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class PaymentActivity : BrasarenActivity() {
    override fun initInjector() {
        injectComponent(
            if (application is PaymentComponentProvider) {
                (application as PaymentComponentProvider).providePaymentComponent()
            } else {
                throw Exception("Make application implement PaymentComponentProvider")
            }
        )
    }

    abstract fun injectComponent(component: PaymentComponent)
}
