/*
 * Describes one setting, labelled by a resource id or a plain name, with its key, its enabled
 * state and its default value.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UserSettingItem(
    @SerializedName("setting_module_name")
    var settingModuleName: String? = null,
    @SerializedName("setting_name_res")
    var settingNameRes: Int,
    @SerializedName("setting_name")
    var settingName: String? = null,
    @SerializedName("setting_key")
    val settingKey: String,
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,
    @SerializedName("default")
    var default: Boolean
)
