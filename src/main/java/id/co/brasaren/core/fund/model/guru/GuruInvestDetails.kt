/*
 * Holds a user's progress in a guru investment plan: the active GuruProgress, the GuruUserInvest
 * fund, GuruReturns, and plan figures such as target, duration and months done and left.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

class GuruInvestDetails {
    @SerializedName("active")
    var activeProgress: GuruProgress? = null

    @SerializedName("guru_fund")
    var guruFund: GuruUserInvest? = null

    var id: Int? = 0

    /**
     * Non-null, starting as an empty GuruReturns.
     */
    @SerializedName("returns")
    var returns: GuruReturns = GuruReturns()

    /**
     * Amount, target and units come as Strings here, while GuruCalculation keeps them as Double
     * and Int.
     */
    @SerializedName("amount_per_month")
    var amountPerMonth: String? = ""

    @SerializedName("duration")
    var duration: Int? = 0

    @SerializedName("financial_guru_options")
    var financialGuruOptions: Int? = 0

    @SerializedName("month_progress")
    var monthProgress: Int? = 0

    @SerializedName("month_remaining")
    var monthRemaining: Int? = 0

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("target")
    var target: String? = ""

    @SerializedName("units")
    var units: String? = ""

    /**
     * A non-null String that defaults to empty, unlike the nullable fields above.
     */
    @SerializedName("yearly_return")
    var yearlyReturn: String = ""
}
