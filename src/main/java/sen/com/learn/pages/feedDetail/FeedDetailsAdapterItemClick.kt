/*
 * Function object that passes a clicked post card and its index straight to the activity's
 * component click handler.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.pages.postCard.PostCardModel

internal class FeedDetailsAdapterItemClick(
    private val activity: FeedDetailsActivity
) : (PostCardModel, Int) -> Unit {
    override fun invoke(data: PostCardModel, index: Int) {
        activity.onComponentClickHandler(data, index)
    }
}
