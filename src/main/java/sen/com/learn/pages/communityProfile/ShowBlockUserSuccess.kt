/*
 * Runs after a "Success" block response: it first marks the profile as blocked with
 * ChangeBlockState(true), then replaces that state with ShowSnackBarSuccess carrying the success
 * message.
 */
package sen.com.learn.pages.communityProfile

import kotlinx.coroutines.CoroutineScope
import sen.com.learn.R as communityR

internal class ShowBlockUserSuccess(
    private val viewModel: CommunityProfileViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.mutableState.value = CommunityProfileState.ChangeBlockState(true)
        viewModel.mutableState.value = CommunityProfileState.ShowSnackBarSuccess(
            communityR.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_SUCCESS_INFO
        )
    }
}
