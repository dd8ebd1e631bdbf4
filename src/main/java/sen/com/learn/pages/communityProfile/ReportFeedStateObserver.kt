/*
 * Routes every state from reportFeedViewModel into handleReportFeedState until the flow ends or
 * the calling coroutine is cancelled.
 */
package sen.com.learn.pages.communityProfile

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun CommunityProfileActivity.observeReportFeedState() {
    reportFeedViewModel.state.onEach(this::handleReportFeedState).collect()
}
