/*
 * Lists the actions the community profile screen can send; the class is sealed, so a when over it
 * can cover every case without an else branch.
 */
package sen.com.learn.pages.communityProfile

sealed class CommunityProfileAction {
    object Idle: CommunityProfileAction()
    object Refresh : CommunityProfileAction()

    /**
     * Unlike the payload-free objects, this carries the id of the profile to load.
     */
    data class FirstLoad(val id:String) : CommunityProfileAction()
    object ClickFollowButton : CommunityProfileAction()
    object ClickUnFollowButton : CommunityProfileAction()
    object ClickEditProfileButton : CommunityProfileAction()
    object ClickReportMenuButton : CommunityProfileAction()
    object ClickBlockMenuButton : CommunityProfileAction()
    object ClickUnBlockMenuButton : CommunityProfileAction()
    data class ClickUserProfile(
        val userId: String,
        val userName:String,
        val  pathToAssetDetail: String) : CommunityProfileAction()
    object LoadMore : CommunityProfileAction()
    /**
     * Like and UnLike take an Int id, while the other actions use String ids.
     */
    data class Like(val id: Int) : CommunityProfileAction()
    data class UnLike(val id: Int) : CommunityProfileAction()
}
