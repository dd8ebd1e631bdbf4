/*
 * Binds each StockHistorical into a cell with a name and up to four period columns. Rows of one
 * group are expected to be next to each other. Each row compares its group with the row above to
 * decide whether to show a section header with column labels and a divider. Tapping the name
 * passes the item and position to onItemClick.
 */
package sen.com.stock.pages.stockDetailsHistorical

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockHistorical
import sen.com.stock.R

class StockHistoricalAdapter: BaseAdapter2<StockHistorical>(R.layout.cell_stock_historical) {
    override fun onBindView(holder: BaseViewHolder, item: StockHistorical, pos: Int) {
        // The first row never gets a divider but always gets the header. Later rows get both only
        // when the group changes. For groups A, A, B, row 0 shows the header only and row 2 shows
        // both.
        val showDivider = if (pos != 0) {
            getItem(pos - 1)?.group != item.group
        } else false
        ViewUtils.visibleOrGone(showDivider, holder.v.findViewById<View>(R.id.divider))

        val showSection = if (pos != 0) {
            getItem(pos - 1)?.group != item.group
        } else true
        ViewUtils.visibleOrGone(
            showSection,
            holder.v.findViewById<TextView>(R.id.tvSection),
            holder.v.findViewById<TextView>(R.id.tvLabelName),
            holder.v.findViewById<TextView>(R.id.tvLabelValue0),
            holder.v.findViewById<TextView>(R.id.tvLabelValue1),
            holder.v.findViewById<TextView>(R.id.tvLabelValue2),
            holder.v.findViewById<TextView>(R.id.tvLabelValue3),
            holder.v.findViewById<RelativeLayout>(R.id.dividerLabel)
        )
        holder.v.findViewById<TextView>(R.id.tvSection)
            .text = item.group.capitalize()

        holder.v.findViewById<TextView>(R.id.tvName).text = item.label
        // The name is clickable only when a description exists, though the listener is attached
        // either way.
        holder.v.findViewById<TextView>(R.id.tvName).isClickable = !item.desc.isNullOrEmpty()
        holder.v.findViewById<TextView>(R.id.tvName).onClick {
            onItemClick?.invoke(item, pos)
        }
        // A missing detail at an index shows "-" for both its value and its label, so fewer than
        // four details leave the trailing columns blank. The labels are set on every row even
        // while hidden.
        val detail0 = item.details?.getOrNull(0)
        val value0 = detail0?.value
        extractValue(value0, item.unit, holder.v.findViewById(R.id.tvValue0))
        holder.v.findViewById<TextView>(R.id.tvLabelValue0).text =
            if (detail0 == null || detail0.qrt == null || detail0.year == null) "-" else
                "Q${detail0.qrt} ${detail0.year}"
        val detail1 = item.details?.getOrNull(1)
        val value1 = detail1?.value
        extractValue(value1, item.unit, holder.v.findViewById(R.id.tvValue1))
        holder.v.findViewById<TextView>(R.id.tvLabelValue1).text =
            if (detail1 == null || detail1.qrt == null || detail1.year == null) "-" else
                "Q${detail1.qrt} ${detail1.year}"
        val detail2 = item.details?.getOrNull(2)
        val value2 = detail2?.value
        extractValue(value2, item.unit, holder.v.findViewById(R.id.tvValue2))
        holder.v.findViewById<TextView>(R.id.tvLabelValue2).text =
            if (detail2 == null || detail2.qrt == null || detail2.year == null) "-" else
                "Q${detail2.qrt} ${detail2.year}"
        val detail3 = item.details?.getOrNull(3)
        val value3 = detail3?.value
        extractValue(value3, item.unit, holder.v.findViewById(R.id.tvValue3))
        holder.v.findViewById<TextView>(R.id.tvLabelValue3).text =
            if (detail3 == null || detail3.qrt == null || detail3.year == null) "-" else
                "Q${detail3.qrt} ${detail3.year}"
    }

    private fun extractValue(value: Double?, unit: String?, into: TextView) {
        into.text = when {
            // For percentage units, exactly zero also shows "-". Percentages use one decimal place
            // through toPercent, and other units use two through formatMBT.
            value == null -> "-"
            unit == "percentage" -> if (value == 0.0) "-" else value.toPercent(1)
            else -> value.formatMBT(2)
        }
    }
}
