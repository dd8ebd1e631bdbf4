/*
 * Forwards a news ticker click to the feed view using only the ticker code; the news card model
 * argument is ignored.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.pages.postCard.model.NewsPostCardModel

private typealias NEWS_TICKER_CLICK_FUNCTION = (code: String, item: NewsPostCardModel) -> Unit

@FunctionalInterface
private class CommunityFeedNewsTickerClickHandler(
    private val feedView: CommunityFeedView,
) : NEWS_TICKER_CLICK_FUNCTION {
    override fun invoke(code: String, model: NewsPostCardModel) {
        feedView.onNewsTickerClickHandler(code)
    }
}
