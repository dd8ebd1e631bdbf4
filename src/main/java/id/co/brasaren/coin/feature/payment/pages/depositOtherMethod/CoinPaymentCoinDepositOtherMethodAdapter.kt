/*
 * Binds each CoinPaymentMethod to one row: its logo is loaded into the image on a white
 * background, its name goes into the text, and a free-transfer badge is shown or hidden. Tapping a
 * row passes the item and its position to onItemClick.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod

import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.core.coin.model.CoinPaymentMethod

class CoinPaymentCoinDepositOtherMethodAdapter :
    BaseAdapter2<CoinPaymentMethod>(R.layout.coin_payment_coin_deposit_topup_item) {
    /**
     * Layout used for loader rows in place of the normal item layout.
     */
    override fun loadingLayout(): Int? =
        R.layout.coin_payment_coin_deposit_topup_loader_item

    override fun loadingItemCount(): Int = 3

    override fun onBindView(holder: BaseViewHolder, item: CoinPaymentMethod, pos: Int) {
        holder.v.findView<ShapeableImageView>(R.id.siv)?.let {
            it.load(item.logo)
            it.updateBackgroundColor(R.color.white)
        }
        holder.v.findTextView(R.id.tvItem)?.let {
            it.text = item.name
        }

        // The listener is set again on every bind, so a reused row reports its current item. If
        // onItemClick is null, a tap does nothing.
        holder.itemView.onClick {
            onItemClick?.invoke(item, pos)
        }
        val view = holder.v.findView(R.id.llFreeTransfer)
        // Both branches are needed because rows are reused: without gone, a row could keep the
        // badge from an earlier item.
        if (item.isShowFreeTransferMethod) {
            ViewUtils.visible(view)
        } else {
            ViewUtils.gone(view)
        }
    }
}
