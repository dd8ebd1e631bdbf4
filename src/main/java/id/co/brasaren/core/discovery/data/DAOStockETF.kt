/*
 * Stores ETF rows with replace-on-conflict and reads at most pageSize of them; without ORDER BY,
 * the returned subset is not fixed.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.co.brasaren.core.discovery.model.StockETF

@Dao
interface DAOStockETF {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStockETF(items: List<StockETF>)

    @Query("select * from stock_etf limit :pageSize")
    suspend fun getStockETF(pageSize: Int): List<StockETF>
}
