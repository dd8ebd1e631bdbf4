/*
 * Shows one feed post with its comments beneath it in a single scrolling list, and lets the user
 * like, report, reply to and post comments through a bottom sheet. UI events are turned into
 * action objects and sent through two channels; initView starts collectors that hand each action
 * to the feed or report view model's processEvent. View model state comes back through
 * lifecycle-bound flows, and the internal onHandle methods apply Resource results to the post
 * adapter, the comment adapter and the open comment sheet. The current comment sheet is kept in
 * createCommentBottomSheet, and the product picker, image picker and cash tag list write into it
 * only while it is open.
 */
package sen.com.learn.pages.feedDetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.getDp
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isNumeric
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.smoothSnapToPosition
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.BrasarenPopupImageV2
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ItemOffsetDecoration2
import id.co.brasaren.base.style.utils.findTextView
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnActivity
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ImageCommentModel
import sen.com.learn.fragments.feed.dialog.PostCommentBottomSheetDialog
import sen.com.learn.fragments.productPicker.CommunityProductPickerFragment
import sen.com.learn.fragments.productPicker.model.CommunityProductModel
import sen.com.learn.pages.feedCreatePost.cashTagAttachmentList.CashTagAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.imageAttachmentList.ImageAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel
import sen.com.learn.pages.feedDetail.comments.CommentListAdapter
import sen.com.learn.pages.feedDetail.comments.CommentModel
import sen.com.learn.pages.feedDetail.payload.FeedDetailsResultPayload
import sen.com.learn.pages.postCard.PostCardListAdapter
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.ImagePostCardModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.PriceMovementPostCardModel
import sen.com.learn.pages.postCard.model.ReportPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel
import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedState
import sen.com.learn.pages.reportPost.ReportFeedViewModel

/**
 * Also acts as the product picker's selection listener, so a picked stock ends up as a cash tag in
 * the open comment sheet (see onItemSelected).
 */
class FeedDetailsActivity : InjectionLearnActivity(), CommunityProductPickerFragment.OnItemSelectedListener {

    companion object {
        /**
         * Extra key under which finishActivityWithResult puts the FeedDetailsResultPayload in the
         * result Intent.
         */
        const val POST_DATA_KEY = "POST_DATA_KEY"
    }

    /**region : injection*/

    private val feedDetailsViewModel: FeedDetailsViewModel by viewModels()
    /**
     * Unbuffered (rendezvous) channel: trySend never suspends and hands the action to the
     * collector started in initView, returning a failed result instead of waiting when no receiver
     * is ready.
     */
    internal val actionFeedDetail = Channel<FeedDetailsAction>()

    private val reportFeedViewModel: ReportFeedViewModel by viewModels()
    /**
     * Report actions use a separate channel whose collector passes them to
     * reportFeedViewModel.processEvent.
     */
    internal val actionReport = Channel<ReportFeedAction>()

    /**endregion*/

    /**region : view*/

    private val adapter by lazy {
        // Adapter for the post itself, which is the first section of concatAdapter; its callbacks
        // turn taps into navigation or into the click handlers below.
        PostCardListAdapter().apply {
            setOnNewsTickerClicked { code, _ ->
                onNavigateTo(NavigationPayload(route = "stock_details/$code"))
            }
            setOnItemClick(this@FeedDetailsActivity::onComponentClickHandler)
            setOnFooterClicked(this@FeedDetailsActivity::onFooterClickHandler)
            setOnCashTagClicked { code ->
                onNavigateTo(NavigationPayload(route = (pathToAssetDetail ?: "stock_details/") + code))
            }
            // Only the code is used; the buy page gets its entry point from
            // onHandleNavigateToStockBuyPage.
            setOnBuyBtnClicked { code, _, _ -> onHandleNavigateToStockBuyPage(code) }
        }
    }
    internal val commentAdapter by lazy {
        // Comment list shown after the post; header, footer and component taps go to the onComment
        // handlers, and cash tags follow the same fallback route as the post adapter.
        CommentListAdapter().apply {
            onHeaderClicked = this@FeedDetailsActivity::onCommentHeaderClickHandler
            onFooterClicked = this@FeedDetailsActivity::onCommentFooterClickHandler
            onComponentClick = this@FeedDetailsActivity::onCommentComponentClickHandler
            onCashTagClicked = { code ->
                onNavigateTo(NavigationPayload(route = (pathToAssetDetail ?: "stock_details/") + code))
            }
        }
    }
    /**
     * Assigned in setupLauncher during initView and must be set before onHandleImagePicker
     * launches it.
     */
    private lateinit var pickImage: ActivityResultLauncher<Intent>
    /**
     * Places every post item before every comment, so in rvPost the first comment sits at position
     * adapter.allItems.size.
     */
    private val concatAdapter by lazy { ConcatAdapter(adapter, commentAdapter) }
    /**
     * Non-null only while a comment sheet is open; onRemoveCreateCommentBottomSheet resets it, and
     * every method that edits the sheet does nothing while it is null.
     */
    private var createCommentBottomSheet: BottomSheetDialog? = null
    /**
     * Passed into each new sheet and updated through the sheet's callback, so the next sheet
     * starts from the last reported keyboard height.
     */
    private var prevKeyboardHeight: Int = 0
    /**endregion*/

