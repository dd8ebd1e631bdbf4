/*
 * Holds one post: its content, creator, counts, vote, flag and bookmark state, and optional news,
 * trade, topic, tags, images and comments. It also carries mutable status flags and a
 * recommended-user list that sit outside the constructor. Small helpers answer whether the
 * optional parts are present.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

data class PostModel(
        var categoryId                  : Int = Int.MIN_VALUE,
        var content                     : String = "",
        var createdAt                   : String = "",
        var creator                     : CreatorModel = CreatorModel(Long.MIN_VALUE, null, null, null, null),
        var flagCount                   : Int = 0,
        var commentsCount               : Long? = null,
        var id                          : Int = Int.MIN_VALUE,
        var isBookmarked                : Boolean = false,
        var isFlagged                   : Boolean = false,
        var follow                      : Boolean = false,
        var isPinned                    : Boolean = false,
        var title                       : String = "",
        var isUpVoted                   : Boolean = false,
        var isDownVoted                 : Boolean = false,
        var downVoteCount               : Long = 0,
        var upVoteCount                 : Long = 0,
        var comments                    : ArrayList<CommentModel>? = null,
        var news                        : PostNewsModel? = null,
        var trade                       : TradeModel? = null,
        var emitentTags                 : List<String>? = null,
        var topic                       : TopicModel? = null,
        var images                      : List<String>? = null): Serializable {

    /**
     * Properties declared in the body are left out of equals, hashCode, copy and toString. Two
     * posts that differ only in these flags compare equal, and copy() resets the flags to their
     * defaults.
     */
    var deleting: Boolean = false
    var reporting: Boolean = false
    var voting: Boolean = false
    var votingComment: Boolean = false
    var bookmarking: Boolean = false
    var following: Boolean = false
    var hasDeleted: Boolean = false
    var userRecommendation: Boolean = false
    /**
     * Each instance gets its own new empty list, so posts never share one.
     */
    var userRecommendationList: ArrayList<ComUserModel> = arrayListOf()


    fun hasNews(): Boolean {
        return this.news != null
    }

    fun hasTrade(): Boolean {
        return this.trade != null
    }

    fun hasComment(): Boolean {
        // Gives false both when comments is null and when the list is empty.
        return !this.comments.isNullOrEmpty()
    }

    /**
     * Returns the userRecommendation property; the function and the property can share a name
     * because Kotlin treats them as separate members.
     */
    fun userRecommendation(): Boolean {
        return this.userRecommendation
    }

}
