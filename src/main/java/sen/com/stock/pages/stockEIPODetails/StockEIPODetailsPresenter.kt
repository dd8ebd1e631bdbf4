/*
 * Loads the eligibility and timeline for one e-IPO code together, picks the active phase, and
 * publishes the fees on RxBus before handing the results to the view. The code must be set before
 * onReady. Each user action is recorded on two analytics channels through recordAction.
 */
package sen.com.stock.pages.stockEIPODetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import sen.com.stock.utils.StockRxEvent
import javax.inject.Inject

class StockEIPODetailsPresenter
@Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<StockEIPODetailsView>() {

    // Must be set before onReady. A null or empty value makes onReady call onEIPOCodeRequired and
    // load nothing.
    var code: String? = null

    override fun onReady() {
        super.onReady()
        // A local copy lets the null check smart-cast the mutable property.
        val code = code
        if (code.isNullOrEmpty()) {
            v.onEIPOCodeRequired()
        } else {
            recordAction(
                "visit_eipo_detail",
                "ticker",
                code
            )
            getEligibilityAndTimeline(code)
        }
    }

    // A null key or value is sent as an empty string. The second channel receives only the action
    // name.
    fun recordAction(action: String, key: String?, value: String?) {
        analyticsManager.recordMixpanelEvent(action, key.orEmpty(), value.orEmpty())
        analyticsManager.recordCleverTapEvent(action)
    }

    private fun getEligibilityAndTimeline(code: String) {
        v.showLoading()
        subscribe {
            // The result arrives as a pair, with eligibility first and timeline second. If the
            // combined stream fails, only failedLoadData runs.
            manager.getEIPOUserEligibility(code)
                .pairWith(manager.getEIPOTimeline(code))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // The last active item wins. For items A (active), B (inactive) and C
                        // (active), the active phase is C. It stays null when none is active.
                        var activePhase: StockEIPOTimeline? = null

                        for (item in it.second) {
                            if (item.isActive) {
                                activePhase = item
                            }
                        }
                        // Null fees are published as zero. This event goes out before the view is
                        // updated.
                        RxBus.publish(
                            StockRxEvent.EventEIpoFee(
                                feePercent = it.first.feePercentage.orZero(),
                                feeMin = it.first.feeMin.orZero(),
                                feeMax = it.first.feeMax.orZero()
                            )
                        )
                        v.successLoadData(it.first, it.second, activePhase)
                        // Loading is hidden only on success. On error, the view's failedLoadData
                        // hides it.
                        v.hideLoading()
                    },
                    {
                        v.failedLoadData(it)
                    }
                )
        }
    }
}
