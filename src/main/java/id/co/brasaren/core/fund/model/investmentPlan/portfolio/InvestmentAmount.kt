/*
 * Plain Gson data holder for an investment's returns, total and computed-date text, with
 * date_computed mapped to dateComputed.
 */
package id.co.brasaren.core.fund.model.investmentPlan.portfolio

import com.google.gson.annotations.SerializedName

class InvestmentAmount {
    var returns: Double = 0.0
    var total: Double = 0.0

    @SerializedName("date_computed")
    var dateComputed: String = ""
}
