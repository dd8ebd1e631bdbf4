/*
 * Gson model of a news category; id has no constructor default, while isActive, name and icon have
 * defaults of false and empty strings.
 */
package id.co.brasaren.core.education.repository.model.news

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("is_active") val isActive: Boolean? = false,
    @SerializedName("name") val name: String? = "",
    @SerializedName("icon") val icon: String? = ""
) : Serializable
