/*
 * Builds the list of user setting modules from string resource IDs. provideUserSettings returns a
 * single module containing one item, keyed SHOW_STOCK_ORDER_CONFIRMATION, whose default is true.
 */
package id.co.brasaren.core.user.utils

import id.co.brasaren.core.user.R
import id.co.brasaren.core.user.model.UserSettingItem
import id.co.brasaren.core.user.model.UserSettingModule

object UserSettings {
    /**
     * The names are R.string resource IDs rather than text, and each call builds new module and
     * item instances.
     */
    private fun getConfirmationOrderModule(): UserSettingModule =
        UserSettingModule(
            moduleName = R.string.USER_SETTING_MODULE_CONFIRMATION_ORDER,
            settings = listOf(
                UserSettingItem(
                    settingNameRes = R.string.USER_SETTING_CONFIRMATION_ORDER,
                    settingKey = "SHOW_STOCK_ORDER_CONFIRMATION",
                    default = true,
                )
            )
        )

    fun provideUserSettings(): List<UserSettingModule> =
        listOf(
            getConfirmationOrderModule()
        )
}
