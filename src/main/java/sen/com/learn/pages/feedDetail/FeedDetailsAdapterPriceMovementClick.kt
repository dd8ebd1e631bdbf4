/*
 * Tracks a price movement widget click under the given id and author name, then opens the stock
 * buy page for the stock code.
 */
package sen.com.learn.pages.feedDetail

internal class FeedDetailsAdapterPriceMovementClick(
    private val activity: FeedDetailsActivity
) : (String, String, String) -> Unit {
    override fun invoke(id: String, authorName: String, stockCode: String) {
        activity.trackClickFeedWidget("PRICE_MOVEMENT", id, authorName)
        activity.onHandleNavigateToStockBuyPage(stockCode)
    }
}
