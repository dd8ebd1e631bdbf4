/*
 * Holds a comment's author details, timestamp and text as a serializable post card item that
 * always reports the comment-snippet widget view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class CommentSnippetModel(
    val name: String,
    val avatar: String,
    val badge: String,

    val commentDateTime: String,
    val text: String
) : PostCardModel, Serializable {
    override fun viewType() = PostCardModel.VIEW_TYPE_WIDGET_COMMENT_SNIPPET
}
