/*
 * Models one stock offering record read from JSON through Gson's SerializedName mappings, with
 * every field but id and code nullable and given a null constructor default. The tnc and phase
 * fields are private and are only reached through the two methods below. Those methods turn the
 * raw strings into a list of terms (empty when tnc is null) and a Phase value.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockTIPOM(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("company") val comp: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("eipo_end_at") val dateEnd: String? = null,
    @SerializedName("eipo_start_at") val dateStart: String? = null,
    @SerializedName("business") val business: String? = null,
    @SerializedName("sub_business") val subBusiness: String? = null,
    @SerializedName("line_of_business") val businessLine: String? = null,
    @SerializedName("company_overview") val compOverview: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("nom_share") val nomShare: Double? = null,
    @SerializedName("offer_dt") val dateOffer: String? = null,
    @SerializedName("record_dt") val dateRecord: String? = null,
    @SerializedName("allotment_dt") val dateAllotment: String? = null,
    @SerializedName("distribution_dt") val dateDistribution: String? = null,
    @SerializedName("listing_date") val dateListing: String? = null,
    @SerializedName("underwriter") val underwriter: String? = null,
    @SerializedName("participant_admin") val admin: String? = null,
    @SerializedName("val_share") val valShare: Double? = null,
    @SerializedName("lot_share") val lotShare: Double? = null,
    @SerializedName("total_share") val percentShare: Double? = null,
    @SerializedName("book_building") val bookBuilding: String? = null,
    @SerializedName("offering_detail") val offeringDetail: String? = null,
    @SerializedName("prospectus_url") val prospectusUrl: String? = null,
    @SerializedName("tnc") private val tnc: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("price_range") val priceRange: String? = null,
    @SerializedName("max_editable_date") val maxEditableDate: String? = null,
    @SerializedName("phase") private val phase: String? = null,
) {

    fun getPhase(): Phase? {
        // Null and empty strings both count as having no phase. The null check also smart-casts
        // phase to a non-null String for the enumValueOf call below.
        if (phase.isNullOrEmpty()) return null
        return try {
            // The match is exact and case-sensitive against the declared Phase constant names, so
            // any difference in spelling or casing falls into the catch.
            enumValueOf<Phase>(phase)
        } catch (e: IllegalArgumentException) {
            // An unrecognised name returns null instead of throwing, so callers get the same
            // result for an unknown phase as for a missing one.
            null
        }
    }

    // Terms and conditions arrive as a single pipe-separated string
    fun getTnC(): List<String> = tnc?.split("|") ?: listOf()

}
