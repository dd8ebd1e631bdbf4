/*
 * Names the requests a feed profile view handles; ClickProfile carries the id, username and an
 * optional asset path.
 */
package sen.com.learn.fragments.feed

sealed class CommunityFeedProfileAction {
    object Idle : CommunityFeedProfileAction()
    object FirstLoad : CommunityFeedProfileAction()
    object Refresh : CommunityFeedProfileAction()
    data class ClickProfile(val id: String, val username: String, val pathToDetailAsset: String?) : CommunityFeedProfileAction()
}
