package sen.com.learn.fragments.feed.adapter

import java.io.Serializable
import sen.com.learn.pages.postCard.PostCardModel

/**
 * Data model for [PostCardViewHolder] view holder.
 * Whenever we want to add [PostCardFeedModel], we need to add [id] and [postCardItems].
 * @property id master id for post card model.
 * @property postCardItems list of post card model that will be shown.
 */

class PostCardFeedModel(
    val id: String,
    var postCardItems: List<PostCardModel>,
) : FeedModel, Serializable {

    /**
     * Must match the type CommunityFeedListAdapter maps to PostCardViewHolder.
     */
    override fun viewType() = FeedModel.VIEW_TYPE_POST_CARD

    /**
     * postCardItems is var so the adapter can replace the list when a snippet changes.
     */
    override fun id() = id
}
