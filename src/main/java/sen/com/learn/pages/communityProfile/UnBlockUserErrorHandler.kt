/*
 * Handles a Throwable raised in a Resource<String> flow by setting the view model state to
 * HideLoadingPage, in a block given to observeJob with Dispatchers.Main.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import sen.com.learn.pages.communityProfile.CommunityProfileState.HideLoadingPage

class UnBlockUserErrorHandler(
    private val viewModel: CommunityProfileViewModel
) {

    fun handle(
        collector: FlowCollector<Resource<String>>,
        e: Throwable
    ) {
        viewModel.observeJob(Dispatchers.Main){
            viewModel.mutableState.value = HideLoadingPage
        }
    }
}
