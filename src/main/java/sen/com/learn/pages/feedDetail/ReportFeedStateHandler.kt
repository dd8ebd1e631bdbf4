/*
 * Shows error or success snackbars on FeedDetailsActivity for report states and ignores Idle and
 * Loading. Once a snackbar state has been handled, ReportFeedAction.Idle is sent on actionReport.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.pages.reportPost.ReportFeedAction
import sen.com.learn.pages.reportPost.ReportFeedState

internal suspend fun FeedDetailsActivity.handleReportFeedState(state: ReportFeedState) {
    when (state) {
        is ReportFeedState.Idle -> Unit
        is ReportFeedState.Loading -> Unit
        is ReportFeedState.ShowSnackBarError -> onShowErrorSnackBar(state.message)
        is ReportFeedState.ShowSnackBarSuccess -> onShowSuccessSnackBar(state.message)
    }

    // Only the two snackbar states reach this send.
    if (state !is ReportFeedState.Idle && state !is ReportFeedState.Loading) {
        actionReport.trySend(ReportFeedAction.Idle)
    }
}
