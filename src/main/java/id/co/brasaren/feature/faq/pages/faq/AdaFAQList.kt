/*
 * Binds FAQ items to rows of cell_faq_list_item and shows three loader rows while loading. Each
 * title is the question passed through the click extension with the stored query, and tapping a
 * row's parent layout passes the item and its position to onItemClick.
 */
package id.co.brasaren.feature.faq.pages.faq

import android.widget.RelativeLayout
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.click
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.feature.faq.R

class AdaFAQList : BaseAdapter2<FAQItem>(R.layout.cell_faq_list_item) {
    private var query: String = ""

    /**
     * Only stores the text. Rows that are already bound keep their old title until they are bound
     * again.
     */
    fun setQuery(query: String) {
        this.query = query
    }

    override fun loadingLayout(): Int? = R.layout.cell_loader_faq_list_item
    override fun loadingItemCount(): Int = 3
    override fun onBindView(holder: BaseViewHolder, item: FAQItem, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.question.click(
            holder.v.findViewById<TextView>(R.id.tvTitle).context,
            query,
            R.color.bluePrimary,
            false,
            {}
        )

        holder.v.findViewById<RelativeLayout>(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
