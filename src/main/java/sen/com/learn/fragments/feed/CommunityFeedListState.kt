/*
 * Lists what a community feed list can show: idle, a feed list for the whole feed or for the first
 * item only, a navigation payload with a Bundle, or a like or unlike result.
 */
package sen.com.learn.fragments.feed

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import sen.com.learn.fragments.feed.adapter.FeedModel

sealed class CommunityFeedListState {
    object Idle : CommunityFeedListState()

    data class ResourceState(val resource: Resource<List<FeedModel>>) : CommunityFeedListState()

    data class FirstItemResourceState(val resource: Resource<List<FeedModel>>) : CommunityFeedListState()

    data class NavigationState(val navigation: NavigationPayload<Bundle>) : CommunityFeedListState()

    data class LikeState(val resource: Resource<Int>) : CommunityFeedListState()

    data class UnLikeState(val resource: Resource<Int>) : CommunityFeedListState()

    /**
     * Builds the loading form of each list state, so callers need not wrap Resource.loading()
     * themselves; the field's type fixes its type argument.
     */
    companion object {
        fun loading() = ResourceState(Resource.loading())
        fun loadingFirstItem() = FirstItemResourceState(Resource.loading())
    }
}
