/*
 * Binds the generic Starter base to ConfirmationsTransactionActivity; getClassToken is its only
 * override and returns that activity's Class object.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionActivity

class ConfirmationTransactionStarter: Starter<ConfirmationsTransactionActivity>() {
    override fun getClassToken(): Class<ConfirmationsTransactionActivity> {
        return ConfirmationsTransactionActivity::class.java
    }
}
