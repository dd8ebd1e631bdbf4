/*
 * BlockUserResultHandler runs this on Dispatchers.Main for an ERROR status, setting the same
 * ShowSnackBarError state and message as ShowBlockUserFailureSnackBar.
 */
package sen.com.learn.pages.communityProfile

import kotlinx.coroutines.CoroutineScope
import sen.com.learn.R as communityR

internal class ShowBlockUserResultError(
    private val viewModel: CommunityProfileViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.mutableState.value = CommunityProfileState.ShowSnackBarError(
            communityR.string.COMMUNITY_PROFILE_BLOCK_ACCOUNT_ERROR_INFO
        )
    }
}
