/*
 * Renders each feed list state by calling the matching feed view handler, then acknowledges it by
 * sending Idle back on the feed view's action channel. Idle itself does nothing, and a resource
 * state still loading gets no reply, so only the finished result of a load is acknowledged.
 */
package sen.com.learn.fragments.feed

import id.co.brasaren.base.network.objects.Status

internal typealias PRESENT_FEED_LIST_STATE_VIEW = suspend (state: CommunityFeedListState) -> Unit

@FunctionalInterface
internal class CommunityFeedListStateHandler(
    private val feedView: CommunityFeedView,
) : PRESENT_FEED_LIST_STATE_VIEW {
    override suspend fun invoke(model: CommunityFeedListState) {
        when (model) {
            CommunityFeedListState.Idle -> {
                //Ignore
            }

            is CommunityFeedListState.NavigationState -> {
                feedView.onNavigateTo(model.navigation)
            }

            is CommunityFeedListState.ResourceState -> {
                feedView.onHandleResourceFeedModels(model.resource)
            }

            is CommunityFeedListState.LikeState -> {
                feedView.onHandleLikeStateResource(model.resource)
            }

            is CommunityFeedListState.UnLikeState -> {
                feedView.onHandleUnLikeStateResource(model.resource)
            }

            is CommunityFeedListState.FirstItemResourceState -> {
                feedView.onHandleFirstItemFeedModels(model.resource)
            }
        }

        // Only a ResourceState with LOADING status counts; like, unlike and first-item resources
        // are acknowledged whatever their status.
        val isLoading =
            model is CommunityFeedListState.ResourceState && model.resource.status == Status.LOADING

        // Idle is sent back after every state except Idle itself and a loading resource state.
        if (model !is CommunityFeedListState.Idle && !isLoading) {
            // trySend does not suspend; if the channel cannot take the Idle action, it is dropped.
            feedView.actionFeedList.trySend(CommunityFeedListAction.Idle)
        }
    }
}
