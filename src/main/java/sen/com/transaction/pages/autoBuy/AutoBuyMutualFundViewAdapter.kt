/*
 * Binds MAutoBuyMF display models into cell_auto_buy_mf_update rows, with cell_auto_buy_mf_loader
 * supplied as the loading layout. Each row fills in the date, name, amount, next-run label and
 * date, and status. Taps on its option icon are forwarded to a callback that the caller sets.
 */
package sen.com.transaction.pages.autoBuy

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.setTextOrGone

import kotlinx.android.synthetic.main.cell_auto_buy_mf_update.view.*

import sen.com.transaction.R
import sen.com.transaction.model.MAutoBuyMF

class AutoBuyMutualFundViewAdapter : BaseAdapter3<MAutoBuyMF, AutoBuyMutualFundViewAdapter.ViewHolderItem>(
    layoutRes = R.layout.cell_auto_buy_mf_update
) {
    /**
     * Receives the row's item and the tapped view. While it is null, option taps do nothing.
     */
    var onClickOption: ((MAutoBuyMF, view: View) -> Unit)? = null

    override var loadingLayout: Int? = R.layout.cell_auto_buy_mf_loader

    override fun createView(v: View, type: Int) = ViewHolderItem(v)
    /**
     * The number of loader rows reported to the BaseAdapter3 base.
     */
    override fun loadingItemCount() = 3

    inner class ViewHolderItem(val v: View) : BaseViewHolder<MAutoBuyMF>(v) {

        override fun bind(t: MAutoBuyMF) {
            with(t) {
                // Date and name are hidden through setTextOrGone. The amount and next-run views
                // are reached with safe calls, so they may be absent from the layout.
                v.tv_date.setTextOrGone(date)
                v.tv_mf_name.setTextOrGone(productName)
                v.tvTransactionAmount?.text = amount
                v.tvTransactionDateTitle?.text = nextRunLabel
                v.tvTransactionDate?.text = nextRunDate
                v.tv_status.text = status
                // The listener captures this row's item, so a rebound holder reports its new item.
                v.img_option.setOnClickListener {
                    onClickOption?.invoke(t, it)
                }
            }
        }
    }
}
