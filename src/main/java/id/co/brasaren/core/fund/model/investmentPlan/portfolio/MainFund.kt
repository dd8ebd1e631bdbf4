/*
 * Mutable holder for one fund group's figures, name, type text and colour, with its member
 * UserPortfolioFund entries in a nullable list.
 */
package id.co.brasaren.core.fund.model.investmentPlan.portfolio

class MainFund {
    var allocated: Double = 0.0
    var percentage: Double = 0.0
    var name: String = ""
    var amount: Double = 0.0
    var returns: Double = 0.0
    var type: String = ""
    var colorRes: Int = 0
    /**
     * Stays null unless something sets it, so callers must check it before iterating.
     */
    var funds: List<UserPortfolioFund>? = null
}
