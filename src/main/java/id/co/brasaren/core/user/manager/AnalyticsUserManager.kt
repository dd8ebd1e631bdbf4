/*
 * Builds fixed property maps for three profile and settings interactions and passes each to the
 * injected AnalyticsManager as a Mixpanel event. The class holds no state, so its methods can be
 * called in any order.
 */
package id.co.brasaren.core.user.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

class AnalyticsUserManager @Inject constructor(private val analyticsManager: AnalyticsManager){
    fun sendClickSetting(){
        val property = mapOf(
            "app_source" to "Brasaren Stock",
            "page_name" to "profile"
        )
        analyticsManager.recordMixpanelEvent("click_setting", property)
    }

    fun sendSettingState(eventName: String, checked: Boolean){
        // The Boolean is sent as lowercase text, so checked = true gives activity "on".
        val activity = if(checked) "on" else "off"
        val property = mapOf(
            "event_name" to eventName,
            "activity" to activity,
            "app_source" to "Brasaren Stock",
            "entry_point" to "profile page",
            "page_name" to "setting page"
        )
        analyticsManager.recordMixpanelEvent("setting_state", property)
    }

    fun sendThemeState(mode: String, isConfigEnabled: Boolean){
        // Unlike the other two events, config_enabled is sent as a raw Boolean rather than as
        // text.
        val property = mapOf(
            "mode" to mode,
            "config_enabled" to isConfigEnabled,
            "app_source" to "Brasaren Stock",
            "page_name" to "profile"
        )
        analyticsManager.recordMixpanelEvent("click_darkmode", property)
    }

}
