/*
 * Declares the callbacks for the portfolio trade screen: wallet and asset list loading, sort mode
 * and popup, the top-gainer section's success or failure, and navigation to detail pages.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioWallet

interface CoinCataloguePortfolioTradeView : BaseView {

    fun successLoadCoinPortfolio(data: PortfolioWallet)

    fun setupListCoinPortfolio(data: List<AssetsItem>)

    /**
     * sortKey is nullable, so sorting can be enabled with no key selected.
     */
    fun setupSortMode(sortEnable: Boolean, sortKey: CoinFilterUtils.PortfolioCoinSort?)

    fun showSortPopup()

    fun onSuccessLoadTopGainerCoinSection(list: List<CoinDiscoveryData>)
    fun failedLoadTopGainerCoinSection(error: String)

    fun toCoinDetailsPage(assetCode: String, quoteCurrency: String)

    /**
     * The portfolio details page takes an asset id and category, while the coin details page takes
     * an asset code and quote currency.
     */
    fun toCoinPortfolioDetailsPage(assetId: String, categoryType: String)
}
