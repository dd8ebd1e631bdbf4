package id.co.brasaren.core.user.model.promo

import com.google.gson.annotations.SerializedName

/**
 * A promotion banner. dateActive is an ISO date; link is opened when the banner is tapped.
 */
data class PromoSlider(
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("date_active")
    val dateActive: String?,
    @SerializedName("link")
    val link: String?
)
