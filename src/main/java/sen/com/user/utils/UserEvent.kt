/*
 * Public lowercase snake-case event name constants, usable from outside this module.
 */
package sen.com.user.utils

object UserEvent {
    const val TAP_TOP_UP = "tap_top_up"
    const val TAP_PROFILE = "tap_profile"
    const val CLICK_TOP_UP_BUTTON = "click_top_up_button"
    const val CLICK_PROFILE = "click_profile"
    const val CLICK_BUYING_POWER = "click_buying_power"
}
