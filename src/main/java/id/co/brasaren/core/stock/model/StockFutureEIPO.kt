/*
 * Holds one IPO offering record as parsed by Gson, where each SerializedName ties a property to
 * its JSON key and every value is nullable because any key may be absent. The IPO type is read
 * from the typeIPO key when present; otherwise getTypeIPO derives it once from the type text and
 * keeps it for later calls.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their keys: comp reads company, icon reads icon_url and phaseDate
 * reads phase_date. Lookups by JSON name must therefore use the annotation value. As a data class,
 * equality, copy and toString cover only these constructor properties.
 */
data class StockFutureEIPO(
    @SerializedName("address")
    var address: String?,
    @SerializedName("allotmentDate")
    var allotmentDate: String?,
    @SerializedName("allotmentDateEnd")
    var allotmentDateEnd: String?,
    @SerializedName("bookBuilding")
    var bookBuilding: String?,
    @SerializedName("bookBuildingEndAt")
    var bookBuildingEndAt: String?,
    @SerializedName("bookBuildingPriceEnd")
    var bookBuildingPriceEnd: Int?,
    @SerializedName("bookBuildingPriceStart")
    var bookBuildingPriceStart: Int?,
    @SerializedName("bookBuildingStartAt")
    var bookBuildingStartAt: String?,
    @SerializedName("business")
    var business: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("company")
    var comp: String?,
    @SerializedName("companyOverview")
    var companyOverview: String?,
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("distributionDate")
    var distributionDate: String?,
    @SerializedName("distributionDateEnd")
    var distributionDateEnd: String?,
    @SerializedName("endAt")
    var endAt: String?,
    @SerializedName("icon_url")
    var icon: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("lineOfBusiness")
    var lineOfBusiness: String?,
    @SerializedName("listingDate")
    var listingDate: String?,
    @SerializedName("listingDateEnd")
    var listingDateEnd: String?,
    @SerializedName("listingPending")
    var listingPending: Boolean?,
    @SerializedName("listingPendingDetail")
    var listingPendingDetail: String?,
    @SerializedName("nomShare")
    var nomShare: Double?,
    @SerializedName("offeringDetail")
    var offeringDetail: String?,
    @SerializedName("offeringEndAt")
    var offeringEndAt: String?,
    @SerializedName("offeringPrice")
    var offeringPrice: Int?,
    @SerializedName("offeringStartAt")
    var offeringStartAt: String?,
    @SerializedName("participantAdmin")
    var participantAdmin: String?,
    @SerializedName("prospectus")
    var prospectus: String?,
    @SerializedName("startAt")
    var startAt: String?,
    @SerializedName("subBusiness")
    var subBusiness: String?,
    @SerializedName("totalShare")
    var totalShare: Double?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("underwriter")
    var underwriter: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("valShare")
    var valShare: Double?,
    @SerializedName("website")
    var website: String?,
    @SerializedName("phase")
    var phase: String?,
    @SerializedName("phase_date")
    var phaseDate: String?
) {
    // Being declared in the body keeps this out of equals, hashCode and copy. Gson can still fill
    // it from the typeIPO key, and a copy starts with it unset.
    @SerializedName("typeIPO")
    private var typeIPOValue: TypeIPO? = null

    // Resolved lazily from the type title, falling back to E_IPO, and cached.
    fun getTypeIPO(): TypeIPO {
        // A value already present, whether from JSON or from a prior call, wins. Later changes to
        // type therefore do not change the result.
        return typeIPOValue ?: (TypeIPO.values().find {
            // For example, a type that matches no enum title falls back to E_IPO.
            it.title == type
        } ?: TypeIPO.E_IPO).also {
            // The fallback is stored too, so a missing match is resolved only once.
            typeIPOValue = it
        }
    }
}
