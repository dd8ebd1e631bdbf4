/*
 * Holds one monthly progress record parsed by Gson; the monthly_aum, monthly_invest and
 * monthly_target values arrive as strings, not numbers.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

data class GuruProgress(
        @SerializedName("id") var id: Int,
        @SerializedName("month") var month: Int,
        @SerializedName("monthly_aum") var monthlyAum: String,
        @SerializedName("monthly_invest") var monthlyInvest: String,
        @SerializedName("monthly_target") var monthlyTarget: String,
        @SerializedName("status") var status: String
)
