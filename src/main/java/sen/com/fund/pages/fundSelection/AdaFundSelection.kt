/*
 * Binds funds to selectable cards and keeps one highlighted row, tracked by its adapter position.
 * A tap reports the fund to onItemClick, moves selectedPos, and rebinds the old and new rows so
 * only one shows the selected label and outline. The "see more" button reports through
 * onSeeDetailsClicked instead. The highlight lives only here and is not read from the presenter's
 * selected fund.
 */
package sen.com.fund.pages.fundSelection

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.Fund
import sen.com.fund.R

class AdaFundSelection : BaseAdapter<Fund, AdaFundSelection.VH>(R.layout.cell_fund_selection) {

    /**
     * item position selected
     */
    var selectedPos = 0

    override fun createView(view: View, viewType: Int): VH = VH(view)


    override fun onBindView(holder: VH, item: Fund, pos: Int) {
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
            // Example: with row 2 highlighted, tapping row 5 rebinds rows 2 and 5, which clears
            // the first and marks the second.
            val oldPos = selectedPos
            selectedPos = pos
            if (selectedPos >= 0) {
                notifyItemChanged(oldPos)
            }
            notifyItemChanged(selectedPos)
        }
        holder.tvTitle.text = item.name
        holder.ivImage.loadFull(item.logo)
        holder.rating.numStars = 5
        // The rating arrives as text, so null or non-numeric text shows zero stars.
        holder.rating.rating = item.rating?.toFloatOrNull() ?: 0f
        // When selectedPos is zero or more, only the row at that position is highlighted. When it
        // is -1, every row whose fund is marked default is highlighted instead. selectedPos starts
        // at 0, so row 0 is highlighted until a tap moves it.
        val isSelected = selectedPos >= 0 && selectedPos == pos ||
                selectedPos == -1 && item.isDefault == true
        ViewUtils.visibleOrGone(isSelected, holder.tvSelected)
        ViewUtils.visibleOrGone(item.isDefault == true, holder.vRecommended)

        // Unselected rows get a null background so that a recycled holder does not keep an earlier
        // row's outline.
        holder.vContainer.background = if (isSelected)
            ContextCompat.getDrawable(holder.tvTitle.context, R.drawable.bg_primary_stroke_rounded) else null

        holder.btnSeeMore.onClick {
            onSeeDetailsClicked?.invoke(item, pos)
        }
    }
    /**
     * call when user click "see more" button
     */
    var onSeeDetailsClicked: ((item: Fund, pos: Int) -> Unit)? = null

    /**
     * Each child view is looked up once per holder, so binding does not search the view tree
     * again.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent    : CardView             = v.findViewById(R.id.vParent)
        val vContainer : View                 = v.findViewById(R.id.vContainer)
        val ivImage    : ImageView            = v.findViewById(R.id.ivImage)
        val tvTitle    : TextView             = v.findViewById(R.id.tvTitle)
        val btnSeeMore : Button               = v.findViewById(R.id.btnSeeMore)
        val rating     : AppCompatRatingBar   = v.findViewById(R.id.rating)
        val tvSelected : TextView             = v.findViewById(R.id.tvSelected)
        val vRecommended: CardView            = v.findViewById(R.id.vRecommended)
    }
}
