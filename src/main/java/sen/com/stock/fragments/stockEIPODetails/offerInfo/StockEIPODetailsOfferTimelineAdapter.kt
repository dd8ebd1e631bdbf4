/*
 * Binds each phase of an e-IPO offer timeline into a vertical timeline cell. For each row,
 * onBindView sets the connector lines from the row's position and picks the indicator icon and
 * label style from isChecked. It then fills the price and date text according to the phase string.
 * Binding a checked row also writes its phase into StockEIPODetailsOfferFragment.currentPhase, so
 * that shared value follows whichever checked row was bound most recently.
 */
package sen.com.stock.fragments.stockEIPODetails.offerInfo

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateStyle
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline

import sen.com.stock.R

class StockEIPODetailsOfferTimelineAdapter :
    BaseAdapter<StockEIPOTimeline, StockEIPODetailsOfferTimelineAdapter.VH>(R.layout.cell_eipo_vertical_timeline) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: StockEIPOTimeline, pos: Int) {
        // Both dates are formatted for every row, although only the OFFERING and BOOK_BUILDING
        // branches use them.
        val startDate = item.dateStart.formatDate("YYYY-MM-dd", "dd MMM YYYY")
        val endDate = item.dateEnd.formatDate("YYYY-MM-dd", "dd MMM YYYY")

        // The price row appears only for a checked phase that is BOOK_BUILDING or OFFERING.
        // Unchecked rows still get price text, but it stays hidden.
        val isBookBuilding = item.phase == "BOOK_BUILDING" && item.isChecked
        val isOffering = item.phase == "OFFERING" && item.isChecked

        // Connectors are made invisible, not gone, so the indicator keeps its place. With 4 items,
        // row 0 has no top line and row 3 has no bottom line; a single item shows neither.
        ViewUtils.visibleOrInvisible(pos != 0, holder.lineTop)
        ViewUtils.visibleOrInvisible(pos != items.size - 1, holder.lineBottom)
        ViewUtils.visibleOrGone(isBookBuilding || isOffering, holder.vPrice)

        // This is a side effect of binding. A row scrolled back into view rewrites the shared
        // phase, so with several checked rows the one bound last wins.
        if (item.isChecked) {
            StockEIPODetailsOfferFragment.currentPhase = item.phase
        }

        Glide.with(holder.itemView.context)
            .load(
                if (item.isChecked)
                    R.drawable.ic_checklist_rounded
                else
                    R.drawable.ic_timeline_secondary
            )
            .into(holder.imgIndicator)
        holder.tvLabel.text = item.phaseText
        holder.tvLabel.updateStyle(
            if (item.isChecked)
                R.style.Body_Bold_Small
            else
                R.style.Body_Bold_Small_Secondary
        )
        // The phase string picks the content. LISTING, DISTRIBUTION and ALLOTMENT show only the
        // end date, OFFERING shows one price with a date range, and BOOK_BUILDING shows a price
        // range with a date range.
        when (item.phase) {
            "LISTING", "DISTRIBUTION", "ALLOTMENT" -> {
                holder.tvDateTime.text = item.dateEnd
                    .formatDate("YYYY-MM-dd", "dd MMM YYYY")
            }

            "OFFERING" -> {
                holder.tvPrice.text = item.price?.toDouble().toRupiah()
                holder.tvDateTime.text = holder.tvDateTime.context
                    .getString(R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT, startDate, endDate)
            }

            "BOOK_BUILDING" -> {
                val minPrice = item.priceStart?.toDouble().toRupiah()
                val maxPrice = item.priceEnd?.toDouble().toRupiah()

                holder.tvPrice.text = holder
                    .tvPrice.context.getString(
                        R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT,
                        minPrice,
                        maxPrice
                    )
                holder.tvDateTime.text = holder
                    .tvDateTime.context
                    .getString(R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT, startDate, endDate)
            }
            else -> {}
        }
    }

    /**
     * Looks up every child view once per holder, so binding makes no findViewById calls.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val lineTop: View = v.findViewById(R.id.vTimeLineTopLine)
        val lineBottom: View = v.findViewById(R.id.vTimeLineBottomLine)
        val imgIndicator: AppCompatImageView = v.findViewById(R.id.vTimeLineImageCenter)
        val tvLabel: TextView = v.findViewById(R.id.tvTimeLineLabel)
        val tvPrice: TextView = v.findViewById(R.id.tvTimeLineIpoPrice)
        val tvDateTime: TextView = v.findViewById(R.id.tvTimeLineIpoDateTime)
        val tvError: TextView = v.findViewById(R.id.tvTimeLineIpoError)
        val vPrice: LinearLayoutCompat = v.findViewById(R.id.llTimeLineIpoPrice)
    }
}
