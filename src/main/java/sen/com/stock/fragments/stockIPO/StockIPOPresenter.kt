/*
 * Loads the upcoming IPO list from StockManager and converts each record into the adapter's
 * StockFutureEIPOModel for StockIPOView. It also routes item and FAQ clicks to navigation plus
 * analytics. The view must be attached before onReady, because loadData calls it at once.
 */
package sen.com.stock.fragments.stockIPO

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.waitAtLeast
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockFutureEIPO

import javax.inject.Inject

class StockIPOPresenter @Inject constructor(
    private val manager: StockManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<StockIPOView>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()

        // Success and failure both reach the view through mapNetworkErrors and
        // mapDefaultThreading, which are applied after waitAtLeast(1000L).
        subscribe {
            manager.getEIPOList()
                .waitAtLeast(1000L)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { v.successLoadData(it.toStockFutureEIPOModel()) },
                    { v.failedLoadData(it) })
        }
    }

    private fun List<StockFutureEIPO>.toStockFutureEIPOModel(): List<StockFutureEIPOModel> {
        return this.map { it.toStockFutureEIPOModel() }
    }

    /**
     * Null fields never reach the model: a null id goes through orZero, and null strings become
     * empty strings.
     */
    private fun StockFutureEIPO.toStockFutureEIPOModel(): StockFutureEIPOModel {
        return StockFutureEIPOModel(
            id = this.id.orZero(),
            code = this.code ?: "",
            icon = this.icon ?: "",
            company = this.comp ?: "",
            phaseDate = this.phaseDate ?: "",
            phase = this.phase ?: "",
            type = this.type ?: ""
        )
    }

    /**
     * Only E_IPO items are tracked in analytics, keyed by their code; IPO items just navigate.
     */
    fun onIPOClicked(item: StockFutureEIPOModel) {
        when (item.typeIPO) {
            StockFutureEIPOModel.TypeIPO.IPO -> {
                v.toIPODetailsPage(item.code)
            }
            StockFutureEIPOModel.TypeIPO.E_IPO -> {
                v.toEIPODetailsPage(item.code)
                recordVisitEIpoDetailEvent(item.code)
            }
        }
    }

    /**
     * The FAQ visit is recorded before navigating.
     */
    fun onIPOFAQClicked() {
        recordVisitEIpoFAQEvent()
        v.toIPOFAQPage()
    }

    private fun recordVisitEIpoDetailEvent(ticker: String) {
        discoveryAnalyticManager.sendVisitEIpoDetailTracker(ticker)
    }

    private fun recordVisitEIpoFAQEvent() {
        discoveryAnalyticManager.sendVisitEIpoFAQTracker()
    }
}
