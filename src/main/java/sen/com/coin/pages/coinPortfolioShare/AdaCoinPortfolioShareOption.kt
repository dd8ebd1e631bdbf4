/*
 * Shows share options as circular icons and fades every one except the selected position. A tap on
 * a new option moves the selection, redraws only the old and new rows, and passes the item to the
 * click listener.
 */
package sen.com.coin.pages.coinPortfolioShare

import android.widget.ImageView
import android.widget.RelativeLayout
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.stock.model.share.ShareConfig
import sen.com.coin.R

class AdaCoinPortfolioShareOption : BaseAdapter2<ShareConfig>(R.layout.cell_coin_portfolio_share_option) {

    /**
     * A value of -1 means nothing is selected. Only a tap in this adapter changes it.
     */
    var selected = -1

    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = R.layout.cell_loader_coin_portfolio_share_option

    override fun onBindView(holder: BaseViewHolder, item: ShareConfig, pos: Int) {

        holder.v.findViewById<ImageView>(R.id.ivImage)
            .loadCircle(item.icon)
        holder.v.findViewById<ImageView>(R.id.ivImage)
            .imageAlpha = if (selected == pos) 255 else 102

        holder.v.findViewById<RelativeLayout>(R.id.vParent).onClick {
            // Tapping the option that is already selected does nothing, and the listener is not
            // called.
            if (selected == pos) return@onClick

            val previous = selected
            selected = pos

            // The earlier row is skipped when it is -1. For example, a first tap on row 2
            // refreshes only row 2.
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(pos)

            onItemClick?.invoke(item, pos)
        }
    }
}