    /**region : data*/
    private val id by lazy {
        // Post id from the launch path: when the first segment is "feed_post_detail" the second is
        // used (".../feed_post_detail/42" gives "42"), otherwise the first segment is taken as the
        // id.
        if (getFirstPathSegment() == "feed_post_detail") getSecondPathSegment() else getFirstPathSegment()
    }
    /**
     * "pn" only when the "medium" extra equals "pn"; a missing or other value gives "insight".
     */
    private val source by lazy { if (intent.getStringExtra("medium") != "pn") "insight" else "pn" }
    internal val pathToAssetDetail by lazy { intent.getStringExtra("path_to_detail_page") }
    /**
     * Single limit shared by the sheet's input length, the "n/limit" counter and the submit
     * button's enabled range in onItemSelected.
     */
    private var commentTextMaxLength = 5000
    /**endregion*/

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun contentView(): Int = R.layout.feed_details_activity

    override fun showToolbar(): Boolean = true

    /**
     * Order matters: both channel collectors are launched before any trySend, and the launcher,
     * observers, list and clicks are set up before FirstLoad is sent.
     */
    override fun initView() {
        lifecycle.addObserver(feedDetailsViewModel)
        // consumeAsFlow lets each channel be collected only once, so these collectors must not be
        // started a second time for the same activity instance.
        actionFeedDetail.consumeAsFlow().onEach(feedDetailsViewModel::processEvent).launchIn(lifecycleScope)
        actionReport.consumeAsFlow().onEach(reportFeedViewModel::processEvent).launchIn(lifecycleScope)

        setupLauncher()
        setupObserver()
        setupList()
        setupOnClick()

        // A blank or non-numeric id closes the screen at once, e.g. "abc" finishes while "42"
        // sends FirstLoad(42, source).
        id
            ?.takeIf { it.isNotBlank() && it.isNumeric() }
            ?.let { actionFeedDetail.trySend(FeedDetailsAction.FirstLoad(it.toInt(), source)) }
            ?: run { finish() }
    }

    /**
     * Both view models are created by viewModels() and receive their dependencies here rather than
     * through constructors.
     */
    override fun injectComponent(component: EducationSubComponent) {
        component.inject(feedDetailsViewModel)
        component.inject(reportFeedViewModel)
    }

    /**
     * Does not call super; the screen closes only through finishActivityWithResult, reached via
     * onShowBackStepPrompt, so leaving can be confirmed when a comment draft exists.
     */
    override fun onBackPressed() {
        actionFeedDetail.trySend(FeedDetailsAction.BackPressedAction)
    }

