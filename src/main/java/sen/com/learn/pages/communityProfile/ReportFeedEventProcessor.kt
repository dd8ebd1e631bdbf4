/*
 * Hands each ReportFeedAction to ReportFeedViewModel's processEvent; because it is a suspending
 * function, a coroutine must invoke it.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedViewModel

class ReportFeedEventProcessor(
    private val viewModel: ReportFeedViewModel
) : suspend (ReportFeedAction) -> Unit {

    override suspend fun invoke(action: ReportFeedAction) {
        viewModel.processEvent(action)
    }
}
