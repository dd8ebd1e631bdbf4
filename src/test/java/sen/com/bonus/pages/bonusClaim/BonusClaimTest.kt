/*
 * Checks that the bonus-claim presenter sends its view the guide address and the terms link, in
 * click order. Only getSavedConfig is answered, and the engagement and user managers are built
 * over unused() parts.
 */
package sen.com.bonus.pages.bonusClaim

import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.user.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import sen.com.Calls
import sen.com.unused

class BonusClaimTest {

    @Test
    fun howToGetOpensTheGuideWhileTheSavedConfigHoldsATermsLink() {
        val config = object : ConfigManager by unused() {
            override fun getSavedConfig() = BrasarenConfig().apply { tncReferralLink = "https://brasaren.test/referral-tnc" }
        }
        val calls = Calls()
        PBonusClaim(EngagementManager.getInstance(unused(), unused()), config, UserManager(unused(), unused())).apply {
            attachView(calls.of<VBonusClaim>())
            onHowToGetClicked()
            onTNCClicked()
        }
        // The guide address is not in the config here, so it comes from the presenter itself; the
        // terms address is the config's tncReferralLink.
        assertEquals(listOf("showHowToGet(https://app.example/referral-guide/)", "showTNC(https://brasaren.test/referral-tnc)"), calls.log)
    }
}
