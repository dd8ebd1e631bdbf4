/*
 * Stores global market index rows, replacing on key conflict, and reads back at most pageSize
 * rows, twelve by default, in no defined order since the query has no ORDER BY.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex

@Dao
interface DAOGlobalMarketIndex {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveGlobalMarketIndexes(items: List<GlobalMarketIndex>)

    @Query("Select * from global_market_index limit :pageSize")
    suspend fun getGlobalMarketIndexes(pageSize: Int = 12): List<GlobalMarketIndex>
}
