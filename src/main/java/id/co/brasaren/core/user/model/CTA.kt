/*
 * Gson model of one call-to-action card, with its text, colours, images and sticky flag.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

/**
 * closedDate has no default, so this class has no no-argument constructor. Gson then fills the
 * fields without running the constructor, and keys absent from the JSON are left null or zero
 * instead of taking the defaults listed here.
 */
data class CTA(
    @SerializedName("id")
    val id: Int,
    @SerializedName("action")
    val action: String?,
    @SerializedName("action_text")
    val actionText: String,
    @SerializedName("color")
    val color: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("background_color")
    var backgroundColor: String? = "",
    @SerializedName("background_image")
    var backgroundImage: String? = null,
    var closedDate: Long,
    @SerializedName("is_sticky")
    var sticky: Boolean? = false,
    @SerializedName("android_version")
    var androidVersion: String? = null,
)
