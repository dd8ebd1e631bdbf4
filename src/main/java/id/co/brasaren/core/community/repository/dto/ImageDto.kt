/*
 * Carries one image URL, which Gson reads from the url key; the value may be null.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("url")
    val url: String?
)
