/*
 * Describes a guru and the investment method they present, as text fields and media references
 * read from JSON.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default, so building one in code needs an id, while every other field defaults to
 * null.
 */
data class GuruDetails(
    @SerializedName("guru_image")
    var guruImage: String? = null,
    @SerializedName("guru_info")
    var guruInfo: String? = null,
    @SerializedName("guru_name")
    var guruName: String? = null,
    @SerializedName("id")
    var id: Int,
    @SerializedName("method_desc")
    var methodDesc: String? = null,
    @SerializedName("method_how_to")
    var methodHowTo: String? = null,
    @SerializedName("method_info")
    var methodInfo: String? = null,
    @SerializedName("method_name")
    var methodName: String? = null,
    @SerializedName("method_video")
    var methodVideo: String? = null
)
