/*
 * Stores watchlist groups and the active watchlist as Gson JSON strings in a BrasarenPreference,
 * each under its own key. Reads parse the stored string and report IOException("Empty") when
 * nothing usable comes back. Group access suspends on the IO dispatcher, and active-watchlist
 * access is wrapped in RxJava sources.
 */
package id.co.brasaren.core.stock.remote

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalWatchlistRepoImpl private constructor() : LocalWatchlistRepo {

    companion object {

        private const val KEY_ACTIVE_WATCHLIST = "KEY_ACTIVE_WATCHLIST"
        private const val KEY_GROUP_LIST = "GROUP_LIST"

        /**
         * Builds a new object on each call rather than caching one, then sets the lateinit
         * preference that every method reads.
         */
        fun getInstance(preference: BrasarenPreference): LocalWatchlistRepoImpl {
            return LocalWatchlistRepoImpl().also {
                it.preference = preference
            }
        }
    }

    private lateinit var preference: BrasarenPreference

    override suspend fun getUserWatchlistGroup(): List<StockWatchlistGroup> {
        return withContext(Dispatchers.IO) {
            val data = preference.getString(KEY_GROUP_LIST)
            // Unparseable stored data is treated the same as missing data
            val groups: List<StockWatchlistGroup>? = try {
                GsonUtils.gson.fromJson<List<StockWatchlistGroup>>(
                        data, object : TypeToken<List<StockWatchlistGroup>>() {}.type)
            } catch (e: Exception) {
                null
            }
            // A null list from Gson and a parse failure both end here, so the suspend call throws
            // IOException("Empty") to the caller.
            return@withContext groups
                    ?: throw IOException("Empty")
        }
    }

    override suspend fun saveUserWatchlistGroup(data: List<StockWatchlistGroup>) {
        return withContext(Dispatchers.IO) {
            preference.putData(KEY_GROUP_LIST, GsonUtils.toJson(data))
        }
    }

    override fun getActiveWatchlist(): Single<List<StockWatchlist>> {
        // No scheduler is applied here, so the preference read runs wherever the subscriber
        // subscribes.
        return Single.create {
            val data = preference.getString(KEY_ACTIVE_WATCHLIST)
            // Unparseable stored data is treated the same as missing data
            val watchlist: List<StockWatchlist> = try {
                GsonUtils.gson.fromJson<List<StockWatchlist>>(
                        data, object : TypeToken<List<StockWatchlist>>() {}.type)
            } catch (e: Exception) {
                null
            }
                    ?: return@create it.onError(IOException("Empty"))
            // Reached only with a non-null list, because the elvis above has already emitted the
            // error and returned.
            it.onSuccess(watchlist)
        }
    }

    override fun saveActiveWatchlist(data: List<StockWatchlist>): Completable {
        return Completable.create {
            // An exception thrown by putData or toJson escapes this lambda, and Completable.create
            // then delivers it as onError instead of onComplete.
            preference.putData(KEY_ACTIVE_WATCHLIST, GsonUtils.toJson(data))
            it.onComplete()
        }
    }
}
