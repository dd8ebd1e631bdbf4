/*
 * Turns the block-user response into UI work: an ERROR status schedules the error snackbar on
 * Dispatchers.Main, while any other status is checked for a success body.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status

import kotlinx.coroutines.Dispatchers

internal class BlockUserResultHandler(
    private val viewModel: CommunityProfileViewModel
) {
    suspend operator fun invoke(resource: Resource<String>) {
        if (resource.status == Status.ERROR) {
            viewModel.observeJob(Dispatchers.Main, ShowBlockUserResultError(viewModel))
        } else {
            val data = resource.data
            // The check ignores case, so "SUCCESS" also matches; null data or any other text does
            // nothing, and freshLoad is only called after the success state is scheduled.
            if (data?.equals("Success", ignoreCase = true) == true) {
                viewModel.observeJob(Dispatchers.Main, ShowBlockUserSuccess(viewModel))
                viewModel.freshLoad()
            }
        }
    }
}
