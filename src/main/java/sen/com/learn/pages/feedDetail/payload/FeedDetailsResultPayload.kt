/*
 * Serializable carrier for one post's like state, like and comment totals, and an optional latest
 * comment snippet.
 */
package sen.com.learn.pages.feedDetail.payload

import java.io.Serializable

import sen.com.learn.pages.postCard.model.CommentSnippetModel

data class FeedDetailsResultPayload(
    val postId: Int,
    val isLiked: Boolean,
    val totalLikes: Long,
    val totalComments: Long,
    val lastComment: CommentSnippetModel? = null
) : Serializable
