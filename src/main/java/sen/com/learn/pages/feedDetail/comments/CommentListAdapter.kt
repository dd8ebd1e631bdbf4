/*
 * Shows a feed item's comments as a list of comment cards and gives its base adapter the loader
 * and error row layouts. Every insert merges the new items with the current ones, drops later
 * entries whose id repeats, diffs old against new with CardCommentDiffUtil and then replaces the
 * backing list. Like, unlike and read-more changes edit the matching card's inner models in place
 * and notify that row. All card holders created here share one view pool.
 */
package sen.com.learn.pages.feedDetail.comments

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel

class CommentListAdapter() : BaseAdapter3<CommentModel, BaseViewHolder<CommentModel>>(R.layout.blank_content) {

    private val viewPool = RecyclerView.RecycledViewPool()

    var onHeaderClicked: ((String, HeaderCommentModel) -> Unit)? = null
    var onFooterClicked: ((String, FooterCommentModel) -> Unit)? = null
    var onCashTagClicked: ((String)-> Unit)? = null
    var onComponentClick: ((CommentCardModel, Int) -> Unit)? = null

    override fun loadingLayout(): Int {
        return R.layout.comment_cell_loader
    }

    override fun errorLayout(): Int {
        return R.layout.error_cell_with_padding
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder<CommentModel> {
        return when (viewType) {
            // The reply callback is not taken from outside. It goes to updateReadMoreState, so the
            // expanded state is stored on this adapter's own models.
            CommentModel.VIEW_TYPE_COMMENT_CARD -> CardCommentViewHolder(
                view,
                viewPool,
                onHeaderClicked,
                onFooterClicked,
                onCashTagClicked,
                { _, data -> updateReadMoreState(data) },
                onComponentClick
            )
            else -> BaseViewHolder(view)
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            CommentModel.VIEW_TYPE_COMMENT_CARD -> CardCommentViewHolder.layout
            else -> super.getItemLayout(viewType)
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored, so any call turns stable ids on.
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Ids must be numeric strings, because toLong throws NumberFormatException otherwise. Only
        // a null row or a null id falls back to the base item id.
        return items[position]?.id()?.toLong() ?: super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType() ?: super.getItemViewType(position)
    }

    override fun addItem(item: CommentModel?, pos: Int) {
        val _items = ArrayList(items.filterNotNull())
        // A null item returns before anything changes.
        _items.add(pos, item ?: return)

        val duplicateIds = HashSet<String?>()
        // HashSet.add returns false for an id it has already seen, so the first entry for each id
        // is kept. For example, ids 5, 7, 5 keep only 5 and 7, and an item inserted at pos 0 wins
        // over an older row with the same id.
        val finalItems = _items.filter {
            duplicateIds.add(it.id())
        }
        applyAddItems(ArrayList(finalItems))
    }

    override fun addItems(items: List<CommentModel>) {
        val _items = ArrayList(this.items.filterNotNull())
        _items.addAll(items)

        val duplicateIds = HashSet<String?>()
        // Incoming items are appended after the existing ones, so an incoming item whose id
        // already exists is dropped and the old row is kept.
        val finalItems = _items.filter {
            duplicateIds.add(it.id())
        }
        applyAddItems(ArrayList(finalItems))
    }

    private fun applyAddItems(newItems: ArrayList<CommentModel?>) {
        // The diff must run before items is cleared, because the callback holds this same list as
        // its old list.
        val result = DiffUtil.calculateDiff(CardCommentDiffUtil(this.items, newItems))
        this.items.clear()
        this.items.addAll(newItems)
        // Updates are dispatched after the swap, so RecyclerView reads the new list when it
        // rebinds the inserted, moved or changed rows.
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    fun incrementLike(position: Int) {
        // The parameter is compared with the comment's id as a string. It is not used as a list
        // index.
        val comment = items.firstOrNull { it?.id() == position.toString() } ?: return

        if (comment !is CardCommentModel) return

        for (item in comment.commentCardItems) {
            if (item is FooterCommentModel) {
                // The guard keeps a repeated like from counting twice, and the row is still
                // redrawn.
                if (!item.isLiked) {
                    item.isLiked = true
                    item.totalLike += 1
                }
                notifyItemChanged(items.indexOf(comment))
            }
        }
    }

    fun decrementLike(position: Int) {
        val comment = items.firstOrNull { it?.id() == position.toString() } ?: return

        if (comment !is CardCommentModel) return

        for (item in comment.commentCardItems) {
            if (item is FooterCommentModel) {
                // Mirrors incrementLike: only a liked footer loses one like, so totalLike does not
                // drop for a comment that was never liked.
                if (item.isLiked) {
                    item.isLiked = false
                    item.totalLike -= 1
                }
                notifyItemChanged(items.indexOf(comment))
            }
        }
    }

    private fun updateReadMoreState(data: ReplyCommentModel) {
        // The reply's id is matched to the card's id. The expanded flag is then copied onto each
        // reply item in that card, and the row is redrawn.
        val firstNews = items.firstOrNull { it?.id() == data.id.toString() } ?: return
        if (firstNews !is CardCommentModel) return

        for (item in firstNews.commentCardItems) {
            if (item is ReplyCommentModel) {
                item.isExpanded = data.isExpanded
                notifyItemChanged(items.indexOf(firstNews))
            }
        }
    }
}
