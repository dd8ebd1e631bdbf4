/*
 * Suspending function object that hands each feed details action to the view model's processEvent.
 */
package sen.com.learn.pages.feedDetail

internal class FeedDetailsInitViewFeedAction(
    private val viewModel: FeedDetailsViewModel
) : suspend (FeedDetailsAction) -> Unit {
    override suspend fun invoke(event: FeedDetailsAction) {
        viewModel.processEvent(event)
    }
}
