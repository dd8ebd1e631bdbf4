/*
 * Loads the company details for one e-IPO code and passes them to its view. setCode must be called
 * before onReady. If the code is null or empty, onReady tells the view a code is required and
 * stops. Otherwise it records a visit event and fetches the details through StockManager. Loading
 * is shown first and hidden only on success; on error the view gets failedLoadData instead.
 */
package sen.com.stock.fragments.stockEIPODetails.companyInfo

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockEIPODetailsCompanyPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<StockEIPODetailsCompanyView>() {

    private var code: String? = null

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        super.onReady()

        if (code.isNullOrEmpty()) {
            v.onEIPOCodeRequired()
            return
        }

        recordAction("visit_eipo_company")
        getEIPOCompDetails(code.orEmpty())
    }

    fun recordAction(action: String) {
        // Each action goes to both analytics calls, but only the Mixpanel event carries the code,
        // as its ticker property; an unset code is sent as an empty string.
        analyticsManager.recordMixpanelEvent(action, "ticker", code.orEmpty())
        analyticsManager.recordCleverTapEvent(action)
    }

    private fun getEIPOCompDetails(code: String) {
        v.showLoadingData()
        subscribe {
            manager.getEIPOCompDetails(code)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadCompDetails(it)
                    v.hideLoadingData()
                }, {
                    v.failedLoadData(it)
                })
        }
    }
}
