/*
 * Gson data holder for a user's whole portfolio. It holds returns, pending and historical amounts,
 * a nested InvestmentAmount, target texts per asset class and the list of MainFund groups.
 */
package id.co.brasaren.core.fund.model.investmentPlan.portfolio

import com.google.gson.annotations.SerializedName

class UserPortfolioInvestment {
    var returns = 0.0
    @SerializedName("pending_investment")
    var pendingInvestment = 0.0

    /**
     * Declared nullable, so an explicit JSON null replaces the 0.0 default.
     */
    @SerializedName("historical_returns")
    var historicalReturns: Double? = 0.0
    /**
     * Starts at Int.MIN_VALUE instead of 0, so a response without an id leaves this sentinel in
     * place.
     */
    var id = Int.MIN_VALUE
    @SerializedName("investment_amount")
    var investmentAmount = InvestmentAmount()
    /**
     * Targets arrive as text, not numbers, so callers must parse them before doing arithmetic.
     */
    @SerializedName("equity_target")
    var equityTarget: String = ""
    @SerializedName("bonds_target")
    var bondsTarget: String = ""
    @SerializedName("money_market_target")
    var moneyMarketTarget: String = ""
    @SerializedName("type_name")
    var typeName: String = ""
    @SerializedName("user_funds")
    var userFund: List<MainFund> = emptyList()
}
