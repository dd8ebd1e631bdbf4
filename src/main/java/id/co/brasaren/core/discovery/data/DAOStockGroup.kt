/*
 * Stores stock groups tagged with a type and reads them back by one type or by a list of types.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import id.co.brasaren.core.discovery.model.StockGroup

@Dao
interface DAOStockGroup {
    @Transaction
    suspend fun saveStockGroups(type: String, data: List<StockGroup>) {
        // Builds groupId as type, hyphen, code, so code A1 saved under type sector becomes
        // sector-A1. Equal codes under different types stay separate rows, while a repeat of both
        // replaces the old row. The input objects are modified.
        insertStockGroups(data.map { it.apply {
            this.groupId = "${type}-${this.code}"
            this.type = type
        } })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStockGroups(items: List<StockGroup>)

    @Query("select * from stock_group where group_type = :type")
    suspend fun getStockGroups(type: String): List<StockGroup>


    @Query("select * from stock_group where group_type IN (:types)")
    suspend fun getMultiTypeStockGroups(types: List<String>): List<StockGroup>
}
