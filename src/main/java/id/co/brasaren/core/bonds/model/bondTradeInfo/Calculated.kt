/*
 * Gson model for a computed trade breakdown, with a TaxDetail object nested under the tax_detail
 * key.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * Any field missing from the JSON stays null rather than zero.
 */
data class Calculated(
    @SerializedName("unit")
    val unit: Double? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("accrued_interest")
    val accruedInterest: Double? = null,

    @SerializedName("duty_stamp")
    val dutyStamp: Double? = null,

    @SerializedName("tax_detail")
    val taxDetail: TaxDetail? = null,

    @SerializedName("total")
    val total: Double? = null,
)
