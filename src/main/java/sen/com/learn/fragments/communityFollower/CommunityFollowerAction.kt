/*
 * Closed set of action values that a `when` can match exhaustively; only FirstLoad, Follow and
 * UnFollow carry a string id, while Idle, LoadMore and Refresh are singletons.
 */
package sen.com.learn.fragments.communityFollower

sealed class CommunityFollowerAction {
    object Idle : CommunityFollowerAction()
    data class FirstLoad(val id : String) : CommunityFollowerAction()
    object LoadMore : CommunityFollowerAction()
    data class Follow(val userId : String) : CommunityFollowerAction()
    data class UnFollow(val userId : String) : CommunityFollowerAction()
    object Refresh : CommunityFollowerAction()

}
