/*
 * Single shared entry point for stock watchlist operations: most calls pass straight to the remote
 * repository, while the group and active-watchlist reads also hand results to the local repository
 * for saving and local reading. init must run before any other method, because both repositories
 * are lateinit and throw on first use until set. getActiveWatchlist chains the remote active-group
 * request with a local save and a local fallback, and getWatchlistTabList builds the tab list from
 * remote config inside a Single.
 */
package id.co.brasaren.core.stock.manager

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.error.BaseErrorStrategy
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.stock.constants.WatchlistTab
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo
import io.reactivex.Single

/**
 * The private constructor plus the lazy instance give one shared manager, created on first access
 * to instance.
 */
class WatchlistManager private constructor() {
    private lateinit var repo: RemoteWatchlistRepo
    private lateinit var local: LocalWatchlistRepo

    companion object {
        val instance by lazy { WatchlistManager() }

        private const val WATCHLIST_TAB_CONFIG = "WATCHLIST_TAB_STOCK_APP"
    }

    /**
     * Calling init again replaces both repositories for every later call on the shared instance.
     */
    fun init(
        repo: RemoteWatchlistRepo,
        local: LocalWatchlistRepo
    ) {
        this.repo = repo
        this.local = local
    }

    fun addWatchlist(code: String) = repo.addWatchlist(
        code
    )

    fun removeWatchlist(code: String) = repo.removeWatchlist(
        code
    )

    /**
     * Fetcher.localFirst gets three lambdas in order: the remote fetch, the local read and the
     * local save of fetched groups.
     */
    fun getUserWatchlistGroup(): LiveData<Resource<List<StockWatchlistGroup>>> = Fetcher.localFirst(
        {
            repo.getUserWatchlistGroup()
        },
        {
            local.getUserWatchlistGroup()
        },
        {
            local.saveUserWatchlistGroup(it)
        }
    )

    fun getUserWatchlistGroupRX() = repo.getUserWatchlistGroupRX()

    /**
     * Uses the same three lambdas as getUserWatchlistGroup but goes through Fetcher.fetch with a
     * BaseErrorStrategy instead of localFirst.
     */
    fun getOnceUserWatchlistGroup(): LiveData<Resource<List<StockWatchlistGroup>>> = Fetcher.fetch(
        BaseErrorStrategy(),
        {
            repo.getUserWatchlistGroup()
        },
        {
            local.getUserWatchlistGroup()
        },
        {
            local.saveUserWatchlistGroup(it)
        }
    )

    fun selectWatchlistGroup(groupId: Int) = repo.selectWatchlistGroup(
        groupId
    )

    fun addWatchlistGroup(name: String) = repo.addWatchlistGroup(
        name
    )

    fun updateWatchlistGroup(groupId: Int, name: String) = repo.updateWatchlistGroup(
        groupId,
        name
    )

    fun deleteWatchlistGroup(groupId: Int) = repo.deleteWatchlistGroup(
        groupId
    )

    fun addWatchlistToGroups(code: String, groupIds: List<Int>) = repo.addWatchlistToGroups(
        code,
        groupIds
    )

    fun getWatchlistGroupByTicker(code: String) = repo.getWatchlistGroupByTicker(
        code
    )

    /**
     * A null groupId is passed to the repository unchanged.
     */
    fun getActiveWatchlistGroup(groupId: Int? = null) = repo.getActiveWatchlistGroup(
        groupId
    )

    /**
     * The map turns a null listWatchlist into an empty list, so thenSave never receives a null
     * list.
     */
    fun getActiveWatchlist() = getActiveWatchlistGroup()
        .map { it.listWatchlist ?: listOf() }
        .thenSave {
            local.saveActiveWatchlist(it)
        }
        .fallback {
            local.getActiveWatchlist()
        }

    fun updateWatchlistPosition(groupId: Int, sortType: String, codes: String?) =
        repo.updateWatchlistPosition(
            groupId,
            sortType,
            codes
        )

    fun removeBulkWatchlist(groupId: Int, codes: String?) = repo.removeBulkWatchlist(
        groupId,
        codes
    )

    fun getMultipleGroupMember(groupIds: List<String>) = repo.getMultipleGroupMember(
        groupIds
    )

    fun getWatchlistTabList(): Single<List<WatchlistTab>> {
        // The default holds the toString text of every WatchlistTab constant, in declaration
        // order.
        val defaultList = WatchlistTab.values().map { it.toString() }
        return Single.fromCallable {
            // Remote config decides the tabs; all tabs are the default
            var config = BaseResponseExperiment.default(data = defaultList)
            // The constant is non-blank, so the config lookup always runs.
            if (WATCHLIST_TAB_CONFIG.isNotBlank()) {
                val typeOfT = object : TypeToken<BaseResponseExperiment<List<String>>>() {}.type
                // The default config is passed as the fallback value for getConfig.
                config = ConfigFacade.configWrapper.getConfig(WATCHLIST_TAB_CONFIG, typeOfT, config)
            }

            // Empty strings and names that match no constant are dropped, so a list of a valid
            // name, an empty string and an unknown name yields one tab, with order kept.
            config.data?.mapNotNull {
                if (!it.isNullOrEmpty()) {
                    try {
                        // valueOf matches the exact constant name and throws
                        // IllegalArgumentException when no constant has that name, which is caught
                        // below.
                        WatchlistTab.valueOf(it)
                    } catch (ignored: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
