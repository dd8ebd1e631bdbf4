/*
 * Compares two lists of comment rows for DiffUtil, so the adapter redraws only the rows that
 * changed. Rows are matched by their id() string. A matched card counts as unchanged only when
 * both cards have the same number of inner items and, position by position, each header, text,
 * footer or reply pair of the same kind has equal compared fields.
 */
package sen.com.learn.pages.feedDetail.comments

import androidx.recyclerview.widget.DiffUtil
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel
import sen.com.learn.fragments.feed.commentCard.model.TextCommentModel
import sen.com.learn.fragments.feed.commentCard.CommentCardModel

internal class CardCommentDiffUtil(
    private val oldList: ArrayList<CommentModel?>,
    private val newList: ArrayList<CommentModel?>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Null entries on both sides give null ids, which compare equal, so two nulls match as the
        // same item.
        return oldList[oldItemPosition]?.id() == newList[newItemPosition]?.id()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Precondition: every row DiffUtil compares here must be a CardCommentModel, because a
        // null or any other CommentModel type fails the cast and throws.
        val oldItem = oldList[oldItemPosition] as CardCommentModel
        val newItem = newList[newItemPosition] as CardCommentModel
        val oldCardComments = oldItem.commentCardItems
        val newCardComments = newItem.commentCardItems

        // A different item count means the card changed, and the check also keeps the indexed loop
        // below inside both lists.
        if (oldCardComments.size != newCardComments.size) return false

        for (position in oldCardComments.indices) {
            val oldCardComment = oldCardComments[position]
            val newCardComment = newCardComments[position]
            // Items are paired by position. If the two items at a position are of different kinds,
            // none of these branches runs and that position counts as equal.
            if (oldCardComment is HeaderCommentModel && newCardComment is HeaderCommentModel) {
                if (oldCardComment.name != newCardComment.name) return false
                if (oldCardComment.avatar != newCardComment.avatar) return false
                if (oldCardComment.badge != newCardComment.badge) return false
                if (oldCardComment.commentDateTime != newCardComment.commentDateTime) return false
            }

            if (oldCardComment is TextCommentModel && newCardComment is TextCommentModel) {
                if (oldCardComment.text != newCardComment.text) return false
            }

            if (oldCardComment is FooterCommentModel && newCardComment is FooterCommentModel) {
                if (oldCardComment.isLiked != newCardComment.isLiked) return false
                if (oldCardComment.totalLike != newCardComment.totalLike) return false
                if (oldCardComment.createdBy != newCardComment.createdBy) return false
            }

            // For replies, the expanded flag is compared along with the text, so toggling
            // read-more counts as a content change and rebinds the row.
            if (oldCardComment is ReplyCommentModel && newCardComment is ReplyCommentModel) {
                if (oldCardComment.isBlockByMe != newCardComment.isBlockByMe) return false
                if (oldCardComment.isExpanded != newCardComment.isExpanded) return false
                if (oldCardComment.replyTo != newCardComment.replyTo) return false
                if (oldCardComment.text != newCardComment.text) return false
            }
        }
        // Every compared field matched, so DiffUtil keeps the row as it is.
        return true
    }
}
