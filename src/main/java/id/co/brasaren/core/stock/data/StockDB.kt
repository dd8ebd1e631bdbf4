/*
 * Room database holding the LocalStockOrder and LocalStockDetail tables and exposing a DAO for
 * each. getDatabase builds one instance per process on first call with double-checked locking and
 * returns the same one afterwards.
 */
package id.co.brasaren.core.stock.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import id.co.brasaren.core.stock.model.LocalStockDetail
import id.co.brasaren.core.stock.model.LocalStockOrder

@Database(
    entities = [LocalStockOrder::class, LocalStockDetail::class],
    version = 1
)
abstract class StockDB : RoomDatabase() {
    abstract fun stockOrderDAO(): DAOStockOrder
    abstract fun stockDetailsDAO(): DAOStockDetails

    companion object {
        @Volatile
        private var INSTANCE: StockDB? = null

        fun getDatabase(
            context: Context
        ): StockDB {
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                // A second check inside the lock returns early from getDatabase when another
                // thread built the database while this one waited.
                INSTANCE?.let { return it }
                // With these fallbacks, a schema version change that has no migration drops and
                // recreates the tables, losing stored rows.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    StockDB::class.java,
                    "stock_database"
                ).fallbackToDestructiveMigrationOnDowngrade()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
