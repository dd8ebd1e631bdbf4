package id.co.brasaren.core.user.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one defaultProperties map lives for the whole injection scope, and every inbox
 * or notification event below sends a copy of it merged with its own properties.
 */
@Singleton
class UserAnalyticsManager @Inject constructor(private val analyticsManager: AnalyticsManager) {

    // shared properties; each event sends a copy merged with its own properties
    private val defaultProperties: MutableMap<String, Any> by lazy {
        mutableMapOf(
            "app_source" to "Brasaren Stock"
        )
    }

    private fun sendInboxMenuClicked(props: Map<String, Any>) {
        // Each event sends a copy of the defaults plus its own keys, so no key from an earlier
        // event is carried over.
        analyticsManager.recordMixpanelEvent("click_kotakmasuk_menu", defaultProperties + props)
    }

    fun sendHomeInboxMenuClicked() =
        sendInboxMenuClicked(mapOf(Pair("page_name", "Home")))

    fun sendInsightInboxMenuClicked() =
        sendInboxMenuClicked(mapOf(Pair("page_name", "Insight")))

    fun sendMarketInboxMenuClicked() =
        sendInboxMenuClicked(mapOf(Pair("page_name", "Market")))

    fun sendProfileInboxMenuClicked() =
        sendInboxMenuClicked(mapOf(Pair("page_name", "Menu")))

    fun sendInboxFilterClicked(filterName: String) {
        // page_name and filter_name are added to a copy of the defaults for this event only.
        val eventProps = defaultProperties.plus(
            mapOf(
                Pair("page_name", "Inbox"),
                Pair("filter_name", filterName)
            )
        )
        analyticsManager.recordMixpanelEvent("click_kotakmasuk_filter", eventProps)
    }

    fun sendNotificationInboxClicked(eventName: String) {
        val eventProps = defaultProperties.plus(
            mapOf(
                Pair("page_name", "Inbox"),
                Pair("event_name", eventName)
            )
        )
        analyticsManager.recordMixpanelEvent("click_kotakmasuk_notification", eventProps)
    }

    private fun sendNotificationSettingsClicked(props: Map<String, Any>) {
        analyticsManager.recordMixpanelEvent("click_notification_setting", defaultProperties + props)
    }

    fun sendInboxNotificationSettingsClicked() =
        sendNotificationSettingsClicked(mapOf(Pair("page_name", "Inbox")))

    fun sendProfileNotificationSettingsClicked() =
        sendNotificationSettingsClicked(mapOf(Pair("page_name", "Profile")))

    fun sendNotificationState(eventName: String, eventState: Boolean) {
        // event_state goes out capitalised as "On"/"Off". event_name here is set for this event
        // only.
        val eventProps = defaultProperties.plus(
            mapOf(
                Pair("page_name", "Notification Settings"),
                Pair("event_name", eventName),
                Pair("event_state", if (eventState) "On" else "Off")
            )
        )
        analyticsManager.recordMixpanelEvent("notification_setting_state", eventProps)
    }

    fun trackViewReferralPage(sourceApp: String, funnelSource: String) {
        // The referral events build their own maps. They carry source_app but not app_source, and
        // no keys left by earlier events.
        analyticsManager.recordMixpanelEvent(
            eventName = "click_referral_landing_page",
            eventProperties = mapOf(
                Pair("source_app", sourceApp),
                Pair("page_name", "Referral Page"),
                Pair("funnel_source", funnelSource)
            )
        )
    }

    fun trackClickCopyReferralCode(sourceApp: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_copy_referral_code",
            eventProperties = mapOf(
                Pair("source_app", sourceApp),
                Pair("page_name", "Referral Page")
            )
        )
    }

    fun trackClickShareReferralCode(sourceApp: String) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_referral_share_link",
            eventProperties = mapOf(
                Pair("source_app", sourceApp),
                Pair("page_name", "Referral Page")
            )
        )
    }
}
