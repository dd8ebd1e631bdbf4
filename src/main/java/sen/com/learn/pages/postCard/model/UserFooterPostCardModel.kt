/*
 * Holds a post's like state and its like and comment counts as a serializable footer card; those
 * three fields are var and can be changed in place.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class UserFooterPostCardModel(
    val id: Int,
    val createdBy:String,
    var isLiked: Boolean,
    var totalLike: Long,
    var totalComment: Long
) : PostCardModel, Serializable {
    override fun viewType() = PostCardModel.VIEW_TYPE_USER_FOOTER
}
