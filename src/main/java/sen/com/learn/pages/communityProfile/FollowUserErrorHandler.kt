/*
 * Turns a failed follow request into an error snackbar: for any throwable it sets the view model's
 * state to the follow-error message, with the update run by observeJob on Dispatchers.Main.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import sen.com.learn.R

class FollowUserErrorHandler(private val viewModel: CommunityProfileViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<String>>, e: Throwable) {
        viewModel.observeJob(Dispatchers.Main) {
            viewModel.mutableState.value =
                CommunityProfileState.ShowSnackBarError(
                    R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_ERROR_INFO
                )
        }
    }
}
