/*
 * Holds a comment footer's id, author and mutable like flag and count, and reports the footer view
 * type.
 */
package sen.com.learn.fragments.feed.commentCard.model

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class FooterCommentModel(
    val id: Int,
    val createdBy: String,
    var isLiked: Boolean,
    var totalLike: Long
) : CommentCardModel {
    override fun viewType(): Int = CommentCardModel.VIEW_TYPE_FOOTER
}
