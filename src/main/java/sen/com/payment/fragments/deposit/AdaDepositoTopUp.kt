/*
 * Binds deposit guide entries into list cells: each cell shows the type's icon on a white
 * background and its localized title, sends taps to onItemClick with the item and its position,
 * and shows the popular badge and free-transfer row only when the item's flags are set. While
 * loading, five placeholder cells from a separate loader layout appear instead.
 */
package sen.com.payment.fragments.deposit

import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import sen.com.payment.R
import sen.com.payment.utils.DepositGuide

class AdaDepositoTopUp : BaseAdapter2<DepositGuide>(R.layout.cell_deposit_top_up) {

    override fun loadingLayout(): Int? = R.layout.cell_loader_deposit_top_up

    override fun loadingItemCount(): Int = 5

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: DepositGuide, pos: Int) {
        with(holder) {
            findView(v, R.id.siv)?.run {
                (this as ShapeableImageView).load(item.type?.icon)
                updateBackgroundColor(this, R.color.white)
            }

            // The title is a string resource id, so a null type or title leaves the text null and
            // the cell shows no title.
            findTextView(v, R.id.tvItem)?.text = item.type?.title?.let { title ->
                v.context.getString(title)
            }

            itemView.onClick {
                onItemClick?.invoke(item, pos)
            }

            ViewUtils.visibleOrGone(item.popular, findTextView(v, R.id.tvPopular))

            findView(v, R.id.llFreeTransfer).apply {
                if (item.isShowFreeTransferMethod) ViewUtils.visible(this)
                else ViewUtils.gone(this)
            }
        }
    }
}
