/*
 * Every post card item reports an integer view type, and the companion constants supply those
 * numbers grouped by hundreds: 1xx text, 2xx images, 3xx widgets, 8xx user header and footer, and
 * 999.
 */
package sen.com.learn.pages.postCard

interface PostCardModel {
    companion object {
        internal val VIEW_TYPE_EXPANDABLE_TEXT = 101
        internal val VIEW_TYPE_LONG_TEXT = 102
        internal val VIEW_TYPE_SHORT_TEXT = 103

        internal val VIEW_TYPE_IMAGE_1 = 201
        internal val VIEW_TYPE_IMAGE_2 = 202
        internal val VIEW_TYPE_IMAGE_3 = 203

        internal val VIEW_TYPE_WIDGET_PRICE_MOVEMENT = 301
        internal val VIEW_TYPE_WIDGET_REPORT = 302
        internal val VIEW_TYPE_WIDGET_NEWS = 303
        internal val VIEW_TYPE_WIDGET_COMMENT_SNIPPET = 304

        internal val VIEW_TYPE_USER_HEADER_PARENT = 801
        internal val VIEW_TYPE_USER_FOOTER = 802
        internal val VIEW_TYPE_USER_HEADER_PARENT_VERTICAL = 803

        internal val VIEW_TYPE_POST_ACTION = 999
    }

    /**
     * The adapter uses this value as the row's view type and as its item id.
     */
    fun viewType(): Int
}
