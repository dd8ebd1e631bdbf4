/*
 * Fills one device row with a title, a last-update date, an icon, a current-session badge and a
 * remove link. The remove link passes the item's id and type to the adapter's callback.
 */
package sen.com.auth.pages.connectedDevices

import android.view.View
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.auth.R

class ConnectedDevicesViewHolder(
    val v: View,
    private val withAction: Boolean,
    private val onClickItem: ((String, String) -> Unit)?
) : BaseViewHolder<DeviceItem>(v) {
    override fun bind(item: DeviceItem) {
        super.bind(item)
        val tvTitle: TextView? = v.findTextView(R.id.tv_title)
        tvTitle?.apply {
            // Falls back to typeName when deviceName is empty.
            text = if (item.deviceName.isEmpty()) item.typeName else item.deviceName
        }
        val last = v.findTextView(R.id.tv_date)
        last?.apply {
            text = context.getString(R.string.connected_device_last_date_update, item.date)
        }
        val tvRemove = v.findTextView(R.id.tv_remove)
        ViewUtils.visibleOrGone(item.isCurrentSession, v.findViewById<View>(R.id.ll_session))

        // The link is hidden on the current session's row and on every row when the adapter was
        // built without actions.
        ViewUtils.visibleOrGone(!item.isCurrentSession && withAction, tvRemove)
        tvRemove?.setOnClickListener {
            onClickItem?.invoke(item.id, item.type)
        }
        val img = v.findImageView(R.id.img_icon)
        // Only a type of "web", in any letter case, gets the computer icon; every other type gets
        // the phone icon.
        val icon = if (item.type.equals("web", ignoreCase = true)) {
            R.drawable.v3_ic_computer_outline
        } else {
            R.drawable.v3_ic_phone_outline
        }
        img?.setImageResource(icon)
    }
}
