/*
 * Describes one community comment with its creator, vote and flag counts, tags and nested replies,
 * and resolves which reply list and count to show.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable
import java.util.ArrayList

data class CommentModel(
    var content: String,
    var createdAt: String,
    var creator: CreatorModel,
    var flagCount: Int,
    var id: Int,
    var isFlagged: Boolean?,
    var isLiked: Boolean?,
    var likeCount: Int?,
    var replies: ArrayList<CommentModel>?,
    var topReplies: ArrayList<CommentModel>?,
    var totalReplies: Int?,
    var isUpVoted: Boolean = false,
    var isDownVoted: Boolean = false,
    var upVoteCount: Long = 0L,
    var downVoteCount: Long = 0L,
    var emitentTags: List<String>?
) : Serializable {
    /**
     * Body properties, so equals, copy and toString ignore these in-progress flags.
     */
    var reporting = false
    var deleting = false
    var editing = false
    var voting = false

    fun getCommentReplies(): ArrayList<CommentModel> {
        // A non-null topReplies wins even when empty, hiding replies.
        return topReplies ?: replies ?: arrayListOf()
    }

    fun getCommentTotalReplies(): Int {
        return totalReplies ?: replies?.size ?: 0
    }
}
