/*
 * Binds the Starter base to DepositConfirmActivity by returning its Java class as the class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.depositConfirm.DepositConfirmActivity

class DepositConfirmStarter : Starter<DepositConfirmActivity>() {
    override fun getClassToken() = DepositConfirmActivity::class.java
}
