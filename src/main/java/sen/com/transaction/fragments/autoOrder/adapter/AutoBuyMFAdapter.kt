/*
 * Adapter listing auto-buy mutual fund entries with the cell_auto_buy_mf layout. It also gives the
 * base adapter a separate loader layout and count, and its view holder writes four fields of each
 * MAutoBuyMF into text views.
 */
package sen.com.transaction.fragments.autoOrder.adapter

import android.view.View
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.setTextOrGone
import sen.com.transaction.R
import sen.com.transaction.model.MAutoBuyMF

class AutoBuyMFAdapter : BaseAdapter3<MAutoBuyMF, BaseViewHolder<MAutoBuyMF>>(R.layout.cell_auto_buy_mf) {

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_auto_buy_mf
    }

    /**
     * This count is returned to the base adapter's loading state together with loadingLayout.
     */
    override fun loadingItemCount(): Int {
        return 2
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder<MAutoBuyMF> {
        return VHItem(view)
    }

    class VHItem(val v: View) :
            BaseViewHolder<MAutoBuyMF>(v) {
        override fun bind(item: MAutoBuyMF) {

            // Views are looked up again on every bind. Status goes into tvNote, and every value is
            // set through setTextOrGone.
            val tvDate = v.findViewById<TextView>(R.id.tvDate)
            tvDate.setTextOrGone(item.date)

            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setTextOrGone(item.productName)

            val tvAmount = v.findViewById<TextView>(R.id.tvAmount)
            tvAmount.setTextOrGone(item.amount)

            val tvNote = v.findViewById<TextView>(R.id.tvNote)
            tvNote.setTextOrGone(item.status)

        }
    }
}
