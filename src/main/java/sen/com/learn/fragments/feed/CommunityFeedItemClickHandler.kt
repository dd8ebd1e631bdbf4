/*
 * Handles a feed item tap by recording a post-detail tracking event with the author's name, then
 * opening the detail page when the post id is non-empty.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.fragments.feed.adapter.FeedModel
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

private typealias FEED_ITEM_CLICK_FUNCTION = (item: FeedModel, position: Int) -> Unit

@FunctionalInterface
private class CommunityFeedItemClickHandler(
    private val feedView: CommunityFeedView,
) : FEED_ITEM_CLICK_FUNCTION {
    override fun invoke(item: FeedModel, position: Int) {
        // Requires a PostCardFeedModel whose first card item is a UserHeaderPostCardModel; both
        // casts and the [0] index depend on it.
        val headerModel = (item as PostCardFeedModel).postCardItems[0] as UserHeaderPostCardModel

        feedView.trackClickFeedPostDetail(
            item.id(), headerModel.name
        )

        item.id().takeIf { it.isNotEmpty() }?.let { postId ->
            feedView.onHandleNavigateToFeedDetails(
                postId = postId.toInt()
            )
        }
    }
}
