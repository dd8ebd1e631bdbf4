/*
 * Binds each order-info entry as a title and value row, and a null title or value is shown as
 * empty text.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinOrderInfo
import kotlinx.android.synthetic.main.coin_transaction_order_info_item.view.*

class CoinTransactionOrderInfoAdapter : BaseAdapter2<CoinOrderInfo>(R.layout.coin_transaction_order_info_item) {

    override fun onBindView(holder: BaseViewHolder, item: CoinOrderInfo, pos: Int) {
        holder.v.apply {
            tvTitle.text = item.title.orEmpty()
            tvValue.text = item.value.orEmpty()
        }
    }
}
