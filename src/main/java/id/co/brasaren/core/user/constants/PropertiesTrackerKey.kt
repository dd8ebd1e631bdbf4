/*
 * Holds property-key string constants. Shared keys sit at the top level, and Profile-specific keys
 * sit in a nested object.
 */
package id.co.brasaren.core.user.constants

object PropertiesTrackerKey {

    const val ENTRY_POINT = "entry_point"
    const val PAGE_NAME = "page_name"
    const val FUNNEL_SOURCE = "funnel_source"
    /**
     * SOURCE_APP and APP_SOURCE have different string values, so they are not interchangeable.
     */
    const val SOURCE_APP = "source_app"
    const val APP_SOURCE = "app_source"

    object Profile {
        const val IS_CONFIG_ENABLED = "config_enabled"
        const val MODE = "mode"
        const val ACTIVITY = "activity"
        const val EVENT_NAME = "event_name"
    }
}
