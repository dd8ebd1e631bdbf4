/*
 * Binds Starter to ACoinDetailPortfolio, whose Class object getClassToken returns to match the
 * type argument.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinDetailPortfolio.ACoinDetailPortfolio

class CoinDetailPortfolioStarter: Starter<ACoinDetailPortfolio>() {
    override fun getClassToken(): Class<ACoinDetailPortfolio> {
        return ACoinDetailPortfolio::class.java
    }
}
