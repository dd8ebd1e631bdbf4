/*
 * Binds each step text into a row with its number, so a list of steps reads as an ordered list
 * starting at one.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.coin.feature.payment.R

class AdaCoinTopUpStep : BaseAdapter2<CharSequence>(R.layout.coin_payment_coin_deposit_top_up_numbering_item) {

    override fun onBindView(holder: BaseViewHolder, item: CharSequence, pos: Int) {
        // Numbering comes from the position, not the item: position zero shows "1." and position
        // two shows "3.".
        holder.v.findViewById<TextView>(R.id.tvNumber)?.text = "${pos + 1}."
        holder.v.findViewById<TextView>(R.id.tvItem)?.text = item
    }
}
