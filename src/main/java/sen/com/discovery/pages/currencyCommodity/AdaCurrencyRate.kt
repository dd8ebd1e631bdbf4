/*
 * Binds currency rates to list rows for a single section, identified by the currency passed in.
 * That currency's title appears in the header row, and five placeholder rows show while loading.
 * ACurrencyCommodity creates one instance for each section.
 */
package sen.com.discovery.pages.currencyCommodity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.Currency
import id.co.brasaren.core.discovery.model.CurrencyRate
import sen.com.discovery.R
import sen.com.stock.utils.StockUtils

class AdaCurrencyRate(currency: Currency) : BaseAdapter2<CurrencyRate>(R.layout.cell_currency_rate) {
    override fun headerLayout(): Int? = R.layout.cell_header_currency_rate

    /**
     * The lambda captures the constructor's currency and writes its titleRes into the header.
     * findTextView may return null, and when it does the title is skipped.
     */
    override var setupHeader: (View) -> Unit = { v ->
        v.findTextView(R.id.tvTitle)?.setText(currency.titleRes)
    }

    override fun loadingLayout(): Int? = R.layout.cell_loader_currency_rate

    override fun loadingItemCount(): Int = 5

    /**
     * Same row layout as the commodity list: the icon is gone when the URL is null or empty, and
     * the price and change are formatted to two decimals.
     */
    override fun onBindView(holder: BaseViewHolder, item: CurrencyRate, pos: Int) {
        ViewUtils.visibleOrGone(!item.iconUrl.isNullOrEmpty(), holder.v.findViewById<ImageView>(R.id.ivIcon))
        item.iconUrl?.let { holder.v.findViewById<ImageView>(R.id.ivIcon).load(it) }

        holder.v.findViewById<TextView>(R.id.tvCode).setText(item.name)

        holder.v.findViewById<TextView>(R.id.tvPrice).setText(item.price.format(2))
        holder.v.findViewById<TextView>(R.id.tvChange).setText(item.change.format(2))
        holder.v.findViewById<TextView>(R.id.tvChangePct).setText("(${item.changePct.toPercent(2, 2)})")

        // Both change fields are coloured by changePct, so a rate whose absolute change and
        // percentage differ in sign follows the percentage.
        holder.v.findViewById<TextView>(R.id.tvChange).updateTextColor(StockUtils.getNumberColor(item.changePct))
        holder.v.findViewById<TextView>(R.id.tvChangePct).updateTextColor(StockUtils.getNumberColor(item.changePct))
    }
}
