/*
 * Groups per-product PortfolioSummary objects and can merge regular and bonus stock into one
 * summary.
 */
package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.orZero

class PortfolioSummaries {
    /**
     * Without SerializedName, these five fields map to JSON keys equal to their own names under
     * Gson's default naming.
     */
    var summaryStock: PortfolioSummary? = null
    var summaryBonusStock: PortfolioSummary? = null
    var summaryMutualFund: PortfolioSummary? = null
    var summaryMt: PortfolioSummary? = null
    var summaryFinancialPlan: PortfolioSummary? = null

    @SerializedName("portfolio_stock_odt")
    var summaryStockOdt: PortfolioSummary? = null

    @SerializedName("portfolio_stock_margin")
    var summaryStockMargin: PortfolioSummary? = null

    /**
     * Builds a fresh summary from stock and bonus stock only; the odt and margin summaries are
     * left out, and marginRatio keeps its default.
     */
    fun getAllStockSummary(): PortfolioSummary {
        val summary = PortfolioSummary()
        val stockSummary: PortfolioSummary? = summaryStock
        val bonusSummary: PortfolioSummary? = summaryBonusStock

        summary.investment = (stockSummary?.investment.orZero() + bonusSummary?.investment.orZero())
        summary.returns = (stockSummary?.returns.orZero() + bonusSummary?.returns.orZero())
        summary.value = (stockSummary?.value.orZero() + bonusSummary?.value.orZero())
        // A plain ratio of summed returns to summed value: returns 10+5 over value 100+50 gives
        // 0.1. A zero value yields 0.0 instead of dividing by zero.
        summary.returnPercentage =
            if (summary.returns != 0.0 && summary.value != 0.0) {
                summary.returns.orZero() / summary.value.orZero()
            } else 0.0

        return summary
    }
}
