/*
 * Drives the comment card list. Each CommentCardModel gives its own view type, and that type picks
 * both the row layout and the view holder class. The four public callbacks are passed to holders
 * when the holders are built, so they must be set before the list first creates rows, because
 * reassigning them later does not reach holders that already exist. Image rows get the base
 * adapter's onItemClick instead. Unknown types fall back to the base layout and a plain
 * BaseViewHolder.
 */
package sen.com.learn.fragments.feed.commentCard

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel
import sen.com.learn.fragments.feed.commentCard.viewHolder.FooterCommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.HeaderCommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.Image1CommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.Image2CommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.Image3CommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.ReplyCommentViewHolder
import sen.com.learn.fragments.feed.commentCard.viewHolder.TextCommentViewHolder

class CommentCardListAdapter :
    BaseAdapter3<CommentCardModel, BaseViewHolder<CommentCardModel>>(
       R.layout.blank_content
    ) {
    var onHeaderClicked: ((String, HeaderCommentModel) -> Unit)? = null
    var onFooterClicked: ((String, FooterCommentModel) -> Unit)? = null
    var onReplyChanged: ((String, ReplyCommentModel) -> Unit)? = null
    var onCashTagClicked: ((String) -> Unit)? = null

    override fun loadingLayout() = R.layout.comment_cell_loader
    override fun getItemViewType(position: Int): Int {
        // A null item at this position falls back to the base view type.
        return getItem(position)?.viewType() ?: super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is the view type itself, so two text comments both get id 777. A null item falls
        // back to the base id.
        return items[position]?.viewType()?.toLong() ?: super.getItemId(position)
    }

    /**
     * The argument is ignored and stable ids are always turned on, so callers cannot switch them
     * off.
     */
    override fun setHasStableIds(hasStableIds: Boolean) = super.setHasStableIds(true)

    /**
     * This must cover the same types as createView, so each layout is paired with the holder that
     * expects it.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            CommentCardModel.VIEW_TYPE_HEADER -> HeaderCommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_TEXT_COMMENT -> TextCommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_TEXT_REPLY -> ReplyCommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_FOOTER -> FooterCommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_IMAGE_1 -> Image1CommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_IMAGE_2 -> Image2CommentViewHolder.layout
            CommentCardModel.VIEW_TYPE_IMAGE_3 -> Image3CommentViewHolder.layout
            else -> super.getItemLayout(viewType)
        }
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder<CommentCardModel> {
        return when (viewType) {
            CommentCardModel.VIEW_TYPE_HEADER -> HeaderCommentViewHolder(view, onHeaderClicked)
            CommentCardModel.VIEW_TYPE_TEXT_COMMENT -> TextCommentViewHolder(view, onCashTagClicked)
            CommentCardModel.VIEW_TYPE_TEXT_REPLY -> ReplyCommentViewHolder(
                view,
                onCashTagClicked,
                onReplyChanged
            )
            CommentCardModel.VIEW_TYPE_FOOTER -> FooterCommentViewHolder(view, onFooterClicked)
            CommentCardModel.VIEW_TYPE_IMAGE_1 -> Image1CommentViewHolder(view, onItemClick)
            CommentCardModel.VIEW_TYPE_IMAGE_2 -> Image2CommentViewHolder(view, onItemClick)
            CommentCardModel.VIEW_TYPE_IMAGE_3 -> Image3CommentViewHolder(view, onItemClick)
            else -> BaseViewHolder(view)
        }
    }
}
