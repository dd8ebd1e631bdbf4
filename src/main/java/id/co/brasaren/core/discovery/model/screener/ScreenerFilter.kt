/*
 * Name and code pair that UserScreener lists as its preset filters.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerFilter(
    @SerializedName("name") val name: String? = "",
    @SerializedName("code") val code: String? = ""
)
