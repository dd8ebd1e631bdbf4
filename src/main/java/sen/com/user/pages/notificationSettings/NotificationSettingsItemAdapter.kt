/*
 * Binds NotificationSettingsItem rows and groups adjacent items that share a moduleName into one
 * card. A group's first row shows the module name, the rows after it show a divider, and the
 * background shape depends on where the row sits in its group. Switch changes go to
 * onSwitchItemChanged.
 */
package sen.com.user.pages.notificationSettings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.user.model.NotificationSettingsItem
import sen.com.user.R

@Deprecated(message = "unused")
class NotificationSettingsItemAdapter : BaseAdapter<NotificationSettingsItem, NotificationSettingsItemAdapter.VH>(R.layout.notification_setting_item) {
    /**
     * Gets the item, the new checked state and the switch itself. While it is null, toggles do
     * nothing.
     */
    var onSwitchItemChanged: ((NotificationSettingsItem, Boolean, SwitchCompat) -> Unit)? = null
    override fun createView(v: View, viewType: Int): VH = VH(v)

    override fun onBindView(holder: VH, item: NotificationSettingsItem, pos: Int) {
        val v = holder.v
        // Grouping only works if items of the same module are adjacent. For modules A, A, B, only
        // positions 0 and 2 start a group.
        val isFirstInModule = if (pos != 0) {
            val previousItem = getItem(pos - 1)
            previousItem?.moduleName != item.moduleName
        } else true
        v.findTextView(R.id.tvSettingName)?.text = item.name
        val switchSetting =
            v.findView(R.id.switchSetting) as SwitchCompat
        // The listener is removed before isChecked is set, so a recycled holder's old listener
        // cannot fire for this item while it is bound.
        switchSetting.setOnCheckedChangeListener(null)
        switchSetting.isChecked = item.isEnabled
        switchSetting.setOnCheckedChangeListener() { btn, checked ->
            onSwitchItemChanged?.invoke(item, checked, switchSetting)
        }
        v.findTextView(R.id.tvModuleName)
            ?.apply {
                text = item.moduleName
                visibility = if (isFirstInModule) View.VISIBLE else View.GONE
            }

        v.findView(R.id.container)
            ?.updateBackgroundDrawable(getBackgroundItem(pos, item))
        v.findView(R.id.divider)?.visibility = if (!isFirstInModule) View.VISIBLE else View.GONE

    }

    private fun getBackgroundItem(pos: Int, item: NotificationSettingsItem): Int {
        var isTopItem = false
        // At pos 0 this asks for index -1. A null previous or next item counts as a module change.
        val previousItem = getItem(pos - 1)

        if (previousItem?.moduleName != item.moduleName) {
            isTopItem = true
        }

        val nextItem = getItem(pos + 1)
        val isLastItem = nextItem?.moduleName != item.moduleName
        // For modules A, A, B: pos 0 is a top row that is not last and gets the rounded top, pos 1
        // is last and gets the rounded bottom, and pos 2 is both top and last and gets the fully
        // rounded card.
        return when {
            isTopItem && !isLastItem -> R.drawable.v3_bg_border_secondary_open_bottom_stroke_top_rounded_12
            !isTopItem && !isLastItem -> R.drawable.v3_bg_border_secondary_open_top_bottom_stroke
            !isTopItem && isLastItem -> R.drawable.v3_bg_border_secondary_open_top_stroke_bottom_rounded_12
            else -> R.drawable.v3_bg_border_secondary_stroke_rounded_12
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
