/*
 * Holds a post author's name, avatar, badge and post time as a serializable header card whose Type
 * picks either the horizontal or the vertical header view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class UserHeaderPostCardModel(
    val id: String,
    val type: Type,
    val name: String,
    val avatar: String,
    val badge: String,
    val postDateTime: String
) : PostCardModel, Serializable {
    /**
     * The when is exhaustive over Type, so any new constant needs a matching branch here.
     */
    override fun viewType() = when (type) {
        Type.HORIZONTAL -> PostCardModel.VIEW_TYPE_USER_HEADER_PARENT
        Type.VERTICAL -> PostCardModel.VIEW_TYPE_USER_HEADER_PARENT_VERTICAL
    }

    enum class Type {
        HORIZONTAL, VERTICAL
    }
}
