/*
 * Runs a screener-filter indicator page. UI actions enter through processAction into a buffered
 * shared flow, and the scope opened in init dispatches them one by one in process(). Each handler
 * writes a ScreenerFilterState into mutableData, which the view reads through data. PageLoadAction
 * must come before any fetch because it sets mode and payload, and these choose between the by-id
 * and the generic category call. Fetched valid sections seed indicators, change actions update
 * them by code, and preview and save turn the valid ones into PresetFilter lists; the save result
 * becomes a navigation or snackbar state.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters

import androidx.core.os.bundleOf
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.PresetFilter
import id.co.brasaren.core.discovery.model.screener.UpsertRequest
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.mapper.toListOfCategorySection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.mapper.toListOfPresetFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.IndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class ScreenerFiltersIndicatorViewModel : BaseViewModel<BaseView>() {

    @Inject
    lateinit var screenerManager: ScreenerManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    /**
     * Stays null until a PageLoadAction arrives. It is read by the fetch choice, the preview
     * bundle, the upsert request and the details navigation.
     */
    private var payload: ScreenerFilterIndicatorPayload? = null
    /**
     * Has no replay, so tryEmit drops actions emitted while nothing collects. The 16-slot buffer
     * lets tryEmit succeed without suspending while the collector is busy; once the buffer is
     * full, tryEmit returns false and the action is dropped.
     */
    private val flowAction = MutableSharedFlow<ScreenerFilterAction>(
        extraBufferCapacity = 16,
    )

    /**
     * Each write wraps the list in a new ListData with a random id, so StateFlow never skips an
     * update as equal, even for an identical list.
     */
    private val indicators = MutableStateFlow(ListData(emptyList()))
    /**
     * Stays CREATE until a PageLoadAction sets it. It drives both the fetch endpoint and which
     * save analytics event is sent.
     */
    private var mode = Mode.CREATE

    internal val mutableData = MutableStateFlow<ScreenerFilterState>(ScreenerFilterState.Idle)
    val data: StateFlow<ScreenerFilterState> = mutableData

    /**
     * Sticky flag: it starts true and turns false for good once any change action reports a
     * modification.
     */
    private var filterIsNotModified = true

    init {
        observeJob {
            // Actions are handled in the order they were emitted, because they pass through this
            // single collector.
            process(flowAction)
                .launchIn(this)
            indicators
                .launchIn(this)
        }
    }

    fun getRegisteredIndicators(): StateFlow<ListData> = indicators

    private fun onFetchData() {
        observeJob {
            // Each call starts a new pipeline in its own job. stateIn with Eagerly starts
            // collecting at once, and the returned StateFlow is not kept; the mapped states reach
            // the view only through the mapLatest side effects.
            try {
                getScreenerFilterCategory()
                    .map {
                        when (it.status) {
                            Status.SUCCESS -> ScreenerFilterState.ResourceState(
                                Resource.success(
                                    it.data?.results?.toListOfCategorySection().orEmpty(),
                                ),
                            )

                            // Error precedence is the throwable first, then the message, then a
                            // bare Throwable. Any status other than SUCCESS or ERROR becomes
                            // loading.
                            Status.ERROR -> it.error?.let { throwable -> ScreenerFilterState.error(throwable) }
                                ?: it.message?.let { msg -> ScreenerFilterState.error(msg) }
                                ?: ScreenerFilterState.error(Throwable())

                            else -> ScreenerFilterState.loading()
                        }
                    }
                    .mapLatest {
                        // Only a success replaces indicators. Every category's sections are
                        // flattened and filtered with isValid, and this runs before the state is
                        // published, so the list is already set when observers see success.
                        if (it.resource.status == Status.SUCCESS) {
                            updateIndicator(
                                it.resource.data?.flatMap { sections ->
                                    sections.sections.filter { indicator -> indicator.isValid() }
                                }.orEmpty(),
                            )
                        }
                        mutableData.value = it
                    }
                    .stateIn(
                        this,
                        SharingStarted.Eagerly,
                        ScreenerFilterState.loading(),
                    )
            } catch (ex: Exception) {
                // Catches exceptions raised while the flow is obtained and the pipeline is set up,
                // such as from the manager call. It logs under the tag when one is set, then
                // publishes an error state that carries the exception.
                val logTag = LogWrapper.tag("Custom-Screener")
                val message = cleanPercentageToEscapeFormatter(null)
                if (logTag.hasSetTag()) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(ex, message)
                } else {
                    Timber.e(ex, message)
                }
                mutableData.value = ScreenerFilterState.ResourceState(Resource.error(null, ex))
            }
        }
    }

    /**
     * The by-id endpoint is used only in EDIT mode with a positive payload id. For example, EDIT
     * with id 0, CREATE mode, or a null payload all fall back to the generic category list.
     */
    private fun getScreenerFilterCategory(): Flow<Resource<BaseListResponse<FilterCategory>>> {
        return payload?.let { values ->
            if (mode == Mode.EDIT && values.id.isLargerZero()) {
                values
            } else {
                null
            }
        }?.let { value ->
            screenerManager.getScreenerFilterCategoryById(value.id.orZero())
        } ?: run {
            screenerManager.getScreenerFilterCategory()
        }
    }

    private fun process(actions: Flow<ScreenerFilterAction>): Flow<ScreenerFilterAction> {
        return actions.onEach {
            when (it) {
                is ScreenerFilterAction.PreviewScreenerFilterAction -> onNavigateToPreviewScreener()
                is ScreenerFilterAction.BackPressedScreenerFilterAction -> onBackPressed()
                is ScreenerFilterAction.SaveScreenerFilterAction -> onNavigateToSaveScreener()
                is ScreenerFilterAction.RefreshScreenerFilterAction -> onFetchData()
                is ScreenerFilterAction.ChangeSectionDataScreenerFilterAction -> {
                    // ANDs the flag with the action's isNotChanged. For example, true and false
                    // gives false, and after that later actions cannot set it back to true.
                    filterIsNotModified = if (filterIsNotModified.not()) filterIsNotModified else it.isNotChanged
                    onIndicatorChanged(it)
                }

                is ScreenerFilterAction.PageLoadAction -> {
                    // Mode and payload must be assigned before onFetchData, because
                    // getScreenerFilterCategory reads both.
                    mode = it.mode
                    payload = it.payload
                    onFetchData()
                }

                is ScreenerFilterAction.SaveScreenerWithNameAction -> saveOrEditScreenerResult(it.nameScreener)
                is ScreenerFilterAction.Idle -> mutableData.value = ScreenerFilterState.Idle
            }
        }
    }

    private fun onBackPressed() {
        // Carries whether every change action so far reported no modification.
        mutableData.value = ScreenerFilterState.BackState(filterIsNotModified)
    }

    private fun onNavigateToSaveScreener() {
        mutableData.value = ScreenerFilterState.SavingState
    }

    private fun onNavigateToPreviewScreener() {
        // Sends the currently valid indicators as JSON under USER_FILTERS along with the raw
        // payload, and asks for a result back.
        mutableData.value = ScreenerFilterState.NavigationState(
            navigation = NavigationPayload(
                route = "screener_preview",
                payload = bundleOf(
                    "USER_FILTERS" to GsonUtils.toJson(getPresetFilter()),
                    "PAYLOAD" to payload,
                ),
                needResult = true,
            ),
        )
    }

    private fun onIndicatorChanged(value: ScreenerFilterAction.ChangeSectionDataScreenerFilterAction) {
        // Upserts by code: the first section with the same code is replaced in place and keeps its
        // position; otherwise the section is appended to the end.
        val data = indicators.value.list.toMutableList()
        val index = data.indexOfFirst { it.code == value.section.code }
        if (index >= 0) {
            data[index] = value.section
        } else {
            data.add(value.section)
        }
        updateIndicator(data)
    }

    /**
     * Shared by fetch and edits. It always emits, because each call creates a new ListData.
     */
    internal fun updateIndicator(indicators: List<IndicatorSection<*, *>>) {
        this.indicators.value = ListData(indicators)
    }

    private fun saveOrEditScreenerResult(name: String) {
        // The request is built before subscribing, so it captures the indicators as they are when
        // save is triggered.
        val request = createUpsertRequest(name)
        observe {
            screenerManager.upsertScreener(request)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A result becomes navigation to details with the id as a string.
                    // SCREENER_NAME_UPDATED is the payload's screenerName, or an empty string when
                    // the payload or the name is null.
                    it.result?.let { result ->
                        val id = result.id
                        mutableData.value = ScreenerFilterState.NavigationState(
                            navigation = NavigationPayload(
                                route = "screener_details",
                                payload = bundleOf(
                                    "SCREENER_ID" to id.toString(),
                                    "SCREENER_BY_USER" to true,
                                    "ENTRY_POINT" to "custom screener filter",
                                    payload?.screenerName?.let { name ->
                                        "SCREENER_NAME_UPDATED" to name
                                    } ?: run {
                                        "SCREENER_NAME_UPDATED" to ""
                                    },
                                ),
                                isFinishedActivity = true,
                            ),
                        )
                    } ?: run {
                        // A success response without a result object is shown as a snackbar.
                        mutableData.value =
                            ScreenerFilterState.ShowSnackbarState("ID is empty")
                    }
                }, {
                    // A failed upsert shows its localized message as a snackbar, or an empty
                    // string when the message is null.
                    mutableData.value = ScreenerFilterState.ShowSnackbarState(
                        it.localizedMessage.orEmpty(),
                    )
                })
        }
    }

    /**
     * Applies the same isValid filter as the fetch, so invalid sections are never sent to preview
     * or save.
     */
    private fun getPresetFilter(): List<PresetFilter> {
        return indicators.value.list
            .filter { it.isValid() }
            .toListOfPresetFilter()
    }

    private fun createUpsertRequest(name: String): UpsertRequest {
        // The arguments are positional. The id comes from payload and is null without one, the
        // type is fixed to "STOCK", and the filters are the current valid indicators.
        return UpsertRequest(
            payload?.id,
            null,
            name,
            "STOCK",
            null,
            null,
            getPresetFilter(),
        )
    }

    // region Public Call
    fun processAction(action: ScreenerFilterAction): Boolean {
        // Does not suspend, so the UI can call it directly. It returns false when the action could
        // not be buffered.
        return flowAction.tryEmit(action)
    }

    fun recordPreviewCustomScreener() {
        discoveryAnalyticManager.sendViewCustomScreener()
    }

    fun recordSaveCustomScreenerEditName() {
        // Picks the analytics event from the mode set by the last PageLoadAction.
        if (mode == Mode.CREATE) {
            discoveryAnalyticManager.sendSaveCustomScreenerChoose()
        } else {
            discoveryAnalyticManager.sendSaveCustomScreenerEditScreener("choose indicator page")
        }
    }

    // endregion

    enum class Mode {
        CREATE,
        EDIT,
    }

    /**
     * The random default id makes two ListData with equal lists compare unequal.
     */
    data class ListData(
        val list: List<IndicatorSection<*, *>>,
        private val id: UUID = UUID.randomUUID(),
    )
}
