/*
 * Drives a post detail screen: the UI sends FeedDetailsAction values through processEvent into a
 * buffered shared flow, and a collector started in init dispatches each one to a handler. Handlers
 * report back by replacing the single FeedDetailsState held in mutableState, which the screen
 * reads through state. Post details and the first comment page are fetched together by zipping two
 * flows, and later comment pages come through loadPaginationData using the base class's page, size
 * and hasMore. Like and comment counters are kept locally, changed before each request, rolled
 * back on error and returned on back press, while listState keeps loads from overlapping.
 */
package sen.com.learn.pages.feedDetail

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.extentions.mapSuspend
import id.co.brasaren.base.android.isNotNullAndMinus
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.ListState
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.CommentDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDetailsDto
import id.co.brasaren.core.community.repository.dto.request.PostCommentRequest
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockSearchResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import sen.com.learn.fragments.feed.mapper.toCommentCardModel
import sen.com.learn.fragments.feed.mapper.toListOfCommentCardModel
import sen.com.learn.fragments.feed.mapper.toPostCardItems
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel
import sen.com.learn.pages.feedDetail.payload.FeedDetailsResultPayload
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

/**
 * Builds on BasePaginationViewModel, whose page, size, hasMore, setHasMore, clearDisposable,
 * refreshRoutine and loading callbacks are called below.
 */
class FeedDetailsViewModel : BasePaginationViewModel<BaseView>() {

    /**
     * Field-injected, so these managers must be set before any action reaches a handler that uses
     * them; lateinit access before injection throws.
     */
    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var educationAnalyticsManager: EducationAnalyticsManager

    @Inject
    lateinit var stockManager: StockManager

    /**
     * No replay is kept, so events emitted while no collector is subscribed are lost. While the
     * collector is busy, up to 16 events queue, and beyond that tryEmit returns false instead of
     * suspending.
     */
    private val actionFlow = MutableSharedFlow<FeedDetailsAction>(
        extraBufferCapacity = 16
    )

    /**
     * Set only by FirstLoad. Every loader and BackPressedAction first checks it with
     * isNotNullAndMinus and does nothing if the check fails.
     */
    private var postId: Int? = null
    /**
     * Local copy of the footer counts. It is seeded by a successful details load, changed by like,
     * unlike and post comment, and sent back to the caller in BackState.
     */
    private var isLiked: Boolean = false
    private var totalLikes: Long = 0
    private var totalComments: Long = 0
    /**
     * Draft comment state kept between bottom sheet openings; it is reset only after a comment
     * posts successfully.
     */
    private var tempCommentText: String = ""
    private var tempReplyId: Int? = null
    private var tempReplyTo: String? = null
    private var tempCommentImages: List<PickedImageModel>? = null
    /**
     * LOADING marks a first-page load and PAGINATING a later page; both block new loads until a
     * comment result sets IDLE again.
     */
    private var listState: ListState = ListState.IDLE
    /**
     * Increased by every non-empty stock search so that only the newest search may publish
     * results.
     */
    private var searchGeneration = 0

    /**
     * A StateFlow holds only the latest value, so a slow collector can miss intermediate states,
     * and a value equal to the current one is not re-emitted.
     */
    private val mutableState = MutableStateFlow<FeedDetailsState>(FeedDetailsState.Idle)
    val state: StateFlow<FeedDetailsState> = mutableState

    /**
     * Collection starts here, once per view model, and runs for as long as the job started by
     * observeJob lives.
     */
    init {
        observeJob {
            process(actionFlow).launchIn(this)
        }
    }

    /**
     * Non-suspending and safe to call from UI code; the Boolean says whether the event was
     * buffered.
     */
    fun processEvent(event: FeedDetailsAction): Boolean = actionFlow.tryEmit(event)

