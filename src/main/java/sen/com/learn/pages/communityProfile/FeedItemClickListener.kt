/*
 * Handles a feed item click by tracking it and then navigating to that post's detail route. The
 * author name for tracking comes from the item's first post-card entry.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.NavigationPayload
import sen.com.learn.fragments.feed.adapter.FeedModel
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

class FeedItemClickListener(
    private val activity: CommunityProfileActivity
) : (FeedModel, Int) -> Unit {

    override fun invoke(item: FeedModel, position: Int) {
        val id = item.id()
        // Requires a PostCardFeedModel whose first entry is a UserHeaderPostCardModel; any other
        // type throws ClassCastException, and an empty list throws IndexOutOfBoundsException.
        val model = (item as PostCardFeedModel).postCardItems[0] as UserHeaderPostCardModel
        activity.trackClickFeedPostDetail(id, model.name)
        // The route embeds the raw id, so an id of "42" gives "feed_post_detail/42".
        activity.onNavigateTo(NavigationPayload("feed_post_detail/$id"))
    }
}
