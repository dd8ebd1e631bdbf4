/*
 * Base activity that, during injection, takes the payment subcomponent from the application and
 * hands it to the subclass's injectComponent. It throws when the application is not a
 * PaymentSubComponentProvider.
 */
package sen.com.payment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionPaymentActivity : BrasarenActivity() {

    override fun initInjector() {
        injectComponent(if (application is PaymentSubComponentProvider) {
            (application as PaymentSubComponentProvider).providePaymentSubComponent()
        } else {
            throw Exception("Make application implement InvestSubComponentProvider")

        })
    }

    abstract fun injectComponent(component: PaymentSubComponent)
}
