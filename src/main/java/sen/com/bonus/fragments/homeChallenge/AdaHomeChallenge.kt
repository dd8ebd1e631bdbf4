/*
 * Binds Challenge items to card rows, showing title, description, image, a progress text and a
 * coloured bar whose width follows the progress. The row layout defaults to cell_home_challenge
 * but callers can pass another one with the same view ids. Each row's click is forwarded through
 * onItemClick with the item and its position.
 */
package sen.com.bonus.fragments.homeChallenge

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.engagement.repository.model.Challenge
import sen.com.bonus.R
import kotlin.math.min

class AdaHomeChallenge(@LayoutRes layout: Int = R.layout.cell_home_challenge) : BaseAdapter<Challenge, AdaHomeChallenge.VH>(layout) {
    /**
     * Holds the row's view references, looked up once when the row is created.
     */
    class VH(v: View): RecyclerView.ViewHolder(v) {
        val vParent: CardView = v.findViewById(R.id.vParent)
        val ivImage: ImageView = v.findViewById(R.id.ivImage)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvDescription: TextView = v.findViewById(R.id.tvDescription)
        val tvProgress: TextView = v.findViewById(R.id.tvProgress)
        val vProgressContainer: LinearLayout = v.findViewById(R.id.vProgressContainer)
        val vProgress: View = v.findViewById(R.id.vProgress)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: VH, item: Challenge, pos: Int) {
        // The listener is set again on every bind so a recycled row reports its current item and
        // position.
        holder.vParent.onClick { onItemClick?.invoke(item, pos) }

        holder.tvTitle.text = item.title
        holder.tvDescription.text = item.description
        holder.ivImage.loadFull(item.image)
        // Caps the text value at the maximum: progress 12 of 10 shows as 10/10.
        val minProgress = min(item.progress, item.maximumProgress)

        // The suffix is matched ignoring case, so "Rp" and "RUPIAH" both get currency formatting
        // on each side of the slash.
        if (item.suffix?.toLowerCase() == "rupiah" || item.suffix?.toLowerCase() == "rp") {
            holder.tvProgress.text = "${minProgress.toRupiah()}/${(item.maximumProgress).toRupiah()}"
        } else {
            // Values are cut to whole numbers: 2.7 of 5 with suffix "steps" shows as "2/5 steps".
            holder.tvProgress.text = "${minProgress.toInt()}/${(item.maximumProgress).toInt()} ${item.suffix}"
        }

        // With the weight sum set to the maximum, the bar's weight acts as a fraction: progress 3
        // of 10 fills 30% of the container width.
        holder.vProgressContainer.weightSum = item.maximumProgress.toFloat()

        holder.vProgressContainer.weightSum = item.maximumProgress.toFloat()
        holder.vProgress.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, item.progress.toFloat())
        holder.vProgress.setBackgroundColor(
            ContextCompat.getColor(
                holder.vParent.context,
                if (item.silver) R.color.gold else if (item.bronze) R.color.silver else R.color.bronze
            )
        )

    }
}
