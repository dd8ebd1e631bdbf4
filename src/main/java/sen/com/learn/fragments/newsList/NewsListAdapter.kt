/*
 * Shows a list of News items in a RecyclerView with four kinds of row: a large headline row at
 * position 0 when showLargeSection is set, community-ad rows, prime-ad rows, and ordinary rows
 * left to BaseAdapter. getItemViewType picks a type from the position and the item's type string.
 * onCreateViewHolder then inflates the matching layout through getItemLayout. onBindViewHolder
 * sends the two ad holders to their own bind methods and passes every other holder to the base
 * class, while onBindView fills news rows. The click callbacks are public properties set by the
 * caller and read when a row is bound.
 */
package sen.com.learn.fragments.newsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.education.repository.model.news.News
import org.joda.time.DateTime
import sen.com.learn.R
import sen.com.learn.utils.LearnUtils

class NewsListAdapter : BaseAdapter<News, NewsListAdapter.VH>(R.layout.cell_news) {

    /**
     * getItemLayout overwrites this on every call, so it holds only the layout chosen last, not
     * the layout of any particular row.
     */
    var currentLayout = 0
    var showLargeSection: Boolean = false

    var onShareClicked: ((News, Int) -> Unit)? = null
    /**
     * Receives the price code of the tapped chip together with the news item that chip belongs to.
     */
    var onStockClicked: ((String, News) -> Unit)? = null
    var onCommunityAdsClicked: (() -> Unit)? = null
    var onPrimeAdsClicked: ((News?) -> Unit)? = null

