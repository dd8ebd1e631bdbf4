/*
 * Analytics event names for viewing news, clicking items, see-all, back, and searching news.
 */
package id.co.brasaren.coin.feature.learn.news

object NewsEventName {
    const val VIEW_NEWS_PAGE = "view_news_page"
    const val CLICK_NEWS = "click_news"
    const val CLICK_NEWS_ASSET_CODE = "click_news_asset_code"
    const val CLICK_SEE_ALL = "click_see_all"
    const val CLICK_BACK = "click_back"
    const val CLICK_NEWS_SEARCH_BAR = "click_news_search_bar"
    const val INPUT_SEARCH_KEYWORD = "input_search_keyword"
}
