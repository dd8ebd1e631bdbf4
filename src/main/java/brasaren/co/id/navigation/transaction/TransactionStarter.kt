/*
 * Ties the generic Starter to ATransaction by returning that class from getClassToken.
 */
package brasaren.co.id.navigation.transaction

import brasaren.co.id.pages.transaction.ATransaction

import id.co.brasaren.base.navigation.Starter

class TransactionStarter : Starter<ATransaction>() {
    override fun getClassToken(): Class<ATransaction> {
        return ATransaction::class.java
    }
}
