/*
 * Callbacks the presenter uses to drive the screen: show, success and failed steps for loading and
 * for updating a setting, plus an empty-state toggle.
 */
package sen.com.user.pages.notificationSettings

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.menuList.MenuSection

interface NotificationSettingsView : BaseView {
    fun showLoadSettings()
    fun successLoadSettings(list: List<MenuSection>)
    fun failedLoadSettings(message: String)

    fun showUpdatingSetting()
    fun successUpdateSetting()
    fun failedUpdateSetting(message: String)
    fun showEmptyData(show: Boolean)
}
