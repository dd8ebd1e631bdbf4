/*
 * Maps report-post states onto CommunityProfileActivity: error and success show the matching
 * snackbar, while Idle and Loading change nothing on screen.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.reportPost.ReportFeedState

internal suspend fun CommunityProfileActivity.handleReportFeedState(state: ReportFeedState) {
    when (state) {
        is ReportFeedState.Idle -> Unit
        is ReportFeedState.Loading -> Unit
        is ReportFeedState.ShowSnackBarError -> onShowErrorSnackBar(state.message)
        is ReportFeedState.ShowSnackBarSuccess -> onShowSuccessSnackBar(state.message)
    }
}
