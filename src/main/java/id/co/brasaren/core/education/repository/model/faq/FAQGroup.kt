/*
 * Holds one FAQ group parsed by Gson, each property bound to its JSON key through SerializedName;
 * only icon and code may be null.
 */
package id.co.brasaren.core.education.repository.model.faq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQGroup(
    @SerializedName("group_name") val groupName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("product") val product: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("code") val code: String?,
) : Serializable
