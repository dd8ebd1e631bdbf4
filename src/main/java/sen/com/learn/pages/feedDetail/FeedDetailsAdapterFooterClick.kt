/*
 * Forwards a footer action string and its post card model to the feed details activity's footer
 * click handler, as a function object.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

internal class FeedDetailsAdapterFooterClick(
    private val activity: FeedDetailsActivity
) : (String, UserFooterPostCardModel) -> Unit {
    override fun invoke(action: String, model: UserFooterPostCardModel) {
        activity.onFooterClickHandler(action, model)
    }
}