    /**
     * Actions are handled one at a time in the collector's coroutine. Most handlers start their
     * own jobs through observeJob, so a slow request does not hold up later actions.
     */
    private fun process(action: Flow<FeedDetailsAction>): Flow<FeedDetailsAction> = action
        .onEach {
            when (it) {
                FeedDetailsAction.Idle -> {
                    mutableState.value = FeedDetailsState.Idle
                }
                FeedDetailsAction.Refresh -> {
                    freshLoad()
                }
                is FeedDetailsAction.Like -> {
                    likePost(it.id)
                }
                is FeedDetailsAction.UnLike -> {
                    unlikePost(it.id)
                }
                is FeedDetailsAction.LikeComment -> {
                    likeComment(it.id)
                }
                is FeedDetailsAction.UnLikeComment -> {
                    unlikeComment(it.id)
                }
                is FeedDetailsAction.PostComment -> {
                    postCommentFeed(it.content, it.replyId, it.listOfImg)
                }
                is FeedDetailsAction.FirstLoad -> {
                    // postId must be stored before onLoadData runs, because onLoadData reads the
                    // field rather than taking a parameter.
                    postId = it.id
                    trackViewPostDetail(it.source)
                    onLoadData()
                }
                FeedDetailsAction.BackPressedAction -> {
                    // With no valid post id, no BackState is emitted and the screen receives no
                    // state change for the back press.
                    val checked = postId?.takeIf { id -> id.isNotNullAndMinus() }

                    // isCreateCommentModified is true whenever a draft text exists, even if it was
                    // never posted.
                    if (checked != null) {
                        mutableState.value = FeedDetailsState.BackState(
                            FeedDetailsResultPayload(
                                postId = checked,
                                isLiked = isLiked,
                                totalLikes = totalLikes,
                                totalComments = totalComments
                            ),
                            isCreateCommentModified = tempCommentText.isNotEmpty()
                        )
                    }
                }
                is FeedDetailsAction.TempComment -> {
                    // A null content or image list keeps the previous draft, but the reply id and
                    // reply target are always overwritten, including with null.
                    it.content?.let { data -> tempCommentText = data }
                    it.listOfImg?.let { data -> tempCommentImages = data }
                    tempReplyId = it.replyId
                    tempReplyTo = it.replyTo
                    mutableState.value = FeedDetailsState.TempComment(tempCommentText)
                }
                is FeedDetailsAction.OpenCommentBottomSheet -> {
                    mutableState.value = FeedDetailsState.OpenCommentBottomSheet(
                        tempCommentText, tempReplyId, tempReplyTo, tempCommentImages
                    )
                }
                FeedDetailsAction.LoadMore -> {
                    loadMore()
                }
                is FeedDetailsAction.SearchStock -> {
                    searchStock(it.code)
                }

            }
        }

    /**
     * Marks the list as loading through setListState, then loads details and comments in one job.
     */
    private fun onLoadData() {
        postId?.takeIf { it.isNotNullAndMinus() }?.let { postId ->
            setListState()

            observeJob {
                try {
                    // Note: Don't forget to call it setState Loading
                    onLoadingStarted()

                    // zip pairs the two flows by index: for example, if each emits LOADING then
                    // SUCCESS, the handlers run for two pairs. Output stops once either flow
                    // completes, so extra emissions from the longer flow are not handled.
                    communityManager.getCommunityFeedDetails(postId).zip(
                        getCommentsFeedFirstPage(postId)
                    ) { dataDetails, dataComment ->
                        onHandleResource(dataDetails)
                        // Details are handled before comments in each pair, and each handler posts
                        // its state from its own job on the Main dispatcher.
                        onHandleCommentsResource(dataComment)
                    }.stateIn(this, SharingStarted.Eagerly, FeedDetailsState.loading())
                } catch (e: Exception) {
                    // Note: Don't forget to call it Loading Failed if failed
                    onLoadingFailed()
                    // The ResourceState error makes the whole screen show a failure rather than
                    // only the comment list.
                    mutableState.value = FeedDetailsState.ResourceState(Resource.error(
                        throwable = e
                    ))
                }
            }
        }
    }

    /**
     * Ignored while a load or page fetch is running, so repeated refresh actions cannot start
     * parallel loads.
     */
    private fun freshLoad() {
        // listState is reset before onLoadData so that setListState can set LOADING again for the
        // new first page.
        if (listState != ListState.LOADING && listState != ListState.PAGINATING) {
            listState = ListState.IDLE
            clearDisposable()
            refreshRoutine()
            onLoadData()
        }
    }

    /**
     * Resets listState before the base class tears the view model down.
     */
    override fun onCleared() {
        listState = ListState.IDLE
        super.onCleared()
    }

