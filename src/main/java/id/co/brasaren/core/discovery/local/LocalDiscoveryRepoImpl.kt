/*
 * Caches discovery data on the device behind LocalDiscoveryRepo. Calendar, event, stock group,
 * global index and ETF data go through DAOs taken from DiscoveryDB. Group members, index details
 * and graphs, commodities and the running-trade filter are stored as Gson JSON strings in
 * BrasarenPreference, under keys built from the companion constants. Instances must come from
 * getInstance, which sets every lateinit field; a bare constructor leaves them unset, so the first
 * call throws UninitializedPropertyAccessException. Suspend methods serve coroutine callers, and
 * Single/Completable methods serve RxJava callers.
 */
package id.co.brasaren.core.discovery.local

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.discovery.data.DAOCalendar
import id.co.brasaren.core.discovery.data.DAOCalendarEvent
import id.co.brasaren.core.discovery.data.DAOGlobalMarketIndex
import id.co.brasaren.core.discovery.data.DAOStockETF
import id.co.brasaren.core.discovery.data.DAOStockGroup
import id.co.brasaren.core.discovery.data.DiscoveryDB
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import id.co.brasaren.core.discovery.model.CalType
import id.co.brasaren.core.discovery.model.CalendarEvent
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.StockCalendar
import id.co.brasaren.core.discovery.model.StockETF
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexDetails
import id.co.brasaren.core.discovery.model.globalMarket.GlobalIndexGraph
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalDiscoveryRepoImpl : LocalDiscoveryRepo {

    override fun getDiscoveryCalendar(startDate: Long, type: String) {}

    private lateinit var preference: BrasarenPreference
    private lateinit var calendarDAO: DAOCalendar
    private lateinit var stockETFDAO: DAOStockETF
    private lateinit var eventDAO: DAOCalendarEvent
    private lateinit var globalMarketIndexDAO: DAOGlobalMarketIndex
    private lateinit var stockGroupDAO: DAOStockGroup

    // Parses cached JSON; unreadable or missing data yields null
    private inline fun <reified T> parseJson(json: String?): T? =
        try {
            GsonUtils.gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }

    override suspend fun getDiscoveryCalendar(
        startDate: String,
        endDate: String,
        type: CalType?
    ): List<StockCalendar> = calendarDAO.getCalendarByRange(startDate, endDate, type)

    override suspend fun saveStockCalendar(data: List<StockCalendar>) = calendarDAO.insertFresh(data)

    override suspend fun getCalendarEvent(date: String): CalendarEvent? {
        // The event is assembled from four separate by-date DAO queries, and the date is set on it
        // afterwards so the object carries its own key.
        val calendarEvent = CalendarEvent(
            eventDAO.getDividendByDate(date),
            eventDAO.getRUPSByDate(date),
            eventDAO.getIPOByDate(date),
            eventDAO.getReportByDate(date)
        )
        calendarEvent.date = date
        return calendarEvent
    }

    override suspend fun saveCalendarEvent(event: CalendarEvent) {
        // If the event has no date, nothing is written. Otherwise that date is stamped onto every
        // child item before insertion (RUPS items use keyDate), so the by-date queries in
        // getCalendarEvent can find them. The map calls mutate and return the caller's own
        // objects.
        event.date?.let {
            eventDAO.insertAllDividend(event.dividends.map { dividend -> dividend.date = it; dividend })
            eventDAO.insertAllRUPS(event.rups.map { rUPS -> rUPS.keyDate = it; rUPS })
            eventDAO.insertAllIPO(event.ipos.map { ipo -> ipo.date = it; ipo })
            eventDAO.insertAllReportAndAttachment(event.finance.map { finance-> finance.date = it; finance })
        }
    }

    /**
     * Reads key "KEY_GROUP_MEMBER-<code>" on Dispatchers.IO, and a missing or unparsable entry
     * gives an empty list. For example, 12 cached members with pageSize 5 return the first 5, and
     * a null pageSize returns all 12.
     */
    override suspend fun getGroupMember(code: String, pageSize: Int?): List<StockGroupMember> =
        withContext(Dispatchers.IO) {
            (parseJson<List<StockGroupMember>>(preference.getString(KEY_GROUP_MEMBER + "-" + code))
                ?: emptyList())
                .let { if (pageSize != null) it.take(pageSize) else it }
        }

    override suspend fun saveGroupMember(code: String, data: List<StockGroupMember>) {
        withContext(Dispatchers.IO) {
            // The key must match the one read in getGroupMember, or saved members are never found.
            preference.putData("${KEY_GROUP_MEMBER}-$code", GsonUtils.toJson(data))
        }
    }

    /**
     * A cache miss or unparsable JSON reaches subscribers as an IOException error rather than an
     * empty value.
     */
    override fun getIndexDetails(code: String): Single<GlobalIndexDetails> =
        Single.create { emitter ->
            val data: GlobalIndexDetails? =
                parseJson<GlobalIndexDetails>(preference.getString("$KEY_INDEX_DETAILS-$code"))
            if (data != null) {
                emitter.onSuccess(data)
            } else {
                emitter.onError(IOException("Empty"))
            }
        }

    override fun saveIndexDetails(code: String, data: GlobalIndexDetails): Completable =
        Completable.create { emitter ->
            preference.putData("$KEY_INDEX_DETAILS-$code", GsonUtils.toJson(data))
            emitter.onComplete()
        }

    /**
     * The range is part of the key, and a null range is rendered by the string template as the
     * text "null". For example, code "X" with no range uses "KEY_INDEX_GRAPH-X-null", so get and
     * save must pass the same range.
     */
    override fun getIndexGraph(code: String, range: String?): Single<GlobalIndexGraph> =
        Single.create { emitter ->
            val data: GlobalIndexGraph? = parseJson<GlobalIndexGraph>(
                preference.getString("$KEY_INDEX_GRAPH-$code-$range")
            )
            if (data != null) {
                emitter.onSuccess(data)
            } else {
                emitter.onError(IOException("Empty"))
            }
        }

    override fun saveIndexGraph(code: String, range: String?, data: GlobalIndexGraph): Completable =
        Completable.create { emitter ->
            preference.putData("$KEY_INDEX_GRAPH-$code-$range", GsonUtils.toJson(data))
            emitter.onComplete()
        }

    /**
     * The type string is split on commas with no trimming. For example, "A,B" queries ["A","B"],
     * while "A, B" queries ["A"," B"].
     */
    override suspend fun getStockGroup(type: String): List<StockGroup> =
        stockGroupDAO.getMultiTypeStockGroups(type.split(","))

    /**
     * The whole type string is passed unsplit, unlike getStockGroup, which splits it.
     */
    override suspend fun saveStockGroup(type: String, data: List<StockGroup>) =
        stockGroupDAO.saveStockGroups(type, data)

    override suspend fun getGlobalMarketIndexes(pageSize: Int): List<GlobalMarketIndex> =
        globalMarketIndexDAO.getGlobalMarketIndexes(pageSize)

    override suspend fun saveGlobalMarketIndexes(data: List<GlobalMarketIndex>) =
        globalMarketIndexDAO.saveGlobalMarketIndexes(data)

    /**
     * A null pageSize falls back to 12 rows.
     */
    override suspend fun getStockETF(pageSize: Int?): List<StockETF> =
        stockETFDAO.getStockETF(pageSize ?: 12)

    override suspend fun saveStockETF(data: List<StockETF>) = stockETFDAO.saveStockETF(data)

    /**
     * The list is trimmed to pageSize before it is wrapped in BaseResponsePaginate. A missing or
     * unparsable entry fails with IOException("Empty").
     */
    override fun getCommodities(pageSize: Int?): Single<BaseResponsePaginate<Commodity>> =
        Single.create { emitter ->
            val data: List<Commodity>? =
                parseJson<List<Commodity>>(preference.getString(KEY_COMMODITIES))
                    ?.run {
                        if (pageSize != null) take(pageSize)
                        else this
                    }

            if (data != null) {
                emitter.onSuccess(BaseResponsePaginate.create(data))
            } else {
                emitter.onError(IOException("Empty"))
            }
        }

    override fun saveCommodities(data: List<Commodity>): Completable =
        Completable.create { emitter ->
            preference.putData(KEY_COMMODITIES, GsonUtils.toJson(data))
            emitter.onComplete()
        }

    override fun getRunningTradeFilterCache(): Single<RunningTradeFilterCacheModel> =
        Single.create { emitter ->
            val data: RunningTradeFilterCacheModel? =
                parseJson<RunningTradeFilterCacheModel>(
                    preference.getString(KEY_RUNNING_TRADE_FILTER_CACHE)
                )
            // Unlike the other Single reads, a miss here emits a fresh default
            // RunningTradeFilterCacheModel, so this Single never signals an error from this
            // branch.
            if (data != null) {
                emitter.onSuccess(data)
            } else {
                emitter.onSuccess(RunningTradeFilterCacheModel())
            }
        }

    override fun saveRunningTradeFilterCache(data: RunningTradeFilterCacheModel): Completable =
        Completable.create { emitter ->
            preference.putData(KEY_RUNNING_TRADE_FILTER_CACHE, GsonUtils.toJson(data))
            emitter.onComplete()
        }

    companion object {
        private const val KEY_INDEX_DETAILS = "KEY_INDEX_DETAILS"
        private const val KEY_INDEX_GRAPH = "KEY_INDEX_GRAPH"
        private const val KEY_GROUP_MEMBER = "KEY_GROUP_MEMBER"
        private const val KEY_COMMODITIES = "KEY_COMMODITIES"
        private const val KEY_RUNNING_TRADE_FILTER_CACHE = "KEY_RUNNING_TRADE_FILTER_CACHE"

        /**
         * Wires the preference and all five DAOs into a new instance. Calling this is the only way
         * the lateinit fields get set.
         */
        fun getInstance(db: DiscoveryDB, preference: BrasarenPreference): LocalDiscoveryRepoImpl {
            val inst = LocalDiscoveryRepoImpl()
            inst.preference = preference
            inst.calendarDAO = db.stockCalendarDAO()
            inst.eventDAO = db.calendarEventDAO()
            inst.stockGroupDAO = db.stockGroupDAO()
            inst.globalMarketIndexDAO = db.globalMarketIndexDAO()
            inst.stockETFDAO = db.stockETFDAO()
            return inst
        }
    }
}
