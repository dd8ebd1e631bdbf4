/*
 * Turns screen actions into StockSectorListState values for a stock sector list. Callers push
 * StockSectorListAction objects through processEvent into a buffered shared flow, and a collector
 * started in init handles them one at a time. Load and refresh actions set a loading state, then
 * replace it with a success or error Resource from DiscoveryManager. A sector click first records
 * two analytics events and then publishes a navigation state. The UI sees only the read-only state
 * flow, which holds the latest value.
 */
package sen.com.discovery.pages.listStockSector

import android.os.Bundle
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.waitAtLeast
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class StockSectorListViewModel : BaseViewModel<BaseView>() {

   @Inject
   lateinit var analyticsManager: AnalyticsManager
   @Inject
   lateinit var discoveryManager: DiscoveryManager
   @Inject
   lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

   /**
    * The extra buffer lets tryEmit succeed while up to 16 actions are still waiting for the
    * collector.
    */
   private val _actionFlow =
      MutableSharedFlow<StockSectorListAction>(extraBufferCapacity = 16)

   private val _state = MutableStateFlow<StockSectorListState>(StockSectorListState.Idle)
   val state: StateFlow<StockSectorListState>
      get() = _state

   /**
    * This entry point does not suspend, so the UI can call it directly; it returns false when the
    * buffer is full, and the action is then not queued.
    */
   fun processEvent(event: StockSectorListAction) : Boolean {
      return _actionFlow.tryEmit(event)
   }

   init {
      // The outer launch supplies the scope for launchIn, so actions are collected for as long as
      // viewModelDefaultScope lives.
      viewModelDefaultScope.launch {
         process(actionFlow = _actionFlow).launchIn(this)
      }
   }

   private fun process(actionFlow: Flow<StockSectorListAction>): Flow<StockSectorListAction> {
      return actionFlow.onEach { action ->
         when (action) {
            is StockSectorListAction.Idle -> {
               _state.value = StockSectorListState.Idle
            }
            is StockSectorListAction.FirstLoad -> {
               // FirstLoad and Refresh are handled the same way: both fetch again with identical
               // arguments.
               onFetchData()
            }
            is StockSectorListAction.Refresh -> {
               onFetchData()
            }
            is StockSectorListAction.ClickSector -> {
               // Analytics is recorded before the navigation state replaces the current state.
               recordClickStockSectorEvent(action.sector)
               onNavigateToStockSectorDetails(action.sector)
            }
         }
      }
   }

   private fun onFetchData() {
      // Loading is set before the request is subscribed, so the UI shows it even if the request
      // fails at once.
      _state.value = StockSectorListState.loading()
      subscribe {
         discoveryManager
            .getDiscoveryStockSectorList(1, 20)
            .waitAtLeast(500L)
            .mapNetworkErrors()
            .mapDefaultThreading()
            .subscribe({ //onSuccess
               // Only the results field of the response reaches the state.
               _state.value = StockSectorListState.ResourceState(
                  Resource.success(it.results)
               )
            }, { //onError
               _state.value = StockSectorListState.ResourceState(
                  Resource.error(throwable = it)
               )
            })
      }
   }

   private fun onNavigateToStockSectorDetails(sector: StockGroup) {
      // Navigation is published as a state value, not a one-off event; for example, a sector with
      // code "X" and count 12 gives the route "stock_group/X" and the subtitle "12 Saham".
      _state.value = StockSectorListState.NavigationState(
         navigation = NavigationPayload(
            route = "stock_group/" + sector.code,
            payload = Bundle().apply {
               putString("TITLE", sector.name)
               putString("SUBTITLE", "${sector.count} Saham")
               putString("HEADER_IMAGE", sector.image)
               putBoolean("NEW_VERSION", true)
            }
         )
      )
   }

   private fun recordClickStockSectorEvent(sector: StockGroup) {
      // A null sector name is sent to both trackers as an empty string.
      analyticsManager.recordCleverTapEvent("tap_discovery_category", mapOf("type" to "sector", "code" to sector.code, "name" to (sector.name ?: "")))
      discoveryAnalyticManager.sendClickStockSectorTracker(sector.name ?: "")
   }

}
