/*
 * Fills a news post card with an image, a title, a source-and-elapsed-time line and up to three
 * ticker chips, each showing a code and its percentage change. Tapping a chip calls
 * onNewsTickerClicked with that chip's code and the model, and tapping the rest of the card calls
 * onItemClick; a null callback makes the tap do nothing.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import org.joda.time.DateTime
import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.utils.LearnUtils

/**
 * With the null defaults, a holder built without callbacks still binds but ignores taps.
 */
class NewsPostCardViewHolder(
    val v: View,
    private val onItemClick: ((PostCardModel, Int) -> Unit)? = null,
    private val onNewsTickerClicked: ((String, NewsPostCardModel) -> Unit)? = null,
) :
    BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_news_post_cell
    }

    override fun bind(item: PostCardModel) {
        // Unchecked cast: the caller must send only NewsPostCardModel items here, since any other
        // PostCardModel throws ClassCastException.
        val model = item as NewsPostCardModel
        v.findViewById<ShapeableImageView>(ViewId.ivImage)?.load(model.image)
        v.findTextView(ViewId.tvTitle)?.text = model.title
        v.findTextView( ViewId.tvInfo)?.let {
            // The text is the source, then the shared dot separator string, then CustomDateUtils'
            // elapsed-time text for pubDate wrapped in a Joda DateTime.
            it.text = model.source + v.findViewById<TextView>(ViewId.tvInfo).context.getString(R.string._DOT_) + CustomDateUtils.getPasTime(v.context,
                DateTime(model.pubDate)
            )
        }

        // getOrNull stops short lists from throwing: with two prices, price3 is null and its slot
        // is hidden, and entries past the third are never shown.
        val price1 = model.prices.getOrNull(0)
        val price2 = model.prices.getOrNull(1)
        val price3 = model.prices.getOrNull(2)
        val tvPrice1 = v.findTextView(ViewId.tvPrice1)
        val tvPrice2 = v.findTextView(ViewId.tvPrice2)
        val tvPrice3 = v.findTextView(ViewId.tvPrice3)
        // Visibility is set on every bind, so a reused view hides the slots that an earlier,
        // longer price list had filled.
        ViewUtils.visibleOrGone(price1 != null, tvPrice1)
        ViewUtils.visibleOrGone(price2 != null, tvPrice2)
        ViewUtils.visibleOrGone(price3 != null, tvPrice3)
        if (price1 != null && tvPrice1 != null) {
            // The formatted percentage is part of the label and is also the segment passed to
            // colorText, with a color that LearnUtils picks from the raw change after orZero.
            val changePct = price1.changePct.toPercent(2, true)
            tvPrice1.text = "${price1.code} $changePct".colorText(
                changePct,
                ContextCompat.getColor(
                    tvPrice1.context,
                    LearnUtils.getNumberColorV2(price1.changePct.orZero())
                )
            )
            // Captures this slot's code, so each chip reports its own ticker.
            tvPrice1.onClick {
                onNewsTickerClicked?.invoke(price1.code, model)
            }
        }
        if (price2 != null && tvPrice2 != null) {
            val changePct = price2.changePct.toPercent(2, true)
            tvPrice2.text = "${price2.code} $changePct".colorText(
                changePct,
                ContextCompat.getColor(
                    tvPrice2.context,
                    LearnUtils.getNumberColorV2(price2.changePct.orZero())
                )
            )
            tvPrice2.onClick {
                onNewsTickerClicked?.invoke(price2.code, model)
            }
        }
        if (price3 != null && tvPrice3 != null) {
            val changePct = price3.changePct.toPercent(2, true)
            tvPrice3.text = "${price3.code} $changePct".colorText(
                changePct,
                ContextCompat.getColor(
                    tvPrice3.context,
                    LearnUtils.getNumberColorV2(price3.changePct.orZero())
                )
            )
            tvPrice3.onClick {
                onNewsTickerClicked?.invoke(price3.code, model)
            }
        }
        // The whole-card tap passes -1 as the second argument, not a list index.
        itemView.onClick {
            onItemClick?.invoke(model, -1)
        }
    }
}
