/*
 * Contract for comment card rows: each row reports a view type that the list adapter maps to a
 * layout and holder.
 */
package sen.com.learn.fragments.feed.commentCard

interface CommentCardModel {
    companion object {
        internal val VIEW_TYPE_HEADER = 776
        internal val VIEW_TYPE_TEXT_COMMENT = 777
        internal val VIEW_TYPE_TEXT_REPLY = 778
        internal val VIEW_TYPE_FOOTER = 779
        internal val VIEW_TYPE_IMAGE_1 = 800
        internal val VIEW_TYPE_IMAGE_2 = 801
        internal val VIEW_TYPE_IMAGE_3 = 802
    }

    /**
     * Should return one of the constants above, because any other value gets the base layout.
     */
    fun viewType(): Int
}
