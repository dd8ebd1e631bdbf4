/*
 * Defines what the portfolio presenter calls on its screen: loading, error and inactive-KYC
 * states, the header and product tabs, send and receive buttons, amount masking, banner, share
 * spotlight, and focusing or scrolling to a section by tag.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.utils.PortfolioDashboardTab
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel
import id.co.brasaren.core.coin.model.portfolio.PortfolioStake
import id.co.brasaren.core.coin.model.portfolio.PortfolioWallet

interface CoinCataloguePortfolioContentView : BaseView {

    fun showLoadingData()

    fun showErrorConnection()

    fun successLoadData(
        total: String,
        returnAmount: String,
        returnPercentage: String,
        productTabs: List<PortfolioDashboardTab>,
        portfolioWallet: PortfolioWallet?,
        portfolioStake: PortfolioStake?
    )

    /**
     * Redraws tabs and header without the wallet and stake sections; the presenter calls it after
     * removing a tab.
     */
    fun setupTabAndHeaderData(
        total: String,
        returnAmount: String,
        returnPercentage: String,
        productTabs: List<PortfolioDashboardTab>
    )

    fun setupSendAndReceiveButton()

    fun handleAmountVisibility(isAmountHidden: Boolean)

    fun scrollToSection(tag: String)

    fun showKYCInActive()

    fun focusToTabProduct(product: String)

    fun showShareSpotlight()

    fun showBanner(data: PortfolioBannerConfigModel)
}
