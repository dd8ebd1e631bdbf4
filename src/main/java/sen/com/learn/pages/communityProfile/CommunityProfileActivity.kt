/*
 * Shows a community user's profile header and that user's post feed, and lets the viewer follow,
 * unfollow, block, unblock or report the user or one of the posts. Taps become actions sent on two
 * channels. Each channel is drained in order by its own coroutine into processEvent of the profile
 * view model or the report view model. The state that comes back is rendered by the onHandle
 * methods, which swap loaders, header views, feed items and the empty or error state. initView
 * must start both collectors before anything is sent, and a missing or blank id closes the screen.
 * isBlockedUser and slot 1 of listOfMenu are set from the loaded profile and read when the
 * overflow menu is built and clicked.
 */
package sen.com.learn.pages.communityProfile

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.onOffsetChanged
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.NestedRecyclerView
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.loadWithBlur
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.isLessThanOrEqual
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.AdaBottomSheetMenu
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetMenu
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetMenuItem
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.layout.popup.BrasarenPopupImageV2
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.VerticalOffsetDecoration
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnActivity
import sen.com.learn.fragments.feed.adapter.CommunityFeedListAdapter
import sen.com.learn.fragments.feed.adapter.FeedModel
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.pages.communityProfile.model.UserCommunityProfileModel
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

/**
 * Both view models are injected in injectComponent. The internal members below can be used by the
 * click listeners and the scroll listener, which are all built with a reference to this activity.
 */
class CommunityProfileActivity : InjectionLearnActivity() {
    private val communityProfileViewModel by viewModels<CommunityProfileViewModel>()
    internal val reportFeedViewModel by viewModels<ReportFeedViewModel>()

    /**
     * Read once, on first access. initView finishes the activity when this is null or blank, so
     * every later use of id can assume a real value.
     */
    private val id by lazy { getFirstPathSegment() }
    private val name by lazy { intent.getStringExtra("NAME") }
    /**
     * A route template whose "{:code}" placeholder is replaced with an asset code. If the extra is
     * absent, asset navigation falls back to an empty route, and user-header taps are ignored.
     */
    private val pathToAssetDetail by lazy {
        intent.getStringExtra("path_to_detail_page")
    }
    /**
     * Built lazily, so the first access in setupList or in the result handler creates it. Each
     * click listener gets this activity so its callbacks can reach the handler methods below.
     */
    private val adapter by lazy {
        CommunityFeedListAdapter().apply {
            setOnComponentClick(ComponentClickListener(this@CommunityProfileActivity))
            setOnNewsTickerClick(NewsTickerClickListener(this@CommunityProfileActivity))
            setOnItemClick(FeedItemClickListener(this@CommunityProfileActivity))
            setOnFooterClicked(FooterClickListener(this@CommunityProfileActivity))
            setOnCashTagClicked(ContentTickerClickListener(this@CommunityProfileActivity))
            setOnSeeMoreClicked(FeedDetailClickListener(this@CommunityProfileActivity))
            setOnBuyBtnClicked(PriceMovementClickListener(this@CommunityProfileActivity))
        }
    }


    /**
     * A default Channel() has no buffer. trySend succeeds only while the collector started in
     * initView is waiting to receive, so that collection must be running before any send.
     */
    internal val actionCommunityProfile = Channel<CommunityProfileAction>()

    /**
     * Carries report actions to reportFeedViewModel. Only onShowReportBottomSheet sends on it
     * here.
     */
    private val actionReport = Channel<ReportFeedAction>()

