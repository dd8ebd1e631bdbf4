/*
 * Sealed set of states for the create-post screen: idle, back pressed, a Resource for post
 * creation, or stock search results, so a when over it can be exhaustive.
 */
package sen.com.learn.pages.feedCreatePost

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel

sealed class FeedCreatePostState {
    object Idle : FeedCreatePostState()
    object BackPressedState : FeedCreatePostState()
    data class CreatePostResourceState(val resource: Resource<PostCardFeedModel>) :
        FeedCreatePostState()

    /**
     * Despite its name, resource holds a plain result list, not a Resource wrapper.
     */
    data class StockSearch(val resource: List<StockSearchResult>) : FeedCreatePostState()

}
