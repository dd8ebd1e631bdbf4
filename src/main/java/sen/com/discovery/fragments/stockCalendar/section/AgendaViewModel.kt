/*
 * Turns UI actions for the agenda section into updates of a single state flow that the screen
 * observes. Calls to processEvent push actions into a buffered shared flow, and a collector
 * started in init handles them on the Default dispatcher. Load and refresh actions fetch the
 * calendar for the current day and map each resource status to an AgendaState. A click sends an
 * analytics event and then publishes a navigation state.
 */
package sen.com.discovery.fragments.stockCalendar.section

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.DateTime

class AgendaViewModel : BaseViewModel<BaseView>() {
    @Inject
    lateinit var discoveryManager: DiscoveryManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    /**
     * The extra buffer lets tryEmit succeed without suspending while up to 16 actions wait for the
     * collector. Once the buffer is full, tryEmit returns false and the action is dropped.
     */
    private val actionFlow = MutableSharedFlow<AgendaAction>(extraBufferCapacity = 16)

    private val mutableState = MutableStateFlow<AgendaState>(
        AgendaState.Idle
    )
    val state: StateFlow<AgendaState> = mutableState

    /**
     * This is computed only once, on the first fetch, so a later Refresh still asks for that same
     * day even after midnight.
     */
    private val today: DateTime by lazy {
        DateTime.now().withTimeAtStartOfDay()
    }

    init {
        viewModelScope
            .plus(Dispatchers.Default)
            .launch(start = CoroutineStart.UNDISPATCHED) {
                process(actionFlow)
                    .collect()
            }
    }

    fun processEvent(event: AgendaAction) = actionFlow.tryEmit(event)

    private fun process(flow: Flow<AgendaAction>) = flow.onEach { action ->
        when (action) {
            is AgendaAction.Idle -> mutableState.value = AgendaState.Idle
            is AgendaAction.FirstLoad -> onFetchData()
            is AgendaAction.Refresh -> onFetchData()
            is AgendaAction.ClickAgenda -> onNavigateToCalendarPage()
        }
    }

    private fun onNavigateToCalendarPage() {
        discoveryAnalyticManager.sendClickCalendarAllTracker()
        mutableState.value = AgendaState.NavigationState(
            NavigationPayload("stock_calendar")
        )
    }

    private fun onFetchData() {
        observeJob {
            // The date is sent as a year-month-day string built from the local start of the day.
            discoveryManager.getDiscoveryCalendar(today.toString("yyyy-MM-dd"))
                .asFlow()
                .mapLatest { resource ->
                    when (resource.status) {
                        Status.LOADING -> { mutableState.value = AgendaState.loading() }
                        Status.SUCCESS -> resource.data?.firstOrNull()?.let { calendar ->
                            mutableState.value = AgendaState.ResourceState(Resource.success(calendar.allEvents()))
                        } ?: run { mutableState.value = AgendaState.ResourceState(Resource.error(error = Throwable("Data Empty"))) }
                        Status.ERROR -> {
                            resource.error?.let { mutableState.value = AgendaState.ResourceState(Resource.error(error = it)) }
                            // If both error and message are set, this message state replaces the
                            // error state set just above it.
                            resource.message?.let { mutableState.value = AgendaState.ResourceState(Resource.error(message = it)) }
                        }
                        else -> {}
                    }
                }.launchIn(this)
        }
    }
}
