/*
 * Turns the result of a report-user request into profile screen state. An ERROR status posts the
 * report error snackbar, and a "Success" payload posts the success snackbar and calls freshLoad.
 * Any other result, such as null data or a different string, changes nothing.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.coroutines.Dispatchers
import sen.com.learn.R
import sen.com.learn.pages.communityProfile.CommunityProfileState.ShowSnackBarError
import sen.com.learn.pages.communityProfile.CommunityProfileState.ShowSnackBarSuccess

class ReportUserResultHandler(
    private val viewModel: CommunityProfileViewModel
) {
    fun handle(
        resource: Resource<String>
    ){
        if(resource.status == Status.ERROR)
            viewModel.observeJob(Dispatchers.Main){
                viewModel.mutableState.value = ShowSnackBarError(R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_ERROR_INFO)
            }
        // The server confirms the report with the literal "Success", compared case-insensitively
        else if(resource.data?.equals("Success", true) == true){
            viewModel.observeJob(Dispatchers.Main){
                viewModel.mutableState.value = ShowSnackBarSuccess(R.string.COMMUNITY_PROFILE_REPORT_ACCOUNT_SUCCESS_INFO)
            }
            // This call runs in handle's own context, not inside the Dispatchers.Main block above.
            viewModel.freshLoad()
        }
    }
}
