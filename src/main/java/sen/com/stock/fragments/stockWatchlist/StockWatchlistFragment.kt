/*
 * Shows a stock watchlist as a horizontal row of group chips above a swipeable list of stocks,
 * with delete and buy actions on each row. The fragment only renders and routes input: clicks go
 * to StockWatchlistViewModel, which calls back through the StockWatchlistView methods to show
 * loading, results, errors and navigation. Each onResume asks the view model to load again, and
 * the first resume of an instance starts a performance trace. That trace ends with the first load
 * result or is cancelled in onPause, which also stops the live price feed. Live price ticks patch
 * matching rows in place, and a result from the edit-group screen can reset the view to the
 * default watchlist.
 */
package sen.com.stock.fragments.stockWatchlist

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.analytics.utils.PerformanceTraceHelper
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlightNew
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import ru.rambler.libs.swipe_layout.SwipeLayout
import sen.com.stock.R
import sen.com.stock.di.WatchlistComponent
import sen.com.stock.di.WatchlistFragment

class StockWatchlistFragment : WatchlistFragment(), StockWatchlistView {
    /**
     * Makes the performance trace start only on the first onResume of this instance, not each time
     * the user returns to the screen.
     */
    private var isPerfTraced: Boolean = false
    /**
     * Held as a plain field rather than in the arguments bundle, so it is null unless
     * createInstance set it; every use below goes through a safe call.
     */
    private var listenerWatchlistName: OnWatchlistNameChangeListener? = null

    private val vm by viewModels<StockWatchlistViewModel>()
    private val adapter by lazy { StockWatchlistAdapter() }
    private val adapterGroup by lazy {
        BrasarenSelectionAdapter(Size.SMALL).apply {
            // Ten placeholder chips are shown while the groups load.
            setLoadingCount(10)
        }
    }

    private val entryPoint: String by lazy {
        arguments?.getString(ENTRY_POINT).orEmpty()
    }
    private val perfTracer: PerformanceTraceHelper by lazy { PerformanceTraceHelper.getInstance() }

