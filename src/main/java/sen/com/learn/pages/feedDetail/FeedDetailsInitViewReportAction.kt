/*
 * Suspending function object that forwards each report feed action to the report view model's
 * processEvent, returning its result directly.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedViewModel

internal class FeedDetailsInitViewReportAction(
    private val viewModel: ReportFeedViewModel
) : suspend (ReportFeedAction) -> Unit {
    override suspend fun invoke(event: ReportFeedAction) =
        viewModel.processEvent(event)
}
