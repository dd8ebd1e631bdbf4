/*
 * Holds event-name string constants grouped into nested Profile and Referral objects. Call sites
 * read them as, for example, EventTrackerKey.Profile.CLICK_SETTING.
 */
package id.co.brasaren.core.user.constants

object EventTrackerKey {
    object Profile {
        const val SETTING_STATE = "setting_state"
        const val CLICK_DARKMODE = "click_darkmode"
        const val CLICK_SETTING = "click_setting"
    }

    object Referral {
        const val VIEW_REFERRAL_PAGE = "click_referral_landing_page"
        const val CLICK_COPY_REFERRAL_CODE = "click_copy_referral_code"
        const val CLICK_REFERRAL_SHARE_LINK = "click_referral_share_link"
    }
}
