/*
 * Backs the community and social media page by reading a remote config list of menu entries and
 * handing it to the view when the page is ready. Item clicks become an analytics event plus a
 * request to open the item's link. setEntryPoint must run before onReady so the page-view event
 * carries the entry point. The menu config is loaded lazily, once, on first use.
 */
package id.co.brasaren.coin.feature.community.pages.communityAndSocmed

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.model.communityAndSocmed.CoinCommunityAndSocmedData
import id.co.brasaren.core.coin.model.communityAndSocmed.CoinCommunityAndSocmedListConfig
import javax.inject.Inject

class CoinCommunitySocmedViewModel : BaseViewModel<CoinCommunitySocmedView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsCoinManager

    private var entryPoint: String? = null

    // Remote config entry, falling back to an empty list config
    private val menusData: CoinCommunityAndSocmedListConfig by lazy {
        val key = "COIN_COMMUNITY_AND_SOCIAL_MEDIA"
        // The empty config is both the starting value and the default handed to getConfig.
        var config: Any = CoinCommunityAndSocmedListConfig()
        if (key.isNotBlank()) {
            val type = object : TypeToken<CoinCommunityAndSocmedListConfig>() {}.type
            config = ConfigFacade.configWrapper.getConfig(key, type, config)
        }
        config as CoinCommunityAndSocmedListConfig
    }

    fun setEntryPoint(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    override fun onReady() {
        analyticsManager.sendViewCommunityAndSocialPage(entryPoint)

        v.prepareMenuList(menusData)
    }

    fun onHandleItemClick(item: CoinCommunityAndSocmedData) {
        analyticsManager.sendClickCommunityAndSocialLinkPage(item.name)

        // A null link is turned into an empty string, so the view always gets a non-null value.
        v.openAppOrLink(item.linkUrl.orEmpty())
    }
}
