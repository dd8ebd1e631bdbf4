/*
 * Hands the Starter base the ACurrencyCommodity class object as its class token.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.currencyCommodity.ACurrencyCommodity

class CurrencyCommodityStarter : Starter<ACurrencyCommodity>() {
    override fun getClassToken(): Class<ACurrencyCommodity> {
        return ACurrencyCommodity::class.java
    }
}
