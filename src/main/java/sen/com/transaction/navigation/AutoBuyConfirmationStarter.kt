/*
 * Binds the Starter base to AutoBuyConfirmationActivity by returning that activity's Java class as
 * its class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.autoBuyConfirmation.AutoBuyConfirmationActivity

class AutoBuyConfirmationStarter : Starter<AutoBuyConfirmationActivity>() {
    override fun getClassToken() = AutoBuyConfirmationActivity::class.java
}
