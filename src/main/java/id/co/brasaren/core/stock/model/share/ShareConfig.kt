/*
 * Holds share display settings read by Gson; all five fields are nullable strings with no
 * defaults, so Kotlin callers must pass each one.
 */
package id.co.brasaren.core.stock.model.share

import com.google.gson.annotations.SerializedName

data class ShareConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("image_big")
    val imageBig: String?,
    @SerializedName("image_small")
    val imageSmall: String?
)
