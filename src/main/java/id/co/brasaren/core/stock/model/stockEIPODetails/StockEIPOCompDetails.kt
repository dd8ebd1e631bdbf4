/*
 * Holds one company's e-IPO details as Gson reads them from JSON. Each @SerializedName gives the
 * JSON key, so the JSON name wins when it differs from the property name: "company" fills comp,
 * "icon_url" fills icon and "prospectus_url" fills prospectus. Every property is a nullable var,
 * so a key missing from the payload leaves its property null, and callers must null-check before
 * use. Dates and periods stay raw strings and are not parsed here.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover all constructor properties. Because they are
 * vars, changing one after an instance is stored in a hash-based set or map changes its hash.
 * Offering and book-building prices are Int, so Gson fails if the JSON gives a fractional value
 * such as 1500.5 for them. Share counts and values are Double and accept either form.
 */
data class StockEIPOCompDetails (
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
    @SerializedName("company_overview")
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
    @SerializedName("line_of_business")
    var lineOfBusiness: String?,
    @SerializedName("listingDate")
    var listingDate: String?,
    @SerializedName("listingDateEnd")
    var listingDateEnd: String?,
    @SerializedName("listingPending")
    var listingPending: Boolean?,
    @SerializedName("listingPendingDetail")
    var listingPendingDetail: String?,
    @SerializedName("nom_share")
    var nomShare: Double?,
    @SerializedName("offeringDetail")
    var offeringDetail: String?,
    @SerializedName("offeringEndAt")
    var offeringEndAt: String?,
    @SerializedName("offeringPrice")
    var offeringPrice: Int?,
    @SerializedName("offeringStartAt")
    var offeringStartAt: String?,
    @SerializedName("participant_admin")
    var participantAdmin: String?,
    @SerializedName("prospectus_url")
    var prospectus: String?,
    @SerializedName("startAt")
    var startAt: String?,
    @SerializedName("sub_business")
    var subBusiness: String?,
    @SerializedName("total_share")
    var totalShare: Double?,
    @SerializedName("percentage_share")
    var percentageShare: Double?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("underwriter")
    var underwriter: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("val_share")
    var valShare: Double?,
    @SerializedName("website")
    var website: String?,

)
