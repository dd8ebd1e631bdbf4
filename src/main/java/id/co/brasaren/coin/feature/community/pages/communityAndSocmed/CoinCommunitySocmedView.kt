/*
 * Callbacks the view model uses to hand the screen its menu config and to ask it to open a URL.
 */
package id.co.brasaren.coin.feature.community.pages.communityAndSocmed

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.communityAndSocmed.CoinCommunityAndSocmedListConfig

interface CoinCommunitySocmedView : BaseView {
    fun prepareMenuList(menusData: CoinCommunityAndSocmedListConfig)
    fun openAppOrLink(url: String)
}
