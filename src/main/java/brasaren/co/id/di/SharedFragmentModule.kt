/*
 * Maps each shared fragment contract type to a feature implementation, so a request for the
 * contract yields that implementation. @Binds methods are abstract: Dagger constructs the
 * parameter type itself, so each implementation needs an @Inject constructor or its own binding.
 * No scope is added here, so each request follows the implementation's own scoping.
 */
package brasaren.co.id.di

import dagger.Binds
import dagger.Module

import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed
import id.co.brasaren.base.layout.coin.fragments.discovery.DiscoveryTrending
import id.co.brasaren.base.layout.coin.fragments.news.NewsList
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoveryContainer
import id.co.brasaren.base.layout.fragments.coinOrderBook.CoinTransactionTradingOrderBook
import id.co.brasaren.base.layout.fragments.screener.DiscoveryScreener
import id.co.brasaren.base.layout.platform.fragments.ThemeFundSectionType
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import id.co.brasaren.base.layout.platform.fragments.transaction.CoinTradeLite
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedImpl
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerImpl
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingImpl
import id.co.brasaren.coin.feature.learn.news.NewsListImpl
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinOtcBannerImpl
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteImpl
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookImpl
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerImpl

import sen.com.fund.fragments.themeFundSectionType.ThemeFundSectionTypeImpl

/**
 * Binds shared fragment contracts to their implementations.
 */
@Module
interface SharedFragmentModule {
    /**
    Coin Modules
     */
    @Binds
    fun bindCommunityAndSocmed(communitySocmedImpl: CommunitySocmedImpl): CommunityAndSocmed

    /**
     * Requests for DiscoveryContainer resolve to CoinDiscoveryContainerImpl. A second binding of
     * DiscoveryContainer anywhere in the graph is a compile error.
     */
    @Binds
    fun bindDiscoveryContainer(discoveryContainer: CoinDiscoveryContainerImpl): DiscoveryContainer

    /**
     * DiscoveryTrending resolves to the coin trending implementation.
     */
    @Binds
    fun bindDiscoveryTrending(discoveryTrending: CoinDiscoveryTrendingImpl): DiscoveryTrending

    /**
     * NewsList resolves to NewsListImpl from the coin learn package.
     */
    @Binds
    fun bindNewsList(newsList: NewsListImpl): NewsList

    /**
    Module Discoveries
     */

    @Binds
    fun bindDiscoveryScreener(discoveryScreenerImpl: DiscoveryScreenerImpl): DiscoveryScreener

    /*
     * Module invest
     */
    @Binds
    fun bindThemeFundSectionType(themeFundSectionTypeImpl: ThemeFundSectionTypeImpl): ThemeFundSectionType

    /**
     * CoinTransactionTradingOrderBook resolves to its transaction-page implementation. The
     * parameter name has no effect on the binding.
     */
    @Binds
    fun bindCoinOrderBook(coinOrderBookImpl: CoinTransactionTradingOrderBookImpl): CoinTransactionTradingOrderBook

    /**
     * OtcBanner, a platform-layout contract, resolves to the coin-specific CoinOtcBannerImpl.
     */
    @Binds
    fun bindOtcBanner(otcBannerImpl: CoinOtcBannerImpl): OtcBanner

    /**
     * Only the return type CoinTradeLite is the binding key. Changing the parameter type here
     * swaps the implementation for every injector of CoinTradeLite.
     */
    @Binds
    fun bindCoinTradeShareLite(coinTradeShareLite: CoinTradeShareLiteImpl): CoinTradeLite
}
