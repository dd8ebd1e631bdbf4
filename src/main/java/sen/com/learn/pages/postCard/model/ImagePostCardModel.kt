/*
 * Wraps a list of image strings as a serializable post card item whose view type depends on how
 * many images it holds.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class ImagePostCardModel(
    val images: List<String>
) : PostCardModel, Serializable {

    /**
     * An empty list throws IllegalArgumentException, so callers must pass at least one image; two
     * images give VIEW_TYPE_IMAGE_2, and four or more give -1.
     */
    override fun viewType() = when {
        images.isEmpty() -> throw IllegalArgumentException("images shouldn't empty")
        images.size == 1 -> PostCardModel.VIEW_TYPE_IMAGE_1
        images.size == 2 -> PostCardModel.VIEW_TYPE_IMAGE_2
        images.size == 3 -> PostCardModel.VIEW_TYPE_IMAGE_3
        else -> -1
    }

}
