/*
 * Room database holding the discovery cache tables, with list columns converted by
 * DiscoveryConverters, and exposing one DAO per table group. getDatabase lazily builds a single
 * shared instance per process, and every caller of getDatabase receives that same instance.
 */
package id.co.brasaren.core.discovery.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import id.co.brasaren.core.discovery.model.CalendarEventDividend
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.ReportAttachment
import id.co.brasaren.core.discovery.model.StockCalendar
import id.co.brasaren.core.discovery.model.StockETF
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex

@Database(
    entities = [
        GlobalMarketIndex::class,
        StockCalendar::class,
        StockETF::class,
        StockGroup::class,
        CalendarEventDividend::class,
        CalendarEventIPO::class,
        CalendarEventRUPS::class,
        CalendarEventReport::class,
        ReportAttachment::class,
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(value = [DiscoveryConverters::class])
abstract class DiscoveryDB : RoomDatabase() {

    abstract fun globalMarketIndexDAO(): DAOGlobalMarketIndex
    abstract fun stockCalendarDAO(): DAOCalendar
    abstract fun stockETFDAO(): DAOStockETF
    abstract fun stockGroupDAO(): DAOStockGroup
    abstract fun calendarEventDAO(): DAOCalendarEvent

    companion object {
        @Volatile
        private var INSTANCE: DiscoveryDB? = null

        fun getDatabase(context: Context): DiscoveryDB {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            return synchronized(this) {
                // Re-checks inside the lock so that two threads which both saw null outside it do
                // not each build a database.
                INSTANCE?.let { return@synchronized it }
                // Uses the application context so the singleton does not hold an Activity. With
                // version 1 and no migrations, any schema version change up or down drops and
                // recreates every table, discarding cached rows.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    DiscoveryDB::class.java,
                    "discovery_database",
                )
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
