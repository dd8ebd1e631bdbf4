/*
 * Defines a closed set of screen states: idle, showing or hiding the loading page, and resource
 * results for the user list and for follow or unfollow requests.
 */
package sen.com.learn.fragments.communityFollowing

import id.co.brasaren.base.network.objects.Resource
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

sealed class CommunityFollowingState {
    object Idle : CommunityFollowingState()

    /**
     * The list may be null.
     */
    data class ResourceState(val resource: Resource<List<CommunityUserModel>?>) : CommunityFollowingState()

    object ShowLoadingPage : CommunityFollowingState()

    object HideLoadingPage : CommunityFollowingState()

    data class FollowUserResourceState(val resource: Resource<String?>): CommunityFollowingState()

    data class UnFollowUserResourceState(val resource: Resource<String?>): CommunityFollowingState()

    companion object {
        /**
         * Wraps Resource.loading() in a ResourceState, so callers get the list-loading state
         * without building it themselves.
         */
        fun loading() = ResourceState(Resource.loading())
    }
}
