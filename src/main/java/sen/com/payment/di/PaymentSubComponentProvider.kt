/*
 * Contract an application implements to hand out the payment subcomponent.
 */
package sen.com.payment.di

interface PaymentSubComponentProvider {
    fun providePaymentSubComponent(): PaymentSubComponent
}
