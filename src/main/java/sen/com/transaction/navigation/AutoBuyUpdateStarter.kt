/*
 * Binds the Starter base to AutoBuyUpdateActivity by returning its Java class as the class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.autoBuyUpdate.AutoBuyUpdateActivity

class AutoBuyUpdateStarter : Starter<AutoBuyUpdateActivity>() {
    override fun getClassToken() = AutoBuyUpdateActivity::class.java
}
