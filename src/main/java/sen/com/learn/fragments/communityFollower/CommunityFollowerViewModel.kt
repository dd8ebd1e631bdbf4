/*
 * Drives a user's follower list screen. Actions sent through processEvent go into a shared flow,
 * the pipeline started in init reads them, and each one becomes a page load or a follow/unfollow
 * call on CommunityManager. Every Resource result is mapped into the one state flow the view
 * observes. listState blocks overlapping page requests and decides whether a successful page
 * replaces or extends the list. FirstLoad must arrive before any load does anything, because
 * userId starts blank.
 */
package sen.com.learn.fragments.communityFollower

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
import sen.com.learn.fragments.communityFollowing.CommunityFollowingState
import sen.com.learn.pages.communityCircle.mapper.toCommunityUserModelList

class CommunityFollowerViewModel : BasePaginationViewModel<BaseView>() {
    @Inject
    lateinit var communityManager: CommunityManager

    private var listState = ListState.IDLE
    /**
     * With no replay, an action emitted before the pipeline collects is lost. Up to 16 pending
     * actions are buffered while a handler runs.
     */
    private val actionFlow: MutableSharedFlow<CommunityFollowerAction> = MutableSharedFlow(replay = 0, extraBufferCapacity = 16)
    private val mutableState = MutableStateFlow<CommunityFollowerState>(CommunityFollowerState.Idle)
    val state: StateFlow<CommunityFollowerState> = mutableState
    /**
     * Kept as text and converted with toInt only when a request is made. While it is blank,
     * loadPaginationData returns at once.
     */
    private var userId = ""

    init {
        observeJob {
            // Starts collecting the action flow, so each accepted action reaches the handler in
            // process.
            process(actionFlow).launchIn(this)
        }
    }

    fun processEvent(event: CommunityFollowerAction) : Boolean {
        // Returns false when the 16-slot buffer is full and the action is dropped.
        return actionFlow.tryEmit(event)
    }

    private fun setListState() {
        // On page 1 the state is always LOADING. For a later page it becomes PAGINATING only if
        // more pages exist and nothing is pending. For example, on page 3 with hasMore false it
        // stays IDLE.
        if (page == 1 || (page > 1 && hasMore() && listState == ListState.IDLE)) {
            listState = if (page == 1) ListState.LOADING else ListState.PAGINATING
        }
    }

    private fun process(source: Flow<CommunityFollowerAction>): Flow<CommunityFollowerAction> {
        return source
            .onEach { action ->
                when (action) {
                    is CommunityFollowerAction.Idle -> mutableState.value = CommunityFollowerState.Idle
                    is CommunityFollowerAction.FirstLoad -> {
                        // Stored before loading because loadPaginationData reads userId rather
                        // than taking a parameter.
                        userId = action.id
                        loadPaginationData()
                    }
                    CommunityFollowerAction.LoadMore -> loadMore()
                    is CommunityFollowerAction.Follow -> {
                        onFollowUser(action.userId)
                    }
                    is CommunityFollowerAction.UnFollow -> {
                        onUnFollowUser(action.userId)
                    }
                    CommunityFollowerAction.Refresh -> refresh()
                }
            }
    }
    private fun getFollowerList(userId : Int): Flow<Resource<BaseResponsePaginate<UserDto>>> {
        return communityManager.getFollowerList(userId, page, size)
    }

    override fun loadPaginationData() {
        if(userId.isBlank())return
        // Skips the call while a fetch is running, so a burst of LoadMore actions does not request
        // the same page twice.
        if (listState == ListState.LOADING || listState == ListState.PAGINATING) return
        setListState()
        observeJob {
            try {
                onLoadingStarted()
                // stateIn with Eagerly starts collecting at once in this scope. The returned flow
                // is not kept: only the handler's side effect on each resource matters. A
                // non-numeric userId throws here and is handled in the catch below.
                getFollowerList(userId.toInt()).mapLatest { resource ->
                    onHandleFollowerResource(resource)
                }.stateIn(this, SharingStarted.Eagerly, CommunityFollowerState.loading())
            } catch (e: Exception) {
                onLoadingFailed()
                // Reset so a later FirstLoad, LoadMore or Refresh is not blocked by the in-flight
                // guard.
                listState = ListState.IDLE
                mutableState.value = CommunityFollowerState.ResourceState(Resource.error(throwable = e))
            }

        }
    }

