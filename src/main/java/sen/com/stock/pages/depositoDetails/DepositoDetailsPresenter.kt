/*
 * Runs the deposit details screen. onReady logs a page view tagged with the entry source, then
 * loads three balances together and passes them to the view. refresh repeats the same load.
 * setSource has to run before onReady, or the event carries an empty string.
 */
package sen.com.stock.pages.depositoDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class DepositoDetailsPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<DepositoDetailsView>() {

    /**
     * Entry point sent with the page-view event. It stays null unless setSource is called.
     */
    private var source: String? = null

    fun setSource(src: String?) {
        source = src
    }

    override fun onReady() {
        onPageVisited()
        loadDetails()
    }

    private fun onPageVisited() {
        analyticsManager.recordMixpanelEvent(
            "view_rdn_description_page",
            "entry_point",
            source.orEmpty()
        )
    }


    fun onBackButtonClicked() {
        analyticsManager.recordMixpanelEvent("click_rdn_description_close")
    }

    private fun loadDetails() {
        v.showLoadingDetails()
        subscribe {
            // The three requests are combined, so the view gets every value in one success
            // callback or a single error. first is the RDN balance, second the trade limit and
            // third the settlement, and missing numbers are shown as zero.
            manager.getRDNBalance().threeSomeWith(
                manager.getTradeLimit(),
                manager.getTDSettlementBalance()
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showSettlement(it.third)
                    v.successLoadDetails(
                        cash = it.first.cashRDN.orZero(),
                        tradingLimit = it.second.tradingLimit.orZero()
                    )
                    v.showCashLog(it.first.cashLog)
                }, {
                    v.failedLoadBalance(it.localizedMessage.orEmpty())
                })
        }
    }

    override fun refresh() {
        super.refresh()
        loadDetails()
    }
}
