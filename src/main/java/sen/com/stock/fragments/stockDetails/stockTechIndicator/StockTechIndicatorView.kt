/*
 * Callbacks the technical indicator presenter drives: the type titles with a preselected index,
 * then a loading, result or error state per selection.
 */
package sen.com.stock.fragments.stockDetails.stockTechIndicator

import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicator
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

interface StockTechIndicatorView : BaseStockDetailsTabView {
    fun showAvailableTypes(types: List<String>, defaultIndex: Int)
    fun showLoadingData()
    fun successLoadData(data: StockTechIndicator)
    fun failedLoadData(msg: String)
}
