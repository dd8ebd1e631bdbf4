/*
 * Binds each theme fund category to a cell by loading its image and name, and gives the base
 * adapter the layout and count it uses for loading cells.
 */
package sen.com.fund.fragments.themeFundCategories

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.fund.model.ThemeFundCategory
import sen.com.fund.R

class AdaThemeFundCategories : BaseAdapter2<ThemeFundCategory>(R.layout.cell_fund_category) {

    override fun onBindView(holder: BaseViewHolder, item: ThemeFundCategory, pos: Int) {
        // A tap does nothing when no click callback is set.
        holder.v.findView(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }
        holder.v.findImageView(R.id.ivIcon)?.load(item.image)
        holder.v.findTextView(R.id.tvTitle)?.text = item.name
    }

    /**
     * Eight cells use the loader layout below.
     */
    override fun loadingItemCount(): Int = 8

    override fun loadingLayout(): Int? = R.layout.cell_loader_fund_category
}
