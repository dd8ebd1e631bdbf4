/*
 * Room DAO that keeps a local table of stock orders for the current day. saveStockOrders runs in
 * one transaction: it deletes rows dated before today's start, then inserts the converted orders,
 * replacing rows that clash. getStockOrder turns its two optional filter strings into enums and
 * picks one of four queries, each bounded to today's start and end in milliseconds. Both public
 * methods read the clock themselves, so callers pass no dates.
 */
package id.co.brasaren.core.stock.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.core.stock.model.LocalStockOrder
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.utils.StockUtils.StatusType
import id.co.brasaren.core.stock.utils.StockUtils.TransactionType
import org.joda.time.DateTime

@Dao
interface DAOStockOrder {

    /**
     * Only rows with txDate strictly below the bound are removed, so rows dated today survive
     * until REPLACE overwrites matching keys.
     */
    @Query("DELETE FROM LocalStockOrder WHERE txDate < :startOfDayMillis")
    suspend fun deleteLocalStockOrders(startOfDayMillis: Long)

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalStockOrders(orders: List<LocalStockOrder>)

    /**
     * Both bounds are inclusive, so a row stamped exactly at either end is returned.
     */
    @Query("SELECT * FROM LocalStockOrder WHERE txDate >= :from AND txDate <= :to")
    suspend fun getLocalStockOrder(from: Long, to: Long): List<LocalStockOrder>

    @Query("SELECT * FROM LocalStockOrder WHERE txDate >= :from AND txDate <= :to AND txType = :transType")
    suspend fun getTransLocalStockOrder(from: Long, to: Long, transType: String): List<LocalStockOrder>

    @Query("SELECT * FROM LocalStockOrder WHERE txDate >= :from AND txDate <= :to AND statusType = :statusType")
    suspend fun getStatusLocalStockOrder(from: Long, to: Long, statusType: String): List<LocalStockOrder>

    /**
     * Overload told apart from the two-argument query by its parameter count.
     */
    @Query("SELECT * FROM LocalStockOrder WHERE txDate >= :from AND txDate <= :to AND txType = :transType AND statusType = :statusType")
    suspend fun getLocalStockOrder(from: Long, to: Long, transType: String, statusType: String): List<LocalStockOrder>

    @Transaction
    suspend fun saveStockOrders(orders: List<StockOrder2>) {
        // DateTime.now() uses the default time zone, so "today" follows the device's zone.
        val startOfDayMillis = DateTime.now().withTimeAtStartOfDay().millis
        deleteLocalStockOrders(startOfDayMillis)
        // Orders for which generate returns null are dropped; an empty result inserts nothing but
        // the delete still applies.
        insertLocalStockOrders(orders.mapNotNull { LocalStockOrder.generate(it) })
    }

    @Transaction
    suspend fun getStockOrder(filterTransaction: String?, filterStatus: String?): List<StockOrder2> {
        val now = DateTime.now()
        val startOfDayMillis = now.withTimeAtStartOfDay().millis
        val endOfDayMillis = now.withTimeAtEndOfDay().millis

        // A null or empty filter keeps ALL, and valueOf accepts only the exact name of a constant,
        // so any other string also falls back to ALL.
        var transFilter = TransactionType.ALL
        if (!filterTransaction.isNullOrEmpty()) {
            try {
                transFilter = TransactionType.valueOf(filterTransaction)
            }
            catch (exception: IllegalArgumentException) {
                // unknown value keeps ALL
            }
        }

        var statusFilter = StatusType.ALL
        if (!filterStatus.isNullOrEmpty()) {
            try {
                statusFilter = StatusType.valueOf(filterStatus)
            }
            catch (exception: IllegalArgumentException) {
                // unknown value keeps ALL
            }
        }

        // Example: filterTransaction null and filterStatus naming a non-ALL status gives ALL plus
        // that status, so the second branch runs and filters by status alone.
        return if (transFilter == TransactionType.ALL && statusFilter == StatusType.ALL) {
            getLocalStockOrder(startOfDayMillis, endOfDayMillis)
        }
        else if (transFilter == TransactionType.ALL) {
            getStatusLocalStockOrder(startOfDayMillis, endOfDayMillis, statusFilter.status)
        }
        else if (statusFilter == StatusType.ALL) {
            // The query compares txType with the enum's side value, not with its constant name.
            getTransLocalStockOrder(startOfDayMillis, endOfDayMillis, transFilter.side)
        }
        else {
            getLocalStockOrder(startOfDayMillis, endOfDayMillis, transFilter.side, statusFilter.status)
        }
    }
}