    private var bottomSheetMenu: BottomSheetMenu<BottomSheetMenuItem, AdaBottomSheetMenu>? = null
    /**
     * Holds the rows shown by bottomSheetMenu. onShowBottomSheetMenu refills it from listOfMenu
     * each time the menu opens.
     */
    private val adapterMenu by lazy(AdapterMenuFactory)
    internal val menuBlock by lazy {
        BottomSheetMenuItem(
            menuIcon = R.drawable.ic_block_user,
            menuLabel = getString(R.string.COMMUNITY_USER_PROFILE_BLOCK_TITLE),
            menuColor = R.color.v3_text_primary
        )
    }
    internal val menuUnBlock by lazy {
        BottomSheetMenuItem(
            menuIcon = R.drawable.ic_block_user,
            menuLabel = getString(R.string.COMMUNITY_USER_PROFILE_UNBLOCK_TITLE),
            menuColor = R.color.v3_text_primary
        )
    }
    /**
     * The order is fixed. Slot 0 is always the report row, and slot 1 is either menuBlock or
     * menuUnBlock. setupMenu dispatches on these indexes, and onHandleResource swaps only slot 1.
     */
    internal val listOfMenu by lazy {
        mutableListOf(
            BottomSheetMenuItem(
                menuIcon = R.drawable.v3_ic_flag_outline,
                menuLabel = getString(R.string.COMMUNITY_USER_PROFILE_REPORT_TITLE),
                menuColor = R.color.v3_text_primary
            ),
            menuBlock
        )
    }

    /**
     * Set from the loaded profile in onHandleResource. It picks whether slot 1 of the menu opens
     * the block prompt or the unblock prompt.
     */
    internal var isBlockedUser = false
    override fun injectComponent(component: EducationSubComponent) {
        component.inject(communityProfileViewModel)
        component.inject(reportFeedViewModel)
    }

    override fun contentView(): Int {
        return R.layout.community_profile_activity
    }

    /**
     * consumeAsFlow allows only a single collection of each channel, so these collectors are
     * started once, here. Actions are then handled one at a time in the order they were sent.
     */
    override fun initView() {
        actionCommunityProfile
            .consumeAsFlow()
            .onEach { action -> communityProfileViewModel.processEvent(action) }
            .launchIn(lifecycle.coroutineScope)

        actionReport
            .consumeAsFlow()
            .onEach { action -> reportFeedViewModel.processEvent(action) }
            .launchIn(lifecycle.coroutineScope)

        // setupToolbar must run before the first menu tap, because it creates bottomSheetMenu
        // through setupMenu.
        setupObserver()
        setupResultLauncher()
        setupToolbar()
        setupHeader()
        setupList()
        // trySend returns a non-null ChannelResult, so the run branch is reached only when id is
        // null or blank. A blank id therefore closes the screen instead of loading an empty
        // profile.
        id.takeIf { !it.isNullOrBlank() }?.let { id ->
            actionCommunityProfile.trySend(CommunityProfileAction.FirstLoad(id))
        } ?: run {
            finish()
        }
    }

    /**
     * Both the follower and following links open the same circle route for this id. Only the
     * is_follower flag differs: true for the follower list, false for the following list.
     */
    private fun setupHeader() {
        findViewById<MaterialButton>(R.id.btnFollowed)?.onClick {
            actionCommunityProfile.trySend(CommunityProfileAction.ClickUnFollowButton)
        }
        findViewById<MaterialButton>(R.id.btnFollow)?.onClick {
            actionCommunityProfile.trySend(CommunityProfileAction.ClickFollowButton)
        }
        findViewById<MaterialButton>(R.id.btnChangeProfile)?.onClick {
            onNavigateTo(NavigationPayload("user_profile"))
        }
        findViewById<TextView>(R.id.tvFollower)?.onClick {
            onNavigateTo(
                NavigationPayload(
                    route = "community_circle/$id",
                    payload = Bundle().apply {
                        putString("NAME", name)
                        putBoolean("is_follower", true)
                    }
                )
            )
        }
        findViewById<TextView>(R.id.tvFollowing)?.onClick {
            onNavigateTo(
                NavigationPayload(
                    route = "community_circle/$id",
                    payload = Bundle().apply {
                        putString("NAME", name)
                        putBoolean("is_follower", false)
                    }
                )
            )
        }
        // The name passed in the intent fills the header at once. onHandleResource later
        // overwrites it with fullName from the loaded profile.
        name?.let {
            findViewById<TextView>(R.id.tvName).text = it
        }
    }

