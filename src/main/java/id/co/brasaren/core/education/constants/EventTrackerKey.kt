/*
 * Groups tracked event name strings by feature; the nested Feed object holds the view and click
 * events for feed posts.
 */
package id.co.brasaren.core.education.constants

object EventTrackerKey {
    object Feed{
        const val VIEW_FEED_POST_DETAIL = "view_feed_post_detail"
        const val CLICK_INSIGHT_FEED_HOME = "click_insight_feed_home"
        const val CLICK_FEED_POST_DETAIL = "click_feed_post_detail"
        const val CLICK_FEED_POST_WIDGET = "click_feed_post_widget"
    }
}
