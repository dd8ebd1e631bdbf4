/*
 * An adapter for FAQ group cells that shows each group's icon and name, with placeholder cells
 * while loading. A tap on a cell calls onItemClick with the group and its position.
 */
package id.co.brasaren.feature.faq.pages.faq

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.feature.faq.R

class AdaFAQGroup : BaseAdapter2<FAQGroup>(R.layout.cell_faq_group) {
    override fun loadingLayout() = R.layout.cell_loader_faq_group

    /**
     * Six placeholder cells fill the grid while showLoader is active.
     */
    override fun loadingItemCount() = 6

    override fun onBindView(holder: BaseViewHolder, item: FAQGroup, pos: Int) {
        with(holder.v) {
            findViewById<ImageView>(R.id.ivImage).loadFull(item.icon)
            findViewById<TextView>(R.id.tvTitle).text = item.groupName

            // The safe call means a cell layout without vParent still binds but cannot be clicked.
            // The listener is set on every bind, so it always carries that row's current item and
            // pos.
            findViewById<LinearLayout>(R.id.vParent)?.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
