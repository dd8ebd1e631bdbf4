/*
 * Adapts FeedModel rows for a RecyclerView: post-card rows become PostCardViewHolders, and any
 * other view type becomes a plain BaseViewHolder. Click callbacks sit in nullable properties that
 * are passed to each holder when it is created. The like, footer and snippet methods find a row
 * whose string id equals the given number, change that post card's items in place, then ask the
 * list to redraw the row.
 */
package sen.com.learn.fragments.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.CommentSnippetModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

/**
 * Adapter for community feed list
 */

internal class CommunityFeedListAdapter : BaseAdapter3<FeedModel, BaseViewHolder<FeedModel>>(
    R.layout.blank_content,
) {

    /**
     * A single pool that is passed to every PostCardViewHolder this adapter creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Listeners are read when createView runs, and a holder keeps the value it got then, so a
     * listener set later does not reach holders already built.
     */
    var onComponentClick: ((String, String, PostCardModel, Int) -> Unit)? = null
    var onNewsTickerClick: ((String, NewsPostCardModel) -> Unit)? = null
    var onFooterClicked: ((String, UserFooterPostCardModel) -> Unit)? = null
    var onSeeMoreClicked:((String, String) -> Unit)? = null
    var onBuyBtnClicked: ((id: String, ticker: String, type: String) -> Unit)? = null
    var onCashTagClicked: ((String) -> Unit)? = null
    /**
     * The JvmName annotations give these setters JVM names that do not clash with the setters
     * generated for the var properties above.
     */
    @JvmName("onComponentClickListener") fun setOnComponentClick(listener: ((String, String, PostCardModel, Int) -> Unit)?) { onComponentClick = listener }
    @JvmName("onNewsTickerClickListener") fun setOnNewsTickerClick(listener: ((String, NewsPostCardModel) -> Unit)?) { onNewsTickerClick = listener }
    @JvmName("onFooterClickedListener") fun setOnFooterClicked(listener: ((String, UserFooterPostCardModel) -> Unit)?) { onFooterClicked = listener }
    @JvmName("onSeeMoreClickedListener") fun setOnSeeMoreClicked(listener: ((String, String) -> Unit)?) { onSeeMoreClicked = listener }
    @JvmName("onBuyBtnClickedListener") fun setOnBuyBtnClicked(listener: ((id: String, ticker: String, type: String) -> Unit)?) { onBuyBtnClicked = listener }
    @JvmName("onCashTagClickedListener") fun setOnCashTagClicked(listener: ((String) -> Unit)?) { onCashTagClicked = listener }

    fun updateHeader(headerID: Int, bindAction: (View) -> Unit = {}) = showHeader(headerID, bindAction)

    /**
     * Keeps the header and drops every other row.
     */
    fun showHeaderOnly() = clear()

    override fun loadingLayout() = R.layout.community_feed_cell_loader

    override fun loadingItemCount() = 3

    override fun errorLayout() = R.layout.error_cell_with_padding

    override fun createView(
        view: View,
        viewType: Int,
    ): BaseViewHolder<FeedModel> {

        // Only VIEW_TYPE_POST_CARD gets a wired holder; other types get a bare BaseViewHolder.
        return when (viewType) {

            FeedModel.VIEW_TYPE_POST_CARD -> PostCardViewHolder(
                v = view,
                viewPool = viewPool,
                onFeedItemClick = getOnItemClick(),
                onComponentClick = onComponentClick,
                onNewsTickerClick = onNewsTickerClick,
                onFooterClicked = onFooterClicked,
                onCashTagClicked = onCashTagClicked,
                onSeeMoreClicked = onSeeMoreClicked,
                onBtnBuyClicked = onBuyBtnClicked
            )
            else -> BaseViewHolder(view)
        }
    }

    override fun getItemLayout(
        viewType: Int,
    ) = when (viewType) {
        FeedModel.VIEW_TYPE_POST_CARD -> PostCardViewHolder.layout
        else -> super.getItemLayout(
            viewType = viewType,
        )
    }

    override fun setHasStableIds(
        hasStableIds: Boolean,
    ) {
        // The argument is ignored and true is always passed on, so once this is called the ids
        // come from getItemId below.
        super.setHasStableIds(true)
    }

    /**
     * The id is derived from the item's own id, so each post card gets its own. A null item falls
     * back to the base id.
     */
    override fun getItemId(
        position: Int,
    ) = getItem(position)?.id()?.hashCode()?.toLong() ?: super.getItemId(position)

    override fun getItemViewType(
        position: Int,
    ) = getItem(position)?.viewType() ?: super.getItemViewType(position)

    /**
     * Marks the matching post as liked and adds one to its count only if it was not liked yet.
     * Example: id 42 matches the row whose id() is "42"; a footer with isLiked false and totalLike
     * 7 becomes true and 8, and a second call leaves 8.
     */
    fun incrementLike(id: Int) {
        getItems().firstOrNull { it?.id() == id.toString() }?.run {
            if (this is PostCardFeedModel) {
                this.postCardItems.forEach { postCardModel ->
                    if (postCardModel is UserFooterPostCardModel) {
                        if (!postCardModel.isLiked) {
                            postCardModel.isLiked = true
                            postCardModel.totalLike++
                        }
                        // Runs for each footer found, even when nothing changed, and uses the
                        // row's current index.
                        notifyItemChanged(getItems().indexOf(this))
                    }
                }
            }
        }
    }

    /**
     * Mirror of incrementLike: a liked footer becomes unliked and its count drops by one, while an
     * unliked footer is left as it is.
     */
    fun decrementLike(id: Int) {
        getItems().firstOrNull { it?.id() == id.toString() }?.run {
            if (this is PostCardFeedModel) {
                this.postCardItems.forEach { postCardModel ->
                    if (postCardModel is UserFooterPostCardModel) {
                        if (postCardModel.isLiked) {
                            postCardModel.isLiked = false
                            postCardModel.totalLike--
                        }
                        notifyItemChanged(getItems().indexOf(this))
                    }
                }
            }
        }
    }

    /**
     * Overwrites the like flag and both counts with the given values, whatever the footer held
     * before, unlike the increment and decrement methods.
     */
    fun setFooterValue(
        id: Int,
        isLike: Boolean,
        likeCount: Long,
        commentCount: Long,
    ) {
        getItems().firstOrNull { it?.id() == id.toString() }?.run {
            if (this is PostCardFeedModel) {
                this.postCardItems.forEach { postCardModel ->
                    if (postCardModel is UserFooterPostCardModel) {
                        postCardModel.apply {
                            this.isLiked = isLike
                            this.totalLike = likeCount
                            this.totalComment = commentCount
                        }
                        notifyItemChanged(getItems().indexOf(this))
                    }
                }
            }
        }
    }

    fun setCommentSnippetValue(
        id: Int,
        commentSnippet: CommentSnippetModel?,
    ) {
        // A null snippet leaves the row untouched.
        commentSnippet ?: return
        getItems().firstOrNull { it?.id() == id.toString() }?.run {
            if (this is PostCardFeedModel) {
                // Old snippets are filtered out first, so at most one remains, and a new list
                // replaces the read-only one.
                this.postCardItems = this.postCardItems
                    .filterNot { postCardModel -> postCardModel is CommentSnippetModel }
                    .toMutableList()
                    .apply {
                        // The snippet goes just before the last item, so [A, B, C] becomes [A, B,
                        // snippet, C]. This needs at least one item left after filtering; with
                        // none, the index is -1 and add throws.
                        add(this.size - 1, commentSnippet)
                    }
                // Redraws the row at its current index in the item list.
                notifyItemChanged(getItems().indexOf(this))
            }
        }
    }
}
