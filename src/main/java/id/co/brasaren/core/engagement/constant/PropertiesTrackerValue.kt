/*
 * Holds fixed property values that describe where an engagement event came from.
 */
package id.co.brasaren.core.engagement.constant

object PropertiesTrackerValue {
    const val PLAY_2_EARN = "Play2Earn"
    const val REFERRAL = "Referral"
    const val PUSH_NOTIFICATION_CLEVERTAP = "pn_ct"
    const val PUSH_NOTIFICATION = "pn"
}
