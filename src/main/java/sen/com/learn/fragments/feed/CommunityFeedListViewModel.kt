/*
 * Turns UI actions into community feed loads and like or unlike requests, and publishes every
 * outcome through the single state flow. processEvent pushes actions into a shared flow. The
 * collector started in init handles them in arrival order and sends each one to its loader.
 * listState keeps page loads from overlapping: setListState marks a fetch LOADING or PAGINATING,
 * onHandleResource sets it back to IDLE, and freshLoad clears it before refresh. Each request flow
 * is made hot with stateIn(Eagerly) inside an observeJob scope, so it is collected at once, and
 * results reach the UI only through mutableState.
 */
package sen.com.learn.fragments.feed

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.ListState
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import sen.com.learn.fragments.feed.mapper.toListOfPostCardFeedModel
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
import timber.log.Timber

class CommunityFeedListViewModel : BasePaginationViewModel<BaseView>() {

    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var educationAnalyticsManager: EducationAnalyticsManager

    private var listState = ListState.IDLE

    /**
     * Null means the general feed. Once FirstLoadWithCode sets it, it stays for every later
     * Refresh, LoadMore and Retry, because no action clears it.
     */
    private var code: String? = null

    /**
     * The buffer lets tryEmit succeed without suspending while up to 16 actions wait for the
     * collector. With replay 0, actions emitted before the init collector subscribes are not kept.
     */
    private val actionFlow: MutableSharedFlow<CommunityFeedListAction> =
        MutableSharedFlow(extraBufferCapacity = 16)

    private val mutableState = MutableStateFlow<CommunityFeedListState>(CommunityFeedListState.Idle)
    val state: StateFlow<CommunityFeedListState> = mutableState

    init {
        observeJob {
            actionFlow.process()
                .launchIn(this)
        }
    }

    /**
     * Returns false when the buffer is full and the event was dropped.
     */
    fun processEvent(event: CommunityFeedListAction): Boolean {
        return actionFlow.tryEmit(event)
    }

    private fun Flow<CommunityFeedListAction>.process(): Flow<CommunityFeedListAction> = this
        .onEach {
            when (it) {
                is CommunityFeedListAction.Idle -> mutableState.value = CommunityFeedListState.Idle
                is CommunityFeedListAction.FirstLoad -> {
                    freshLoad()
                }

                is CommunityFeedListAction.FirstLoadWithCode -> {
                    // The code is stored before freshLoad so that getCommunityList picks the stock
                    // feed for this load.
                    code = it.code
                    freshLoad()
                }

                is CommunityFeedListAction.LoadMore -> {
                    loadMore()
                }

                is CommunityFeedListAction.Refresh -> {
                    freshLoad()
                }

                is CommunityFeedListAction.Retry -> {
                    retry()
                }

                is CommunityFeedListAction.Like -> likePost(it.id)
                is CommunityFeedListAction.UnLike -> unlikePost(it.id)
                // Fetches only page 1 with size 1 and never touches listState or pagination, so it
                // can run alongside a page load.
                CommunityFeedListAction.LoadFirstItem -> loadFirstItemOnly()
            }
        }

