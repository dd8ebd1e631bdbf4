/*
 * Fills a price-movement post card with a logo, code, name, formatted price and the change with
 * its percentage, coloring the price and the change by the percentage change. The buy button
 * passes the post id, the creator and the code to onBuyBtnClick, and the rest of the card passes
 * the model to onItemClick.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.PriceMovementPostCardModel

class PriceMovementPostCardViewHolder(
    val v: View,
    val onItemClick: ((PostCardModel) -> Unit)? = null,
    val onBuyBtnClick: ((String, String, String) -> Unit)? = null
): BaseViewHolder<PostCardModel>(v) {


    companion object{
        val layout: Int = R.layout.community_feed_price_movement_post_cell
    }

    override fun bind(item: PostCardModel) {
        // The caller must send only PriceMovementPostCardModel items here, since any other type
        // throws ClassCastException.
        val model = item as PriceMovementPostCardModel
        v.findImageView(ViewId.ivLogo)?.load(model.logo)
        v.findTextView(ViewId.tvCode)?.text = model.code
        v.findTextView(ViewId.tvCompanyName)?.text = model.name
        v.findTextView(ViewId.tvPrice)?.apply {
            text = model.price.format()
            // The price and change texts both take ColorUtil.getMarketColor of changePct, so the
            // two always match.
            updateTextColor(ColorUtil.getMarketColor(model.changePct))
        }
        v.findTextView(ViewId.tvChanges)?.apply {
            // The absolute change goes through formatIconPrefix with 2, and the two-decimal
            // percentage is appended after it in parentheses.
            text = model.change.formatIconPrefix(v.context,2).append(" (${model.changePct.toPercent(2, true)})")
            updateTextColor(ColorUtil.getMarketColor(model.changePct))
        }
        v.findButton(ViewId.btnBuy)?.onClick {
            // The argument order is id, creator, code, and because all three are Strings a swapped
            // order would still compile.
            onBuyBtnClick?.invoke(model.id, model.createdBy, model.code)
        }
        itemView.onClick {
            onItemClick?.invoke(model)
        }

    }

}
