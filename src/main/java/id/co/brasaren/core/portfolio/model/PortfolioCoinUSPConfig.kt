/*
 * Gson model of image, text and call-to-action fields, each mapped from the JSON key in its
 * annotation.
 */
package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default; the two has-portfolio fields default to null rather than an empty
 * string, so their absence stays distinct from an empty value.
 */
data class PortfolioCoinUSPConfig(
        @SerializedName("image_source")
        val imageSource: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("title_has_portfolio")
        val titleHasPortfolio: String? = null,
        @SerializedName("description_has_portfolio")
        val descriptionHasPortfolio: String? = null,
        @SerializedName("cta_title")
        val ctaTitle: String? = "",
        @SerializedName("cta_action")
        val ctaAction: String? = ""
)
