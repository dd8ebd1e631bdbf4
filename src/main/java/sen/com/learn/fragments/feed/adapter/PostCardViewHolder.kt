/*
 * Binds one post card feed row, which shows the card's parts as a nested list inside the row. Each
 * holder lazily builds one child adapter, attaches it to a view pool passed in from outside, and
 * forwards clicks from the parts to the optional constructor callbacks, any of which may be null.
 */
package sen.com.learn.fragments.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findRecyclerView
import sen.com.learn.R
import sen.com.learn.pages.postCard.PostCardListAdapter
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

class PostCardViewHolder(
    val v: View,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val onFeedItemClick: ((feed: FeedModel, position: Int) -> Unit)?,
    private val onComponentClick: ((feedId: String, username: String, feed: PostCardModel, position: Int) -> Unit)? = null,
    private val onNewsTickerClick: ((cryptoId: String, item: NewsPostCardModel) -> Unit)? = null,
    private val onFooterClicked: ((feedId: String, model: UserFooterPostCardModel) -> Unit)? = null,
    private val onCashTagClicked: ((cryptoId: String) -> Unit)? = null,
    private val onSeeMoreClicked: ((feedId: String, username: String) -> Unit)? = null,
    private val onBtnBuyClicked: ((orderType: String, cryptoId: String, currency: String) -> Unit)? = null
) : BaseViewHolder<FeedModel>(v) {
    companion object {
        val layout = R.layout.community_feed_post_card_cell
    }

    /**
     * Built on first bind and kept for the life of the holder, so the callbacks are wired once and
     * later binds only swap the items.
     */
    private val adapter by lazy {
        PostCardListAdapter().apply {
            setOnNewsTickerClicked(onNewsTickerClick)
            setOnFooterClicked(this@PostCardViewHolder.onFooterClicked)
            setOnCashTagClicked(this@PostCardViewHolder.onCashTagClicked)
            setOnSeeMoreClicked(this@PostCardViewHolder.onSeeMoreClicked)
            setOnBuyBtnClicked(onBtnBuyClicked)
        }
    }

    override fun bind(item: FeedModel) {
        // Only a PostCardFeedModel whose first post card item is a UserHeaderPostCardModel may
        // reach this holder. Any other item throws at these casts, and an empty list throws at
        // index 0.
        val model = item as PostCardFeedModel
        val header = model.postCardItems[0] as UserHeaderPostCardModel

        // If the row has no rvPostCard view, the items still go into the adapter but nothing shows
        // them.
        v.findRecyclerView(R.id.rvPostCard)?.let {
            it.setRecycledViewPool(viewPool)
            ViewUtils.setupRecyclerView(it, adapter)
        }

        // A tap on the row reports the whole feed model with position 0.
        itemView.onClick { onFeedItemClick?.invoke(model, 0) }

        adapter.apply {
            clear()
            addItems(model.postCardItems)
            // This is set again on each bind, so the click uses this bind's feed id and header
            // name rather than those of a row the holder showed earlier.
            setOnItemClick { item, position ->
                onComponentClick?.invoke(
                    model.id,
                    header.name,
                    item,
                    position
                )
            }
        }
    }
}
