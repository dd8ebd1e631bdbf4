/*
 * Function object that forwards a comment footer action string and its footer model to the
 * activity's comment footer handler.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel

internal class FeedDetailsCommentFooterClick(
    private val activity: FeedDetailsActivity
) : (String, FooterCommentModel) -> Unit {
    override fun invoke(action: String, model: FooterCommentModel) {
        activity.onCommentFooterClickHandler(action, model)
    }
}
