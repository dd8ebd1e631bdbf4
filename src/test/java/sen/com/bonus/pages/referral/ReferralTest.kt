/*
 * Drives the referral presenter over preference-backed storage and a remote engagement repo that
 * answers bonus info and a single referred-coin record. Each open() builds a fresh presenter,
 * clears the log, calls onReady and settles once the view has heard either a loaded code or a
 * failure. Because of this, every phase starts from what storage and the server hold at that
 * moment. The phases go from missing user details, to a saved code and link, to a server that
 * reports referred coins. The shared storage and referredCoins change between them.
 */
package sen.com.bonus.pages.referral

import android.app.Application
import android.content.Context
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepoImpl
import id.co.brasaren.core.engagement.repository.model.BonusInfo
import id.co.brasaren.core.engagement.repository.model.UserReferredCoin
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.Calls
import sen.com.settle
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralTest {

    @Test
    fun theReferralPageShowsTheSavedCodeAndOpensReferredCoinsOnlyWhenThereAreSome() {
        val app = RuntimeEnvironment.getApplication()
        val authPreference = AuthPreference.init(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
        val preference = BrasarenPreference.getInstance().apply { init(app.getSharedPreferences("brasaren", Context.MODE_PRIVATE)) }
        val utils = UtilsPreference.getInstance(app.getSharedPreferences("utils", Context.MODE_PRIVATE))
        // Read on every getBonusInfo call, so setting it before open() changes what the next
        // presenter gets. Null stands for a server that reported no referred coins.
        var referredCoins: Int? = null
        val server = object : RemoteEngagementRepo by unused() {
            // A fresh BonusInfo is built on each call, with 40 referral points and 2 referred
            // users.
            override fun getBonusInfo(source: String?) = Single.just(BonusInfo().apply {
                referralPoints = 40
                referredUserCount = 2
                referredUserCoin = referredCoins
            })
            // The 10 and 3 here reappear as the first and third arguments of showReferred(10, 0,
            // 3).
            override fun getSingleUserReferredCoin() = Single.just(UserReferredCoin(matureIn = null, matureProgress = 3, coinGranted = 10))
        }
        val manager = EngagementManager.getInstance(server, LocalEngagementRepoImpl.getInstance(preference, authPreference, app))
        val calls = Calls()
        // Clearing after attachView drops whatever attaching recorded, so the settle condition and
        // the later assertions see only this onReady.
        fun open(): PReferral = PReferral(manager, utils, preference, calls.of<AnalyticsManager>(), unused()).apply {
            attachView(calls.of<VReferral>())
            calls.log.clear()
            onReady()
            settle { calls.log.any { it.startsWith("successLoadReferralCode") || it.startsWith("failedLoadData") } }
        }

        // Signed in but not yet loaded: without saved user details the page reports the failure.
        authPreference.userDetails = ""
        open()
        assertTrue(calls.log.toString(), calls.log.any { it.startsWith("failedLoadData(") })

        // The code comes from the saved user details; missing counts show as 0.
        authPreference.userDetails = """{"user_info":{"referral_code":"DEMO42"}}"""
        // The referral link is read from this preference key and reported next to the code.
        preference.putData("REFERRAL_LINK", "https://link.test/DEMO42")
        var page = open()
        assertTrue(calls.log.toString(), "successLoadReferralCode(DEMO42, https://link.test/DEMO42)" in calls.log)
        assertTrue(calls.log.toString(), "showReferred(10, 0, 3)" in calls.log)
        // Loading the page also stores YES under POPUP_TRACKER in the utils preference.
        assertEquals("YES", utils.getData("POPUP_TRACKER"))
        page.onCopyClicked()
        // Checking last() ties the copy call to this click rather than to anything onReady
        // recorded.
        assertEquals("copyReferralCode(DEMO42)", calls.log.last())
        // No referred coins (none reported): the referred-coin page stays closed.
        page.onReferredClicked()
        assertFalse("toBonusReferredCoin()" in calls.log)

        // With 5 referred coins, the next presenter gets a non-null count and the click reaches
        // the view.
        referredCoins = 5
        page = open()
        page.onReferredClicked()
        assertEquals("toBonusReferredCoin()", calls.log.last())
    }
}
