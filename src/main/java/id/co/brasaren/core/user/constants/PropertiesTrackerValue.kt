/*
 * Holds string constants for property values: app source names, page names, and on/off activity
 * states.
 */
package id.co.brasaren.core.user.constants

object PropertiesTrackerValue {
    // value
    const val VALUE_APP_SOURCE_STOCK = "Brasaren Stock"
    const val VALUE_APP_SOURCE_COIN = "Brasaren Kripto"

    object Profile {
        /**
         * VALUE_PAGE_NAME_PROFILE, VALUE_PAGE_NAME_PROFILE_PAGE and the top-level PROFILE_PAGE are
         * three different strings and are not interchangeable.
         */
        const val VALUE_PAGE_NAME_PROFILE = "profile"
        const val VALUE_PAGE_NAME_PROFILE_PAGE = "profile page"
        const val VALUE_PAGE_NAME_SETTING_PAGE = "setting page"

        const val VALUE_ACTIVITY_ON = "on"
        const val VALUE_ACTIVITY_OFF = "off"
    }

    const val REFERRAL_VALUE_PAGE_NAME = "Referral Page"
    const val PROFILE_PAGE = "My Profile Page"
    const val HOMEPAGE = "Homepage"
}
