/*
 * Sets out what the corporate-action presenter may ask the screen to do: show the type tabs and
 * date range, show a loading state per type, and show either a type-specific list, a no-data state
 * or a failure message. Each load ends in successLoadData or failedLoadData.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import id.co.brasaren.core.stock.model.stockDetails.CorpActionType
import id.co.brasaren.core.stock.model.stockDetails.StockCAAnnounce
import id.co.brasaren.core.stock.model.stockDetails.StockCABonus
import id.co.brasaren.core.stock.model.stockDetails.StockDividend
import id.co.brasaren.core.stock.model.stockDetails.StockRUPS
import id.co.brasaren.core.stock.model.stockDetails.StockSplit
import org.joda.time.DateTime
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

interface StockCorpActionView : BaseStockDetailsTabView {
    /**
     * selected is an index into types.
     */
    fun showTypes(types: List<String>, selected: Int)
    fun setSelectedDateRange(dateFrom: DateTime, dateTo: DateTime)
    fun setTypeSelected(type: CorpActionType?)
    fun showLoadingData(type: CorpActionType?)
    fun showNoData(type: CorpActionType)
    fun showDividends(dividends: List<StockDividend>)
    fun showRUPS(rups: List<StockRUPS>)
    fun showSplit(split: List<StockSplit>)
    fun showBonus(bonuses: List<StockCABonus>)
    fun showAnnouncement(announcements: ArrayList<StockCAAnnounce>)
    fun failedLoadData(message: String)
    fun successLoadData()
}
