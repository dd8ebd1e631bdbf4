/*
 * Property keys attached to news analytics events.
 */
package id.co.brasaren.coin.feature.learn.news

object NewsEventKey {
    const val ASSET_CODE = "asset_code"
    const val NEWS = "news"
    /**
     * The dotted keys share the news prefix, and NEWS_ASSET_CODE builds that prefix from NEWS to
     * give news.asset_code.
     */
    const val NEWS_ID = "news.id"
    const val NEWS_POSITION = "news.position"
    const val NEWS_ASSET_CODE = "$NEWS.asset_code"
    const val SECTION_NAME = "section_name"
    const val PAGE_NAME = "page_name"
    const val KEYWORD_TEXT = "keyword_text"
    const val IS_SHOW_RESULT = "is_show_result"
    const val FUNNEL_SOURCE = "funnel_source"
    const val ENTRYPOINT = "entrypoint"
    const val SOURCE = "source_app"
}
