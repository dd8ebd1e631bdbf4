/*
 * Wraps one comment's inner card items under a string id and always reports the comment-card view
 * type.
 */
package sen.com.learn.pages.feedDetail.comments

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class CardCommentModel(val id: String, val commentCardItems: List<CommentCardModel>) :
    CommentModel {

    override fun id(): String {
        return id
    }

    override fun viewType(): Int {
        return CommentModel.VIEW_TYPE_COMMENT_CARD
    }
}
