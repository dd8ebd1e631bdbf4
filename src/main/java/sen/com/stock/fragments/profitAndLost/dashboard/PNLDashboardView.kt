/*
 * Callbacks a presenter uses to drive the profit-and-loss dashboard: the activation state, the
 * total realized amount and its period, a paged monthly list, and daily lists loaded for one row
 * at a time.
 */
package sen.com.stock.fragments.profitAndLost.dashboard

import id.co.brasaren.base.android.base.BaseView
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.model.PNLMonthlyDetailsModel

interface PNLDashboardView: BaseView {
    fun setupDetailsPageAction(detailsHidden: Boolean)

    fun showActivationState()
    fun hideActivationState()
    fun showLoadingGetTotalRealized()
    fun successGetTotalRealized(amount: Double, date: String)
    fun failedGetTotalRealized(message: String)
    fun showLoadingGetMonthlyRealizedList()
    fun successGetMonthlyRealizedList(data: List<PNLMonthlyDetailsModel>)
    /**
     * The page number lets an implementation treat a failed first load differently from a failed
     * later page.
     */
    fun failedGetMonthlyRealizedList(message: String, page: Int)
    fun showLoadingGetDailyRealizedList(pos: Int)
    /**
     * Daily results carry the row position that was requested, so they can be placed in the
     * matching monthly row.
     */
    fun successGetDailyRealizedList(pos: Int, data: List<PNLDailyDetailsModel>)
    fun failedGetDailyRealizedList(pos: Int, message: String)
    fun updateTotalRealizedPeriodTitle(title: String)
    fun showPeriodPickerBottomSheet(periodList: List<String>, selectedPos: Int)
}
