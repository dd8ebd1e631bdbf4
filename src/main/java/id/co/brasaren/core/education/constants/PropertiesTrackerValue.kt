/*
 * Supplies fixed property values for tracked events; KeyValueEntryPoint lists the entry-point
 * values, with push notification written as pn.
 */
package id.co.brasaren.core.education.constants

object PropertiesTrackerValue {
    object KeyValueEntryPoint {
        const val FEED = "feed"
        const val INSIGHT = "insight"
        const val PUSH_NOTIFICATION = "pn"
        const val FEED_POST_DETAIL = "feed_post_detail"
    }

    const val MEDIUM = "medium"
}
