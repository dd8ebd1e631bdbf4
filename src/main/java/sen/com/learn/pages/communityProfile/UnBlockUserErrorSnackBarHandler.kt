/*
 * Handles a Throwable raised in a Resource<String> flow by posting the unblock-account error
 * snackbar through observeJob on Dispatchers.Main. The same message is shown whichever exception
 * occurred.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import sen.com.learn.R
import sen.com.learn.pages.communityProfile.CommunityProfileState.ShowSnackBarError

class UnBlockUserErrorSnackBarHandler(
    private val viewModel: CommunityProfileViewModel
) {

    fun handle(
        collector: FlowCollector<Resource<String>>,
        e: Throwable
    ) {
        viewModel.observeJob(Dispatchers.Main){
            viewModel.mutableState.value = ShowSnackBarError(R.string.COMMUNITY_PROFILE_UNBLOCK_ACCOUNT_ERROR_INFO)
        }
    }
}
