/*
 * Binds each PromoSlider into a promotion card for a RecyclerView built on BaseAdapter, which
 * inflates the cell layout and hands each view to createView. Clicking a card sends the item and
 * its position through onItemClick, which the hosting screen sets.
 */
package sen.com.user.fragments.inboxPromotions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.user.model.promo.PromoSlider
import org.joda.time.DateTime
import sen.com.user.R

class AdaInboxPromotions : BaseAdapter<PromoSlider, AdaInboxPromotions.VH>(
    R.layout.cell_inbox_promotions
) {

    /**
     * Holds only the inflated cell, so each view is looked up by id again on every bind.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun onBindView(holder: VH, item: PromoSlider, pos: Int) {
        holder.v.findViewById<CardView>(R.id.vParent)
            .onClick { onItemClick?.invoke(item, pos) }

        holder.v.findViewById<ImageView>(R.id.ivImage).loadLong(item.image, false)
        /**
         * Whether the date row is visible depends on item.date, while the text set below is
         * formatted from item.dateActive.
         */
        ViewUtils.visibleOrGone(!item.date.isNullOrEmpty(), holder.v.findViewById<TextView>(R.id.tvDate))
        ViewUtils.visibleOrGone(!item.description.isNullOrEmpty(), holder.v.findViewById<TextView>(R.id.tvDescription))

        holder.v.findViewById<TextView>(R.id.tvDate).text = DateTime(item.dateActive).toString("dd MMM YYYY, HH:mm")
        holder.v.findViewById<TextView>(R.id.tvDescription).text = item.description
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_inbox_promotions
    }

    /**
     * This count is paired with loadingLayout for when the base adapter shows its loader.
     */
    override fun loadingItemCount(): Int = 3
}
