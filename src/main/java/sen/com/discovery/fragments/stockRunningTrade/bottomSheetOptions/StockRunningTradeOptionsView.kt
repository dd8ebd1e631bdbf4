/*
 * Screen contract for the options presenter: header, sell loading and button state, merged
 * portfolio data and navigation to sell, buy and detail pages.
 */
package sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions

interface StockRunningTradeOptionsView {
    fun setHeader(title: String)

    fun showSellLoading()
    fun hideSellLoading()

    fun showSellButton(stockCode: String)
    fun hideSellButton()

    fun updatePortfolioData(data: StockRunningTradeOptionsModel)

    fun openSellPage(sellDirectionPage: String)
    fun openBuyPage(stockCode: String)
    fun openStockDetailPage(stockCode: String)
}
