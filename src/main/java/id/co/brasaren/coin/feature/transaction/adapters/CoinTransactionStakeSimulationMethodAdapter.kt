/*
 * Shows the stake simulation method steps as plain strings, each with its number in front.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.coin.feature.transaction.R
import kotlinx.android.synthetic.main.coin_transaction_stake_simulation_method_item.view.*

class CoinTransactionStakeSimulationMethodAdapter :
    BaseAdapter2<String>(R.layout.coin_transaction_stake_simulation_method_item) {

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        holder.v.apply {
            // pos + 1 makes numbering start at 1, so the third string shows 3.
            tvNumber.text = "${pos + 1}"
            tvInfo.text = item
        }
    }
}
