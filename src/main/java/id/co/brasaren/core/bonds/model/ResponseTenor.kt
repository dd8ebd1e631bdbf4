/*
 * Pairs a time_unit string with an integer value from JSON; value defaults to 0, not null.
 */
package id.co.brasaren.core.bonds.model

import com.google.gson.annotations.SerializedName

data class ResponseTenor(
    @SerializedName("time_unit")
    val timeUnit: String? = null,
    @SerializedName("value")
    val value: Int? = 0
)
