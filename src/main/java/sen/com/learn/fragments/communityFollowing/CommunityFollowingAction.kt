/*
 * Defines a closed set of actions, some carrying a string id, so a `when` over them can be
 * exhaustive without an `else` branch.
 */
package sen.com.learn.fragments.communityFollowing

sealed class CommunityFollowingAction {

    object Idle : CommunityFollowingAction()
    /**
     * Data class equality compares the id, so two `FirstLoad` actions with the same id are equal.
     */
    data class FirstLoad(val id: String) : CommunityFollowingAction()
    object LoadMore : CommunityFollowingAction()
    data class Follow(val userId: String) : CommunityFollowingAction()
    data class UnFollow(val userId: String) : CommunityFollowingAction()
    object Refresh : CommunityFollowingAction()
}
