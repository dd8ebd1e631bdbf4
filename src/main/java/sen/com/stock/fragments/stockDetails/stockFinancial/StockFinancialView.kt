/*
 * The contract that the financial tab presenter drives. It has callbacks for the loading state and
 * its outcome, setup for the filters and years, and three statement sections that each receive
 * three series.
 */
package sen.com.stock.fragments.stockDetails.stockFinancial

import id.co.brasaren.core.stock.model.stockDetails.StockFinancialDetails

import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView
import sen.com.stock.utils.StockUtils.FinancialFilterType

interface StockFinancialView : BaseStockDetailsTabView {

    fun showLoadingFinancial()
    fun failedLoadFinancial(message: String)
    fun successLoadFinancial()
    fun setFilterView(reportType: FinancialFilterType)
    /**
     * This method is declared here but is not called by the presenter.
     */
    fun clearFilter()

    /**
     * The presenter calls this only with a non-empty list, right before it requests the data.
     */
    fun setFinancialYears(years: List<Int>?)
    fun showNoData()

    /**
     * Each series arrives in the reverse of the response order, so the earliest period comes
     * first.
     */
    fun showIncomeStatement(
        totalRevenue: List<StockFinancialDetails>,
        netIncome: List<StockFinancialDetails>,
        netProfitMargin: List<StockFinancialDetails>
    )

    fun showBalanceSheet(
        assets: List<StockFinancialDetails>,
        liabilities: List<StockFinancialDetails>,
        debtEquityRatio: List<StockFinancialDetails>
    )

    fun showCashFlow(
        operation: List<StockFinancialDetails>,
        investing: List<StockFinancialDetails>,
        financing: List<StockFinancialDetails>
    )
}
