/*
 * Binds one comment-card row by filling a nested list with the card's inner items. The nested
 * adapter is built once per holder and wired with the callbacks passed to the constructor. Each
 * bind attaches the shared view pool, clears the nested adapter, loads the new items and sets the
 * component click handler again.
 */
package sen.com.learn.pages.feedDetail.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findRecyclerView
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.CommentCardListAdapter
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel

internal class CardCommentViewHolder(
    val v: View,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val onHeaderClicked: ((String, HeaderCommentModel) -> Unit)? = null,
    private val onFooterClicked: ((String, FooterCommentModel) -> Unit)? = null,
    private val onCashTagClicked: ((String) -> Unit)? = null,
    private val onReplyChanged: ((String, ReplyCommentModel) -> Unit)? = null,
    private val onComponentClick: ((CommentCardModel, Int) -> Unit)? = null
) : BaseViewHolder<CommentModel>(v) {
    /**
     * Lazy, so the adapter is created on first use and then reused on every later bind of this
     * holder. The callbacks are copied into it only at that moment.
     */
    private val adapter: CommentCardListAdapter by lazy {
        CommentCardListAdapter().apply {
            onHeaderClicked = this@CardCommentViewHolder.onHeaderClicked
            onFooterClicked = this@CardCommentViewHolder.onFooterClicked
            onCashTagClicked = this@CardCommentViewHolder.onCashTagClicked
            onReplyChanged = this@CardCommentViewHolder.onReplyChanged
        }
    }

    override fun bind(item: CommentModel) {
        val card = item as CardCommentModel
        val rv = v.findRecyclerView(R.id.rvCommentCard)
        if (rv != null) {
            // One shared pool lets inner item views be reused across all comment cards instead of
            // each nested list keeping its own.
            rv.setRecycledViewPool(viewPool)
            ViewUtils.setupRecyclerView(rv, adapter)
        }
        // The adapter is reused across binds, so clearing it first stops items from an earlier
        // comment from staying next to the new ones.
        adapter.clear()
        adapter.addItems(card.commentCardItems)
        adapter.setOnItemClick { commentCardComponentModel, pos ->
            onComponentClick?.invoke(commentCardComponentModel, pos)
        }
    }

    companion object {
        val layout: Int
            get() = R.layout.comment_card_cell
    }

}
