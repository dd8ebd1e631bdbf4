/*
 * Gson model of one learning section. Category, link and video URL are nullable. The other text
 * fields start as empty strings and id starts at zero, so these fields need no null checks after
 * construction.
 */
package id.co.brasaren.core.education.repository.model

import com.google.gson.annotations.SerializedName

class LearnSection {
    var category: LearnCategory? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("link")
    var link: String? = null

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("title")
    var title = ""

    @SerializedName("content")
    var content = ""

    @SerializedName("image_url")
    var imageUrl = ""

    @SerializedName("button_text")
    var buttonText = ""

    @SerializedName("thumbnail")
    var thumbnail = ""

    @SerializedName("created_at")
    var createdAt = ""
}
