/*
 * Data class holding a quiz's click link and image, both non-null strings.
 */
package id.co.brasaren.core.education.repository.model

import com.google.gson.annotations.SerializedName

data class Quiz(
    @SerializedName("click_link")
    val clickLink: String,
    @SerializedName("image")
    val image: String
)
