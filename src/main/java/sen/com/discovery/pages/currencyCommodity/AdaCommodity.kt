/*
 * Binds commodities to list rows, with a header row and five placeholder rows while loading. Each
 * row shows an optional icon, the name, the price, and the change and change percent. Both change
 * values are coloured by the change percent.
 */
package sen.com.discovery.pages.currencyCommodity

import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.Commodity
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils

class AdaCommodity : BaseAdapter2<Commodity>(R.layout.cell_commodity) {

    override fun headerLayout(): Int? = R.layout.cell_header_commodity

    override fun loadingLayout(): Int? = R.layout.cell_loader_commodity

    override fun loadingItemCount(): Int = 5

    /**
     * The icon view is gone when iconUrl is null or empty. The image is loaded whenever the URL is
     * non-null.
     */
    override fun onBindView(holder: BaseViewHolder, item: Commodity, pos: Int) {
        ViewUtils.visibleOrGone(!item.iconUrl.isNullOrEmpty(), holder.v.findViewById<ImageView>(R.id.ivIcon))
        item.iconUrl?.let { holder.v.findViewById<ImageView>(R.id.ivIcon).load(it) }

        holder.v.findViewById<TextView>(R.id.tvCode).setText(item.name)

        holder.v.findViewById<TextView>(R.id.tvPrice).setText(item.price.format(2))
        holder.v.findViewById<TextView>(R.id.tvChange).setText(item.change.format(2))
        // The percentage is wrapped in parentheses next to the absolute change.
        holder.v.findViewById<TextView>(R.id.tvChangePct).setText("(${item.changePct.toPercent(2, 2)})")

        // Both change fields take their colour from changePct, not from change, so the percentage
        // decides the colour for both.
        holder.v.findViewById<TextView>(R.id.tvChange).updateTextColor(StockUtils.getNumberColor(item.changePct))
        holder.v.findViewById<TextView>(R.id.tvChangePct).updateTextColor(StockUtils.getNumberColor(item.changePct))
    }
}
