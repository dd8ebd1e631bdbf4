/*
 * Turns screen actions into EIPO screen states. Callers push actions through processEvent into a
 * buffered shared flow, and a collector started in init runs each action through process. process
 * updates mutableState, which is exposed read-only as state. A load or refresh sets a loading
 * state, fetches the EIPO list from stockManager and then publishes either the item count or the
 * error. A click sends an analytics event before publishing a navigation state.
 */
package sen.com.discovery.fragments.stockCalendar.section

import androidx.lifecycle.viewModelScope
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.waitAtLeast
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EIPOViewModel : BaseViewModel<BaseView>() {
    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    @Inject
    lateinit var stockManager: StockManager
    private val actionFlow: MutableSharedFlow<EIPOAction>
    private val mutableState: MutableStateFlow<EIPOState>
    val state: StateFlow<EIPOState>

    /**
     * Each action only triggers a side effect and is passed on unchanged. FirstLoad and Refresh
     * both run the same fetch, and Idle puts the state back to its initial value.
     */
    private fun process(actionFlow: Flow<EIPOAction>): Flow<EIPOAction> {
        return actionFlow.onEach {
            when (it) {
                is EIPOAction.Idle -> mutableState.value = EIPOState.Idle
                is EIPOAction.FirstLoad -> onFetchData()
                is EIPOAction.Refresh -> onFetchData()
                is EIPOAction.ClickEIPO -> onNavigateToListIPO()
            }
        }
    }

    /**
     * The tracker call comes before the state change, so the analytics event is sent even if the
     * screen handles navigation at once.
     */
    private fun onNavigateToListIPO() {
        discoveryAnalyticManager.sendClickEIPOAllTracker()
        mutableState.value =
            EIPOState.NavigationState(NavigationPayload("e_ipo_list"))
    }

    private fun onFetchData() {
        // Loading is published before the request starts, so the loader shows while the fetch is
        // running, which is at least 1000 ms because of waitAtLeast.
        mutableState.value = EIPOState.Companion.loading()

        subscribe {
            stockManager.getEIPOList()
                .waitAtLeast(1000L)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Success carries only the list size, so a list of 3 EIPOs gives success(3),
                    // not the items.
                    mutableState.value =
                        EIPOState.ResourceState(Resource.Companion.success(it.size))
                }, {
                    mutableState.value =
                        EIPOState.ResourceState(Resource.Companion.error(throwable = it))

                })
        }
    }

    /**
     * tryEmit does not suspend. With 16 extra buffer slots it returns false once the buffer is
     * full and the collector has not caught up.
     */
    fun processEvent(event: EIPOAction) = actionFlow.tryEmit(event)

    init {
        // mutableState is set before state because state is the same object seen through the
        // read-only type.
        mutableState = MutableStateFlow<EIPOState>(EIPOState.Idle)
        state = mutableState
        actionFlow = MutableSharedFlow<EIPOAction>(extraBufferCapacity = 16)
        // UNDISPATCHED starts collecting at once, before init returns. A shared flow drops
        // emissions that arrive with no collector, so this keeps early processEvent calls from
        // being lost.
        viewModelScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            process(actionFlow).collect()
        }
    }
}
