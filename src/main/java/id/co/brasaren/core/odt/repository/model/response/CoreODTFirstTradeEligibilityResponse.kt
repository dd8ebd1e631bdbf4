/*
 * Holds the promo-fee flags and a date from a first-trade eligibility reply.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * date has no SerializedName, so Gson reads the JSON key "date". Both flags are nullable, so an
 * explicit JSON null overrides their false default.
 */
data class CoreODTFirstTradeEligibilityResponse(
    @SerializedName("promo_fee_label_active")
    var promoFeeLabelActive: Boolean? = false,
    @SerializedName("promo_fee_banner_active")
    var promoFeeBannerActive: Boolean? = false,

    var date: String? = null
)
