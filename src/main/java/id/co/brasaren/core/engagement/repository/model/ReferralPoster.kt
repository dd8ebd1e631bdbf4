/*
 * Poster entry with image, name and order number, all nullable so absent keys stay null.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class ReferralPoster(
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("order_num") val orderNum: Int?
)
