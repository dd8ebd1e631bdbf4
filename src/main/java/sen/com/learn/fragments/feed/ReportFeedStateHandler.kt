/*
 * Shows report results on the feed view: error and success states show the matching snack bar with
 * the state's message, while Idle and Loading change nothing. Unlike the feed list and profile
 * handlers, it sends no Idle acknowledgement afterward.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.pages.reportPost.ReportFeedState

internal typealias PRESENT_REPORT_STATE_VIEW = suspend (state: ReportFeedState) -> Unit

@FunctionalInterface
internal class ReportFeedStateHandler(
    private val feedView: CommunityFeedView,
) : PRESENT_REPORT_STATE_VIEW {
    override suspend fun invoke(state: ReportFeedState) {
        when (state) {
            ReportFeedState.Idle -> {
                //Ignore
            }
            ReportFeedState.Loading -> {
                //Ignore
            }
            is ReportFeedState.ShowSnackBarError -> {
                feedView.onShowErrorSnackBar(state.message)
            }
            is ReportFeedState.ShowSnackBarSuccess -> {
                feedView.onShowSuccessSnackBar(state.message)
            }
        }
    }
}
