package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import sen.com.learn.R

/**
 * Handler for the first error in the unfollow process
 *
 * @property viewModel The viewModel that will be used to update the view
 */
class UnFollowFirstErrorHandler(
    private val viewModel: CommunityProfileViewModel,
) {
    /**
     * The function that will be executed when the error is handled
     *
     * @param collector The collector that will collect the resource from the unfollow process
     * @param e The error that occurred
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<String>>,
        e: Throwable
    ) {
        // Every unfollow failure leads to the same generic snackbar, whatever the throwable, and
        // the state write is passed to observeJob with Dispatchers.Main.
        viewModel.observeJob(Dispatchers.Main) {
            viewModel.mutableState.value =
                CommunityProfileState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_ERROR_INFO)
        }
    }
}
