/*
 * Holds the analytics event name used for taps on news tags.
 */
package id.co.brasaren.core.education.utils

object EducationKeyEvent {
    const val CLICK_NEWS_TAGS = "click_news_tags"
}
