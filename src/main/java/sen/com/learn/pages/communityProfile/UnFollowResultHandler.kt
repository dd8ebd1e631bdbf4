package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.coroutines.Dispatchers
import sen.com.learn.R

/**
 * UNFollow result handler
 *
 * This class will handle the result of the UNFollow process from the viewModel
 *
 * @property viewModel The viewModel that will be used to handle the result of the UNFollow process
 */
class UnFollowResultHandler(
    private val viewModel: CommunityProfileViewModel
) {
    /**
     * The invoke function to handle the result of the UNFollow process
     *
     * @param resource The resource that contains the result of the UNFollow process
     * @return Unit
     */
    suspend operator fun invoke(resource: Resource<String>) {
        when {
            // ERROR is checked first, so an error resource never shows success, even if its data
            // reads "Success".
            resource.status == Status.ERROR -> {
                viewModel.observeJob(Dispatchers.Main) {
                    viewModel.mutableState.value =
                        CommunityProfileState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_ERROR_INFO)
                }
            }
            // The match ignores case, so "SUCCESS" also counts. Null data or any other text leaves
            // the state unchanged and skips the reload.
            resource.data?.equals("Success", true) == true -> {
                viewModel.observeJob(Dispatchers.Main) {
                    viewModel.mutableState.value =
                        CommunityProfileState.ShowSnackBarSuccess(R.string.COMMUNITY_PROFILE_UNFOLLOW_ACCOUNT_SUCCESS_INFO)
                }
                // This reload runs only after a confirmed success.
                viewModel.freshLoad()
            }
        }
    }
}
