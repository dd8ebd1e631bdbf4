/*
 * Wraps a comment's image URLs and picks its view type from how many there are.
 */
package sen.com.learn.fragments.feed.commentCard.model

import java.io.Serializable

import sen.com.learn.fragments.feed.commentCard.CommentCardModel

class ImageCommentModel(val images: List<String>) : CommentCardModel, Serializable {
    override fun viewType(): Int {
        // An empty list throws IllegalArgumentException; two URLs give VIEW_TYPE_IMAGE_2, four or
        // more give -1.
        require(images.isNotEmpty()) { "images shouldn't empty" }
        return when (images.size) {
            1 -> CommentCardModel.VIEW_TYPE_IMAGE_1
            2 -> CommentCardModel.VIEW_TYPE_IMAGE_2
            3 -> CommentCardModel.VIEW_TYPE_IMAGE_3
            else -> -1
        }
    }
}
