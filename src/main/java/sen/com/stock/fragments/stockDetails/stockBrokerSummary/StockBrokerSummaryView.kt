package sen.com.stock.fragments.stockDetails.stockBrokerSummary

import id.co.brasaren.core.stock.model.stockDetails.StockBrokerOverview
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerRank
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerSummaryAgg
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

/**
 * Receives broker summary loading, result and error states from StockBrokerSummaryViewModel.
 */
interface StockBrokerSummaryView : BaseStockDetailsTabView {

    /** Start loading stock broker summary */
    fun showLoadingBrokerSummary()

    /** On success load stock broker summary */
    fun successLoadBrokerSummary(
        rank: ArrayList<StockBrokerRank>,
        overview: StockBrokerOverview?,
        buyAgg: StockBrokerSummaryAgg,
        sellAgg: StockBrokerSummaryAgg
    )

    /** On failed load stock broker summary */
    fun failedLoadBrokerSummary(error: Throwable)

    /**
     * Called by the view model only after the broker detail analytics event is recorded.
     */
    fun toBrokerListPage()
}
