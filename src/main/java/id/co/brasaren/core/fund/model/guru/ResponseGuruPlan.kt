/*
 * Describes a plan as Gson parses it: the amount per month, the duration as text, the target, and
 * the fund and product ids.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

data class ResponseGuruPlan(
    @SerializedName("amount_per_month")
    var amountPerMonth: Double,
    @SerializedName("duration")
    var duration: String,
    @SerializedName("fund_id")
    var fundId: Int,
    @SerializedName("product_id")
    var productId: Int,
    @SerializedName("target")
    var target: Double
)