    /**
     * On page 1 the result is always LOADING. Past page 1 it becomes PAGINATING only when more
     * pages exist and no load is running. Example: page 3, hasMore true, IDLE gives PAGINATING;
     * page 3 with hasMore false leaves listState as it is.
     */
    private fun setListState() {
        when {
            page == 1 -> {
                listState = if (page == 1) ListState.LOADING else ListState.PAGINATING
            }
            page > 1 && hasMore() -> {
                if (listState == ListState.IDLE) {
                    listState = if (page == 1) ListState.LOADING else ListState.PAGINATING
                }
            }
        }
    }

    /**
     * Fetches the current page and size from the base class. It returns without doing anything
     * while a load is running or when no valid post id has been set.
     */
    override fun loadPaginationData() {
        postId?.takeIf { it.isNotNullAndMinus() }?.let { postId ->
            if (listState != ListState.LOADING && listState != ListState.PAGINATING) {
                setListState()

                observeJob {
                    try {
                        // Note: Don't forget to call it setState Loading
                        onLoadingStarted()

                        // Each Resource emission is handed to onHandleCommentsResource, the same
                        // handler the first-page load uses.
                        getCommentsFeed(postId, page, size).mapLatest {
                            onHandleCommentsResource(it)
                        }.stateIn(
                            this,
                            SharingStarted.Eagerly,
                            FeedDetailsState.commentLoading()
                        )
                    } catch (e: Exception) {
                        // Note: Don't forget to call it Loading Failed if failed
                        onLoadingFailed()
                        // The error is posted as CommentResourceState, so only the comment section
                        // shows the failure.
                        mutableState.value = FeedDetailsState.CommentResourceState(
                            Resource.error(
                                throwable = e
                            )
                        )
                    }
                }
            }
        }
    }

    // region communityFeedDetail
    private fun onHandleResource(data: Resource<BaseResponse<CommunityFeedDetailsDto>>) {
        // Every branch writes mutableState from a job started with Dispatchers.Main.
        observeJob(Dispatchers.Main) {
            when (data.status) {
                Status.SUCCESS -> {
                    // The counters and the success state are set only when the mapped items
                    // contain a UserFooterPostCardModel. Without one, no success state is posted
                    // and the screen keeps its previous state.
                    val toPostCardItems = data.data?.result?.let { result -> result.toPostCardItems() } ?: listOf()
                    toPostCardItems.firstOrNull { it is UserFooterPostCardModel }?.let {
                        val footer = it as UserFooterPostCardModel
                        isLiked = footer.isLiked
                        totalLikes = footer.totalLike
                        totalComments = footer.totalComment
                        mutableState.value = FeedDetailsState.ResourceState(Resource.success(toPostCardItems))
                    }
                }
                Status.ERROR -> {
                    // When both error and message are present, the message-based state is written
                    // last and replaces the throwable-based one; when both are null, nothing is
                    // posted.
                    data.error?.let {
                        mutableState.value = FeedDetailsState.ResourceState(Resource.error(
                            throwable = it
                        ))
                    }
                    data.message?.let {
                        mutableState.value = FeedDetailsState.ResourceState(Resource.error(
                            message = it
                        ))
                    }
                }
                Status.LOADING -> {
                    mutableState.value = FeedDetailsState.loading()
                }
            }
        }
    }
    // endregion

    // region likeFeedDetail
    private fun likePost(postId: Int) {
        // The like is applied locally before the request. Example: totalLikes 5 becomes 6, and an
        // error brings it back to 5 with isLiked false.
        observeJob {
            try {
                totalLikes += 1
                isLiked = true
                communityManager.likePost(postId).mapLatest {
                    // Only failures produce a state. On success or loading the screen keeps the
                    // result it already showed.
                    when (it.status) {
                        Status.ERROR -> {
                            isLiked = false
                            // coerceAtLeast(0) keeps the count from dropping below zero during the
                            // rollback.
                            totalLikes = (totalLikes - 1).coerceAtLeast(0)
                            mutableState.value = FeedDetailsState.LikeState(Resource.error(
                                postId,
                                it.error
                            ))
                        }
                        else -> {

                        }
                    }
                }.stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                isLiked = false
                totalLikes = (totalLikes - 1).coerceAtLeast(0)
                mutableState.value = FeedDetailsState.LikeState(Resource.error(
                    throwable = e
                ))
            }
        }
    }
    // endregion

