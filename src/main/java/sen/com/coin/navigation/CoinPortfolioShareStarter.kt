/*
 * Returns the ACoinPortfolioShare Class object as the token for the generic Starter, through an
 * expression body.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinPortfolioShare.ACoinPortfolioShare

class CoinPortfolioShareStarter : Starter<ACoinPortfolioShare>() {
    override fun getClassToken(): Class<ACoinPortfolioShare> = ACoinPortfolioShare::class.java
}