    /**
     * Handles results from two places. POST_DATA_KEY carries an edited post from the detail page,
     * and CREATE_POST_DATA_KEY carries a new post. They are checked independently, so a single
     * result could trigger both paths.
     */
    private fun setupResultLauncher() {
        onResultLauncher = { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used. Older
                // versions use the untyped call with a safe cast, so a value of the wrong type
                // becomes null and is ignored.
                val post = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        data?.getSerializableExtra(
                            "POST_DATA_KEY",
                            FeedDetailsResultPayload::class.java
                        )
                    }

                    else -> {
                        data?.getSerializableExtra("POST_DATA_KEY") as? FeedDetailsResultPayload
                    }
                }
                // Patches the already-listed card with the matching postId in place: like state,
                // like and comment counts, and the last-comment snippet. The feed is not reloaded.
                post?.let {
                    adapter.setFooterValue(
                        id = it.postId,
                        isLike = it.isLiked,
                        likeCount = it.totalLikes,
                        commentCount = it.totalComments
                    )
                    adapter.setCommentSnippetValue(
                        id = it.postId,
                        commentSnippet = it.lastComment
                    )
                }
                val newPost = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        data?.getSerializableExtra(
                            "CREATE_POST_DATA_KEY",
                            PostCardFeedModel::class.java
                        )
                    }

                    else -> {
                        data?.getSerializableExtra("CREATE_POST_DATA_KEY")
                            as? PostCardFeedModel
                    }
                }
                // A new post is not inserted into the list. The whole feed is cleared and reloaded
                // through Refresh, so the post appears wherever the server places it.
                newPost?.let {
                    adapter.clear()
                    actionCommunityProfile.trySend(CommunityProfileAction.Refresh)
                    onShowSuccessSnackBar(R.string.CREATE_POST_SUCCESS_MESSAGE)
                }
            }
        }
    }

    private fun setupList() {
        val rvFeed = findViewById<NestedRecyclerView>(R.id.rvFeed)!!
        val lm = setupRecyclerView(this, rvFeed, adapter)
        // Adds the 12dp spacing only if the list has no decoration yet. Calling setup again must
        // not stack offsets; with two decorations every gap would be doubled.
        if (rvFeed.itemDecorationCount.isLessThanOrEqual(0)) {
            rvFeed.addItemDecoration(
                VerticalOffsetDecoration(
                    rvFeed.resources.getDimensionPixelSize(
                        R.dimen.dp_12
                    )
                )
            )
        }
        val scrollListener = CommunityProfileScrollListener(lm, rvFeed, this)
        rvFeed.addOnScrollListener(scrollListener)
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). This
        // stops the refresh gesture from firing while the header is partly collapsed.
        findViewById<AppBarLayout>(R.id.appbar)!!.addOnOffsetChangedListener { _, verticalOffset ->
            findViewById<SwipeRefreshLayout>(R.id.srl)!!.isEnabled = verticalOffset == 0
        }
        // The manual refresh clears the list first and resets the scroll listener's state, so
        // paging starts again from the first page with the fresh data.
        findViewById<SwipeRefreshLayout>(R.id.srl)!!.onRefresh {
            adapter.clear()
            actionCommunityProfile.trySend(CommunityProfileAction.Refresh)
            scrollListener.resetState()
        }
    }

    private fun setupToolbar() {
        findViewById<ImageView>(R.id.ivBack)?.onClick {
            onBackPressed()
        }
        findViewById<AppCompatImageView>(R.id.ivMenu)?.onClick {
            onShowBottomSheetMenu()
        }
        findViewById<AppBarLayout>(R.id.appbar)?.onOffsetChanged(
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)!!
        ) {
            // it is 1 when collapsed. The toolbar title copies tvName at that moment, so it
            // shows whatever name was last set.
            if (it == 1f) {
                // Collapsed state
                findViewById<AppCompatTextView>(R.id.titleToolbar)!!.text =
                    findViewById<TextView>(R.id.tvName)!!.text
                // The title is shown on every callback with value 1, before the badge check. The
                // badge check then only has to test that the official group is visible.
                visible(this@CommunityProfileActivity, findViewById<AppCompatTextView>(R.id.titleToolbar))
                // The toolbar badge copies the header's official badge only when collapsed. The
                // expanded branch hides it together with the title, so it never stays on after the
                // header expands.
                if (findViewById<Group>(R.id.badgeOfficial)!!.visibility == View.VISIBLE && findViewById<AppCompatTextView>(
                        R.id.titleToolbar
                    )!!.visibility == View.VISIBLE
                ) {
                    visible(this@CommunityProfileActivity, findViewById<AppCompatImageView>(R.id.ivToolbarBadge))
                }
                // While collapsed, back and menu icons use the primary text color. The expanded
                // branch below switches them to the inverse color.
                findViewById<ImageView>(R.id.ivBack)
                    ?.updateTintColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v3_text_primary
                        )
                    )
                findViewById<AppCompatImageView>(R.id.ivMenu)
                    ?.updateTintColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v3_text_primary
                        )
                    )
            } else {
                // Expanded state
                gone(
                    this,
                    findViewById<AppCompatTextView>(R.id.titleToolbar),
                    findViewById<AppCompatImageView>(R.id.ivToolbarBadge)
                )
                findViewById<ImageView>(R.id.ivBack)
                    ?.updateTintColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v3_text_inverse
                        )
                    )
                findViewById<AppCompatImageView>(R.id.ivMenu)
                    ?.updateTintColor(
                        ContextCompat.getColor(
                            this,
                            R.color.v3_text_inverse
                        )
                    )
            }
        }

        setupMenu()
    }

    private fun setupMenu() {
        // The click index maps to the fixed positions in listOfMenu. 0 opens the report prompt,
        // and 1 opens the block or unblock prompt depending on isBlockedUser, not on the label of
        // the row shown.
        bottomSheetMenu = BottomSheetMenu<BottomSheetMenuItem, AdaBottomSheetMenu>(this)
            .withPeekView()
            .withCustomAdapter(adapterMenu) { _, index ->
                when (index) {
                    0 -> {
                        // Confirming this prompt runs ClickReportMenuHandler. The prompt is a
                        // separate sheet, so cancelling it leaves the profile untouched.
                        onShowBottomSheetPrompt(
                            title = getString(R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_TITLE_PROMPT),
                            desc = getString(R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_DESC_PROMPT),
                            positiveButtonText = R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_CTA,
                            positiveButtonAction = ClickReportMenuHandler(this)
                        )
                    }

                    1 -> {
                        if (isBlockedUser) {
                            onShowBottomSheetPrompt(
                                title = getString(R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_TITLE_PROMPT),
                                desc = getString(R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_DESC_PROMPT),
                                positiveButtonText = R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_CTA,
                                positiveButtonAction = ClickUnBlockMenuHandler(this)
                            )
                        } else {
                            onShowBottomSheetPrompt(
                                title = getString(R.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_TITLE_PROMPT),
                                desc = getString(R.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_DESC_PROMPT),
                                positiveButtonText = R.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_CTA,
                                positiveButtonAction = ClickBlockMenuHandler(this)
                            )
                        }
                    }
                }
            }
    }

    private fun onShowBottomSheetMenu() {
        // Cleared and refilled on each opening, so the menu reflects any block or unblock swap
        // that onHandleResource made in listOfMenu since the last time it was shown.
        adapterMenu.clear()
        adapterMenu.addItems(listOfMenu)
        // bottomSheetMenu is null until setupToolbar has run setupMenu. A tap before that shows
        // nothing.
        bottomSheetMenu?.show()
    }

    /**
     * A shared confirm-or-cancel sheet used for report, block and unblock. Cancel does nothing,
     * and only the positive button runs the given action.
     */
    private fun onShowBottomSheetPrompt(
        title: String,
        desc: String,
        @StringRes positiveButtonText: Int,
        positiveButtonAction: () -> Unit
    ) {
        BottomSheetPlain(this)
            .withCloseButton()
            .withTitle(title)
            .withCustomView(
                res = R.layout.cell_bottom_sheet_text_mid,
                onViewReady = PromptDescriptionBinder(desc)
            )
            .withDoubleActionButton(
                onNegativeClick = NoOpPromptAction,
                positiveRes = positiveButtonText,
                onPositiveClick = { positiveButtonAction.invoke() },
                negativeRes = R.string.CANCEL
            )
            .show()
    }

    /**
     * The report state observer is started only after the profile state collection returns, as the
     * comment inside notes.
     */
    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            // Collects the state until the flow completes, then starts the second observer
            communityProfileViewModel.state
                .onEach(this@CommunityProfileActivity::handleCommunityProfileState)
                .collect()
            launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) { observeReportFeedState() }
        }
    }

    /**
     * On SUCCESS with loadType REFRESH the old items are dropped before the new ones are added.
     * For example, a refresh returning 3 posts leaves exactly those 3. A later page with 0 posts
     * while 10 are listed leaves the 10 and the feed visible.
     */
    internal fun onHandlePostsResource(resource: Resource<List<FeedModel>>) {
        when (resource.status) {
            // Shows the adapter's own loader row. The full-screen loader is driven only by the
            // profile resource in onHandleResource.
            Status.LOADING -> {
                adapter.showLoader()
            }

            Status.SUCCESS -> {
                adapter.hideError()
                adapter.hideLoader()
                if (resource.loadType == LoadType.REFRESH) {
                    adapter.clear()
                }
                // Null data only hides the loader and error. An empty list hides the feed and
                // shows the empty state only when no post is listed yet.
                resource.data?.let { list ->
                    if (list.isNotEmpty()) {
                        visible(this@CommunityProfileActivity, findViewById<NestedRecyclerView>(R.id.rvFeed))
                        gone(this@CommunityProfileActivity, findViewById<EmptyState>(R.id.vEmptyState))
                        adapter.addItems(list)
                    } else if (adapter.itemCount == 0) {
                        showEmptyList()
                        gone(this@CommunityProfileActivity, findViewById<NestedRecyclerView>(R.id.rvFeed))
                    }
                }
            }

            // On a failed page load the adapter loader is hidden and the shared EmptyState view
            // switches to the error variant. Its retry button sends Refresh.
            Status.ERROR -> {
                adapter.hideLoader()
                showErrorList()
            }
        }
    }

    /**
     * Renders the profile header. LOADING hides any empty or error state behind the full-screen
     * loader. ERROR only hides the loader, so the header keeps what it showed before.
     */
    internal fun onHandleResource(resource: Resource<UserCommunityProfileModel>) {
        when (resource.status) {
            Status.LOADING -> {
                gone(this@CommunityProfileActivity, findViewById<EmptyState>(R.id.vEmptyState))
                showFullLoading()
            }

            Status.SUCCESS -> {
                hideFullLoading()
                resource.data?.let {
                    findViewById<AppCompatImageView>(R.id.ivProfileBackground)?.loadWithBlur(
                        imageUri = it.backgroundProfile,
                        placeholderRes = R.drawable.v3_bg_banner_community_user_profile,
                        errorRes = R.drawable.v3_bg_banner_community_user_profile
                    )
                    findViewById<ShapeableImageView>(R.id.ivProfile)?.loadCircle(
                        imageUri = it.avatar,
                        errorRes = R.drawable.v3_img_avatar_silhouette_main,
                        placeholderRes = R.drawable.v3_img_avatar_silhouette_main
                    )
                    // Every optional control is hidden first and then turned on by the flags
                    // below. A second SUCCESS emission, for example after follow or block,
                    // therefore never leaves a stale button visible.
                    findViewById<TextView>(R.id.tvName)?.text = it.fullName
                    // default gone
                    gone(
                        this@CommunityProfileActivity,
                        findViewById<AppCompatImageView>(R.id.ivMenu),
                        findViewById<MaterialButton>(R.id.btnChangeProfile),
                        findViewById<MaterialButton>(R.id.btnFollowed),
                        findViewById<MaterialButton>(R.id.btnFollow),
                        findViewById<Group>(R.id.badgeOfficial)
                    )
                    // Your own profile shows only the edit button. Another user shows exactly one
                    // of followed or follow, based on isFollowed, plus the overflow menu.
                    if (it.isMe) {
                        visible(
                            this@CommunityProfileActivity,
                            findViewById<MaterialButton>(R.id.btnChangeProfile)
                        )
                    } else {
                        ViewUtils.visibleOrGone(
                            it.isFollowed,
                            findViewById<MaterialButton>(R.id.btnFollowed)
                        )
                        ViewUtils.visibleOrGone(
                            !it.isFollowed,
                            findViewById<MaterialButton>(R.id.btnFollow)
                        )
                        visible(
                            this@CommunityProfileActivity,
                            findViewById<AppCompatImageView>(R.id.ivMenu)
                        )
                    }
                    // The official flag is applied last so it overrides the branch above. An
                    // official account shows the badge and menu but no follow buttons and no
                    // follower, dot or following counts.
                    if (it.isOfficial) {
                        visible(
                            this@CommunityProfileActivity,
                            findViewById<Group>(R.id.badgeOfficial),
                            findViewById<AppCompatImageView>(R.id.ivMenu)
                        )
                        gone(
                            this@CommunityProfileActivity,
                            findViewById<MaterialButton>(R.id.btnFollowed),
                            findViewById<MaterialButton>(R.id.btnFollow),
                            findViewById<TextView>(R.id.tvFollower),
                            findViewById<TextView>(R.id.tvDot),
                            findViewById<TextView>(R.id.tvFollowing)
                        )
                    }
                    // Stored before the menu is next opened, so the menu's index-1 click picks the
                    // matching prompt.
                    isBlockedUser = it.isBlocked
                    ViewUtils.visibleOrGone(
                        it.isBlocked,
                        findViewById<ConstraintLayout>(R.id.vBlockedInformation)
                    )
                    // A blocked profile hides both the feed and the empty state, leaving the
                    // blocked-information panel. It also disables the follow buttons and puts the
                    // unblock row in menu slot 1.
                    if (it.isBlocked) {
                        disable(
                            this@CommunityProfileActivity,
                            findViewById<MaterialButton>(R.id.btnFollow),
                            findViewById<MaterialButton>(R.id.btnFollowed)
                        )
                        listOfMenu.removeAt(1)
                        listOfMenu.add(1, menuUnBlock)

                        gone(
                            this@CommunityProfileActivity,
                            findViewById<NestedRecyclerView>(R.id.rvFeed)
                        )
                        gone(this@CommunityProfileActivity, findViewById<EmptyState>(R.id.vEmptyState))
                    } else {
                        // Puts the block row back in slot 1, undoing an earlier unblock swap once
                        // the profile loads as not blocked.
                        listOfMenu[1] = menuBlock
                        enable(
                            this@CommunityProfileActivity,
                            findViewById<MaterialButton>(R.id.btnFollow),
                            findViewById<MaterialButton>(R.id.btnFollowed)
                        )
                    }
                    // A count of zero or less shows "-" instead of a number. For example, follower
                    // 0 gives the follower string with "-", while follower 25 passes format() of
                    // 25.
                    val follower = it.follower.takeIf { index -> index > 0 }
                    val comFollower = getString(
                        R.string.COMMUNITY_PROFILE_FOLLOWER_COUNT,
                        follower?.format() ?: "-"
                    )
                    val following = it.following.takeIf { index -> index > 0 }
                    val comFollowing = getString(
                        R.string.COMMUNITY_PROFILE_FOLLOWING_COUNT,
                        following?.format() ?: "-"
                    )
                    findViewById<TextView>(R.id.tvFollower).text = comFollower
                    findViewById<TextView>(R.id.tvFollowing).text = comFollowing
                    findViewById<TextView>(R.id.tvDot).text = getString(R.string.DOT)
                }
            }

            Status.ERROR -> {
                hideFullLoading()
            }
        }
    }

    /**
     * A failed like request carries the post id in data. That card's like count is decremented.
     * Non-error statuses and a null id change nothing.
     */
    internal fun onHandleLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_LIKE_POST)
                resource.data?.let { adapter.decrementLike(id = it) }
            }

            else -> {}
        }
    }

    /**
     * The mirror of onHandleLikeStateResource: when an unlike fails, the card with the id in data
     * gets its like count incremented.
     */
    internal fun onHandleUnLikeStateResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.ERROR -> {
                onShowErrorSnackBar(R.string.ERROR_UNLIKE_POST)
                resource.data?.let { adapter.incrementLike(id = it) }
            }

            else -> {}
        }
    }

    /**
     * Dispatches on the footer action key. LIKE sends Like when footer.isLiked is true and UnLike
     * otherwise. COMMENTS tracks the tap and opens the detail page. MENU opens the post report
     * sheet. Any other key is ignored.
     */
    internal fun onFooterClickHandler(key: String, footer: UserFooterPostCardModel) {
        when (key) {
            "LIKE_ACTION_KEY" -> {
                if (footer.isLiked) {
                    actionCommunityProfile.trySend(CommunityProfileAction.Like(footer.id))
                } else {
                    actionCommunityProfile.trySend(CommunityProfileAction.UnLike(footer.id))
                }
            }

            "COMMENTS_ACTION_KEY" -> {
                trackClickFeedPostDetail(
                    id = footer.id.toString(),
                    createdBy = footer.createdBy
                )
                onHandleNavigateToFeedDetails(index = footer.id)
            }

            "MENU_ACTION_KEY" -> {
                onShowReportBottomSheet(idPost = footer.id)
            }
        }
    }

    /**
     * Chooses the behaviour by the card's model type. The index argument is used only by image
     * cards, as the picture that opens first in the viewer.
     */
    internal fun onComponentClickHandler(
        id: String,
        createdBy: String?,
        item: PostCardModel,
        index: Int
    ) {
        when (item) {
            is ReportPostCardModel -> {
                trackClickFeedWidget(
                    widgetType = "REPORT",
                    id = id,
                    createdBy = createdBy
                )
                // Report cards navigate straight to the deep link the card carries.
                // pathToAssetDetail is not used here.
                onNavigateTo(NavigationPayload(route = item.deepLink))
            }

            is ImagePostCardModel -> {
                BrasarenPopupImageV2(this)
                    .withImages(item.images)
                    .withDefaultPosition(index)
                    .show()
            }

            is PriceMovementPostCardModel -> {
                trackClickFeedWidget(
                    widgetType = "PRICE_MOVEMENT",
                    id = id,
                    createdBy = createdBy
                )
                // Fills the asset template with the card's code. For example, a template
                // "asset/{:code}" with code "ABC" gives "asset/ABC". A missing template navigates
                // to an empty route.
                onNavigateTo(
                    NavigationPayload(
                        pathToAssetDetail?.replace(
                            oldValue = "{:code}",
                            newValue = item.code
                        ) ?: ""
                    )
                )
            }

            is NewsPostCardModel -> {
                trackClickFeedWidget(
                    widgetType = "NEWS",
                    id = id,
                    createdBy = createdBy
                )
                IntentUtils.web(
                    this,
                    url = item.deepLink
                )
            }

            is UserHeaderPostCardModel -> {
                // Sends ClickUserProfile only when the asset template is present. Without it the
                // header tap does nothing.
                pathToAssetDetail?.let {
                    actionCommunityProfile.trySend(
                        CommunityProfileAction.ClickUserProfile(
                            userId = item.id,
                            userName = item.name,
                            pathToAssetDetail = it
                        )
                    )
                }
            }

            else -> {
                // Any other card opens its post detail. A non-empty id must be numeric, because
                // toInt throws on any other text; an empty id only records the tracking event.
                trackClickFeedPostDetail(id, createdBy)
                id.takeIf { index -> index.isNotEmpty() }?.let { index ->
                    onHandleNavigateToFeedDetails(index = index.toInt())
                }
            }
        }
    }

    /**
     * Same template substitution as the price-movement card: "{:code}" is replaced with the tapped
     * ticker code, or the route is empty when no template was passed.
     */
    internal fun onContentTickerClickHandler(code: String) {
        onNavigateTo(
            NavigationPayload(
                route = pathToAssetDetail?.replace(
                    oldValue = "{:code}",
                    newValue = code
                ) ?: ""
            )
        )
    }

    internal fun onNewsTickerClickHandler(code: String) {
        onNavigateTo(
            NavigationPayload(
                route = pathToAssetDetail?.replace(
                    oldValue = "{:code}",
                    newValue = code
                ) ?: ""
            )
        )
    }

    /**
     * Null ids and creators are sent as empty strings, so tracking always gets non-null values.
     */
    internal fun trackClickFeedWidget(
        widgetType: String,
        id: String?,
        createdBy: String?
    ) {
        communityProfileViewModel.trackClickFeedPostWidget(
            widgetType = widgetType,
            postId = id.orEmpty(),
            createdBy = createdBy.orEmpty()
        )
    }

    internal fun trackClickFeedPostDetail(id: String?, createdBy: String?) {
        communityProfileViewModel.trackClickFeedPostDetail(
            postId = id.orEmpty(),
            createdBy = createdBy.orEmpty()
        )
    }

    /**
     * Opens the regular buy page for the given stock code and tags the entry point as "feed".
     */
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
     * Passes the asset template on so the detail page can build the same asset routes. needResult
     * asks for a result, which matches the POST_DATA_KEY handling in setupResultLauncher.
     */
    internal fun onHandleNavigateToFeedDetails(index: Int) {
        onNavigateTo(
            NavigationPayload(
                route = "feed_post_detail/$index",
                payload = Bundle().apply {
                    putString("path_to_detail_page", pathToAssetDetail)
                },
                needResult = true
            )
        )
    }

    internal fun onShowSuccessSnackBar(@StringRes message: Int) {
        // Shows nothing when the snackbar container is absent from the layout. The alert stays
        // visible for 3000 ms.
        findViewById<View>(R.id.snackbarContainer)?.let {
            Alert(
                parent = it
            ).withMessage(
                msg = getString(message)
            ).withDuration(
                3000
            ).withType(
                AlertSnackbarType.SUCCESS
            ).show()
        }
    }

    internal fun onShowErrorSnackBar(@StringRes message: Int) {
        findViewById<View>(R.id.snackbarContainer)?.let {
            Alert(
                parent = it
            ).withMessage(
                msg = getString(message)
            ).withDuration(
                3000
            ).withType(
                AlertSnackbarType.ERROR
            ).show()
        }
    }

    /**
     * Reports a single post, unlike the account report from the overflow menu. The post id is
     * captured when the sheet is built and sent on actionReport only when the positive button is
     * pressed.
     */
    private fun onShowReportBottomSheet(idPost: Int) {
        BottomSheetPlain(this)
            .withCloseButton()
            .withTitle(getString(R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_TITLE_PROMPT))
            .withCustomView(
                res = R.layout.cell_bottom_sheet_text_mid,
                onViewReady = ReportDescriptionBinder
            )
            .withDoubleActionButton(
                onNegativeClick = NoOpReportAction,
                positiveRes = R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_CTA,
                onPositiveClick = {
                    actionReport.trySend(ReportFeedAction.ReportPost(id = idPost))
                },
                negativeRes = R.string.CANCEL
            )
            .show()
    }

    /**
     * Reuses the same EmptyState view as showEmptyList and sets its illustration, title,
     * description and button for the error case. Retry sends Refresh without clearing the adapter.
     */
    private fun showErrorList() {
        findViewById<EmptyState>(R.id.vEmptyState)?.apply {
            withIllustration(R.drawable.illustration_failed)
            withTitle(context.getString(R.string.ERROR_STATE_LIST_TITLE))
            withDesc(context.getString(R.string.ERROR_STATE_LIST_DESC))
            withActionButton(
                layout = CTASingleButtonLayout.SINGLE_OUTLINE,
                actionText = context.getString(R.string.TRY_AGAIN)
            )
            onActionButtonClicked {
                actionCommunityProfile.trySend(CommunityProfileAction.Refresh)
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the title and points the button at the create-post screen. A post created there comes
     * back through CREATE_POST_DATA_KEY and reloads the feed.
     */
    private fun showEmptyList() {
        findViewById<EmptyState>(R.id.vEmptyState)?.apply {
            showHideTitle(isShow = false)
            withIllustration(R.drawable.v3_illustration_empty_state)
            withDesc(context.getString(R.string.COMMUNITY_USER_FEED_EMPTY_MESSAGE))
            withActionButton(
                layout = CTASingleButtonLayout.SINGLE_OUTLINE,
                actionText = context.getString(R.string.COMMUNITY_USER_FEED_EMPTY_BUTTON_ACTION)
            )
            onActionButtonClicked {
                openActivityWithLauncher("community_create_post", resultLauncher)
            }
            changeActionButtonStyle(
                icon = R.drawable.v3_ic_edit_outline_packed,
                iconTintColor = R.color.v3_interactive_enabled,
                strokeColor = R.color.v3_interactive_enabled
            )
            visibility = View.VISIBLE
        }
    }
}
