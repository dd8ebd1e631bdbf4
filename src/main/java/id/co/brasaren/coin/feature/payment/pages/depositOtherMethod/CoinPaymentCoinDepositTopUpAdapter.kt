/*
 * Binds deposit guides into rows with the guide type's icon on a white background, its title, a
 * popular label and a free-transfer block, each shown or hidden per item. Tapping a row passes the
 * item and its position to onItemClick. While loading, five rows of the loader layout are shown
 * instead.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod

import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.model.DepositGuide
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.coin.feature.payment.R

class CoinPaymentCoinDepositTopUpAdapter :
    BaseAdapter2<DepositGuide>(R.layout.coin_payment_coin_deposit_top_up_item) {

    override fun loadingLayout(): Int? {
        return R.layout.coin_payment_coin_deposit_top_up_loader_item
    }

    override fun loadingItemCount(): Int {
        return 5
    }

    override fun onBindView(holder: BaseViewHolder, item: DepositGuide, pos: Int) {
        holder.v.findView<ShapeableImageView>(R.id.siv)?.let {
            (it as ImageView).load(item.type?.icon)
            it.updateBackgroundColor(R.color.white)
        }
        // When type is null the text is set to null, which clears any title left from a reused
        // row.
        holder.v.findTextView(R.id.tvItem)?.text =
            item.type?.let { holder.v.context.getString(it.title) }
        holder.itemView.onClick {
            onItemClick?.invoke(item, pos)
        }
        ViewUtils.visibleOrGone(item.popular, holder.v.findTextView(R.id.tvPopular))

        // Both branches set visibility explicitly, so a recycled row never keeps the previous
        // item's state.
        val llFreeTransfer = holder.v.findView<View>(R.id.llFreeTransfer)
        if (item.isShowFreeTransferMethod){
            ViewUtils.visible(llFreeTransfer)
        } else {
            ViewUtils.gone(llFreeTransfer)
        }
    }

}
