/*
 * States the banner fragment reacts to: idle, or an error message.
 */
package sen.com.user.fragments.profileBanner

sealed class ProfileBannerState {

    object Idle : ProfileBannerState()

    data class ShowErrorMessage(val errorMessage: String) : ProfileBannerState()
}
