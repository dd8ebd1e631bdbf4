/*
 * Holds one bond from a discovery response as Gson parses it, with each property bound to a
 * snake_case JSON key; nested objects carry the minimum purchase and type/value pairs.
 */
package id.co.brasaren.core.bonds.model.bondDiscovery

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.bonds.model.ResponseTenor

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep these defaults for keys the JSON omits.
 */
data class ResponseBond(
    @SerializedName("coupon_rate")
    val couponRate: Double? = null,
    @SerializedName("isin_code")
    val isinCode: String? = null,
    @SerializedName("labels")
    val labels: List<TypeValue> = emptyList(),
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("minimum_buy_total")
    val minimumBuyTotal: MinimumBuyTotal? = null,
    @SerializedName("rating")
    val rating: TypeValue? = TypeValue(),
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("tenor")
    val tenor: List<ResponseTenor>? = emptyList(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("yield_to_maturity")
    val yieldToMaturity: Double? = null,
    @SerializedName("code")
    val code: String? = null
) {
    /**
     * Minimum purchase as a currency plus an integer amount.
     */
    data class MinimumBuyTotal(
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("value")
        val value: Int? = null
    )

    /**
     * Type/value pair shared by each labels entry and by rating.
     */
    data class TypeValue(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: String? = null
    )
}
