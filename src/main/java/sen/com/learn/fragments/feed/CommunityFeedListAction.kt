/*
 * Names the requests a community feed list can receive as a sealed hierarchy, so a `when` over
 * them can be exhaustive: several kinds of load, paging, retry, and like or unlike by integer id.
 */
package sen.com.learn.fragments.feed

sealed class CommunityFeedListAction {
    object Idle : CommunityFeedListAction()
    object FirstLoad : CommunityFeedListAction()
    data class FirstLoadWithCode(val code: String) : CommunityFeedListAction()
    object Refresh : CommunityFeedListAction()
    object LoadMore : CommunityFeedListAction()
    object LoadFirstItem : CommunityFeedListAction()
    object Retry : CommunityFeedListAction()
    data class Like(val id: Int) : CommunityFeedListAction()
    data class UnLike(val id: Int) : CommunityFeedListAction()
}
