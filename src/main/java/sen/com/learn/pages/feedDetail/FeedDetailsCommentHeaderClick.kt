/*
 * Function object that forwards a comment header action string and its header model to the
 * activity's comment header handler.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel

internal class FeedDetailsCommentHeaderClick(
    private val activity: FeedDetailsActivity
) : (String, HeaderCommentModel) -> Unit {
    override fun invoke(action: String, model: HeaderCommentModel) {
        activity.onCommentHeaderClickHandler(action, model)
    }
}
