package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import sen.com.learn.R

/**
 * Handler for unFollow second error
 *
 * This class handles the second error when unFollow is executed
 *
 * @constructor Create a new unFollowSecondErrorHandler object
 * @property viewModel CommunityProfileViewModel The viewModel that will be used to update the UI
 */
class UnFollowSecondErrorHandler(
    private val viewModel: CommunityProfileViewModel
) {
    /**
     * Invoke method that will be called for handling the error
     *
     * @param collector The collector that will collect the flow of resource
     * @param e The error that occurred
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>, e: Throwable) {
        // This shows the same snackbar as UnFollowFirstErrorHandler, so the user cannot tell which
        // stage failed. The state write goes through observeJob on Dispatchers.Main.
        viewModel.observeJob(Dispatchers.Main) {
            viewModel.mutableState.value =
                CommunityProfileState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_ERROR_INFO)
        }
    }
}
