/*
 * Binds the generic Starter to CoinDiscoveryFullTrendingActivity by returning that activity's Java
 * class as its class token.
 */
package id.co.brasaren.coin.feature.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingActivity

class CoinDiscoveryFullTrendingStarter : Starter<CoinDiscoveryFullTrendingActivity>() {
    override fun getClassToken() = CoinDiscoveryFullTrendingActivity::class.java
}
