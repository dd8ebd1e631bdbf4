/*
 * Holds totals parsed by Gson; every field defaults to zero, and only pendingInvestment is
 * nullable, so it can take a JSON null.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

data class GuruReturns(
    @SerializedName("total_investment") var totalInvestment: Double = 0.0,
    @SerializedName("total_returns") var totalReturns: Double = 0.0,
    @SerializedName("total_setoran") var totalSetoran: Double = 0.0,
    @SerializedName("pending_investment") var pendingInvestment: Double? = 0.0
)
