/*
 * Keeps the coin screens' local state on the device. Orders go through a DAO, while portfolio sort
 * key, chart settings, search history, last opened trade and trade version are stored as
 * preference entries named by the companion constants. Suspend functions move preference work onto
 * Dispatchers.IO. The Rx methods wrap the same reads and writes in Single.create or
 * Completable.create, so nothing is read or written until the result is subscribed to. Search
 * history and indicator settings are stored as Gson JSON and decoded leniently, falling back to
 * empty lists, and the trade version lives in a separate utilities preference.
 */
package id.co.brasaren.core.coin.local

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.coin.data.DAOCoinOrder
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinTopUpGuideMethod
import id.co.brasaren.core.coin.model.chart.ChartIndicatorSaved
import id.co.brasaren.core.coin.model.coinSearch.CoinSearchHistory
import id.co.brasaren.core.coin.utils.CoinUtils
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single injected instance is shared app-wide. Apart from the DAO reference, it keeps no
 * in-memory copy of anything, so every call reads or writes storage directly.
 */
@Singleton
class LocalCoinRepoImpl @Inject constructor(
    private val preference: BrasarenPreference,
    private val authPreference: AuthPreference,
    private val utilsPreference: UtilsPreference,
    private val context: Context
) : LocalCoinRepo {

    /**
     * These strings are the stored entry names. Changing one leaves data already saved under the
     * old name unreachable, and COIN_CHART_SETTING_KEYS is the only one visible outside this
     * class.
     */
    companion object {
        const val COIN_CHART_SETTING_KEYS = "COIN_CHART_SETTING_KEYS"
        private const val COIN_PORTFOLIO_SORT_KEYS = "STOCK_PORTFOLIO_SORT_KEYS"
        private const val COIN_SEARCH_HISTORY = "COIN_SEARCH_HISTORY"
        /**
         * Caps the search history at this many entries, newest first, as enforced in
         * saveCoinSearchHistoryItem.
         */
        private const val COIN_SEARCH_HISTORY_MAX_SIZE = 5
        private const val COIN_TRADE_OPENED_HISTORY_ASSET_ID = "COIN_TRADE_OPENED_HISTORY_ASSET_ID"
        private const val COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY = "COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY"
        private const val COIN_TRADE_OPENED_HISTORY_TRADE_TYPE = "COIN_TRADE_OPENED_HISTORY_TRADE_TYPE"
        private const val COIN_CHART_TIME_PERIOD = "COIN_CHART_TIME_PERIOD"
        private const val COIN_CHART_TIME_INTERVAL = "COIN_CHART_TIME_INTERVAL"
        private const val COIN_CHART_MAIN_INDICATOR = "COIN_CHART_MAIN_INDICATOR"
        private const val COIN_CHART_SUB_INDICATOR = "COIN_CHART_SUB_INDICATOR"
        private const val COIN_CHART_TYPE = "COIN_CHART_TYPE"
        private const val COIN_CHART_INDICATOR_SETTING = "COIN_CHART_INDICATOR_SETTING"
        private const val COIN_TRADE_VERSION = "COIN_TRADE_VERSION"
    }

    /**
     * Being lateinit, this must be assigned before getCoinOrders or saveCoinOrders run, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var coinOrderDAO: DAOCoinOrder

    /**
     * Filtering by status is left entirely to the DAO query; this method adds no threading or
     * mapping.
     */
    override suspend fun getCoinOrders(filterStatus: String): List<CoinOrder> {
        return coinOrderDAO.getCoinOrder(filterStatus)
    }

    override suspend fun saveCoinOrders(data: List<CoinOrder>) {
        coinOrderDAO.saveCoinOrders(data)
    }

    private fun extractGuides(
        guideTitleIds: Array<String>?,
        guideTitles: Array<String>?,
        guideSubtitleArrays: Resources?,
    ): ArrayList<CoinTopUpGuideMethod> {
        val list = ArrayList<CoinTopUpGuideMethod>()

        if (guideSubtitleArrays == null) {
            return list
        }
        guideTitles?.forEachIndexed { i, it ->
            try {
                list.add(
                    CoinTopUpGuideMethod(
                        it,
                        ArrayList(
                            guideSubtitleArrays.getStringArray(
                                guideSubtitleArrays.getIdentifier(
                                    guideTitleIds?.getOrNull(
                                        i
                                    ),
                                    "array",
                                    context.packageName
                                )
                            ).asList()
                        )
                    )
                )
            } catch (e: Exception) {
                Log.e("extractGuides", it, e)
            }
        }
        return list
    }

    /**
     * The preference read runs on the IO dispatcher, so a caller on the main thread suspends
     * instead of blocking while storage is read.
     */
    override suspend fun getCoinPortfolioSortKey(): String {
        return withContext(Dispatchers.IO) {
            return@withContext preference.getString(COIN_PORTFOLIO_SORT_KEYS)
        }
    }

    override suspend fun saveCoinPortfolioSortKey(key: String) {
        return withContext(Dispatchers.IO) {
            preference.putData(COIN_PORTFOLIO_SORT_KEYS, key)
        }
    }

    override suspend fun clearCoinPortfolioSortKey() {
        withContext(Dispatchers.IO) {
            preference.deleteData(COIN_PORTFOLIO_SORT_KEYS)
        }
    }

    /**
     * The read happens inside create, so it is deferred until subscription. No scheduler is
     * applied here, so it runs on the subscribing thread unless the caller adds subscribeOn.
     */
    override fun getCoinChartSettingKey(): Single<String> {
        return Single.create { emitter ->
            val key = preference.getString(COIN_CHART_SETTING_KEYS)
            emitter.onSuccess(key)
        }
    }

    override fun saveCoinChartSettingKey(key: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_SETTING_KEYS, key)
            emitter.onComplete()
        }
    }

    override fun clearCoinChartSettingKey(): Completable {
        return Completable.create { emitter ->
            preference.deleteData(COIN_CHART_SETTING_KEYS)
            emitter.onComplete()
        }
    }

    /**
     * Decodes the stored JSON array into a mutable list. A null decode result or any parse
     * exception both yield a fresh empty list, so callers can always add and remove without null
     * checks.
     */
    private fun getCoinSearchHistoryList(): ArrayList<CoinSearchHistory> {
        val coinSearchHistoryListData = preference.getString(COIN_SEARCH_HISTORY)
        return try {
            GsonUtils.gson.fromJson(
                coinSearchHistoryListData,
                object : TypeToken<ArrayList<CoinSearchHistory>>() {}.type
            ) ?: ArrayList()
        } catch (_: Exception) {
            ArrayList()
        }
    }

    override fun getCoinSearchHistory(): Single<List<CoinSearchHistory>> {
        return Single.create { emitter ->
            val coinSearchHistoryList = getCoinSearchHistoryList()
            emitter.onSuccess(coinSearchHistoryList)
        }
    }

    /**
     * Deduplicates by getIdWithCurrencyFormat, moves the item to the front and trims the oldest.
     * Example: [A,B,C,D,E] saving C gives [C,A,B,D,E]; then saving F gives [F,C,A,B,D,E], six
     * entries, so E is dropped.
     */
    override fun saveCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable {
        return Completable.create { emitter ->
            val coinSearchHistoryList = getCoinSearchHistoryList()
            val existingItem = coinSearchHistoryList.firstOrNull {
                it.getIdWithCurrencyFormat() == coinSearchHistory.getIdWithCurrencyFormat()
            }
            existingItem?.let { item ->
                coinSearchHistoryList.remove(item)
            }
            coinSearchHistoryList.add(0, coinSearchHistory)
            // Only one entry is removed, which is enough because each call adds exactly one item
            // to a list already at most five long.
            if (coinSearchHistoryList.size > COIN_SEARCH_HISTORY_MAX_SIZE) {
                coinSearchHistoryList.removeLast()
            }
            preference.putData(COIN_SEARCH_HISTORY, coinSearchHistoryList)
            emitter.onComplete()
        }
    }

    /**
     * Unlike saving, removal relies on CoinSearchHistory equality rather than the formatted id. If
     * no stored item is equal, the list is written back unchanged.
     */
    override fun deleteCoinSearchHistoryItem(coinSearchHistory: CoinSearchHistory): Completable {
        return Completable.create { emitter ->
            val coinSearchHistoryList = getCoinSearchHistoryList()
            coinSearchHistoryList.remove(coinSearchHistory)
            preference.putData(COIN_SEARCH_HISTORY, coinSearchHistoryList)
            emitter.onComplete()
        }
    }

    /**
     * Removes the whole entry; the next read then falls back to an empty list in
     * getCoinSearchHistoryList.
     */
    override fun deleteAllCoinSearchHistoryItem(): Completable {
        return Completable.create { emitter ->
            preference.deleteData(COIN_SEARCH_HISTORY)
            emitter.onComplete()
        }
    }

    /**
     * Fills each opened-trade entry only while it is still empty, so the first recorded values
     * win. Example: with asset already stored, calling with a new asset and quote currency keeps
     * the old asset but stores the quote currency if it was empty. A null tradeType never touches
     * the trade type entry.
     */
    override fun checkCoinTradeOpenedHistory(
        assetId: String,
        quoteCurrency: String,
        tradeType: String?
    ): Completable {
        return Completable.create { emitter ->
            if (preference.getString(COIN_TRADE_OPENED_HISTORY_ASSET_ID).isEmpty()) {
                preference.putData(COIN_TRADE_OPENED_HISTORY_ASSET_ID, assetId)
            }
            if (preference.getString(COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY).isEmpty()) {
                preference.putData(COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY, quoteCurrency)
            }
            if (tradeType != null && preference.getString(COIN_TRADE_OPENED_HISTORY_TRADE_TYPE).isEmpty()) {
                preference.putData(COIN_TRADE_OPENED_HISTORY_TRADE_TYPE, tradeType)
            }
            emitter.onComplete()
        }
    }

    /**
     * Overwrites the asset and quote currency unconditionally. A null tradeType leaves the
     * previously stored trade type in place, so it can stay paired with a different asset.
     */
    override fun saveCoinTradeOpenedHistory(
        assetId: String,
        quoteCurrency: String,
        tradeType: String?
    ): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_TRADE_OPENED_HISTORY_ASSET_ID, assetId)
            preference.putData(COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY, quoteCurrency)
            if (tradeType != null) preference.putData(COIN_TRADE_OPENED_HISTORY_TRADE_TYPE, tradeType)
            emitter.onComplete()
        }
    }

    override fun getCoinTradeOpenedHistoryAssetId(): Single<String> {
        return Single.create { emitter ->
            emitter.onSuccess(preference.getString(COIN_TRADE_OPENED_HISTORY_ASSET_ID))
        }
    }

    override fun getCoinTradeOpenedHistoryQuoteCurrency(): Single<String> {
        return Single.create { emitter ->
            emitter.onSuccess(preference.getString(COIN_TRADE_OPENED_HISTORY_QUOTE_CURRENCY))
        }
    }

    override fun getCoinTradeOpenedHistoryTradeType(): Single<String> {
        return Single.create { emitter ->
            emitter.onSuccess(preference.getString(COIN_TRADE_OPENED_HISTORY_TRADE_TYPE))
        }
    }

    /**
     * Chart getters read synchronously, while the matching setters are deferred Completables. A
     * value set without subscribing is never written, and the getter keeps returning the old
     * value.
     */
    override fun getCoinChartTimePeriod(): String {
        return preference.getString(COIN_CHART_TIME_PERIOD)
    }

    override fun setCoinChartTimePeriod(timePeriod: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_TIME_PERIOD, timePeriod)
            emitter.onComplete()
        }
    }

    override fun getCoinChartTimeInterval(): String {
        return preference.getString(COIN_CHART_TIME_INTERVAL)
    }

    override fun setCoinChartTimeInterval(timeInterval: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_TIME_INTERVAL, timeInterval)
            emitter.onComplete()
        }
    }

    override fun getCoinChartMainIndicator(): String {
        return preference.getString(COIN_CHART_MAIN_INDICATOR)
    }

    override fun setCoinChartMainIndicator(mainIndicator: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_MAIN_INDICATOR, mainIndicator)
            emitter.onComplete()
        }
    }

    /**
     * After deletion the getter returns whatever preference.getString yields for a missing entry.
     */
    override fun removeCoinChartMainIndicator(): Completable {
        return Completable.create { emitter ->
            preference.deleteData(COIN_CHART_MAIN_INDICATOR)
            emitter.onComplete()
        }
    }

    override fun getCoinChartSubIndicator(): String {
        return preference.getString(COIN_CHART_SUB_INDICATOR)
    }

    override fun setCoinChartSubIndicator(subIndicator: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_SUB_INDICATOR, subIndicator)
            emitter.onComplete()
        }
    }

    override fun removeCoinChartSubIndicator(): Completable {
        return Completable.create { emitter ->
            preference.deleteData(COIN_CHART_SUB_INDICATOR)
            emitter.onComplete()
        }
    }

    override fun getCoinChartType(): String {
        return preference.getString(COIN_CHART_TYPE)
    }

    override fun setCoinChartType(type: String): Completable {
        return Completable.create { emitter ->
            preference.putData(COIN_CHART_TYPE, type)
            emitter.onComplete()
        }
    }

    /**
     * Any parse exception or null decode result is emitted as an empty list, so subscribers never
     * receive an error or null from stored data.
     */
    override fun getCoinChartIndicatorSetting(): Single<List<ChartIndicatorSaved>> {
        return Single.create { emitter ->
            val data = preference.getString(COIN_CHART_INDICATOR_SETTING);
            val list = try {
                GsonUtils.gson.fromJson<List<ChartIndicatorSaved>>(
                    data, object : TypeToken<List<ChartIndicatorSaved>>() {}.type
                )
            } catch (_: Exception) {
                null
            }
            emitter.onSuccess(list ?: listOf())
        }
    }

    /**
     * Replaces the whole saved list: the old entry is deleted, then the complete list is written
     * back as one JSON string.
     */
    override fun setCoinChartIndicatorSetting(data: List<ChartIndicatorSaved>): Completable {
        return Completable.create { emitter ->
            preference.deleteData(COIN_CHART_INDICATOR_SETTING)
            preference.putData(COIN_CHART_INDICATOR_SETTING, GsonUtils.toJson(data))
            emitter.onComplete()
        }
    }

    /**
     * The enum is stored by name in utilsPreference, not in the preference used by the other
     * settings, so clearing one store does not affect the other.
     */
    override fun saveCoinTradeVersion(tradeVersion: CoinUtils.CoinTradeVersion): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData(COIN_TRADE_VERSION, tradeVersion.name)
            emitter.onComplete()
        }
    }

    /**
     * When typeOf returns null for the stored name, for example when nothing has been saved yet,
     * the version defaults to PRO.
     */
    override fun getCoinTradeVersion(): Single<CoinUtils.CoinTradeVersion> {
        return Single.create { emitter ->
            val data = utilsPreference.getData(COIN_TRADE_VERSION)
            emitter.onSuccess(CoinUtils.CoinTradeVersion.typeOf(data) ?: CoinUtils.CoinTradeVersion.PRO)
        }
    }
}
