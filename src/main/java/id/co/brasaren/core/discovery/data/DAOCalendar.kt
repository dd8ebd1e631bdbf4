/*
 * Room access to cached stock calendar rows, read either by exact date string or by an inclusive
 * timestamp range that can be narrowed to one calendar_type. Range reads depend on each row's
 * timestamp, which insertFresh derives from the row's yyyy-MM-dd date, so rows written through
 * insert or insertAll keep whatever timestamp they already carry. The String-based
 * getCalendarByRange converts both bounds with the same pattern and picks the typed query from
 * CalType.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.core.discovery.model.CalType
import id.co.brasaren.core.discovery.model.StockCalendar

@Dao
interface DAOCalendar {

    /**
     * Matches the stored date text exactly, so the argument must be formatted the same way as the
     * stored column.
     */
    @Query("SELECT * FROM stock_calendar WHERE date = :date")
    fun getCalendarByDate(date: String): StockCalendar?

    @Query("SELECT * FROM " +
        "stock_calendar WHERE timestamp <= :endDate" +
        " AND timestamp >= :startDate" +
        " AND calendar_type = 1")
    fun getCalendarRUPSJByRange(startDate: Long, endDate: Long): List<StockCalendar>

    @Query("SELECT * FROM " +
        "stock_calendar WHERE timestamp <= :endDate" +
        " AND timestamp >= :startDate" +
        " AND calendar_type = 2")
    fun getCalendarFinanceByRange(startDate: Long, endDate: Long): List<StockCalendar>

    @Query("SELECT * FROM " +
        "stock_calendar WHERE timestamp <= :endDate" +
        " AND timestamp >= :startDate" +
        " AND calendar_type = 3")
    fun getCalendarDividendByRange(startDate: Long, endDate: Long): List<StockCalendar>

    @Query("SELECT * FROM " +
        "stock_calendar WHERE timestamp <= :endDate" +
        " AND timestamp >= :startDate" +
        " AND calendar_type = 4")
    fun getCalendarIPOByRange(startDate: Long, endDate: Long): List<StockCalendar>

    /**
     * Has no calendar_type filter; both bounds are inclusive, as in the typed queries above.
     */
    @Query("SELECT * FROM " +
        "stock_calendar WHERE timestamp <= :endDate" +
        " AND timestamp >= :startDate")
    fun getCalendarByRange(startDate: Long, endDate: Long): List<StockCalendar>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(calendar: StockCalendar)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(calendars: List<StockCalendar>)

    // Stamps each item with its parsed date and drops items whose date can't be parsed
    @Transaction
    suspend fun insertFresh(calendars: List<StockCalendar>) {
        // Sets timestamp on the caller's own objects, so the passed list is changed as well as
        // stored.
        val freshData = calendars.map {
            val end = it.date.getMillis()
            it.timestamp = end?: return@map null
            it
        }.filterNotNull()

        insertAll(freshData)
    }

    /**
     * Throws NullPointerException if either bound does not parse as yyyy-MM-dd. A null type, or
     * any CalType not listed, falls to the unfiltered query. The branches call blocking queries,
     * so they run on the calling coroutine's thread.
     */
    suspend fun getCalendarByRange(startDate: String, endDate: String, type: CalType?): List<StockCalendar> {
        val res = when(type) {
            CalType.DIVIDEND -> getCalendarDividendByRange(startDate.getMillis()!!, endDate.getMillis()!!)
            CalType.FINANCE -> getCalendarFinanceByRange(startDate.getMillis()!!, endDate.getMillis()!!)
            CalType.RUPS -> getCalendarRUPSJByRange(startDate.getMillis()!!, endDate.getMillis()!!)
            CalType.IPO -> getCalendarIPOByRange(startDate.getMillis()!!, endDate.getMillis()!!)
            else -> getCalendarByRange(startDate.getMillis()!!, endDate.getMillis()!!)
        }
        return res
    }

    /**
     * Yields null whenever parseDate returns null, which is how insertFresh detects an item to
     * drop.
     */
    private fun String.getMillis(): Long? {
        return this.parseDate(datePattern = datePattern)?.millis
    }

    private val datePattern get() = "yyyy-MM-dd"
}
