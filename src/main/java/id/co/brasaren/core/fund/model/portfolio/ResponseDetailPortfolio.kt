/*
 * Maps the investment totals under investment_amount and the allocation groups under user_funds.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class ResponseDetailPortfolio {
    var type = 0

    /**
     * Starts as a fresh TotalInvestment rather than null.
     */
    @SerializedName("investment_amount")
    var investmentAmount = TotalInvestment()

    @SerializedName("user_funds")
    var userFund: List<Allocation>? = null

}
