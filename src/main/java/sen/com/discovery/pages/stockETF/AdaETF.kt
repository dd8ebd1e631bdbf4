/*
 * Binds each StockETF to a row showing code, name, price and change. Three public flags, set by
 * the hosting screen before rows bind, choose how the change is written and whether the price is
 * coloured. Row clicks go to the base adapter's onItemClick with the item and its position.
 */
package sen.com.discovery.pages.stockETF

import android.text.SpannableStringBuilder
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.discovery.model.StockETF
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils

class AdaETF(
    layoutId: Int = R.layout.cell_stock_discovery_etf
) : BaseAdapter2<StockETF>(layoutId) {
    /**
     * When set, this string resource becomes each row's content description.
     */
    var accesibilityId: Int? = null
    var percentFullFormat = false
    var showIconPrefix = false
    var colorValue = true


    override fun onBindView(holder: BaseViewHolder, item: StockETF, pos: Int) {
        holder.v.findView(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }
        holder.v.findTextView(R.id.tvTitle)?.text = item.code
        holder.v.findTextView(R.id.tvDescription)?.text = item.name
        holder.v.findTextView(R.id.tvValue)?.apply {
            // The price has two decimals and is coloured by changePct only while colorValue is
            // true.
            text = item.price.format(2)
            if (colorValue) updateTextColor(
                StockUtils.getNumberColorV2(item.changePct)
            )
        }

        holder.v.findTextView(R.id.tvReturn)?.apply {
            // stringValue is used only when percentFullFormat is true, giving "change (percent)".
            // Otherwise the row shows the percent alone.
            val stringValue = if (showIconPrefix) {
                item.change.formatIconPrefix(holder.itemView.context, 2)
            } else {
                SpannableStringBuilder(item.change.format(2))
            }
            val stringPercentValue = item.changePct.toPercent(2, true)

            text = if (percentFullFormat) {
                stringValue.append(" ($stringPercentValue)")
            } else {
                stringPercentValue
            }
            // The change text is always coloured by item.change, whatever colorValue says.
            updateTextColor(
                StockUtils.getNumberColorV2(item.change)
            )
        }

        accesibilityId?.let {
            holder.v.contentDescription = holder.v.context.getString(it)
        }
    }
}
