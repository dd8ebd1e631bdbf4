/*
 * Binds the Starter base to AutoBuyMutualFundActivity by returning that activity's Java class as
 * its class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundActivity

class AutoBuyMutualFundStarter : Starter<AutoBuyMutualFundActivity>() {
    override fun getClassToken() = AutoBuyMutualFundActivity::class.java
}
