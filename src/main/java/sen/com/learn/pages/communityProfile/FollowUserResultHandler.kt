/*
 * Reacts to the follow request's result by showing an error or success snackbar, and after a
 * success reloads the profile through freshLoad.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.coroutines.Dispatchers
import sen.com.learn.R

internal class FollowUserResultHandler(private val viewModel: CommunityProfileViewModel) {

    suspend operator fun invoke(resource: Resource<String>) {
        if (resource.status == Status.ERROR) {
            viewModel.observeJob(Dispatchers.Main) {
                viewModel.mutableState.value =
                    CommunityProfileState.ShowSnackBarError(
                        R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_ERROR_INFO
                    )
            }
        } else {
            // Only a data value equal to Success, ignoring case, counts; any other non-error
            // result changes nothing.
            if (resource.data.equals("Success", true)) {
                viewModel.observeJob(Dispatchers.Main) {
                    viewModel.mutableState.value =
                        CommunityProfileState.ShowSnackBarSuccess(
                            R.string.COMMUNITY_PROFILE_FOLLOW_ACCOUNT_SUCCESS_INFO
                        )
                }

                // Runs only on success, after the success snackbar update has been handed to
                // observeJob.
                viewModel.freshLoad()
            }
        }
    }
}
