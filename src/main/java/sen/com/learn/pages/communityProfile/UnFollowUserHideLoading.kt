/*
 * Sets the view model state to HideLoadingPage directly, without observeJob or any dispatcher.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.communityProfile.CommunityProfileState.HideLoadingPage

class UnFollowUserHideLoading(
    private val viewModel: CommunityProfileViewModel
) {

    fun hideLoading() {
        viewModel.mutableState.value = HideLoadingPage
    }
}