    private fun loadFirstItemOnly() {
        observeJob {
            try {
                getFirstFeedItem()
                    .mapLatest {
                        // Only a SUCCESS result with non-null data changes state. Loading and
                        // error results are ignored, so the previous state stays.
                        if (it.status == Status.SUCCESS) {
                            it.data?.let { data ->
                                onHandleFirstItemResource(data)
                            }
                        }
                    }
                    .stateIn(
                        this,
                        SharingStarted.Eagerly,
                        CommunityFeedListState.loadingFirstItem()
                    )
            } catch (e: Exception) {
                val logTag = LogWrapper.tag("Community-Feed")
                val message = cleanPercentageToEscapeFormatter(null)
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
                } else {
                    Timber.e(e, message)
                }
            }
        }
    }

    private fun freshLoad() {
        // Resetting to IDLE lets the guard in loadPaginationData pass even when an earlier load is
        // still marked LOADING or PAGINATING.
        listState = ListState.IDLE
        refresh()
    }

    override fun onCleared() {
        listState = ListState.IDLE
        super.onCleared()
    }

    override fun loadPaginationData() {
        // Skips the request while another page fetch is in flight, so repeated LoadMore events
        // don't fetch the same page twice.
        if (listState != ListState.LOADING && listState != ListState.PAGINATING) {
            setListState()
            observeJob {
                try {
                    onLoadingStarted()
                    getCommunityList()
                        .mapLatest {
                            onHandleResource(it)
                        }
                        .stateIn(
                            this,
                            SharingStarted.Eagerly,
                            CommunityFeedListState.loading()
                        )
                } catch (e: Exception) {
                    val logTag = LogWrapper.tag("Community-Feed")
                    val message = cleanPercentageToEscapeFormatter(null)
                    if (hasSetTag(logTag)) {
                        Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
                    } else {
                        Timber.e(e, message)
                    }
                    onLoadingFailed()
                    // This covers exceptions thrown while the flow is being built. It publishes an
                    // error with no data, just as an ERROR resource does.
                    mutableState.value = CommunityFeedListState.ResourceState(Resource.error(null, e))
                }
            }
        }
    }

    private fun getFirstFeedItem(): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> {
        return communityManager.getCommunityFeed(1, 1)
    }

    private fun getCommunityList(): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> {
        val code = this.code
        return if (code != null) {
            // Falls back to the general feed when the stock feed call returns null.
            communityManager.getCommunityStockFeed(code, page, size)
                ?: communityManager.getCommunityFeed(page, size)
        } else {
            communityManager.getCommunityFeed(page, size)
        }
    }

    private fun onHandleResource(resource: Resource<BaseResponsePaginate<CommunityFeedDto>>) {
        when (resource.status) {
            Status.LOADING -> {
                onLoadingStarted()
                mutableState.value = CommunityFeedListState.loading()
            }

            Status.ERROR -> {
                onLoadingFailed()
                // A failed pagination only unblocks further loads and leaves the shown list alone.
                // A failed first load replaces the state with an error.
                if (listState == ListState.PAGINATING) {
                    listState = ListState.IDLE
                } else {
                    resource.error?.let {
                        mutableState.value = CommunityFeedListState.ResourceState(Resource.error(null, it))
                    }
                    // When both error and message are present, the message-based error is assigned
                    // last and is the one the state keeps.
                    resource.message?.let {
                        mutableState.value = CommunityFeedListState.ResourceState(Resource.error(null, it))
                    }
                    listState = ListState.IDLE
                }
            }

            Status.SUCCESS -> {
                val postCardFeedModels = resource.data?.let {
                    it.toListOfPostCardFeedModel()
                } ?: emptyList()
                mutableState.value = CommunityFeedListState.ResourceState(
                    resource = Resource.successWithLoadType(
                        data = postCardFeedModels,
                        loadType = if (listState == ListState.LOADING) LoadType.REFRESH else LoadType.APPEND
                    )
                )
                // More pages exist only when next is non-null and non-empty. For example, a null
                // next on the last page stops further pagination.
                setHasMore(!resource.data?.next.isNullOrEmpty())
                // listState is set back to IDLE only after loadType has been read from it above,
                // because that read decides between REFRESH and APPEND.
                listState = ListState.IDLE
                onLoadingSuccess()
            }

            else -> {}
        }
    }

    private fun onHandleFirstItemResource(data: BaseResponsePaginate<CommunityFeedDto>) {
        // Unlike page loads, the result is always wrapped as a plain success and never carries a
        // load type.
        data.let {
            CommunityFeedListState.FirstItemResourceState(
                Resource.success(
                    it.toListOfPostCardFeedModel()
                )
            )
        }.let {
            mutableState.value = it
        }
    }

    // The first page always counts as a fresh load; later pages only paginate when idle and more data exists
    private fun setListState() {
        // Page 2 with hasMore true and IDLE becomes PAGINATING. Page 2 with hasMore false leaves
        // listState unchanged.
        if (page == 1 || (page > 1 && hasMore() && listState == ListState.IDLE)) {
            listState = if (page == 1) {
                ListState.LOADING
            } else {
                ListState.PAGINATING
            }
        }
    }

    fun trackClickFeedPostDetail(postId: String, createdBy: String) {
        // Forwards to the analytics manager only and does not change the feed state.
        educationAnalyticsManager.trackClickFeedPostDetail(postId = postId, createdBy = createdBy)
    }

    fun trackClickFeedPostWidget(widgetType: String, postId: String, createdBy: String) {
        educationAnalyticsManager.trackClickFeedPostWidget(
            widgetType = widgetType,
            postId = postId,
            createdBy = createdBy
        )
    }

    private fun likePost(postId: Int) {
        observeJob {
            try {
                communityManager.likePost(postId)
                    .mapLatest {
                        if (it.status == Status.ERROR) {
                            // On error the postId is carried as data so the UI can find the
                            // affected post. The exception path below has no id and passes null.
                            mutableState.value = CommunityFeedListState.LikeState(Resource.error(postId, it.error))
                        }
                    }
                    .stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                mutableState.value = CommunityFeedListState.LikeState(Resource.error(null, e))
            }
        }
    }

    private fun unlikePost(postId: Int) {
        observeJob {
            try {
                communityManager.unlikePost(postId)
                    .mapLatest {
                        if (it.status == Status.ERROR) {
                            // Mirrors likePost. Only errors are published, so a successful unlike
                            // leaves the state unchanged.
                            mutableState.value = CommunityFeedListState.UnLikeState(Resource.error(postId, it.error))
                        }
                    }
                    .stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                mutableState.value = CommunityFeedListState.UnLikeState(Resource.error(null, e))
            }
        }
    }

}
