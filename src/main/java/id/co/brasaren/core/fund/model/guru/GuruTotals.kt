/*
 * Holds totals that Gson fills by field; each stays zero when its key is absent, and the key
 * return maps to returns.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

class GuruTotals {
    @SerializedName("investment_amount")
    var investmentAmount: Double = 0.0

    @SerializedName("return")
    var returns: Double = 0.0

    @SerializedName("pending_investment")
    var pendingInvestment: Double = 0.0
}
