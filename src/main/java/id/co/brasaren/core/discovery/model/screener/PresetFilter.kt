/*
 * Holds one preset filter as it appears in JSON; the "operator" key maps to operatorAttr, and
 * every field may be null.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

data class PresetFilter(
    @SerializedName("code") val code: String?,
    @SerializedName("hidden") val hidden: Int?,
    @SerializedName("operator") val operatorAttr: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("value") val value: Value<*>?
)
