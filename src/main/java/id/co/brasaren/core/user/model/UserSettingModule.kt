/*
 * Groups setting items under a module title given as an integer.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UserSettingModule(
    @SerializedName("module_name")
    val moduleName: Int,
    @SerializedName("settings")
    val settings: List<UserSettingItem>
)
