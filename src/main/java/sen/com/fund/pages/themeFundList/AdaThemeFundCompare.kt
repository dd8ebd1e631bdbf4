/*
 * Backs a list of fund comparison slots in which a null entry is an empty slot. Adding a fund
 * fills the first empty slot or, when none is left, drops the entry at index MAX_ITEM-1 and puts
 * the new fund at the front. Binding shows the empty label for null slots and the fund name, image
 * and delete icon otherwise; tapping delete hands the fund and its bound position to
 * onItemRemoved.
 */
package sen.com.fund.pages.themeFundList

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.fund.R

class AdaThemeFundCompare(
    layout: Int = R.layout.cell_theme_fund_item_compare
) : BaseAdapter<ThemeFundModel?,AdaThemeFundCompare.VH>(layout){
    /**
     * Used only to pick the slot dropped on overflow, index 2.
     */
    private val MAX_ITEM = 3
    override fun createView(view: View, viewType: Int) = VH(view)
    var onItemRemoved : ((ThemeFundModel, Int) -> Unit)? = null

    // Fills the first empty slot; if none is free, drops the last one and inserts at the front.
    override fun addItem(item: ThemeFundModel?) {
        if (item == null){
            super.addItem(item)
            return
        }
        // The return inside this inline lambda leaves addItem itself, so only one slot changes;
        // e.g. [A, null, null] plus B gives [A, B, null].
        items.forEachIndexed { index, fundModel ->
            if (fundModel == null){
                updateItem(item,index)
                return
            }
        }
        // With [A, B, C], adding D removes C and yields [D, A, B].
        remove(MAX_ITEM-1)
        addItem(item,0)
    }
    override fun getItemViewType(position: Int): Int = TYPE_ITEM
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindView(holder as VH,items[position],position)

    override fun onBindView(holder: VH, item: ThemeFundModel?,pos : Int) {
        ViewUtils.visibleOrGone(item == null,holder.tvEmpty)
        ViewUtils.visibleOrGone(item !=null,holder.vContent,holder.ivDelete)

        item?:return
        holder.ivCompare?.loadFull(item.fundImage)
        holder.tvCompare.text = item.fundName

        holder.ivDelete.onClick {
            onItemRemoved?.invoke(item,pos)
        }
    }


    class VH(v : View) : RecyclerView.ViewHolder(v){
        val tvEmpty: TextView = itemView.findViewById(R.id.tvEmpty)
        val vContent: View = itemView.findViewById(R.id.vContent)
        val tvCompare: TextView = itemView.findViewById(R.id.tvCompare)
        val ivCompare: ImageView? = itemView.findViewById(R.id.ivCompare)
        val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
    }
}
