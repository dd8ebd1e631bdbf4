/*
 * Holds the maximum and minimum available margin limits read from two JSON keys.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTLatestMargin(
    @SerializedName("max_available_limit")
    val maxLimit: Double,
    @SerializedName("min_available_limit")
    val minLimit: Double
)
