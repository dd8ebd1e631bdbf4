/*
 * Binds the Starter base to AutoBuyDetailActivity by returning its Java class as the class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.autoBuyDetail.AutoBuyDetailActivity

class AutoBuyDetailStarter : Starter<AutoBuyDetailActivity>() {
    override fun getClassToken() = AutoBuyDetailActivity::class.java
}
