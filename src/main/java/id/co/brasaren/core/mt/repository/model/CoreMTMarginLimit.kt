/*
 * Holds the largest and smallest available margin limit, read by Gson from snake_case JSON keys.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTMarginLimit(
    @SerializedName("max_available_limit") val maxAvailableLimit: Double,
    @SerializedName("min_available_limit") val minAvailableLimit: Double
)
