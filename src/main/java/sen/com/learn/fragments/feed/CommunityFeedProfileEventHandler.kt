/*
 * Wraps the profile view model's processEvent as a suspending function that forwards each profile
 * action and returns nothing.
 */
package sen.com.learn.fragments.feed

private typealias PROCESS_FEED_PROFILE_EVENT = suspend (model: CommunityFeedProfileAction) -> Unit

@FunctionalInterface
private class CommunityFeedProfileEventHandler(
    private val viewModel: CommunityFeedProfileViewModel,
) : PROCESS_FEED_PROFILE_EVENT {
    override suspend fun invoke(action: CommunityFeedProfileAction) {
        viewModel.processEvent(action)
    }
}
