/*
 * Closed set of states for a list of CommunityUserModel entries: list results, a page loader shown
 * or hidden, and follow or unfollow outcomes, each outcome carried as a Resource.
 */
package sen.com.learn.fragments.communityFollower

import id.co.brasaren.base.network.objects.Resource
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

sealed class CommunityFollowerState {
    object Idle : CommunityFollowerState()

    data class ResourceState(val resource: Resource<List<CommunityUserModel>>) :
        CommunityFollowerState()

    object ShowLoadingPage : CommunityFollowerState()

    object HideLoadingPage : CommunityFollowerState()

    data class FollowUserResourceState(val resource: Resource<String>) :
        CommunityFollowerState()

    data class UnFollowUserResourceState(val resource: Resource<String>) :
        CommunityFollowerState()

    companion object {
        /**
         * Shortcut that wraps Resource.loading() in a ResourceState, so list loading travels
         * through the same state type as list results.
         */
        fun loading(): ResourceState =
            ResourceState(Resource.loading())
    }
}
