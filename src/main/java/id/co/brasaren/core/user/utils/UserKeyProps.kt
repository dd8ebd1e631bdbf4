/*
 * Holds property-key string constants, each value being the snake_case form of its constant name.
 */
package id.co.brasaren.core.user.utils

object UserKeyProps {
    const val EVENT_NAME = "event_name"
    const val EVENT_STATE = "event_state"
    const val APP_SOURCE = "app_source"
    const val PAGE_NAME = "page_name"
    const val FILTER_NAME = "filter_name"
}
