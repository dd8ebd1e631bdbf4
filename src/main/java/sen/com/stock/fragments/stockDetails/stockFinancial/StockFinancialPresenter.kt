/*
 * Loads a stock's financial statements into the view and reloads them when the user changes a
 * filter. onReady checks the code given to setCode, fetches the available years, sets both year
 * fields to the first year returned, and then calls loadData. Every filter callback goes through
 * valueChange, which stores the report type, year, quarter year and quarter, and reloads only when
 * one of them has changed.
 */
package sen.com.stock.fragments.stockDetails.stockFinancial

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager

import javax.inject.Inject

import sen.com.stock.utils.StockUtils.FinancialFilterType

class StockFinancialPresenter @Inject constructor(
    private val manager: StockManager
) : BasePresenter<StockFinancialView>() {

    /**
     * setCode must be called before onReady, because both loads use code!! and depend on the check
     * in onReady.
     */
    private var code: String? = null
    /**
     * QUARTERLY_ALL is the starting filter, so the first load sends quarterYear.
     */
    private var reportType: FinancialFilterType = FinancialFilterType.QUARTERLY_ALL
    private var year: String? = null

    private var quarterYear: String? = null
    /**
     * Holds a quarter number as a string, or null when all quarters are selected (see
     * onQuarterSelected).
     */
    private var quarter: String? = null

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
        } else {
            loadFinancialYears()
        }
    }

    private fun loadFinancialYears() {
        v.showLoadingFinancial()
        subscribe {
            val subs = manager.getStockFinancialYears(code!!)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadFinancial()
                    // An empty or null year list stops here, and loadData is never called.
                    if (it.isNullOrEmpty()) {
                        v.showNoData()
                    } else {
                        // Both year fields start at the first element of the returned list.
                        quarterYear = it[0].toString()
                        year = it[0].toString()
                        v.setFinancialYears(it)
                        loadData()
                    }
                }, {
                    v.failedLoadFinancial(it.localizedMessage ?: "")
                })
            return@subscribe subs
        }
    }

    private fun loadData() {
        v.showLoadingFinancial()
        // For example, YEARLY sends year and QUARTERLY_ALL sends quarterYear. Any other type,
        // including QUARTERLY, sends a null year. Only QUARTERLY sends a quarter.
        val year: String? = when (reportType) {
            FinancialFilterType.YEARLY -> this.year
            FinancialFilterType.QUARTERLY_ALL -> quarterYear
            else -> null
        }
        val quarter: String? = when (reportType) {
            FinancialFilterType.QUARTERLY -> this.quarter
            else -> null
        }
        subscribe {
            val subs = manager.getStockFinancials(code!!, reportType.value, year, quarter)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadFinancial()
                    //reverse it to make it displayed from first year
                    v.showIncomeStatement(
                        (it.totalRevenue ?: listOf()).asReversed(),
                        (it.netIncome ?: listOf()).asReversed(),
                        (it.netProfitMargin ?: listOf()).asReversed()
                    )

                    v.showBalanceSheet(
                        (it.totalAssets ?: listOf()).asReversed(),
                        (it.totalLiabilities ?: listOf()).asReversed(),
                        (it.debtEquityRatio ?: listOf()).asReversed()
                    )

                    v.showCashFlow(
                        (it.cfOperatingActs ?: listOf()).asReversed(),
                        (it.cfInvestingActs ?: listOf()).asReversed(),
                        (it.cfFinancingActs ?: listOf()).asReversed()
                    )
                }, {
                    v.failedLoadFinancial(it.localizedMessage ?: "")
                })
            return@subscribe subs
        }
    }

    private fun valueChange(
        reportType: FinancialFilterType,
        year: String?,
        quarterYear: String?,
        quarter: String?
    ) {
        // When the new values equal the stored ones, nothing reloads and the filter view is not
        // refreshed. Selecting the same option again sends no request.
        if (this.reportType != reportType || (this.year != year
                    || this.quarterYear != quarterYear || this.quarter != quarter)
        ) {
            this.reportType = reportType
            this.year = year
            this.quarterYear = quarterYear
            this.quarter = quarter
            loadData()
            v.setFilterView(this.reportType)
        }
    }

    fun onFilterClicked(pos: Int) {
        // pos indexes only the filter types whose show flag is set, so it follows the visible
        // filter list and not the order of values(). Positions outside that list are ignored.
        val filters = FinancialFilterType.values().filter { it.show }
        if (pos in filters.indices) {
            val type = filters[pos]
            // Choosing QUARTERLY while no quarter is stored falls back to QUARTERLY_ALL.
            val typeCorrection = if (type == FinancialFilterType.QUARTERLY) {
                if (quarter != null) {
                    FinancialFilterType.QUARTERLY
                } else {
                    FinancialFilterType.QUARTERLY_ALL
                }
            } else {
                type
            }
            valueChange(typeCorrection, year, quarterYear, quarter)
        }
    }

    fun onYearSelected(year: String, pos: Int) {
        valueChange(reportType, year, quarterYear, quarter)
    }

    fun onQuarterSelected(quarter: String, pos: Int, year: String) {
        val type: FinancialFilterType
        val quarterCorrespondNumber: String?
        if (pos == 0) {
            type = FinancialFilterType.QUARTERLY_ALL
            quarterCorrespondNumber = null
        } else {
            type = FinancialFilterType.QUARTERLY
            quarterCorrespondNumber = pos.toString()
        }
        valueChange(type, this.year, quarterYear, quarterCorrespondNumber)
    }

    fun onQuarterYearSelected(quarterYear: String, pos: Int) {
        valueChange(reportType, year, quarterYear, quarter)
    }

}
