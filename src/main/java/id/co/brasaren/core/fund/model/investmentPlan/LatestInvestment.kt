/*
 * Holds the latest investment as Gson reads it: the amount, with the date, id, name, status and
 * type all kept as strings, plus an optional fund bundle.
 */
package id.co.brasaren.core.fund.model.investmentPlan

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.fund.model.ThemeFund

data class LatestInvestment(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("created_date")
    var createdDate: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("status_transaction")
    var statusTransaction: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("fund_bundle")
    var fundBundle: ThemeFund?
)
