/*
 * Holds event name strings for engagement tracking: app opens, plus views and positive taps on the
 * magic carpet.
 */
package id.co.brasaren.core.engagement.constant

object EventTrackerKey {
    const val ENGAGEMENT_OPEN_APP = "engagement_open_app"
    const val CLICK_MAGIC_CARPET_CTA = "click_magic_carpet_positive_cta"
    const val VIEW_MAGIC_CARPET = "view_magic_carpet"
    const val VIEW_MAGIC_CARPET_RESULT = "view_magic_carpet_result"
}
