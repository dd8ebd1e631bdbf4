/*
 * Per-feature Dagger subcomponent that injects CoinCataloguePortfolioContentFragment and
 * CoinUnrealBonusListView; callers build it through the nested Factory, and each create call
 * returns a new instance.
 */
package id.co.brasaren.coin.feature.catalogue.di

import dagger.Subcomponent

import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.coin.feature.catalogue.pages.portfolioContent.CoinCataloguePortfolioContentFragment
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListView

@PerFeature
@Subcomponent
interface CoinCatalogueSubComponent {

    fun inject(fragment: CoinCataloguePortfolioContentFragment)

    fun inject(view: CoinUnrealBonusListView)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CoinCatalogueSubComponent
    }
}
