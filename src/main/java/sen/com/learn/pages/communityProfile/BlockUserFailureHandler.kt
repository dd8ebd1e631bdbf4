/*
 * Handles an error thrown by the block-user request by asking viewModel.observeJob to run
 * ShowBlockUserFailureSnackBar on Dispatchers.Main, which posts the block-account error message.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal class BlockUserFailureHandler(
    private val viewModel: CommunityProfileViewModel
) : suspend (FlowCollector<Resource<String>>, Throwable) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<Resource<String>>, p2: Throwable) {
        viewModel.observeJob(Dispatchers.Main, ShowBlockUserFailureSnackBar(viewModel))
    }
}
