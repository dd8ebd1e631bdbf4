/*
 * Gson model for one bond's details, with each property bound to a snake_case JSON key by
 * @SerializedName.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so an absent key stays null and callers must null-check the
 * price and the buy or sell flags.
 */
data class BondDetail(
    @SerializedName("isin_code")
    val isinCode: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("coupon_rate")
    val couponRate: Double? = null,

    @SerializedName("maturity_date")
    val maturityDate: Long? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("accrued_interest")
    val accruedInterest: Double? = null,

    @SerializedName("is_buy_enabled")
    val isBuyEnabled: Boolean? = null,

    @SerializedName("is_sell_enabled")
    val isSellEnabled: Boolean? = null,
)
