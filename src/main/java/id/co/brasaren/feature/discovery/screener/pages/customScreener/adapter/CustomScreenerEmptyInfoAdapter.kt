/*
 * Binds a numbered list of info rows, each item holding two string resource ids: the first for the
 * title and the second for its description.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.adapter

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.feature.discovery.screener.R

class CustomScreenerEmptyInfoAdapter : BaseAdapter2<Pair<Int,Int>>(R.layout.cell_custom_screener_info_numbering){

    override fun onBindView(holder: BaseViewHolder, item: Pair<Int,Int>, pos: Int) {
        // Numbering starts at one, so position 0 shows 1.
        holder.v.findTextView(R.id.tvNumber)?.text = "${pos+1}"
        holder.v.findTextView(R.id.tvItem)?.text = holder.v.context.getString(item.first)
        holder.v.findTextView(R.id.tvItemDescription)?.text = holder.v.context.getString(item.second)
    }

}
