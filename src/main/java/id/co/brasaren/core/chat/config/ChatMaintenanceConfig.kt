/*
 * Holds a maintenance title and description; both nullable, defaulting to empty.
 */
package id.co.brasaren.core.chat.config

import com.google.gson.annotations.SerializedName

data class ChatMaintenanceConfig(
    @SerializedName("title")
    val title: String? = "",

    @SerializedName("description")
    val description: String? = ""
)
