/*
 * Holds one screener's results as read from JSON: its identity, emoji, active sort, total row
 * count, the column attributes describing the table, and the row data.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("emoji") val emoji: String? = "",
    @SerializedName("current_sort") val currentSort: String? = null,
    @SerializedName("all_data_count") val count: Int = 0,
    @SerializedName("attributes") val tableAttributes: List<TableAttribute>,
    @SerializedName("data") val data: List<ScreenerData>? = emptyList(),
)
