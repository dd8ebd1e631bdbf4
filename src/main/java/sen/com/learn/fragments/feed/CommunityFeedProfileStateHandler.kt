/*
 * Renders feed profile states on the feed view: navigation states go to onNavigateTo and resource
 * states to the profile model handler, while Idle is ignored. After each state it replies with an
 * Idle profile action, skipping Idle itself and a resource still loading, the same acknowledgement
 * rule the feed list state handler follows.
 */
package sen.com.learn.fragments.feed

import id.co.brasaren.base.network.objects.Status

internal typealias PRESENT_FEED_PROFILE_STATE_VIEW = suspend (state: CommunityFeedProfileState) -> Unit

@FunctionalInterface
internal class CommunityFeedProfileStateHandler(
    private val feedView: CommunityFeedView,
) : PRESENT_FEED_PROFILE_STATE_VIEW {
    override suspend fun invoke(model: CommunityFeedProfileState) {
        when (model) {
            CommunityFeedProfileState.Idle -> {
                //Ignore
            }
            is CommunityFeedProfileState.NavigationState -> {
                feedView.onNavigateTo(model.navigation)
            }
            is CommunityFeedProfileState.ResourceState -> {
                feedView.onHandleResourceFeedProfileModel(model.resource)
            }
        }
        // Idle is sent after every state except Idle itself and a loading resource state.
        if (model !is CommunityFeedProfileState.Idle
            && (model !is CommunityFeedProfileState.ResourceState
            || model.resource.status != Status.LOADING)
        ) {
            feedView.actionFeedProfile.trySend(CommunityFeedProfileAction.Idle)
        }
    }
}
