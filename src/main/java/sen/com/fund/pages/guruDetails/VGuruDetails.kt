/*
 * Lists every call PGuruDetails makes on its screen: navigation to related pages, the deposit and
 * withdraw modals, header, progress and fund fields, and loading, success and failure states for
 * the two requests. Details and progress have separate loading and result callbacks, because
 * progress can be reloaded on its own.
 */
package sen.com.fund.pages.guruDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.guru.GuruProgress

interface VGuruDetails : BaseView {
    fun toGuruInfoPage(guruID: Int)
    fun toProgressListPage(productID: Int)
    fun toHistoryPage(productID: Int)

    fun showDepositModal(
        fundID: Int,
        fgID: Int,
        amount: Double,
        type: String,
        minDeposit: Double,
        returns: Double
    )

    fun showHeader(totalInvestment: Double, totalDeposit: Double, totalReturns: Double)
    /**
     * Progress has already been capped at the target, and status is one of COMPLETED,
     * NOT_COMPLETED or DONE.
     */
    fun showProgress(
        month: Int,
        remaining: Int,
        target: Double,
        progress: Double,
        monthly: Double,
        status: String
    )

    fun showFundName(fundBundleName: String?)
    fun showManagerName(managerName: String?)
    fun showRisk(type: String?)
    fun showNAB(price: Double)
    fun showCategory(category: String?)
    fun showWithdraw(show: Boolean)
    fun showUnit(unit: Double)
    fun showPendingInvestment(pendingInvestment: Double)

    fun showLoadingProgress()
    fun showLoadingDetails()

    fun successLoadDetails()
    fun failedLoadDetails(error: Throwable)

    /**
     * activeMonth is a zero-based index into listProgress.
     */
    fun successLoadProgress(listProgress: List<GuruProgress>, activeMonth: Int)
    fun failedLoadProgress(error: Throwable)

    fun showFundDetails(fundID: Int)
    fun showWithdrawModal(fgID: Int, type: String, totalInvestment: Double?)
}
