/*
 * Drives a screen for one active watchlist group in two modes: reordering its stocks and
 * bulk-deleting them. onReady loads the group from WatchlistManager, copies its items into a local
 * list, and records the loaded sort type and comma-joined code sequence as the baseline that
 * hasChanges compares against. Sort choices and drag reorders rewrite that local list and push it
 * back to the view. The action button then either saves the type, plus the sequence for manual
 * order, or deletes the checked codes, and each success reloads the group.
 */
package sen.com.stock.pages.stockWatchlistGroup

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import javax.inject.Inject
import sen.com.stock.utils.Mode
import sen.com.stock.utils.SortType

class StockWatchlistGroupPresenter @Inject constructor(
    private val manager: WatchlistManager,
    private val utilsManager: UtilsManager,
    private val analyticsManager: AnalyticsManager,
    private val watchlistAnalyticsManager: WatchlistAnalyticsManager
) : BasePresenter<StockWatchlistGroupView>() {
    private var activeGroup: StockWatchlistGroup? = null
    /**
     * Local working copy of the group's items; sorting and custom reordering change it in place,
     * and every successful load replaces it.
     */
    private val data = ArrayList<StockWatchlist>()
    /**
     * Baseline captured at load time; hasChanges compares the current type and code sequence
     * against these two values.
     */
    private var initialType : SortType = SortType.POSITION
    private var initialSequence : String = ""
    private var type : SortType = SortType.POSITION
    /**
     * setMode(Mode) notifies the view only when this value actually changes.
     */
    @JvmField var mode : Mode = Mode.ARRANGE
    @JvmField var entryPoint = ""

    // For delete only
    private var codeToDelete = HashSet<String>()

    fun setEntryPoint(entryPoint : String) {
        this.entryPoint = entryPoint
    }

    /**
     * Parses a mode name. An empty or unrecognised name falls back to ARRANGE; valueOf is
     * case-sensitive, so "DELETE" selects DELETE but "delete" gives ARRANGE.
     */
    fun setMode(mode : String) {
        val currentMode = if (mode.isNotEmpty()) {
            try {
                Mode.valueOf(mode)
            } catch (e : IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        setMode(currentMode ?: Mode.ARRANGE)
    }

    fun setMode(mode : Mode) {
        if (this.mode == mode) return
        this.mode = mode
        v.setupMode(this.mode)
    }

    override fun onReady() {
        v.setupMode(mode)
        loadData(true)
    }

    /**
     * Fetches the active group and resets local state from it. Only onReady passes true for
     * initial, so the sort popup can be offered only on the first load, not after reset, save or
     * delete.
     */
    private fun loadData(initial: Boolean = false) {
        v.showLoadingData()

        subscribe {
            manager.getActiveWatchlistGroup()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    this.activeGroup = it

                    data.clear()
                    it.listWatchlist?.let { res -> data.addAll(res) }

                    val sortType = it.sortType
                    // A missing, empty or unknown sort type is treated as POSITION.
                    val currentType = if (sortType.isNullOrEmpty()) null else {
                        try {
                            SortType.valueOf(sortType)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }

                    type = currentType ?: SortType.POSITION
                    initialType = type

                    // Must run after data is refilled so the baseline matches the freshly loaded
                    // order.
                    initialSequence = getCurrentSequence()

                    v.successLoadData(it.listWatchlist ?: listOf())

                    v.setupSelectedSortType(type)

                    v.showGroupName(it.name)

                    // Checks the raw server value, so only a null sort type triggers the popup; an
                    // empty or unrecognised value does not.
                    if (it.sortType == null && initial) handlePopup()
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onModeChangeClicked() {
        val options = Mode.values()
        val modes = options.map { it.title }
        v.showModeOptions(modes, options.indexOf(mode))
    }

    fun onModeSelected(pos : Int) {
        val options = Mode.values()
        // A position outside the options falls back to ARRANGE.
        val modes = if (pos in 0..options.lastIndex) options[pos] else Mode.ARRANGE
        // The tracking call is skipped when getString returns null for the title.
        getString(modes.title)?.let {
            watchlistAnalyticsManager.trackRearrangeWatchlistSettingClicked(
                it
            )
        }
        setMode(modes)
    }

    private fun handlePopup() {
        subscribe {
            // The popup shows only when the eligibility call succeeds; an error is treated as not
            // eligible.
            utilsManager.getPopupRearrangeEligible()
                .subscribe({
                    v.showSortOption(type, showReset = false)
                }, {
                    // Not eligible for the popup, nothing to show
                })
        }
    }

    fun onResetClicked() {
        // Discards local sort and order changes by reloading the group.
        loadData()
    }

    fun onSortClicked() {
        v.showSortOption(type, showReset = true)
    }

    fun onSortOptionSelected(type : SortType) {
        analyticsManager.recordCleverTapEvent(
            "sort_watchlist",
            "type" to type.name
        )

        watchlistAnalyticsManager.trackMixpanelRearrangeWatchlistClicked(
            type.title,
            entryPoint
        )

        this.type = type

        // POSITION leaves the list as it is, so a manual reorder is kept. The alphabetical types
        // sort by code, with null codes first when ascending and last when descending.
        when (this.type) {
            SortType.POSITION -> {

            }
            SortType.ALPHABET_ASC -> {
                if (data.size > 1) data.sortBy {
                    it.code
                }
            }
            SortType.ALPHABET_DESC -> {
                if (data.size > 1) data.sortByDescending {
                    it.code
                }
            }
        }

        v.showHasChanges(hasChanges())
        v.setupSelectedSortType(this.type)
        v.successLoadData(data)
    }

    private fun getCurrentSequence(): String {
        return data
            .mapNotNull { item -> item.code }
            .joinToString(",")
    }

    fun hasChanges() : Boolean {
        return when(type) {
            // Under POSITION a changed order also counts. For example, loading POSITION "A,B,C"
            // and dragging to "B,A,C" gives true. For alphabetical types only the type is
            // compared, since the order follows from it.
            SortType.POSITION -> {type != initialType || getCurrentSequence() != initialSequence}
            else -> {type != initialType}
        }
    }

    /**
     * Replaces the list with the view's reordered items and reapplies the current sort. Under an
     * alphabetical type the manual order is therefore re-sorted at once, while under POSITION it
     * stays.
     */
    fun onCustomSort(items: List<StockWatchlist>) {
        watchlistAnalyticsManager.trackCleverTapRearrangeWatchlist()

        watchlistAnalyticsManager.trackMixpanelRearrangeWatchlistClicked(
            type.title,
            entryPoint
        )
        this.data.clear()
        this.data.addAll(items)
        onSortOptionSelected(type)
    }

    fun onActionClicked() {
        analyticsManager.recordCleverTapEvent(
            "click_rearrange_settings",
            "type" to mode.name
        )
        when(mode) {
            Mode.ARRANGE -> {
                saveArrange()
                watchlistAnalyticsManager.trackRearrangeWatchlistSaveClicked()
            }
            Mode.DELETE -> {
                deleteData()
                watchlistAnalyticsManager.trackRearrangeWatchlistDeleteClicked()
            }
        }
    }

    private fun saveArrange() {
        // Without a loaded group no request is sent and the view gets an error.
        val groupId = activeGroup?.id ?: run {
            v.failedProcessData(Throwable("Empty group"))
            return
        }
        // The code sequence is sent only for manual order; alphabetical types send null.
        val sequence = if (type == SortType.POSITION) getCurrentSequence() else null
        v.showProcessingData()

        subscribe {
            manager.updateWatchlistPosition(groupId, type.name, sequence)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    analyticsManager.recordSuccessCleverTapEvent(
                        "save_rearrange",
                        "type" to type.name
                    )
                    watchlistAnalyticsManager.trackRearrangeWatchlistSaveClicked()
                    // Reloading resets the baseline, so hasChanges reports false after a
                    // successful save.
                    loadData()
                    v.successProcessData(mode)
                }, {
                    analyticsManager.recordFailedCleverTapEvent(
                        "save_rearrange",
                        "type" to type.name
                    )
                    watchlistAnalyticsManager.trackRearrangeWatchlistSaveClicked()
                    v.failedProcessData(it)
                })
        }
    }

    private fun deleteData() {
        // With nothing checked, the action does nothing.
        if (codeToDelete.isEmpty()) return
        v.showProcessingData()
        val groupId = activeGroup?.id ?: run {
            v.failedProcessData(Throwable("Empty group"))
            return
        }
        // For example, checked codes AAA and BBB are sent as "AAA,BBB", in set iteration order.
        val codes = codeToDelete.joinToString(",")

        subscribe {
            manager.removeBulkWatchlist(groupId, codes)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    analyticsManager.recordSuccessCleverTapEvent(
                        "delete_watchlist",
                        "delete_all" to (data.size == codeToDelete.size)
                    )
                    // Cleared only on success; after a failure the checks stay so the user can
                    // retry.
                    codeToDelete.clear()
                    v.updateCheckAll(false)
                    loadData()
                    v.successProcessData(mode)
                }, {
                    analyticsManager.recordFailedCleverTapEvent(
                        "delete_watchlist",
                        "delete_all" to (data.size == codeToDelete.size)
                    )
                    v.failedProcessData(it)
                })
        }
    }

    fun onCheckDeleteUpdated(
        code: String,
        checked: Boolean
    ) {
        if (checked) codeToDelete.add(code) else codeToDelete.remove(code)
        // The select-all box is ticked exactly when the checked count equals the item count; for
        // example, checking the third of three items ticks it.
        v.updateCheckAll(codeToDelete.size == data.size)
    }

    /**
     * Replaces the set rather than merging into it, so unchecking clears everything; items with a
     * null code are never added.
     */
    fun onCheckAllClicked(checkAll: Boolean) {
        codeToDelete.clear()
        if (checkAll) codeToDelete.addAll(data.mapNotNull { item -> item.code })
    }
}