    // region unLikeFeedDetail
    private fun unlikePost(postId: Int) {
        // The unlike is applied locally before the request. Example: totalLikes 6 becomes 5, and
        // an error restores 6 with isLiked true.
        observeJob {
            try {
                isLiked = false
                totalLikes = (totalLikes - 1).coerceAtLeast(0)
                communityManager.unlikePost(postId).mapLatest {
                    when (it.status) {
                        Status.ERROR -> {
                            totalLikes += 1
                            isLiked = true
                            mutableState.value = FeedDetailsState.UnLikeState(Resource.error(
                                postId,
                                it.error
                            ))
                        }
                        else -> {

                        }
                    }
                }.stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                totalLikes += 1
                isLiked = true
                mutableState.value = FeedDetailsState.UnLikeState(Resource.error(
                    throwable = e
                ))
            }
        }
    }
    // endregion

    // region getCommentsFeedFirstPage

    private fun onHandleCommentsResource(data: Resource<BaseResponsePaginate<CommentDto>>) {
        // Shared by the first-page load and pagination; listState tells the two apart.
        observeJob(Dispatchers.Main) {
            when (data.status) {
                Status.SUCCESS -> {
                    mutableState.value = FeedDetailsState.CommentResourceState(Resource.successWithLoadType(
                        data = data.data?.toListOfCommentCardModel() ?: listOf(),
                        loadType = if (listState == ListState.LOADING) LoadType.REFRESH else LoadType.APPEND
                    ))

                    // hasMore is true only when the response carries a non-empty next value; a
                    // null response body gives false.
                    setHasMore(data.data?.next.isNullOrEmpty().not())

                    // Returning to IDLE is what allows the next loadPaginationData or freshLoad
                    // call to proceed.
                    listState = ListState.IDLE

                    // Note: Don't forget to call this method when it success
                    onLoadingSuccess()
                }
                Status.ERROR -> {
                    // A failed later page posts no error state; only onLoadingFailed runs, so the
                    // comments already shown stay on screen.
                    if (listState == ListState.PAGINATING) {
                        listState = ListState.IDLE
                        // Note: Don't forget to call this method when it failed
                        onLoadingFailed()
                    } else {
                        data.error?.let {
                            mutableState.value = FeedDetailsState.CommentResourceState(Resource.error(
                                throwable = it
                            ))
                        }
                        data.message?.let {
                            mutableState.value = FeedDetailsState.CommentResourceState(Resource.error(
                                message = it
                            ))
                        }

                        listState = ListState.IDLE
                        // Note: Don't forget to call this method when it failed
                        onLoadingFailed()
                    }
                }
                Status.LOADING -> {
                    mutableState.value = FeedDetailsState.commentLoading()
                }
            }
        }
    }

    /**
     * Passes the manager's flow through unchanged; each collection triggers the manager's request.
     */
    private fun getCommentsFeed(postId: Int, page: Int, pageSize: Int): Flow<Resource<BaseResponsePaginate<CommentDto>>> {
        return communityManager.getCommentsFeed(postId, page, pageSize)
    }

    /**
     * The first page always uses page 1 with 10 items, whatever page size the base class holds.
     */
    private fun getCommentsFeedFirstPage(postId: Int): Flow<Resource<BaseResponsePaginate<CommentDto>>> {
        return getCommentsFeed(postId, 1, 10)
    }
    // endregion