    internal fun onHandleFollowerResource(resource: Resource<BaseResponsePaginate<UserDto>>) {
        when (resource.status) {
            Status.LOADING -> {
                onLoadingStarted()
                mutableState.value = CommunityFollowerState.loading()
            }
            Status.ERROR -> {
                onLoadingFailed()
                // A failed next page leaves the already shown list untouched
                if (listState == ListState.PAGINATING) {
                    listState = ListState.IDLE
                    return
                }
                // If a resource carries both an error and a message, the message line below runs
                // last and its state replaces this one.
                resource.error?.let { mutableState.value = CommunityFollowerState.ResourceState(Resource.error(throwable = it)) }
                resource.message?.let { mutableState.value = CommunityFollowerState.ResourceState(Resource.error(message = it)) }
                listState = ListState.IDLE
            }
            Status.SUCCESS -> {
                // A first page (LOADING) is tagged REFRESH so it replaces the list, and any later
                // page is tagged APPEND. A null data or results field yields an empty list.
                mutableState.value = CommunityFollowerState.ResourceState(Resource.successWithLoadType(resource.data?.results?.toCommunityUserModelList() ?: emptyList(), if (listState == ListState.LOADING) LoadType.REFRESH else LoadType.APPEND))
                // A null or empty next link means the last page was reached, so hasMore becomes
                // false.
                setHasMore(resource.data?.next.isNullOrEmpty().not())
                // Cleared only after the load type above has been read from it.
                listState = ListState.IDLE
                onLoadingSuccess()
            }
            else -> {}
        }
    }

    private fun onUnFollowUser(id: String) {
        observeJob {
            try {
                // The string id is passed to the handler so a success can report which user was
                // unfollowed.
                communityManager.unFollowUser(id.toInt()).mapLatest { resource ->
                    onHandleUnFollowResource(id,resource)
                }.stateIn(this, SharingStarted.Eagerly, CommunityFollowingState.ShowLoadingPage)
            } catch (e: Exception) {
                mutableState.value = CommunityFollowerState.UnFollowUserResourceState(Resource.error(throwable = e))            }

        }
    }

    private fun onFollowUser(id: String) {
        observeJob {
            try {
                // As in onUnFollowUser, the id travels with the result so the view can match it to
                // a row.
                communityManager.followUser(id.toInt()).mapLatest { resource ->
                    onHandleFollowResource(id,resource)
                }.stateIn(this, SharingStarted.Eagerly, CommunityFollowingState.ShowLoadingPage)
            } catch (e: Exception) {
                mutableState.value = CommunityFollowerState.FollowUserResourceState(Resource.error(throwable = e))            }

        }
    }

    internal fun onHandleUnFollowResource(data: String, resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> {
                mutableState.value = CommunityFollowerState.UnFollowUserResourceState(Resource.loading())
            }
            Status.ERROR -> {
                // Only the throwable is forwarded, and any message on the resource is not carried
                // into this state.
                mutableState.value = CommunityFollowerState.UnFollowUserResourceState(Resource.error(throwable = resource.error))
            }
            Status.SUCCESS -> {
                mutableState.value = CommunityFollowerState.UnFollowUserResourceState(Resource.success(data))
            }
            else -> {}
        }
    }

    internal fun onHandleFollowResource(data: String, resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> {
                mutableState.value = CommunityFollowerState.FollowUserResourceState(Resource.loading())
            }
            Status.ERROR -> {
                mutableState.value = CommunityFollowerState.FollowUserResourceState(Resource.error(throwable = resource.error))
            }
            Status.SUCCESS -> {
                // A success carries the followed user's id, not the response body.
                mutableState.value = CommunityFollowerState.FollowUserResourceState(Resource.success(data))
            }
            else -> {}
        }
    }
}
