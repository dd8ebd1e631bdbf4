/*
 * Implements the watchlist contract by forwarding each call to WatchlistService with the current
 * token. Most results then go through one of the shared mapping extensions before they reach the
 * caller. One process-wide instance exists, and init must give it a service and token before any
 * call. Lists of ids are sent to the service as comma-joined strings, and null code strings are
 * sent as empty strings.
 */
package id.co.brasaren.core.stock.remote

import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroupMember
import id.co.brasaren.core.stock.services.WatchlistService

import io.reactivex.Completable
import io.reactivex.Single

/**
 * service and token are lateinit, so calling any repository method before init throws
 * UninitializedPropertyAccessException.
 */
class RemoteWatchlistRepoImpl private constructor() : RemoteWatchlistRepo {
    private lateinit var service: WatchlistService
    private lateinit var token: BrasarenToken

    /**
     * Calling init again replaces both references, and later calls use the new pair.
     */
    fun init(service: WatchlistService, token: BrasarenToken) {
        this.service = service
        this.token = token
    }

    companion object {
        /**
         * The lazy delegate builds the one shared instance on first access; by default the lazy
         * block runs synchronized.
         */
        val instance: RemoteWatchlistRepoImpl by lazy { RemoteWatchlistRepoImpl() }
    }

    /**
     * This result is returned exactly as the service produces it, with no mapping extension
     * applied.
     */
    override fun getUserWatchlist() = service.getUserWatchlist(token.get())

    /**
     * Adding and removing a ticker map errors with mapNonFieldError, while the group changes below
     * use mapBaseError.
     */
    override fun addWatchlist(code: String) = service.addWatchlist(token.get(), code).mapNonFieldError()

    override fun removeWatchlist(code: String) = service.removeWatchlist(token.get(), code).mapNonFieldError()

    /**
     * This call suspends, unlike getUserWatchlistGroupRX, which returns a Single; both map the
     * result through mapBaseListResponse.
     */
    override suspend fun getUserWatchlistGroup() = service.getUserWatchlistGroup(token.get()).mapBaseListResponse()

    override fun getUserWatchlistGroupRX() = service.getUserWatchlistGroupRX(token.get()).mapBaseListResponse()

    override fun getActiveWatchlistGroup(groupId: Int?) = service.getActiveWatchlistGroup(token.get(), groupId).mapBaseResponse()

    override fun selectWatchlistGroup(id: Int) = service.selectWatchlistGroup(token.get(), id).mapBaseError()

    override fun addWatchlistGroup(name: String) = service.addWatchlistGroup(token.get(), name).mapBaseError()

    override fun updateWatchlistGroup(id: Int, name: String) = service.updateWatchlistGroup(token.get(), id, name).mapBaseError()

    override fun deleteWatchlistGroup(id: Int) = service.deleteWatchlistGroup(token.get(), id).mapBaseError()

    /**
     * For example, groupIds [3, 7] are sent as "3,7".
     */
    override fun addWatchlistToGroups(code: String, groupIds: List<Int>) =
        service.addWatchlistToGroups(token.get(), code, groupIds.joinToString(",")).mapBaseError()

    override fun getWatchlistGroupByTicker(code: String) =
        service.getWatchlistGroupByTicker(token.get(), code).mapBaseListResponse()

    /**
     * A null codes value is replaced with "" before the request is built.
     */
    override fun updateWatchlistPosition(groupId: Int, sortBy: String, codes: String?): Completable =
        service.updateWatchlistPosition(token.get(), groupId, sortBy, codes?:"").mapBaseError()

    override fun removeBulkWatchlist(groupId: Int, codes: String?): Completable =
        service.removeBulkWatchlist(token.get(), groupId, codes?:"").mapBaseError()

    /**
     * For example, groupIds ["1", "2"] are sent as "1,2", and the mapped response becomes a single
     * StockWatchlistGroupMember.
     */
    override fun getMultipleGroupMember(groupIds: List<String>): Single<StockWatchlistGroupMember> =
        service.getMultipleGroupMember(token.get(), groupIds.joinToString(",")).mapBaseResponse()

}
