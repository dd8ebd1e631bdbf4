/*
 * Binds the generic Starter base to ACoinAddBank by returning that class as its class token.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinAddBank.ACoinAddBank

class CoinAddBankStarter: Starter<ACoinAddBank>() {
    override fun getClassToken(): Class<ACoinAddBank> {
        return ACoinAddBank::class.java
    }
}
