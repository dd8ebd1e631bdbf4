/*
 * Holds one ticker row of screener results with its name, logo and Attribute list, each nullable
 * with an empty default.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerData(
    @SerializedName("ticker") val ticker: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("logo") val logo: String? = "",
    @SerializedName("attributes") val attributes: List<Attribute>? = emptyList()
)
