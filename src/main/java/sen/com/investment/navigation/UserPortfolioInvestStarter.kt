/*
 * Supplies UserPortfolioInvestActivity as the class token for the generic Starter, tying this
 * navigation entry to the portfolio-invest screen.
 */
package sen.com.investment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.investment.pages.userPortfolioInvest.UserPortfolioInvestActivity

class UserPortfolioInvestStarter : Starter<UserPortfolioInvestActivity>() {
    override fun getClassToken(): Class<UserPortfolioInvestActivity> {
        return UserPortfolioInvestActivity::class.java
    }

}
