/*
 * Sends the magic-carpet game events to Mixpanel through the shared AnalyticsManager, with one
 * fixed event name per method and the caller's values as event properties.
 */
package id.co.brasaren.core.engagement.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EngagementAnalyticsManagerImpl @Inject constructor(private val analyticsManager: AnalyticsManager) :
    EngagementAnalyticsManager {
    override fun trackViewGameCarpet(entryPoint: String) {
        analyticsManager.recordMixpanelEvent(
            "view_magic_carpet",
            mapOf("entry_point" to entryPoint)
        )
    }

    /**
     * The only event with two properties: the bonus result sits alongside the entry point.
     */
    override fun trackViewGameCarpetResult(bonusResult: String, entryPoint: String) {
        analyticsManager.recordMixpanelEvent(
            "view_magic_carpet_result",
            mapOf(
                "bonus_result" to bonusResult,
                "entry_point" to entryPoint
            )
        )
    }

    /**
     * Records only the positive CTA click, as its event name states.
     */
    override fun trackClickGameCarpetCTA(entryPoint: String) {
        analyticsManager.recordMixpanelEvent(
            "click_magic_carpet_positive_cta",
            mapOf("entry_point" to entryPoint)
        )
    }
}
