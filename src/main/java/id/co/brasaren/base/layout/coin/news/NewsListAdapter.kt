/*
 * Shows NewsModel items in a RecyclerView, picking a regular or large cell, or a loader, from the
 * position and whether getItem returns an item. getItemViewType picks a type code.
 * onCreateViewHolder inflates the layout from getItemLayout for the two item types and passes
 * every other type to BaseAdapter. onBindView gives each holder the item, both click callbacks,
 * the header flag and a new NewsTickerListAdapter. The holder fills in the image, title and
 * source/date line, then shows the ticker strip only when the item has tickers. showNewsHeader and
 * firstItemLargerEnabled are read when types are chosen or rows are bound, so changes reach only
 * rows bound afterwards.
 */
package id.co.brasaren.base.layout.coin.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp

class NewsListAdapter : BaseAdapter<NewsModel, NewsListAdapter.NewsItemViewHolder>(
    R.layout.component_news_cell_regular
) {

    /**
     * Holds the layout that getItemLayout resolved last, so it follows whichever view type was
     * inflated most recently rather than any single item.
     */
    var currentLayout: Int = 0

    /**
     * Receives the news item's adapter position, not the ticker's index within its strip, together
     * with the tapped ticker.
     */
    var onItemsTickerClicked: ((position: Int, NewsModel.TickerModel) -> Unit)? = null
    var showNewsHeader: Boolean = false
    var firstItemLargerEnabled: Boolean = false

    override fun loadingLayout(): Int {
        return R.layout.component_news_cell_loader_regular
    }

    override fun loadingItemCount(): Int {
        return DEFAULT_LOADING_ITEM_COUNT
    }

    /**
     * Types 101 to 103 map to this module's cells; any other code falls through to BaseAdapter's
     * own mapping.
     */
    override fun getItemLayout(viewType: Int): Int {
        val layout = when (viewType) {
            ITEM_TYPE_REGULAR -> R.layout.component_news_cell_regular
            ITEM_TYPE_LARGE -> R.layout.component_news_cell_large
            ITEM_TYPE_LOADER_LARGE -> R.layout.component_news_cell_loader_large
            else -> super.getItemLayout(viewType)
        }
        currentLayout = layout
        return layout
    }

    // The first item uses the large cell (or its loader) when enabled
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && firstItemLargerEnabled) {
            return when (getItem(position) != null) {
                true -> ITEM_TYPE_LARGE
                false -> ITEM_TYPE_LOADER_LARGE
            }
        } else {
            return when (getItem(position) != null) {
                true -> ITEM_TYPE_REGULAR
                // A null item anywhere but the enlarged first slot takes the base class type. For
                // example, with firstItemLargerEnabled and null items at positions 0 and 2,
                // position 0 gets 103 and position 2 gets the base type.
                false -> super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Loader types, ITEM_TYPE_LOADER_LARGE included, are left to BaseAdapter rather than
        // inflated here.
        if (viewType == ITEM_TYPE_REGULAR || viewType == ITEM_TYPE_LARGE) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(
                    getItemLayout(viewType),
                    parent,
                    false
                )

            return NewsItemViewHolder(itemView)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun createView(view: View, viewType: Int): NewsItemViewHolder {
        return NewsItemViewHolder(view)
    }


    override fun onBindView(holder: NewsItemViewHolder, item: NewsModel, pos: Int) {
        holder.bind(
            item = item,
            position = pos,
            onItemCLick = onItemClick,
            showHeader = showNewsHeader,
            onItemsTickerClicked = onItemsTickerClicked,
            adapter = NewsTickerListAdapter(),
        )
    }

    class NewsItemViewHolder(val v: View) : BaseViewHolder<NewsModel>(v) {

        /**
         * Fills only the shared fields: a 96 by 80 dp thumbnail with a corner value of 4, falling
         * back to news_img_thumb when loading fails, and a line built from the source and
         * CustomDateUtils.getPasTime of the published date.
         */
        override fun bind(item: NewsModel) {
            v.findViewById<ImageView>(R.id.ivImage).loadRoundedCorner(
                imageUri = item.imageUrl,
                width = getDp(96),
                height = getDp(80),
                corner = 4,
                errorRes = R.drawable.news_img_thumb
            )
            v.findViewById<TextView>(R.id.tvTitle).text = item.title
            v.findViewById<TextView>(R.id.tvInfo).text =
                v.context.getString(
                    R.string.COIN_NEWS_LIST_SOURCE_AND_PUBLISHED_DATE,
                    item.source,
                    CustomDateUtils.getPasTime(v.context, item.publishedDate)
                )
        }

        fun bind(
            item: NewsModel,
            position: Int,
            onItemCLick: ((NewsModel, Int) -> (Unit))? = null,
            onItemsTickerClicked: ((position: Int, NewsModel.TickerModel) -> Unit)? = null,
            showHeader: Boolean,
            adapter: NewsTickerListAdapter,
        ) {
            bind(item)

            // The safe call skips this step when the inflated layout has no vContainerTitleNews.
            v.findViewById<ConstraintLayout>(R.id.vContainerTitleNews)
                ?.let { vContainerTitleNews ->
                    if (showHeader) ViewUtils.visible(vContainerTitleNews) else ViewUtils.gone(vContainerTitleNews)
                }

            v.findViewById<View>(R.id.vContainer).onClick { onItemCLick?.invoke(item, position) }

            v.findViewById<RecyclerView>(R.id.rvTicker).apply {
                ViewUtils.setupHorizontalRecyclerView(this, adapter)
            }

            // The ticker RecyclerView has already been given the adapter above, even when the
            // whole strip is hidden here.
            if (item.tickers.isEmpty()) {
                ViewUtils.gone(v.findViewById<LinearLayout>(R.id.vTicker))
            } else {
                ViewUtils.visible(v.findViewById<LinearLayout>(R.id.vTicker))
                adapter.addItems(item.tickers)
                // The ticker adapter's own pos is ignored; the outer row position is passed on
                // instead.
                adapter.setOnItemClick { tickers, pos -> onItemsTickerClicked?.invoke(position, tickers) }
            }
        }

        /**
         * Maps a sign to a colour: 1.5 gives greenPrimary, -0.2 gives redPrimary, and 0.0 gives
         * text_secondary.
         */
        private fun getTickersColor(value: Double): Int {
            return if (value > 0)  R.color.greenPrimary else if (value < 0) R.color.redPrimary else R.color.text_secondary
        }
    }

    companion object {
        const val ITEM_TYPE_REGULAR = 101
        const val ITEM_TYPE_LARGE = 102
        const val ITEM_TYPE_LOADER_LARGE = 103
        const val DEFAULT_LOADING_ITEM_COUNT = 5
    }
}
