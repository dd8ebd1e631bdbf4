/*
 * Shows a user's follower list and sends every UI intent (first load, paging, refresh, follow
 * toggle, idle) as a CommunityFollowerAction through a Channel into
 * CommunityFollowerViewModel.processEvent. Results come back on the view model's state flow, which
 * is collected only while the fragment is STARTED. Each non-Idle state goes to a handler that
 * updates the adapter, the full-screen loader or a snackbar, and then an Idle action is sent back.
 * initView starts consuming the channel before the first action is sent.
 */
package sen.com.learn.fragments.communityFollower

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnFragment
import sen.com.learn.pages.communityCircle.list.CommunityCircleListAdapter
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

class CommunityFollowerFragment : InjectionLearnFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity can share this instance;
     * injectComponent injects its dependencies.
     */
    private val communityFollowerViewModel: CommunityFollowerViewModel by activityViewModels()
    /**
     * Every user action passes through this one channel, which initView reads in lifecycleScope.
     */
    private val actionCommunityFollower = Channel<CommunityFollowerAction>()

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(communityFollowerViewModel)
    }

    /**
     * Null when there are no arguments or no "user_id" entry; in that case no FirstLoad is sent.
     */
    private val userId by lazy { arguments?.getString("user_id") }
    /**
     * Lazy, so the adapter is created on first use in setupList; item taps go to onActionItem.
     */
    private val adapter by lazy {
        CommunityCircleListAdapter(
            ::onActionItem
        )
    }

    override fun contentView(): Int = R.layout.fragment_community_follower

    override fun initView() {
        lifecycle.addObserver(communityFollowerViewModel)

        actionCommunityFollower.consumeAsFlow()
            .onEach { communityFollowerViewModel.processEvent(it) }
            .launchIn(lifecycleScope)

        setupObserver()
        setupList()
        // FirstLoad is sent only for a non-null, non-blank id, so a blank id leaves the list empty
        // with no request.
        userId?.takeIf { it.isNotBlank() }?.let {
            actionCommunityFollower.trySend(CommunityFollowerAction.FirstLoad(id = it))
        }
    }

    private fun setupObserver() {
        // Collection stops below STARTED and restarts from the current flow each time the fragment
        // starts again.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            communityFollowerViewModel.state.onEach { state ->
                val isIdle = state is CommunityFollowerState.Idle
                when {
                    isIdle -> {}
                    state is CommunityFollowerState.ResourceState -> {
                        onHandleResource(state.resource)
                    }

                    state == CommunityFollowerState.HideLoadingPage -> {
                        hideFullLoading()
                    }

                    state == CommunityFollowerState.ShowLoadingPage -> {
                        showFullLoading()
                    }

                    state is CommunityFollowerState.FollowUserResourceState -> {
                        onHandleFollowUserResource(state.resource)
                    }

                    state is CommunityFollowerState.UnFollowUserResourceState -> {
                        onHandleUnFollowUserResource(state.resource)
                    }
                }
                // Each handled state is answered with Idle; Idle itself is skipped here so it does
                // not trigger yet another Idle action.
                if (isIdle.not()) {
                    actionCommunityFollower.trySend(CommunityFollowerAction.Idle)
                }
            }.collect()
        }
    }

    private fun setupList() {
        requireView().findViewById<RecyclerView>(R.id.rvFollowerList).let { recyclerView ->
            val layoutManager = ViewUtils.setupRecyclerView(recyclerView, adapter)
            val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                // The page and item count are ignored; only a bare LoadMore action is sent.
                override fun onLoadMore(
                    page: Int, totalItemsCount: Int, view: RecyclerView?
                ) {
                    // Posting defers the send until after the current scroll callback has
                    // finished.
                    recyclerView.post {
                        actionCommunityFollower.trySend(CommunityFollowerAction.LoadMore)
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
            // The adapter is cleared before Refresh so fresh results are not appended to old rows,
            // and the listener is reset so its paging state starts again and load-more can fire on
            // the new list.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).onRefresh {
                adapter.clear()
                actionCommunityFollower.trySend(CommunityFollowerAction.Refresh)
                scrollListener.resetState()
            }
        }
    }

    /**
     * Toggles by current state: a followed user gets UnFollow, any other user gets Follow, both
     * keyed by id.
     */
    private fun onActionItem(data: CommunityUserModel) {
        when {
            data.isFollowed -> actionCommunityFollower.trySend(CommunityFollowerAction.UnFollow(data.id))
            else -> actionCommunityFollower.trySend(CommunityFollowerAction.Follow(data.id))
        }
    }

    /**
     * SUCCESS appends through addItems, so pages accumulate; null or empty data leaves the list
     * unchanged, and ERROR only hides the loader with no message.
     */
    private fun onHandleResource(result: Resource<List<CommunityUserModel>>) {
        when (result.status) {
            Status.SUCCESS -> {
                adapter.hideError()
                adapter.hideLoader()
                result.data?.let {
                    if (it.isNotEmpty()) {
                        adapter.addItems(it)
                    }
                }
            }

            Status.LOADING -> {
                adapter.showLoader()
            }

            Status.ERROR -> {
                adapter.hideLoader()
            }
        }
    }

    /**
     * On SUCCESS, data holds the id of the user to mark as followed; if it is null, the loader
     * hides but no row changes and no snackbar appears.
     */
    private fun onHandleFollowUserResource(result: Resource<String>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                result.data?.let {
                    adapter.changeIsFollow(id = it, isFollow = true)
                    onShowSuccessSnackBar(R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_SUCCESS_INFO)
                }
            }

            Status.LOADING -> {
                showFullLoading()
            }

            Status.ERROR -> {
                hideFullLoading()
                onShowErrorSnackBar(R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_ERROR_INFO)
            }
        }
    }

    /**
     * Mirrors onHandleFollowUserResource, but marks the row as not followed and uses the unfollow
     * messages.
     */
    private fun onHandleUnFollowUserResource(result: Resource<String>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                result.data?.let {
                    adapter.changeIsFollow(id = it, isFollow = false)
                    onShowSuccessSnackBar(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_SUCCESS_INFO)
                }
            }

            Status.LOADING -> {
                showFullLoading()
            }

            Status.ERROR -> {
                hideFullLoading()
                onShowErrorSnackBar(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_ERROR_INFO)
            }
        }
    }

    /**
     * Nothing is shown if the layout has no snackbarContainer; otherwise a success alert is shown
     * for 3000 ms.
     */
    private fun onShowSuccessSnackBar(@StringRes message: Int) {
        requireView().findViewById<View?>(R.id.snackbarContainer)?.also {
            Alert(parent = it).withMessage(getString(message))
                .withDuration(3_000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
    }

    /**
     * Same as onShowSuccessSnackBar, but uses the ERROR alert type.
     */
    private fun onShowErrorSnackBar(@StringRes message: Int) {
        requireView().findViewById<View?>(R.id.snackbarContainer)?.also {
            Alert(parent = it).withMessage(getString(message))
                .withDuration(3_000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }
}
