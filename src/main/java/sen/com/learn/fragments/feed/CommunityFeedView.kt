/*
 * Shows a community feed in a RecyclerView, with an optional profile header, and drives it through
 * three view models (profile, list and report). Actions travel one way: state changes, refreshes
 * and clicks send actions into channels, and setupView turns each channel into a flow that feeds
 * the matching view model's processEvent. Results come back the other way: setupObserver passes
 * each view model's state to a handler object, and that handler calls the internal onHandle
 * methods here to update the adapter, the header and the page state. The channels are unbuffered
 * and each can be consumed only once, so setupView must run exactly once and before actions are
 * expected to arrive. Clicks either open popups and bottom sheets or navigate by route strings,
 * where asset links are built from a "{:code}" template.
 */
package sen.com.learn.fragments.feed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.viewModels
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.layout.customView.community_feed.CommunityFeedDataModel
import id.co.brasaren.base.layout.popup.BrasarenPopupImageV2
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.VerticalOffsetDecoration
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.ViewUtils.gone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnView
import sen.com.learn.fragments.feed.adapter.CommunityFeedListAdapter
import sen.com.learn.fragments.feed.adapter.FeedModel
import sen.com.learn.pages.feedDetail.payload.FeedDetailsResultPayload
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.ImagePostCardModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.PriceMovementPostCardModel
import sen.com.learn.pages.postCard.model.ReportPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel
import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedViewModel

internal class CommunityFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InjectionLearnView(context, attrs, defStyleAttr) {

    /**
     * Route template for asset pages, set from the bound data in onViewStateChanged. Ticker and
     * price-movement clicks replace "{:code}" in it, and it is also passed on to the feed detail
     * page. When it is null, those clicks navigate with an empty route.
     */
    internal var pathToAssetDetail: String? = null

    private val communityFeedProfileViewModel: CommunityFeedProfileViewModel by viewModels()

    /**
     * Internal so other classes in the module can send actions. The channel is a rendezvous
     * channel, so trySend delivers only while the collector launched in setupView is waiting for a
     * value.
     */
    internal val actionFeedProfile = Channel<CommunityFeedProfileAction>()

    private val communityFeedListViewModel: CommunityFeedListViewModel by viewModels()

    internal val actionFeedList = Channel<CommunityFeedListAction>()

    private val reportFeedViewModel: ReportFeedViewModel by viewModels()

    private val actionReport = Channel<ReportFeedAction>()

    internal var rvFeedLayoutManager: LinearLayoutManager? = null
    /**
     * Kept so that a new data binding or a refresh can reset its state. It stays null until
     * setupList has run, which is why every use goes through a safe call.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Set while the full-page list error is visible. showErrorLoadProfile checks it so the profile
     * error header is not stacked on top of that page. onRefresh and the retry button clear it.
     */
    private var isErrorListShown: Boolean = false
    /**
     * Invoked only with true, by onHandleFirstItemFeedModels, when a newly fetched first post
     * differs from the one already shown.
     */
    private var isFirstItemDifferent: ((Boolean) -> Unit)? = null
    internal var isFirstItemVisibleCompletely: ((Boolean) -> Unit)? = null

    /**
     * Created lazily on first use, so the click callbacks are wired exactly once. Post ids are
     * converted with toInt, which throws on any id that is not numeric.
     */
    private val adapter: CommunityFeedListAdapter by lazy {
        CommunityFeedListAdapter().apply {
            setOnComponentClick(::onComponentClickHandler)
            setOnNewsTickerClick { code, _ -> onNewsTickerClickHandler(code) }
            setOnItemClick { feed, _ -> onHandleNavigateToFeedDetails(feed.id().toInt()) }
            setOnFooterClicked(::onFooterClickHandler)
            setOnCashTagClicked { code -> onContentTickerClickHandler(code) }
            setOnSeeMoreClicked { postId, _ -> onHandleNavigateToFeedDetails(postId.toInt()) }
            setOnBuyBtnClicked { _, _, stockCode -> onHandleNavigateToStockBuyPage(stockCode) }
        }
    }

