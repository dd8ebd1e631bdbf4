/*
 * Loads the user's settings and sends single-setting changes through the injected UserManager,
 * reporting each outcome to the attached view. Each request runs inside subscribe with default
 * threading. Update failures also pass through network error mapping first. Both managers are
 * field-injected, so injection must happen before onReady or updateSettingItem is called.
 */
package sen.com.user.pages.userSettings

import android.widget.Switch
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.AnalyticsUserManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject
import sen.com.user.mappers.toListOfUserSettingsItemModel
import sen.com.user.model.UserSettingItemModel

class UserSettingsViewModel : BaseViewModel<UserSettingsView>() {

    @Inject
    lateinit var analyticsUserManager: AnalyticsUserManager

    @Inject
    lateinit var userManager: UserManager

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        subscribe {
            userManager.getUserSettings()
                .mapDefaultThreading()
                .subscribe({ data ->
                    data?.let {
                        v.successLoadData(it.toListOfUserSettingsItemModel())
                    }
                }, {
                    // An error without a message is reported as an empty string.
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    fun updateSettingItem(
        setting: UserSettingItemModel,
        checked: Boolean,
        switch: Switch
    ) {
        // Tracking happens before the request, so the toggle is recorded whether or not the update
        // succeeds.
        recordTracker(setting.settingName, checked)
        v.showUpdatingSetting()
        subscribe {
            val updatingSetting =
                userManager.updateUserSetting(setting.settingKey, checked)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
            updatingSetting.subscribe({
                v.successUpdateSetting(setting.settingName, checked)
            }, { error ->
                // Revert the switch to its previous state on failure
                v.failedUpdateSetting(error.localizedMessage ?: "", !checked, switch)
            })
        }
    }

    private fun recordTracker(settingName: String, checked: Boolean) {
        // For example, a setting named "Notifications" is sent as the category "notifications".
        val categoryName = settingName.lowercase()
        analyticsUserManager.sendSettingState(
            categoryName,
            checked
        )
    }
}
