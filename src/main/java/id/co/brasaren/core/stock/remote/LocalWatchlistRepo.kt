/*
 * Declares local storage for watchlist data. Group lists are read and written through suspend
 * functions, while the active watchlist goes through RxJava Single and Completable.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup

import io.reactivex.Completable
import io.reactivex.Single

interface LocalWatchlistRepo {

    suspend fun getUserWatchlistGroup(): List<StockWatchlistGroup>

    suspend fun saveUserWatchlistGroup(data: List<StockWatchlistGroup>)

    fun getActiveWatchlist(): Single<List<StockWatchlist>>

    fun saveActiveWatchlist(data: List<StockWatchlist>): Completable
}
