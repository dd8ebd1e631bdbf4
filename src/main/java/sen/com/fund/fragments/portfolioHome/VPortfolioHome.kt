/*
 * Callbacks the presenter uses to drive the portfolio home screen: loading, results, failure, KYC
 * prompt and questionnaire navigation.
 */
package sen.com.fund.fragments.portfolioHome

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome

interface VPortfolioHome : BaseView {
    fun showLoadingData()
    fun successLoadData(data: List<PortfolioHome>)
    fun failedLoadData(message: String)
    fun toQuestionnairePage(typeName: String)
    fun showPopupKYC()
}
