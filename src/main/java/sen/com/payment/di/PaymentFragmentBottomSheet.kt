/*
 * Bottom-sheet counterpart of PaymentFragment: it takes the payment component from the host
 * activity's application and passes it to injectComponent. It throws if the application lacks
 * PaymentComponentProvider or the sheet is not attached.
 */
package sen.com.payment.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class PaymentFragmentBottomSheet  : BrasarenNavigationFragmentBottomSheet(){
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
