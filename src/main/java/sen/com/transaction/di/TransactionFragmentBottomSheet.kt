/*
 * Same injection path as TransactionFragment, for bottom-sheet navigation fragments. The
 * application must implement TransactionComponentProvider or initInjector throws, and copying it
 * into a local val lets the check smart-cast it.
 */
package sen.com.transaction.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class TransactionFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    override fun initInjector() {
        val app = requireActivity().application
        if (app !is TransactionComponentProvider) {
            throw Exception("Make application implement TransactionComponentProvider")
        }

        injectComponent(app.provideTransactionComponent())
    }

    abstract fun injectComponent(component: TransactionComponent)
}
