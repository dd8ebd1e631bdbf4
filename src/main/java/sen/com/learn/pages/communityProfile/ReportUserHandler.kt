/*
 * Called with a flow collector and a throwable, it only hides the loading page by setting that
 * state through observeJob on Dispatchers.Main; no message is shown.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class ReportUserHandler(private val viewModel: CommunityProfileViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Resource<String>>, e: Throwable) {
        viewModel.observeJob(Dispatchers.Main) {
            viewModel.mutableState.value = CommunityProfileState.HideLoadingPage
        }
    }
}
