/*
 * Describes one selectable alert type with its name, description and a default numeric value.
 * Every field is optional.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

data class AlertType(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("default_value")
    val defaultValue: Double? = null
)
