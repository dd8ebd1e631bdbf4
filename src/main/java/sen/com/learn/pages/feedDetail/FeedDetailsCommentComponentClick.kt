/*
 * Function object that passes a clicked comment card and its index to the activity's comment
 * component click handler.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

internal class FeedDetailsCommentComponentClick(
    private val activity: FeedDetailsActivity
) : (CommentCardModel, Int) -> Unit {
    override fun invoke(data: CommentCardModel, index: Int) {
        activity.onCommentComponentClickHandler(data, index)
    }
}
