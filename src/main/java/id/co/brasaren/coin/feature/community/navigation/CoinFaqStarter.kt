/*
 * Starter whose class token points navigation at the coin community FAQ activity.
 */
package id.co.brasaren.coin.feature.community.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.community.pages.faq.CoinCommunityFaqActivity

class CoinFaqStarter : Starter<CoinCommunityFaqActivity>() {
    override fun getClassToken(): Class<CoinCommunityFaqActivity> {
        return CoinCommunityFaqActivity::class.java
    }
}
