/*
 * Hands the Starter base the AIndexDetails class object as its class token.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.indexDetails.AIndexDetails

class IndexDetailsStarter : Starter<AIndexDetails>() {
    override fun getClassToken(): Class<AIndexDetails> {
        return AIndexDetails::class.java
    }
}
