/*
 * Gson target for a portfolio banner: an image URL, an animation URL and a call-to-action string.
 * Each stays null when the JSON omits it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioBannerConfigModel (
    @SerializedName("image_url")
    var imageUrl:String? = null,
    @SerializedName("animation_url")
    var animationUrl: String? = null,
    @SerializedName("cta_action")
    var ctaAction: String? = null
)
