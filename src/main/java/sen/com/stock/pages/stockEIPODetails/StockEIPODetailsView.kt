/*
 * Callbacks the presenter drives: a missing code, loading start and end, a failure, or success
 * with eligibility, timeline and the active phase, which may be null.
 */
package sen.com.stock.pages.stockEIPODetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline

interface StockEIPODetailsView : BaseView {
    fun onEIPOCodeRequired()

    fun showLoading()

    fun hideLoading()

    fun failedLoadData(error: Throwable)

    fun successLoadData(
        eligibility: StockEIPOEligibility,
        timeline: List<StockEIPOTimeline>,
        activePhase: StockEIPOTimeline?
    )
}
