/*
 * Filter value with a comparison, a typed value and from/to strings, each null by default.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

data class Value<T>(
    @SerializedName("comparison") val comparison: String? = null,
    @SerializedName("value") val value: T? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null
)