    /**
     * These values are compared with whatever getItemViewType returns, so a base-class type equal
     * to one of them would be sent to an ad or large layout.
     */
    private var TYPE_NEWS = 192
    private var TYPE_MAIN_NEWS = 193
    private var TYPE_NEWS_PRIME_ADS = 194

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Views are looked up by id at bind time rather than cached here, so a recycled holder is
     * simply filled again by onBindView.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v) {

    }

    class VHLargeNew(val v: View) : RecyclerView.ViewHolder(v) {

    }

    /**
     * TYPE_NEWS selects the community-ad cell; any other type falls back to the base class layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        currentLayout = when (viewType) {
            TYPE_NEWS -> R.layout.cell_news_community_ads
            TYPE_NEWS_PRIME_ADS -> R.layout.cell_news_prime_ads
            TYPE_MAIN_NEWS -> R.layout.cell_news_large
            else -> {
                super.getItemLayout(viewType)
            }
        }

        return currentLayout
    }

    class VHCommunityAds(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Binds only a click listener; this row reads no item data.
         */
        fun bind(onCommunityAdsClicked: (() -> Unit)? = null) {

            v.onClick {
                onCommunityAdsClicked?.invoke()
            }
        }
    }

    class VHPrimeAds(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The item may be null, in which case the image loader gets a null URL and the callback
         * receives null.
         */
        fun bind(onPrimeAdsClicked: ((News?) -> Unit)? = null, item: News?) {

            v.onClick {
                onPrimeAdsClicked?.invoke(item)
            }

            val ivPrime: ImageView = v.findViewById(R.id.ivPrimeBanner)
            ivPrime.loadLong(item?.imgUrl)
        }
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_news
    }

    /**
     * The checks run in order, so position 0 with showLargeSection set always gets TYPE_MAIN_NEWS,
     * even when that item is an ad (for example type "PRIME_ADS"). A null item falls through to
     * the base type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && showLargeSection) {
            TYPE_MAIN_NEWS
        } else if (getItem(position) != null && getItem(position)?.type == "COMMUNITY_ADS") {
            TYPE_NEWS
        } else if (getItem(position) != null && getItem(position)?.type.equals("PRIME_ADS")) {
            TYPE_NEWS_PRIME_ADS
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * The large type still builds a plain VH and is bound by onBindView, so cell_news_large needs
     * every view id that onBindView looks up.
     */
    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NEWS) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            VHCommunityAds(v)
        } else if (viewType == TYPE_MAIN_NEWS) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            VH(v)
        } else if (viewType == TYPE_NEWS_PRIME_ADS) {
            val v = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            VHPrimeAds(v)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatch is by holder class, so VH rows, large ones included, reach the base class.
     */
    override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VHCommunityAds) {
            holder.bind(onCommunityAdsClicked)
        } else if (holder is VHPrimeAds) {
            holder.bind(onPrimeAdsClicked, getItem(position))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindView(holder: VH, item: News, pos: Int) {
        // The click hands over the item and the position captured at bind time.
        holder.v.findViewById<View>(R.id.vContainer).onClick { onItemClick?.invoke(item, pos) }

        holder.v.apply {
            val ivImage: ImageView = this.findViewById(R.id.ivImage)
            // Loads a 96 by 80 dp thumbnail with corner value 4 and news_img_thumb as the
            // placeholder.
            ivImage.loadRoundedCorner(
                item.imgUrl,
                96.getDp(),
                80.getDp(),
                4,
                R.drawable.news_img_thumb
            )
            findViewById<TextView>(R.id.tvTitle).text = item.title
            // Info line is the source, the _DOT_ separator string, then the relative time built
            // from pubDate.
            findViewById<TextView>(R.id.tvInfo).text = item.source +
                findViewById<TextView>(R.id.tvInfo).context.getString(R.string._DOT_) +
                CustomDateUtils.getPasTime(this.context, DateTime(item.pubDate))

            // Visibility is set on every bind so recycled rows lose stale chips; e.g. two prices
            // show chip 1, the icon and chip 2, and hide chip 3, while null or empty prices hide
            // all of them.
            ViewUtils.visibleOrGone(
                item.prices?.size.orZero() >= 3,
                findViewById<TextView>(R.id.tvPrice3)
            )
            ViewUtils.visibleOrGone(
                item.prices?.size.orZero() >= 2,
                findViewById<TextView>(R.id.tvPrice2)
            )
            ViewUtils.visibleOrGone(
                !item.prices.isNullOrEmpty(),
                findViewById<TextView>(R.id.tvPrice1),
                findViewById<AppCompatImageView>(R.id.ivPriceIcon)
            )

            // Only the first three prices are shown; any later entries are ignored.
            item.prices?.let {
                val price1 = it.getOrNull(0)
                val price2 = it.getOrNull(1)
                val price3 = it.getOrNull(2)

                if (price1 != null) {
                    findViewById<TextView>(R.id.tvPrice1).apply {
                        // Only the percent part of "CODE percent" gets colored, with the color
                        // taken from getNumberColorV2 of the change, where null counts as zero.
                        val text = price1.changePct.toPercent(2, true)
                        val color = ContextCompat.getColor(
                            context,
                            LearnUtils.getNumberColorV2(price1.changePct.orZero())
                        )
                        setText(colorText(price1.code + " " + text, text, color))
                        onClick {
                            onStockClicked?.invoke(price1.code, item)
                        }
                    }
                }

                if (price2 != null) {
                    findViewById<TextView>(R.id.tvPrice2).apply {
                        val text = price2.changePct.toPercent(2, true)
                        val color = ContextCompat.getColor(
                            context,
                            LearnUtils.getNumberColorV2(price2.changePct.orZero())
                        )
                        setText(colorText(price2.code + " " + text, text, color))
                        onClick {
                            onStockClicked?.invoke(price2.code, item)
                        }
                    }
                }

                if (price3 != null) {
                    findViewById<TextView>(R.id.tvPrice3).apply {
                        val text = price3.changePct.toPercent(2, true)
                        val color = ContextCompat.getColor(
                            context,
                            LearnUtils.getNumberColorV2(price3.changePct.orZero())
                        )
                        setText(colorText(price3.code + " " + text, text, color))
                        onClick {
                            onStockClicked?.invoke(price3.code, item)
                        }
                    }
                }
            }

        }

    }

    /**
     * Fixed at 10; BaseAdapter reads this value together with loadingLayout.
     */
    override fun loadingItemCount(): Int {
        return 10
    }

}
