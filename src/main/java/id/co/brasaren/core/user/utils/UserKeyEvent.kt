/*
 * Holds the string constants used as event keys, grouped into notification-setting events and
 * inbox events. The inbox values differ in wording from their constant names.
 */
package id.co.brasaren.core.user.utils

object UserKeyEvent {
    //key event Notification Setting
    const val CLICK_NOTIFICATION_SETTING = "click_notification_setting"
    const val NOTIFICATION_SETTING_STATE = "notification_setting_state"

    //key event Inbox
    const val CLICK_INBOX_NOTIFICATION = "click_kotakmasuk_notification"
    const val CLICK_INBOX_FILTER = "click_kotakmasuk_filter"
    const val CLICK_INBOX_MENU = "click_kotakmasuk_menu"
}
