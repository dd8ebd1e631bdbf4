/*
 * Binds the Starter base to TransactionProgressActivity by returning that activity's Java class as
 * its class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.transactionProgress.TransactionProgressActivity

class TransactionProgressStarter : Starter<TransactionProgressActivity>() {
    override fun getClassToken() = TransactionProgressActivity::class.java
}
