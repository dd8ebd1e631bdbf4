/*
 * Holds the property key strings attached to education analytics events, such as page, source,
 * category and ticker.
 */
package id.co.brasaren.core.education.utils

object EducationKeyProps {
    const val PAGE_NAME = "page_name"
    const val APP_SOURCE = "app_source"
    const val NEWS_CATEGORY = "news_category"
    const val NEWS_SOURCE = "news_source"
    const val ASSET_TYPE = "asset_type"
    const val TICKER_NAME = "ticker_name"
}
