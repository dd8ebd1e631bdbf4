/*
 * Holds one named group read by Gson, tagged with a product string and an integer position, each
 * mapped from its JSON key.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTLearnMoreGroups(
    @SerializedName("id")
    val id: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("product")
    val product: String,
    @SerializedName("group_name")
    val groupName: String
)