    /**
     * Inserts "$name" at the cursor of the open sheet's input, padded with spaces unless the input
     * is empty. Example with name "ABC": an empty input becomes "$ABC"; "hi" with the cursor at
     * the end becomes "hi $ABC ", the counter shows "8/5000", and the button is enabled because 8
     * lies in 1..5000.
     */
    override fun onItemSelected(item: CommunityProductModel) {
        createCommentBottomSheet?.run {
            val textInput = findViewById<MajestyEditText>(R.id.etComment)
            val tvCharCounter = findViewById<TextView>(R.id.tvCharCounter)
            val btnComment = findViewById<MaterialButton>(R.id.btnAction)

            textInput?.let { input ->
                val editText = input.editText
                val plainInput = "${input.editText?.text}"
                val insertedValue = when (plainInput.isEmpty()) {
                    true -> "$${item.name}"
                    else -> " $${item.name} "
                }
                editText?.text?.insert(editText.selectionStart, insertedValue)
                tvCharCounter?.text = "${editText?.text?.length.orZero()}/${commentTextMaxLength}"
                btnComment?.isEnabled = ((editText?.text?.length ?: 0) in 1..commentTextMaxLength)
            }
        }
    }

    private fun setupLauncher() {
        // A non-OK result is ignored; an OK result is read as a FileData under the "DATA" extra
        // and added as a small attachment to the open sheet.
        pickImage = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                try {
                    it.data?.let { data ->
                        (
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getSerializableExtra("DATA", FileData::class.java)
                            } else {
                                data.getSerializableExtra("DATA") as? FileData
                            }
                            )?.let { photo ->
                            createCommentBottomSheet?.run {
                                val imageRecyclerView = findViewById<RecyclerView>(R.id.rvImages)
                                val btnComment = findViewById<MaterialButton>(R.id.btnAction)

                                visible(imageRecyclerView)
                                (imageRecyclerView?.adapter as? ImageAttachmentListAdapter)?.addItem(
                                    PickedImageModel(
                                        id = UUID.randomUUID().toString(),
                                        image = photo.file,
                                        type = PickedImageModel.Type.SMALL
                                    )
                                )
                                // The submit button is enabled after an image is attached,
                                // whatever the current text length.
                                btnComment?.isEnabled = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    toast(getString(R.string.COMMUNITY_PICKED_IMAGE_ERROR))
                }
            }
        }
    }

    private fun setupList() {
        findViewById<RecyclerView>(R.id.rvPost).apply {
            val layoutManager = setupRecyclerView(this, dataAdapter = concatAdapter)

            // Adds a 36dp bottom offset to each item in the combined list.
            addItemDecoration(ItemOffsetDecoration2(bottom = 36.getDp()))
            val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Posted to the RecyclerView's queue because RecyclerView does not allow
                    // adapter changes from inside a scroll callback such as onLoadMore.
                    this@apply.post { commentAdapter.showLoader() }
                    actionFeedDetail.trySend(FeedDetailsAction.LoadMore)
                }
            }
            addOnScrollListener(scrollListener)

