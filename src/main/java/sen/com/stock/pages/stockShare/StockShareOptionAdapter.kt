/*
 * List adapter for share options where only one option can be selected at a time. Each row shows a
 * round icon that is fully opaque when selected and dimmed otherwise. A tap on an unselected row
 * moves the selection, redraws the old and new rows and passes the item to onItemClick. The
 * companion object builds a horizontal flip animation for two views.
 */
package sen.com.stock.pages.stockShare

import android.content.Context
import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.animation.FlipAnimator
import id.co.brasaren.core.stock.model.share.ShareConfig
import kotlinx.android.synthetic.main.cell_stock_share_option.view.*
import sen.com.stock.R

class StockShareOptionAdapter : BaseAdapter2<ShareConfig>(R.layout.cell_stock_share_option) {

    /**
     * -1 means no option is selected; only taps change it.
     */
    var selected = -1

    override fun loadingLayout() = R.layout.cell_loader_stock_share_option

    override fun loadingItemCount() = 5

    override fun onBindView(holder: BaseViewHolder, item: ShareConfig, pos: Int) {
        holder.v.apply {
            ivImage.loadCircle(item.icon)
            // 255 is fully opaque; 102 is 40% of 255.
            ivImage.imageAlpha = if (selected == pos) 255 else 102
            vParent.onClick {
                when {
                    // Tapping the row that is already selected does nothing and fires no callback.
                    selected == pos -> {
                    }
                    else -> {
                        val previousSelected = selected
                        selected = pos
                        // Skips the -1 case, so the first tap redraws only the new row.
                        if (previousSelected >= 0) {
                            notifyItemChanged(previousSelected)
                        }
                        notifyItemChanged(pos)
                        onItemClick?.invoke(item, pos)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Flips from the left and flips back on its own after a short delay.
         */
        fun generateAnimator(context: Context, v1: View, v2: View) = FlipAnimator(context, v1, v2, FlipAnimator.FlipType.HORIZONTAL, FlipAnimator.FlipTypeFrom.LEFT).apply {
            setAutoFlipBack(true)
            setFlipDuration(150)
            setAutoFlipBackDelay(10)
        }
    }

}
