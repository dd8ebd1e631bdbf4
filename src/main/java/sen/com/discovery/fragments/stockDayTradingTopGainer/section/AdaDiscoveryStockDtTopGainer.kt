/*
 * Binds each top gainer model to a list cell: the icon, the code, the multiplier return badge and
 * a colored change line. Row clicks go to the adapter's item callback. Every view lookup is
 * null-safe, so a cell layout without one of these ids skips that part and binds the rest.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.section

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent

class AdaDiscoveryStockDtTopGainer :
    BaseAdapter2<StockDtTopGainerModel>(R.layout.cell_stock_dt_top_gainer) {

    override fun errorLayout(): Int = R.layout.error_cell

    override fun onBindView(holder: BaseViewHolder, item: StockDtTopGainerModel, pos: Int) {

        holder.v.findImageView(R.id.ivIcon)?.apply {
            loadRoundedCorner(item.iconUrl, 8)
        }

        holder.v.findTextView(R.id.tvCode)?.apply {
            text = item.code
        }

        holder.v.findView(R.id.vMultiplierReturn)?.apply {
            // Drawing the multiplier return is left to StockODTHelper, which gets the target view
            // and the value.
            StockODTHelper.setupMultiplierReturn(this, item.multiplierReturn)
        }

        holder.v.findTextView(R.id.tvChange)?.apply {
            // Change uses two decimals and is followed by the percent change in parentheses,
            // giving text shaped like "change (pct)".
            text = item.change.formatIconPrefix(holder.v.context, 2)
                .append(" (${item.changePct.toPercent(2, true)})")
            // The color comes from changePct, not from the absolute change.
            updateTextColor(ColorUtil.getMarketColor(item.changePct))
        }

        holder.v.findView(R.id.vParent)?.apply {
            // The click passes the item and the position from this bind, and does nothing when
            // onItemClick is unset.
            onClick { onItemClick?.invoke(item, pos) }
        }
    }
}
