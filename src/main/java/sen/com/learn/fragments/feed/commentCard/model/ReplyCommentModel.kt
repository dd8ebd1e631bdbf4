/*
 * Holds a reply's text and target, plus a mutable expanded flag that starts false, under the
 * text-reply view type.
 */
package sen.com.learn.fragments.feed.commentCard.model

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class ReplyCommentModel(
    val id: Int,
    val text: String,
    val replyTo: String,
    val isBlockByMe: Boolean,
    var isExpanded: Boolean = false,
) : CommentCardModel {
    override fun viewType(): Int = CommentCardModel.VIEW_TYPE_TEXT_REPLY
}
