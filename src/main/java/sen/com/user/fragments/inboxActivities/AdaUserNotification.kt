/*
 * Binds inbox notifications into rows that show an icon chosen from the category code, date and
 * time texts, title and body. Each row also gets a background that marks it as unread or read. A
 * date header appears only where the date changes from the previous item, so rows read as date
 * groups in list order. Taps forward the item and its bound position to onItemClick. The adapter
 * also declares a separate loader layout and a loading count of 8 for BaseAdapter.
 */
package sen.com.user.fragments.inboxActivities

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.user.model.UserNotification
import sen.com.user.R
import sen.com.user.R.id as ViewIds

class AdaUserNotification : BaseAdapter<UserNotification, AdaUserNotification.VH>(R.layout.cell_user_notification) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun loadingLayout(): Int? = R.layout.cell_loader_user_notification

    override fun loadingItemCount(): Int = 8

    override fun onBindView(holder: VH, item: UserNotification, pos: Int) {
        val categoryCode = item.categoryCode
        // categoryCode must exactly match a NotificationType constant name; for example, a code
        // differing only in case does not match. valueOf throws IllegalArgumentException for an
        // unknown name, which is caught here, so any unknown or empty code yields null.
        val type: NotificationType? = if (!categoryCode.isNullOrEmpty()) {
            try {
               NotificationType.valueOf(categoryCode)
            } catch (e: IllegalArgumentException) {
                null
            }

        } else null

        if (type != null) {
            holder.v.findViewById<ImageView>(ViewIds.ivIcon).setImageResource(type.icon)
        } else {
            // A null type falls back to the AKUN icon, so every row always shows an icon.
            holder.v.findViewById<ImageView>(ViewIds.ivIcon).setImageResource(NotificationType.AKUN.icon)
        }

        holder.v.findViewById<TextView>(ViewIds.tvDate).text = item.date
        // Only the shown text changes to the same-day label. The header check below still compares
        // raw item.date values, so grouping is unaffected.
        if (item.isSameDay()) {
            holder.v.findViewById<TextView>(ViewIds.tvDate).text =
                holder.v.context.getString(R.string.INBOX_DATE_TITLE_SAME_DAY)
        }
        holder.v.findViewById<TextView>(ViewIds.tvTime).text = item.time
        holder.v.findViewById<TextView>(ViewIds.tvTitle).text =  item.messageTitle
        holder.v.findViewById<TextView>(ViewIds.tvBody).text = item.messageBody

        // Show the date header only on the first item of each date group
        ViewUtils.visibleOrGone(pos == 0 || getItem(pos - 1)?.date != item.date,
            holder.v.findViewById<TextView>(ViewIds.tvDate))

        holder.v.findViewById<RelativeLayout>(ViewIds.vContent).onClick {
            // pos is captured at bind time, so it reflects the position when the row was last
            // bound.
            onItemClick?.invoke(item, pos)
        }
        // Unread items use the selected colour, and read items use the primary background.
        holder.v.findViewById<RelativeLayout>(ViewIds.vContent).updateBackgroundColor(if (!item.isRead) R.color.v3_interactive_selected else R.color.v3_background_primary)
    }
}
