/*
 * Defines what a stock profile tab must render: a loading, success or failure state, then one call
 * per profile section. Text arguments may be null, and the two dates arrive as separate strings.
 */
package sen.com.stock.fragments.stockDetails.stockProfile

import id.co.brasaren.core.stock.model.stockDetails.StockCommissioner
import id.co.brasaren.core.stock.model.stockDetails.StockDirector
import id.co.brasaren.core.stock.model.stockDetails.StockShareholder
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

interface StockProfileView : BaseStockDetailsTabView {
    fun showCompanyName(companyName: String?)
    fun showImportantDate(ipoDate: String?, listingDate: String?)
    fun showBusinessCPProduct(business: String?)
    fun showCompanyDirectors(listDirectors: List<StockDirector>)
    fun showShareHolders(listShareHolders: List<StockShareholder>)
    fun showCompanyBackground(companyBackground: String?)
    fun showLoadingProfile()
    /**
     * Called before the section calls on each successful load, so the sections follow it.
     */
    fun successLoadProfile()
    fun failedLoadProfile(message: String)
    fun showCompanyCommissioners(listCommissioners: List<StockCommissioner>)
    fun showCompanyHistory(companyHistory: String?)
}
