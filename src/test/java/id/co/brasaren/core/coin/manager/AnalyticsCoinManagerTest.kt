/*
 * Drives AnalyticsCoinManager against a recording AnalyticsManager and expects exactly one
 * click_social_link event carrying the Social Page name, the clicked link and a null last
 * argument.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import sen.com.Calls

class AnalyticsCoinManagerTest {

    @Test
    fun aSocialLinkClickIsSentAsSuchFromTheSocialPage() {
        val calls = Calls()
        AnalyticsCoinManager(calls.of<AnalyticsManager>()).sendClickCommunityAndSocialLinkPage("Telegram")
        assertEquals(listOf("recordMixpanelEvent(click_social_link, {page_name=Social Page, click_link=Telegram}, null)"), calls.log)
    }
}
