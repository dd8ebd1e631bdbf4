/*
 * Row contract for the comment list: a string id and a view type.
 */
package sen.com.learn.pages.feedDetail.comments

interface CommentModel {

    companion object {
        internal val VIEW_TYPE_COMMENT_CARD = 111
    }

    fun id(): String
    fun viewType(): Int
}
