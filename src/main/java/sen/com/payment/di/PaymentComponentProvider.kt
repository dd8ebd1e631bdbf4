/*
 * Contract an application implements to hand out the payment component.
 */
package sen.com.payment.di

interface PaymentComponentProvider {
    fun providePaymentComponent(): PaymentComponent
}
