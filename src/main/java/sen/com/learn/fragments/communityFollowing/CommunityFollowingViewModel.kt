/*
 * Turns UI actions into a following-list screen state for one user, plus the results of follow and
 * unfollow calls. Actions enter through processEvent into a buffered shared flow, and a job
 * started in init collects it and hands each action to loading, paging or follow code. Each
 * request's Resource flow is collected eagerly, and the onHandle methods map its emissions into
 * mutableState, which the view reads through state. A FirstLoad must come first, because loading
 * does nothing while userId is blank. listState blocks overlapping page loads and decides whether
 * a success replaces the list or appends to it.
 */
package sen.com.learn.fragments.communityFollowing

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.ListState
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.UserDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import sen.com.learn.pages.communityCircle.mapper.toCommunityUserModelList

class CommunityFollowingViewModel : BasePaginationViewModel<BaseView>() {
    @Inject
    lateinit var communityManager: CommunityManager

    /**
     * Tracks the page request in flight: LOADING for page 1, PAGINATING for later pages, and IDLE
     * once a result or failure has been handled.
     */
    private var listState: ListState = ListState.IDLE
    private val actionFlow = MutableSharedFlow<CommunityFollowingAction>(extraBufferCapacity = 16)
    private val mutableState: MutableStateFlow<CommunityFollowingState> =
        MutableStateFlow(CommunityFollowingState.Idle)
    val state: StateFlow<CommunityFollowingState>
        get() = mutableState

    /**
     * Stays empty until a FirstLoad sets it, and it must hold a numeric id because loading parses
     * it with toInt.
     */
    private var userId: String = ""

    init {
        // Actions are collected from here, so actions sent through processEvent are handled in the
        // order they arrive.
        observeJob { process(actionFlow).launchIn(this) }
    }

    /**
     * Returns the result of tryEmit, which never suspends. If the collector falls behind and all
     * 16 buffer slots are full, it returns false and the action is dropped.
     */
    fun processEvent(event: CommunityFollowingAction) = actionFlow.tryEmit(event)

    private fun setListState() {
        // && binds before ||, so page 1 always becomes LOADING. A later page becomes PAGINATING
        // only when hasMore() is true and nothing is in flight. For example, page 3 with hasMore()
        // false leaves listState IDLE, and the later success is then applied as APPEND.
        if (page == 1 || page > 1 && hasMore() && listState == ListState.IDLE) {
            listState = if (page == 1) {
                ListState.LOADING
            } else {
                ListState.PAGINATING
            }
        }
    }

    /**
     * Each case only starts work or sets state. The requests themselves are collected by stateIn
     * in separate coroutines.
     */
    private fun process(actions: Flow<CommunityFollowingAction>) = actions.onEach { action ->
        when (action) {
            is CommunityFollowingAction.Idle -> mutableState.value =
                CommunityFollowingState.Idle

            is CommunityFollowingAction.FirstLoad -> {
                // Stored before loading because loadPaginationData reads userId and returns early
                // while it is blank.
                userId = action.id
                loadPaginationData()
            }

            is CommunityFollowingAction.LoadMore -> {
                loadMore()
            }

            is CommunityFollowingAction.Follow -> {
                onFollowUser(action.userId)
            }

            is CommunityFollowingAction.UnFollow -> {
                onUnFollowUser(action.userId)
            }

            is CommunityFollowingAction.Refresh -> {
                refresh()
            }
        }
    }

    private fun getFollowingList(userId: Int) =
        communityManager.getFollowingList(
            userId,
            page,
            size,
        )

    override fun loadPaginationData() {
        if (userId.isBlank()) {
            return
        }

        // No second request starts while one is LOADING or PAGINATING, so repeated paging events
        // do not fetch the same page twice.
        if (listState == ListState.LOADING || listState == ListState.PAGINATING) {
            return
        }
        setListState()
        observeJob {
            try {
                onLoadingStarted()
                // toInt throws NumberFormatException for a non-numeric id, and the catch below
                // handles it. The catch covers only errors raised while the flow is being built,
                // since stateIn launches its collection separately and returns at once.
                getFollowingList(userId.toInt())
                    .mapLatest {
                        onHandleFollowingResource(it)
                    }
                    .stateIn(
                        this,
                        SharingStarted.Eagerly,
                        CommunityFollowingState.loading()
                    )
            } catch (e: Exception) {
                onLoadingFailed()
                // Reset so that a later retry passes the in-flight guard.
                listState = ListState.IDLE
                mutableState.value = CommunityFollowingState.ResourceState(
                    Resource.error(null, e)
                )
            }
        }
    }

