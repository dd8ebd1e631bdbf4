/*
 * Binds each Asset in the list to one row cell: it loads the logo with Glide, shows the asset id,
 * the formatted quantity and the rupiah amount, and passes taps on the row to onItemClick with the
 * item and its position.
 */
package sen.com.coin.fragments.adapters

import com.bumptech.glide.Glide
import id.co.brasaren.base.android.formatCoin
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.coin.model.Asset
import kotlinx.android.synthetic.main.cell_coin_net_user_asset_item.view.*
import sen.com.coin.R

class AdaCoinUserAsset: BaseAdapter2<Asset>(R.layout.cell_coin_net_user_asset_item) {

    override fun onBindView(
        holder: BaseViewHolder,
        item: Asset,
        pos: Int
    ) {
        val v = holder.v

        Glide.with(v)
            .load(item.assetLogo)
            .into(v.ivIcon)


        v.tvAsset.text = item.assetId
        // A null quantity leaves the number blank before the asset id.
        v.tvQuantity.text = "${item.quantity?.formatCoin() ?: ""} ${item.assetId}".format()
        v.tvAmount.text = item.amount.toRupiah()

        // onItemClick is nullable, so tapping a row does nothing until a listener has been set.
        v.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

}
