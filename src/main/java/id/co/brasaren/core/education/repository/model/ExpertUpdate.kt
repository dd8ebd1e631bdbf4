/*
 * Gson-mapped model of an expert update with its display flag, like state, like count, timestamps
 * and content; each field starts at zero, false or empty.
 */
package id.co.brasaren.core.education.repository.model

import com.google.gson.annotations.SerializedName

class ExpertUpdate {
    @SerializedName("id")
    var id = 0

    @SerializedName("is_displayed")
    var isDisplayed = false

    @SerializedName("liked")
    var liked = false

    var liking = false

    @SerializedName("total_likes")
    var totalLikes = 0

    @SerializedName("created_at")
    var createdAt = ""

    @SerializedName("updated_at")
    var updatedAt = ""

    @SerializedName("content")
    var content = ""
}
