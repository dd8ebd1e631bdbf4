/*
 * Contract the latest-investment presenter drives: a loading call first, then success with the
 * loaded data or failure with a message.
 */
package sen.com.investment.fragments.latestInvestment

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.investmentPlan.LatestInvestment

interface VLatestInvestment : BaseView {
    fun showLoadingLatestInvestment()
    fun successLoadLatestInvestment(data: LatestInvestment)
    fun failedLoadLatestInvestment(message: String)
}
