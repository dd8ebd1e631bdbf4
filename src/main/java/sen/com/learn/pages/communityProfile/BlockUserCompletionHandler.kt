/*
 * Reacts to the end of the block-user request by asking viewModel.observeJob to run
 * HideBlockUserLoading on Dispatchers.Main, which sets the HideLoadingPage state.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal class BlockUserCompletionHandler(
    private val viewModel: CommunityProfileViewModel
) : suspend (FlowCollector<Resource<String>>, Throwable) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<Resource<String>>, p2: Throwable) {
        viewModel.observeJob(Dispatchers.Main, HideBlockUserLoading(viewModel))
    }
}
