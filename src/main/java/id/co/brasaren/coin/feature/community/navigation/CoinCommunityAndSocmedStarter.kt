/*
 * Navigation starter whose getClassToken names CoinCommunitySocmedActivity as the screen to open.
 */
package id.co.brasaren.coin.feature.community.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.community.pages.communityAndSocmed.CoinCommunitySocmedActivity

class CoinCommunityAndSocmedStarter : Starter<CoinCommunitySocmedActivity>() {
    override fun getClassToken(): Class<CoinCommunitySocmedActivity> {
        return CoinCommunitySocmedActivity::class.java
    }
}
