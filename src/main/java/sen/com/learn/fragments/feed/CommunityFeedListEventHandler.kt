/*
 * Exposes the list view model's processEvent as a suspending function, returning its Boolean
 * result unchanged for each feed list action.
 */
package sen.com.learn.fragments.feed

private typealias PROCESS_FEED_LIST_EVENT = suspend (model: CommunityFeedListAction) -> Boolean

@FunctionalInterface
private class CommunityFeedListEventHandler(
    private val viewModel: CommunityFeedListViewModel,
) : PROCESS_FEED_LIST_EVENT {
    override suspend fun invoke(action: CommunityFeedListAction): Boolean {
        return viewModel.processEvent(action)
    }
}
