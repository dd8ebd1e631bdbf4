/*
 * Holds human-readable property values: entry-point names, the BRASAREN_STOCK label, and the On
 * and Off state strings. Unlike the key constants, these values use capitals and spaces.
 */
package id.co.brasaren.core.user.utils

object UserPropsValues {
    //Value of props
    const val ENTRYPOINT_MENU = "Menu"

    const val ENTRYPOINT_HOME = "Home"

    const val ENTRYPOINT_INBOX = "Inbox"

    const val ENTRYPOINT_MARKET = "Market"

    const val ENTRYPOINT_INSIGHT = "Insight"

    const val ENTRYPOINT_PROFILE = "Profile"

    const val ENTRYPOINT_NOTIFICATION_SETTINGS = "Notification Settings"

    const val BRASAREN_STOCK = "Brasaren Stock"

    const val STATE_ON = "On"

    const val STATE_OFF = "Off"
}
