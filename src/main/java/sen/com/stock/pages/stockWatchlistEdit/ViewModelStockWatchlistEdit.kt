/*
 * Lets the user edit, add and delete watchlist groups. onReady reads the maximum group count from
 * saved config and loads the user's groups once. The groups are cached in watchlistGroup, and the
 * click handlers check that cache before asking the view to show a dialog. Every confirm, and
 * every successful delete, calls onReady again so the limit and the list are refreshed. Setting
 * openAdd before loading makes the next successful load open the add dialog by itself.
 */
package sen.com.stock.pages.stockWatchlistEdit

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import javax.inject.Inject

class ViewModelStockWatchlistEdit : BaseViewModel<StockWatchlistEditView>() {

    @Inject
    lateinit var manager: WatchlistManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var watchlistAnalyticsManager: WatchlistAnalyticsManager

    /**
     * Holds the groups from the last successful load. Each SUCCESS replaces its contents
     * completely, so removed groups never linger, and it stays empty until the first load
     * succeeds.
     */
    private val watchlistGroup = arrayListOf<StockWatchlistGroup>()
    /**
     * The value 20 applies only until onReady replaces it with the configured maximum.
     */
    private var maxSize: Int = 20
    var openAdd: Boolean = false
    /**
     * Compared with the deleted group's id to tell the view whether the active watchlist was
     * removed.
     */
    var activeWatchlist: Int? = null

    override fun onReady() {
        maxSize = configManager.getSavedConfig().getMaxWatchlistGroupValue()
        loadData()
    }

    private fun loadData() = observe {
        manager.getOnceUserWatchlistGroup().observe(getLifecycle(), {
            when (it.status) {
                Status.SUCCESS -> {
                    watchlistGroup.clear()
                    watchlistGroup.addAll(it.data.orEmpty())
                    v.successLoadData(it.data.orEmpty())

                    // The flag is cleared before onAddClicked runs, so the add dialog opens only
                    // once and the reload that follows its confirm does not reopen it.
                    if (openAdd) {
                        openAdd = false
                        onAddClicked()
                    }
                }
                Status.ERROR -> v.failedLoadData(it.error)
                Status.LOADING -> v.showLoadingData()
            }
        })
    }

    fun onEditClicked(item: StockWatchlistGroup, pos: Int) {
        if (item.default == true) {
            v.onAlert("Cannot edit default")
            return
        }

        // The dialog receives the names of every other group so it can reject duplicates; groups
        // with a null name are dropped from that list.
        v.showEditDialog(
            item,
            pos,
            watchlistGroup.filter { group -> group.name != item.name }
                .mapNotNull { group -> group.name }
        )
    }

    /**
     * pos is ignored, and the data is simply reloaded.
     */
    fun onEditConfirmed(pos: Int) {
        onReady()
    }

    fun onAddClicked() {
        // For example, with maxSize 20 and 20 cached groups, the view shows the limit error and no
        // dialog.
        if (watchlistGroup.size >= maxSize) {
            v.errorMaxWatchlist(maxSize)
            return
        }
        v.showAddDialog(watchlistGroup.mapNotNull { it.name })
    }

    fun onAddConfirm() {
        watchlistAnalyticsManager.trackAddWatchlistClicked("atur watchlist")
        onReady()
    }

    fun onDeleteClicked(item: StockWatchlistGroup, pos: Int) {
        if (item.default == true) {
            v.onAlert("Cannot delete default")
            return
        }
        v.showDeleteDialog(item)
    }

    fun onDeleteConfirm(group: StockWatchlistGroup) {
        v.showUpdatingGroup()
        watchlistAnalyticsManager.trackRearrangeWatchlistConfirmClicked()
        subscribe {
            manager.deleteWatchlistGroup(
                group.id
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The view gets true when the removed group is the one being viewed.
                    val active = group.id == activeWatchlist
                    v.successUpdateGroup(active)
                    onReady()
                }, {
                    v.failedUpdateGroup(it)
                })
        }
    }

}
