/*
 * Comment card item that holds plain text and reports the text-comment view type, so the card list
 * can pick its layout.
 */
package sen.com.learn.fragments.feed.commentCard.model

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class TextCommentModel(val text: String) : CommentCardModel {
    override fun viewType(): Int = CommentCardModel.VIEW_TYPE_TEXT_COMMENT
}
