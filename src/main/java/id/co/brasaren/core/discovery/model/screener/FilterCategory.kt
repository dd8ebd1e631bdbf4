/*
 * Groups screener indicators under a category name; Gson fills filters from either the
 * "preset_filters" key or the "filter" key in the JSON.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class FilterCategory(
    @SerializedName(value = "category_name") val categoryName: String? = "",
    @SerializedName(value = "preset_filters", alternate = ["filter"])
    val filters: List<ScreenerIndicator>? = emptyList()
)
