/*
 * Holds the summary of a saved screener and is open to subclasses; only id is required, and the
 * JSON "preset_filter_count" fills count, which defaults to 0 when built in code.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

open class Screener(
    @SerializedName("id") val id: Int,
    @SerializedName("emoji") val emoji: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("product") val product: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("preset_filter_count") val count: Int? = 0,
    @SerializedName("description") val description: String? = ""
)
