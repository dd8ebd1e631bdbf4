/*
 * Callbacks the view model uses to report load results and per-setting update outcomes. A failure
 * passes the state to restore and the switch to restore it on.
 */
package sen.com.user.pages.userSettings

import android.widget.Switch
import id.co.brasaren.base.android.base.BaseView
import sen.com.user.model.UserSettingItemModel

interface UserSettingsView : BaseView {
    fun successLoadData(data: List<UserSettingItemModel>)
    fun failedLoadData(message: String)

    fun successUpdateSetting(settingName: String, checked: Boolean)
    fun failedUpdateSetting(message: String, checked: Boolean, switch: Switch)
    fun showUpdatingSetting()
}
