/*
 * Holds a text post whose Type value alone decides whether it maps to the long, short or
 * expandable text view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class TextPostCardModel(
    val id: String,
    val type: Type,
    val text: String,
    val authorName: String
) : PostCardModel, Serializable {

    /**
     * The when is exhaustive over Type, so adding an enum constant without a branch here fails
     * compilation.
     */
    override fun viewType() = when (type) {
        Type.LONG -> PostCardModel.VIEW_TYPE_LONG_TEXT
        Type.SHORT -> PostCardModel.VIEW_TYPE_SHORT_TEXT
        Type.EXPANDABLE -> PostCardModel.VIEW_TYPE_EXPANDABLE_TEXT
    }

    enum class Type { LONG, SHORT, EXPANDABLE }

}
