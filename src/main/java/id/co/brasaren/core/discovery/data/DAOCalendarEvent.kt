/*
 * Room access to per-date calendar events kept in separate dividend, IPO, RUPS and report tables,
 * each read by exact date string and written with replace-on-conflict. Reports carry attachments
 * held in their own table: insertAllReportAndAttachment splits them out and links each to its
 * report, and getReportByDate joins them back through the ReportWithAttachment relation type.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import id.co.brasaren.core.discovery.model.CalendarEventDividend
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.ReportAttachment
import id.co.brasaren.core.discovery.model.ReportWithAttachment

@Dao
interface DAOCalendarEvent {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDividend(items: List<CalendarEventDividend>)

    @Query("SELECT * FROM calendar_event_dividend WHERE date = :date")
    suspend fun getDividendByDate(date: String): List<CalendarEventDividend>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllIPO(items: List<CalendarEventIPO>)

    @Query("SELECT * FROM calendar_event_ipo WHERE date = :date")
    suspend fun getIPOByDate(date: String): List<CalendarEventIPO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRUPS(items: List<CalendarEventRUPS>)

    @Query("SELECT * FROM calendar_event_rups WHERE date = :date")
    suspend fun getRUPSByDate(date: String): List<CalendarEventRUPS>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReport(items: List<CalendarEventReport>)

    @Query("SELECT * FROM calendar_event_report WHERE date = :date")
    suspend fun getUsersWithPlaylistsByDate(date: String): List<ReportWithAttachment>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAttachment(items: List<ReportAttachment>)

    @Transaction
    suspend fun insertAllReportAndAttachment(items: List<CalendarEventReport>) {
        // Each attachment gets its parent's id before saving, and a report whose attachments is
        // null contributes none. The attachment objects are changed in place.
        val attachments = items.flatMap {
            it.attachments?.map { attachment -> attachment.apply { reportId = it.id } }
                ?: emptyList()
        }
        // Both inserts share one transaction, so an exception in either rolls back the other.
        insertAllAttachment(attachments)
        insertAllReport(items)
    }

    suspend fun getReportByDate(date: String): List<CalendarEventReport> {
        val data = getUsersWithPlaylistsByDate(date)
        val res = data.map {
            val report = it.eventReport
            // Puts the loaded attachments back on the report object, so callers receive plain
            // CalendarEventReport values.
            report.attachments = it.attachments
            report
        }
        return res
    }
}
