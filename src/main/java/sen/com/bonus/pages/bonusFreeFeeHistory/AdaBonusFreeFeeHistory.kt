/*
 * Binds each FreeFee to a history row, showing its claim date and its duration in days through a
 * formatted string resource.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.core.engagement.repository.model.FreeFee
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R

class AdaBonusFreeFeeHistory : BaseAdapter<FreeFee, AdaBonusFreeFeeHistory.VH>(R.layout.cell_free_fee_bonus_history) {
    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: FreeFee, pos: Int) {
        // Same conversion as the end date on the history screen: UTC plus seven hours, so a claim
        // at 18:30 UTC is listed on the following day.
        holder.tvDate.text = DateTime(item.claimDate, DateTimeZone.UTC).plusHours(7)
            .toString("dd MMMM YYYY")
        holder.tvDuration.text = holder.tvDuration.context.getString(R.string.BONUS_HISTORY_ITEM_CONTENT, item.durationDays)
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvDate: TextView = v.findViewById(R.id.tvDate)
        val tvDuration: TextView = v.findViewById(R.id.tvDuration)
    }
}
