/*
 * Column metadata for a screener table. It is open so ScreenerIndicator can reuse these fields and
 * their JSON keys. Every field is nullable, so readers must handle null.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

open class TableAttribute(
    @SerializedName("order") val order: Int? = 0,
    @SerializedName("sortable") val sortable: Boolean? = false,
    @SerializedName("hidden") val hidden: Boolean? = false,
    @SerializedName("data_type") val dataType: String? = "",
    @SerializedName("sort_type") val sortType: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("name") val name: String? = ""
)
