/*
 * Binds each deposit-guide entry to a list row that shows its method's icon and title. A tap on
 * the row is forwarded to the base adapter's item-click callback with the item and its position.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide

import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.model.DepositGuideItem
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.coin.feature.payment.R

class CoinPaymentCoinDepositoTopUpItemAdapter(
    layout: Int = R.layout.coin_payment_coin_deposit_top_up_item
) : BaseAdapter2<DepositGuideItem>(layout) {

    override fun onBindView(holder: BaseViewHolder, item: DepositGuideItem, pos: Int) {
        holder.v.findView<ShapeableImageView>(R.id.siv)?.apply {
            load(item.method?.icon)
            strokeWidth = 0f
        }

        holder.v.findTextView(R.id.tvItem)?.apply {
            // The title is a string resource id resolved through the row's context. A null method
            // sets the text to null, so that row shows no title.
            text = item.method?.let { holder.v.context.getString(it.title) }
        }

        holder.itemView.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
