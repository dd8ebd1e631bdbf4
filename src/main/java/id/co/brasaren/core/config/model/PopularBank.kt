package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * A bank of the config bank list, most popular first.
 */
data class PopularBank(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("swift_code") val swiftCode: String?
)