    /**
     * Starts as true but is overwritten on every WithData binding. onRefresh and the retry button
     * read it to decide whether the profile should reload as well.
     */
    private var isShowProfileHeader: Boolean = true

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(communityFeedProfileViewModel)
        component.inject(communityFeedListViewModel)
        component.inject(reportFeedViewModel)
    }

    override fun viewLayout(): Int {
        return R.layout.community_feed_list_view
    }

    override fun onViewInflated(rootView: View) {}

    /**
     * Every state change starts from a blank screen: the page state is hidden and both the items
     * and the header are removed before the new state is applied.
     */
    override fun onViewStateChanged(state: ViewState) {
        ViewUtils.gone(findViewById<EmptyState>(R.id.pageState))

        adapter.clear()
        adapter.removeHeader()

        when (state) {
            is ViewState.Init -> {}
            is ViewState.WithData<*> -> {
                // When the data is missing or of another type, the cast gives null. The header
                // flag then becomes false and a plain FirstLoad is sent.
                val data = state.data as? CommunityFeedDataModel
                isShowProfileHeader = data?.isShowProfileHeader ?: false
                if (data?.isShowProfileHeader == true) {
                    actionFeedProfile.trySend(CommunityFeedProfileAction.FirstLoad)
                }

                // When data is null, data?.code is null and isNullOrBlank is true, so the else
                // branch runs. The non-null assertions are therefore reached only when both data
                // and code are present.
                if (!data?.code.isNullOrBlank()) {
                    actionFeedList.trySend(CommunityFeedListAction.FirstLoadWithCode(data!!.code!!))
                } else {
                    actionFeedList.trySend(CommunityFeedListAction.FirstLoad)
                }
                pathToAssetDetail = data?.pathToDetailsPage
                scrollListener?.resetState()
            }
            ViewState.Loading -> {}
            else -> {}
        }
    }

    fun firstItemVisibleCompletely(isVisible: (Boolean) -> Unit) {
        isFirstItemVisibleCompletely = isVisible
    }

    fun firstItemDifferent(isDifferent: (Boolean) -> Unit) {
        isFirstItemDifferent = isDifferent
    }

    /**
     * The order matters. Lifecycle observers come first, then the channel collectors, so the
     * actions sent later have a receiver. The list is built before onActionSetup or setLoading
     * triggers the first state. Because consumeAsFlow allows only one collection, calling this a
     * second time throws.
     */
    override fun setupView(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(communityFeedListViewModel)
        lifecycleOwner.lifecycle.addObserver(communityFeedProfileViewModel)

        actionFeedProfile
            .consumeAsFlow()
            .onEach(communityFeedProfileViewModel::processEvent)
            .launchIn(lifecycleOwner.lifecycleScope)

        actionFeedList
            .consumeAsFlow()
            .onEach(communityFeedListViewModel::processEvent)
            .launchIn(lifecycleOwner.lifecycleScope)

        actionReport
            .consumeAsFlow()
            .onEach(reportFeedViewModel::processEvent)
            .launchIn(lifecycleOwner.lifecycleScope)

        setupObserver(lifecycleOwner)
        setupResultLauncher()
        setupList()
        // Elvis applies only when onActionSetup is null. When it is set, invoking it returns Unit,
        // which is non-null, so setLoading is skipped.
        onActionSetup?.invoke() ?: setLoading()
    }

    /**
     * Clears the list itself before sending Refresh, so stale rows are not shown while the new
     * page loads. The profile is refreshed only when the header is enabled.
     */
    override fun onRefresh() {
        isErrorListShown = false
        scrollListener?.resetState()
        adapter.clear()
        if (isShowProfileHeader) {
            actionFeedProfile.trySend(CommunityFeedProfileAction.Refresh)
        }
        actionFeedList.trySend(CommunityFeedListAction.Refresh)
    }

    private fun setupResultLauncher() {
        // Applies the FeedDetailsResultPayload returned under POST_DATA_KEY. It copies the like
        // state, the counts and the last comment back into the matching post, so the list reflects
        // changes made on another screen. Results other than RESULT_OK are ignored.
        activity?.onResultLauncher = { result, data ->
            if (result == Activity.RESULT_OK) {
                // From API 33 on, the typed overload is used. Older versions use the deprecated
                // untyped call plus a safe cast, which yields null for any other type.
                val resultPayload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("POST_DATA_KEY", FeedDetailsResultPayload::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("POST_DATA_KEY") as? FeedDetailsResultPayload
                }

                resultPayload?.let {
                    adapter.setFooterValue(
                        id = it.postId,
                        isLike = it.isLiked,
                        likeCount = it.totalLikes,
                        commentCount = it.totalComments
                    )
                    adapter.setCommentSnippetValue(it.postId, it.lastComment)
                }
            }
        }
    }

    fun onLoadFirstItem() {
        actionFeedList.trySend(CommunityFeedListAction.LoadFirstItem)
    }

    private fun setupList() {
        val rvFeed = findViewById<RecyclerView>(R.id.rvFeed).apply {
            rvFeedLayoutManager = ViewUtils.setupRecyclerView(this, this@CommunityFeedView.adapter)
            // The guard keeps a second decoration from stacking extra spacing when this runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    VerticalOffsetDecoration(
                        resources.getDimensionPixelSize(R.dimen.dp_12)
                    )
                )
            }
        }

        scrollListener = CommunityFeedEndlessScrollListener(this, rvFeed, rvFeed.layoutManager).also {
            rvFeed.addOnScrollListener(it)
        }
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        // List and report states are collected from CREATED, while the profile state uses STARTED.
        // Each handler receives this view and calls back into its internal methods.
        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            communityFeedListViewModel.state
                .onEach(CommunityFeedListStateHandler(this@CommunityFeedView))
                .collect()
        }

        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            communityFeedProfileViewModel.state
                .onEach(CommunityFeedProfileStateHandler(this@CommunityFeedView))
                .collect()
        }

        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            reportFeedViewModel.state
                .onEach(ReportFeedStateHandler(this@CommunityFeedView))
                .collect()
        }
    }

    /**
     * Compares the id at adapter position 1 with the id of the first fetched item. For example, if
     * the row there has id 42 and the fetch starts with 43, the callback gets true. If the fetch
     * is empty, or the ids match, nothing is called. Statuses other than SUCCESS are ignored.
     */
    internal fun onHandleFirstItemFeedModels(resource: Resource<List<FeedModel>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val lastValue = adapter.getItem(1)
                val lastValueId = (lastValue?.id())
                val newFirstIds = (resource.data?.firstOrNull()?.id())

                if (newFirstIds != null && lastValueId != newFirstIds) {
                    isFirstItemDifferent?.invoke(true)
                }
            }
            else -> {}
        }
    }

    internal fun onHandleResourceFeedModels(resource: Resource<List<FeedModel>>) {
        findViewById<EmptyState>(R.id.pageState).gone()

        when (resource.status) {
            Status.LOADING -> adapter.showLoader()
            Status.SUCCESS -> {
                adapter.hideError()
                adapter.hideLoader()

                // A REFRESH replaces the list, while other load types append to it. An empty
                // result shows the empty state only on refresh, so an empty next page simply
                // leaves the rows already loaded in place.
                if (resource.loadType == LoadType.REFRESH) {
                    adapter.clear()
                }

                val data = resource.data
                if (!data.isNullOrEmpty()) {
                    adapter.addItems(data)
                } else {
                    if (resource.loadType == LoadType.REFRESH) {
                        showEmptyList()
                    }
                }
            }
            Status.ERROR -> {
                adapter.hideLoader()
                showErrorList(
                    errorMessage = resource.message
                        ?: resource.error?.localizedMessage
                )
            }
        }
    }

    private fun showEmptyList() {
        // Keeps the header, so the profile stays visible above the empty-state illustration.
        adapter.showHeaderOnly()
        findViewById<EmptyState?>(R.id.pageState)?.apply {
            changeActionButtonVisibility(false)
            withIllustration(R.drawable.v3_illustration_empty_state)
            withTitle(context.getString(R.string.COMMUNITY_FEED_POSTING_EMPTY_MESSAGE))
            withDesc(context.getString(R.string.COMMUNITY_FEED_POSTING_EMPTY_MESSAGE_DESC))
            visibility = View.VISIBLE
        }
    }

    //////////////////////////////////////////////////////////////////////////// PROFILE ////////////////////////////////////////////////////////////////////////////

    internal fun onHandleResourceFeedProfileModel(resource: Resource<FeedProfileModel>) {
        // Each profile status swaps the adapter header: a loader layout while loading, the bound
        // profile on success, and an error cell on failure. Header updates are posted to the
        // RecyclerView, so they run after its pending work rather than inside this state callback.
        when (resource.status) {
            Status.LOADING -> {
                findViewById<RecyclerView?>(R.id.rvFeed)?.let { rv ->
                    rv.post {
                        adapter.updateHeader(
                            headerID = R.layout.community_feed_user_profile_loader
                        )
                    }
                }
            }
            Status.SUCCESS -> {
                showHeaderProfile(resource)
            }
            Status.ERROR -> {
                showErrorLoadProfile()
            }
        }
    }

    private fun showHeaderProfile(
        resource: Resource<FeedProfileModel>
    ) {
        resource.data?.let { model ->
            findViewById<RecyclerView>(R.id.rvFeed).let { rv ->
                rv.post {
                    adapter.updateHeader(
                        headerID = R.layout.community_feed_user_profile,
                        bindAction = HeaderProfileBinder(model, this@CommunityFeedView)
                    )
                    // The header layout has just changed, so the RecyclerView is fully rebuilt
                    // before notifyDataSetChanged, so no view holder from the previous header is
                    // reused.
                    rv.resetRecyclerView()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Detaches the adapter and layout manager and empties the recycled pool, so every holder is
     * created afresh. It then reattaches the same adapter and the saved layout manager, which
     * keeps the list's data and its scroll handling.
     */
    private fun RecyclerView.resetRecyclerView() {
        this.adapter = null
        this.layoutManager = null
        recycledViewPool.clear()
        this.swapAdapter(this@CommunityFeedView.adapter, false)
        this.layoutManager = rvFeedLayoutManager
    }

    private fun showErrorLoadProfile() {
        // Skipped while the full-page list error is visible, so the error header does not
        // duplicate it.
        if (isErrorListShown) return
        findViewById<RecyclerView>(R.id.rvFeed).let { rv ->
            rv.post {
                adapter.updateHeader(
                    headerID = R.layout.error_cell_with_padding,
                    bindAction = ErrorProfileBinder(this)
                )
                rv.resetRecyclerView()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun showErrorList(
        errorMessage: String?
    ) {
        // With at most one row in the adapter, the failure takes over the page and shows a retry
        // button. With more rows, the error is shown inline through showCacheOrError, and that
        // path retries with Retry rather than Refresh. When the profile view model is not
        // initiated, the list and header are cleared as well.
        if (adapter.itemCount <= 1) {
            if (!communityFeedProfileViewModel.initiated) {
                adapter.clear()
                adapter.removeHeader()
            }

            findViewById<EmptyState?>(R.id.pageState)?.apply {
                withIllustration(R.drawable.illustration_failed)
                withTitle(context.getString(R.string.ERROR_STATE_LIST_TITLE))
                withDesc(context.getString(R.string.ERROR_STATE_LIST_DESC))
                withActionButton(
                    layout = CTASingleButtonLayout.SINGLE_OUTLINE,
                    actionText = context.getString(R.string.TRY_AGAIN)
                )
                // Retry mirrors onRefresh: the profile reloads only if the header is enabled, and
                // the error flag is cleared before the list refresh is sent.
                onActionButtonClicked {
                    if (isShowProfileHeader) {
                        actionFeedProfile.trySend(CommunityFeedProfileAction.Refresh)
                    }
                    isErrorListShown = false
                    actionFeedList.trySend(CommunityFeedListAction.Refresh)
                }
                visibility = View.VISIBLE
                isErrorListShown = true
            }
        } else {
            adapter.showCacheOrError(errorMessage, context.getString(R.string.TRY_AGAIN)) {
                actionFeedList.trySend(CommunityFeedListAction.Retry)
            }
        }
    }

    //////////////////////////////////////////////////////////////// CLICK HANDLING ////////////////////////////////////////////////////////////////
    internal fun onComponentClickHandler(
        postId: String,
        createdBy: String?,
        item: PostCardModel,
        position: Int
    ) {
        // Image cards open a popup at the tapped position. News, price-movement and report cards
        // are tracked with their widget type and then navigated to. Header cards open the author's
        // profile. Every other card is tracked and opens the post detail, but only for a non-empty
        // post id.
        when (item) {
            is ImagePostCardModel -> {
                BrasarenPopupImageV2(context)
                    .withImages(item.images)
                    .withDefaultPosition(position)
                    .show()
            }
            is NewsPostCardModel -> trackClickFeedWidget("NEWS", postId, createdBy).also {
                IntentUtils.web(this, item.deepLink)
            }
            is PriceMovementPostCardModel -> trackClickFeedWidget("PRICE_MOVEMENT", postId, createdBy).also {
                // For example, the template "stock_details/{:code}" with code "ABC" becomes
                // "stock_details/ABC".
                onNavigateTo(
                    NavigationPayload(pathToAssetDetail?.replace("{:code}", item.code).orEmpty())
                )
            }
            is ReportPostCardModel -> trackClickFeedWidget("REPORT", postId, createdBy).also {
                onNavigateTo(NavigationPayload(item.deepLink))
            }
            is UserHeaderPostCardModel -> {
                // Handle navigate to user profile
                onNavigateTo(
                    NavigationPayload(
                        route = "community_user_profile/${item.id}",
                        payload = bundleOf(
                            "NAME" to item.name,
                            "path_to_detail_page" to "stock_details/{:code}"
                        )
                    )
                )
            }
            else -> {
                // Handle navigate post detail
                trackClickFeedPostDetail(postId, createdBy)
                if (postId.isNotEmpty()) {
                    onHandleNavigateToFeedDetails(postId.toInt())
                }
            }
        }
    }

    internal fun onNewsTickerClickHandler(code: String) {
        onNavigateTo(NavigationPayload(pathToAssetDetail?.replace("{:code}", code).orEmpty()))
    }

    internal fun onContentTickerClickHandler(code: String) {
        onNavigateTo(NavigationPayload(pathToAssetDetail?.replace("{:code}", code).orEmpty()))
    }

    internal fun trackClickFeedPostDetail(postId: String?, createdBy: String?) {
        communityFeedListViewModel.trackClickFeedPostDetail(postId.orEmpty(), createdBy.orEmpty())
    }

    internal fun trackClickFeedWidget(
        widgetType: String,
        postId: String?,
        createdBy: String?
    ) {
        communityFeedListViewModel.trackClickFeedPostWidget(widgetType, postId.orEmpty(), createdBy.orEmpty())
    }

    /**
     * On failure, the like count in the adapter is undone with decrementLike, using the id carried
     * in resource.data. Any other status is ignored.
     */
    internal fun onHandleLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(sen.com.learn.R.string.ERROR_LIKE_POST)
                resource.data?.let { adapter.decrementLike(it) }
            }
            else -> {}
        }
    }

    /**
     * The mirror of the like case: a failed unlike restores the count with incrementLike.
     */
    internal fun onHandleUnLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(sen.com.learn.R.string.ERROR_UNLIKE_POST)
                resource.data?.let { adapter.incrementLike(it) }
            }
            else -> {}
        }
    }

    /**
     * The footer's isLiked chooses the request: true sends Like, false sends UnLike. A failure is
     * rolled back by the two like-state handlers above. Keys that match none of the three branches
     * do nothing.
     */
    internal fun onFooterClickHandler(key: String, footer: UserFooterPostCardModel) {
        when (key) {
            "LIKE_ACTION_KEY" -> {
                if (footer.isLiked) {
                    actionFeedList.trySend(CommunityFeedListAction.Like(footer.id))
                } else {
                    actionFeedList.trySend(CommunityFeedListAction.UnLike(footer.id))
                }
            }
            "MENU_ACTION_KEY" -> onShowReportBottomSheet(footer.id)
            "COMMENTS_ACTION_KEY" -> {
                trackClickFeedPostDetail(footer.id.toString(), footer.createdBy)
                onHandleNavigateToFeedDetails(footer.id)
            }
        }
    }

    /**
     * Opened with needResult = true and the asset route template attached, so the detail page can
     * build the same asset links.
     */
    internal fun onHandleNavigateToFeedDetails(postId: Int) {
        onNavigateTo(
            NavigationPayload(
                route = "feed_post_detail/$postId",
                payload = Bundle().apply {
                    putString("path_to_detail_page", pathToAssetDetail)
                },
                needResult = true
            )
        )
    }

    internal fun onHandleNavigateToStockBuyPage(stockCode: String) {
        onNavigateTo(
            NavigationPayload(
                route = "stock_trading/buy/regular/$stockCode",
                payload = Bundle().apply {
                    putString("ENTRY_POINT", "feed")
                }
            )
        )
    }

    /**
     * Confirming the sheet sends ReportPost for this post. The outcome arrives through the report
     * view model's state, which setupObserver passes to ReportFeedStateHandler.
     */
    private fun onShowReportBottomSheet(postId: Int) {
        BottomSheetPlain(context)
            .withCloseButton()
            .withTitle(context.getString(sen.com.learn.R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_TITLE_PROMPT))
            .withCustomView(sen.com.learn.R.layout.cell_bottom_sheet_text_mid, ReportBottomSheetDescriptionBinder)
            .withDoubleActionButton(
                positiveRes = sen.com.learn.R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_CTA,
                onPositiveClick = {
                    actionReport.trySend(ReportFeedAction.ReportPost(postId))
                },
                negativeRes = sen.com.learn.R.string.CANCEL,
                onNegativeClick = ReportBottomSheetEmptyAction
            ).show()
    }

    /**
     * Shows nothing when the layout has no snackbarContainer. The message argument is a string
     * resource id, not text.
     */
    internal fun onShowSuccessSnackBar(message: Int) {
        findViewById<View?>(R.id.snackbarContainer)?.let { container ->
            Alert(container)
                .withMessage(context.getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
    }

    /**
     * Same as the success snackbar except for the ERROR type. The like and unlike failure handlers
     * use it.
     */
    internal fun onShowErrorSnackBar(message: Int) {
        findViewById<View?>(R.id.snackbarContainer)?.let { container ->
            Alert(container)
                .withMessage(context.getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }
}
