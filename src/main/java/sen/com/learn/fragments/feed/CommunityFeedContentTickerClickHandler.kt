/*
 * Adapts the feed view's content ticker callback to a plain function type, passing the ticker code
 * through unchanged.
 */
package sen.com.learn.fragments.feed

private typealias CONTENT_TICKER_CLICK_FUNCTION = (tickerCode: String) -> Unit

@FunctionalInterface
private class CommunityFeedContentTickerClickHandler(
    private val feedView: CommunityFeedView,
) : CONTENT_TICKER_CLICK_FUNCTION {
    override fun invoke(tickerCode: String) {
        feedView.onContentTickerClickHandler(tickerCode)
    }
}
