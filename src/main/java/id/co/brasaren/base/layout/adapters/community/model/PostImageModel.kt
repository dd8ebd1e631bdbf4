/*
 * A post image from a file or URL; isEmpty and image are set once at construction, with the URL
 * preferred.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.File
import java.io.Serializable

data class PostImageModel(
    var file: File? = null,
    var url: String? = null,
) : Serializable {
    var isEmpty = file == null && url.isNullOrEmpty()
    var image: Any? = url ?: file
}
