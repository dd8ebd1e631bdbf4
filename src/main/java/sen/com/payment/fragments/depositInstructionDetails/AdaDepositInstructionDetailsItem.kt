/*
 * Binds deposit guide methods into list cells that show the method image and its name, and sends
 * each cell tap to onItemClick with the item and its position. The constructor accepts a different
 * cell layout, with the instruction cell as the default.
 */
package sen.com.payment.fragments.depositInstructionDetails

import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.payment.model.DepositGuideMethods
import sen.com.payment.R

class AdaDepositInstructionDetailsItem(
    layout: Int = R.layout.cell_deposit_instruction,
) : BaseAdapter2<DepositGuideMethods>(layout) {

    override fun onBindView(holder: BaseViewHolder, item: DepositGuideMethods, pos: Int) {
        with(holder) {
            findView(v, R.id.siv)?.run {
                (this as ShapeableImageView).load(item.image)
                // A zero stroke width removes any outline the image view's style would otherwise
                // draw.
                strokeWidth = 0F
            }

            findTextView(v, R.id.tvItem)?.text = item.name ?: ""

            itemView.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
