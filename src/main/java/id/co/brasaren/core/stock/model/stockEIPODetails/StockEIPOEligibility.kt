/*
 * Gson maps one eligibility entry from JSON: its code, name and icon, a flag for whether the user
 * is eligible, and nullable fee minimum, maximum and percentage.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

data class StockEIPOEligibility(
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("user_eligibility")
    var userEligibility: Boolean,
    @SerializedName("fee_min")
    var feeMin: Double?,
    @SerializedName("fee_max")
    var feeMax: Double?,
    @SerializedName("fee_percentage")
    var feePercentage: Double?
)