    // region PostComment
    private fun postCommentFeed(content: String?, replyToId: Int?, listOfImg: List<PickedImageModel>?) {
        // This local value shadows the field, so the request uses the id as checked at the moment
        // of the call.
        val postId = postId?.takeIf { it.isNotNullAndMinus() }

        if (postId != null) {
            val commentRequest = PostCommentRequest(
                content, postId, replyToId, listOfImg?.map { it.image.encodeBase64() } ?: listOf()
            )
            observeJob {
                try {
                    // The comment count rises before the request and falls again on error or
                    // exception, with a floor of zero.
                    totalComments += 1
                    communityManager.postCommentFeed(commentRequest).mapLatest {
                        when (it.status) {
                            Status.SUCCESS -> {
                                mutableState.value = FeedDetailsState.PostCommentResourceState(Resource.success(
                                    it.data?.result?.toCommentCardModel()
                                ))

                                // The draft is cleared only after a successful post, so after a
                                // failure the next OpenCommentBottomSheet restores the text,
                                // images and reply target.
                                tempReplyTo = null
                                tempReplyId = null
                                tempCommentText = ""
                                tempCommentImages = null
                            }
                            Status.ERROR -> {
                                totalComments = (totalComments - 1).coerceAtLeast(0)
                                mutableState.value = FeedDetailsState.PostCommentResourceState(Resource.error(
                                    throwable = it.error
                                ))
                            }
                            Status.LOADING -> {
                                mutableState.value = FeedDetailsState.postCommentLoading()
                            }
                        }
                    }.stateIn(this, SharingStarted.Eagerly, null)
                } catch (e: Exception) {
                    totalComments = (totalComments - 1).coerceAtLeast(0)
                    mutableState.value = FeedDetailsState.PostCommentResourceState(Resource.error(
                        throwable = e
                    ))
                }
            }
        }
    }
    // endregion

    // region likeComment
    private fun likeComment(commentId: Int) {
        // Comment likes keep no local counters; only a failure is reported, tagged with the
        // comment id.
        observeJob {
            try {
                communityManager.likeComment(commentId).mapLatest {
                    when (it.status) {
                        Status.ERROR -> {
                            mutableState.value = FeedDetailsState.LikeCommentState(Resource.error(
                                commentId,
                                it.error
                            ))
                        }
                        else -> {

                        }
                    }
                }.stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                mutableState.value = FeedDetailsState.LikeCommentState(Resource.error(
                    throwable = e
                ))
            }
        }
    }
    // endregion

    // region unlikeComment
    private fun unlikeComment(commentId: Int) {
        // Mirrors likeComment and reports only failures, through UnLikeCommentState.
        observeJob {
            try {
                communityManager.unlikeComment(commentId).mapLatest {
                    when (it.status) {
                        Status.ERROR -> {
                            mutableState.value = FeedDetailsState.UnLikeCommentState(Resource.error(
                                commentId,
                                it.error
                            ))
                        }
                        else -> {

                        }
                    }
                }.stateIn(this, SharingStarted.Eagerly, null)
            } catch (e: Exception) {
                mutableState.value = FeedDetailsState.UnLikeCommentState(Resource.error(
                    throwable = e
                ))
            }
        }
    }
    // endregion

    // region searchStock

    private fun searchStock(code: String) {
        // An empty code starts no search and posts no state, so the last results stay in place.
        if (code.isNotEmpty()) {
            // Example: a search for "A" takes generation 1 and a search for "AB" takes generation
            // 2. If the "A" results arrive later, 1 differs from 2 and they are dropped.
            val generation = ++searchGeneration
            observe {
                try {
                    // Asks for page 1 with at most 5 results.
                    val results = stockManager.searchStock(code, 1, 5)
                        .mapDefaultThreading().mapNetworkErrors().mapSuspend().results
                    if (generation == searchGeneration) onHandleSearchStockResource(results)
                } catch (exception: Exception) {
                    // Search failures are ignored
                }
            }
        }
    }

    /**
     * Posts the results on the Main dispatcher as a StockSearch state.
     */
    private fun onHandleSearchStockResource(data: List<StockSearchResult>) {
        observeJob(Dispatchers.Main) {
            mutableState.value = FeedDetailsState.StockSearch(data)
        }
    }
    // endregion

    // region trackingPage
    private fun trackViewPostDetail(source: String?) {
        // A null source is sent as an empty entry point.
        educationAnalyticsManager.trackViewFeedPostDetail(
            entryPoint = source.orEmpty()
        )
    }

    /**
     * Public and independent of the action flow; the screen calls it directly, and the values are
     * passed to analytics unchanged.
     */
    fun trackClickFeedPostWidget(widgetType: String, postId: String, createdBy: String) {
        educationAnalyticsManager.trackClickFeedPostWidget(
            widgetType = widgetType,
            postId = postId,
            createdBy = createdBy
        )
    }
    // endregion
}
