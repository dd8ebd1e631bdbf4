/*
 * Holds a badge parsed by Gson from snake_case keys. Every field is nullable and the class is
 * Serializable, so it can be passed as a whole.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Badge(
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("requirement")
    val requirement: String?
) : Serializable
