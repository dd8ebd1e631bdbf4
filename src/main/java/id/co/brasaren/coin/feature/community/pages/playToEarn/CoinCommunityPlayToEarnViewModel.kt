/*
 * Prepares the play-to-earn web page and relays its events. On ready it reads the stored spotlight
 * flag and builds identifying request headers, session cookies from the injected tokens, and a URL
 * whose path depends on that flag, then passes all three to the view. The other public methods are
 * called from outside: one marks the spotlight as saved, one stores a referral link in
 * preferences, and one forwards tracker callbacks from the page as Mixpanel events.
 */
package id.co.brasaren.coin.feature.community.pages.playToEarn

import android.os.Build
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.CoinDataP2ETrackerCallback
import javax.inject.Inject

class CoinCommunityPlayToEarnViewModel : BaseViewModel<CoinCommunityPlayToEarnView>() {

    @Inject
    lateinit var brasarenPreference: BrasarenPreference

    @Inject
    lateinit var coinDataManager: CoinDataManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var generateUniqueIdUtils: GenerateUniqueIdUtils

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var token: BrasarenToken

    @Inject
    lateinit var refreshToken: RefreshToken

    @Inject
    lateinit var pinRefreshToken: PinRefreshToken

    override fun onReady() {
        setupP2E(getSpotlightCoinP2E())
    }

    fun getSpotlightCoinP2E(): Boolean = utilsManager.getSpotlightCoinP2E()

    fun saveSpotlightCoinP2E() {
        subscribe {
            utilsManager.saveSpotlightCoinP2E()
                .mapDefaultThreading()
                .subscribe()
        }
    }

    private fun setupP2E(spotlightCoinP2E: Boolean) {
        val headers = mapOf(
            "X-Android-Ver-ID" to generateUniqueIdUtils.getUniqueId(),
            "X-Product" to "coin",
            "X-Platform" to "ANDROID",
            "X-Android-Ver-Name" to appVersion.versionNameWithCode,
            "X-Android-Ver-Code" to appVersion.versionCode.toString()
        )
        // When the flag is true the path becomes mining-tutorial. When it is false the path is
        // empty, leaving the base URL ending in a slash.
        val spotlightCoinP2EString = if (spotlightCoinP2E) "mining-tutorial" else ""
        // Each entry is a name=value cookie string, and the unique id is sent both as a header and
        // as the hashed_email cookie.
        val cookies = listOf(
            "access_token=${token.raw()}",
            "refresh_token=${refreshToken.raw}",
            "pin_token=${pinRefreshToken.raw}",
            "hashed_email=${generateUniqueIdUtils.getUniqueId()}",
            "OS=${Build.VERSION.SDK_INT}",
            "webview_agent=${"Android"}"
        )
        val url = "https://play.example/$spotlightCoinP2EString"
        v.setupP2E(cookies, headers, url)
    }

    fun saveReferralLink(referralLink: String) {
        brasarenPreference.putData("REFERRAL_LINK", referralLink)
    }

    fun onTrackGeneral(coinDataP2ETrackerCallback: CoinDataP2ETrackerCallback) {
        coinDataP2ETrackerCallback.events.forEach {
            // Each event gets a fresh insertion-ordered map, so properties keep their order. For
            // properties (a,1), (null,2), (b,null) the map ends as a=1 and b=empty string, and a
            // repeated key keeps its last value.
            val map: MutableMap<String, String> = LinkedHashMap()
            for (item in it.properties) {
                item.key?.let { key ->
                    if (key.isNotEmpty()) {
                        val itemValue = item.value ?: ""
                        map[key] = itemValue
                    }
                }
            }
            // Events with a null or empty name are dropped after their map is built, so
            // recordMixpanelEvent never receives an empty event name.
            it.eventName?.let { event ->
                if (event.isNotEmpty()) {
                    analyticsManager.recordMixpanelEvent(event, map)
                }
            }
        }

    }
}
