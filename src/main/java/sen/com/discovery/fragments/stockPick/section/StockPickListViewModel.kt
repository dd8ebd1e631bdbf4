/*
 * Turns stock pick section actions into one observable state for the section view. Title and item
 * clicks send an analytics event, then publish a navigation state; first load and refresh publish
 * loading and fetch stock picks from the stock manager, ending in a success or error resource. All
 * results go through mutableState, and since a StateFlow drops a value equal to the current one, a
 * second identical navigation only emits after an Idle action resets it.
 */
package sen.com.discovery.fragments.stockPick.section

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sen.com.discovery.fragments.stockPick.mapper.toListOfStockPickModel
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel

class StockPickListViewModel :
    AbstractViewModel<StockPickListAction>() {
    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    @Inject
    lateinit var stockManager: StockManager

    private val _state =
        MutableSharedFlow<StockPickListState>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    private val mutableState = MutableStateFlow<StockPickListState>(StockPickListState.Idle)
    /**
     * Exposes mutableState read-only; it starts at Idle and holds only the latest state.
     */
    val state: StateFlow<StockPickListState>
        get() = mutableState


    override fun processEvent(action: StockPickListAction) {
        when (action) {
            is StockPickListAction.Idle -> mutableState.value = StockPickListState.Idle
            is StockPickListAction.ClickActionTitle -> {
                onRecordClickStockAnalysisEvent()
                onNavigateToStockPickListPage()
            }
            is StockPickListAction.ClickItem -> {
                onRecordClickStockStoryHighlightEvent(action.item)
                onNavigateToStockPickDetailsPage(action.item)
            }
            is StockPickListAction.FirstLoad,
            StockPickListAction.Refresh,
            -> onFetchData()
        }
    }

    private fun onRecordClickStockStoryHighlightEvent(item: StockPickModel) {
        // Only the item's tags go with the highlight click event.
        discoveryAnalyticManager.sendClickStockStoryHighlightTracker(item.tags)
    }

    private fun onNavigateToStockPickDetailsPage(item: StockPickModel) {
        // The route carries the stock code, e.g. code ABC gives stock_pick_details/ABC.
        mutableState.value =
            StockPickListState.NavigationState(
                NavigationPayload("stock_pick_details/${item.code}", null, false)
            )
    }

    private fun onRecordClickStockAnalysisEvent () {
        discoveryAnalyticManager.sendClickStockAnalysisTracker()
    }

    private fun onNavigateToStockPickListPage() {
        // The list page route is fixed and carries no item data.
        mutableState.value =
            StockPickListState.NavigationState(
                NavigationPayload("stock_pick_list", null, false)
            )
    }

    private fun onFetchData() {
        clearDisposable()
        // Loading is set before the request is subscribed, so the view always sees it before the
        // result.
        mutableState.value = StockPickListState.loading()
        subscribe {
            // Errors are mapped and threading applied before subscribing; success replaces loading
            // with the mapped model list, failure with an error resource carrying the throwable.
            stockManager.getStockPick()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { response ->
                        mutableState.value =
                            StockPickListState.ResourceState(
                                Resource.success(response.toListOfStockPickModel())
                            )
                    },
                    { throwable ->
                        mutableState.value = StockPickListState.ResourceState(Resource.error(throwable = throwable))
                    }
                )
        }
    }
}
