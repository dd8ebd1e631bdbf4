package id.co.brasaren.core.education.repository.model.videos

import com.google.gson.annotations.SerializedName

/**
 * A learning video; learningMaterialLink is its YouTube watch link.
 */
class LearnCourse {
    var id: Int? = null
    var name: String? = null
    var description: String? = null

    @SerializedName("learning_material_link")
    var learningMaterialLink: String? = null
}
