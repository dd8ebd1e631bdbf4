/*
 * Turns screen actions into one state stream that the UI observes. FirstLoad and Refresh fetch the
 * e-IPO list from StockManager and map each item into a display model; FirstLoad also sends a
 * page-visit analytics event. A click sets a navigation state that holds a route. Every result
 * overwrites the single mutableState, so the UI only sees the latest. Both injected managers are
 * lateinit and must be set before any action is processed.
 */
package sen.com.discovery.pages.listEIPO

import android.os.Bundle
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.utils.waitAtLeast
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockFutureEIPO
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EIPOListViewModel : AbstractViewModel<EIPOListAction>() {

    @Inject
    lateinit var stockManager: StockManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    private val mutableState: MutableStateFlow<EIPOListState> = MutableStateFlow(EIPOListState.Idle)

    /**
     * Same object as mutableState, typed read-only so outside code cannot set the state.
     */
    val state = mutableState as StateFlow<EIPOListState>

    override fun processEvent(action: EIPOListAction) {
        when (action) {
            is EIPOListAction.Idle -> {
                mutableState.value = EIPOListState.Idle
            }
            is EIPOListAction.FirstLoad -> {
                onFetchData()
                // Only FirstLoad records the visit, so a Refresh does not count as another page
                // visit.
                recordVisitEIPOPageEvent()
            }
            is EIPOListAction.Refresh -> {
                onFetchData()
            }
            is EIPOListAction.ClickEIPO -> {
                onNavigateToEIPODetails(action.eipo)
            }
        }
    }

    private fun onNavigateToEIPODetails(eipo: StockFutureEIPOModel) {
        // Regular IPOs open the TIPOM page, everything else the e-IPO details page
        val navigationRoute = if (eipo.typeIPO == StockFutureEIPOModel.TypeIPO.IPO) {
            "tipom/${eipo.code}"
        } else {
            "e_ipo_details/${eipo.code}"
        }

        // The payload holds only the route; no Bundle arguments are attached here.
        val payload = NavigationPayload<Bundle>(navigationRoute)

        mutableState.value = EIPOListState.NavigationState(payload)
    }

    private fun toStockFutureEIPOModel(list: List<StockFutureEIPO>): List<StockFutureEIPOModel> =
        list.map { toStockFutureEIPOModel(it) }

    /**
     * A null text field becomes an empty string and a null id goes through orZero, so a null code
     * gives code "".
     */
    private fun toStockFutureEIPOModel(item: StockFutureEIPO): StockFutureEIPOModel {
        return StockFutureEIPOModel(
            id = item.id.orZero(),
            code = item.code ?: "",
            icon = item.icon ?: "",
            company = item.comp ?: "",
            phaseDate = item.phaseDate ?: "",
            phase = item.phase ?: "",
            type = item.type ?: ""
        )
    }

    private fun onFetchData() {
        // Each call starts a new request, so a Refresh while a load is running starts a second
        // one, and the later result to arrive writes the state.
        subscribe {
            stockManager.getEIPOList()
                .waitAtLeast(1000L)
                .doOnSubscribe {
                    // Loading is set as soon as the request is subscribed, then replaced by either
                    // the success or the error state.
                    mutableState.value = EIPOListState.loading()
                }
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { data ->
                        mutableState.value =
                            EIPOListState.ResourceState(Resource.success(toStockFutureEIPOModel(data)))
                    },
                    { error ->
                        mutableState.value = EIPOListState.ResourceState(Resource.error(error))
                    }
                )
        }
    }

    private fun recordVisitEIPOPageEvent() {
        discoveryAnalyticManager.sendVisitEIPOPage()
    }
}
