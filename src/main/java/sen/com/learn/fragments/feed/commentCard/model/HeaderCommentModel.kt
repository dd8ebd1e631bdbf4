/*
 * Holds the read-only data for a comment's header row (user, name, avatar, badge, date) and
 * reports the header view type.
 */
package sen.com.learn.fragments.feed.commentCard.model

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class HeaderCommentModel(
    val userId: Int,
    val name: String,
    val avatar: String,
    val badge: String,
    val commentDateTime: String,
) : CommentCardModel {
    override fun viewType(): Int = CommentCardModel.VIEW_TYPE_HEADER
}
