/*
 * Holds one user setting; the Gson annotations map each property to a snake_case JSON key when
 * serializing or parsing.
 */
package sen.com.user.model

import com.google.gson.annotations.SerializedName

data class UserSettingItemModel(

    @SerializedName("setting_module_name")
    var settingModuleName: String,

    @SerializedName("setting_name")
    var settingName: String,

    @SerializedName("setting_key")
    val settingKey: String,

    @SerializedName("is_enabled")
    var isEnabled: Boolean

)
