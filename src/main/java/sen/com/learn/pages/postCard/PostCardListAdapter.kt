/*
 * Shows post-card items in a list, where each item's viewType() chooses both the layout
 * (getItemLayout) and the view holder class (createView). Click callbacks live in nullable fields
 * and are handed to holders when the holders are created. A holder keeps the value the field had
 * at that moment, so callbacks should be set before the list first binds. Item ids are taken from
 * the view type, and stable ids are forced on. The like and comment methods change the first
 * UserFooterPostCardModel in the list in place and then redraw its row.
 */
package sen.com.learn.pages.postCard

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.viewHolder.CommentSnippetPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.Image1PostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.Image2PostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.Image3PostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.LongTextPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.NewsPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.PriceMovementPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.ReportPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.ShortTextPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.UserFooterPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.UserHeaderPostCardViewHolder
import sen.com.learn.pages.postCard.viewHolder.UserHeaderVerticalPostCardViewHolder

class PostCardListAdapter :
    BaseAdapter3<PostCardModel, BaseViewHolder<PostCardModel>>(R.layout.blank_content) {
    /**
     * onSeeMoreClicked reaches only the short-text holder. onCashTagClicked reaches the long-text,
     * short-text and comment-snippet holders. onBuyBtnClicked reaches the price-movement holder,
     * onNewsTickerClicked the news holder, and onFooterClicked the footer holder.
     */
    var onSeeMoreClicked: ((String, String) -> Unit)? = null
    var onCashTagClicked: ((String) -> Unit)? = null
    var onBuyBtnClicked: ((String, String, String) -> Unit)? = null
    var onNewsTickerClicked: ((String, NewsPostCardModel) -> Unit)? = null
    var onFooterClicked: ((String, UserFooterPostCardModel) -> Unit)? = null
    @JvmName("onSeeMoreClickedListener") fun setOnSeeMoreClicked(listener: ((String, String) -> Unit)?) { onSeeMoreClicked = listener }
    @JvmName("onCashTagClickedListener") fun setOnCashTagClicked(listener: ((String) -> Unit)?) { onCashTagClicked = listener }
    @JvmName("onBuyBtnClickedListener") fun setOnBuyBtnClicked(listener: ((String, String, String) -> Unit)?) { onBuyBtnClicked = listener }
    @JvmName("onNewsTickerClickedListener") fun setOnNewsTickerClicked(listener: ((String, NewsPostCardModel) -> Unit)?) { onNewsTickerClicked = listener }
    @JvmName("onFooterClickedListener") fun setOnFooterClicked(listener: ((String, UserFooterPostCardModel) -> Unit)?) { onFooterClicked = listener }

    /**
     * it is your loading layout
     * @return null {do not load} or layout
     * example for shimmer
     * return R.layout.layout_shimmer_something
     * */
    override fun loadingLayout(): Int? {
        return R.layout.community_feed_detail_cell_loader
    }


    /**
     * A null item falls back to the base view type. The !! relies on getItem returning the same
     * non-null item on the second call at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) != null) {
            getItem(position)!!.viewType()
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The id is the item's view type, for example 802 for a footer. A null item or a null view
     * type falls back to the base id.
     */
    override fun getItemId(position: Int): Long {
        return getItems()[position]?.viewType()?.toLong() ?: super.getItemId(position)
    }

    // Stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Keep this when in step with createView: a type handled in only one of the two gets a
     * mismatched layout or holder. Types with no branch here, such as 101 and 999, use the base
     * layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            PostCardModel.VIEW_TYPE_USER_HEADER_PARENT -> UserHeaderPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_USER_HEADER_PARENT_VERTICAL -> UserHeaderVerticalPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_LONG_TEXT -> LongTextPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_SHORT_TEXT -> ShortTextPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_IMAGE_1 -> Image1PostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_IMAGE_2 -> Image2PostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_IMAGE_3 -> Image3PostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_WIDGET_PRICE_MOVEMENT -> PriceMovementPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_WIDGET_REPORT -> ReportPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_WIDGET_NEWS -> NewsPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_WIDGET_COMMENT_SNIPPET -> CommentSnippetPostCardViewHolder.layout
            PostCardModel.VIEW_TYPE_USER_FOOTER -> UserFooterPostCardViewHolder.layout
            else -> super.getItemLayout(viewType)
        }
    }

    /**
     * Types with no branch get a plain BaseViewHolder. onItemClick comes from the base adapter and
     * goes to the image and news holders.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<PostCardModel> {
        return when (viewType) {
            PostCardModel.VIEW_TYPE_USER_HEADER_PARENT -> UserHeaderPostCardViewHolder(view)
            PostCardModel.VIEW_TYPE_USER_HEADER_PARENT_VERTICAL -> UserHeaderVerticalPostCardViewHolder(
                view
            )
            PostCardModel.VIEW_TYPE_LONG_TEXT -> LongTextPostCardViewHolder(view, onCashTagClicked)
            PostCardModel.VIEW_TYPE_SHORT_TEXT -> ShortTextPostCardViewHolder(
                view,
                onCashTagClicked,
                onSeeMoreClicked
            )
            PostCardModel.VIEW_TYPE_IMAGE_1 -> Image1PostCardViewHolder(view, onItemClick)
            PostCardModel.VIEW_TYPE_IMAGE_2 -> Image2PostCardViewHolder(view, onItemClick)
            PostCardModel.VIEW_TYPE_IMAGE_3 -> Image3PostCardViewHolder(view, onItemClick)
            PostCardModel.VIEW_TYPE_WIDGET_PRICE_MOVEMENT -> PriceMovementPostCardViewHolder(
                view,
                null,
                onBuyBtnClicked
            )
            PostCardModel.VIEW_TYPE_WIDGET_REPORT -> ReportPostCardViewHolder(view)
            PostCardModel.VIEW_TYPE_WIDGET_NEWS -> NewsPostCardViewHolder(
                view,
                onItemClick,
                onNewsTickerClicked
            )
            PostCardModel.VIEW_TYPE_WIDGET_COMMENT_SNIPPET -> CommentSnippetPostCardViewHolder(
                view,
                onCashTagClicked
            )
            PostCardModel.VIEW_TYPE_USER_FOOTER -> UserFooterPostCardViewHolder(view, onFooterClicked)
            else -> BaseViewHolder(view)
        }
    }

    /**
     * Only a not-yet-liked footer is changed, so repeated calls count once. For example, isLiked
     * false with totalLike 5 becomes true and 6, and a second call leaves it at 6. The row is
     * redrawn either way, and with no footer in the list nothing happens.
     */
    fun incrementLike() {
        val target = items.firstOrNull { it is UserFooterPostCardModel } as? UserFooterPostCardModel
        target?.let {
            if (target.isLiked.not()) {
                target.isLiked = true
                target.totalLike++
            }
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Mirrors incrementLike: a liked footer with totalLike 6 becomes unliked with 5, and an
     * unliked footer is left as it is.
     */
    fun decrementLike() {
        val target = items.firstOrNull { it is UserFooterPostCardModel } as? UserFooterPostCardModel
        target?.let {
            if (target.isLiked) {
                target.isLiked = false
                target.totalLike--
            }
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Unlike likes, there is no flag check, so every call adds one.
     */
    fun incrementComment() {
        val target = items.firstOrNull { it is UserFooterPostCardModel } as? UserFooterPostCardModel
        target?.let {
            target.totalComment++
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Every call subtracts one from the current total.
     */
    fun decrementComment() {
        val target = items.firstOrNull { it is UserFooterPostCardModel } as? UserFooterPostCardModel
        target?.let {
            target.totalComment--
            notifyItemChanged(items.indexOf(it))
        }
    }
}
