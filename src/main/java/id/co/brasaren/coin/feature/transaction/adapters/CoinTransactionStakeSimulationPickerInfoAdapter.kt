/*
 * Fills each picker info row with an image, a title and a description taken directly from the
 * item, with no click handling.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.stake.CoinStakeSimulationPickerInfoItem
import kotlinx.android.synthetic.main.coin_transaction_stake_simulation_picker_info_item.view.*

class CoinTransactionStakeSimulationPickerInfoAdapter :
    BaseAdapter2<CoinStakeSimulationPickerInfoItem>(R.layout.coin_transaction_stake_simulation_picker_info_item) {
    override fun onBindView(holder: BaseViewHolder, item: CoinStakeSimulationPickerInfoItem, pos: Int) {
        holder.v.apply {
            // item.image is passed as a drawable resource id, not a loaded path like the logo in
            // the stake picker rows.
            ivInfo.setImageResource(item.image)
            tvInfoTitle.text = item.title
            tvInfoDesc.text = item.desc
        }

    }

}
