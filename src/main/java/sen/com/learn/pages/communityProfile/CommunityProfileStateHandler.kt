/*
 * Turns each CommunityProfileState into UI work on CommunityProfileActivity. This covers
 * navigation, resource and post results, like and unlike results, the full-page loader, snackbars,
 * toasts, and the block toggle that swaps the feed for a blocked notice and changes one menu
 * entry. After any state other than Idle is handled, an Idle action is sent on
 * actionCommunityProfile.
 */
package sen.com.learn.pages.communityProfile

import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.extentions.NestedRecyclerView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.EmptyState
import sen.com.learn.R

internal suspend fun CommunityProfileActivity.handleCommunityProfileState(state: CommunityProfileState) {
    when (state) {
        is CommunityProfileState.Idle -> Unit

        is CommunityProfileState.NavigationState -> onNavigateTo(state.navigation)

        is CommunityProfileState.ResourceState -> onHandleResource(state.resource)

        CommunityProfileState.HideLoadingPage -> hideFullLoading()

        CommunityProfileState.ShowLoadingPage -> showFullLoading()

        is CommunityProfileState.ShowSnackBarError -> onShowErrorSnackBar(state.message)

        is CommunityProfileState.ShowSnackBarSuccess -> onShowSuccessSnackBar(state.message)

        is CommunityProfileState.ChangeBlockState -> {
            // The flag is kept on the activity before the views change, so it matches the branch
            // taken below.
            isBlockedUser = state.isBlockedUser
            // Menu position 1 holds the block/unblock entry
            if (state.isBlockedUser) {
                visible(findViewById<ConstraintLayout>(R.id.vBlockedInformation))
                gone(
                    findViewById<EmptyState>(R.id.vEmptyState),
                    findViewById<NestedRecyclerView>(R.id.rvFeed)
                )
                // Removing and re-adding at index 1 replaces the entry in place. listOfMenu must
                // already hold at least two items, or removeAt throws IndexOutOfBoundsException.
                listOfMenu.removeAt(1)
                listOfMenu.add(1, menuUnBlock)
            } else {
                // Unblocking shows the feed again but leaves vEmptyState untouched.
                visible(findViewById<NestedRecyclerView>(R.id.rvFeed))
                gone(findViewById<ConstraintLayout>(R.id.vBlockedInformation))
                listOfMenu.removeAt(1)
                listOfMenu.add(1, menuBlock)
            }
        }

        is CommunityProfileState.ResourcePostsState -> onHandlePostsResource(state.resource)

        is CommunityProfileState.LikeState -> onHandleLikeStateResource(state.resource)

        is CommunityProfileState.UnLikeState -> onHandleUnLikeStateResource(state.resource)

        is CommunityProfileState.ShowToast -> toast(state.message)

        is CommunityProfileState.FollowStatus, is CommunityProfileState.BlockStatus -> Unit
    }

    // This also covers FollowStatus and BlockStatus, which do nothing above. trySend does not
    // suspend, and a failed send is dropped without an error.
    if(state !is CommunityProfileState.Idle) {
        actionCommunityProfile.trySend(CommunityProfileAction.Idle)
    }
}
