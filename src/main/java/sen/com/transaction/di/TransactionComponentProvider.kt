/*
 * Implemented by the application so the transaction screen base classes can fetch the
 * TransactionComponent.
 */
package sen.com.transaction.di

interface TransactionComponentProvider {
    fun provideTransactionComponent(): TransactionComponent
}
