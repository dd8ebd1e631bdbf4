/*
 * Request body for a custom screener preview; its fields are mutable, and paging defaults to page
 * 1 with 30 rows and no sort.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

data class CustomScreenerPreviewRequest(
    @SerializedName("preset_filters") var presetFilters: List<PresetFilter> = emptyList(),
    @SerializedName("page") var page: Int =1,
    @SerializedName("page_size") var pageSize: Int =30,
    @SerializedName("sort") var sort : String?= null
)
