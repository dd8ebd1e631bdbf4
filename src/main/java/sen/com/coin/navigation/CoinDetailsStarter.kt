/*
 * Connects the generic Starter to ACoinDetails by returning ACoinDetails::class.java as its class
 * token.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinDetails.ACoinDetails

class CoinDetailsStarter: Starter<ACoinDetails>() {
    override fun getClassToken(): Class<ACoinDetails> {
        return ACoinDetails::class.java
    }
}
