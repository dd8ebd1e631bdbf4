/*
 * Binds payment channel rows with a logo, a name and an available-cash subtitle. The status
 * "ACTIVE" alone decides text colours, whether the row takes taps, and its enabled state. Taps on
 * an active row go to onItemClick with the item and its position.
 */
package id.co.brasaren.base.layout.platform.adapters

import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.platform.utils.getAvailableCash
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.v3_cell_payment_channel.view.*

class NewPaymentChannelAdapter: BaseAdapter2<PaymentChannelModel>(R.layout.v3_cell_payment_channel) {
    override fun onBindView(holder: BaseViewHolder, item: PaymentChannelModel, pos: Int) {
        holder.v.run {
            ivImage?.loadFull(item.pgLogo)
            tvTitle?.run {
                text = item.pgName
                updateTextColor(if (item.status == "ACTIVE") R.color.v3_text_tertiary else R.color.v3_interactive_disabled)
            }
            tvSubTitle?.run {
                // getAvailableCash may return null. In that case the text falls back to
                // pgDescription, but the visibility line below then hides the subtitle.
                val availableCash = item.getAvailableCash()
                text = availableCash?.toRupiah() ?: item.pgDescription
                updateTextColor(if (item.status == "ACTIVE") R.color.v3_text_primary else R.color.v3_interactive_disabled)
                ViewUtils.visibleOrGone(availableCash != null, this)
            }
            vParent?.run {
                if (item.status == "ACTIVE") {
                    onClick {
                        onItemClick?.invoke(item, pos)
                    }
                } else {
                    // Inactive rows drop any listener a recycled active row left behind, so they
                    // ignore taps.
                    setOnClickListener(null)
                }
                // The enabled state follows the same ACTIVE check as the listener above.
                ViewUtils.enableIf(item.status == "ACTIVE", this)
            }
        }
    }

    override fun loadingLayout(): Int? = R.layout.v3_cell_loader_payment_channel
    override fun loadingItemCount(): Int = 3
}
