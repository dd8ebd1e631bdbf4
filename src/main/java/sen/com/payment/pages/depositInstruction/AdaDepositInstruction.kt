/*
 * Binds deposit guides into rows. Each row shows the guide image on a white background and its
 * name, and a popular tag only for popular guides. While loading, the base adapter uses five rows
 * of a separate loader layout. Row clicks go to the listener set with setOnItemClick.
 */
package sen.com.payment.pages.depositInstruction

import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.payment.model.DepositGuideResult
import sen.com.payment.R

class AdaDepositInstruction : BaseAdapter2<DepositGuideResult>(R.layout.cell_deposit_instruction) {
	override fun loadingItemCount() = 5

	override fun loadingLayout() = R.layout.cell_loader_deposit_instruction

	override fun onBindView(holder: BaseViewHolder, item: DepositGuideResult, pos: Int) {
		// The image is loaded from item.image.
		holder.v.findView(R.id.siv)?.run {
			(this as ShapeableImageView).let {
				it.load(item.image)
				it.updateBackgroundColor(R.color.white)
			}
		}
		holder.v.findTextView(R.id.tvItem)?.text = item.name

		// The click passes the item and its bound position to onItemClick. Nothing happens if no
		// listener was set.
		holder.itemView.onClick {
			onItemClick?.invoke(item, pos)
		}

		// A null isPopular counts as false, which hides the tag.
		ViewUtils.visibleOrGone(item.isPopular == true, holder.v.findTextView(R.id.tvPopular))
	}
}
