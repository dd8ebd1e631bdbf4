/*
 * Gives transaction activities their Dagger component: initInjector fetches it from the
 * application and passes it to the subclass's injectComponent.
 */
package sen.com.transaction.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class TransactionActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is TransactionComponentProvider) {
            throw Exception("Make application implement TransactionComponentProvider")
        }

        // The cast is repeated because the type check on the application getter does not
        // smart-cast it.
        injectComponent((application as TransactionComponentProvider).provideTransactionComponent())
    }

    abstract fun injectComponent(component: TransactionComponent)
}
