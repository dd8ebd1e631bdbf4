/*
 * Gson model carrying the minimum version number from remote configuration.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class VersionDataConfig(
    @SerializedName("min_version")
    val minVersion: Int
)