            // Pull-to-refresh empties both sections, shows their loaders, asks for a Refresh, and
            // resets the scroll listener so paging starts again from the first page.
            this@FeedDetailsActivity.findViewById<SwipeRefreshLayout>(R.id.srl).onRefresh {
                this@FeedDetailsActivity.adapter.run { clear();showLoader() }
                commentAdapter.run { clear();showLoader() }
                actionFeedDetail.trySend(FeedDetailsAction.Refresh)
                scrollListener.resetState()
            }
        }
    }

    private fun setupOnClick() {
        onLeftIconClicked {
            actionFeedDetail.trySend(FeedDetailsAction.BackPressedAction)
        }
        // The inline comment field works as a button: a tap sends OpenCommentBottomSheet instead
        // of accepting typing in place.
        findViewById<MajestyEditText>(R.id.etCommentDetails).onClick {
            actionFeedDetail.trySend(FeedDetailsAction.OpenCommentBottomSheet)
        }
    }

    private fun setupObserver() {
        // Feed state is handled only while the activity is at least STARTED; collection stops on
        // stop and restarts on start.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            feedDetailsViewModel.state
                .onEach(this@FeedDetailsActivity::handleFeedDetailsState)
                .collect()
        }

        // Report results are collected while at least CREATED, and only the two snackbar states
        // produce output; all other report states are ignored.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            reportFeedViewModel.state
                .onEach { state ->
                    when (state) {
                        is ReportFeedState.ShowSnackBarSuccess -> onShowSuccessSnackBar(state.message)
                        is ReportFeedState.ShowSnackBarError -> onShowErrorSnackBar(state.message)
                        else -> Unit
                    }
                }
                .collect()
        }
    }

    internal fun onHandleResource(resource: Resource<List<PostCardModel>>) {
        // reset hides the error view, shows the list and hides the post loader before each status
        // is applied.
        reset()

        when (resource.status) {
            Status.SUCCESS -> {
                // The bottom comment bar is shown only after a successful load; a SUCCESS with
                // null data keeps the current post items.
                visible(findViewById<LinearLayout>(R.id.llBottom))
                resource.data?.let { result ->
                    adapter.run {
                        clear()
                        addItems(result)
                    }
                }
            }
            Status.ERROR -> {
                gone(findViewById<LinearLayout>(R.id.llBottom))
                // Falls back to the exception's message; when both are null the EmptyState keeps
                // its current description.
                showErrorState(resource.message ?: resource.error?.localizedMessage)
            }
            Status.LOADING -> {
                gone(findViewById<LinearLayout>(R.id.llBottom))
                adapter.showLoader()
            }
            else -> Unit
        }
    }

    internal fun onHandleCommentResource(resource: Resource<List<CommentModel>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                commentAdapter.run {
                    hideError()
                    hideLoader()
                    // A REFRESH replaces the comments, any other load type appends; an empty page
                    // adds nothing but still hides the loader.
                    if (resource.loadType == LoadType.REFRESH) {
                        clear()
                    }

                    resource.data?.takeIf { it.isNotEmpty() }?.let { result ->
                        addItems(result)
                    }
                }
            }
            // A failed comment page only hides the loader and shows no error view, so the post
            // stays visible.
            Status.ERROR -> {
                commentAdapter.run { hideLoader() }
            }
            Status.LOADING -> commentAdapter.showLoader()
            else -> Unit
        }
    }

    internal fun onHandleLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_LIKE_POST)
                // Rolls back the optimistic like on the single post when the request fails and the
                // Resource carries data; success needs no change.
                resource.data?.let { id ->
                    adapter.decrementLike()
                }
            }
            Status.SUCCESS -> Unit
            else -> Unit
        }
    }

    internal fun onHandleUnLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_UNLIKE_POST)
                // Rolls back a failed unlike by adding the like back to the post.
                resource.data?.let { id ->
                    adapter.incrementLike()
                }
            }
            Status.SUCCESS -> Unit
            else -> Unit
        }
    }

    internal fun onHandleLikeCommentStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_LIKE_COMMENT)
                // Comment likes are rolled back by comment id, since the comment adapter holds
                // many comments.
                resource.data?.let { id ->
                    commentAdapter.decrementLike(id)
                }
            }
            Status.SUCCESS -> Unit
            else -> Unit
        }
    }

    internal fun onHandleUnLikeCommentStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_UNLIKE_COMMENT)
                resource.data?.let { id ->
                    commentAdapter.incrementLike(id)
                }
            }
            Status.SUCCESS -> Unit
            else -> Unit
        }
    }

    internal fun onHandlePostCommentResource(resource: Resource<CommentModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A success with null data changes nothing and leaves the sheet open.
                resource.data?.let { result ->
                    adapter.incrementComment()
                    // An empty list gets the comment through addItems; otherwise it is inserted at
                    // index 0, so the newest comment is first.
                    with(commentAdapter) {
                        if (allItems.isEmpty()) {
                            addItems(arrayListOf(result))
                        } else {
                            addItem(result, 0)
                        }
                    }

                    findViewById<MajestyEditText>(R.id.etCommentDetails).setText("")
                    // Scrolls to the first comment row, e.g. with 3 post items the new comment is
                    // at position 3 of the combined list.
                    findViewById<RecyclerView>(R.id.rvPost).smoothSnapToPosition(adapter.allItems.size)
                    onShowSuccessSnackBar(R.string.SUCCESS_POST_COMMENT)
                    onRemoveCreateCommentBottomSheet()
                }
            }
            Status.ERROR -> {
                // Undoes a comment count increment, then dismisses the sheet, so the typed draft
                // is not kept after a failed post.
                adapter.decrementComment()
                onShowErrorSnackBar(R.string.ERROR_POST_COMMENT)
                onRemoveCreateCommentBottomSheet()
            }
            else -> Unit
        }
    }

    internal fun onHandleNavigateToStockBuyPage(stockCode: String) {
        onNavigateTo(
            NavigationPayload(
                route = "stock_trading/buy/regular/" + stockCode,
                payload = Bundle().apply {
                    // Tells the buy page the flow started from the feed.
                    putString("ENTRY_POINT", "feed")
                }
            )
        )
    }

    /**
     * Replaces the cash tag suggestions in the open sheet and shows their group; does nothing when
     * no sheet is open.
     */
    internal fun onShowCashTagAttachmentList(resource: List<CashTagAutoCompleteModel>) {
        createCommentBottomSheet?.run {
            val rvCashTags = findViewById<RecyclerView>(R.id.rvCashTags)
            val cashTagGroup = findViewById<Group>(R.id.cashTagGroup)

            visible(cashTagGroup)
            (rvCashTags?.adapter as? CashTagAttachmentListAdapter)?.run {
                clear()
                addItems(resource)
            }
        }
    }

    /**
     * Hides the suggestion group and empties its list before the product picker opens.
     */
    private fun onHideCashTagAttachmentList() {
        createCommentBottomSheet?.run {
            val rvCashTags = findViewById<RecyclerView>(R.id.rvCashTags)
            val cashTagGroup = findViewById<Group>(R.id.cashTagGroup)

            gone(cashTagGroup)
            (rvCashTags?.adapter as? CashTagAttachmentListAdapter)?.run {
                clear()
            }
        }
    }

    /**
     * Shows the full-page error and hides the list; reset undoes both.
     */
    private fun showErrorState(errorMessage: String?) {
        findViewById<EmptyState>(R.id.pageState)?.apply {
            errorMessage?.let { message ->
                withDesc(message)
            }
            visibility = View.VISIBLE
        }
        gone(findViewById<RecyclerView>(R.id.rvPost))
    }

    private fun reset() {
        gone(findViewById<EmptyState>(R.id.pageState))
        visible(findViewById<RecyclerView>(R.id.rvPost))
        adapter.hideLoader()
    }

    /**
     * For image posts the tapped position is used as the first image shown in the viewer.
     */
    internal fun onComponentClickHandler(item: PostCardModel, position: Int) {
        when (item) {
            is ImagePostCardModel -> {
                BrasarenPopupImageV2(this)
                    .withImages(item.images)
                    .withDefaultPosition(position)
                    .show()
            }
            is NewsPostCardModel -> {
                onNavigateTo(
                    NavigationPayload(
                        route = item.deepLink
                    )
                )
            }
            is PriceMovementPostCardModel -> {
                // Only price movement cards are tracked; null ids reach the tracker as empty
                // strings through trackClickFeedWidget.
                trackClickFeedWidget("PRICE_MOVEMENT", item.id, item.createdBy)

                onNavigateTo(
                    NavigationPayload(
                        route = "stock_details/" + item.code
                    )
                )
            }
            is ReportPostCardModel -> {
                onNavigateTo(
                    NavigationPayload(
                        route = item.deepLink
                    )
                )
            }
            is UserHeaderPostCardModel -> {
                // The profile route carries the user id, and the display name travels in the
                // bundle under "NAME".
                onNavigateTo(
                    NavigationPayload(
                        route = "community_user_profile/" + "${item.id}",
                        payload = bundleOf("NAME" to item.name)
                    )
                )
            }
            else -> Unit
        }
    }

    internal fun trackClickFeedWidget(widgetType: String, postId: String?, createdBy: String?) {
        feedDetailsViewModel.trackClickFeedPostWidget(widgetType, postId.orEmpty(), createdBy.orEmpty())
    }

    internal fun onFooterClickHandler(key: String, footer: UserFooterPostCardModel) {
        // Keys other than the three listed are ignored.
        when (key) {
            "COMMENTS_ACTION_KEY" -> actionFeedDetail.trySend(
                FeedDetailsAction.OpenCommentBottomSheet
            )
            "MENU_ACTION_KEY" -> onShowReportPostBottomSheet(footer.id)
            "LIKE_ACTION_KEY" -> {
                // The action follows the footer's current isLiked value: true sends Like, anything
                // else sends UnLike.
                when (footer.isLiked) {
                    true -> actionFeedDetail.trySend(FeedDetailsAction.Like(footer.id))
                    else -> actionFeedDetail.trySend(FeedDetailsAction.UnLike(footer.id))
                }
            }
        }
    }

    internal fun onCommentHeaderClickHandler(key: String, header: HeaderCommentModel) {
        // Only the user-click key navigates; any other header key is ignored.
        if (key == "ON_USER_CLICKED_ACTION_KEY") {
            onNavigateTo(
                NavigationPayload(
                    route = "community_user_profile/" + header.userId,
                    payload = bundleOf("NAME" to header.name)
                )
            )
        }
    }

    internal fun onCommentFooterClickHandler(key: String, footer: FooterCommentModel) {
        when (key) {
            "COMMENTS_ACTION_KEY" -> {
                // Stores a reply target (the comment's id and author) with no text or images
                // before asking for the sheet, so the sheet opened next replies to that comment;
                // both go through the same channel in this order.
                actionFeedDetail.trySend(
                    FeedDetailsAction.TempComment(null, footer.id, footer.createdBy, null)
                )
                actionFeedDetail.trySend(FeedDetailsAction.OpenCommentBottomSheet)
            }
            "MENU_ACTION_KEY" -> onShowReportCommentBottomSheet(footer.id)
            "LIKE_ACTION_KEY" -> {
                when (footer.isLiked) {
                    true -> actionFeedDetail.trySend(FeedDetailsAction.LikeComment(footer.id))
                    else -> actionFeedDetail.trySend(FeedDetailsAction.UnLikeComment(footer.id))
                }
            }
        }
    }

    internal fun onCommentComponentClickHandler(item: CommentCardModel, pos: Int) {
        when (item) {
            is ImageCommentModel -> {
                // Only image comments react to taps; pos selects the first image shown in the
                // viewer.
                BrasarenPopupImageV2(this)
                    .withImages(item.images)
                    .withDefaultPosition(pos)
                    .show()
            }
            else -> Unit
        }
    }

    /**
     * The parameters restore a draft: text, the comment being replied to and its author, and
     * attached images. Each call builds a new sheet and replaces the stored reference.
     */
    internal fun onShowCommentBottomSheet(
        content: String = "",
        replyId: Int? = null,
        replyTo: String? = null,
        listOfImg: List<PickedImageModel>? = null
    ) {
        createCommentBottomSheet = PostCommentBottomSheetDialog(this, prevKeyboardHeight, { prev ->
            prevKeyboardHeight = prev
        }).withReply(replyId, replyTo)
            .withListOfImage(listOfImg)
            .withDefaultCommentText(content)
            .withInputMaxLength(commentTextMaxLength)
            .withCancelListener { comment, commentId, replyTo, listOfImage ->
                actionFeedDetail.trySend(
                    FeedDetailsAction.TempComment(
                        comment,
                        commentId,
                        replyTo,
                        listOfImage
                    )
                )
            }
            .withSubmitListener { comment, commentId, _, listOfImage ->
                actionFeedDetail.trySend(FeedDetailsAction.PostComment(comment, commentId, listOfImage))
            }
            .withCashTagListener {
                // Suggestions are cleared before the picker opens, and the picked stock is
                // inserted later by onItemSelected.
                onHideCashTagAttachmentList()
                onHandleProductPicker()
            }
            .withCashTagAutoCompleteListener { query ->
                actionFeedDetail.trySend(FeedDetailsAction.SearchStock(query))
            }
            .withAddImageListener {
                onHandleImagePicker()
            }
            .show()
    }

    private fun onHandleProductPicker() {
        // Passes this activity as the selection listener, which is why it implements
        // OnItemSelectedListener.
        CommunityProductPickerFragment.newInstance(
            CommunityProductPickerFragment.Type.STOCK,
            this
        ).show(supportFragmentManager, "CommunityProductPickerFragment")
    }

    private fun onRemoveCreateCommentBottomSheet() {
        // Returns early when no sheet is open; after dismissing, the reference is cleared so later
        // callbacks no longer touch the old sheet.
        createCommentBottomSheet ?: return
        createCommentBottomSheet?.dismiss()
        createCommentBottomSheet = null
    }

    private fun onShowReportPostBottomSheet(postId: Int) {
        // Confirming sends ReportPost; the result shows up as a snackbar through the report state
        // observer in setupObserver.
        BottomSheetPlain(this)
            .withCloseButton()
            .withTitle(getString(R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_TITLE_PROMPT))
            .withCustomView(
                res = R.layout.cell_bottom_sheet_text_mid,
                onViewReady = { _, _ -> }
            )
            .withDoubleActionButton(
                positiveRes = R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_CTA,
                onPositiveClick = {
                    actionReport.trySend(ReportFeedAction.ReportPost(postId))
                },
                negativeRes = R.string.CANCEL,
                onNegativeClick = {}
            )
            .show()
    }

    private fun onShowReportCommentBottomSheet(commentId: Int) {
        // Same prompt as for posts, but sends ReportComment with the comment id.
        BottomSheetPlain(this)
            .withCloseButton()
            .withTitle(getString(R.string.COMMUNITY_PROFILE_REPORT_COMMENT_ACCOUNT_TITLE_PROMPT))
            .withCustomView(
                res = R.layout.cell_bottom_sheet_text_mid,
                onViewReady = { _, _ -> }
            )
            .withDoubleActionButton(
                positiveRes = R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_CTA,
                onPositiveClick = {
                    actionReport.trySend(ReportFeedAction.ReportComment(commentId))
                },
                negativeRes = R.string.CANCEL,
                onNegativeClick = {}
            )
            .show()
    }

    internal fun onShowBackStepPrompt(payload: FeedDetailsResultPayload, isCreateCommentModified: Boolean) {
        // Without a modified draft the screen closes at once; otherwise the user must confirm
        // losing the draft.
        if (!isCreateCommentModified) {
            finishActivityWithResult(payload)
        } else {
            showAlertPopUpBack(payload)
        }
    }

    private fun showAlertPopUpBack(payload: FeedDetailsResultPayload) {
        // The positive slot finishes with the payload and discards the draft; the negative slot
        // only closes the sheet and stays on the page.
        BottomSheetPlain(this)
            .withTitle(R.string.BACK_ALERT_CREATE_COMMENT_TITLE)
            .withCloseButton()
            .withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, _ ->
                v.findTextView(R.id.text)?.text = getString(R.string.BACK_ALERT_CREATE_COMMENT_DESC)
            }
            .withDoubleActionButton(
                positiveRes = R.string.BACK_ALERT_CREATE_COMMENT_NEGATIVE_BUTTON,
                onPositiveClick = {
                    finishActivityWithResult(payload)
                },
                negativeRes = R.string.BACK_ALERT_CREATE_COMMENT_POSITIVE_BUTTON,
                onNegativeClick = {}
            )
            .show()
    }

    private fun finishActivityWithResult(payload: FeedDetailsResultPayload) {
        // Every exit through here returns RESULT_OK with the payload, so the caller always
        // receives the post data.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(POST_DATA_KEY, payload)
            }
        )
        finish()
    }

    internal fun onShowSuccessSnackBar(@StringRes message: Int) {
        // Shown for 3000 ms inside snackbarContainer; nothing appears if that view is missing from
        // the layout.
        findViewById<View>(R.id.snackbarContainer)?.let {
            Alert(it)
                .withMessage(getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
    }

    internal fun onShowErrorSnackBar(@StringRes message: Int) {
        findViewById<View>(R.id.snackbarContainer)?.let {
            Alert(it)
                .withMessage(getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    private fun onHandleImagePicker() {
        // Result is handled by the launcher registered in setupLauncher, which adds the file to
        // the open sheet.
        pickImage.launch(openImagePicker(pickerType = ImagePickerType.COMMUNITY_POST_IMAGE))
    }
}
