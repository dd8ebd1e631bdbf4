/*
 * Handles a widget click by logging a PRICE_MOVEMENT widget tracking event with the post id and
 * author name, then opening the buy page for the given stock code.
 */
package sen.com.learn.fragments.feed

private typealias WIDGET_CLICK_FUNCTION = (id: String, authorName: String, stockCode: String) -> Unit

@FunctionalInterface
private class CommunityFeedWidgetClickHandler(
    private val feedView: CommunityFeedView,
) : WIDGET_CLICK_FUNCTION {
    override fun invoke(id: String, authorName: String, stockCode: String) {
        feedView.trackClickFeedWidget(
            "PRICE_MOVEMENT",
            id,
            authorName
        )
        feedView.onHandleNavigateToStockBuyPage(
            stockCode,
        )
    }
}
