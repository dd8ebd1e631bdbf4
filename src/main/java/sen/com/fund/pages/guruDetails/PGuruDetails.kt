/*
 * Presenter for the guru investment details screen, fed by GuruManager. onReady starts
 * loadDetails, whose success pushes the header, progress summary and fund fields to the view,
 * stores the details and ids, then calls loadProgress for the per-month list. The click handlers
 * read that stored state, so before details arrive they fall back to defaults. setShowDeposit must
 * be set before the progress load succeeds for the deposit modal to open on its own, and it opens
 * only once.
 */
package sen.com.fund.pages.guruDetails

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.GuruManager
import id.co.brasaren.core.fund.model.guru.GuruInvestDetails
import javax.inject.Inject
import kotlin.math.min

class PGuruDetails @Inject constructor(private val manager: GuruManager) :
    BasePresenter<VGuruDetails>() {
    /**
     * Read only by onGuruInfoClicked, which uses 1 when this was never set.
     */
    private var guruID: Int? = null
    private var productID: Int? = null
    private var fgID: Int? = null
    /**
     * Zero-based index of the current month, handed to the view with the progress list.
     */
    private var activeMonth = 0
    private var showDeposit: Boolean = false
    private var guruInvestDetails: GuruInvestDetails? = null

    fun setGuruID(guruID: Int?) {
        this.guruID = guruID
    }

    fun setShowDeposit(showDeposit: Boolean) {
        this.showDeposit = showDeposit
    }

    override fun onReady() {
        loadDetails()
    }

    private fun loadDetails() {
        v.showLoadingProgress()
        v.showLoadingDetails()
        subscribe {
            manager.getGuruInvestDetails()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    guruInvestDetails = it
                    productID = it.id
                    v.successLoadDetails()
                    v.showHeader(
                        totalInvestment = it.returns.totalInvestment,
                        totalDeposit = it.returns.totalSetoran,
                        totalReturns = it.returns.totalReturns
                    )

                    // Reduces the API status to three view states, and a missing activeProgress
                    // counts as DONE.
                    val progressStatus = when (it.activeProgress?.status) {
                        "Passed" -> "COMPLETED"
                        "Active", "Not Passed" -> "NOT_COMPLETED"
                        else -> "DONE"
                    }
                    val month = it.monthProgress ?: 0
                    val monthLeft = it.monthRemaining ?: 0
                    val targetAmount = it.target?.toDoubleOrNull() ?: 0.0
                    val totalDeposit = it.returns.totalSetoran
                    val target = it.target?.toDoubleOrNull() ?: 0.0
                    // Caps the shown progress at the target: a deposit of 1,500,000 against a
                    // 1,200,000 target shows 1,200,000.
                    val min = min(totalDeposit, target)
                    val monthlyAmount = it.amountPerMonth?.toDoubleOrNull() ?: 0.0
                    v.showProgress(
                        month = month,
                        remaining = monthLeft,
                        target = targetAmount,
                        progress = min,
                        monthly = monthlyAmount,
                        status = progressStatus
                    )
                    v.showFundName(it.guruFund?.fundBundleName)
                    v.showManagerName(it.guruFund?.manager)
                    v.showRisk(it.guruFund?.type)
                    v.showCategory(it.guruFund?.category)
                    v.showUnit(it.guruFund?.unitOwned ?: 0.0)
                    v.showNAB(it.guruFund?.unitPrice ?: 0.0)
                    v.showFundDetails(it.guruFund?.fundID ?: 0)
                    v.showWithdraw(it.returns.totalInvestment > 0)
                    v.showPendingInvestment(it.returns.pendingInvestment ?: 0.0)
                    // Must be set before loadProgress runs below, because loadProgress requests
                    // progress by this id.
                    fgID = it.id
                    // A monthProgress of 3 gives index 2, and a missing value gives index 0.
                    activeMonth = (it.monthProgress ?: 1) - 1
                    // Progress is requested only after details succeed, so if details fail the
                    // list is never loaded.
                    loadProgress()
                }) { v.failedLoadDetails(it) }
        }
    }

    fun loadProgress() {
        v.showLoadingProgress()
        subscribe {
            manager
                .getGuruTargetProgress(fgID ?: Integer.MIN_VALUE)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadProgress(it, activeMonth)
                    // The flag is cleared before the modal opens, so a later progress reload does
                    // not open it again.
                    if (showDeposit) {
                        showDeposit = false
                        onDepositClicked()
                    }
                }) { v.failedLoadProgress(it) }
        }
    }

    fun onHistoryClicked() {
        val id = productID ?: Integer.MIN_VALUE
        v.toHistoryPage(id)
    }

    /**
     * If details have not loaded yet, the modal opens with fund and id 0, a zero amount and
     * return, and a 100,000 minimum deposit.
     */
    fun onDepositClicked() {
        val fundId = guruInvestDetails?.guruFund?.fundID ?: 0
        val id = productID ?: 0
        val monthly = guruInvestDetails?.amountPerMonth?.toDoubleOrNull() ?: 0.0
        val minDeposit = guruInvestDetails?.guruFund?.minDeposit ?: 100_000.0
        val yearly = guruInvestDetails?.yearlyReturn?.toDoubleOrNull() ?: 0.0
        v.showDepositModal(
            fundID = fundId,
            fgID = id,
            amount = monthly,
            type = "GURU",
            minDeposit = minDeposit,
            returns = yearly
        )
    }

    fun onWithdrawClicked() {
        val id = productID ?: 0
        // Stays null when details have not loaded, and is passed on to the view as null.
        val totalInvestment = guruInvestDetails?.returns?.totalInvestment
        v.showWithdrawModal(id, "GURU", totalInvestment)
    }

    fun onGuruInfoClicked() {
        v.toGuruInfoPage(guruID ?: 1)
    }

    fun onViewProgressListClicked() {
        // Uses 1 as the product id when details have not loaded.
        v.toProgressListPage(productID ?: 1)
    }
}