    /**
     * Registered as a property initializer because activity-result launchers have to be registered
     * before the fragment is created. When the edit screen reports ACTIVE_WATCHLIST_DELETED as
     * true, the view model falls back to the default watchlist. A missing intent or extra gives
     * null or false, and nothing happens.
     */
    private val editWatchlistResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val dataDeleted =
                it.data?.getBooleanExtra(
                    "ACTIVE_WATCHLIST_DELETED",
                    false,
                )
            if (dataDeleted == true) {
                vm.setDefaultWatchlist()
            }
        }

    companion object {
        const val ENTRY_POINT = "ENTRY_POINT"

        /**
         * The entry point goes into the arguments bundle, and the lazy entryPoint property reads
         * it from there; the listener is assigned directly on the instance.
         */
        fun createInstance(
            entryPoint: String,
            watchlistNameListener: OnWatchlistNameChangeListener,
        ) = StockWatchlistFragment().apply {
            val args = Bundle()
            args.putString(ENTRY_POINT, entryPoint)
            this.arguments = args
            listenerWatchlistName = watchlistNameListener
        }
    }

    override fun injectComponent(component: WatchlistComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.stock_watchlist_fragment
    }

    override fun initView() {
        // The view model is given the lifecycle and this view before any click handler is wired,
        // so its callbacks have a target.
        vm.setLifecycle(this)
        vm.attachView(this)

        requireView().findViewById<RecyclerView>(R.id.rvGroup).apply {
            ViewUtils.setupHorizontalRecyclerView(this, adapterGroup, 4, false)
        }

        adapterGroup.setOnItemClick { _, pos ->
            vm.onChangeGroupClicked(pos)
            // Position 0 is treated as the default group, and any other position n is reported as
            // "custom watchlist n". For example, tapping the third chip (pos 2) sends "custom
            // watchlist 2".
            if (pos == 0) {
                listenerWatchlistName?.onChange("default")
            } else {
                listenerWatchlistName?.onChange("custom watchlist $pos")
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            ViewUtils.setupRecyclerView(this, this@StockWatchlistFragment.adapter, true, false)
        }

        adapter.setOnItemClick { item, pos ->
            item.code?.let {
                vm.onItemClicked(it, pos)
            }
        }

        adapter.onDeleteClick = { code, pos ->
            vm.onDeleteClicked(code, pos)
        }

        // The position is not forwarded, because the buy flow only needs the stock code.
        adapter.onBuyClick = { code, pos ->
            vm.onBuyClicked(code)
        }

        requireView().findViewById<Button>(R.id.btnAdd).apply {
            onClick {
                vm.onAddWatchlistClicked()
            }
        }

        requireView().findViewById<ImageView>(R.id.ivAdd).apply {
            onClick {
                vm.onEditGroupClicked(entryPoint)
            }
        }
    }

    override fun onResume() {
        if (!isPerfTraced) {
            perfTracer.startTrace("view_stock_watchlist_fragment")
            isPerfTraced = true
        }
        // onReady runs on every resume, so the data is reloaded whenever the screen returns. The
        // error retry action in failedLoadWatchlist calls it as well.
        vm.onReady()
        super.onResume()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, requireView().findViewById(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showLoadingGroup() {
        adapterGroup.clear()
        adapterGroup.showLoader()
    }

    override fun failedLoadGroup(error: Throwable?) {
        adapterGroup.hideLoader()
    }

    override fun successLoadGroup(groups: List<StockWatchlistGroup>) {
        adapterGroup.hideLoader()
        // indexOfFirst returns -1 when no group is flagged as selected, and the range check below
        // then skips both the name callback and the scroll. With four groups and index 2 selected,
        // the listener gets "custom watchlist 2" and the chip row scrolls to position 2.
        val index = groups.indexOfFirst { it.selected == true }
        adapterGroup.selected = index
        adapterGroup.addItems(groups.mapNotNull { it.name })

        val size = groups.size
        if (adapterGroup.selected in 0 until size) {
            if (adapterGroup.selected == 0) {
                listenerWatchlistName?.onChange("default")
            } else {
                listenerWatchlistName?.onChange("custom watchlist ${adapterGroup.selected}")
            }
            requireView().findViewById<RecyclerView>(R.id.rvGroup).smoothScrollToPosition(adapterGroup.selected)
        }
    }

    override fun showLoadingWatchlist() {
        // The list is made visible and the empty state hidden first, so the loader rows still show
        // when the previous state was empty.
        ViewUtils.visible(
            requireView().findViewById(R.id.vParent),
            requireView().findViewById<RecyclerView>(R.id.rvList),
        )
        ViewUtils.gone(requireView().findViewById(R.id.vNoData))
        adapter.apply {
            clear()
            showLoader()
        }
    }

    override fun showChangingGroup() {}

    override fun failedChangeGroup(error: Throwable) {}

    override fun successChangeGroup() {}

    override fun successLoadWatchlist(stocks: List<StockWatchlist>) {
        ViewUtils.visible(requireView().findViewById(R.id.vParent))
        // Hiding the loader and adding the stocks are posted together to the list's message queue.
        // The trace is stopped right away with success, before that posted block runs.
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            adapter.apply {
                hideLoader()
                addItems(stocks)
            }
        }
        perfTracer.stopTrace("view_stock_watchlist_fragment", true)
    }

    override fun failedLoadWatchlist(error: Throwable) {
        adapter.apply {
            // The retry button calls onReady again, which repeats the whole load.
            showCacheOrError(error.localizedMessage, getString(R.string.TRY_AGAIN)) { vm.onReady() }
        }
        perfTracer.stopTrace("view_stock_watchlist_fragment", false)
    }

    override fun showSpotlightSlideable() {
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            requestFocus()
            // The work is posted so that layout has happened and findViewByPosition(0) can return
            // the first row. If no row is laid out, nothing is shown. The first row is swiped
            // right to reveal its actions, and the dismiss callback resets it.
            post {
                val firstView = layoutManager?.findViewByPosition(0)
                firstView?.let {
                    val spotlightItem =
                        SpotlightItem().apply {
                            view = it
                            titleRes = R.string.STOCK_WATCHLIST_SPOTLIGHT_SLIDE_TITLE
                            descRes = R.string.STOCK_WATCHLIST_SPOTLIGHT_SLIDE_DESC
                        }
                    spotlightNew(
                        spotlightItem,
                        customTag = "${this@StockWatchlistFragment.javaClass.name}_Watchlist",
                    ) { v ->
                        if (v is SwipeLayout) {
                            v.animateReset()
                        }
                    }
                    if (it is SwipeLayout) {
                        it.animateSwipeRight()
                    }
                }
            }
        }
    }

    override fun showDeletingWatchlist() {
        showFullLoading()
    }

    override fun successDeleteWatchlist(
        pos: Int,
        code: String,
    ) {
        hideFullLoading()
        // The row is removed before itemCount is checked, so deleting the last stock switches to
        // the empty state. Live updates for that position are stopped afterwards.
        adapter.remove(pos)
        showNoData(adapter.itemCount == 0)
        toast(getString(R.string.STOCK_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE, code))
        vm.stopLiveWatchlist(pos)
    }

    override fun failedDeleteWatchlist(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun toStockBuyPage(code: String) {
        val destination = "stock_trading/buy/regular/$code"
        val bundle =
            Bundle().apply {
                putString(ENTRY_POINT, "watchlist")
            }
        openActivity(destination, bundle)
    }

    override fun toStockDetailsPage(
        code: String,
        pos: Int,
    ) {
        val destination = "stock_details/$code"
        val bundle =
            Bundle().apply {
                putString("SOURCE", "watchlist")
            }
        openActivity(destination, bundle)
    }

    override fun toSearchStockPage() {
        val destination = "super_search/search"
        val bundle =
            Bundle().apply {
                putString("SOURCE", entryPoint)
            }
        openActivity(destination, bundle)
    }

    override fun showUpdatedPrice(t: StockPriceTicker) {
        // A tick is matched to a row by its ticker, and only a changed price triggers an update.
        // Null values become zero through orZero. For example, a row at index 3 priced 9000 that
        // receives a tick of 9025 gets its three fields overwritten, and then updateItem and the
        // animation both run at index 3. Ticks with an unknown ticker or an unchanged price are
        // ignored.
        val item = adapter.allItems.firstOrNull { subItem -> subItem?.code == t.ticker }
        item?.let { sw ->
            if (sw.price != t.price) {
                val index = adapter.allItems.indexOf(sw)
                sw.apply {
                    this.price = t.price.orZero()
                    this.change = t.change.orZero()
                    this.changePct = t.changePct.orZero()
                }
                adapter.updateItem(sw, index)
                adapter.onValueChangeAnimation(index)
            }
        }
    }

    override fun toEditGroupPage(selectedGroup: Int?) {
        val destination = "watchlist_edit"
        // ACTIVE_WATCHLIST is sent only when a group is known. The screen is launched through
        // editWatchlistResult so that its deletion result comes back to this fragment.
        val bundle =
            Bundle().apply {
                putBoolean("SHOW_ADD", true)
                if (selectedGroup != null) {
                    putInt("ACTIVE_WATCHLIST", selectedGroup)
                }
            }
        openActivityWithLauncher(editWatchlistResult, destination, bundle)
    }

    override fun toRearrangePage() {
        val destination = "watchlist_group/arrange"
        openActivity(destination)
    }

    override fun onPause() {
        super.onPause()
        // All live price updates stop while the screen is paused, and the trace started in
        // onResume is cancelled.
        vm.stopLiveWatchlist()
        perfTracer.cancelTrace("view_stock_watchlist_fragment")
    }

    fun showWatchlistCoachMark() {
        // Does nothing unless the fragment is attached. The spotlight is requested only when
        // stocks are present, but the prime coach mark is marked complete either way.
        if (isAdded && !isDetached) {
            if (adapter.allItems.isNotEmpty()) {
                vm.handleSpotlight(true)
            }
            vm.isPrimeCoachMarkComplete = true
        }
    }
}
