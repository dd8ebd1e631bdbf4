/*
 * Pairs portfolio details with their StockDetailType and whether their tab is active.
 */
package sen.com.stock.pages.stockDetails

import id.co.brasaren.core.stock.model.StockPortfolioDetails

data class StockPortfolioDetailsView(
    val portfolio: StockPortfolioDetails,
    val stockDetailType: StockDetailType,
    val isTabActive: Boolean = false
)
