/*
 * Gson target for a widget with per-platform deeplinks, a payload in metaValue and a type string.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

data class WidgetDto(
    @SerializedName("android_deeplink")
    val androidDeeplink: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ios_deeplink")
    val iosDeeplink: String?,
    @SerializedName("meta_value")
    val metaValue: MetaValueDto?,
    @SerializedName("type")
    val type: String?
) {
    /**
     * Known type values; type stays a plain String, so unlisted values pass through.
     */
    companion object {
        const val TYPE_PRICE_MOVEMENT = "PRICE_MOVEMENT"
        const val TYPE_REPORT = "REPORT"
        const val TYPE_NEWS = "NEWS"
    }
}
