/*
 * Gson-mapped banner settings: a click action, an enabled flag and an image URL, none with
 * defaults.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

data class PrimeBannerConfig(
    @SerializedName("action") val action: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("imageUrl") val imageUrl: String
)
