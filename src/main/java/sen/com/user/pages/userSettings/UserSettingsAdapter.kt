/*
 * Binds each setting to a row with its name, a switch set from isEnabled, and a module header. The
 * header appears only where the module name differs from the row above. For example, rows in
 * modules A, A, B show the header on the first and third rows. Switch changes go out through
 * onSwitchItemChanged, which the activity sets; while it is null, toggles reach no one.
 */
package sen.com.user.pages.userSettings

import android.widget.Switch
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.user.R
import sen.com.user.model.UserSettingItemModel

class UserSettingsAdapter :
    BaseAdapter2<UserSettingItemModel>(R.layout.user_setting_item) {

    /**
     * Passes the switch itself so that a failed update can reset that exact widget.
     */
    var onSwitchItemChanged: ((UserSettingItemModel, checked: Boolean, switch: Switch) -> Unit)? =
        null

    override fun onBindView(
        holder: BaseViewHolder,
        item: UserSettingItemModel,
        pos: Int
    ) {
        val rootView = holder.v
        rootView.findTextView(R.id.tvSettingName)?.text = item.settingName
        val switch = rootView.findView(R.id.switchSetting) as Switch
        switch.run {
            // Clearing the listener before setting isChecked stops a rebind or recycled row from
            // reporting the stored state as a user toggle.
            setOnCheckedChangeListener(null)
            isChecked = item.isEnabled
            // The property is read when the switch changes, not at bind time, so replacing or
            // clearing it affects rows already on screen.
            setOnCheckedChangeListener { _, isChecked ->
                onSwitchItemChanged?.invoke(item, isChecked, this)
            }
        }

        rootView.findTextView(R.id.tvModuleName)?.apply {
            text = item.settingModuleName
            // Show the module header only on the first item of each module group
            val visible =
                if (pos == 0) true
                else getItem(pos - 1)?.settingModuleName != item.settingModuleName
            ViewUtils.visibleOrGone(visible, this)
        }
    }
}
