/*
 * Base fragment whose initInjector takes the TransactionComponent from its host activity's
 * application and passes it to injectComponent. requireActivity throws if the fragment is not
 * attached.
 */
package sen.com.transaction.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class TransactionFragment : BrasarenFragment() {

    override fun initInjector() {
        val app = requireActivity().application
        if (app !is TransactionComponentProvider) {
            throw Exception("Make application implement TransactionComponentProvider")
        }

        injectComponent(app.provideTransactionComponent())
    }

    abstract fun injectComponent(component: TransactionComponent)
}
