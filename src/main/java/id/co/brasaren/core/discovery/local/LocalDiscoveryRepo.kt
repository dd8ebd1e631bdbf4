/*
 * Declares the local store for discovery data, where most save calls pair with a get call for the
 * same kind of data, such as commodities, global index details and graphs, calendar events,
 * running trade filters, stock groups and members, calendar entries and ETFs. Older pairs return
 * RxJava Completable and Single, while newer ones are suspend functions, so each caller must use
 * the style its method declares.
 */
package id.co.brasaren.core.discovery.local

import id.co.brasaren.base.android.objects.BaseResponsePaginate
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

interface LocalDiscoveryRepo {
    fun saveCommodities(data: List<Commodity>): Completable
    /**
     * pageSize is nullable, so a caller may ask without giving a size.
     */
    fun getCommodities(pageSize: Int?): Single<BaseResponsePaginate<Commodity>>
    fun saveIndexDetails(code: String, data: GlobalIndexDetails): Completable
    fun getIndexDetails(code: String): Single<GlobalIndexDetails>
    /**
     * A graph is identified by code together with the nullable range, so a get should pass the
     * same range that was used on save.
     */
    fun saveIndexGraph(code: String, range: String?, data: GlobalIndexGraph): Completable
    fun getIndexGraph(code: String, range: String?): Single<GlobalIndexGraph>
    suspend fun saveCalendarEvent(event: CalendarEvent)
    /**
     * The nullable return lets an implementation report that no event is stored for date.
     */
    suspend fun getCalendarEvent(date: String): CalendarEvent?
    suspend fun getGlobalMarketIndexes(pageSize: Int): List<GlobalMarketIndex>
    suspend fun saveGlobalMarketIndexes(data: List<GlobalMarketIndex>)
    fun getRunningTradeFilterCache(): Single<RunningTradeFilterCacheModel>
    fun saveRunningTradeFilterCache(data: RunningTradeFilterCacheModel): Completable
    suspend fun getStockGroup(type: String): List<StockGroup>
    suspend fun saveStockGroup(type: String, data: List<StockGroup>)
    /**
     * The members are looked up by the group code, and pageSize may be null.
     */
    suspend fun getGroupMember(code: String, pageSize: Int?): List<StockGroupMember>
    suspend fun saveGroupMember(code: String, data: List<StockGroupMember>)
    /**
     * type is nullable, so the startDate to endDate window can be queried without a CalType
     * filter.
     */
    suspend fun getDiscoveryCalendar(
        startDate: String,
        endDate: String,
        type: CalType?
    ): List<StockCalendar>

    fun getDiscoveryCalendar(id: Long, type: String)
    suspend fun saveStockCalendar(data: List<StockCalendar>)
    suspend fun getStockETF(pageSize: Int?): List<StockETF>
    suspend fun saveStockETF(data: List<StockETF>)
}
