/*
 * Callbacks the historical presenter uses to set up the year and quarter pickers, to report
 * loading, success and failure for both the year list and the data, and to show the empty-data
 * error and the spotlight.
 */
package sen.com.stock.pages.stockDetailsHistorical

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockDetails.StockHistorical

interface StockDetailsHistoricalView : BaseView {

    fun setupAvailableYear(years: List<Int>, selected: Int)

    fun setupQuarter(quarterList: Array<String>, selected: Int)

    fun setupQuarterAllSelected(selected: Boolean)

    fun setupCode(code: String)

    fun showLoadingData()

    fun successLoadData(data: List<StockHistorical>)

    fun failedLoadData(error: Throwable)

    fun showLoadingAvailableYear()

    fun successLoadAvailableYear()

    fun failedLoadAvailableYear(error: Throwable)

    fun showErrorNoData()

    fun showSpotLight()
}
