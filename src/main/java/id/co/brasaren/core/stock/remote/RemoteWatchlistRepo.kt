/*
 * Declares the remote calls for a user's stock watchlist and its named groups. Callers can read,
 * add and remove tickers, create, rename, select and delete groups, and reorder or bulk-remove
 * members. Results come as RxJava Single or Completable, except one suspending group fetch.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroupMember
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteWatchlistRepo {
    fun getUserWatchlist(): Single<List<StockWatchlist>>
    fun addWatchlist(code: String): Completable
    fun removeWatchlist(code: String): Completable
    suspend fun getUserWatchlistGroup(): List<StockWatchlistGroup>
    fun getUserWatchlistGroupRX(): Single<List<StockWatchlistGroup>>
    /**
     * groupId defaults to null, and the implementation passes that null on to the service
     * unchanged.
     */
    fun getActiveWatchlistGroup(groupId: Int? = null): Single<StockWatchlistGroup>
    fun selectWatchlistGroup(id: Int): Completable
    fun addWatchlistGroup(name: String): Completable
    fun updateWatchlistGroup(id:Int, name:String): Completable
    fun deleteWatchlistGroup(id:Int): Completable
    /**
     * The implementation joins groupIds with commas, so an empty list is sent as an empty string.
     */
    fun addWatchlistToGroups(code: String, groupIds: List<Int>): Completable
    fun getWatchlistGroupByTicker(code: String): Single<List<StockWatchlistTicker>>
    /**
     * codes may be null; the implementation sends an empty string in its place.
     */
    fun updateWatchlistPosition(groupId: Int, sortBy: String, codes: String?): Completable
    fun removeBulkWatchlist(groupId: Int, codes: String?): Completable
    fun getMultipleGroupMember(groupIds: List<String>): Single<StockWatchlistGroupMember>
}
