/*
 * Implements the market-data repo by forwarding each call to CoinDataService with the token from
 * BrasarenToken placed first. Single-object results pass through mapBaseResponse and list results
 * through mapBaseListResponse, so callers receive plain models. Search, discovery search and
 * watchlist edits return the service's result unchanged. Unlike RemoteCoinCustodyRepoImpl, this
 * class carries no scope annotation of its own.
 */
package id.co.brasaren.core.coin.remote.coinData

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinOrderBook
import id.co.brasaren.core.coin.model.CoinPriceCandleStickGraph
import id.co.brasaren.core.coin.model.CoinPriceLineGraph
import id.co.brasaren.core.coin.model.CoinTechnicalIndicator
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.CoinWatchlistStatus
import id.co.brasaren.core.coin.model.coinSearch.CoinSearch
import id.co.brasaren.core.coin.services.CoinDataService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds no state beyond the injected service and token holder. token.get() is called on each
 * request rather than stored.
 */
class RemoteCoinDataRepoImpl @Inject constructor(
    private val service: CoinDataService,
    private val token: BrasarenToken,
) : RemoteCoinDataRepo {

    /**
     * The service receives token, assetId, quoteCurrency and categoryType in that order. All are
     * Strings, so a swap would compile silently.
     */
    override fun getCoinDetails(assetId: String, quoteCurrency: String,categoryType:String): Single<CoinDetails> {
        return service.coinDetails(token.get(), assetId, quoteCurrency, categoryType)
            .mapBaseResponse()
    }

    /**
     * Nulls are passed through unchanged; how the service treats an absent page, sort or search is
     * up to it.
     */
    override suspend fun searchCoinDiscovery(
        page: Int?,
        pageSize: Int?,
        sort: String?,
        search: String?,
        currency: String?
    ): BaseResponse<BaseResponsePaginate<CoinDiscoveryData>> {
        return service.searchDiscoveryCoin(token.get(), page, pageSize, sort, search, currency)
    }

    /**
     * Sends the same request as searchCoinDiscovery but returns a Single and requires non-null
     * sort, search and currency, for callers outside coroutines.
     */
    override fun searchCoinDiscoveryNonSuspend(
        page: Int?,
        pageSize: Int?,
        sort: String,
        search: String,
        currency: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinDiscoveryData>>> {
        return service.searchDiscoveryCoinNonSuspend(token.get(), page, pageSize, sort, search, currency)
    }

    override fun getDiscoveryTopMarketCoins(currency: String): Single<List<CoinDiscoveryTopMarket>> {
        // mapBaseListResponse is used wherever the interface promises a List, as in
        // getCoinWatchlist as well.
        return service.getDiscoveryTopMarketCoins(token.get(), currency)
            .mapBaseListResponse()
    }


    override fun getCoinTechnicalIndicator(
        assetId: String,
        quoteCurrency: String
    ): Single<CoinTechnicalIndicator> {
        return service.getCoinTechnicalIndicator(token.get(), assetId, quoteCurrency)
            .mapBaseResponse()
    }

    /**
     * Returns the BaseResponse wrapper as is, unlike the neighbouring lookups, which unwrap their
     * results.
     */
    override fun getCoinSearch(search: String?): Single<BaseResponse<BaseResponsePaginate<CoinSearch>>> {
        return service.getCoinSearch(token.get(), search)
    }


    override fun getCoinOrderBook(
        assetId: String,
        quoteCurrency: String
    ): Single<CoinOrderBook> {
        return service.getCoinOrderBook(token.get(), assetId, quoteCurrency)
            .mapBaseResponse()
    }

    override fun getCoinWatchlist(
        sort: String
    ): Single<List<CoinWatchlistGroup>> {
        return service.getCoinWatchlist(token.get(), sort)
            .mapBaseListResponse()
    }

    override fun getCoinWatchlistStatus(
        assetId: String,
        quoteCurrency: String
    ): Single<CoinWatchlistStatus> {
        return service.getCoinWatchlistStatus(token.get(), assetId, quoteCurrency)
            .mapBaseResponse()
    }

    /**
     * Uses mapBaseResponse rather than the list variant because the payload is a
     * BaseResponsePaginate page, not a List.
     */
    override fun getCoinWatchlistItem(page: Int, pageSize: Int): Single<BaseResponsePaginate<CoinWatchlist>> {
        return service.getCoinWatchlistItem(token.get(), page, pageSize)
            .mapBaseResponse()
    }

    override fun saveCoinWatchlistItem(
        watchlistId: String?,
        assetId: String,
        quoteCurrency: String
    ): Completable {
        // The service's Completable is returned directly, since a watchlist save or delete has no
        // response body to unwrap.
        return service.saveCoinWatchlistItem(token.get(), watchlistId, assetId, quoteCurrency)
    }

    override fun deleteCoinWatchlistItem(
        watchlistId: String?,
        assetId: String,
        quoteCurrency: String
    ): Completable {
        return service.deleteCoinWatchlistItem(token.get(), watchlistId, assetId, quoteCurrency)
    }

    override fun getCoinPriceLineGraph(
        code: String,
        duration: String,
        quoteCurrency: String
    ): Single<CoinPriceLineGraph> {
        return service.getCoinPriceLineGraph(
            token.get(),
            code,
            duration,
            quoteCurrency
        ).mapBaseResponse()
    }

    /**
     * Mirrors getCoinPriceLineGraph: the token comes first, then code, duration and quoteCurrency,
     * and mapBaseResponse unwraps the result.
     */
    override fun getCoinPriceCandleStickGraph(
        code: String,
        duration: String,
        quoteCurrency: String
    ): Single<CoinPriceCandleStickGraph> {
        return service.getCoinPriceCandlestickGraph(
            token.get(),
            code,
            duration,
            quoteCurrency
        ).mapBaseResponse()
    }
}
