/*
 * Shows each string in a chip cell's title text and forwards taps on that text to onItemClick with
 * the item and its position; a cell without tvTitle stays unbound.
 */
package id.co.brasaren.base.android.adapters

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView

class BrasarenChipAdapter : BaseAdapter2<String>(R.layout.cell_brasaren_chip) {
    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        holder.v.findTextView(R.id.tvTitle)?.also {
            it.text = item
            it.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
