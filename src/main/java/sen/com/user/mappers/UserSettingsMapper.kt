/*
 * Converts core-layer setting items into the user module's model list, one item at a time, turning
 * null module and setting names into empty strings.
 */
package sen.com.user.mappers

import id.co.brasaren.core.user.model.UserSettingItem
import sen.com.user.model.UserSettingItemModel

fun List<UserSettingItem>.toListOfUserSettingsItemModel() : List<UserSettingItemModel> {
    return this.map {
        it.toUserSettingItemModel()
    }
}

private fun UserSettingItem.toUserSettingItemModel() : UserSettingItemModel{
    return UserSettingItemModel(
        this.settingModuleName ?: "",
        this.settingName ?: "",
        this.settingKey,
        this.isEnabled
    )
}
