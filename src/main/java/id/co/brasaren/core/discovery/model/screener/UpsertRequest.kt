/*
 * Request body carrying a screener's fields. The id defaults to null and presetFilters to an empty
 * list. The name is the only field that cannot be null.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

data class UpsertRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("emoji") val emoji: String?,
    @SerializedName("name") val name: String,
    @SerializedName("product") val product: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("default_sort") val defaultSort: String?,
    @SerializedName("preset_filters") val presetFilters: List<PresetFilter> = emptyList(),
)
