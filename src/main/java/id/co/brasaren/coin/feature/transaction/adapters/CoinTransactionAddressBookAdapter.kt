/*
 * Binds each saved coin address to a list row that shows its label and address text. A tap on the
 * row container goes to the inherited item-click callback with the address and its position. While
 * data loads, the base adapter is given a shimmer layout and a placeholder count instead of real
 * rows.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinAddress

class CoinTransactionAddressBookAdapter : BaseAdapter2<CoinAddress>(
    R.layout.coin_transaction_address_book_item
) {

    override fun onBindView(holder: BaseViewHolder, item: CoinAddress, pos: Int) {
        holder.v.run {

            findViewById<TextView>(R.id.tvAddressLabel).apply {
                text = item.label
            }

            findViewById<TextView>(R.id.tvAddressValue).apply {
                text = item.address
            }

            findViewById<LinearLayoutCompat>(R.id.vParent).apply {
                onClick {
                    // The callback is optional, so with none set a tap on the row does nothing.
                    onItemClick?.invoke(item, pos)
                }
            }
        }
    }

    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = R.layout.coin_transaction_address_book_shimmer
}
