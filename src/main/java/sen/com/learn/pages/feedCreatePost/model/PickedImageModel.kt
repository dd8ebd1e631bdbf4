/*
 * Immutable record pairing a picked image file with an id and a SMALL or LARGE type.
 */
package sen.com.learn.pages.feedCreatePost.model

import java.io.File

data class PickedImageModel(
    val id: String,
    val image: File,
    val type: Type
) {
    enum class Type {
        SMALL,
        LARGE
    }
}
