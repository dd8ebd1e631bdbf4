/*
 * Starter that resolves navigation to the play-to-earn activity by returning that activity's class
 * token.
 */
package id.co.brasaren.coin.feature.community.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.community.pages.playToEarn.CoinCommunityPlayToEarnActivity

class CoinPlayToEarnStarter : Starter<CoinCommunityPlayToEarnActivity>() {
    override fun getClassToken(): Class<CoinCommunityPlayToEarnActivity> {
        return CoinCommunityPlayToEarnActivity::class.java
    }
}
