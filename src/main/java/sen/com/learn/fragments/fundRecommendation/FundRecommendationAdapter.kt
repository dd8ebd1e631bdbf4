/*
 * Renders recommended theme funds as cards, with an optional title header at the top. The header
 * is a null placeholder at index 0 of items. getItemViewType maps that placeholder to TYPE_HEADER,
 * so onCreateViewHolder and onBindViewHolder build and bind it here, and every other row goes
 * through the base adapter. Each card shows the name, a bucketed buyer count, a signed return
 * percentage and an alternating background.
 */
package sen.com.learn.fragments.fundRecommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.round
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R

class FundRecommendationAdapter :
    BaseAdapter<ThemeFund, FundRecommendationAdapter.VH>(R.layout.cell_fund_recommended) {

    var showTitle = false
    /**
     * View type for the header row, returned only for position 0 while showTitle is true.
     */
    private val TYPE_HEADER = 2
    var title = ""

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && showTitle) TYPE_HEADER else super.getItemViewType(position)
    }


    /**
     * Inserts a null at index 0 so the header gets its own position, which shifts every fund down
     * by one. The presenter calls this after the funds have been added.
     */
    fun showTitle(title: String) {
        items.add(0, null)
        this.title = title
        showTitle = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_header_fund_recommended, parent, false)
            HeaderVH(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderVH) holder.bind(title)
        else super.onBindViewHolder(holder, position)
    }

    class HeaderVH(private val v: View) : RecyclerView.ViewHolder(v) {
        fun bind(title: String) {
            v.findViewById<TextView>(R.id.tvTitle).text = title
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: ThemeFund, pos: Int) {
        holder.tvFundTitle.text = item.name
        // The count is forced non-null here. Only counts above 200 get a label, so exactly 200
        // shows nothing, while 4500 falls into the 4,000 + bucket.
        if (item.numberOfPeoplePurchase!! > 200) {
            holder.tvNumberPeople.text = holder.tvNumberPeople.context.getString(
                R.string.LEARN_RECOMMENDATION_FUND_CARD_PEOPLE,
                getRange(item.numberOfPeoplePurchase ?: 0)
            )
        } else {
            holder.tvNumberPeople.text = ""
        }
        // historicalReturn is a fraction, so 0.1234 becomes "+ " followed by round(12.34, 2) and "
        // %". A value of -0.05 is multiplied by -100, so the sign is written apart from the
        // magnitude 5.
        val tvReturn = if (item.historicalReturn >= 0) {
            "+ ${round(item.historicalReturn.times(100), 2)} %"
        } else {
            "- ${round(item.historicalReturn.times(-100), 2)} %"
        }
        holder.tvReturn.text = holder.tvNumberPeople.context.getString(
            R.string.LEARN_RECOMMENDATION_FUND_CARD_RETURN,
            "$tvReturn"
        )

        // Backgrounds alternate by adapter position: even positions get dark blue and odd
        // positions get light blue.
        if (pos % 2 == 0) {
            holder.llContainer.background = ContextCompat.getDrawable(
                holder.llContainer.context,
                R.drawable.bg_gradient_dark_blue
            )
        } else {
            holder.llContainer.background = ContextCompat.getDrawable(
                holder.llContainer.context,
                R.drawable.bg_gradient_light_blue
            )
        }
        // No click handler is attached at position 0, which is the slot the header takes when a
        // title is shown.
        if (pos > 0) holder.cvFundRecommended.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

    /**
     * Checks thresholds from the largest down and returns the first one reached; any count below
     * 200 yields an empty string.
     */
    private fun getRange(number: Int): String {
        return when {
            number >= 10000 -> "10K+"
            number >= 6000 -> "6,000 +"
            number >= 4000 -> "4,000 +"
            number >= 2000 -> "2,000 +"
            number >= 1000 -> "1,000 +"
            number >= 500 -> "500 +"
            number >= 200 -> "200 +"
            else -> ""
        }
    }

    /**
     * Reserves exactly one loader cell while loading.
     */
    override fun loadingItemCount(): Int = 1


    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val llContainer: LinearLayout = v.findViewById(R.id.llContainer)
        val tvReturn: TextView = v.findViewById(R.id.tvReturn)
        val tvFundTitle: TextView = v.findViewById(R.id.tvFundTitle)
        val tvNumberPeople: TextView = v.findViewById(R.id.tvNumberPeople)
        val cvFundRecommended: CardView = v.findViewById(R.id.cvFundRecommended)
    }

}
