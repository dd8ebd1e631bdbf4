/*
 * Turns screen actions into one observable state: it loads the current user's community profile
 * for the feed header, or emits a navigation target when a profile is clicked. processEvent
 * dispatches each action. loadData builds an Rx chain that takes the saved user or fetches user
 * info, then converts the community profile flow to an Observable. onHandleResource maps each
 * result into state and sets the initiated flag. That flag and the current state together decide
 * whether a load may start, and an Idle action resets state so a later load can pass.
 */
package sen.com.learn.fragments.feed

import androidx.core.os.bundleOf

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import id.co.brasaren.core.user.manager.UserManager

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable

class CommunityFeedProfileViewModel : AbstractViewModel<CommunityFeedProfileAction>() {
    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var chatManager: ChatManager

    private val mutableState: MutableStateFlow<CommunityFeedProfileState> =
        MutableStateFlow(CommunityFeedProfileState.Idle)
    val state: StateFlow<CommunityFeedProfileState> = mutableState

    /**
     * Set true only after a successful profile load with data. Every error path sets it back to
     * false so a later load can retry.
     */
    var initiated: Boolean = false

    override fun processEvent(action: CommunityFeedProfileAction) {
        when (action) {
            is CommunityFeedProfileAction.FirstLoad -> {
                // FirstLoad clears the flag so the load runs again, but loadData still returns
                // early if the state is not Idle.
                initiated = false
                loadData()
            }
            is CommunityFeedProfileAction.Refresh -> loadData()
            is CommunityFeedProfileAction.ClickProfile -> {
                onNavigateToProfile(action.id, action.username, action.pathToDetailAsset)
            }
            is CommunityFeedProfileAction.Idle -> {
                // Once loading has started, the state never returns to Idle by itself, so this
                // action is the only way to reopen loading. It also clears a navigation state that
                // has already been handled.
                mutableState.value = CommunityFeedProfileState.Idle
            }
        }
    }

    /**
     * The route carries the id, and the bundle carries the username under "NAME" and the asset
     * path, which may be null.
     */
    private fun onNavigateToProfile(id: String, username: String, pathToAssetDetail: String?) {
        mutableState.value =
            CommunityFeedProfileState.NavigationState(
                NavigationPayload(
                    "community_user_profile/$id", bundleOf(
                        "NAME" to username,
                        "path_to_detail_page" to pathToAssetDetail
                    )
                )
            )
    }

    private fun loadData() {
        // Only load once, and only while no other state is being shown
        if (initiated || state.value !is CommunityFeedProfileState.Idle) return
        subscribe {
            // Wrapping the result in a list lets a null saved user pass through, because RxJava's
            // fromCallable errors on a null return value.
            Observable.fromCallable {
                listOf(userManager.getSavedUser())
            }.flatMap { (saved) ->
                if (saved?.id == null) {
                    // A missing user or a missing id falls back to fetching the user info
                    // remotely.
                    userManager.getUserInfo().toObservable()
                } else {
                    Observable.just(saved)
                }
            }.flatMap { user ->
                return@flatMap communityManager.getCommunityProfile(user?.id.orZero()).asObservable()
            }.doOnSubscribe {
                // Setting loading on subscribe moves the state off Idle, so repeated Refresh
                // actions are ignored while this load is running.
                mutableState.value = CommunityFeedProfileState.loading()
            }.mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    onHandleResource(it)
                }, {
                    mutableState.value = CommunityFeedProfileState.ResourceState(
                        Resource.error(null, it.localizedMessage, it)
                    )
                    initiated = false
                })
        }
    }

    private fun onHandleResource(it: Resource<CommunityProfileDto>) {
        // Only SUCCESS and ERROR change the state; any other status, such as loading, keeps the
        // current state.
        when (it.status) {
            Status.SUCCESS -> {
                // A SUCCESS with null data is reported as an error. Missing photo and name become
                // empty strings, and the id is converted with toString.
                it.data?.let { dto ->
                    mutableState.value = CommunityFeedProfileState.ResourceState(
                        Resource.success(
                            FeedProfileModel(
                                id = dto.id.toString(),
                                avatar = dto.photoUrl ?: "",
                                name = dto.name ?: ""
                            )
                        )
                    )
                    initiated = true
                } ?: kotlin.run {
                    mutableState.value = CommunityFeedProfileState.ResourceState(
                        Resource.error(null)
                    )
                    initiated = false
                }
            }
            Status.ERROR -> {
                mutableState.value = CommunityFeedProfileState.ResourceState(
                    Resource.error(null, it.error?.localizedMessage, it.error)
                )
                initiated = false
            }
            else -> {}
        }
    }
}
