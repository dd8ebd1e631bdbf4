/*
 * Drives the referral page for CommonReferralView. onReady and refresh each start three
 * independent EngagementManager requests, for the referral code, the bonus info and the referred
 * coin, and hand each result or error to the view. The latest code and points are kept in fields
 * so later clicks can copy the code or decide whether to open the game page. In the coin app,
 * opening the game also depends on the saved user's coin KYC flags. Header, share text and USP
 * copy come from the config wrapper when getReferralConfig is called, and setSources must run
 * before trackPageOpened for the source to be reported.
 */
package sen.com.bonus.pages.commonReferral

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.referral.CommonReferralContent
import id.co.brasaren.core.user.manager.UserAnalyticsManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class CommonReferralPresenter @Inject constructor(
    private val manager: EngagementManager,
    private val preference: BrasarenPreference,
    private val analyticsManager: AnalyticsManager,
    private val userAnalyticsManager: UserAnalyticsManager,
    private val configManager: ConfigManager,
    private val appSettings: AppSettings,
    private val userManager: UserManager
) : BasePresenter<CommonReferralView>() {

    /**
     * Holds the referralPoints from the last successful getBonusInfo and stays 0 until then, so
     * onPointsClicked shows the empty-token warning before the first load.
     */
    private var referralPoints = 0

    private var referralCode = ""
    private var source: String? = null

    /**
     * Label passed to every analytics call here, computed once on first use.
     */
    private val sourceApp by lazy { if (appSettings.isCoinApp()) "Example Kripto" else "Example Stock" }

    override fun onReady() {
        super.onReady()
        loadRefData()
        getBonusInfo()
        loadReferredCoin()
    }

    /**
     * Reruns the same three independent loads, and each failure calls failedLoadData separately,
     * so one refresh can report up to three errors.
     */
    override fun refresh() {
        super.refresh()
        loadRefData()
        getBonusInfo()
        loadReferredCoin()
    }

    private fun loadReferredCoin() {
        subscribe {
            manager.getSingleUserReferredCoin()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Null fields arrive as 0, since the view takes non-null Ints.
                    v.showReferredToken(
                        orZero(it.coinGranted),
                        orZero(it.matureIn),
                        orZero(it.matureProgress)
                    )
                }) {
                    v.failedLoadData(it)
                }
        }
    }

    private fun getBonusInfo() {
        v.loadingCardInfo()
        subscribe {
            manager.getBonusInfo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Stores the points for onPointsClicked before updating the view.
                    referralPoints = it.referralPoints
                    v.showPointInfo(it.referralPoints)
                    v.showReferralCount(it.referredUserCount)
                }) {
                    v.failedLoadData(it)
                }
        }
    }

    fun getReferralConfig(defaultConfig: CommonReferralContent) {
        v.showLoadingContent()
        // The config key depends on the app type. defaultConfig is passed as the fallback. A
        // result of another type throws.
        val config = ConfigFacade.configWrapper.getConfig(
            if (appSettings.isCoinApp())
                "PLATFORM_REFERRAL_COIN_USP_COPY"
            else
                "PLATFORM_REFERRAL_STOCK_USP_COPY",
            object : TypeToken<CommonReferralContent>() {}.type,
            defaultConfig
        )

        // Only non-null fields are pushed, so a missing field leaves that part of the view
        // untouched.
        config.headerText?.run { v.setHeaderTitle(this) }
        config.whatsappShareText?.run { v.setWhatsappShareText(this) }
        config.uspPointList?.run { v.setUSPPointList(this) }
    }

    private fun loadRefData() {
        subscribe {
            manager.getReferralCode()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    referralCode = it
                    // The link is whatever saveReferralLink last stored under the same key.
                    v.successLoadReferralCode(it, preference.getString("REFERRAL_LINK"))
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onCopyClicked() {
        userAnalyticsManager.trackClickCopyReferralCode(sourceApp)
        v.copyReferralCode(referralCode)
    }

    /**
     * The coin app always uses a fixed link; otherwise the saved config's tncReferralLink is used,
     * with a fixed fallback when it is null.
     */
    fun onTNCClicked() {
        val link = if (appSettings.isCoinApp()) {
            "https://crypto-login.example/tnc/coin-referral"
        } else {
            configManager.getSavedConfig().tncReferralLink
                ?: "https://referral.example/program-referral-undang-teman-dapat-reksa-dana-gratis/"
        }
        v.showTNC(link)
    }

    fun setSources(src: String?) {
        source = src
    }

    /**
     * Maps the source set by setSources: "Profile Page" becomes "My Profile Page", "Homepage"
     * stays as it is, any other value passes through, and null becomes an empty string.
     */
    fun trackPageOpened() {
        val pageSource = when (source) {
            "Homepage" -> "Homepage"
            "Profile Page" -> "My Profile Page"
            else -> source ?: ""
        }
        userAnalyticsManager.trackViewReferralPage(sourceApp, pageSource)
    }

    fun onShare() {
        userAnalyticsManager.trackClickShareReferralCode(sourceApp)
    }

    fun saveReferralLink(it: String) {
        preference.putData("REFERRAL_LINK", it)
    }

    /**
     * Example: with referralPoints 0 the warning shows; with 5, the stock app opens the game
     * directly, while the coin app first checks KYC.
     */
    fun onPointsClicked() {
        if (isLargerZero(referralPoints)) {
            if (appSettings.isCoinApp()) {
                // check the coin KYC status before opening the game
                checkKYCCoin()
            } else {
                v.toGamePage()
            }
        } else {
            v.showWarningTokenEmpty()
        }
    }

    private fun checkKYCCoin() {
        val userStatus = userManager.getSavedUserStatus()
        // Branches are checked in order and the first true flag wins, so a user flagged both
        // verified and rejected still reaches the game; with no flag set, the not-KYC message
        // shows.
        when {
            userStatus.coinVerified -> {
                // go to game
                v.toGamePage()
            }
            userStatus.coinRejected -> {
                // show error
                v.showUserFailedKYC()
            }
            userStatus.coinVerifying -> {
                v.showUserVerifyingKYC()
            }
            userStatus.coinError -> {
                v.showUserKYCError()
            }
            else -> {
                v.showUserNotCoinKYC()
            }
        }
    }

    fun onReferralTrackerClicked() {
        v.toReferralTrackerPage()
    }

    fun onRewardClicked() {
        v.toRewardPage()
    }
}
