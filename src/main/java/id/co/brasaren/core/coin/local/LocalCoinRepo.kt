/*
 * Declares local storage for coin features: trade orders, search history, chart settings, the last
 * opened trade, the portfolio sort key and the trade version. Callers use two async styles. Order
 * and portfolio-sort methods are suspend functions. Most others return RxJava Single or
 * Completable, which do nothing until subscribed. Five chart getters (main and sub indicator,
 * type, time interval and time period) return a plain String synchronously.
 */
package id.co.brasaren.core.coin.local

import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.chart.ChartIndicatorSaved
import id.co.brasaren.core.coin.model.coinSearch.CoinSearchHistory
import id.co.brasaren.core.coin.utils.CoinUtils
import io.reactivex.Completable
import io.reactivex.Single

interface LocalCoinRepo {
    suspend fun saveCoinOrders(data: List<CoinOrder>)

    /**
     * With no argument, filterStatus is the side value of CoinOrderStatusType.ALL, so the ALL
     * status filter applies rather than no filter.
     */
    suspend fun getCoinOrders(filterStatus: String = CoinUtils.CoinOrderStatusType.ALL.side): List<CoinOrder>

    fun getCoinSearchHistory(): Single<List<CoinSearchHistory>>

    fun saveCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable

    fun deleteCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable

    fun deleteAllCoinSearchHistoryItem(): Completable

    fun saveCoinChartSettingKey(key: String): Completable

    fun getCoinChartSettingKey(): Single<String>

    fun clearCoinChartSettingKey(): Completable

    fun getCoinChartMainIndicator(): String

    fun getCoinChartSubIndicator(): String

    fun setCoinChartMainIndicator(mainIndicator: String): Completable

    fun setCoinChartSubIndicator(subIndicator: String): Completable

    fun removeCoinChartMainIndicator(): Completable

    fun removeCoinChartSubIndicator(): Completable

    fun getCoinChartIndicatorSetting(): Single<List<ChartIndicatorSaved>>

    fun setCoinChartIndicatorSetting(data: List<ChartIndicatorSaved>): Completable

    fun getCoinChartType(): String

    fun getCoinChartTimeInterval(): String

    fun getCoinChartTimePeriod(): String

    fun setCoinChartType(type: String): Completable

    fun setCoinChartTimeInterval(timeInterval: String): Completable

    fun setCoinChartTimePeriod(timePeriod: String): Completable

    /**
     * The opened trade history is read back one field per call, as three separate Singles matching
     * the three values saveCoinTradeOpenedHistory takes.
     */
    fun getCoinTradeOpenedHistoryAssetId(): Single<String>

    fun getCoinTradeOpenedHistoryQuoteCurrency(): Single<String>

    fun getCoinTradeOpenedHistoryTradeType(): Single<String>

    /**
     * tradeType is nullable here and when saving, so an entry may hold no trade type. A
     * Completable carries no value, so the outcome can only arrive as completion or error.
     */
    fun checkCoinTradeOpenedHistory(assetId: String, quoteCurrency: String, tradeType: String?): Completable

    fun saveCoinTradeOpenedHistory(assetId: String, quoteCurrency: String, tradeType: String?): Completable

    suspend fun saveCoinPortfolioSortKey(key: String)

    suspend fun getCoinPortfolioSortKey(): String

    suspend fun clearCoinPortfolioSortKey()

    fun saveCoinTradeVersion(tradeVersion: CoinUtils.CoinTradeVersion): Completable

    fun getCoinTradeVersion(): Single<CoinUtils.CoinTradeVersion>
}
