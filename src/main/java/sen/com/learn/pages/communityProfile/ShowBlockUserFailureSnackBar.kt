/*
 * BlockUserFailureHandler runs this on Dispatchers.Main to set a ShowSnackBarError state carrying
 * the block-account error string resource.
 */
package sen.com.learn.pages.communityProfile

import kotlinx.coroutines.CoroutineScope
import sen.com.learn.R as communityR

internal class ShowBlockUserFailureSnackBar(
    private val viewModel: CommunityProfileViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.mutableState.value = CommunityProfileState.ShowSnackBarError(
            communityR.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_ERROR_INFO
        )
    }
}
