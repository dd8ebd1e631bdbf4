/*
 * Handles a price movement widget click by tracking it under the "PRICE_MOVEMENT" widget name,
 * then opening the stock buy page for the given stock code.
 */
package sen.com.learn.pages.communityProfile

class PriceMovementClickListener(
    private val activity: CommunityProfileActivity
) : (String, String, String) -> Unit {

    override fun invoke(id: String, authorName: String, stockCode: String) {
        activity.trackClickFeedWidget(
            "PRICE_MOVEMENT",
            id,
            authorName
        )
        activity.onHandleNavigateToStockBuyPage(stockCode)
    }
}
