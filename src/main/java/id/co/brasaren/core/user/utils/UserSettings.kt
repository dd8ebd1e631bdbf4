package id.co.brasaren.core.user.utils

import id.co.brasaren.core.user.R
import id.co.brasaren.core.user.model.UserSettingItem
import id.co.brasaren.core.user.model.UserSettingModule

object UserSettings {
    private fun getConfirmationOrderModule(): UserSettingModule =
        UserSettingModule(
            titleResource = R.string.USER_SETTING_MODULE_CONFIRMATION_ORDER,
            settingItems = listOf(
                UserSettingItem(
                    titleResource = R.string.USER_SETTING_CONFIRMATION_ORDER,
                    isSystem = true,
                    systemSettingKey = "SHOW_STOCK_ORDER_CONFIRMATION",
                )
            )
        )

    /**
     * A new list is built on every call, and modules come out in list order. It currently holds
     * one module with one system item, keyed by SHOW_STOCK_ORDER_CONFIRMATION.
     */
    fun provideUserSettings(): List<UserSettingModule> =
        listOf(
            getConfirmationOrderModule()
        )
}
