package sen.com.learn.fragments.feed.adapter

/**
 * Interface model that will be consumed by [CommunityFeedListAdapter]
 *
 * Any sub class should return corresponding [FeedModel] view type from [VIEW_TYPE_POST_CARD]
 */

interface FeedModel {

    /**
     * The adapter uses this both as the item view type and as the item id.
     */
    fun viewType(): Int

    /**
     * Like and comment updates find items by this value.
     */
    fun id(): String

    companion object {

        /**
         * View type of [PostCardFeedModel] items.
         */

        internal val VIEW_TYPE_POST_CARD = 201
    }
}
