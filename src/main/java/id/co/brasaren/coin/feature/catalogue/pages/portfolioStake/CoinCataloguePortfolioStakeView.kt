/*
 * Declares the callbacks the portfolio stake view model drives: three load outcomes, filling the
 * holdings list and opening a tapped asset.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.model.StakeAvailableProductModel
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioStake

interface CoinCataloguePortfolioStakeView : BaseView {
    fun successLoadCoinPortfolioStake(data: PortfolioStake)
    fun setupListCoinPortfolio(data: List<AssetsItem>)
    fun successLoadAvailableProductStake(data: List<StakeAvailableProductModel>)
    fun handleOnEmptyData()
    /**
     * Takes only the asset id, while the adapter click passes the whole item to the view model.
     */
    fun onItemStakeClicked(assetId: String)
}