    internal fun onHandleFollowingResource(resource: Resource<BaseResponsePaginate<UserDto>>) {
        when (resource.status) {
            Status.LOADING -> {
                onLoadingStarted()
                mutableState.value =
                    CommunityFollowingState.loading()
            }

            Status.ERROR -> {
                onLoadingFailed()
                // A failed later page emits no error state, so the list already shown stays in
                // place. Only listState is reset, so another attempt can run.
                if (listState == ListState.PAGINATING) {
                    listState = ListState.IDLE
                    return
                }

                resource.error?.let {
                    mutableState.value = CommunityFollowingState.ResourceState(
                        Resource.error(
                            null,
                            it
                        )
                    )
                }

                // If both error and message are set, this second write replaces the first, so the
                // message is what the view receives.
                resource.message?.let {
                    mutableState.value = CommunityFollowingState.ResourceState(
                        Resource.error(
                            null,
                            it
                        )
                    )
                }

                listState = ListState.IDLE
            }

            Status.SUCCESS -> {
                // Null data or null results become an empty list.
                val data = resource
                    .data
                    ?.results
                    ?.toCommunityUserModelList() ?: emptyList()

                // LOADING means page 1, so the view replaces its items (REFRESH). Any other state
                // appends, including PAGINATING and the IDLE that setListState leaves when no more
                // pages are expected.
                mutableState.value = CommunityFollowingState.ResourceState(
                    Resource.successWithLoadType(
                        data,
                        if (listState == ListState.LOADING) LoadType.REFRESH else LoadType.APPEND
                    )
                )

                // A non-empty next link means another page exists; a null or empty link ends
                // paging.
                setHasMore(!resource.data?.next.isNullOrEmpty())

                // Reset before onLoadingSuccess so the next page request passes the guard in
                // loadPaginationData.
                listState = ListState.IDLE
                onLoadingSuccess()
            }

            else -> {}
        }
    }

    private fun onUnFollowUser(id: String) {
        observeJob {
            try {
                // Same shape as onFollowUser: a toInt failure reaches the catch, and every later
                // emission goes to onHandleUnFollowResource.
                communityManager.unFollowUser(id.toInt())
                    .mapLatest {
                        onHandleUnFollowResource(id, it)
                    }
                    .stateIn(
                        this,
                        SharingStarted.Eagerly,
                        CommunityFollowingState.ShowLoadingPage
                    )
            } catch (e: Exception) {
                mutableState.value = CommunityFollowingState.UnFollowUserResourceState(
                    Resource.error(null, e)
                )
            }
        }
    }

    private fun onFollowUser(id: String) {
        observeJob {
            try {
                communityManager.followUser(id.toInt())
                    .mapLatest {
                        onHandleFollowResource(id, it)
                    }
                    .stateIn(
                        this,
                        SharingStarted.Eagerly,
                        CommunityFollowingState.ShowLoadingPage
                    )
            } catch (e: Exception) {
                mutableState.value = CommunityFollowingState.FollowUserResourceState(
                    Resource.error(null, e)
                )
            }
        }
    }

    internal fun onHandleUnFollowResource(id: String, resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> {
                mutableState.value =
                    CommunityFollowingState.UnFollowUserResourceState(Resource.loading())
            }

            Status.ERROR -> {
                mutableState.value =
                    CommunityFollowingState.UnFollowUserResourceState(
                        Resource.error(
                            null,
                            resource.error
                        )
                    )
            }

            Status.SUCCESS -> {
                // Success reports the requested id rather than the String payload the manager
                // returned.
                mutableState.value =
                    CommunityFollowingState.UnFollowUserResourceState(Resource.success(id))
            }

            else -> {}
        }
    }

    /**
     * Works like onHandleUnFollowResource but writes FollowUserResourceState. On error it passes
     * resource.error through as is, even when it is null.
     */
    internal fun onHandleFollowResource(id: String, resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> {
                mutableState.value =
                    CommunityFollowingState.FollowUserResourceState(Resource.loading())
            }

            Status.ERROR -> {
                mutableState.value =
                    CommunityFollowingState.FollowUserResourceState(
                        Resource.error(
                            null,
                            resource.error
                        )
                    )
            }

            Status.SUCCESS -> {
                mutableState.value =
                    CommunityFollowingState.FollowUserResourceState(Resource.success(id))
            }

            else -> {}
        }
    }
}
