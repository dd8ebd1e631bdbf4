/*
 * Shows a paged list of community users and lets the user follow or unfollow each one. User
 * actions go into the actionCommunityFollowing channel, and its single consumer passes each one to
 * the activity-scoped view model's processEvent. The view model's state flow is observed in
 * setupObserver, which sends each state to the list, the full-page loader or a snackbar. initView
 * wires these up in a fixed order: lifecycle observer, channel consumer, state observer, list
 * setup, and finally the first load.
 */
package sen.com.learn.fragments.communityFollowing

import android.view.View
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

class CommunityFollowingFragment : InjectionLearnFragment() {

    /**
     * Reading communityFollowingViewModel here creates the activity-scoped view model if it does
     * not exist yet, and the component injects into that instance, not into the fragment.
     */
    override fun injectComponent(component: EducationSubComponent) {
        component.inject(communityFollowingViewModel)
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity that request this type
     * share this instance and its state.
     */
    private val communityFollowingViewModel: CommunityFollowingViewModel by activityViewModels()
    /**
     * The one path for every user action; trySend never suspends, so it can be called from click,
     * scroll and refresh callbacks.
     */
    internal val actionCommunityFollowing = Channel<CommunityFollowingAction>()
    /**
     * Read once from the fragment arguments; it is null when there are no arguments or no user_id
     * key.
     */
    private val userId: String? by lazy {
        arguments?.getString("user_id")
    }

    override fun contentView(): Int = R.layout.fragment_community_following

    private val adapter: CommunityCircleListAdapter by lazy {
        // The action is chosen from the tapped item's current flag: isFollowed true sends
        // UnFollow, false sends Follow, and both carry the item's id.
        CommunityCircleListAdapter { item: CommunityUserModel ->
            if (item.isFollowed)
                actionCommunityFollowing.trySend(CommunityFollowingAction.UnFollow(item.id))
            else
                actionCommunityFollowing.trySend(CommunityFollowingAction.Follow(item.id))
        }
    }

    override fun initView() {
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(communityFollowingViewModel)

        // The consumer is launched before any action is sent below; a flow from consumeAsFlow can
        // be collected only once.
        actionCommunityFollowing.consumeAsFlow().onEach {
            communityFollowingViewModel.processEvent(it)
        }.launchIn(lifecycleScope)

        setupObserver()
        setupList()

        // A null, empty or whitespace-only id sends no FirstLoad, so no first load is requested.
        userId?.takeIf { it.isNotBlank() }?.let {
            actionCommunityFollowing.trySend(CommunityFollowingAction.FirstLoad(it))
        }
    }

    private fun setupObserver() {
        // State collection is tied to the STARTED lifecycle state through
        // launchAndRepeatOnLifecycle.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            communityFollowingViewModel.state.onEach { state ->
                val isIdle = state is CommunityFollowingState.Idle
                when {
                    isIdle -> {}
                    state is CommunityFollowingState.ResourceState -> {
                        onHandleResource(state.resource)
                    }
                    state == CommunityFollowingState.HideLoadingPage ->
                        hideFullLoading()
                    state == CommunityFollowingState.ShowLoadingPage ->
                        showFullLoading()
                    state is CommunityFollowingState.FollowUserResourceState ->
                        onHandleFollowUserResource(state.resource)
                    state is CommunityFollowingState.UnFollowUserResourceState ->
                        onHandleUnFollowUserResource(state.resource)
                }
                // Every handled non-Idle state is answered with an Idle action, while an Idle
                // state sends nothing back, so an Idle state never triggers another Idle action.
                if (!isIdle) {
                    actionCommunityFollowing.trySend(CommunityFollowingAction.Idle)
                }
            }.collect()
        }
    }

    private fun setupList() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvFollowingList)
        val manager = ViewUtils.setupRecyclerView(recyclerView, adapter)
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Posting delays the LoadMore send until the current scroll callback has
                    // returned.
                    recyclerView.post {
                        actionCommunityFollowing.trySend(CommunityFollowingAction.LoadMore)
                    }
                }
            }

        recyclerView.addOnScrollListener(scrollListener)

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl)

        swipeRefreshLayout.onRefresh {
            // The list is cleared and then the scroll listener is reset, so paging after a refresh
            // starts from an empty list and refreshed items are not appended after the old ones.
            adapter.clear()
            actionCommunityFollowing.trySend(CommunityFollowingAction.Refresh)
            scrollListener.resetState()
        }
    }

    /**
     * Function when response from circle list load
     */
    internal fun onHandleResource(resource: Resource<List<CommunityUserModel>?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                adapter.hideError()
                adapter.hideLoader()
                val data = resource.data
                // Null or empty data leaves the current items in place; non-empty data is
                // appended, so loaded pages build up in the list.
                if (data != null && data.isNotEmpty()) {
                    adapter.addItems(data)
                }
            }
            Status.ERROR -> {
                // An error only removes the list loader; no message is shown when the list fails
                // to load.
                adapter.hideLoader()
            }
            Status.LOADING -> {
                adapter.showLoader()
            }
        }
    }

    /**
     * Function when response from follow a user
     */
    internal fun onHandleFollowUserResource(resource: Resource<String?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                val data = resource.data
                // data is the id handed to changeIsFollow with true before the success snackbar is
                // shown; a null id still hides the loader but changes nothing.
                if (data != null) {
                    adapter.changeIsFollow(data, true)
                    onShowSuccessSnackBar(R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_SUCCESS_INFO)
                }
            }
            Status.ERROR -> {
                hideFullLoading()
                onShowErrorSnackBar(R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_ERROR_INFO)
            }
            Status.LOADING -> {
                showFullLoading()
            }
        }
    }

    /**
     * Function when response from un-follow a user
     */
    internal fun onHandleUnFollowUserResource(resource: Resource<String?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                val data = resource.data
                // Mirrors the follow handler but passes false to changeIsFollow and uses the
                // unfollow messages.
                if (data != null) {
                    adapter.changeIsFollow(data, false)
                    onShowSuccessSnackBar(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_SUCCESS_INFO)
                }
            }
            Status.ERROR -> {
                hideFullLoading()
                onShowErrorSnackBar(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_ERROR_INFO)
            }
            Status.LOADING -> {
                showFullLoading()
            }
        }
    }

    private fun onShowSuccessSnackBar(message: Int) {
        // When there is no snackbarContainer view, findViewById returns null and no alert is
        // shown.
        requireView().findViewById<View>(R.id.snackbarContainer)?.run {
            Alert(this)
                .withMessage(getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
    }

    /**
     * Same as onShowSuccessSnackBar except that it uses the ERROR alert type.
     */
    private fun onShowErrorSnackBar(message: Int) {
        requireView().findViewById<View>(R.id.snackbarContainer)?.run {
            Alert(this)
                .withMessage(getString(message))
                .withDuration(3000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }
}
