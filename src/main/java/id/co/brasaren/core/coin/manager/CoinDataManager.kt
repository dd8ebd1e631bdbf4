/*
 * Gives callers one entry point for coin market data, watchlists, search history and chart
 * preferences, sending each call to either the remote repository or the local one injected beside
 * it. Most methods forward their arguments unchanged and return the repository's Rx type. A few
 * reshape the result on the way: they unwrap paginated responses through mapBaseResponse, reduce a
 * watchlist status to a Boolean, or turn chart indicator models into their saved form before
 * storing them. The two repositories share no state here, and no call depends on another having
 * run first.
 */
package id.co.brasaren.core.coin.manager

import androidx.lifecycle.LiveData
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.local.LocalCoinRepo
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinOrderBook
import id.co.brasaren.core.coin.model.CoinPriceCandleStickGraph
import id.co.brasaren.core.coin.model.CoinPriceLineGraph
import id.co.brasaren.core.coin.model.CoinTechnicalIndicator
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import id.co.brasaren.core.coin.model.chart.ChartIndicatorSaved
import id.co.brasaren.core.coin.model.coinSearch.CoinSearch
import id.co.brasaren.core.coin.model.coinSearch.CoinSearchHistory
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CoinDataManager @Inject constructor(
    private val remote: RemoteCoinDataRepo,
    private val local: LocalCoinRepo
) {

    /**
     * quoteCurrency defaults to IDR and categoryType to an empty string, and both reach the remote
     * call as given, the empty value included.
     */
    fun getCoinDetails(
        code: String,
        quoteCurrency: String = "IDR",
        categoryType: String = ""
    ): Single<CoinDetails> {
        return remote.getCoinDetails(code, quoteCurrency, categoryType)
    }

    fun searchCoinDiscovery(
        page: Int? = null,
        pageSize: Int? = null,
        sort: String,
        search: String,
        currency: String
    ): LiveData<Resource<BaseResponsePaginate<CoinDiscoveryData>>> {
        // Unlike the Single-returning variant below, this request is handed to Fetcher.fresh, so
        // the caller gets LiveData carrying a Resource around the unwrapped paginated response.
        return Fetcher.fresh {
            remote
                .searchCoinDiscovery(page, pageSize, sort, search, currency)
                .mapBaseResponse()
        }
    }

    /**
     * Same query as searchCoinDiscovery, but it goes through the remote's non-suspend endpoint and
     * comes back as a plain Single.
     */
    fun searchCoinDiscoverNonSuspend(
        page: Int? = null,
        pageSize: Int? = null,
        sort: String,
        search: String,
        currency: String
    ): Single<BaseResponsePaginate<CoinDiscoveryData>> {
        return remote
            .searchCoinDiscoveryNonSuspend(page, pageSize, sort, search, currency)
            .mapBaseResponse()
    }

    fun getDiscoveryTopMarketCoins(currency: String): Single<List<CoinDiscoveryTopMarket>> {
        return remote.getDiscoveryTopMarketCoins(currency)
    }

    fun getTechnicalIndicator(
        assetId: String,
        quoteCurrency: String
    ): Single<CoinTechnicalIndicator> {
        return remote.getCoinTechnicalIndicator(assetId, quoteCurrency)
    }

    /**
     * search may be null and is forwarded as is. The response passes through mapBaseResponse
     * before it reaches the caller.
     */
    fun getCoinSearch(search: String?): Single<BaseResponsePaginate<CoinSearch>> {
        return remote
            .getCoinSearch(search)
            .mapBaseResponse()
    }

    /**
     * Search history is read and written only through the local repository: these four methods
     * list, add one, remove one and clear all.
     */
    fun getCoinSearchHistoryList(): Single<List<CoinSearchHistory>> {
        return local
            .getCoinSearchHistory()
    }

    fun saveCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable {
        return local
            .saveCoinSearchHistoryItem(coinSearchHistory)
    }

    fun deleteCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable {
        return local
            .deleteCoinSearchHistoryItem(coinSearchHistory)
    }

    fun deleteCoinSearchHistory(): Completable {
        return local
            .deleteAllCoinSearchHistoryItem()
    }

    fun getCoinOrderBook(assetId: String, quoteCurrency: String = "IDR"): Single<CoinOrderBook> {
        return remote.getCoinOrderBook(assetId, quoteCurrency)
    }

    fun getCoinWatchlist(sort: String = ""): Single<List<CoinWatchlistGroup>> {
        return remote.getCoinWatchlist(sort)
    }

    /**
     * Maps the remote status down to its watchlistGroup flag, so every other field of the status
     * response is dropped.
     */
    fun getCoinWatchlistStatus(assetId: String, quoteCurrency: String = "IDR"): Single<Boolean> {
        return remote.getCoinWatchlistStatus(assetId, quoteCurrency)
            .map {
                it.watchlistGroup
            }
    }

    /**
     * Here page and pageSize are required, unlike the nullable paging arguments of the discovery
     * search.
     */
    fun getCoinWatchlistItem(page: Int, pageSize: Int): Single<BaseResponsePaginate<CoinWatchlist>> {
        return remote.getCoinWatchlistItem(page, pageSize)
    }

    /**
     * watchlistId defaults to null and is forwarded unchanged. The delete call below takes the
     * same three arguments with the same defaults.
     */
    fun saveCoinWatchlistItem(
        watchlistId: String? = null,
        assetId: String,
        quoteCurrency: String = "IDR"
    ): Completable {
        return remote.saveCoinWatchlistItem(watchlistId, assetId, quoteCurrency)
    }

    fun deleteCoinWatchlistItem(
        watchlistId: String? = null,
        assetId: String,
        quoteCurrency: String = "IDR"
    ): Completable {
        return remote.deleteCoinWatchlistItem(watchlistId, assetId, quoteCurrency)
    }

    /**
     * The line and candlestick graph calls take identical arguments and differ only in the remote
     * endpoint they reach.
     */
    fun getCoinPriceLineGraph(
        code: String,
        duration: String,
        quoteCurrency: String = "IDR"
    ): Single<CoinPriceLineGraph> {
        return remote.getCoinPriceLineGraph(code, duration, quoteCurrency)
    }

    fun getCoinPriceCandleStickGraph(
        code: String,
        duration: String,
        quoteCurrency: String = "IDR"
    ): Single<CoinPriceCandleStickGraph> {
        return remote.getCoinPriceCandleStickGraph(code, duration, quoteCurrency)
    }

    /**
     * Chart preferences come only from the local repository. The setting key is read as a Single,
     * while period, interval, indicators and type below are read synchronously as String and
     * written back as Completable.
     */
    fun getCoinChartSettingKey(): Single<String> {
        return local.getCoinChartSettingKey()
    }

    fun saveCoinChartSettingKey(key: String): Completable {
        return local.saveCoinChartSettingKey(key)
    }

    fun getCoinChartTimePeriod(): String {
        return local.getCoinChartTimePeriod()
    }

    fun setCoinChartTimePeriod(timePeriod: String): Completable {
        return local.setCoinChartTimePeriod(timePeriod)
    }

    fun getCoinChartTimeInterval(): String {
        return local.getCoinChartTimeInterval()
    }

    fun setCoinChartTimeInterval(timeInterval: String): Completable {
        return local.setCoinChartTimeInterval(timeInterval)
    }

    fun getCoinChartMainIndicator(): String {
        return local.getCoinChartMainIndicator()
    }

    fun setCoinChartMainIndicator(mainIndicator: String): Completable {
        return local.setCoinChartMainIndicator(mainIndicator)
    }

    fun removeCoinChartMainIndicator(): Completable {
        return local.removeCoinChartMainIndicator()
    }

    fun getCoinChartSubIndicator(): String {
        return local.getCoinChartSubIndicator()
    }

    fun setCoinChartSubIndicator(subIndicator: String): Completable {
        return local.setCoinChartSubIndicator(subIndicator)
    }

    fun removeCoinChartSubIndicator(): Completable {
        return local.removeCoinChartSubIndicator()
    }

    fun getCoinChartType(): String {
        return local.getCoinChartType()
    }

    fun setCoinChartType(type: String): Completable {
        return local.setCoinChartType(type)
    }

    fun getCoinChartIndicatorSetting(): Single<List<ChartIndicatorSaved>> {
        return local.getCoinChartIndicatorSetting()
    }

    fun setCoinChartIndicatorSetting(data: List<ChartIndicator>): Completable {
        // Each ChartIndicator becomes a ChartIndicatorSaved with the same name, and each of its
        // entries keeps its id and value. keyLabel is filled only when the parent indicator is a
        // key-value type, and active only when it is a line-period type; otherwise both stay null.
        // For example, a key-value group with two entries saves two IndicatorSaved items that
        // carry their key labels and a null active. The casts assume every entry in such a group
        // is of that subtype; an entry that is not makes the cast throw before anything is stored.
        val converted = data.map {
            ChartIndicatorSaved(
                it.name,
                it.indicator.map { item ->
                    ChartIndicatorSaved.IndicatorSaved(
                        item.id,
                        item.value,
                        if (it.isKeyValueIndicatorType()) {
                            (item as ChartIndicator.KeyValueIndicator).keyLabel
                        } else null,
                        if (it.isLinePeriodIndicatorType()) {
                            (item as ChartIndicator.LinePeriodIndicator).active
                        } else null
                    )
                }
            )
        }
        return local.setCoinChartIndicatorSetting(converted)
    }
}
