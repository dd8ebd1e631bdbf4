/*
 * Shows fund categories as a row of selectable tabs. Exactly one tab is highlighted at a time. A
 * click stores the tapped position in selectedPos, redraws the old and new rows, and passes the
 * item and position to onItemClick. Each bind reads selectedPos to set the indicator and the text
 * colour.
 */
package sen.com.fund.fragments.homeFundRecommendation

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFundCategory
import sen.com.fund.R

class AdaHomeFundRecommendCategory : BaseAdapter<ThemeFundCategory, AdaHomeFundRecommendCategory.VH>(
    R.layout.cell_recommended_theme_category
) {

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvCategory: TextView = v.findViewById(R.id.tvCategory)
        val vIndicator: View = v.findViewById(R.id.vIndicator)
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    /**
     * Index of the highlighted tab. It starts at 0, so the first category shows as selected before
     * any click.
     */
    var selectedPos = 0

    override fun onBindView(holder: VH, item: ThemeFundCategory, pos: Int) {
        holder.vParent.onClick {
            // The old index is saved before it is overwritten so that row can be redrawn
            // unhighlighted.
            val prevIdx = selectedPos
            selectedPos = pos

            // Refresh both the previously and the newly selected cell
            notifyItemChanged(prevIdx)
            notifyItemChanged(selectedPos)

            // pos is the position captured when this row was bound, not looked up at click time.
            onItemClick?.invoke(item, pos)
        }

        holder.tvCategory.text = item.name

        ViewUtils.visibleOrInvisible(selectedPos == pos, holder.vIndicator)

        // Uses the same test as the indicator. For example, with selectedPos 2, row 2 gets
        // colorPrimary and every other row gets text_inactive.
        holder.tvCategory.setTextColor(
            ContextCompat.getColor(
                holder.tvCategory.context,
                if (selectedPos == pos)
                    R.color.colorPrimary
                else
                    R.color.text_inactive
            )
        )
    }
}
