/*
 * Screen contract the rights issue presenter calls in turn: loading and its result, tab content
 * and history, the live total with its validation flags, then either a trading-hours refusal or a
 * confirmation, and finally the order result.
 */
package sen.com.stock.fragments.rightsIssueDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueDetails
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssuePortfolio
import org.joda.time.DateTime
import sen.com.stock.utils.StockUtils

interface RightsIssueDetailsView : BaseView {
    fun showLoadingData()
    fun successLoadData(
        data: RightsIssueDetails,
        portfolio: RightsIssuePortfolio,
        availableAmount: Double?
    )

    fun failedLoadData(error: Throwable)

    fun updateHistory(histories: List<RightsIssueHistory>)
    fun showContent(
        mode: RightIssueMode?,
        details: RightsIssueDetails?,
        portfolio: RightsIssuePortfolio?
    )

    fun updatePriceStep(step: Int)
    fun updateTotal(total: Double)
    fun showInsufficientAmount(show: Boolean)
    fun showValidTransaction(show: Boolean)

    /**
     * Receives today's start and end of the mode's trading window in Asia/Jakarta time when the
     * current time falls outside that window.
     */
    fun showInvalidTradingTime(startTime: DateTime?, endTime: DateTime?)
    /**
     * orderPrice is the per-share price; total is the lot count times 100 times orderPrice, as the
     * presenter computed it.
     */
    fun showConfirmProcess(
        mode: RightIssueMode,
        code: String,
        name: String,
        orderLot: Int,
        orderPrice: Double,
        total: Double
    )

    fun showProcessingRights()
    fun successProcessRights(mode: RightIssueMode?)
    fun failedProcessRights(error: Throwable)
}
