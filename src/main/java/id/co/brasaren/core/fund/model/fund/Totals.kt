/*
 * Aggregate figures for a holding, each defaulting to 0.0; UserThemeInvest.mapData copies all five
 * of them into its own flat fields.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class Totals {

    @SerializedName("return")
    var returns: Double = 0.0

    @SerializedName("average_price")
    var averagePrice: Double=0.0

    @SerializedName("investment_amount")
    var investmentAmount: Double = 0.0

    @SerializedName("return_percentage")
    var returnPercentage: Double = 0.0

    @SerializedName("pending_investment")
    var pendingInvestment: Double = 0.0
}
