/*
 * Loads the watchlist groups for one ticker code, lets the user switch each group's subscription
 * on or off, and submits the resulting set of subscribed groups. setCode must supply a non-empty
 * code before onReady, which starts the load. loadData fills three lists kept in step by position:
 * the groups, their original subscribed flags, and whether each flag now differs from its
 * original. onSubscribeStatusChanged updates those lists by position, and onSubmitClicked reads
 * them to build the added, removed and still-subscribed groups.
 */
package sen.com.stock.fragments.stockWatchlistTickerBoS

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker

import javax.inject.Inject

class StockWatchlistTickerBoSPresenter @Inject constructor(
    private val manager: WatchlistManager,
    configManager: ConfigManager
) : BasePresenter<StockWatchlistTickerBoSView>() {

    private val maxSize = configManager.getSavedConfig().getMaxWatchlistGroupValue()
    /**
     * Passed to the view in onReady.
     */
    private val maxItem = configManager.getSavedConfig().getMaxWatchlistItemValue()
    /**
     * These three lists share indexes, so position i refers to the same group in each.
     */
    private val watchlistTicker = mutableListOf<StockWatchlistTicker>()
    private val watchlistChanged = mutableListOf<Boolean>()
    private val watchlistSubscribeOrigin = mutableListOf<Boolean?>()

    private var code: String? = null
    /**
     * Id of the group the loaded data marks as selected; its subscribed flag is reported as
     * currentState after a successful update.
     */
    private var activeGroupId: Int? = null
    private var activeGroupSubscribed: Boolean? = null

    /**
     * A null argument keeps any code set earlier.
     */
    fun setCode(code: String?) {
        code?.let {
            this.code = it
        }
    }

    /**
     * Also re-run by onNewWatchlistAdded, so every call clears and reloads the lists.
     */
    override fun onReady() {
        code.let {
            if (it.isNullOrEmpty())
                v.fatalError("CODE required")
            else {
                v.setupMaxItem(maxItem)
                loadData()
            }
        }
    }

    private fun loadData() {
        // Clearing first keeps the indexes aligned; a reload without it would append and shift
        // positions.
        watchlistTicker.clear()
        watchlistChanged.clear()
        watchlistSubscribeOrigin.clear()
        v.showLoadingData()
        subscribe {
            manager
                .getWatchlistGroupByTicker(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it.forEach { item ->
                        if (item.selected == true) {
                            activeGroupId = item.id
                            activeGroupSubscribed = item.subscribed
                        }
                        watchlistSubscribeOrigin.add(item.subscribed)
                        watchlistChanged.add(false)
                    }

                    watchlistTicker.addAll(it)
                    v.successLoadData(watchlistTicker)
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onSubscribeStatusChanged(item: StockWatchlistTicker, pos: Int, subscribe: Boolean) {
        activeGroupId?.let {
            if (item.id == it) {
                activeGroupSubscribed = subscribe
            }
        }
        // Compares against the original flag, so only net changes count: a group loaded as
        // subscribed and switched off gives true, and switching it back on resets it to false.
        watchlistChanged[pos] = subscribe != watchlistSubscribeOrigin[pos]
        watchlistTicker.getOrNull(pos)?.apply {
            subscribed = subscribe
        }
    }

    fun onSubmitClicked() {
        val removedWatchlist = mutableListOf<StockWatchlistTicker>()
        val addedWatchlist = mutableListOf<StockWatchlistTicker>()
        val currentState = mutableListOf<StockWatchlistTicker>()
        // Example: originals [true, false], now [false, true] puts the first group in removed, the
        // second in added, and only the second in currentState.
        watchlistChanged.forEachIndexed { index, changed ->
            watchlistTicker[index].let {
                // A changed group that was subscribed before is removed, one subscribed now is added
                if (changed && watchlistSubscribeOrigin[index] == true) {
                    removedWatchlist.add(it)
                } else if (changed && it.subscribed == true) {
                    addedWatchlist.add(it)
                }

                if (it.subscribed == true) {
                    currentState.add(it)
                }
            }
        }

        // With no net change, no request is sent.
        if (removedWatchlist.isEmpty() && addedWatchlist.isEmpty()) {
            v.closeWithNothingChange()
            return
        }

        v.showUpdatingWatchlist()
        subscribe {
            // Sends the full list of subscribed group ids, not just the difference.
            manager
                .addWatchlistToGroups(
                    code = code!!,
                    groupIds = currentState.map { it.id }
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successUpdateWatchlist(
                        code = code ?: "",
                        currentState = activeGroupSubscribed == true,
                        addedWatchlist = addedWatchlist.map { it.name.toString() },
                        removedWatchlist = removedWatchlist.map { it.name.toString() }
                    )
                }, {
                    v.failedUpdateWatchlist(it)
                })
        }
    }

    /**
     * Gives the dialog the existing group names.
     */
    fun onAddWatchlistGroupClicked() = v.showAddWatchlistGroupDialog(watchlistTicker.map { it.name.orEmpty() })

    /**
     * Reloads so the newly added group appears.
     */
    fun onNewWatchlistAdded() = onReady()

}
