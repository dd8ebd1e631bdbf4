/*
 * Binds the Starter base to PortfolioWithdrawActivity by returning that activity's Java class as
 * its class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.portfolioWithdraw.PortfolioWithdrawActivity

class PortfolioWithdrawStarter : Starter<PortfolioWithdrawActivity>() {
    override fun getClassToken() = PortfolioWithdrawActivity::class.java
}
