/*
 * Binds each Asset into a list row showing its logo, asset id, formatted quantity followed by the
 * id, and the amount in rupiah. Taps on the row are passed to the adapter's click callback along
 * with the item and its position.
 */
package id.co.brasaren.base.layout.coin.adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.formatCoin
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.Asset

class AdaCoinUserAsset : BaseAdapter2<Asset>(R.layout.cell_coin_net_user_asset_item) {
  override fun onBindView(holder: BaseViewHolder, item: Asset, pos: Int) {
    holder.v.apply {
      Glide
        .with(this)
        .load(item.assetLogo)
        .into(findViewById<AppCompatImageView>(R.id.ivIcon))

      findViewById<AppCompatTextView>(R.id.tvAsset).text = item.assetId
      // A null quantity leaves the number blank before the asset id.
      findViewById<AppCompatTextView>(R.id.tvQuantity).text = "${item.quantity?.formatCoin() ?: ""} ${item.assetId}".format()
      findViewById<AppCompatTextView>(R.id.tvAmount).text = item.amount.toRupiah()
      // Rebinding replaces the listener, so a recycled row reports its current item and position.
      findViewById<ConstraintLayout>(R.id.vParent).onClick {
        // Taps are ignored when no callback is set.
        onItemClick?.invoke(item, pos)
      }
    }
  }
}
