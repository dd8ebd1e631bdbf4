/*
 * Binds each UserBonus to a history row. It picks a title from the status and formats the creation
 * time and the amount.
 */
package sen.com.bonus.pages.bonusHistory

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.engagement.repository.model.UserBonus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R

class AdaBonusHistory : BaseAdapter<UserBonus, AdaBonusHistory.VH>(R.layout.cell_bonus_history) {

    override fun createView(view: View, viewType: Int) = VH(view)

    /**
     * Any status other than the three listed falls back to the JUST string, which still receives
     * the fund name.
     */
    fun getTitle(context: Context, status: String, name: String): String {
        return when (status) {
            "VOID" -> context.getString(R.string.USER_BONUS_HISTORY_ITEM_TITLE_VOID, name)
            "UNCLAIMED" -> context.getString(R.string.USER_BONUS_HISTORY_ITEM_TITLE_UNCLAIMED, name)
            "CLAIMED" -> context.getString(R.string.USER_BONUS_HISTORY_ITEM_TITLE_CLAIMED, name)
            else -> context.getString(R.string.JUST, name)
        }
    }

    override fun onBindView(holder: VH, item: UserBonus, pos: Int) {
        holder.tvTitle.text = getTitle(holder.tvTitle.context, item.status, item.fundName)
        // creation time is stored in UTC and shown at UTC+7
        holder.tvDate.text = DateTime(item.createdAt, DateTimeZone.UTC).plusHours(7).toString("dd MMMM YYYY, HH:mm")
        // An amount string that does not parse as a number is shown as 0.0 in rupiah instead of
        // throwing during the bind.
        holder.tvAmount.text = (item.amount.toDoubleOrNull() ?: 0.0).toRupiah()
    }

    /**
     * Looks up the three text views once for each holder, so binding does not repeat findViewById.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvDate: TextView = v.findViewById(R.id.tvDate)
        val tvAmount: TextView = v.findViewById(R.id.tvAmount)
    }
}
