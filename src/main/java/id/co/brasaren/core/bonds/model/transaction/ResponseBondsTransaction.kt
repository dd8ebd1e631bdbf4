/*
 * Models one Gson-parsed bond transaction: an id, a side and a status each given as a value plus
 * display label, the bond's isin code and titles, and its price, total, unit and update time.
 */
package id.co.brasaren.core.bonds.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to empty instances, so an absent side, status or bond_detail key gives an
 * object with null fields, not null.
 */
data class ResponseBondsTransaction(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("side")
    var side: Side? = Side(),
    @SerializedName("status")
    var status: Status? = Status(),
    @SerializedName("bond_detail")
    var bondDetail: BondDetail? = BondDetail(),
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("updated_at")
    var date: Long? = null,
    @SerializedName("unit")
    var unit: Int? = null
) {

    data class Side(
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("label")
        var label: String? = null
    )

    data class Status(
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("label")
        var label: String? = null
    )

    data class BondDetail(
        @SerializedName("isin_code")
        var isinCode: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null
    )
}
