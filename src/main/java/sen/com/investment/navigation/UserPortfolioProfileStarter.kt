/*
 * Supplies UserPortfolioProfileActivity as the class token for the generic Starter, tying this
 * navigation entry to the portfolio-profile screen.
 */
package sen.com.investment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.investment.pages.userPortfolioProfile.UserPortfolioProfileActivity

class UserPortfolioProfileStarter : Starter<UserPortfolioProfileActivity>() {
    override fun getClassToken(): Class<UserPortfolioProfileActivity> {
        return UserPortfolioProfileActivity::class.java
    }
}
