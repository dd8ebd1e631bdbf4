/*
 * Suspending callback that passes each ReportFeedAction straight to the held ReportFeedViewModel's
 * processEvent and returns that call's result.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedViewModel

/**
 * Setup events collector for [CommunityFeedView]
 */

internal class ReportFeedEventCollector(
    private val viewModel: ReportFeedViewModel,
) : suspend (
    ReportFeedAction,
) -> Unit {

    override suspend fun invoke(
        event: ReportFeedAction,
    ) = viewModel.processEvent(event)
}
