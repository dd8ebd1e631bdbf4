/*
 * Turns the result of an unblock-user request into profile screen state. An ERROR status posts the
 * unblock error snackbar. A "Success" payload, compared ignoring case, sets
 * ChangeBlockState(false), posts a success snackbar and calls freshLoad. Other results change
 * nothing.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.coroutines.Dispatchers
import sen.com.learn.R
import sen.com.learn.pages.communityProfile.CommunityProfileState.ChangeBlockState
import sen.com.learn.pages.communityProfile.CommunityProfileState.ShowSnackBarError
import sen.com.learn.pages.communityProfile.CommunityProfileState.ShowSnackBarSuccess

class UnBlockUserResultHandler(
    private val viewModel: CommunityProfileViewModel
) {

    fun handle(
        resource: Resource<String>
    ) {
        if (resource.status == Status.ERROR) {
            viewModel.observeJob(Dispatchers.Main) {
                viewModel.mutableState.value =
                    ShowSnackBarError(R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_ERROR_INFO)
            }
        // The server confirms the unblock with the literal "Success", compared case-insensitively
        } else if (resource.data?.equals("Success", true) == true) {
            viewModel.observeJob(Dispatchers.Main) {
                viewModel.apply {
                    // Both assignments run one after the other in the same block, so the success
                    // snackbar is the value mutableState holds once the block ends.
                    mutableState.value =
                        ChangeBlockState(false)
                    mutableState.value =
                        ShowSnackBarSuccess(R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_SUCCESS_INFO)
                }
            }
            viewModel.freshLoad()
        }
    }
}
