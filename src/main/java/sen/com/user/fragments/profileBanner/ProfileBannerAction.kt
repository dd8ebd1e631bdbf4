/*
 * Actions the banner fragment sends to its view model: Idle, FirstLoad.
 */
package sen.com.user.fragments.profileBanner

sealed class ProfileBannerAction {

    internal object Idle : ProfileBannerAction()

    internal object FirstLoad: ProfileBannerAction()
}
