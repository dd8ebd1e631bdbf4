/*
 * Drives a stock's historical financials screen. setCode must supply a non-empty code before
 * onReady, which fetches the available years, defaults to the first one, sets up the year and
 * quarter pickers and then loads the data. Year and quarter picks change the shared filter state
 * (selectedYear, selectedQuarter, reportType) and reload through refresh. Quarter index 0 means
 * all quarters for one year; any other index requests that single quarter with no year.
 */
package sen.com.stock.pages.stockDetailsHistorical

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.stock.manager.StockManager
import sen.com.stock.utils.StockUtils
import javax.inject.Inject

class StockDetailsHistoricalPresenter @Inject constructor(
    private val manager: StockManager,
    private val utilsPreference: UtilsPreference,
    private val utilsManager: UtilsManager
) : BasePresenter<StockDetailsHistoricalView>() {
    private var code: String? = null
    private var selectedYear: Int? = null
    private var selectedQuarter: String? = null
    /**
     * Index 0 is the all-quarters choice; other indexes are also sent as the quarter value.
     */
    private var selectedQuarterIndex = 0

    private var reportType: String = StockUtils.FinancialFilterType.QUARTERLY_ALL.value
    private val listYear = arrayListOf<Int>()
    private val quarterList = StockUtils.FinancialFilter.getQuarterList()

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }
        v.setupQuarterAllSelected(selectedQuarterIndex == 0)
        loadAvailableYear()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            // Each StockHistorical is emitted on its own so its details can be trimmed, then
            // gathered back into one list for the view.
            manager.getStockHistorical(code!!, reportType, selectedYear?.toString(), selectedQuarter)
                .toObservable()
                .flatMapIterable { it }
                .map { s ->
                    // Keep only the latest four periods
                    s.apply {
                        details?.let { details ->
                            if (details.size > 4) {
                                // Example: six details keep indexes 2 to 5. drop keeps the tail,
                                // so the server's ordering decides which periods remain. The item
                                // is changed in place.
                                this.details = details.drop(details.size - 4)
                            }
                        }
                    }
                }
                .toList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData(it)
                    // The spotlight is only checked when at least one row came back.
                    handleSpotlight(it.isNotEmpty())
                }, { v.failedLoadData(it) })
        }
    }

    private fun handleSpotlight(show: Boolean) {
        if (show) {
            subscribe {
                // Errors from the eligibility check are swallowed; the spotlight shows only when
                // the call emits a value.
                utilsManager.getSpotlightStockHistoryKeyStatEligible().subscribe({ v.showSpotLight() }, {})
            }
        }
    }

    private fun loadAvailableYear() {
        // Cleared so that repeated loads do not append the years twice.
        listYear.clear()
        v.showLoadingAvailableYear()
        subscribe {
            manager.getStockFinancialYears(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadAvailableYear()
                    if (it.isEmpty()) {
                        v.showErrorNoData()
                    } else {
                        listYear.addAll(it)
                        // The first year from the server becomes the default, so indexOf gives 0
                        // unless the list has duplicates before it.
                        selectedYear = listYear.firstOrNull()
                        v.setupAvailableYear(listYear, listYear.indexOf(selectedYear))
                        v.setupQuarter(quarterList, selectedQuarterIndex)
                        loadData()
                    }
                }, { v.failedLoadAvailableYear(it) })
        }
    }

    /**
     * A null code is ignored and any earlier code stays in place.
     */
    fun setCode(code: String?) {
        if (code != null) {
            this.code = code
            v.setupCode(code)
        }
    }

    override fun refresh() {
        super.refresh()
        loadData()
    }

    fun onYearSelected(pos: Int, year: Int?) {
        // Picking the year that is already selected does nothing, so there is no needless reload.
        if (selectedYear != year) {
            selectedYear = year
            v.setupAvailableYear(listYear, pos)
            refresh()
        }
    }

    fun onQuarterSelected(pos: Int) {
        if (selectedQuarterIndex != pos) {
            selectedQuarterIndex = pos
            v.setupQuarterAllSelected(selectedQuarterIndex == 0)
            if (selectedQuarterIndex == 0) {
                // Going back to all quarters resets the year to the first available one and clears
                // the quarter filter.
                selectedYear = listYear.firstOrNull()
                v.setupAvailableYear(listYear, listYear.indexOf(selectedYear))
                reportType = StockUtils.FinancialFilterType.QUARTERLY_ALL.value
                selectedQuarter = null
            } else {
                selectedYear = null
                reportType = StockUtils.FinancialFilterType.QUARTERLY.value
                // The position itself becomes the quarter value. For example, position 2 sends
                // "2", and the year filter is dropped.
                selectedQuarter = pos.toString()
            }
            v.setupQuarter(quarterList, selectedQuarterIndex)
            refresh()
        }
    }
}
