/*
 * Lists stake products for a picker. Each row shows the asset's logo, id and name, and a tap
 * forwards the product and its position to onItemClick.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.stake.CoinStakeProduct
import kotlinx.android.synthetic.main.coin_transaction_stake_simulation_picker_item.view.*

class CoinTransactionStakeSimulationPickerAdapter :
    BaseAdapter2<CoinStakeProduct>(R.layout.coin_transaction_stake_simulation_picker_item) {
    override fun onBindView(holder: BaseViewHolder, item: CoinStakeProduct, pos: Int) {
        holder.v.apply {
            // A missing assetInfo or field becomes an empty string, so every row binds without a
            // null check.
            ivAssetLogo.load(item.assetInfo?.logo ?: "")
            tvAssetName.text = item.assetInfo?.id ?: ""
            tvAssetFullName.text = item.assetInfo?.name ?: ""

            // A tap does nothing when no onItemClick listener is set.
            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
