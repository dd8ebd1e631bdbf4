/*
 * Holds one upcoming IPO entry as Gson reads it from JSON, binding each snake_case key to a field
 * through SerializedName. Apart from id and code, every field is nullable, and phase, phaseDate
 * and type default to null. getTypeIPO turns the raw type string into a TypeIPO entry on first
 * call and keeps it in a private field.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockFutureIPO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("company")
    val comp: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("eipo_end_at")
    val dateEnd: String?,
    @SerializedName("eipo_start_at")
    val dateStart: String?,
    @SerializedName("business")
    val business: String?,
    @SerializedName("sub_business")
    val subBusiness: String?,
    @SerializedName("line_of_business")
    val businessLine: String?,
    @SerializedName("company_overview")
    val compOverview: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("nom_share")
    val nomShare: Double?,
    @SerializedName("offer_dt")
    val dateOffer: String?,
    @SerializedName("record_dt")
    val dateRecord: String?,
    @SerializedName("allotment_dt")
    val dateAllotment: String?,
    @SerializedName("distribution_dt")
    val dateDistribution: String?,
    @SerializedName("listing_date")
    val dateListing: String?,
    @SerializedName("underwriter")
    val underwriter: String?,
    @SerializedName("participant_admin")
    val admin: String?,
    @SerializedName("val_share")
    val valShare: Double?,
    @SerializedName("lot_share")
    val lotShare: Double?,
    @SerializedName("total_share")
    val percentShare: Double?,
    @SerializedName("book_building")
    val bookBuilding: String?,
    @SerializedName("offering_detail")
    val offeringDetail: String?,
    @SerializedName("prospectus_url")
    val prospectusUrl: String?,
    @SerializedName("phase")
    val phase: String? = null,
    @SerializedName("phase_date")
    val phaseDate: String? = null,
    @SerializedName("type")
    val type: String? = null
) {
    // This cache sits in the class body rather than the constructor, so equals, hashCode, toString
    // and copy ignore it, and a copy starts with nothing cached.
    private var typeIPO: TypeIPO? = null

    // Resolved once from the type title, falling back to E_IPO when no entry matches.
    fun getTypeIPO(): TypeIPO {
        return typeIPO ?: run {
            // Matches by exact equality on title, so a type that differs in case or spacing gets
            // no match and falls back.
            val res = TypeIPO.values().find {
                it.title == type
            } ?: TypeIPO.E_IPO
            // The fallback is cached as well, so an unmatched type is not searched again on later
            // calls.
            typeIPO = res
            res
        }
    }
}
